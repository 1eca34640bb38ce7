/*
 * Defines a hostile flying mob and everything needed to register, spawn and draw it. initElements
 * builds the entity type and a spawn egg, init adds the type to the monster spawn lists of seven
 * forest and jungle biomes, and registerModels binds a renderer that uses the nested model and
 * texture on the client. The static entity field is written once in initElements and read by init,
 * the egg supplier and the packet constructor, so initElements must run before any of them. The
 * nested mob class flies with gravity forced off, targets players and anyone who hurts it, charges
 * and bites on contact, and drops a fang on death.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SnakeFangItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SnakePlayerCollidesWithThisEntityProcedure;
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
public class FlyingSnakeEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type, which stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public FlyingSnakeEntity(DndmcModElements instance) {
		super(instance, 115);
		// Subscribes this instance to the mod event bus so the registerModels handler below
		// receives its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1.8 tall; clients track the mob within 64 blocks and get
		// position updates every 3 ticks, with velocity included.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("flying_snake").setRegistryName("flying_snake");
		elements.entities.add(() -> entity);
		// The lambda builds the egg only when the item supplier is called, so it reads the entity
		// field at that moment rather than when the lambda is created.
		elements.items.add(() -> new SpawnEggItem(entity, -11961303, -16303104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("flying_snake"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and the flag is set only when its key matches one of
		// the seven listed names; the rest are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 20, with groups of 1 to 3 mobs.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		// Natural spawns are placed on the ground at the top motion-blocking surface, ignoring
		// leaves, and use the default mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer casts a shadow of radius 0.5 and always draws the same texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelFlyingSnake(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/flyingsnake.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory for spawn packets; it ignores the packet and builds from the static
		 * type, so that type must already exist.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Killing the mob awards 4 experience.
			field_70728_aV = 4;
			// Keeps the AI running.
			func_94061_f(false);
			// A flying movement controller and a flying path navigator replace the ground ones, so
			// moves and paths can change height.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Charges straight at the target and attacks on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// The MOVE flag stops this goal from running at the same time as other
					// movement goals.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and the move controller is idle, so it
					// won't interrupt a move already in progress.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					}
					return false;
				}

				@Override
				public boolean func_75253_b() {
					// Runs while the controller is still moving and the target exists and is
					// alive; once the charge point is reached the goal ends, and it restarts on a
					// later check.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					// Aims at the target's eye position at speed 1, so the charge points at the
					// head rather than the feet.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();

					// Overlapping bounding boxes count as contact, and the bite is a normal melee
					// attack.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						// The distance is squared, so the limit 16 means 4 blocks. At 3 blocks (9)
						// the charge point moves to the target's current eyes; at 5 blocks (25)
						// the mob keeps flying at the old point.
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16.0D) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wanders to a random point within 16 blocks in every direction, including up and down
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// The float in [0,1) maps to [-1,1) and then to [-16,16); for example 0.75
					// gives 0.5, an offset of 8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Lower numbers win, so the custom charge at priority 1 comes before this stock melee
			// attack at speed 1.2.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Target selection prefers the nearest player, and HurtByTargetGoal makes the mob
			// fight back at whatever hurt it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the plain creature attribute, with no undead or arthropod handling.
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds exactly one fang on every death, on top of the normal drops.
			this.func_199701_a_(new ItemStack(SnakeFangItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds are looked up in the sound registry by the mod's ids
			// each time they are needed.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakeliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakehurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakedeath"));
		}
		@Override
		protected float func_70599_aP() {
			// Plays its sounds at full volume.
			return 1.0F;
		}
		/**
		 * Left empty so landing never applies fall damage.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Keeps the inherited collision handling and then runs the procedure, passing this mob
			// under the key "entity".
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
		@Override
		protected void func_110147_ax() {
			// Sets movement speed 0.3, max health 12 and armor 11 where those attributes exist.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// Attack damage and flying speed are registered when missing so the following set
			// calls have an attribute to act on; damage is 4 and flying speed 0.3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Left empty so no fall state or fall distance builds up while the mob flies.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		// Gravity is always switched off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Forces no gravity again after each living tick, so the flag stays on even if
			// something cleared it during the tick.
			func_189654_d(true);
		}
	}

	/**
	 * Draws the snake as a long flat body with side strips plus a separate head box; only the head
	 * rotates.
	 */
	public static class ModelFlyingSnake extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel head;
		public ModelFlyingSnake() {
			// The texture sheet is 128 by 128 pixels, and each box's first two numbers are its
			// texture offset on that sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new RendererModel(this);
			// The body pivots at height 11, and its boxes stretch along positive z from just
			// behind the head, which pivots at height 10 and extends 7 units forward.
			body.func_78793_a(0.0F, 11.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 41, 1.0F, -2.0F, -2.0F, 8, 1, 32, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 13, -7.0F, -2.0F, 30.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.0F, -2.0F, -2.0F, 2, 2, 39, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 11, 1.0F, -2.0F, 30.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 13, 14, -5.0F, -2.0F, 31.0F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 41, 9.0F, -2.0F, -1.0F, 1, 1, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 13, 12, 1.0F, -2.0F, 31.0F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 27, 75, -11.0F, -2.0F, 1.0F, 1, 1, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 82, 11.0F, -2.0F, 4.0F, 1, 1, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 0, -9.0F, -2.0F, -2.0F, 8, 1, 32, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 72, -10.0F, -2.0F, -1.0F, 1, 1, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 74, 10.0F, -2.0F, 1.0F, 1, 1, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 80, 33, -12.0F, -2.0F, 4.0F, 1, 1, 19, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 10.0F, -2.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -2.0F, -2.0F, -7.0F, 4, 4, 7, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Both parts are drawn at the scale the renderer passes in, and the body is never
			// rotated here.
			body.func_78785_a(f5);
			head.func_78785_a(f5);
		}
		/**
		 * Sets all three angles of a part in radians; nothing in this class calls it.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head follows yaw and pitch, converted from degrees to radians
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
