/*
 * Registers a monster mob called "allip", together with its spawn egg, spawn entries in every
 * biome, a client renderer with a box model, and the mob's behaviour. The framework constructs the
 * element, which then registers itself on the mod event bus. initElements stores the built
 * EntityType in the static field entity. init, the renderer hook and the packet constructor all
 * read that field, so initElements must run before any of them. CustomEntity holds the per-mob
 * logic (goals, attributes, sounds, damage filtering and a collision procedure), and ModelAllip
 * supplies the geometry and limb swing that the renderer draws.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AllipPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class AllipEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the egg supplier, the spawn setup and the client packet constructor; it is null
	 * until initElements assigns it.
	 */
	public static EntityType entity = null;
	public AllipEntity(DndmcModElements instance) {
		super(instance, 446);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Velocity updates are on, tracking range is 64 and update interval is 3. The client
		// factory routes client spawns through the packet constructor. 0.7 and 1.9 go to
		// func_220321_a, and "allip" serves as both the build id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.7f, 1.9f).func_206830_a("allip")
				.setRegistryName("allip"));
		// The lambdas read the field only when called, so the lists see the value assigned above
		// rather than null.
		elements.entities.add(() -> entity);
		// The egg is bound to the same entity type, shown in DNDMCSpawnsItemGroup.tab, and reuses
		// the name "allip" in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -14013910, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("allip"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets a MONSTER entry with weight 6 and a group size of 1 to 1; no
		// biome is filtered out.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		// Spawn placement uses ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only hook. The anonymous renderer draws ModelAllip with 0.5 as its third argument
		// and returns the fixed texture dndmc:textures/allip.png for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelAllip(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/allip.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored and the static type is used instead, so this
			// constructor depends on initElements having already set entity.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 18;
			func_94061_f(false);
			// The flying movement controller and flying path navigator replace the defaults, which
			// lets the goals below steer toward points at any height.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, field_70170_p);

		}

		protected void func_184651_r() {
			super.func_184651_r();
			// The custom charge goal runs at priority 1. Claiming the MOVE flag makes it exclusive
			// with the other goals that use MOVE.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when a target exists and func_75640_a on the move helper reports
					// false.
					return CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a();
				}

				// Keeps running while the move helper reports true and the target exists and
				// passes func_70089_S. When the helper goes false, the goal stops and can start
				// again on a later check.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
						&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// On start, the move helper is aimed at the target's position from
					// func_174824_e(1.0F), at speed 1.0.
					Vec3d vec3d = livingentity.func_174824_e(1.0F);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two bounding boxes intersect, the mob strikes directly. Otherwise
					// d0 from func_70068_e is compared with 16: below it, the destination is
					// refreshed to the target's current position; at or above it, the earlier
					// destination stays.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16.0D) {
							Vec3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
						}
					}
				}
			});
			// The wander goal runs at speed 1.2 with 20 as its third argument. The override picks
			// any point in a cube reaching up to 16 blocks from the mob on each axis, vertical
			// included.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each offset is (r*2-1)*16 for a random r in [0,1); for example, r = 0.75
					// gives (1.5-1)*16 = 8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee chase at speed 1.4, with false as its third argument; it sits below the charge
			// and wander goals in priority.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.4, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Target goals live in the separate selector field_70715_bh: the nearest PlayerEntity
			// first (both flags false), then retaliation against whatever hurt the mob.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter builds a new id and looks it up in the registry on every call;
			// nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithdeath"));
		}

		protected float func_70599_aP() {
			return 1;
		}


		/**
		 * Empty override, so calls with any arguments do nothing and none of the base behaviour
		 * runs.
		 */
		public void func_180430_e(float l, float d) {
		}

		/**
		 * Returns false, with no further handling, when func_76364_f() is an ArrowEntity or a
		 * PlayerEntity, or when source is the very instance DamageSource.field_180137_b (an
		 * identity check). Any other source goes to the base method.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The base collision logic runs first; the procedure then receives only this mob, under
		 * the key "entity".
		 */
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(entity.field_70165_t);
			int y = (int) Math.floor(entity.field_70163_u);
			int z = (int) Math.floor(entity.field_70161_v);

			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AllipPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		/**
		 * The first three attributes are set only if the base already registered them, and each is
		 * otherwise silently skipped. The last two are registered when absent, so the set calls
		 * that follow them never see null.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Empty override; its arguments are ignored.
		 */
		protected void func_184231_a(double y, boolean p_184231_3_, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever argument is passed, true is forwarded to the base, so this flag cannot be
			// switched off through this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserts the same true flag after every base call, in case the base logic changed
			// it.
			this.func_189654_d(true);
		}
	}

	/**
	 * Six parts, each with a pivot set by func_78793_a and boxes added to field_78804_l. Each box
	 * takes texture u,v, then an x,y,z origin relative to the pivot, then width, height and depth,
	 * with 0 inflation and no mirroring.
	 */
	public static class ModelAllip extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelAllip() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 33, -3.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 28, -1.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			body = new RendererModel(this);
			// The body pivot is offset by (-2.25, 10.75, 0.5), and its boxes use fractional
			// origins that cancel it: the first box at x 1.25 sits at -2.25+1.25 = -1.0 in model
			// space.
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 42, 16, 1.25F, -4.75F, -0.5F, 2, 5, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 11, -1.75F, -12.75F, -2.5F, 8, 6, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 12, -0.75F, -6.75F, -2.5F, 6, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 12, -1.75F, -4.75F, -1.5F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 13, 5.25F, -4.75F, -1.5F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 11, 5.25F, -4.75F, -0.5F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 3, -1.75F, -2.75F, -1.5F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 5.25F, -2.75F, -1.5F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 27, -0.75F, -4.75F, 0.5F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 25, -0.75F, -2.75F, 0.5F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 23, 3.25F, -2.75F, 0.5F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 21, 3.25F, -4.75F, 0.5F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 22, 25, -0.75F, -4.75F, -2.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 21, -0.75F, -2.75F, -2.5F, 6, 1, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 22, 27, -3.0F, 10.0F, -1.0F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 8, -3.0F, 4.0F, -1.0F, 2, 6, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 38, -3.0F, 0.0F, -2.0F, 3, 4, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -6.0F, -3.0F, 6, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 25, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 0, -3.0F, -6.0F, 3.0F, 6, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 0, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 5, -2.0F, -1.0F, -3.0F, 4, 1, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 40, 23, 1.0F, 4.0F, -1.5F, 2, 6, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 8, 23, 1.0F, 10.0F, -1.5F, 2, 2, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 37, 0.0F, 0.0F, -2.5F, 3, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn with f5 as the scale; a part added to the model shows up only if
			// it is also drawn here.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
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
			// Dividing f3 and f4 by 180/π turns degrees into radians; for example, 90 becomes
			// about 1.571 for head yaw and pitch.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing as cos(f)*f1 in opposite signs. The arms use frequency 0.6662, with
			// the right arm shifted by π so the two arms move opposite each other. f1 scales every
			// swing, so f1 = 0 leaves all limbs at rest.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
