/*
 * Defines a flying monster and its registration. initElements builds the shared static EntityType
 * and a spawn-egg supplier. init adds spawn entries to five mountain biomes, sets spawn placement
 * and adds a dungeon weight, and registerModels binds a client renderer. CustomEntity swaps in a
 * flying movement controller and navigator, then layers a custom chase goal over random three-axis
 * wandering, melee and player targeting. ModelGargoyle builds the box model, with a bone hung
 * under each wing, and swings head, limbs and wings from its animation arguments. The other parts
 * read the static entity field, so initElements must run before they use it.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class GargoyleEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the spawn-egg supplier, init and the packet constructor
	 * of CustomEntity all read it, so any of them run earlier would see null.
	 */
	public static EntityType entity = null;
	public GargoyleEntity(DndmcModElements instance) {
		super(instance, 294);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the factory and the client factory, so local creation
		// and network spawn packets both end in a CustomEntity; tracking range 64 and update
		// interval 3 go through Forge's builder extensions.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("gargoyle").setRegistryName("gargoyle");
		// Both lambdas read entity when invoked rather than now, so they see the built type; the
		// egg itself is only constructed when its supplier runs, with the two colour ints and the
		// DNDMC spawns tab.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13092808, -12315371, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gargoyle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Visits every registered biome and keeps those whose key equals one of five mountain ids;
		// each check uses equals on a fresh ResourceLocation, so their order does not matter.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome's MONSTER list gains an entry with weight 8 and group size 2 to
			// 6; with matches on mountains and gravelly_mountains, exactly those two lists gain
			// one entry each.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 2, 6));
		}
		// Placement is ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the extra check, even though the mob moves with a flying
		// controller.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the type to Forge's dungeon spawner mob list with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: each renderer is an anonymous MobRenderer over a new ModelGargoyle with
		// shadow size 0.5, and its texture lookup ignores the entity and returns the one gargoyle
		// texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGargoyle(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/gargoyle.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Constructor for network spawns; it ignores the packet and delegates with the static
		 * type, which therefore must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 12;
			func_94061_f(false);
			// field_70765_h becomes a FlyingMovementController and field_70699_by a
			// FlyingPathNavigator over field_70170_p; the priority-1 goal sends coordinates
			// straight to field_70765_h, so it drives this flying controller.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			// Goals go into field_70714_bg at priorities 1 to 5 and the two target goals into
			// field_70715_bh at 6 and 7; the selectors prefer lower numbers.
			super.func_184651_r();
			// Anonymous chase goal claiming only the MOVE flag, so it can run alongside goals
			// holding other flags.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when func_70638_az() is non-null and field_70765_h's
					// func_75640_a() is false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while func_75640_a() is true and func_70638_az() is non-null
					// with func_70089_S() true; once any fails the goal stops and can restart
					// through func_75250_a later.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// Fetches the target again instead of caching it; func_75250_a has just
					// confirmed it is non-null. The point from func_174824_e(1) goes to
					// func_75642_a with speed argument 1.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d targetPos = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When func_72326_a holds for the two func_174813_aQ() values, func_70652_k is
					// called on the target each time this runs; otherwise it re-aims only while
					// func_70068_e is below 16, so a result of 9 re-aims but 25 leaves the last
					// destination.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distance = CustomEntity.this.func_70068_e(livingentity);
						if (distance < 16) {
							Vec3d targetPos = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee at speed 1.2 with long memory off, ranked below the custom chase goal at
			// priority 1.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets the nearest PlayerEntity with both boolean flags false; HurtByTargetGoal
			// follows at priority 7.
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
			// After the normal drops from super, one extra stack of a single Blocks.field_150347_e
			// is added on every call, whatever looting or recentlyHitIn are.
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter builds a ResourceLocation and looks it up in the Forge sound
			// registry on every call; the three ids differ only in their suffix.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gargoyleliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gargoylehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gargoyledeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Empty body: neither argument is used and super is not called, so this call does nothing
		 * for the mob.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		protected void func_110147_ax() {
			// field_111263_d 0.3, field_111267_a 52 and field_188791_g 17 are set only if those
			// attributes already exist; field_111264_e 6 and field_193334_e 0.3 are first
			// registered through func_110140_aT().func_111150_b when missing, then set.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(52);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Also empty and without a super call, like func_180430_e.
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
			super.func_70636_d();
			// Runs after super, so true is the last value passed on each pass, whatever
			// super.func_70636_d set.
			this.func_189654_d(true);
		}
	}

	public static class ModelGargoyle extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		private final RendererModel left_wing;
		private final RendererModel bone2;
		private final RendererModel right_wing;
		private final RendererModel bone3;

		public ModelGargoyle() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part gets three floats from func_78793_a, then ModelBox entries with texture
			// offsets, a corner and integer sizes; the second leg box spans 4 by 11 by 4 from
			// corner (-2, 0, -2).
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 34, 17, -2.0F, 11.0F, -3.0F, 4, 2, 5, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 21, 15, -2.0F, 11.0F, -3.0F, 4, 2, 5, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 12, 51, 1.25F, -1.75F, 2.5F, 1, 13, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 51, 2.25F, -1.75F, 2.5F, 1, 13, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 35, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 32, -4.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, -4.0F, -10.0F, -2.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -10.0F, -2.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 26, 2.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 30, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));

			// Wings are vertical strips stepped one unit apart; the .2222 and .1111 fractions
			// cancel the part's own: 6.2222 plus -13.2222 gives -7.0, and 3.1111 plus -0.1111
			// gives 3.0.
			left_wing = new RendererModel(this);
			left_wing.func_78793_a(-3.0F, 6.2222F, 3.1111F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 38, 39, -11.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 28, 58, -12.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 56, 0, -7.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 56, 56, -6.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 52, 26, -5.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 16, 51, -4.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 12, 51, -3.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 6, 46, -2.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(-3.0F, -9.7222F, 0.3889F);
			// bone2 is attached to left_wing through func_78792_a and tilted 0.6109 rad, about 35
			// degrees, on z; bone3 mirrors it at -0.6109. Neither bone is rendered directly in
			// func_78088_a.
			left_wing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.6109F);
			bone2.field_78804_l.add(new ModelBox(bone2, 36, 24, -6.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(3.0F, 6.2222F, 3.1111F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 28, 39, 7.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 56, 26, 11.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 52, 52, 6.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 24, 51, 5.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 20, 51, 4.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 48, 26, 3.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 48, 48, 2.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 46, 0.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(3.0F, -9.7222F, 0.3889F);
			right_wing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6109F);
			bone3.field_78804_l.add(new ModelBox(bone3, 34, 15, -4.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders the eight top-level parts with the same f5 argument; the other arguments are
			// unused here.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			left_wing.func_78785_a(f5);
			right_wing.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields directly; in this class it is called only for the two
		 * bones during construction.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians, so f3 = 90 gives about 1.5708. Legs
			// swing with cos(f) in opposite signs, arms with cos(0.6662·f) half a turn apart, all
			// scaled by f1, so f1 = 0 zeroes every limb and wing angle. The wings reuse the
			// right-arm and left-leg formulas but write field_78796_g.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_wing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_wing.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
