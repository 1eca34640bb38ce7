/*
 * Defines a hostile mob, its spawn egg, its spawn rules and its client-side look. The constructor
 * subscribes this element to the mod event bus. initElements builds the entity type into the
 * static field and queues it and the egg for registration. init then adds the type to the monster
 * spawn list of every biome present at common setup, and registerModels binds a renderer that
 * draws ModelUmberHulk with a fixed texture. CustomEntity supplies the mob's goals, sounds and
 * base attributes, and hands player collisions to a procedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.UmberHulkPlayerCollidesWithThisEntityProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class UmberHulkEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the spawn-packet constructor, the spawn entries and the egg
	 * all read it, so none of them may run before that.
	 */
	public static EntityType entity = null;
	public UmberHulkEntity(DndmcModElements instance) {
		super(instance, 297);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Monster-class type with a 0.6 by 1.8 hitbox that is tracked within 64 blocks and sent
		// updates every 3 ticks, with velocity updates on. The custom client factory lets clients
		// rebuild the mob from its spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("umber_hulk").setRegistryName("umber_hulk");
		// The supplier reads the field only when the registry asks for it, after the assignment
		// above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's packed colours; the egg shares the registry name used for the
		// entity.
		elements.items.add(() -> new SpawnEggItem(entity, -9872599, -10991084, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("umber_hulk"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Covers only biomes registered by common setup. Each entry has weight 6 and a group size
		// of 1 to 1, so one mob per successful spawn attempt.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		// Spawns must stand on the ground, placed by a heightmap that ignores leaves, and pass the
		// default mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5 is the shadow radius; every instance uses the one texture below.
			return new MobRenderer(renderManager, new ModelUmberHulk(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/umberhulk.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path: the packet is not read, and the type comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 25 and keeps the AI enabled.
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. The melee attack moves at 1.3 times base speed and,
			// given false, does not keep chasing a target it has lost sight of.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.3, false));
			// Targets whatever hurt it; the empty array excludes no attacker class.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets the nearest player, with no line-of-sight or nearby-only requirement.
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			// Reports the undefined creature attribute, so damage bonuses tied to undead or
			// arthropod types do not apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds are looked up in the sound registry by id on each
			// call, with no caching.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:umberhulkliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:umberhulkhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:umberhulkdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Plays all three sounds at full volume.
			return 1F;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs the parent's collision handling before the custom procedure.
			super.func_70100_b_(sourceentity);
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			// This local shadows the static entity field, so inside this method the name refers to
			// this mob, not its type.
			Entity entity = this;
			{
				// The procedure receives only the "entity" key; the coordinates above are not
				// passed.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				UmberHulkPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present. Base speed is 0.3, health 92, armor 16.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(92);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16);
			// Attack damage is registered here when missing, so the unguarded set on the next line
			// always has an attribute to write.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	public static class ModelUmberHulk extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelUmberHulk() {
			// 128 by 128 texture atlas; every box's u, v offset below must fall inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.0F, 2.0F, 3.0F);
			// Box arguments are texture u, v, then the corner relative to the part's pivot, then
			// its size, no inflation, not mirrored. With pivot y 2 and corner 13, this 9-tall box
			// spans y 15 to 24.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 46, 54, -3.0F, 13.0F, -3.0F, 6, 9, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 42, 69, -2.0F, 0.0F, -2.0F, 4, 13, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 2.0F, 3.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 66, 66, -2.0F, 0.0F, -2.0F, 4, 13, 4, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 59, -3.0F, 13.0F, -3.0F, 6, 9, 6, 0.0F, false));
			body = new RendererModel(this);
			// Fractional pivot and corner offsets cancel out, e.g. x -2.25 + -5.75 = -8, aligning
			// the torso with the arm pivots at x -8 and 8.
			body.func_78793_a(-2.25F, 0.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.75F, -18.75F, -3.5F, 16, 20, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 30, -4.75F, -19.75F, -3.5F, 14, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 40, -4.75F, -17.75F, 6.5F, 14, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 52, 0, -3.75F, -16.75F, 7.5F, 12, 16, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-8.0F, -18.0F, -1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 17, -4.0F, 12.0F, -3.0F, 5, 12, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 70, 47, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -18.0F, -3.0F);
			head.field_78804_l.add(new ModelBox(head, 30, 40, -3.0F, 3.0F, -7.0F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 37, 32, 1.0F, 3.0F, -7.0F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 37, 30, 4.0F, 2.0F, -7.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 36, -7.0F, 2.0F, -7.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 37, 37, 6.0F, 3.0F, -7.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 7, -9.0F, 3.0F, -7.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 0, 7.0F, 9.0F, -7.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 40, -9.0F, 9.0F, -7.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 42, 6.0F, 9.0F, -7.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 41, -7.0F, 9.0F, -7.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 30, 8.0F, 4.0F, -7.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 30, -9.0F, 4.0F, -7.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 5, -3.0F, 6.0F, -7.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 2, 2.0F, 6.0F, -7.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 38, -4.0F, -5.0F, -7.0F, 8, 8, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 0, -3.0F, -11.0F, -6.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 2.0F, -11.0F, -6.0F, 1, 6, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(8.0F, -18.0F, -1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 70, 31, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 54, -1.0F, 12.0F, -3.0F, 5, 12, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn separately at scale f5, using the rotations set in the method
			// below.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Helper that writes pitch, yaw and roll in radians to a part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head yaw and pitch arrive in degrees and are divided by 180/π; 90 degrees becomes
			// about 1.571 radians.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// f is the walk phase and f1 the swing amount. The legs use opposite signs of cos(f),
			// so at f = 0 and f1 = 1 the left leg is at -1 and the right at 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms swing at 0.6662 of the leg rate, and the π shift puts them in opposition:
			// at f = 0 the right arm is at -1 and the left at 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
