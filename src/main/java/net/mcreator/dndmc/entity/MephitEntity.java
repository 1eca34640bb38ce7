/*
 * Defines a hostile flying mob and connects it to game setup. initElements builds the EntityType
 * into the static field entity and queues it, along with a spawn egg, for registration. init later
 * adds spawn entries to a set of badlands and nether biomes and sets a ground placement rule, so
 * it reads entity only after it has been built. CustomEntity supplies the behavior: flying
 * movement and wandering, melee and ranged goals, a ranged attack delegated to
 * FireBreathSpellItem, a fixed extra drop, custom sounds, particles and a death procedure.
 * ModelMephit is the box model, and registerModels ties it and a texture to CustomEntity on the
 * client only.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FireBreathSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.MephitEntityDiesProcedure;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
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
public class MephitEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type and stays null until initElements runs; the packet constructor, the
	 * spawn egg supplier, the spawn entries and the placement rule all read it, so they depend on
	 * that order.
	 */
	public static EntityType entity = null;
	public MephitEntity(DndmcModElements instance) {
		// Besides calling the parent constructor, it subscribes this instance to the mod event
		// bus, which is how the @SubscribeEvent method registerModels gets invoked.
		super(instance, 79);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 hitbox, tracking range 64 and update
		// interval 3, using CustomEntity::new both as the normal factory and for client spawn
		// packets.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f).func_206830_a("mephit").setRegistryName("mephit");
		// The supplier reads the static field when it is invoked rather than capturing a value
		// now, so it yields the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg is created inside a supplier, so it references entity only when items are
		// gathered; the two int arguments are the egg's colors.
		elements.items.add(() -> new SpawnEggItem(entity, -7459072, -18432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("mephit"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and marks it eligible when its key matches one of the
		// listed names; a ResourceLocation built from a bare path lands in the minecraft
		// namespace, so only biomes with those paths in that namespace match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			// Biomes that matched none of the names are left unchanged.
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry with weight 17 and a group size of 3 to 5 to each
			// eligible biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 17, 3, 5));
		}
		// Runs once after the loop and applies to the type as a whole, not per biome: spawns must
		// pass the ON_GROUND check against the MOTION_BLOCKING_NO_LEAVES heightmap together with
		// the MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Implementing IRangedAttackMob is what allows the RangedAttackGoal added in the goal setup to
	 * take this mob.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used for client spawn packets; it delegates with the static type, so it needs
		 * initElements to have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Swaps in flying movement and path navigation, so the three-axis wander targets
			// chosen below can be reached instead of being tied to the ground.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The wander target is overridden so that each axis gets an offset of
			// (nextFloat*2-1)*16, in [-16, 16). For example, nextFloat 0.75 gives +8 blocks and
			// 0.25 gives -8, and because y is offset too, targets can lie above or below the mob.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee chase at speed 1.4; the target goals at priorities 5 and 6 supply the targets,
			// namely nearby players and whoever hurt the mob.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.4, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			// RangedAttackGoal takes an IRangedAttackMob and, when it fires, calls func_82196_d on
			// this class.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, always adds one extra stack holding a single block of
			// this type, regardless of the looting level or whether the mob was recently hit.
			this.func_199701_a_(new ItemStack(Blocks.field_196814_hQ, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call, under the dndmc
			// namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephitliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephithurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephitdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Returns a constant 1, whatever the mob's state.
			return 1;
		}

		/**
		 * Empty body: the inherited behavior for this call is replaced with nothing, and both
		 * arguments are ignored.
		 */
		@Override
		public void func_180430_e(float f, float f1) {
		}

		/**
		 * Runs the inherited death logic first, then the procedure. Only floored block
		 * coordinates and the world are passed to it.
		 */
		@Override
		public void func_70645_a(DamageSource dsource) {
			super.func_70645_a(dsource);
			Entity sourceentity = dsource.func_76346_g();
			{
				// Coordinates are floored before the int cast, so a mob at -0.5 reports block -1
				// rather than 0.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				// The keys are plain strings, so a misspelled key is not caught at compile time.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				MephitEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Super runs first so the inherited attributes exist before the checks below decide
		 * whether to set them or register them.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three values are only set if the attribute already exists. The last two
			// are registered when missing, so their unguarded get calls never see null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The float argument is ignored; the attack is delegated entirely to
			// FireBreathSpellItem.shoot, with this mob as the shooter.
			FireBreathSpellItem.shoot(this,target);
		}

		/**
		 * Empty override: the inherited handling for this call, which receives a height, a ground
		 * flag, a block state and a position, is dropped.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState blockStateIn, BlockPos pos) {
		}

		/**
		 * Always forwards true, whatever is passed in, so no caller can switch this state off.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Calling it again here reapplies the forced true value each time this method runs.
			this.func_189654_d(true);
			// The position is floored, so -3.7 gives -4, not -3.
			int i = (int) Math.floor(this.field_70165_t);
			int j = (int) Math.floor(this.field_70163_u);
			int k = (int) Math.floor(this.field_70161_v);
			Random random = this.field_70146_Z;
			// Spawns three particles at random points within the block cell the mob occupies. Each
			// velocity component is (nextFloat-0.5)*0.5, in [-0.25, 0.25), so nextFloat 0.9 gives
			// 0.2.
			for (int l = 0; l < 3; ++l) {
				double d0 = (double) ((float) i + random.nextFloat());
				double d1 = (double) ((float) j + random.nextFloat());
				double d2 = (double) ((float) k + random.nextFloat());
				int i1 = random.nextInt(2) * 2 - 1;
				double d3 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double d4 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double d5 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				field_70170_p.func_195594_a(ParticleTypes.field_197617_j, d0, d1, d2, d3, d4, d5);
			}
		}
	}

	/**
	 * Box model with two parts: every body box hangs off one body pivot and every head box off a
	 * separate head pivot, so only the head turns in func_212844_a_.
	 */
	public static class ModelMephit extends EntityModel {
		private final RendererModel body;
		private final RendererModel head;

		public ModelMephit() {
			// The texture sheet is 64 by 64, and the UV offsets passed to each ModelBox index into
			// it.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			body.func_78793_a(0.0F, -2.0F, -1.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 18, -22.0F, 1.0F, 9.0F, 21, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 16, 0.0F, 1.0F, 9.0F, 21, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 46, -10.0F, 2.0F, 9.0F, 1, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 20, 8.0F, 2.0F, 9.0F, 1, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 45, 16, -6.0F, 2.0F, 9.0F, 1, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 41, 4.0F, 2.0F, 9.0F, 1, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 39, 0, -19.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 31, 0, 17.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 27, -22.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 28, 20.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 9, 23, 18.0F, 2.0F, 9.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 9, 20, -21.0F, 2.0F, 9.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 17, 23, -18.0F, 2.0F, 9.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 17, 20, 15.0F, 2.0F, 9.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 33, 20, -15.0F, 2.0F, 9.0F, 5, 5, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 8, 9.0F, 2.0F, 9.0F, 5, 5, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 28, -2.0F, -2.0F, 7.0F, 3, 9, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 33, -9.0F, 2.0F, 9.0F, 3, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 42, 5.0F, 2.0F, 9.0F, 3, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 41, -5.0F, 2.0F, 9.0F, 3, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 1.0F, 2.0F, 9.0F, 3, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 28, -4.0F, 13.0F, 7.0F, 2, 11, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 39, -2.0F, 7.0F, 8.0F, 3, 7, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 12, -5.0F, 2.0F, 7.0F, 3, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 26, 1.0F, 2.0F, 7.0F, 3, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 34, -6.0F, 3.0F, 5.0F, 2, 10, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 25, 20, -16.0F, 2.0F, 9.0F, 1, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 0, 14.0F, 2.0F, 9.0F, 1, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 28, 1.0F, 13.0F, 7.0F, 2, 11, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 34, 2.0F, 3.0F, 5.0F, 2, 10, 2, 0.0F, false));
			head = new RendererModel(this);
			// The head pivot is placed separately, so rotating the head turns its boxes around
			// this point rather than around the body origin.
			head.func_78793_a(-0.5F, -4.0F, 6.0F);
			head.field_78804_l.add(new ModelBox(head, 31, 1, -4.5F, -3.0F, -7.0F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 39, 0, -4.5F, -2.0F, -7.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 27, 3.5F, -2.0F, -7.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 3, -0.5F, 1.0F, -18.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 6, -0.5F, 1.0F, -17.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 20, -0.5F, 0.0F, -16.0F, 1, 1, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 20, 3.5F, -5.0F, -4.0F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 20, -4.5F, -5.0F, -4.0F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 21, 3.5F, -4.0F, -6.0F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.5F, -4.0F, -9.0F, 7, 7, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 27, -4.5F, -4.0F, -6.0F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 23, 0, 3.5F, -3.0F, -7.0F, 1, 1, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			// Both parts are drawn at the same scale; the limb and age parameters go unused, so
			// the model has no limb animation.
			body.func_78785_a(scaleFactor);
			head.func_78785_a(scaleFactor);
		}

		/**
		 * Sets all three rotation angles on the given part at once; the values are in radians,
		 * matching the conversion used below.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians, so a value of 90 for f3 turns the
			// head about 1.571 radians; f4 is converted the same way on the next line.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMephit(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Builds a new location on each call and ignores the entity passed in, so
					// every instance uses the same texture.
					return new ResourceLocation("dndmc:textures/mephit.png");
				}
			};
		});
	}
}
