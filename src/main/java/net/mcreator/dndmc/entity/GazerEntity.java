/*
 * Registers a flying hostile mob, the gazer, as a mod element. `initElements` builds its entity
 * type: a 0.6 by 1.8 hitbox, tracked within 64 blocks and updated every 3 ticks. It also queues
 * that type and a spawn egg. `init` then adds the type to every biome's monster spawns, and
 * `registerModels` binds a client renderer that draws `ModelGazer` with one texture. The static
 * `entity` field stays null until `initElements` runs, so the spawn egg supplier, `init` and the
 * packet constructor all depend on that call coming first. `CustomEntity` flies with no gravity,
 * takes no fall damage, fights in melee and with `MicroeyerayItem` shots, and drops a
 * `BeholdersEyeItem` on death.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BeholdersEyeItem;
import net.mcreator.dndmc.item.MicroeyerayItem;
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
public class GazerEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public GazerEntity(DndmcModElements instance) {
		super(instance, 69);
		// Registering on the mod event bus is what lets the `@SubscribeEvent` method
		// `registerModels` receive `ModelRegistryEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("gazer")
						.setRegistryName("gazer");
		// The lambdas read `entity` only when the supplier is called, so they see the type
		// assigned just above rather than null.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13606103, -5130426, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gazer"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome gets a monster entry with weight 3 and a group size of exactly 1
		// (min 1, max 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Spawns are placed on the ground using the `MOTION_BLOCKING_NO_LEAVES` heightmap, with
		// `MobEntity`'s stock spawn predicate deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The third argument is the shadow radius, 0.5 blocks.
			return new MobRenderer(renderManager, new ModelGazer(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/gazer.png");
				}
			};
		});
	}

	/**
	 * Builds the gazer from a single `RendererModel`, so every box moves together when the head
	 * rotation is applied.
	 */
	public static class ModelGazer extends EntityModel<Entity> {
		private final RendererModel bone;
		public ModelGazer() {
			// Texture width and height are 64 pixels, and every UV offset used below falls inside
			// this sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			bone = new RendererModel(this);
			// The pivot sits at y 18.2667, and each box y is measured from it; the 8x8x8 core
			// starting at -5.2667 therefore spans model y 13 to 21.
			bone.func_78793_a(0.0F, 18.2667F, -1.0F);
			// Six thin slabs come first: 1-thick plates on the bottom, top and four sides, each
			// one pixel out from the core cube.
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -3.0F, 2.7333F, -3.0F, 6, 1, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 18, -3.0F, -6.2667F, -3.0F, 6, 1, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 23, 4.0F, -4.2667F, -3.0F, 1, 6, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 25, -5.0F, -4.2667F, -3.0F, 1, 6, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 28, 28, -3.0F, -4.2667F, -5.0F, 6, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 0, -3.0F, -4.2667F, 4.0F, 6, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, -5.2667F, -4.0F, 8, 8, 8, 0.0F, false));
			// From here on, 1x4x2 posts and 3x2x2 blocks sit above and beside the core, at x
			// positions mirrored around 0.
			bone.field_78804_l.add(new ModelBox(bone, 0, 23, -3.0F, -10.2667F, -1.0F, 1, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, 2.0F, -10.2667F, -1.0F, 1, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 5.0F, -7.2667F, -1.0F, 1, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 16, -6.0F, -7.2667F, -1.0F, 1, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 35, -7.0F, -9.2667F, -1.0F, 3, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 7, -4.0F, -12.2667F, -1.0F, 3, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 14, 1.0F, -12.2667F, -1.0F, 3, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 23, 4.0F, -9.2667F, -1.0F, 3, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// `f5` is the scale passed in by the renderer; rendering the root draws all its boxes.
			bone.func_78785_a(f5);
		}

		/**
		 * The values are assigned directly as pivot rotations, in radians, on the x, y and z axes.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// `f3` and `f4` arrive in degrees and are divided by 180/π to get radians, e.g. a yaw
			// of 90 becomes about 1.5708. The whole body therefore turns and tilts with the look
			// direction.
			this.bone.field_78796_g = f3 / (180F / (float)Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float)Math.PI);
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used for client-side spawning from a network packet; it needs the static type to be
			// set already.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 10.
			field_70728_aV = 10;
			func_94061_f(false);
			// The flying controller and navigator replace the ground ones, so paths and movement
			// can change height freely.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals compete; this wander goal uses speed 1.0 and a chance
			// value of 20.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0, 20) {
				// Wander to a random point up to 16 blocks away on every axis
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// A random float of 0.75 gives 0.75*2-1 = 0.5, times 16 is an 8-block offset,
					// so each axis lands in [-16, 16) around the current position.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2F - 1F) * 16F);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2F - 1F) * 16F);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2F - 1F) * 16F);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Goals on `field_70715_bh` choose targets, here any player, while the melee and
			// ranged goals act on the chosen target.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Moves at speed 1.25 and fires once every 20 ticks at targets within 10 blocks, each
			// shot going through `func_82196_d`.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds exactly one `BeholdersEyeItem` on top of the normal drops, whatever the looting
			// level.
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, (int)(1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Sound volume stays at the base 1.0.
			return 1.0F;
		}

		/**
		 * Left empty, so landing never applies fall damage.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		protected void func_110147_ax() {
			// Gives movement speed 0.3, max health 13, armor 11, attack damage 3 and flying speed
			// 0.3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(13);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// Attack damage and flying speed are registered first when absent, because the
			// unconditional set that follows would throw a `NullPointerException` on a missing
			// attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// `MicroeyerayItem.shoot` creates the attack, with this mob as shooter and `target` as
			// the aim.
			MicroeyerayItem.shoot(this, target);
		}

		/**
		 * With this empty, fall distance is never tracked, which backs up the empty fall handler
		 * above.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays off whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Gravity is switched off again on every living tick, after the superclass update.
			this.func_189654_d(true);
		}
	}
}
