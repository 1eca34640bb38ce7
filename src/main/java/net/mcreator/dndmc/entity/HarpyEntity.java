/*
 * Registers a hostile flying harpy mob with Forge, together with its spawn rules, goals and
 * client-side model. The constructor subscribes the element to the mod event bus. initElements
 * builds the EntityType into the static entity field and queues it and a spawn egg for
 * registration. init then reads that field to add spawn entries to four biomes and a placement
 * rule, and the client-only registerModels binds CustomEntity to a renderer built from ModelHarpy.
 * CustomEntity installs flying movement, flying navigation and its goal list, and ModelHarpy
 * builds boxes and swings its limbs and wings from walk-cycle inputs.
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
public class HarpyEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The packet constructor, the spawn egg supplier, init and
	 * the spawn list entries all read it, so none of them can work before that point.
	 */
	public static EntityType entity = null;
	public HarpyEntity(DndmcModElements instance) {
		super(instance, 176);
		// Registering this instance on the mod bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Classified as MONSTER, with velocity updates on, a tracking range of 64 and an update
		// interval of 3. The custom client factory resolves to the packet constructor, which
		// rebuilds the entity from the static entity field.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("harpy").setRegistryName("harpy");
		// The supplier reads the static field when it is invoked, and by then the assignment above
		// has already happened.
		elements.entities.add(() -> entity);
		// The egg is built lazily inside the supplier, so it wraps whatever entity holds at the
		// time registration calls it.
		elements.items.add(() -> new SpawnEggItem(entity, -13032183, -10988738, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("harpy"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and compares its registry key against four names. Keys
		// without a namespace, such as "swamp", resolve to the minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			// Any biome that matched none of the four names is skipped and gets no spawn entry.
			if (!biomeCriteria)
				continue;
			// Adds a SpawnListEntry with weight 8 and a group size of exactly 1 (minimum 1,
			// maximum 1) to the biome's MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// Placement is ON_GROUND, measured against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the placement predicate. This runs once, after the biome
		// loop.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only binding of CustomEntity to a MobRenderer that uses a fresh ModelHarpy, a
		// shadow size of 0.5 and one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelHarpy(), (float) 0.5) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/harpy.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor using the static entity, so the client factory
			// depends on initElements having already run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			// Replacing the movement controller and the navigator together lets the goals below
			// drive the mob through the air rather than along walking paths.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1, so it comes before the other movement goals. It claims the MOVE flag, so
			// goals that also need MOVE cannot run alongside it.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Can start only when func_70638_az is non-null and the controller's func_75640_a
				// check is false.
				public boolean func_75250_a() {
					return CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a();
				}

				// Keeps running while that controller check is true and the value from
				// func_70638_az is non-null and passes func_70089_S. Once the controller check
				// turns false the goal ends and can start again.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				// On start, it aims the movement controller at the point returned by
				// func_174824_e(1) on that entity, at speed factor 1.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two bounding boxes intersect, it calls func_70652_k on the target.
					// Otherwise it re-aims at the target point, but only while func_70068_e is
					// below 16, so a target farther away keeps the earlier aim.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Priority 2 wander, with speed 1.2 and an interval argument of 20. The override below
			// replaces its target choice with a point anywhere in a cube of space around the mob.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {

				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset by (nextFloat*2-1)*16, which lies in [-16, 16). For
					// example, nextFloat 0.75 gives (1.5-1)*16 = 8 blocks. The vertical offset
					// uses the same range, so the chosen point can lie above or below the mob.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Priorities 3 to 5 add a melee goal at speed 1.5, random looking and swimming.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The second selector first picks the nearest PlayerEntity, then falls back to
			// whatever hurt the mob.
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
			// Each call looks the sound up again by registry name and casts the result, so the
			// sound must be registered under this exact name.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:harpyliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:harpyhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:harpydeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public void func_180430_e(float distance, float multiplier) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets three attributes that already exist to 0.3, 40 and 11, each behind a null
			// check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// These two attributes may be missing from the map, so each is registered first if
			// absent and then given its base value of 5 or 0.3. The unguarded call that follows
			// depends on that registration.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores its argument and always forwards true, so no caller can set false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplies true after the superclass update on every call, which restores it even if
			// the superclass changed the underlying state.
			this.func_189654_d(true);
		}
	}

	public static class ModelHarpy extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		private final RendererModel rightwing;
		private final RendererModel leftwing;

		public ModelHarpy() {
			// Both 128 values are assigned before any RendererModel is created from this model.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			// Each ModelBox takes a texture offset, a corner relative to the part's pivot, integer
			// sizes, an inflation of 0 and no mirroring.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 33, 33, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 2, -2.0F, 11.0F, -6.0F, 1, 1, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 0, 0.0F, 11.0F, -6.0F, 1, 1, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 26, 0, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 21, -1.0F, 11.0F, -6.0F, 1, 1, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 19, 1.0F, 11.0F, -6.0F, 1, 1, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// The single body box is 8×13×5. Its corner (-1.75, -12.75, -2.5) plus the pivot
			// (-2.25, 10.75, 0.5) places it at x -4, y -2, z -2 in model space.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 15, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 55, 42, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 9, -2.0F, 0.0F, 3.0F, 4, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 0, -1.0F, 5.0F, 3.0F, 2, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
			rightwing = new RendererModel(this);
			rightwing.func_78793_a(-2.0F, 2.0F, 3.5F);
			rightwing.field_78804_l.add(new ModelBox(rightwing, 16, 55, -5.0F, -8.0F, -0.5F, 2, 16, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 55, 26, -7.0F, -8.0F, -0.5F, 2, 15, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 0, 45, -11.0F, -8.0F, -0.5F, 4, 14, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 28, 57, -18.0F, -7.0F, -0.5F, 3, 10, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 54, 13, -15.0F, -7.0F, -0.5F, 4, 12, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 48, 31, -20.0F, -7.0F, -0.5F, 2, 7, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 26, 0, -22.0F, -7.0F, -0.5F, 2, 5, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 40, 42, -3.0F, -7.0F, -0.5F, 3, 16, 1, 0.0F, false));
			leftwing = new RendererModel(this);
			// The left wing pivots at (0, 24, 0) and offsets its boxes by -30 in y, while the
			// right wing pivots at (-2, 2, 3.5) with offsets of -8. Both put the wing tops at y -6
			// and z 3 in model space, but the two wings rotate about different pivots.
			leftwing.func_78793_a(0.0F, 24.0F, 0.0F);
			leftwing.field_78804_l.add(new ModelBox(leftwing, 10, 45, 5.0F, -30.0F, 3.0F, 2, 16, 1, 0.0F, false));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 22, 55, 7.0F, -30.0F, 3.0F, 2, 15, 1, 0.0F, false));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 30, 42, 9.0F, -30.0F, 3.0F, 4, 14, 1, 0.0F, false));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 56, 56, 17.0F, -29.0F, 3.0F, 3, 10, 1, 0.0F, false));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 48, 0, 13.0F, -29.0F, 3.0F, 4, 12, 1, 0.0F, false));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 0, 18, 22.0F, -29.0F, 3.0F, 2, 5, 1, 0.0F, false));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 16, 30, 20.0F, -29.0F, 3.0F, 2, 7, 1, 0.0F, false));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 48, 48, 2.0F, -29.0F, 3.0F, 3, 16, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// No part is parented to another, so each is rendered on its own at the given scale.
			// Any new part must be added here as well to appear.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
			rightwing.func_78785_a(scale);
			leftwing.func_78785_a(scale);
		}

		/**
		 * Writes x, y and z into the part's three rotation fields, in that order.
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
			// Dividing by 180/PI turns degrees into radians. For example, a yaw of 90 becomes
			// about 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use the same expression with opposite signs, so they always get equal and
			// opposite values. At a limbSwingAmount of 0 every swing below becomes 0.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The right arm adds PI to the input that the left arm uses, which puts it half a
			// cycle out of step. Both arms use a frequency of 0.6662, while the legs use 1.0.
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Both wings get the identical value about their vertical axis, in phase with the
			// right arm. Because their pivots differ, the same angle moves them around different
			// points.
			rightwing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			leftwing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
		}
	}
}
