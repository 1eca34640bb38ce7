/*
 * Registers a flying bird creature with the mod and describes how it spawns, behaves and is drawn.
 * initElements builds the entity type into the static field and queues suppliers for it and its
 * spawn egg; init later reads that field to add the bird to the creature spawn lists of selected
 * biomes; the client-only model event ties CustomEntity to a renderer using ModelBird.
 * CustomEntity swaps in flying movement and navigation, keeps gravity off each tick and picks
 * wander targets in 3D space. ModelBird builds the geometry once and animates head and wings from
 * the render arguments.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class BirdEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; init, the spawn egg supplier and the
	 * packet constructor all read it, so they depend on that order.
	 */
	public static EntityType entity = null;

	public BirdEntity(DndmcModElements instance) {
		super(instance, 60);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Hitbox is 0.6 wide and 1.8 tall, clients track it within 64 blocks with updates every 3
		// ticks, and client-side spawns go through the packet constructor.
		entity = (EntityType) EntityType.Builder.<BirdEntity.CustomEntity>func_220322_a(BirdEntity.CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(BirdEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("bird")
				.setRegistryName("bird");
		// Suppliers defer reading the field until the registry asks, by which point the assignment
		// above has run.
		elements.entities.add(() -> entity);
		// The egg spawns this same type, uses two packed colour ints for its two colours and is
		// listed in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16737895, -16711681, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bird"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is matched by registry key against a fixed list of vanilla names; any match
		// sets the flag and the rest are skipped by continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 20 with groups of 1 to 6 birds, in the creature category.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 6));
		}
		// Placement is checked on the ground at the motion-blocking, leaves-ignored height, with
		// the standard mob spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(BirdEntity.CustomEntity.class, renderManager -> {
			// Shadow radius 0.5; every bird shares one texture regardless of the entity passed in.
			return new MobRenderer(renderManager, new BirdEntity.ModelBird(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/bird.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client factory path: the packet is ignored and the static type is used, so this only
		 * works after initElements has set it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Gives 2 experience on death; AI stays enabled.
			this.field_70728_aV = 2;
			this.func_94061_f(false);
			 // Flying controller and navigator replace the ground ones so paths and movement can
			 // leave the floor.
			 this.field_70765_h = new FlyingMovementController(this);
             this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);  
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 wander with speed 1 and chance 20, but the target is replaced by a point
			// up to 16 blocks off on each axis, including up and down.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
                protected Vec3d func_190864_f() {
                    Random random = CustomEntity.this.func_70681_au();
                    // A roll of 0.75 gives (0.75*2-1)*16 = 8 blocks ahead of posX; a roll of 0
                    // gives -16.
                    double dir_x = CustomEntity.this.field_70165_t + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_y = CustomEntity.this.field_70163_u + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_z = CustomEntity.this.field_70161_v + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    return new Vec3d(dir_x, dir_y, dir_z);
                }
             });
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// Leap strength 0.5; this goal only acts when the entity has a target.
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds exactly one feather on top of whatever the parent drops.
			this.func_199701_a_(new ItemStack(Items.field_151008_G, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are fetched by name from the sound registry on each call, so the names must
			// match the mod's registered sound events.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:birdliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:birdhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:birddeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Empty so landing never deals fall damage.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		/**
		 * Empty so fall state is not tracked while flying.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			// Parent attributes are registered first; the three existing ones are set only when
			// present: speed 0.75, health 4, armor 0.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.75);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage and flying speed are registered here when absent so the unguarded
			// set-base-value calls below never hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.75);
		}

		// Gravity is always kept off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserted every tick so gravity stays off even if other code turns it back on.
			this.func_189654_d(true);
		}
	}

	public static class ModelBird extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel bodyofbird;
		private final RendererModel right_wing;
		private final RendererModel left_wing;

		public ModelBird() {
			// Texture sheet is 64 by 64; every ModelBox UV offset below points into it.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part sets a pivot, then adds boxes given as texture u, v, corner offset from
			// the pivot, and size in model pixels.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 18.0F, 1.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 11, -2.0F, -4.0F, -3.5F, 4, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 23, -1.0F, -2.0F, -5.5F, 2, 2, 2, 0.0F, false));

			bodyofbird = new RendererModel(this);
			bodyofbird.func_78793_a(-1.0F, 24.0F, 4.0F);
			bodyofbird.field_78804_l.add(new ModelBox(bodyofbird, 0, 0, -1.0F, -6.0F, -4.0F, 4, 4, 7, 0.0F, false));
			bodyofbird.field_78804_l.add(new ModelBox(bodyofbird, 12, 15, -1.0F, -5.0F, 3.0F, 4, 2, 4, 0.0F, false));
			bodyofbird.field_78804_l.add(new ModelBox(bodyofbird, 0, 0, 2.0F, -2.0F, 0.0F, 1, 2, 1, 0.0F, false));
			bodyofbird.field_78804_l.add(new ModelBox(bodyofbird, 0, 3, -1.0F, -2.0F, 0.0F, 1, 2, 1, 0.0F, false));

			right_wing = new RendererModel(this);
			// Wing pivots sit 2 units either side of centre; the right wing's boxes extend to
			// negative x and the left wing's to positive x, mirroring each other.
			right_wing.func_78793_a(-2.0F, 18.5F, 4.5F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 21, 10, -5.0F, -0.5F, 0.5F, 5, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 15, 0, -8.0F, -0.5F, -2.5F, 8, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 15, 4, -7.0F, -0.5F, -1.5F, 7, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 22, 8, -4.0F, -0.5F, 1.5F, 4, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 14, 21, -6.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));

			left_wing = new RendererModel(this);
			left_wing.func_78793_a(2.0F, 18.5F, 4.5F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 12, 12, 0.0F, -0.5F, -2.5F, 8, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 15, 2, 0.0F, -0.5F, -1.5F, 7, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 19, 0.0F, -0.5F, 0.5F, 5, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 22, 6, 0.0F, -0.5F, 1.5F, 4, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 21, 0.0F, -0.5F, -0.5F, 6, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// All four parts are drawn at the same scale; rotations set in the method below apply
			// around each part's pivot.
			head.func_78785_a(scale);
			bodyofbird.func_78785_a(scale);
			right_wing.func_78785_a(scale);
			left_wing.func_78785_a(scale);
		}

		/**
		 * Sets all three rotation angles, in radians, on one part at once.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Degrees become radians by dividing by 180/π; a yaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Adding π puts the right wing half a cycle out of phase: at limbSwing 0 the left wing
			// rolls by +limbSwingAmount and the right by -limbSwingAmount.
			this.right_wing.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount);
			this.left_wing.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount);
		}
	}
}
