/*
 * Defines a flying hostile mob, the cloaker, as a mod element: its entity type and spawn egg,
 * natural spawning in five mod biomes, a client renderer, the mob's behaviour and a block model.
 * The static `entity` field is set in initElements and read later by the spawn-egg supplier, the
 * spawn setup in init and the network constructor of CustomEntity, so initElements has to run
 * before any of them. Each time the mob takes damage, CloakerCloneProcedure runs with the mob's
 * position and world before normal damage handling.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.CloakerCloneProcedure;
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

/**
 * Registers itself on the mod event bus in the constructor so that the client-only registerModels
 * handler receives ModelRegistryEvent.
 */
@DndmcModElements.ModElement.Tag
public class CloakerEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public CloakerEntity(DndmcModElements instance) {
		super(instance, 245);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder makes a 0.7 by 1.9 hitbox monster type, tracked within 64 blocks with
		// updates every 3 ticks, and uses CustomEntity::new as the client factory for spawn
		// packets.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f).func_206830_a("cloaker")
				.setRegistryName("cloaker");
		// Both suppliers read the static field when they are called, not now, so they see the type
		// assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -15197906, -7435155, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cloaker"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against five fixed keys, and only those five get the
		// spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry uses weight 14 with a group size of exactly 4, since minimum and maximum
			// are both 4.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 4, 4));
		}
		// Spawn placement is on ground, checked against the heightmap that ignores leaves, with
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous renderer pairs ModelCloaker with a 0.5 shadow size and always returns the
		// same texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelCloaker(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/cloaker.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client spawn packets; it reads the static type, so initElements must already
		 * have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(CloakerEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			this.func_94061_f(false);
			// Swapping in a flying movement controller and path navigator lets the goals below
			// move it through the air instead of walking.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 goal, the most preferred in this set; it claims the MOVE flag, so
			// lower-priority movement goals such as random flying cannot run while it is active.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and the movement controller's
					// func_75640_a reports false, so it does not override a move already in
					// progress.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					else
						return false;
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while func_75640_a is true and the target is still present and
					// alive; a dead or cleared target ends it.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// On start it aims the flying controller at the point func_174824_e(1) returns
					// for the target, at speed 1.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Touching hitboxes trigger a direct hit through func_70652_k; otherwise it
					// re-aims only when the squared distance is under 16, meaning within 4 blocks:
					// a target 3 blocks away gives 9 and is chased, one 5 blocks away gives 25 and
					// is not.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Random flying at speed 1.4 with chance 20; the override picks a point in all three
			// axes instead of a ground position.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.4, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each offset is (r*2-1)*16 for r in [0,1), so it lies in [-16,16); r = 0.75
					// gives 0.5*16 = 8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.75, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Target selection runs separately from movement: the nearest player first, then
			// whatever hurt the mob.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[] {}));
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
			// Sounds are looked up in the Forge sound registry by name on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Empty body discards the inherited response to falls, so fall distance has no effect on
		 * this mob.
		 */
		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			{
				// The coordinates are floored, so x = -3.7 becomes -4, not -3; negative
				// coordinates round down, away from the origin.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				// The dependency map hands the procedure this mob, its floored block coordinates
				// and its world under string keys.
				Entity entity = this;
				source.func_76346_g();
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", field_70170_p);
					// The procedure runs before super is called, so it fires on every damage call,
					// even when the inherited logic then rejects the damage.
					CloakerCloneProcedure.executeProcedure($_dependencies);
				}
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each value is set only when the attribute already exists, so a missing one is
			// skipped instead of failing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(78);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// The last two attributes are registered first when absent, which is why their set
			// calls below need no null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Empty so the per-move fall and ground-state update is ignored, matching the empty fall
		 * handler above.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * Whatever the caller passes, true is forwarded, so the flag cannot be turned off through
		 * this method.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// Re-applies the flag every tick after the inherited update, in case the inherited
			// update changed it.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * Block model of four parts, each a RendererModel with a pivot point and a list of boxes.
	 */
	public static class ModelCloaker extends EntityModel {
		private final RendererModel bone;
		private final RendererModel head;
		private final RendererModel left_wing;
		private final RendererModel right_wing;

		public ModelCloaker() {
			// Texture sheet is 128 by 128; each ModelBox gives its texture offset, box origin
			// relative to the pivot, size, zero inflation and no mirroring.
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 15.0F, 5.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -3.0F, -4.0F, 15.0F, 6, 3, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0F, -2.0F, 27.0F, 2, 1, 36, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 28, -1.0F, -3.0F, 30.0F, 2, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 48, -4.0F, -5.0F, -5.0F, 8, 4, 20, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 26, 22, -1.0F, -3.0F, 35.0F, 2, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 26, 18, -1.0F, -3.0F, 40.0F, 2, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 27, -2.0F, -3.0F, 21.0F, 4, 2, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 8, -1.0F, -3.0F, 45.0F, 2, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 4, -1.0F, -3.0F, 50.0F, 2, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 37, -5.0F, -3.0F, -13.0F, 1, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 0, -1.0F, -3.0F, 55.0F, 2, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 19, 4.0F, -3.0F, -13.0F, 1, 1, 8, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 12.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -3.0F, -6.0F, 6, 6, 6, 0.0F, false));

			left_wing = new RendererModel(this);
			// The wings pivot 4 units either side of centre, and their boxes extend outward from
			// there in opposite x directions.
			left_wing.func_78793_a(-4.0F, 12.0F, 10.0F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 59, -15.0F, -1.0F, -9.0F, 1, 2, 19, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 12, -14.0F, -1.0F, 10.0F, 15, 2, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 42, 72, -16.0F, -1.0F, -8.0F, 1, 2, 18, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 37, -14.0F, -1.0F, -10.0F, 14, 2, 20, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(4.0F, 12.0F, 10.0F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 57, 22, 14.0F, -1.0F, -9.0F, 1, 2, 19, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 40, 0, 0.0F, -1.0F, -10.0F, 14, 2, 20, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 15, -1.0F, -1.0F, 10.0F, 15, 2, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 22, 62, 15.0F, -1.0F, -8.0F, 1, 2, 18, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn at the scale f5; all four use the same scale.
			bone.func_78785_a(f5);
			head.func_78785_a(f5);
			left_wing.func_78785_a(f5);
			right_wing.func_78785_a(f5);
		}
		/**
		 * Writes the three rotation angles, in radians, straight onto the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Head angles arrive in degrees and are turned into radians by dividing by 180/π, so
			// 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The extra π makes the right wing's value the negative of the left's, since cos(a+π)
			// = -cos(a); with f = 0 and f1 = 1 the right wing gets -1 and the left gets 1, so the
			// wings swing in opposite directions, scaled by f1.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
