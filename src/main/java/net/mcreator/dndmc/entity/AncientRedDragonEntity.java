/*
 * Registers a monster-class flying creature together with its spawn egg, its biome spawn entries
 * and its client renderer, and defines its behaviour and its block model. initElements builds the
 * EntityType into the static field entity and queues suppliers for it and for the egg. init later
 * reads that field to add spawn entries, and the packet constructor of CustomEntity reads it too,
 * so initElements has to run before either of them. CustomEntity supplies flying movement, AI
 * goals, attributes, damage filtering and a breath ranged attack. ModelRedDragon builds its cube
 * geometry once and then swings the legs, wings and head from the animation inputs it is given.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DragonsBreathItem;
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class AncientRedDragonEntity extends DndmcModElements.ModElement {
	/**
	 * Holds null until initElements assigns it. The init method, the spawn-egg supplier and every
	 * CustomEntity built from a spawn packet all read this field, so each of them depends on that
	 * assignment having happened first.
	 */
	public static EntityType entity = null;
	public AncientRedDragonEntity(DndmcModElements instance) {
		super(instance, 251);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity constructors serve as the normal factory and as the client
		// factory. The client path takes the spawn-packet overload, which looks the type up
		// through the static field. The string id passed to the builder matches the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(150).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)

				.func_220320_c().func_220321_a(2f, 3f)

				.func_206830_a("ancient_red_dragon").setRegistryName("ancient_red_dragon");
		// Both suppliers read the static field when they are called, not when they are added, so
		// they see the EntityType assigned just above.
		elements.entities.add(() -> entity);
		// The egg reuses the entity's registry id and is placed in the DNDMCSpawnsItemGroup tab.
		// The two int arguments are passed through as they are.
		elements.items.add(() -> new SpawnEggItem(entity, -65485, -6750208, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))

				.setRegistryName("ancient_red_dragon"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and compares its registry key against fifteen fixed ids.
		// The flag starts false for each biome and is set by any match, so a biome that matches is
		// handled exactly once.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation built without a namespace falls in the minecraft namespace, so
			// only the last id in this chain names a biome from this mod.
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets a MONSTER spawn entry with weight 2 and a group size of
			// exactly one, since the minimum and maximum are both 1.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Registered once, after the loop, for the entity type as a whole rather than per biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
	// The factory creates a MobRenderer with a fresh ModelRedDragon and a shadow size of 0.5. The
	// anonymous subclass returns the same texture path for every instance.
	RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager, new ModelRedDragon(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("dndmc:textures/reddragon.png");
			}
		});
	}
	/**
	 * The live mob. Movement goes through flying controllers, and gravity is forced off both in
	 * func_189654_d and on every func_70636_d call. Ranged attacks are delegated to
	 * DragonsBreathItem.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds from the static type, which is why it relies on
			// initElements having run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 500;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the controller and the navigator with their flying variants. The navigator
			// is built on the entity's own world field.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		/**
		 * Goals are registered on two selectors: field_70714_bg holds the movement and attack
		 * goals, and field_70715_bh holds the targeting goals. Lower numbers mean higher priority
		 * within each selector.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.2, 20) {
				// Overrides how the wander goal picks its destination. It chooses a random point
				// up to 16 blocks away on each axis, vertical included, instead of using the
				// default position choice.
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds (r*2-1)*16 for a random r in [0,1). For example, r=0.75 gives
					// +8 and r=0.25 gives -8, so the point lies inside a 32-block cube centred on
					// the entity.
					double dir_x = CustomEntity.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = CustomEntity.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = CustomEntity.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Targets, in priority order, are players, server players, the green and white dragon
			// classes, and CustomEntity itself. Every one of these goals passes the same two
			// boolean flags.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AncientGreenDragonEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, AncientWhiteDragonEntity.CustomEntity.class, true, false));
			this.field_70714_bg.func_75776_a(10, new SwimGoal(this));
			// Added last but given priority 1, the same as the melee goal. Both goals are held in
			// the selector together with that equal priority.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0F));
		}
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Ignores the distance it is given and always answers false.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Runs the superclass handling first and then adds a single stack of one
			// Items.field_151065_br, whatever the source or looting value.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151065_br, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by its mod id on every call. The hurt
			// and death lookups below work the same way, and the DamageSource argument is ignored.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("dndmc:dragonnliving")));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("dndmc:dragonhurt")));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("dndmc:dragondeath")));
		}

		protected float func_70599_aP() {
			// Constant 1F, whatever the entity's state.
			return 1F;
		}

		/**
		 * The empty body means the superclass handling for this (distance, damageMultiplier) call
		 * never runs.
		 */
		public void func_180430_e(float distance, float damageMultiplier) {
		}


		/**
		 * Rejects damage whose func_76364_f is a PotionEntity, and also rejects two specific
		 * DamageSource constants by identity. In each of those cases it returns false before the
		 * superclass sees the damage; anything else goes through unchanged.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Called by the ranged goal added at priority 1. Every shot goes to
		 * DragonsBreathItem.shoot, and the float argument is unused.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			DragonsBreathItem.shoot(this, target);
		}
		/**
		 * The first three attributes are only set if the superclass already created them, so a
		 * missing one is skipped silently. The last two are registered on demand, so their base
		 * values are always set. The values applied are 0.7, 546, 14, 12 and 0.7.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(546);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.7);
		}
		/**
		 * Empty override, so the superclass handling for this (y, onGround, state, pos) call is
		 * skipped.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		// Gravity stays disabled whatever value is requested
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies the flag on every call after the superclass step runs, so nothing done
			// during that step can leave the flag cleared.
			this.func_189654_d(true);
		}
	}

	/**
	 * Cube model with eight top-level parts and six child bones. The geometry is fixed at
	 * construction; only rotations change afterwards.
	 */
	public static class ModelRedDragon extends EntityModel {
		private final RendererModel left2;
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel right_wing;
		private final RendererModel bone9;
		private final RendererModel bone10;
		private final RendererModel bone8;
		private final RendererModel left_wing;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel right2;
		private final RendererModel left1;
		private final RendererModel right1;

		public ModelRedDragon() {
			field_78090_t = 512;
			field_78089_u = 512;

			// left2 and right2 use identical boxes with pivots mirrored at x -8 and 8 and z 48.
			// left1 and right1 repeat that at z -1, except that right1's upper box is 7 wide
			// starting at -3 instead of 8 wide starting at -4.
			left2 = new RendererModel(this);
			left2.func_78793_a(-8.0F, 2.0F, 48.0F);
			left2.field_78804_l.add(new ModelBox(left2, 0, 172, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false));
			left2.field_78804_l.add(new ModelBox(left2, 116, 190, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -33.0F, -6.0F);
			head.field_78804_l.add(new ModelBox(head, 152, 190, -8.0F, -15.0F, -14.0F, 16, 15, 20, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 138, 225, -10.0F, -17.0F, -4.0F, 2, 3, 14, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 210, 211, 8.0F, -17.0F, -4.0F, 2, 3, 14, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 142, -10.0F, -18.0F, 10.0F, 2, 3, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 135, 138, 8.0F, -18.0F, 10.0F, 2, 3, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 220, -10.0F, -16.0F, -13.0F, 2, 3, 14, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 220, 8.0F, -16.0F, -13.0F, 2, 3, 14, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 115, -7.0F, -13.0F, -28.0F, 14, 13, 14, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -58.0F, -11.0F, 14, 20, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 33, -12.0F, -43.0F, 53.0F, 24, 20, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 108, 120, -8.0F, -39.0F, 55.0F, 16, 14, 52, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 172, -6.0F, -37.0F, 100.0F, 12, 10, 38, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 64, 186, -4.0F, -35.0F, 138.0F, 8, 6, 36, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 115, -12.0F, -45.0F, -4.0F, 24, 1, 56, 0.0F, false));
			// The 4x1x9 boxes form a row along z at 6, 18, 30 and 43, then 59 to 98 in steps of
			// 13, then 111, 124, 138 and 151. Their y value drops from -46 to -36 down the row.
			body.field_78804_l.add(new ModelBox(body, 235, 177, -2.0F, -46.0F, 43.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 225, 228, -2.0F, -40.0F, 59.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 199, 228, -2.0F, -40.0F, 72.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 107, 228, -2.0F, -40.0F, 85.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 81, 228, -2.0F, -40.0F, 98.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 55, 228, -2.0F, -38.0F, 111.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 182, 225, -2.0F, -38.0F, 124.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 156, 225, -2.0F, -36.0F, 138.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 220, -2.0F, -36.0F, 151.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 161, 235, -2.0F, -46.0F, 30.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 124, 229, -2.0F, -46.0F, 18.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 228, 206, -2.0F, -46.0F, 6.0F, 4, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -55.0F, 2.0F, 4, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -13.0F, -44.0F, -5.0F, 26, 22, 58, 0.0F, false));

			// Mirrored by left_wing below: the pivot is at x 13 against -13, and every box's x
			// range is negated, so 0..60 here becomes -60..0 there.
			right_wing = new RendererModel(this);
			right_wing.func_78793_a(13.0F, -18.0F, 24.0F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 110, 0, 0.0F, -1.0F, -22.0F, 60, 1, 34, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 154, 66, 0.0F, -1.0F, 12.0F, 76, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 41, 4, 53.0F, -2.0F, -29.0F, 6, 2, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 198, 60.0F, -1.0F, 8.0F, 15, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 110, 26, 60.0F, -1.0F, 4.0F, 13, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 234, 50, 60.0F, -1.0F, 0.0F, 11, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 110, 40, 53.0F, -2.0F, -27.0F, 2, 2, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 116, 209, 60.0F, -1.0F, -5.0F, 9, 1, 6, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 135, 125, 60.0F, -1.0F, -9.0F, 7, 1, 5, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 31, 152, 60.0F, -1.0F, -12.0F, 5, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 35, 162, 60.0F, -1.0F, -16.0F, 4, 1, 5, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 110, 35, 60.0F, -1.0F, -19.0F, 2, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 154, 96, 34.0F, -1.0F, 14.0F, 43, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 192, 138, 49.0F, -1.0F, 16.0F, 29, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 204, 190, 63.0F, -1.0F, 18.0F, 16, 1, 15, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 178, 235, 78.0F, -1.0F, 25.0F, 5, 1, 8, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 161, 69.0F, -1.0F, 28.0F, 15, 1, 5, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 62, 203, 69.0F, -1.0F, 21.0F, 12, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 168, 58, 0.0F, -2.0F, -24.0F, 60, 2, 2, 0.0F, false));

			bone9 = new RendererModel(this);
			bone9.func_78793_a(45.9881F, 9.0F, -4.564F);
			// Attached as a child of right_wing and not drawn directly in func_78088_a, so it only
			// appears, and only moves, through the wing that holds it.
			right_wing.func_78792_a(bone9);
			// A yaw of -1.3963 rad is about -80 degrees. The matching bone2 uses +1.3963, and
			// bone8 and bone4 use 2.0071 and -2.0071, about ±115 degrees, so the two wings stay
			// mirror images.
			setRotationAngle(bone9, 0.0F, -1.3963F, 0.0F);
			bone9.field_78804_l.add(new ModelBox(bone9, 116, 186, -18.0F, -11.0F, -1.0F, 53, 2, 2, 0.0F, false));

			bone10 = new RendererModel(this);
			bone10.func_78793_a(18.9881F, 9.0F, -4.564F);
			right_wing.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, -1.3963F, 0.0F);
			bone10.field_78804_l.add(new ModelBox(bone10, 192, 119, -18.0F, -11.0F, -1.0F, 49, 2, 2, 0.0F, false));

			bone8 = new RendererModel(this);
			bone8.func_78793_a(66.0F, 9.0F, -9.0F);
			right_wing.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 2.0071F, 0.0F);
			bone8.field_78804_l.add(new ModelBox(bone8, 110, 54, -45.0F, -11.0F, -1.0F, 61, 2, 2, 0.0F, false));

			left_wing = new RendererModel(this);
			left_wing.func_78793_a(-13.0F, -18.0F, 24.0F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 80, -60.0F, -1.0F, -22.0F, 60, 1, 34, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 110, 35, -76.0F, -1.0F, 12.0F, 76, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 41, 0, -59.0F, -2.0F, -29.0F, 6, 2, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 104, 163, -75.0F, -1.0F, 8.0F, 15, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 106, -73.0F, -1.0F, 4.0F, 13, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 116, 216, -71.0F, -1.0F, 0.0F, 11, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 24, 80, -55.0F, -2.0F, -27.0F, 2, 2, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 203, -69.0F, -1.0F, -5.0F, 9, 1, 6, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 135, 119, -67.0F, -1.0F, -9.0F, 7, 1, 5, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 135, 148, -65.0F, -1.0F, -12.0F, 5, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 139, 158, -64.0F, -1.0F, -16.0F, 4, 1, 5, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 41, 8, -62.0F, -1.0F, -19.0F, 2, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 154, 81, -77.0F, -1.0F, 14.0F, 43, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 192, 123, -78.0F, -1.0F, 16.0F, 29, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 192, 153, -79.0F, -1.0F, 18.0F, 16, 1, 15, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 228, 216, -83.0F, -1.0F, 25.0F, 5, 1, 8, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 104, 157, -84.0F, -1.0F, 28.0F, 15, 1, 5, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 62, 198, -81.0F, -1.0F, 21.0F, 12, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 104, 115, -60.0F, -2.0F, -24.0F, 60, 2, 2, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(-45.9881F, 9.0F, -4.564F);
			left_wing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 1.3963F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 168, 62, -35.0F, -11.0F, -1.0F, 53, 2, 2, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(-18.9881F, 9.0F, -4.564F);
			left_wing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 1.3963F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 188, 111, -31.0F, -11.0F, -1.0F, 49, 2, 2, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(-66.0F, 9.0F, -9.0F);
			left_wing.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, -2.0071F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 110, 50, -16.0F, -11.0F, -1.0F, 61, 2, 2, 0.0F, false));

			right2 = new RendererModel(this);
			right2.func_78793_a(8.0F, 2.0F, 48.0F);
			right2.field_78804_l.add(new ModelBox(right2, 110, 0, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false));
			right2.field_78804_l.add(new ModelBox(right2, 0, 142, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false));

			left1 = new RendererModel(this);
			left1.func_78793_a(-8.0F, 2.0F, -1.0F);
			left1.field_78804_l.add(new ModelBox(left1, 0, 80, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 104, 138, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false));

			right1 = new RendererModel(this);
			right1.func_78793_a(8.0F, 2.0F, -1.0F);
			right1.field_78804_l.add(new ModelBox(right1, 62, 172, -3.0F, 0.0F, -4.0F, 7, 18, 8, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 104, 119, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the eight top-level parts are drawn here, all at the same scale. The bones
			// appear through their parent wings.
			left2.func_78785_a(scale);
			head.func_78785_a(scale);
			body.func_78785_a(scale);
			right_wing.func_78785_a(scale);
			left_wing.func_78785_a(scale);
			right2.func_78785_a(scale);
			left1.func_78785_a(scale);
			right1.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly. The constructor uses it to give the bones
		 * their fixed angles.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);

			// The right wing's argument is shifted by π relative to the left wing's. Both are
			// scaled by f1, so when f1 is 0 the wings rest flat.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			// Both left legs multiply the shared value by -1 and both right legs by +1. With the
			// same f and f1, each side therefore always gets the same magnitude with opposite
			// sign.
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.5708 rad of head yaw, and the head pitch uses the same conversion on f4.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
		}
	}
}
