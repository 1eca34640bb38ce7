/*
 * Registers a hostile mob that uses an orc model, texture and sounds, and gives it a spawn egg,
 * natural spawns in every biome and dungeon spawns. initElements builds the static EntityType that
 * every later step reads: the spawn-egg supplier, the spawn rules in init, and both CustomEntity
 * constructors. CustomEntity sets the mob's equipment, AI goals, attributes and sounds, and runs
 * FakeDopplegangerEntityIsHurtProcedure on every hit. ModelOrc draws six separate parts, turns the
 * head to follow the look angles and swings the limbs while the mob walks.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FakeDopplegangerEntityIsHurtProcedure;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class FakeDopplegangerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the suppliers, init and the packet constructor must
	 * not be used before that.
	 */
	public static EntityType entity = null;
	public FakeDopplegangerEntity(DndmcModElements instance) {
		super(instance, 535);
		// Putting this instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory points at the packet constructor, so entities the client builds from
		// spawn packets come out of the same static type.
		entity =  (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 2.1f)
				.func_206830_a("fake_doppleganger").setRegistryName("fake_doppleganger");
		// The lambda reads the static field when it is called, not when it is created, so it picks
		// up the type assigned just above.
		elements.entities.add(() -> entity);
		// The two ints passed to SpawnEggItem are the egg's two colors, and the egg shares its
		// registry name with the entity.
		elements.items.add(()
				-> new SpawnEggItem(entity, -10066330, -10079488, new Item.Properties()
						.func_200916_a(null))
				.setRegistryName("fake_doppleganger"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome gets a MONSTER spawn entry with weight 20 and a group size of
		// exactly 1, since the minimum and maximum are both 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		// Spawn placement is on the ground, using the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
				// Puts the mob into the dungeon spawner pool with weight 180.
				DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn with a new ModelOrc, a shadow size of 0.5 and one fixed
		// texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelOrc(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/orc.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored and the static type is used instead, so this constructor depends
		 * on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			// All six equipment slots are filled at construction, one item each, so every instance
			// spawns fully equipped.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151049_t, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151052_q, 1));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The goals use priorities 1 to 6 spread over two selectors: melee attack at speed
			// 1.2, random walking at 0.8, looking around and swimming in one, and retaliation plus
			// targeting the nearest player in the other.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Passes straight to the parent, so drops stay the same as the superclass.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks up the sound again in the Forge registry by id, and the hurt and
			// death sounds below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orcliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orchurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orcdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The coordinates are floored, so a position of -0.5 gives -1, not 0. Negative
			// coordinates therefore name the block the mob stands in.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			// The attacker is read here but is not put into the dependency map.
			Entity sourceentity = source.func_76346_g();
			{
				// A new map is built on every hit, keyed "entity", "x", "y", "z" and "world",
				// which are the names the procedure reads.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				FakeDopplegangerEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// The procedure runs before the parent's damage handling, so it fires on every call,
			// including hits that the parent then rejects.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The parent is called first so its attributes exist before their base values are set
			// here.
			super.func_110147_ax();
			// The first three attributes are only set if they are present, which gives base values
			// of 0.3, 15 and 4.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			// The last attribute is registered when it is missing, so the unguarded call below
			// always finds it and sets it to 7.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}
	/**
	 * Six parts, each with its own pivot, are built once in the constructor and then only drawn
	 * and rotated.
	 */
	public static class ModelOrc extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;

		public ModelOrc() {
			// Both 128 values are set before any part is created, so the boxes below are made with
			// them already in place.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.0F, 10.0F, -0.75F);
			// ModelBox takes the texture offset u and v, the box corner x, y and z relative to the
			// part's pivot, the size along each axis, then an inflation of 0 and no mirroring.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 9, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 39, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 10.0F, -0.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 0, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 22, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false));
			body = new RendererModel(this);
			// The body's pivot sits at y 24, so its boxes use negative y offsets to reach up from
			// there.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -30.0F, -4.0F, 14, 16, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 33, -11.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 18, 4.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 24, -6.0F, -14.0F, -4.0F, 12, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 53, 39, -5.0F, -13.0F, -4.0F, 10, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 53, 41, -4.0F, -12.0F, -4.0F, 8, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 24, -3.0F, -11.0F, -4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 3, -2.0F, -10.0F, -4.0F, 4, 2, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			head.field_78804_l.add(new ModelBox(head, 0, 22, -4.0F, -9.125F, -2.75F, 8, 9, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 35, 40, -3.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 39, 2.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 40, -2.0F, -3.125F, -3.75F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 55, -2.0F, -11.125F, 1.25F, 4, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 0, -2.0F, -10.125F, -0.75F, 4, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 22, -1.0F, -10.125F, -1.75F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 59, -1.0F, -10.125F, 5.25F, 2, 7, 2, 0.0F, false));
			right_arm = new RendererModel(this);
			// The right arm's pivot and box corners are fractional, while the left arm's are whole
			// numbers, so the two arms line up differently.
			right_arm.func_78793_a(-7.3077F, -5.5385F, -0.1538F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 40, -3.6923F, -0.4615F, -2.8462F, 4, 14, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 19, 26, -2.6923F, 11.5385F, -14.8462F, 1, 1, 13, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 9, -2.6923F, 11.5385F, 2.1538F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 56, 26, -2.6923F, 13.5385F, -13.8462F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 35, 40, -2.6923F, 9.5385F, -13.8462F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 10, 55, -2.6923F, 14.5385F, -14.8462F, 1, 1, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 50, 51, -2.6923F, 15.5385F, -15.8462F, 1, 1, 8, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 26, -2.6923F, 10.5385F, -12.8462F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 2, 25, -2.6923F, 12.5385F, -12.8462F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 22, -5.6923F, -1.4615F, 0.1538F, 1, 4, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 28, -5.6923F, 2.5385F, -1.8462F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 22, -5.6923F, 2.5385F, 0.1538F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -5.6923F, -1.4615F, -1.8462F, 1, 4, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(7.0F, -6.0F, -0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 22, 40, 0.0F, 0.0F, -2.5F, 4, 14, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// No part is a child of another, so each is drawn on its own, and turning the head
			// moves only the head.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Sets the part's three rotation fields in x, y, z order in one call.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Converts degrees to radians by dividing by 180/π, so a yaw of 90 becomes about
			// 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use frequency 1.0 with opposite signs. With limbSwing 0 and limbSwingAmount
			// 1, the left leg gets -1 and the right leg gets 1, so they swing against each other.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use frequency 0.6662, and the right arm adds π. With limbSwing 0 and amount
			// 1, the right arm gets cos(π) = -1 and the left arm gets 1, so the arms also move
			// opposite each other.
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
