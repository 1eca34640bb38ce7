/*
 * Registers a flying hostile mob: its spawn egg, natural spawns in five mountain biomes and a
 * client renderer, and defines both the mob and its box model. The constructor hooks the element
 * onto the mod event bus. initElements then builds the EntityType into the static entity field,
 * which init, the spawn-egg supplier and the packet constructor all read later, so it must run
 * before them. CustomEntity swaps in flying movement and navigation and layers a custom
 * pursue-and-strike goal above stock melee, wandering and targeting goals. ModelRoc builds six box
 * parts once and moves the head, legs and wings from look angles and limb swing.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.Random;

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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class RocEntity extends DndmcModElements.ModElement {
	/**
	 * Shared handle to the built type; it stays null until initElements runs, so anything that
	 * reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public RocEntity(DndmcModElements instance) {
		super(instance, 266);
		// Registering this instance on the mod bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder pairs the server-side constructor with the packet constructor as the client
		// factory, so both sides create CustomEntity. The entity and the spawn egg share the
		// registry name "roc", which is allowed because they go into different registries.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(120)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 2.5f).func_206830_a("roc")
				.setRegistryName("roc"));
		// The supplier reads the static field when it is called, not when it is added, so it sees
		// the type assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16311992, -11463660, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("roc"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Biome keys are compared against ResourceLocations built without a namespace, which
		// default to the "minecraft" namespace, so only those five vanilla biome ids match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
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
			if (!biomeCriteria)
				continue;
			// Adds the mob to each matching biome's MONSTER spawn list with weight 7 and a group
			// size of exactly 1 (minimum 1, maximum 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 1));
		}
		// Placement rules are registered once, after the loop, whether or not any biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The renderer uses a fresh ModelRoc with a shadow size of 0.5, and its texture method
			// returns the same texture path for every entity.
			return new MobRenderer(renderManager, new ModelRoc(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/roc.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for spawns that arrive from the network; it ignores the packet and delegates with
		 * the static type, so initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(RocEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 45;
			func_94061_f(false);
			// Replacing the movement controller and path navigator with the flying variants lets
			// the mob move through the air instead of walking.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The custom goal sits at priority 1, ahead of every other goal in this selector, and
			// claims the MOVE flag so goals that also need MOVE cannot run at the same time.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when func_70638_az has a target and
					// func_70605_aq().func_75640_a() is false, yet keeps running only while that
					// same check is true, so once started the goal stays active only while the
					// controller reports true.
					return CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a();
				}

				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims the move controller at the point returned by func_174824_e(1) on the
					// target, at speed 1.
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two func_174813_aQ values intersect, the mob strikes the target
					// directly through func_70652_k; otherwise it only re-aims.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						// The threshold is squared, so 16 means within 4 blocks: for example, a
						// target 3 blocks away gives 9, which is under 16 and re-aims the move; at
						// 5 blocks (25) nothing is updated this tick.
						if (distanceSq < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wander goal at speed 1.25 with an execution chance of 20, overridden to pick a point
			// in open 3D space instead of a walkable spot.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.25, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (nextFloat()*2-1)*16, which lies in [-16, 16); for
					// example, nextFloat() = 0.75 gives 0.5*16 = 8 blocks from the current
					// position.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Stock melee at speed 1.65 follows the custom goal, so it only runs when the
			// priority-1 goal is not holding the MOVE flag.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.65, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The targeting selector picks players (priorities 6 and 7), and the goals above read
			// the target it sets through func_70638_az.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the superclass drops and adds one extra stack of exactly one
			// Items.field_151008_G.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151008_G, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by id in the Forge sound registry on each call rather than
			// cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Attributes that may already exist get their base set only if present; the two
			// checked for null below are registered first, so setting their base afterwards cannot
			// hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(148);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed to super, so no caller can set
			// this flag to false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserts the flag after the superclass tick on every call, in case anything changed
			// it during that tick.
			this.func_189654_d(true);
		}
	}

	/**
	 * Each part's pivot is set first, and its boxes are then given as offsets from that pivot. The
	 * left and right legs and wings mirror each other across x: legs pivot at -5.5 and 5.5, wings
	 * at -9 and 9, with left-wing boxes reaching to -51 and right-wing boxes to +51.
	 */
	public static class ModelRoc extends EntityModel<Entity> {
		private final RendererModel leftleg;
		private final RendererModel rightleg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel left_wing;
		private final RendererModel right_wing;

		public ModelRoc() {
			field_78090_t = 256;
			field_78089_u = 256;
			leftleg = new RendererModel(this);
			leftleg.func_78793_a(-5.5F, 8.0F, 8.5F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 88, 94, -2.5F, 15.0F, -5.5F, 1, 1, 5, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 26, 20, 0.5F, 15.0F, -2.5F, 1, 1, 3, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 26, 16, -1.5F, 15.0F, -2.5F, 1, 1, 3, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 72, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 83, 58, -1.5F, 11.0F, -1.5F, 3, 4, 3, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 32, 94, 1.5F, 15.0F, -5.5F, 1, 1, 5, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 13, 17, -0.5F, 15.0F, -6.5F, 1, 1, 11, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(5.5F, 8.0F, 8.5F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 94, 1.5F, 15.0F, -5.5F, 1, 1, 5, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 13, 20, -1.5F, 15.0F, -2.5F, 1, 1, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 13, 16, 0.5F, 15.0F, -2.5F, 1, 1, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 50, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 73, 12, -1.5F, 11.0F, -1.5F, 3, 4, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 92, 60, -2.5F, 15.0F, -5.5F, 1, 1, 5, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 16, -0.5F, 15.0F, -6.5F, 1, 1, 11, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 5.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, -29.0F, -16.0F, 18, 13, 37, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 11, -7.0F, -25.0F, -18.0F, 14, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 73, 12, -8.0F, -27.0F, 16.0F, 16, 10, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 118, 12, -7.0F, -22.0F, 29.0F, 14, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 110, 76, -8.0F, -25.0F, 29.0F, 16, 3, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 128, 114, -6.0F, -34.0F, -19.0F, 12, 3, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 112, 35, -7.0F, -31.0F, -20.0F, 14, 4, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -27.0F, -19.0F, 14, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 6, -7.0F, -25.0F, 43.0F, 14, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 83, 76, -5.0F, -25.0F, 46.0F, 10, 1, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -10.0F, -10.0F);
			head.field_78804_l.add(new ModelBox(head, 63, 130, -5.0F, -10.0F, -8.0F, 10, 10, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 83, 83, -3.0F, -7.0F, -12.0F, 6, 5, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 66, -3.0F, -2.0F, -12.0F, 6, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 31, -2.0F, -2.0F, -16.0F, 4, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 83, 50, -2.0F, -6.0F, -16.0F, 4, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 16, -1.0F, -6.0F, -18.0F, 2, 6, 2, 0.0F, false));

			left_wing = new RendererModel(this);
			left_wing.func_78793_a(-9.0F, -5.0F, 5.0F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 73, 6, -38.0F, -1.0F, -12.0F, 38, 3, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 64, 94, -45.0F, -1.0F, -9.0F, 9, 3, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 83, 65, -48.0F, -1.0F, -8.0F, 3, 3, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 83, 50, -51.0F, -1.0F, -7.0F, 3, 3, 23, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 72, -31.0F, -1.0F, -9.0F, 31, 1, 21, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 96, 108, -36.0F, -1.0F, -9.0F, 5, 1, 22, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 128, 93, -40.0F, -1.0F, -6.0F, 4, 1, 20, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 64, 107, -45.0F, -1.0F, -6.0F, 5, 1, 22, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 27, 118, -48.0F, -1.0F, -5.0F, 3, 1, 21, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(9.0F, -5.0F, 5.0F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 73, 0, 0.0F, -1.0F, -12.0F, 38, 3, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 29, 36.0F, -1.0F, -9.0F, 9, 3, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 73, 19, 45.0F, -1.0F, -8.0F, 3, 3, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 81, 81, 48.0F, -1.0F, -7.0F, 3, 3, 23, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 50, 0.0F, -1.0F, -9.0F, 31, 1, 21, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 32, 95, 31.0F, -1.0F, -9.0F, 5, 1, 22, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 112, 52, 36.0F, -1.0F, -6.0F, 4, 1, 20, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 94, 40.0F, -1.0F, -6.0F, 5, 1, 22, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 117, 45.0F, -1.0F, -5.0F, 3, 1, 21, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws all six parts with the same scale f5. Each part is a separate root, so the
			// parts' rotations set in func_212844_a_ do not carry over to one another.
			leftleg.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			left_wing.func_78785_a(f5);
			right_wing.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ticks, float yaw, float pitch, float f5) {
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ticks, yaw, pitch, f5);
			// Dividing by 180/π turns degrees into radians: a yaw of 90 gives about 1.571.
			this.head.field_78796_g = yaw / (180F / (float) Math.PI);
			this.head.field_78795_f = pitch / (180F / (float) Math.PI);

			// The right leg's value is the left leg's with the opposite sign: if func_76134_b
			// returned 0.5 with limbSwingAmount 0.8, the right leg gets 0.4 and the left -0.4.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The right wing's phase is the left wing's plus π, with both using the same 0.6662
			// rate, so with limbSwingAmount 0 both wings rest at zero.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The left leg uses the x axis with a negated amplitude, like the right leg on the
			// same axis.
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
