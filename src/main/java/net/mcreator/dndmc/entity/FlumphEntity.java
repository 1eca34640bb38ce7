/*
 * Registers a flying hostile mob, its spawn egg, its natural spawns in five mod biomes and its
 * client renderer with a hand-built box model. initElements must run first, because it stores the
 * built type in the static entity field that init, the spawn egg, the renderer and CustomEntity's
 * packet constructor all read. init adds the type to the monster spawn lists of matching biomes
 * and sets its placement rule, while registerModels runs only on the client and is reached through
 * the mod event bus registration made in the constructor. CustomEntity swaps in flying movement
 * and navigation, keeps gravity off, does nothing on falls, and hands both player interaction and
 * player contact to the same procedure with the entity's block position.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.FlumphPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class FlumphEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs, so every use of it, whether in init, in the renderer or in the
	 * packet constructor, depends on that call having come first.
	 */
	public static EntityType entity = null;
	public FlumphEntity(DndmcModElements instance) {
		super(instance, 107);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and as the client factory for spawn
		// packets; the type gets tracking range 64, update interval 3 and size 0.6 by 1.8, and is
		// built and registered under the id flumph.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("flumph").setRegistryName("flumph");
		// Suppliers are queued rather than values, so the registry reads entity later, after the
		// assignment above has finished.
		elements.entities.add(() -> entity);
		// The spawn egg uses the same registry name as the entity type, but in the item registry;
		// the two ints are its egg colours, and it is listed in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -3356002, -16711698, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("flumph"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is compared by registry name with five mod biomes; any match gets
		// a monster spawn entry of weight 20 with groups of 1 to 3, and every other biome is
		// skipped, so biomes from other sources never get the entry.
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
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		// Spawns are placed on the ground using the heightmap that ignores leaves, and each
		// position is checked with a static predicate from MobEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds one MobRenderer per render manager, drawing ModelFlumph with a shadow
		// of size 0.5 and the single texture returned below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelFlumph(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/flumph.png");
				}
			};
		});
	}
	/**
	 * The live mob: a MonsterEntity that flies, wanders in three dimensions and forwards player
	 * contact to a procedure.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Spawn packets arriving on the client come through here; the packet is not read, and the
		 * static type is passed on, so this only works once initElements has assigned it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			this.func_94061_f(false);
			// The controller and the navigator are replaced together so that the paths the flying
			// navigator plans through air can be followed by the flying controller.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added at priorities 1 to 4 after the super goals: wandering, random
			// looking, swimming and leaping at a target.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					// Each axis gets an offset of (r*2-1)*16, with r drawn in [0,1), so the target
					// can be up to 16 blocks away in any direction, including up and down; for
					// example, r = 0.75 gives +8 and r = 0.25 gives -8.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			// 0.5 is the upward motion given to the leap.
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The empty body means a fall of any distance triggers nothing, which fits a mob that
		 * never touches gravity.
		 */
		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			super.func_184645_a(sourceentity, hand);
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			sourceentity.func_184586_b(hand);
			// The position is floored, so x = -0.5 becomes -1, the block it is in.
			int x1 = (int) Math.floor(x);
			int y1 = (int) Math.floor(y);
			int z1 = (int) Math.floor(z);
			{
				// The procedure takes its inputs by name through this map, and the collision path
				// below sends the same five keys with the same kinds of values.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x1);
				$_dependencies.put("y", y1);
				$_dependencies.put("z", z1);
				$_dependencies.put("world", field_70170_p);
				FlumphPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
			// Returns true whatever the procedure did, so the interaction is reported as handled.
			return true;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			int x1 = (int) Math.floor(x);
			int y1 = (int) Math.floor(y);
			int z1 = (int) Math.floor(z);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x1);
				$_dependencies.put("y", y1);
				$_dependencies.put("z", z1);
				$_dependencies.put("world", field_70170_p);
				FlumphPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
		// The first three values are set only when the super call has already registered those
		// attributes, so a missing one is silently skipped.
		super.func_110147_ax();
		if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
		if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
		if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
		// These two attributes are registered here when they are missing, which is why the set
		// calls right after them never meet null.
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
		this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
	}
		/**
		 * An empty body skips the super handling of fall updates, in the same way as the fall
		 * method above.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays disabled whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
		// Gravity is switched off again after each super update, so if anything in that update
		// turns it back on, that change is undone on every call.
		super.func_70636_d();
		this.func_189654_d(true);
	}
	}
	/**
	 * Box model made of one bone that holds every part, turned as a whole by the head angles.
	 */
	public static class ModelFlumph extends EntityModel<Entity> {
		private final RendererModel bone;

		public ModelFlumph() {
			// Both sizes are set to 128, and the texture offsets given to every box below are read
			// against them.
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new RendererModel(this);
			// Every box sits relative to this pivot, so moving it shifts the whole model, and the
			// yaw and pitch set below turn around it.
			bone.func_78793_a(-0.0833F, 4.0625F, 0.1875F);
			// Arguments are the texture offset u and v, then the corner x, y and z, then the
			// width, height and depth in model units, an inflation of 0 and no mirroring; this
			// first box is a 14 by 6 by 1 plate at the body's edge.
			bone.field_78804_l.add(new ModelBox(bone, 39, 29, -6.9167F, -2.0625F, -6.1875F, 14, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 17, -6.9167F, -2.0625F, 5.8125F, 14, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -7.9167F, -2.0625F, -5.1875F, 16, 6, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 29, -6.9167F, -3.0625F, -5.1875F, 14, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -4.9167F, -10.0625F, -2.1875F, 2, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 33, -5.9167F, -11.0625F, -3.1875F, 3, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 29, 3.0833F, -11.0625F, -3.1875F, 3, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 17, 3.0833F, -10.0625F, -2.1875F, 2, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 43, 0, -3.9167F, -8.0625F, -0.1875F, 1, 5, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 5, 3.0833F, -8.0625F, -0.1875F, 1, 5, 1, 0.0F, false));
			// The thirteen boxes from here all start at y 4.9375, below the body, and are 2 by 2
			// in section with lengths from 9 to 13.
			bone.field_78804_l.add(new ModelBox(bone, 54, 36, -6.9167F, 4.9375F, -1.1875F, 2, 12, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 55, -6.9167F, 4.9375F, 2.8125F, 2, 11, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 55, -6.9167F, 4.9375F, -4.1875F, 2, 10, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 55, 5.0833F, 4.9375F, -4.1875F, 2, 11, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 54, 0, 3.0833F, 4.9375F, -1.1875F, 2, 12, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 5.0833F, 4.9375F, 0.8125F, 2, 9, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 41, 2.0833F, 4.9375F, 2.8125F, 2, 12, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 41, 2.0833F, 4.9375F, -4.1875F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 48, -0.9167F, 4.9375F, 0.8125F, 2, 12, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 41, -0.9167F, 4.9375F, 3.8125F, 2, 12, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 41, -3.9167F, 4.9375F, -3.1875F, 2, 12, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 41, -0.9167F, 4.9375F, -3.1875F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 41, -3.9167F, 4.9375F, 1.8125F, 2, 12, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 17, -6.9167F, 3.9375F, -5.1875F, 14, 1, 11, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Rendering the single bone draws all of its boxes at scale f5.
			bone.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing degrees by 180/π turns them into radians, so a head yaw of 90 gives about
			// 1.5708; f3 drives yaw and f4 drives pitch of the whole bone.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
