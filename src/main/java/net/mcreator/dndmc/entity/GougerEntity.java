/*
 * Defines a hostile flying mob as a mod element. The outer class builds and registers its entity
 * type and spawn egg, and adds it to monster spawn lists. On the client it binds a renderer that
 * draws the box model below with a fixed texture. The static entity field is shared state:
 * initElements sets it, and init, the spawn egg supplier and the packet constructor of
 * CustomEntity all read it, so initElements has to run first. CustomEntity holds the behaviour:
 * flying controllers, wandering to random points, picking targets and firing through
 * EyerayItem.shoot. ModelGouger is its static geometry.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.EyerayItem;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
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
public class GougerEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; everything else in this file that needs the type reads it from
	 * here.
	 */
	public static EntityType entity = null;
	public GougerEntity(DndmcModElements instance) {
		super(instance, 456);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent
		// on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Client copies are built by the packet constructor of CustomEntity, and the same string
		// gouger names both the type and its registry entry.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 2.5f))
						.func_206830_a("gouger").setRegistryName("gouger");
		// Suppliers are added rather than objects, so each lambda reads entity when it is called;
		// entity is set on the line above, so both suppliers see the built type.
		elements.entities.add(() -> entity);
		// The egg reuses the name gouger for its item entry and is listed in the
		// DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -4674155, -7574934, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gouger"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes present in the registry when this loop runs get the spawn entry, and each of
		// those gets it.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Weight 2 with a group size of exactly one, since minimum and maximum are both 1.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Ground placement with the no-leaves heightmap is used even though the mob flies once
		// spawned.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory creates a fresh renderer and ModelGouger for each render manager it is
		// given.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5f is the shadow size.
			return new MobRenderer(renderManager, new ModelGouger(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every Gouger uses this one texture regardless of the entity passed in.
					return new ResourceLocation("dndmc:textures/gouger.png");
				}
			};
		});
	}
	/**
	 * Server and client instance of the mob; implementing IRangedAttackMob is what lets
	 * RangedAttackGoal call func_82196_d on it.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity field, so a spawn packet handled before initElements
			// would pass null as the type.
			this(GougerEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 85;
			func_94061_f(false);
			// Swapping in the flying controller and path navigator after super lets the mob steer
			// and path through air instead of walking.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// This wander goal and the ranged attack goal at the end share priority 1 in the same
			// selector.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat is in [0, 1), so each axis moves by an offset in [-16, 16); at x =
					// 100 with a draw of 0.75, (0.75*2-1)*16 = 8 gives 108.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					// Y is randomised the same way, so wander points can lie above or below the
					// mob, which the flying navigator set in the constructor can reach.
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Players are targeted at priority 3 and Beholder entities at 4; the two goals differ
			// only in their last flag, true for players and false for beholders.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, BeholderEntity.CustomEntity.class, false, false));
			// Has the largest priority number of the three target goals, after the two
			// nearest-target checks.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// 1.25 is the move speed while attacking, 20 the ticks between shots and 10 the attack
			// range in blocks.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by name in the Forge sound registry on every call; all three
			// sound methods use beholder sound names under dndmc.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Empty override, so the superclass behaviour for this call is dropped entirely.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the standard attributes exist before their base values are set;
			// the null checks only skip attributes that are absent.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(210);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(19);
			// These two attributes are registered if absent, which the unconditional set on the
			// following line depends on; without it that call would hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(1);
		}

		@Override
		public void func_82196_d(LivingEntity target, float dmg) {
			EyerayItem.shoot(this, target);
		}

		/**
		 * Empty override, so the superclass handling for this call never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever value callers pass, true is forwarded to super, so this flag cannot be
			// cleared for this mob.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-asserts the flag after super on each call, so it is true after every call
			// whatever super did to it.
			this.func_189654_d(true);
		}
	}
	/**
	 * All boxes hang off the single part main_body, so the mob is drawn as one rigid piece with no
	 * moving limbs.
	 */
	public static class ModelGouger extends EntityModel {
		private final RendererModel main_body;
		public ModelGouger() {
			field_78090_t = 256;
			field_78089_u = 256;
			main_body = new RendererModel(this);
			// Pivot for the whole model; every box offset below is relative to this point.
			main_body.func_78793_a(0.1563F, -22.9375F, -2.5F);
			// The first box is the 32 by 31 by 31 core; the thin slabs that follow cover its
			// faces, each one unit proud of the last.
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -16.1563F, -30.0625F, -13.5F, 32, 31, 31, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 155, 58, -15.1563F, -29.0625F, -14.5F, 30, 29, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 120, 15.8438F, -29.0625F, -12.5F, 1, 29, 29, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 81, 119, -17.1563F, -29.0625F, -12.5F, 1, 29, 29, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 128, 28, -15.1563F, -29.0625F, 17.5F, 30, 29, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 89, -15.1563F, -31.0625F, -12.5F, 30, 1, 29, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 62, -15.1563F, 0.9375F, -12.5F, 30, 1, 29, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 170, 119, -14.1563F, -28.0625F, -15.5F, 28, 27, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 62, -6.1563F, -8.0625F, -16.5F, 12, 14, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 105, 0, -3.1563F, 5.9375F, -16.5F, 6, 4, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 98, -6.1563F, 5.9375F, -16.5F, 2, 19, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 62, 3.8437F, 5.9375F, -16.5F, 2, 19, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 10, 13, 4.8437F, 24.9375F, -16.5F, 1, 3, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 10, 6, -6.1563F, 24.9375F, -16.5F, 1, 3, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -2.1563F, 9.9375F, -16.5F, 4, 30, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 10, 10, -1.1563F, 39.9375F, -16.5F, 2, 2, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 95, 0, -14.1563F, -32.0625F, -9.5F, 28, 1, 27, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 141, 141, -18.1563F, -28.0625F, -11.5F, 1, 27, 27, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 99, 35, 16.8438F, -28.0625F, -11.5F, 1, 27, 27, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 31, 120, -14.1563F, -28.0625F, 18.5F, 28, 27, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 92, -14.1563F, 1.9375F, -11.5F, 28, 1, 27, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 95, 0, 11.8437F, 2.9375F, -11.5F, 2, 7, 6, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 95, 0, 11.8437F, 2.9375F, 9.5F, 2, 7, 6, 0.0F, false));
			// Boxes passing true as the last argument are the mirrored ones on the x = -14.1563
			// side, opposite the unmirrored ones at 11.8437.
			main_body.field_78804_l.add(new ModelBox(main_body, 95, 0, -14.1563F, 2.9375F, 9.5F, 2, 7, 6, 0.0F, true));
			main_body.field_78804_l.add(new ModelBox(main_body, 95, 0, -14.1563F, 2.9375F, -11.5F, 2, 7, 6, 0.0F, true));
			main_body.field_78804_l.add(new ModelBox(main_body, 22, 22, 11.8437F, 9.9375F, -9.5F, 2, 7, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 22, 22, 11.8437F, 9.9375F, 11.5F, 2, 7, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 22, 22, -14.1563F, 9.9375F, 11.5F, 2, 7, 2, 0.0F, true));
			main_body.field_78804_l.add(new ModelBox(main_body, 22, 22, -14.1563F, 9.9375F, -9.5F, 2, 7, 2, 0.0F, true));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 82, 11.8437F, 9.9375F, -6.5F, 2, 5, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 82, 11.8437F, 9.9375F, 14.5F, 2, 5, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 82, -14.1563F, 9.9375F, 14.5F, 2, 5, 2, 0.0F, true));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 82, -14.1563F, 9.9375F, -6.5F, 2, 5, 2, 0.0F, true));
			main_body.field_78804_l.add(new ModelBox(main_body, 23, 6, 11.8437F, 9.9375F, -12.5F, 2, 5, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 23, 6, 11.8437F, 9.9375F, 8.5F, 2, 5, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 23, 6, -14.1563F, 9.9375F, 8.5F, 2, 5, 2, 0.0F, true));
			main_body.field_78804_l.add(new ModelBox(main_body, 23, 6, -14.1563F, 9.9375F, -12.5F, 2, 5, 2, 0.0F, true));
			main_body.field_78804_l.add(new ModelBox(main_body, 10, 0, -4.0F, -23.0F, -16.0F, 8, 5, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 112, 119, -12.0F, -26.0F, -17.0F, 24, 3, 2, 0.0F, false));
			// Boxes reaching out to x of plus or minus 27 to 31 stick out sideways from the core,
			// which spans about -18 to 18.
			main_body.field_78804_l.add(new ModelBox(main_body, 83, 105, -30.0F, -8.0F, -1.0F, 12, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 83, 92, 18.0F, -11.0F, -2.0F, 12, 3, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 92, 18.0F, -15.0F, 6.0F, 9, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 83, 18.0F, -24.0F, -10.0F, 9, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 77, -27.0F, -18.0F, -7.0F, 9, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 83, 99, -31.0F, -25.0F, 2.0F, 13, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 98, 123, -30.0F, -8.0F, -4.0F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 103, 19, 27.0F, -11.0F, -5.0F, 3, 3, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 10, 10, 27.0F, -24.0F, -14.0F, 3, 3, 7, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 120, 24.0F, -15.0F, 3.0F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 12, 120, -31.0F, -25.0F, -1.0F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 120, -27.0F, -18.0F, -10.0F, 3, 3, 3, 0.0F, false));
			// These columns sit at y -40 to -32, on top of the core's upper slab at -32.
			main_body.field_78804_l.add(new ModelBox(main_body, 6, 98, -12.0F, -39.0F, -7.0F, 3, 7, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 95, 111, -12.0F, -39.0F, -10.0F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 83, 111, 3.0F, -38.0F, -11.0F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 6, 111, 8.0F, -39.0F, -8.0F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 107, 13, -3.0F, -40.0F, -5.0F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 10, 20, -3.0F, -40.0F, -2.0F, 3, 8, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 15, 105, 3.0F, -38.0F, -8.0F, 3, 6, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 95, 13, 8.0F, -39.0F, -5.0F, 3, 7, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale f5 is used; the other arguments are ignored and main_body draws all
			// of its boxes.
			main_body.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation angles straight onto the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only delegates to super, so the model sets no pose of its own.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
