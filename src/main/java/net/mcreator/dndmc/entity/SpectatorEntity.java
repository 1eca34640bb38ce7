/*
 * Registers a flying hostile mob with the mod. It builds the entity type and its spawn egg, adds
 * the mob to each registered biome's monster spawn list, and on the client binds a renderer that
 * draws a box model with a fixed texture. The static entity type is created in initElements and is
 * read later by init, the spawn egg, the renderer and the packet constructor, so initElements must
 * run first. The mob class replaces walking movement with flying control, keeps gravity off on
 * every tick, wanders in three dimensions and fires EyerayItem shots through the ranged-attack
 * callback.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BeholdersEyeItem;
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
public class SpectatorEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code that reads it earlier gets null instead of a
	 * type.
	 */
	public static EntityType entity = null;
	public SpectatorEntity(DndmcModElements instance) {
		super(instance, 5);
		// Registering this object on the mod event bus is what lets the annotated registerModels
		// method receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is tracked within 64 blocks with updates every 3 ticks, its hitbox is 0.8 wide
		// by 2 tall, and the client factory routes spawn packets to the packet constructor below.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2f).func_206830_a("spectator").setRegistryName("spectator");
		// Both the type and the egg are supplied lazily, so the lambda reads the static field when
		// it is called rather than when it is added.
		elements.entities.add(() -> entity);
		// The egg is built from the same static type and placed in the mod's spawns tab; the two
		// int arguments are the egg's colours and are used as given.
		elements.items.add(() -> new SpawnEggItem(entity, -16751104, -3407617, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("spectator"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the registry gets an entry with weight 3 and a group size of exactly one
		// (minimum 1, maximum 1), so this needs the type built by initElements.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		// Spawns are placed on the ground, using the heightmap that ignores leaves, and are
		// checked with the standard mob predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: each instance is drawn with a new ModelSpectator, a shadow radius of 0.5
		// and the texture returned below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelSpectator(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/newspectatortexture.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side path: it ignores the packet and builds through the static type, which must
		 * already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// The flying movement controller and flying path navigator set up below replace the
			// ground versions, so paths and steering can leave the ground. Together with gravity
			// being forced off, this keeps the mob airborne.
			super(type, world);
			field_70728_aV = 13;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The wander goal runs at speed 1 with a chance value of 20, and its target override
			// lets it choose destinations above or below the mob.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				// Picks a random target point up to 16 blocks away in any direction, including vertically
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat()*2-1 falls in [-1, 1), so each axis offset is in [-16, 16); for
					// example, a draw of 0.75 gives 0.5*16 = 8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee approach at speed 1.2; the false flag keeps the goal from holding onto a
			// target it can no longer path to.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Targets the nearest player, with both sight and nearby-only checks turned off; the
			// hurt-by goal below switches the target to whatever damaged the mob.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Ranged goal: move speed 1.25, an attack interval of 20 ticks and a 10-block maximum
			// range. It shares priority 1 with the wander goal, and each shot goes through
			// func_82196_d.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent's drops come first; one eye item is then added every time, whatever the
			// looting level or the way the mob died.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(BeholdersEyeItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks up its event by id in the Forge sound registry
			// on every call and casts the result.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Empty body, so the parent never applies the damage this distance and multiplier would
		 * cause.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers the base attributes first; the three null-guarded ones are set
			// only if that registration made them.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// These two attributes may be missing from a monster's map, so they are registered
			// when absent before their base values (3 and 0.3) are set. Without this step, the
			// unguarded calls that follow would fail on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// The target distance factor is ignored; every shot is delegated to EyerayItem with
			// this mob as the shooter.
			EyerayItem.shoot(this, target);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Always keeps gravity disabled, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// Gravity is set off again after each parent tick, so anything that cleared it during
			// the tick is undone.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	public static class ModelSpectator extends EntityModel {
		private final RendererModel main_body;

		public ModelSpectator() {
			// The texture sheet is 128 by 128, which matches the UV offsets (up to 98) used by the
			// boxes.
			field_78090_t = 128;
			field_78089_u = 128;
			main_body = new RendererModel(this);
			// Every box is a child of this one part, so the rotation set in func_212844_a_ turns
			// the whole model around this pivot.
			main_body.func_78793_a(0.0862F, 3.9483F, -3.5862F);
			// Each box takes the texture U and V, a corner offset from the pivot, its size in x, y
			// and z, zero inflation, and no mirroring.
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -10.0862F, -7.9483F, -6.4138F, 20, 19, 20, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 64, 73, -9.0862F, -6.9483F, -7.4138F, 18, 17, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 60, 0, -9.0862F, -6.9483F, 13.5862F, 18, 17, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 54, 54, -9.0862F, -8.9483F, -5.4138F, 18, 1, 18, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 39, -9.0862F, 11.0517F, -5.4138F, 18, 1, 18, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 79, 38, -8.0862F, -5.9483F, -8.4138F, 16, 15, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 77, -8.0862F, -5.9483F, 14.5862F, 16, 15, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 34, 83, -10.0862F, -12.9483F, -3.4138F, 1, 5, 8, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 39, 8.9138F, -12.9483F, -3.4138F, 1, 5, 8, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 98, 0, -1.0862F, 7.0517F, -10.4138F, 3, 8, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 58, -8.0862F, 10.0517F, -4.4138F, 16, 3, 16, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -0.0862F, 15.0517F, -10.4138F, 3, 3, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 4, -1.0862F, 18.0517F, -10.4138F, 3, 2, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 52, -14.0862F, 9.0517F, -2.4138F, 4, 1, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 54, 51, 9.9138F, 9.0517F, -2.4138F, 4, 1, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 44, 83, 9.9138F, 9.0517F, -2.4138F, 3, 1, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 58, 91, 9.9138F, -1.9483F, -2.4138F, 3, 1, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 98, 10, -13.0862F, -1.9483F, -2.4138F, 3, 1, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 58, 10.9138F, -8.9483F, -3.4138F, 1, 4, 6, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 36, 96, -12.0862F, -8.9483F, -3.4138F, 1, 4, 6, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 11, -4.0862F, -9.9483F, -3.4138F, 1, 1, 8, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 24, 93, 2.9138F, -9.9483F, -3.4138F, 1, 1, 8, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 92, 27, 4.9138F, -10.9483F, -3.4138F, 1, 2, 8, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 93, -6.0862F, -10.9483F, -3.4138F, 1, 2, 8, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 96, 96, 9.9138F, -4.9483F, -3.4138F, 2, 1, 6, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 68, -13.0862F, 8.0517F, -2.4138F, 3, 1, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 79, 97, -12.0862F, -4.9483F, -3.4138F, 2, 1, 6, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, 6.9138F, -11.9483F, -3.4138F, 2, 3, 8, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 80, 24, -9.0862F, -11.9483F, -3.4138F, 2, 3, 8, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 78, 91, 9.9138F, 4.0517F, -2.4138F, 9, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 34, 77, -21.0862F, -5.9483F, 5.5862F, 11, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 80, 18, 9.9138F, -2.9483F, 5.5862F, 13, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 65, 91, 18.9138F, 2.0517F, -7.4138F, 3, 3, 7, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 10, 93, -17.0862F, 4.0517F, -2.4138F, 8, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 54, 39, -21.0862F, -5.9483F, -3.4138F, 3, 3, 9, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 48, 58, -20.0862F, 3.0517F, -9.4138F, 3, 3, 9, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 45, 89, 20.9138F, -4.9483F, 1.5862F, 3, 3, 7, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only main_body is rendered, and f5 is the scale that the renderer passes in for each
			// box.
			main_body.func_78785_a(f5);
		}

		/**
		 * Sets the three rotation angles of the given part directly, in radians.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Yaw and pitch arrive in degrees and are turned into radians by dividing by 180/pi;
			// for example, 90 degrees gives about 1.571. Yaw turns the body about Y and pitch
			// tilts it about X.
			this.main_body.field_78796_g = f3 / (180F / (float)Math.PI);
			this.main_body.field_78795_f = f4 / (180F / (float)Math.PI);
		}
	}
}
