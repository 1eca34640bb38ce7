/*
 * Registers a flying hostile mob with the mod loader and supplies its behaviour, model and
 * renderer. The outer element builds the EntityType and a spawn egg in initElements. During common
 * setup it then adds the type to seven biome spawn lists and registers a ground placement rule.
 * Both steps read the static entity field, so initElements has to run first. CustomEntity swaps in
 * flying movement and navigation, puts a custom chase-and-hit goal above wandering and melee
 * goals, and fixes its attribute values. On the client, registerModels binds a MobRenderer that
 * draws ModelManticore with one texture, and the model swings legs, wings and head from its
 * animation arguments.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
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
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class ManticoreEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the whole file: set once in initElements, then read by the spawn setup, the spawn
	 * egg supplier and the packet constructor of CustomEntity; it stays null until initElements
	 * runs.
	 */
	public static EntityType entity = null;

	public ManticoreEntity(DndmcModElements instance) {
		super(instance, 299);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as a MONSTER with CustomEntity::new as its factory;
		// setCustomClientFactory routes client-side creation to the packet constructor, while
		// tracking range 64, update interval 3 and velocity updates control how the server sends
		// this mob to clients.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1f, 2.2f)).func_206830_a("manticore").setRegistryName("manticore");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it yields the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg is given the type itself, so this supplier must not be called before the
		// assignment above; the two ints are the egg colours passed to SpawnEggItem.
		elements.items.add(() -> new SpawnEggItem(entity, -9808062, -10342127, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("manticore"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and keeps those whose key matches one of seven names; names
		// given without a namespace resolve to the minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Any one of the seven checks below sets this; a biome that matches none of them is
			// skipped by the continue.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 6 with a group size of 1 to 1, so each spawn from this entry yields a single
			// mob; a new entry is added to the MONSTER list of each matched biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		}
		// Placement is registered once for the type, after the loop, with ON_GROUND, the
		// MOTION_BLOCKING_NO_LEAVES heightmap and MobEntity::func_223315_a as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of the factory builds a new ModelManticore; 0.5f is the shadow size given to
		// MobRenderer.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelManticore(), 0.5f) {
					// Ignores its entity argument, so every instance uses the one dndmc texture.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/manticore.png");
					}
				});
	}
	/**
	 * The living mob itself: its constructors wire flying movement, func_184651_r installs the
	 * goals and func_110147_ax sets the attribute values.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through setCustomClientFactory on the client; it ignores the packet contents and
		 * builds from the static entity type, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 24;
			func_94061_f(false);
			// Replacing the default controller and navigator with flying ones lets the move calls
			// in the goals below be followed through the air, including random targets with a
			// vertical offset.
			field_70765_h = new FlyingMovementController(this);
			field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 is the lowest number on this selector, so this goal is weighed before the
			// others; the MOVE flag set in the initializer marks it as a movement goal.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// An anonymous class has no constructor of its own, so the instance
					// initializer is where the flag set is declared.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only with a non-null func_70638_az() and while the movement
					// controller's func_75640_a() is false.
					if (CustomEntity.this.func_70638_az() != null
							&& !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running only while the controller's func_75640_a() stays true and the
					// target is non-null and passes func_70089_S(); when any of these fails, the
					// goal stops.
					return CustomEntity.this.func_70605_aq().func_75640_a()
							&& CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// There is no null check here because the start condition has just confirmed a
					// non-null target.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					// Aims the controller at the target's func_174824_e(1) point with speed 1.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two func_174813_aQ boxes pass func_72326_a, func_70652_k is applied
					// to the target and no new move is issued this tick.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ()))
						CustomEntity.this.func_70652_k(livingentity);
					else {
						// The controller is re-aimed only while func_70068_e stays below 16; at 16
						// or more, this tick sets no new destination.
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wander goal at priority 2 with speed 1.2 and 20 as its chance argument; its
			// point-picking method is replaced so it picks points in open space around the mob.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds nextFloat()*2-1, which lies in [-1, 1), times 16, so the
					// point lands in a cube 32 units wide centred on the mob. For nextFloat() of
					// 0.75 the offset is (1.5-1)*16 = 8, and for 0.0 it is -16.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					// The vertical coordinate is randomized too, so the picked point can be up to
					// 16 units above or below the mob.
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					// This method never returns null, so the wander goal always gets a point.
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee attack with speed 1.5 and false as its boolean, ranked after the custom chase
			// goal and the wander goal.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targeting uses the separate field_70715_bh selector: players at 6, then whoever hurt
			// the mob at 7; these numbers only order goals within that selector.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by id on every call rather than kept
			// in a field.
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:manticoreliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:manticorehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:manticoreddeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A fixed 1 replaces the inherited value.
			return 1;
		}

		/**
		 * The empty body means the inherited work for this distance and multiplier never runs.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			// Super creates the base attributes first; the next three are only set if they are
			// already present, so a missing one stays absent instead of causing a null
			// dereference.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(68);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// These two are registered when absent, so the set that follows never sees null; they
			// become 6 and 0.3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Empty override: the height, ground flag, block state and position passed here are
		 * ignored and the inherited handling is skipped.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * The argument is discarded and true is always passed on, so no caller can switch this
		 * setting off.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after super, so the value is true again at the end of every call, whatever
			// the inherited code set during it.
			this.func_189654_d(true);
		}
	}

	/**
	 * Box model built once in its constructor; the render method draws nine top-level parts and
	 * the animation method rotates the legs, wings and head.
	 */
	public static class ModelManticore extends EntityModel<Entity> {
		private final RendererModel left_front;
		private final RendererModel right_front;
		private final RendererModel head;
		private final RendererModel bone;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel bone7;
		private final RendererModel bone8;
		private final RendererModel bone9;
		private final RendererModel bone10;
		private final RendererModel bone11;
		private final RendererModel left_wing;
		private final RendererModel bone13;
		private final RendererModel right_wing;
		private final RendererModel bone12;

		public ModelManticore() {
			// Texture width and height of 256; the texture offsets in every ModelBox below are
			// read against this size.
			field_78090_t = 256;
			field_78089_u = 256;

			left_front = new RendererModel(this);
			// The front legs sit at x -5.5 and 5.5 with identical layouts: a 5x12x5 column, a
			// 5x2x8 slab at its base and three 1x1x3 boxes reaching forward to z -9.
			left_front.func_78793_a(-5.5F, 10.0F, -1.0F);
			left_front.field_78804_l.add(new ModelBox(left_front, 0, 102, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 0, 46, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 8, 42, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 146, 43, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 0, 42, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));

			right_front = new RendererModel(this);
			right_front.func_78793_a(5.5F, 10.0F, -1.0F);
			right_front.field_78804_l.add(new ModelBox(right_front, 96, 50, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 16, 26, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 8, 26, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 30, 145, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 0, 26, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));

			head = new RendererModel(this);
			// Head boxes use fractional offsets that pair with this point so absolute positions
			// come out on whole units; for example 1.8056 + 0.1944 = 2.0 and -5.5972 + -11.4028 =
			// -17.0.
			head.func_78793_a(0.5F, 1.8056F, -5.5972F);
			head.field_78804_l.add(new ModelBox(head, 21, 26, -1.5F, 0.1944F, -11.4028F, 3, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 78, -4.5F, -5.8056F, -12.4028F, 9, 12, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 120, 40, -7.5F, -7.8056F, -10.4028F, 3, 16, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 4.5F, -7.8056F, -10.4028F, 3, 16, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 117, 117, -4.5F, -8.8056F, -10.4028F, 9, 3, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 84, 8, -4.5F, 6.1944F, -10.4028F, 9, 3, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 66, 10, -4.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 64, -2.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 64, -0.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 64, 1.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 64, 3.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 9, 5.5F, 8.1944F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 0, -6.5F, 8.1944F, -6.4028F, 1, 3, 1, 0.0F, false));
			// Two columns of eight 3x1x1 boxes, at x -10.5 and 7.5 and spaced 2 apart in y, stick
			// out on both sides of the head.
			head.field_78804_l.add(new ModelBox(head, 62, 8, -10.5F, 6.1944F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 62, -10.5F, 4.1944F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 62, -10.5F, 2.1944F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 60, -10.5F, 0.1944F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 60, -10.5F, -1.8056F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 56, -10.5F, -3.8056F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 56, -10.5F, -5.8056F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 8, -10.5F, -7.8056F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 54, 7.5F, -5.8056F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 54, 7.5F, -3.8056F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 52, 7.5F, -1.8056F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 52, 7.5F, 0.1944F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 50, 7.5F, 2.1944F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 50, 7.5F, 4.1944F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 48, 7.5F, 6.1944F, -6.4028F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 5, 46, 7.5F, -7.8056F, -6.4028F, 3, 1, 1, 0.0F, false));
			// Seven 1x3x1 spikes run along the top: five at y -11.8056 and the two outer ones at
			// -10.8056.
			head.field_78804_l.add(new ModelBox(head, 62, 22, 3.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 18, 1.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 14, -0.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 10, -2.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 21, -4.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 17, -6.5F, -10.8056F, -6.4028F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 13, 5.5F, -10.8056F, -6.4028F, 1, 3, 1, 0.0F, false));

			bone = new RendererModel(this);
			// The point is at y 24 and the boxes start at -26 and -28, which puts their tops at
			// absolute y -2 and -4.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -8.0F, -26.0F, -6.0F, 16, 12, 30, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 56, -2.0F, -28.0F, -6.0F, 5, 2, 30, 0.0F, false));

			bone4 = new RendererModel(this);
			// The hind legs repeat the front-leg layout at z 21 and 22; bone4's boxes are shifted
			// one unit in their own z to offset this, so both feet start at absolute z 13 and both
			// columns at 19.
			bone4.func_78793_a(-5.5F, 10.0F, 21.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 94, 91, -2.5F, 0.0F, -2.0F, 5, 12, 5, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 21, 5, -2.5F, 12.0F, -8.0F, 1, 1, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 21, 1, -0.5F, 12.0F, -8.0F, 1, 1, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 36, 131, -2.5F, 12.0F, -5.0F, 5, 2, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 16, 4, 1.5F, 12.0F, -8.0F, 1, 1, 3, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(5.5F, 10.0F, 22.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 70, 88, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 16, 0, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 4, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 108, 29, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 0, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));

			bone6 = new RendererModel(this);
			// bone6 holds no boxes; it is only the parent of bone7 through bone11, whose points
			// are relative to its y of 8.
			bone6.func_78793_a(0.0F, 8.0F, 0.0F);

			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, -9.5F, 31.0F);
			bone6.func_78792_a(bone7);
			// From bone7 to bone11 the x values grow from 0.4363 to 3.0543 while the points climb
			// in y and then come back in z from 38 to 21, so the segments form an arc that rises
			// and turns back toward the body.
			setRotationAngle(bone7, 0.4363F, 0.0F, 0.0F);
			bone7.field_78804_l.add(new ModelBox(bone7, 108, 8, -4.0F, -2.9552F, -10.5642F, 8, 7, 14, 0.0F, false));

			bone8 = new RendererModel(this);
			bone8.func_78793_a(0.0F, -18.5F, 38.0F);
			bone6.func_78792_a(bone8);
			setRotationAngle(bone8, 0.9599F, 0.0F, 0.0F);
			bone8.field_78804_l.add(new ModelBox(bone8, 125, 130, -3.0F, -2.9552F, -10.5642F, 6, 7, 10, 0.0F, false));

			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, -25.5F, 34.0F);
			bone6.func_78792_a(bone9);
			setRotationAngle(bone9, 1.8326F, 0.0F, 0.0F);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 125, -3.0F, -2.9552F, -10.5642F, 6, 7, 10, 0.0F, false));

			bone10 = new RendererModel(this);
			bone10.func_78793_a(0.0F, -30.5F, 28.0F);
			bone6.func_78792_a(bone10);
			setRotationAngle(bone10, 2.3562F, 0.0F, 0.0F);
			bone10.field_78804_l.add(new ModelBox(bone10, 118, 91, -3.0F, -2.9552F, -10.5642F, 6, 7, 10, 0.0F, false));

			bone11 = new RendererModel(this);
			bone11.func_78793_a(0.0F, -29.5F, 21.0F);
			bone6.func_78792_a(bone11);
			setRotationAngle(bone11, 3.0543F, 0.0F, 0.0F);
			bone11.field_78804_l.add(new ModelBox(bone11, 77, 27, -4.0F, -2.9552F, -10.5642F, 8, 8, 15, 0.0F, false));
			// Besides its 8x8x15 block, bone11 carries sixteen 1x1x13 rods: four along the row at
			// y 5.1015, four on top at y -3.8643, and four down each side at x -5 and x 4.
			bone11.field_78804_l.add(new ModelBox(bone11, 58, 146, -3.0F, 5.1015F, 1.1369F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 145, 109, -1.0F, 5.1015F, 1.1369F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 43, 145, 1.0F, 5.1015F, 1.1369F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 15, 145, 3.0F, 5.1015F, 1.1369F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 144, 144, 2.0F, -3.8643F, 0.3525F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 137, 95, -5.0F, -1.8719F, 0.5268F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 65, 132, -5.0F, 0.1205F, 0.7011F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 50, 131, -5.0F, 2.1129F, 0.8754F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 96, 71, -5.0F, 4.1053F, 1.0497F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 80, 133, 4.0F, -2.8681F, 0.4396F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 136, 29, 4.0F, -0.8757F, 0.614F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 110, 135, 4.0F, 1.1167F, 0.7883F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 95, 134, 4.0F, 3.1091F, 0.9626F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 142, 0.0F, -3.8643F, 0.3525F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 140, 81, -2.0F, -3.8643F, 0.3525F, 1, 1, 13, 0.0F, false));
			bone11.field_78804_l.add(new ModelBox(bone11, 138, 0, -4.0F, -3.8643F, 0.3525F, 1, 1, 13, 0.0F, false));

			left_wing = new RendererModel(this);
			// The wings mirror each other: left boxes run toward negative x from a point at x -8,
			// and right boxes run toward positive x from x 8, with matching sizes.
			left_wing.func_78793_a(-8.0F, 2.0F, 8.55F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 62, 4, -33.0F, -4.0F, -11.55F, 33, 2, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 60, -26.0F, -3.0F, -9.55F, 26, 1, 17, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 95, 115, -28.0F, -3.0F, -9.55F, 2, 1, 18, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 71, 112, -30.0F, -3.0F, -9.55F, 2, 1, 19, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 104, -32.0F, -3.0F, -9.55F, 2, 1, 20, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 96, 50, -34.0F, -3.0F, -8.55F, 2, 1, 20, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 48, 111, -35.0F, -3.0F, -6.55F, 2, 1, 19, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 130, 66, -37.0F, -3.0F, -0.55F, 2, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 146, 53, -39.0F, -3.0F, 4.45F, 2, 1, 10, 0.0F, false));

			bone13 = new RendererModel(this);
			// bone13 and bone12 sit at the wing tips, x -37 and 37, and get opposite y values of
			// -0.3491 and 0.3491, so the two tips angle symmetrically.
			bone13.func_78793_a(-37.0F, -2.5F, -0.55F);
			left_wing.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0F, -0.3491F, 0.0F);
			bone13.field_78804_l.add(new ModelBox(bone13, 46, 88, -0.0603F, -1.5F, -11.342F, 2, 2, 20, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(8.0F, 2.0F, 8.55F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 62, 0, 0.0F, -4.0F, -11.55F, 33, 2, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 42, 0.0F, -3.0F, -9.55F, 26, 1, 17, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 62, 8, 26.0F, -3.0F, -9.55F, 2, 1, 18, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 25, 110, 28.0F, -3.0F, -9.55F, 2, 1, 19, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 94, 94, 30.0F, -3.0F, -9.55F, 2, 1, 20, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 70, 90, 32.0F, -3.0F, -8.55F, 2, 1, 20, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 107, 71, 33.0F, -3.0F, -6.55F, 2, 1, 19, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 18, 130, 35.0F, -3.0F, -0.55F, 2, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 124, 29, 37.0F, -3.0F, 4.45F, 2, 1, 10, 0.0F, false));

			bone12 = new RendererModel(this);
			bone12.func_78793_a(37.0F, -2.5F, -0.55F);
			right_wing.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.3491F, 0.0F);
			bone12.field_78804_l.add(new ModelBox(bone12, 22, 82, -1.9397F, -1.5F, -11.342F, 2, 2, 20, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Only these nine parts are drawn here; bone7 to bone11 are attached to bone6, and
			// bone12 and bone13 to the wings, through func_78792_a.
			left_front.func_78785_a(scale);
			right_front.func_78785_a(scale);
			head.func_78785_a(scale);
			bone.func_78785_a(scale);
			bone4.func_78785_a(scale);
			bone5.func_78785_a(scale);
			bone6.func_78785_a(scale);
			left_wing.func_78785_a(scale);
			right_wing.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields in one call; it is used for the fixed tilts of the
		 * child parts, which the animation method does not touch.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Runs from f and f1 on each call; parts not set below, including the tail chain, keep
			// their constructor values.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The legs move in opposing pairs: left_front and bone4 get -1 times the same term
			// that right_front and bone5 get with +1. With f1 of 0.5 and a term of 1, the left
			// pair goes to -0.5 and the right pair to 0.5; an f1 of 0 holds them all at 0.
			this.left_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The wings use f * 0.6662, and only the right one adds Math.PI, which keeps it half a
			// turn out of phase with the left; both scale with f1, so they rest at 0 when f1 is 0.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1f * f1;
			this.bone5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bone4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/PI turns degree inputs into radians: f3 of 90 gives about 1.5708,
			// and f4 of -45 gives about -0.7854.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * 1f * f1;
			this.right_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
