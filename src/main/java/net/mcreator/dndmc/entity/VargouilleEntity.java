/*
 * Registers a flying monster named "vargouille" with its spawn egg, adds its spawns to seven dndmc
 * biomes, and on the client binds a renderer built on ModelVargouille. The constructor puts this
 * element on the mod event bus so registerModels receives ModelRegistryEvent. initElements fills
 * the static entity field and queues suppliers that read it later. init runs on common setup and
 * reads the same field to add spawn entries, so initElements must run first. CustomEntity swaps in
 * flying movement and navigation and installs its own chase goal, and the model swings its two
 * wings in opposite phase.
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
public class VargouilleEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the egg supplier, init and the packet constructor all
	 * read it, so each depends on that order.
	 */
	public static EntityType entity = null;
	public VargouilleEntity(DndmcModElements instance) {
		super(instance, 70);
		// Registering this instance is what lets the @SubscribeEvent method registerModels below
		// be called from the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice, once as the normal factory and once as the custom
		// client factory, so client spawn packets reach the packet constructor; entities are
		// tracked within 64 with an update interval of 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("vargouille").setRegistryName("vargouille");
		// The lambda reads entity when the supplier is called, not when it is created, so it hands
		// out the value assigned just above.
		elements.entities.add(() -> entity);
		// The egg is also built inside a supplier, after entity is set; the two ints are the egg's
		// primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -10000567, -5202270, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("vargouille"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome's key is compared against seven names; a match on any of them
		// sets the flag, and the continue skips all other biomes.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:abyss")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:undead_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 5 and groups of 3 to 8, added to the MONSTER list of each
			// matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 3, 8));
		}
		// This runs once after the loop, whether or not any biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the anonymous MobRenderer uses a 0.5 shadow size and returns the same
		// texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelVargouille(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/vargouille.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is ignored; the type comes from the static field, which
			// initElements must already have set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			// Both are replaced in the constructor, before goals are created, so that goals such
			// as MeleeAttackGoal navigate through air rather than along the ground.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win in the goal selector, so this chase goal comes first; claiming
			// only the MOVE flag keeps it from running alongside other MOVE goals such as the
			// random walk.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when a target is set and func_75640_a on the move controller is
					// false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					else
						return false;
				}

				public boolean func_75253_b() {
					// Keeps running only while func_75640_a stays true and the target is both
					// non-null and passes func_70089_S.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					// On start the mob heads for the point func_174824_e(1.0F) gives for the
					// target, at speed 1.
					Vec3d targetPos = target.func_174824_e(1.0F);
					CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1);
				}

				public void func_75246_d() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					// If the two bounding boxes intersect the mob hits the target; otherwise it
					// re-aims only when the squared distance is under 16, so a target 3 blocks
					// away (9) is tracked and one 5 away (25) is not.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ()))
						CustomEntity.this.func_70652_k(target);
					else {
						double distanceSq = CustomEntity.this.func_70068_e(target);
						if (distanceSq < 16) {
							Vec3d targetPos = target.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1);
						}
					}
				}
			});
			// Overrides the picked position so it can leave the ground: each axis moves by
			// (r*2-1)*16 for r in [0,1), giving an offset in [-16,16); r = 0.75 gives +8.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee attack at speed 1.3, behind the chase and random walk goals.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.3, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Target selection looks for players first, then for whoever hurt the mob.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops stay the base class behaviour.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name from the sound registry on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vargouilleliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vargouillehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Reuses the hurt sound name rather than a separate one.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vargouillehurt"));
		}

		@Override
		protected float func_70599_aP() {
			// Fixed at 1.0 regardless of state.
			return 1.0F;
		}

		/**
		 * The empty body means the base behaviour of this call never runs for this mob. The
		 * func_184231_a override below works the same way.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		protected void func_110147_ax() {
			// Base attributes are set up first; the next three are changed only if already
			// present, while the last two are registered when absent and then set, so those two
			// always end up defined.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(13);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// Without this registration the unconditional call on the next line would act on a
			// missing attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed on, so callers asking for false
			// still get true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after the base update each time, keeping the flag true even if the base code
			// changed it.
			this.func_189654_d(true);
		}
	}

	public static class ModelVargouille extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel right_wing;
		private final RendererModel left_wing;

		public ModelVargouille() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			// Box offsets are relative to this pivot; the wings below are mirrored, with pivots at
			// x -3 and 3 and their boxes extending to negative and positive x.
			body.func_78793_a(0.0F, 13.0F, 3.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -4.0F, -3.0F, 6, 8, 6, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(-3.0F, 13.5F, 2.5417F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 16, -15.0F, -0.5F, -1.5417F, 15, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 24, 26, -7.0F, -0.5F, 2.4583F, 7, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 33, 17, -11.0F, -0.5F, 3.4583F, 4, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 33, 21, -15.0F, -0.5F, 4.4583F, 3, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 26, 32, -4.0F, -0.5F, -0.5417F, 1, 1, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 12, 31, -3.0F, -0.5F, -0.5417F, 3, 1, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 31, -7.0F, -0.5F, -0.5417F, 3, 1, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 14, 26, -11.0F, -0.5F, -0.5417F, 3, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 24, 6, -15.0F, -0.5F, -0.5417F, 3, 1, 5, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 30, 32, -8.0F, -0.5F, -0.5417F, 1, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 25, 18, -12.0F, -0.5F, -0.5417F, 1, 1, 6, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 16, 18, -16.0F, -0.5F, -0.5417F, 1, 1, 7, 0.0F, false));

			left_wing = new RendererModel(this);
			left_wing.func_78793_a(3.0F, 13.5F, 2.5417F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 14, 0.0F, -0.5F, -1.5417F, 15, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 24, 12, 0.0F, -0.5F, 2.4583F, 7, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 31, 15, 7.0F, -0.5F, 3.4583F, 4, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 33, 19, 12.0F, -0.5F, 4.4583F, 3, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 10, 26, 3.0F, -0.5F, -0.5417F, 1, 1, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 29, 0, 0.0F, -0.5F, -0.5417F, 3, 1, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 25, 28, 4.0F, -0.5F, -0.5417F, 3, 1, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 26, 8.0F, -0.5F, -0.5417F, 3, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 18, 0, 12.0F, -0.5F, -0.5417F, 3, 1, 5, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 20, 32, 7.0F, -0.5F, -0.5417F, 1, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 9, 18, 11.0F, -0.5F, -0.5417F, 1, 1, 6, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 18, 15.0F, -0.5F, -0.5417F, 1, 1, 7, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each of the three parts is drawn with the same f5.
			body.func_78785_a(f5);
			right_wing.func_78785_a(f5);
			left_wing.func_78785_a(f5);
		}

		/**
		 * Writes all three rotation angles of the given part at once.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Adding PI to the phase negates the cosine, so the wings swing opposite ways with
			// amplitude f1; with f = 0 and f1 = 1 the right wing gets -1 and the left 1.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/PI turns degrees into radians, so f3 = 90 gives about 1.571.
			this.body.field_78796_g = f3 / (180F / (float) Math.PI);
			this.body.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
