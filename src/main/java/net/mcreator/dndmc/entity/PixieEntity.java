/*
 * Defines a flying pixie creature: the element registers its entity type and spawn egg, adds it to
 * the creature spawns of the biome with id dndmc:fiary_forest at common setup, and installs a
 * client renderer that draws it with a box model. initElements must run before init and before any
 * client spawn packet, because both read the static entity type it assigns. CustomEntity supplies
 * the behaviour (flying movement, wandering goals, permanent no-gravity, no fall damage, an extra
 * drop), while ModelPixie builds the geometry and swings arms, legs and wings from limb motion.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.EssenceItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class PixieEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn code, the egg supplier and the packet
	 * constructor all dereference it, so none may run earlier.
	 */
	public static EntityType entity = null;

	public PixieEntity(DndmcModElements instance) {
		super(instance, 22);
		// Registering on the mod event bus is what lets the @SubscribeEvent model method below
		// receive ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE-class type with a 0.6 by 1.8 hitbox, tracked within 64 blocks and
		// synced every 3 ticks; the custom client factory routes client spawn packets to the
		// packet constructor of CustomEntity.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("pixie").setRegistryName("pixie");
		// The supplier reads the static field when it is called, so it yields the type built just
		// above rather than a null captured earlier.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16711783, -39169, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("pixie"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The key must match exactly, so at most one biome is changed; if no biome has this id,
		// the loop adds nothing.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:fiary_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 35 with groups of 4 to 12 pixies per spawn attempt.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 35, 4, 12));
		}
		// Placement is checked against the ground below the motion-blocking height, ignoring
		// leaves, even though the mob flies once spawned.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Shadow radius 0.5; every pixie uses the same fixed texture path.
			return new MobRenderer(renderManager, new ModelPixie(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/pixie.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side construction ignores the packet contents and reuses the registered type,
			// so entity must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience reward to zero and leaves AI enabled so the goals below are
			// ticked.
			field_70728_aV = 0;
			func_94061_f(false);
			// Swapping in a flying movement controller and flying navigator lets paths and motion
			// go through open air instead of being tied to the ground.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Highest-priority goal: wanders with speed factor 1, trying on average once every 20
			// ticks, toward a point chosen by the override below.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				protected Vec3d func_190864_f() {
					Random rand = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): a random 0.75 gives (1.5 - 1) * 16 =
					// 8 blocks from the current position. The y axis is offset too, so targets can
					// lie in the air.
					double dir_x = CustomEntity.this.field_70165_t + ((rand.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((rand.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((rand.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Leaps with a vertical strength of 0.5; this goal only acts while the mob has an
			// attack target.
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the default drops, so every death drops exactly one essence item
			// regardless of looting level or damage source.
			this.func_199701_a_(new ItemStack(EssenceItem.block, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Fixed full volume for all three sounds above.
			return 1F;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each existing attribute is null-checked before use: movement speed 0.5, max health
			// 2, armour 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage and flying speed may be missing from the base attribute map, so they
			// are registered before their base values (3 and 0.5) are set; without this, setting
			// them would fail on a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.5D);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored: any call, including ones made elsewhere in the game, turns
			// gravity off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after each tick's normal update, so no-gravity is restored even if the
			// default update changed it.
			func_189654_d(true);
		}
	}

	/**
	 * Eight separate parts, each rendered with its own pivot rather than as children of the body,
	 * so every rotation point is an absolute position in model space.
	 */
	public static class ModelPixie extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_wing;
		private final RendererModel left_wing;
		private final RendererModel left_arm;
		private final RendererModel right_arm;
		private final RendererModel right_leg;
		private final RendererModel head;
		private final RendererModel left_leg;

		public ModelPixie() {
			// The texture is treated as 64 by 64; each box's two integer arguments are its offset
			// into that texture, followed by its origin relative to the pivot and its size.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 28.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 6, -1.0F, -24.0F, -2.0F, 3, 6, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 26, -2.0F, -20.0F, -2.0F, 1, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 26, 2.0F, -20.0F, -2.0F, 1, 2, 2, 0.0F, false));
			right_wing = new RendererModel(this);
			// The wings mirror each other: the left pivot is about 3.1 units further along x and
			// its boxes use the opposite x offsets, so both flap about their own pivot.
			right_wing.func_78793_a(-1.0556F, 4.2778F, 0.5F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 28, 19, -5.9444F, -7.2778F, -0.5F, 3, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 12, 18, -6.9444F, -6.2778F, -0.5F, 5, 2, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 11, 5, -5.9444F, -4.2778F, -0.5F, 5, 4, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 27, 8, -3.9444F, -0.2778F, -0.5F, 3, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 23, 17, -4.9444F, 0.7222F, -0.5F, 4, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 18, -5.9444F, 1.7222F, -0.5F, 5, 2, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 22, 13, -4.9444F, 3.7222F, -0.5F, 4, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 20, 21, -0.9444F, -3.2778F, -0.5F, 1, 8, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 27, 6, -3.9444F, 4.7222F, -0.5F, 3, 1, 1, 0.0F, false));
			left_wing = new RendererModel(this);
			left_wing.func_78793_a(2.0556F, 4.2778F, 0.5F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 27, 4, 2.9444F, -7.2778F, -0.5F, 3, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 12, 15, 1.9444F, -6.2778F, -0.5F, 5, 2, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 10, 10, 0.9444F, -4.2778F, -0.5F, 5, 4, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 26, 2, 0.9444F, -0.2778F, -0.5F, 3, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 22, 11, 0.9444F, 0.7222F, -0.5F, 4, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 15, 0.9444F, 1.7222F, -0.5F, 5, 2, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 21, 0, 0.9444F, 3.7222F, -0.5F, 4, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 16, 21, -0.0556F, -3.2778F, -0.5F, 1, 8, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 24, 15, 0.9444F, 4.7222F, -0.5F, 3, 1, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(2.5F, 3.0F, -1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 24, -0.5F, 1.0F, -1.0F, 1, 3, 2, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-1.5F, 4.0F, -1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 19, -0.5F, 0.0F, -1.0F, 1, 3, 2, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-0.5F, 10.0F, -1.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 4, 30, -0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.5F, 4.0F, -1.6429F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -1.5F, -3.0F, -1.3571F, 3, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 23, 3, -0.5F, -3.0F, 1.6429F, 1, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 26, -1.5F, -3.0F, 1.6429F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 23, 29, 0.5F, -3.0F, 1.6429F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 0, -1.5F, -4.0F, -1.3571F, 3, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 21, -2.5F, -3.0F, -1.3571F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, 1.5F, -3.0F, -1.3571F, 1, 2, 3, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 10.0F, -1.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 27, 29, -0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			// Parts are drawn in this fixed order at the given scale; a part added to the
			// constructor must also be rendered here or it stays invisible.
			body.func_78785_a(scaleFactor);
			right_wing.func_78785_a(scaleFactor);
			left_wing.func_78785_a(scaleFactor);
			left_arm.func_78785_a(scaleFactor);
			right_arm.func_78785_a(scaleFactor);
			right_leg.func_78785_a(scaleFactor);
			head.func_78785_a(scaleFactor);
			left_leg.func_78785_a(scaleFactor);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ticks, float hy, float hp, float sc) {
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ticks, hy, hp, sc);
			// Yaw and pitch arrive in degrees; dividing by 57.295776 (180 / pi) converts to
			// radians, so a yaw of 90 gives about 1.571.
			this.head.field_78796_g = hy / 57.295776F;
			this.head.field_78795_f = hp / 57.295776F;
			// Adding pi puts the right arm in opposite phase to the left arm: with limbSwing 0 and
			// limbSwingAmount 1, the right arm sits at -1 rad and the left at +1 rad.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs swing at frequency 1.0 instead of 0.6662, with opposite signs so they
			// alternate; the amplitude grows with limbSwingAmount and is zero while standing
			// still.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The wings rotate about z in opposite phase, so with limbSwingAmount at zero (for
			// example while hovering still) they hold still.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
