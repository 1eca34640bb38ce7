/*
 * Defines a flying hostile mob called "wraith", registers it and its spawn egg, and adds it to the
 * monster spawn list of every registered biome. initElements must run before init and before any
 * CustomEntity is built from a spawn packet, because the static entity field is null until
 * initElements sets it. CustomEntity swaps in a flying controller and navigator, adds a goal that
 * flies at its target and hits on contact, and drops some kinds of damage. Every hit attempt also
 * runs CreateSpecterProcedure. On the client, registerModels links the entity class to a
 * MobRenderer that draws ModelWraith with a fixed texture.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.CreateSpecterProcedure;
import net.mcreator.dndmc.procedures.SpecterPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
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
public class WraithEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and is read later by init, by the registry suppliers and
	 * by the packet constructor.
	 */
	public static EntityType entity = null;
	public WraithEntity(DndmcModElements instance) {
		super(instance, 200);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so an entity built on the
		// client from a spawn packet gets its type from the static field. The raw EntityType
		// result is what entity holds.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("wraith").setRegistryName("wraith");
		// Each lambda reads the static field only when it is called, so it sees the value assigned
		// just above and never the initial null.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem for the current entity type, placed
		// in the DNDMCSpawnsItemGroup tab, with two fixed int colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13421773, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("wraith"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every biome in the Forge registry at common setup and appends a MONSTER entry with
		// weight 3 and a group size of exactly 1. Running this a second time would add a second
		// entry to each biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Spawn placement is checked on the ground against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MobEntity::func_223315_a as the test, even though the mob flies once
		// spawned.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

    /**
     * A MonsterEntity that flies with gravity forced off, ignores the two fall-related callbacks,
     * refuses several kinds of damage and calls the specter procedures on hits and player contact.
     */
    public static class CustomEntity extends MonsterEntity {

		/**
		 * Passes the static entity rather than a type from the packet, so it only works once
		 * initElements has set that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 40;
			func_94061_f(false);
			// The goal below drives field_70765_h directly, so it acts on this flying controller,
			// which replaces the one set by super.
			this.field_70765_h = new FlyingMovementController(this);
			// The flying navigator is built with the entity's world field, so path requests can
			// use 3D targets to match the flying controller.
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			// The goals registered by super are kept, and the ones below are added to the same
			// selectors.
			super.func_184651_r();
			// Priority 1 is the smallest number added here, and the goal claims the MOVE flag, so
			// while it runs it takes movement from the higher-numbered MOVE goals.
			this.field_70714_bg.func_75776_a(1,(new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}
				// Starts only when there is a target and the controller's func_75640_a() is false.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}
				// Keeps running only while func_75640_a() is true and the target still exists and
				// passes func_70089_S(), so starting and continuing test that controller flag in
				// opposite ways.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims the flying controller straight at the point func_74824_e(1) gives for
					// the target, with a speed factor of 1.
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two bounding boxes overlap it attacks with func_70652_k instead of
					// moving.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						// The goal only aims again within a squared distance of 16, which is 4
						// blocks. A target 3 blocks away gives 9 and is re-aimed, while one 5
						// blocks away gives 25 and leaves the controller on its last point.
						if (distanceSq < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			}));
			// A wander goal with speed 0.8 and value 20, whose target point is replaced by one
			// picked at random in 3D.
			this.field_70714_bg.func_75776_a(2,new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis moves by (nextFloat*2-1)*16, a value in [-16, 16). For example,
					// nextFloat 0.75 gives +8. Y is picked the same way, so wandering can head up
					// or down.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// A standard melee chase at speed 1.2 runs alongside the custom dash. Because the dash
			// has priority 1, it wins the MOVE flag when both can run.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The target selector has its own priorities. Players are picked by nearest-target
			// search first, and whoever hurt the mob is picked second.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(8, new RestrictSunGoal(this));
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge sound registry on every call rather than
			// being cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The empty body drops whatever super would do with this distance and multiplier.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Every hit attempt runs the specter procedure, even ones that are then ignored
			{
				// The coordinates are floored rather than truncated. For example, x = -3.7
				// becomes -4, not -3.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				Entity sourceentity = source.func_76346_g();
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					// Only x, y, z as boxed Integers and the world go into the map, so the
					// procedure must read exactly these keys.
					$_dependencies.put("world", field_70170_p);
					CreateSpecterProcedure.executeProcedure($_dependencies);
				}
			}
			// Both instanceof checks look at func_76364_f() of the source. They drop hits whose
			// direct entity is an arrow or a player, and return false without calling super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			// These three DamageSource constants are compared by reference, so only those shared
			// instances are dropped. Any other source reaches super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Super's collision handling runs first. The procedure then gets only this wraith
			// under "entity", and the colliding player is not in the map.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				SpecterPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present. The last two are
			// registered when missing and then always set, so 8 and 0.3 are applied in every case.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(69);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Left empty and super is not called, so this fall-related update does nothing for the
		 * wraith.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays off whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		/**
		 * Super runs first, then the gravity flag is set again. After that, 12 particles spawn
		 * inside the 1x1x1 cell at the floored position.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			func_189654_d(true);
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Random random = this.field_70146_Z;
			for (int index0 = 0; index0 < 12; index0++) {
				// Each particle starts at a random point in [0,1) of the cell on each axis. Each
				// velocity part is (nextFloat-0.5)*0.5, which lies in [-0.25, 0.25). For example,
				// nextFloat 0.9 gives 0.2.
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				int sign1 = random.nextInt(2) * 2 - 1;
				double xDirection = (random.nextFloat() - 0.5D) * 0.5D;
				double yDirection = (random.nextFloat() - 0.5D) * 0.5D;
				double zDirection = (random.nextFloat() - 0.5D) * 0.5D;
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, particleX, particleY, particleZ, xDirection, yDirection, zDirection);
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client-only registration that pairs CustomEntity with a MobRenderer using ModelWraith
		// and a third argument of 0.5f.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelWraith(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture path for every entity, whatever its state.
						return new ResourceLocation("dndmc:textures/wraith.png");
					}
				});
	}

	/**
	 * A four-part model on a 64 by 64 texture, made of body, two arms and a head built from many
	 * small boxes. The head and arms are posed each frame by func_212844_a_.
	 */
	public static class ModelWraith extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelWraith() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// The first two ints of each ModelBox are its texture offset, followed by the box
			// origin, three int sizes, a 0 grow value and no mirroring.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 18, -0.75F, 0.25F, -1.5F, 6, 1, 3, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 30, -3.0F, -7.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 30, 2.0F, -7.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 16, -3.0F, -7.0F, -3.0F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 32, -1.0F, -8.0F, -3.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 30, -1.0F, -8.0F, 2.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 30, 2.0F, -8.0F, 1.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, -3.0F, -8.0F, 1.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, -3.0F, -8.0F, -3.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, 2.0F, -8.0F, -3.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 22, -3.0F, -7.0F, 2.0F, 6, 1, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 24, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part draws its boxes with the same f5 scale. The parts are independent, so the
			// order only changes draw order.
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/pi turns degrees into radians. For example, f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The right arm's argument is the left's plus pi, so with f = 0 the calls get 0 and
			// pi. Both results are scaled by f1, and f1 = 0 leaves both arms at 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
