/*
 * Registers a hostile flying mob, its spawn egg, its spawn rules in every biome and, on the
 * client, its renderer and box model. initElements builds the EntityType into the static field and
 * hands lazy suppliers to the shared element lists, and init later adds that same type to each
 * biome's monster spawns. CustomEntity moves with a flying controller and navigator, keeps gravity
 * switched off, and hits targets by delegating to EyerayItem.shoot. ModelDeathTyrant draws one
 * part whose yaw and pitch follow the head angles.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;
import java.util.function.Supplier;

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
public class DeathTyrantEntity extends DndmcModElements.ModElement {
	/**
	 * Raw type, left null until initElements runs. The suppliers, the spawn rules, the spawn egg
	 * and the packet constructor all read it, so none of them may run before initElements.
	 */
	public static EntityType entity = null;

	public DeathTyrantEntity(DndmcModElements instance) {
		super(instance, 228);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide by 1.8 tall, with a tracking range of 100 and an update interval
		// of 3. The client factory routes spawn packets to the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("death_tyrant").setRegistryName("death_tyrant"));
		// The lambda reads the static field when the list is consumed, not now, so it picks up
		// whatever value entity holds at that moment.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is built only when its supplier is called, and it takes entity at that time. The
		// two negative ints are the egg's colour values, passed as they stand.
		elements.items
				.add((Supplier<Item>) () -> new SpawnEggItem(entity, -52, -65485, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("death_tyrant"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds a spawn entry with weight 2 and group size 1 to 1 to the monster list of every
		// registered biome, with no filtering by biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Ground placement on the motion-blocking-no-leaves heightmap, checked with MobEntity's
		// shared spawn predicate. This depends on entity having been set by initElements.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only. Each renderer gets a fresh ModelDeathTyrant with a shadow radius of 0.5,
		// and the anonymous subclass always returns the same texture, whatever the entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDeathTyrant(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/deathtyrant.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * The packet's contents are ignored; the entity is built from the static type, so the
		 * client needs initElements to have run as well.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(DeathTyrantEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// A fixed value of 51 is stored in the inherited field at construction.
			field_70728_aV = 51;
			func_94061_f(false);
			// The flying controller and navigator replace the ground-based defaults, so the goals
			// below can path through the air rather than along the ground.
			field_70765_h = new FlyingMovementController(this);
			field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering uses speed 0.8 and chance 20. The override below picks the destination
			// itself instead of using the inherited ground-bound choice.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					// Random target point within 16 blocks on every axis, including height
					Random random = CustomEntity.this.func_70681_au();
					// Each offset is (f * 2 - 1) * 16 for a random float f in [0, 1), which gives
					// a range of [-16, 16). For example, f = 0.75 gives 0.5 * 16, which is 8
					// blocks past the current coordinate.
					double dir_x = CustomEntity.this.field_70165_t + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					double dir_y = CustomEntity.this.field_70163_u + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					double dir_z = CustomEntity.this.field_70161_v + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Target selection runs in its own selector: players first at priority 3, then the
			// Ankheg mob at 4, then whoever last hurt it at 5. Neither search demands line of
			// sight.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// This shares priority 1 with wandering, in the movement selector. The arguments are
			// move speed 1.25, a 20-tick attack interval and an attack range of 10, and each shot
			// ends in func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops are exactly what the superclass produces.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are the built-in generic ones, fetched from the sound
			// registry by id on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * The empty body discards the inherited handling for this call, so falls have no effect.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call must come first, because it creates the attribute map these
			// lines fill in. The first three are set only if already present and are otherwise
			// skipped silently.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(187);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			// These two attributes are registered when absent, because the next line reads them
			// without a null check and would throw otherwise. Base values end up as 0.3, 187, 18,
			// 3 and 0.3, in code order.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			EyerayItem.shoot(this, target);
		}

		/**
		 * Left empty, so the fall-state update from the superclass never runs for this mob.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplies the flag after the inherited per-tick update, so anything that changed it
			// during that update is undone straight away.
			this.func_189654_d(true);
		}
	}

	/**
	 * One part holds every box. Moving main_body therefore moves the whole model, since no piece
	 * turns on its own.
	 */
	public static class ModelDeathTyrant extends EntityModel {
		private final RendererModel main_body;

		public ModelDeathTyrant() {
			// Texture sheet of 256 by 256. Each box's two integer arguments are its texture offset
			// within this sheet.
			field_78090_t = 256;
			field_78089_u = 256;

			main_body = new RendererModel(this);
			// Pivot point for all the boxes below. Box origins are given relative to it, and
			// rotations in func_212844_a_ turn about it.
			main_body.func_78793_a(0.1563F, 8.0625F, -2.5F);
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -15.1563F, -30.0625F, -13.5F, 30, 21, 31, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 31, 137, -14.1563F, -29.0625F, -14.5F, 28, 19, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 60, 137, 14.8438F, -29.0625F, -12.5F, 1, 20, 29, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 137, -16.1563F, -29.0625F, -12.5F, 1, 20, 29, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 162, 112, -15.1563F, -29.0625F, 17.5F, 30, 19, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 83, -14.1563F, -31.0625F, -12.5F, 28, 1, 29, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 52, -15.1563F, -9.0625F, -13.5F, 30, 1, 30, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 139, -13.1563F, -28.0625F, -15.5F, 26, 17, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 90, 52, -13.1563F, -32.0625F, -11.5F, 26, 1, 27, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 149, 157, -17.1563F, -28.0625F, -11.5F, 1, 18, 27, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 120, 139, 15.8438F, -28.0625F, -11.5F, 1, 18, 27, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 149, 139, -14.1563F, -28.0625F, 18.5F, 28, 17, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 85, 83, -14.1563F, -8.0625F, -12.5F, 28, 1, 28, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 112, -12.1563F, 3.9375F, -11.5F, 24, 4, 23, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 165, 0, -12.1563F, -8.0625F, 9.5F, 24, 12, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 113, -11.1563F, 7.9375F, -11.5F, 22, 1, 23, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 122, 26, -10.1563F, 8.9375F, -11.5F, 20, 1, 23, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 0, -13.1563F, -7.0625F, -11.5F, 26, 4, 22, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 26, -11.1563F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 15, -8.1563F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 90, 67, -10.1563F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 90, 62, -7.1563F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 90, 57, -4.1563F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 90, 52, -1.1563F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 16, 88, 1.8437F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 16, 83, 4.8437F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 76, 7.8437F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 10, -5.1563F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 5, -2.1563F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 0, 0.8437F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 8, 91, 3.8437F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 91, 6.8437F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 90, 72, 9.8437F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 67, 113, 8.8437F, -3.0625F, -5.5F, 4, 7, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 169, 50, -13.1563F, -3.0625F, -5.5F, 4, 7, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 31, 157, -8.0F, -21.0F, -16.0F, 16, 8, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 16, 24, -2.0F, -18.0F, -17.0F, 4, 4, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 85, 85, 25.0F, -18.0F, -13.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 83, 25.0F, -9.0F, 4.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 12, 8, -31.0F, -9.0F, 4.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 12, -23.0F, -21.0F, -9.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 4, -30.0F, -26.0F, 11.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 12, 72, 21.0F, -27.0F, 4.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 68, 32.0F, -21.0F, 4.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 12, 64, 18.0F, -42.0F, 4.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 60, 9.0F, -42.0F, 14.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 12, 56, 9.0F, -42.0F, -8.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 52, 0.0F, -42.0F, 4.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 20, -8.0F, -42.0F, -8.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 12, 16, -16.0F, -42.0F, 7.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -7.0F, -22.0F, -16.0F, 14, 1, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 2, -6.0F, -23.0F, -16.0F, 12, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Only main_body is drawn, and it carries every box, so adding a part without
			// rendering it here would leave that part invisible.
			main_body.func_78785_a(scale);
		}

		/**
		 * Sets all three rotation angles of the given part directly, in radians.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Converts degrees to radians by dividing by 180/π. For example, a yaw of 90 becomes
			// 90 / 57.2958, about 1.5708. Because there is only one part, the whole body turns to
			// face where the head looks.
			this.main_body.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.main_body.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
