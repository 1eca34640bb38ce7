/*
 * Defines a hostile monster type that moves with a SwimmerPathNavigator, along with its spawn egg,
 * its spawn entries in seven ocean biome keys and, on the client only, its renderer and box model.
 * initElements builds the EntityType into the static field entity. The spawn setup, the packet
 * constructor and the spawn-egg supplier all read that field, so initElements must run before any
 * of them. CustomEntity pairs a custom movement controller with the swimmer navigator and sets its
 * attributes. It filters some damage sources and, on each tick method, passes its position to
 * WaterWeirdOnEntityTickUpdateProcedure and spawns particles. ModelWaterWeird draws two parts, and
 * only the part called head turns with the look angles.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.WaterWeirdOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
public class WaterWeirdEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public WaterWeirdEntity(DndmcModElements instance) {
		super(instance, 189);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory sends client-side spawns through the packet constructor, which
		// reads the static field, not the packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("water_weird")
						.setRegistryName("water_weird");
		// The lambdas read the static field when invoked, not when added, so they see the type
		// built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13369345, -16724737, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))

				.setRegistryName("water_weird"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is compared against all seven keys, and a match adds exactly one spawn entry
		// per call of init, even if several keys match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Keys with no namespace resolve under the default minecraft namespace, so these match
			// vanilla biomes.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cold_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_cold_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 3 with a group size of 1 to 1, so each spawn attempt places a single mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Registers the placement rule once after the loop, using MobEntity::func_223315_a as the
		// spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity is drawn by a MobRenderer with a new ModelWaterWeird and a shadow size
		// of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelWaterWeird(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/waterweird.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-spawn path, which needs the static entity field to be set already.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// The controller is replaced so it works with the SwimmerPathNavigator set below,
			// giving full 3D movement.
			field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					// While the entity is in fluid tag field_206959_a, every update adds 0.005 to
					// vertical motion, even when it has no move order.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this
								.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering runs only when the action is MOVE_TO and the navigator's
					// func_75500_f returns false. Otherwise the else branch sets speed to 0.
					if (this.field_188491_h == MovementController.Action.MOVE_TO
							&& !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// dy is divided by func_76133_a of the squared distance. For example,
						// dx=3, dy=4, dz=0 gives an argument of 25.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target yaw is the angle from func_181159_b(dz, dx), turned from
						// radians to degrees, minus 90. It passes through func_75639_a with 90,
						// and the body yaw is then copied from it.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90, 90);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The goal speed is field_75645_e times attribute field_111263_d. With 1.0
						// and the 0.3 set in func_110147_ax, that is 0.3, and func_219799_g blends
						// it with the current speed using 0.125.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F,
								CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this
										.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Adds speed times the scaled dy times 0.1 to vertical motion. For
						// example, a speed of 0.3 and a dy of 0.8 add 0.024.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D,
								CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into field_70714_bg with priorities 1 to 5, where lower numbers take
			// precedence. HurtByTargetGoal goes into the separate selector field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.swim"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Returns false without calling super for three cases: a PlayerEntity from func_76364_f,
		 * field_76379_h and field_76369_e. Only other sources reach super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs first, and then the procedure gets a fresh dependency map on every call.
			super.func_70030_z();
			// Math.floor, unlike an int cast, rounds negatives down. An x of -0.5 becomes -1, not
			// 0.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			World world = this.field_70170_p;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			WaterWeirdOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each existing attribute is set only if present. The 0.3 here feeds the speed
			// calculation in the movement controller.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(68);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			// field_111264_e is registered when absent, so the unconditional set below never reads
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Delegates the check entirely to the world's func_217346_i for this entity.
			return worldreader.func_217346_i(this);
		}

		public boolean func_96092_aw() {
			return false;
		}

		/**
		 * Each call spawns four particles at random points in the one-block cube from the
		 * floored position. Each velocity axis falls in [-0.25, 0.25).
		 */
		@Override
		public void func_70636_d() {
			// super runs first, and then the loop runs four times per call no matter what state
			// the entity is in.
			super.func_70636_d();
			int posX = (int) Math.floor(this.field_70165_t);
			int posY = (int) Math.floor(this.field_70163_u);
			int posZ = (int) Math.floor(this.field_70161_v);
			Random random = this.field_70146_Z;
			for (int particleIndex = 0; particleIndex < 4; particleIndex++) {
				double px = posX + random.nextFloat();
				double py = posY + random.nextFloat();
				double pz = posZ + random.nextFloat();
				int sign = random.nextInt(2) * 2 - 1;
				double vx = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double vy = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double vz = ((double) random.nextFloat() - 0.5D) * 0.5D;
				// Each particle is added through the world's func_195594_a with type
				// field_218425_n.
				this.field_70170_p.func_195594_a(ParticleTypes.field_218425_n, px, py, pz, vx, vy, vz);
			}
		}
	}

	public static class ModelWaterWeird extends EntityModel {
		private final RendererModel bone;
		private final RendererModel head;

		public ModelWaterWeird() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new RendererModel(this);
			// The pivot sits at y=24, so the boxes below use negative y offsets to extend upward
			// from it.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(
					new ModelBox(bone, 44, 19, -3.0F, -26.0F, -3.0F, 6, 1, 8, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 64, 30, -3.0F, -13.0F, -3.0F, 6, 1, 8, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 0, 29, -4.0F, -6.0F, -3.0F, 8, 5, 20, 0.0F, false));
			bone.field_78804_l
					.add(new ModelBox(bone, 0, 0, -4.0F, -1.0F, -2.0F, 8, 1, 28, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 38, 62, -4.0F, -5.0F, 17.0F, 8, 4, 9, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 63, 62, -3.0F, -14.0F, -2.0F, 6, 1, 8, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 64, 0, -4.0F, -12.0F, -4.0F, 8, 6, 8, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 0, 14, -3.0F, -24.0F, -1.0F, 6, 2, 8, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 0, 0, -3.0F, -22.0F, 0.0F, 6, 6, 8, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 36, 29, -3.0F, -16.0F, -1.0F, 6, 2, 8, 0.0F, false));
			bone.field_78804_l.add(
					new ModelBox(bone, 64, 21, -3.0F, -25.0F, -2.0F, 6, 1, 8, 0.0F, false));

			head = new RendererModel(this);
			// head has its own pivot at y=-2, so the rotations set in func_212844_a_ turn it about
			// that point.
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(
					new ModelBox(head, 0, 54, -4.0F, -3.0F, -8.0F, 1, 1, 18, 0.0F, false));
			head.field_78804_l
					.add(new ModelBox(head, 44, 0, 3.0F, -3.0F, -8.0F, 1, 1, 18, 0.0F, false));
			head.field_78804_l.add(
					new ModelBox(head, 39, 39, -3.0F, -6.0F, -15.0F, 6, 6, 17, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Both parts are drawn at the same scale f5, and the remaining arguments are ignored
			// here.
			bone.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// super runs first. Then f3 and f4 are converted from degrees to radians for head yaw
			// and pitch, so f3=90 gives about 1.571.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
		    this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
