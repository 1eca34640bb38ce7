/*
 * Registers a monster-class flying mob named sprite: initElements builds the entity type and
 * queues it plus a spawn egg, init adds spawn entries to two forest biomes and a placement rule,
 * and registerModels, on the client only, binds a renderer that draws ModelSprite with one
 * texture. The static field entity is read by all of these and by CustomEntity's packet
 * constructor, so initElements must run before any of them. CustomEntity swaps in flying movement
 * and navigation, sets its goals and attributes, and keeps forcing the flag passed to
 * func_189654_d to true. ModelSprite builds eight box parts and swings them from the animation
 * arguments.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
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
public class SpriteEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the suppliers queued there and the packet constructor of
	 * CustomEntity read it at call time, so they see the built type only once initElements has
	 * run.
	 */
	public static EntityType entity = null;
	public SpriteEntity(DndmcModElements instance) {
		super(instance, 194);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side creation through the packet constructor,
		// which takes its type from this static field. Tracking range 64 and update interval 3 go
		// straight to Forge's builder.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("sprite")
						.setRegistryName("sprite");
		// A supplier rather than a value: the lambda reads entity when the element list is
		// consumed, not when it is added.
		elements.entities.add(() -> entity);
		// The egg shares the registry name sprite with the entity, in the item registry, and is
		// placed in the mod's spawns item group.
		elements.items.add(() -> new SpawnEggItem(entity, -16738048, -16724992,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("sprite"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked by key, and only the two listed keys get a spawn
		// entry; all others are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:fiary_forest"))) {
				biomeCriteria = true;
			}
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest"))) {
				biomeCriteria = true;
			}
			if (!biomeCriteria)
				continue;
			// Adds a monster-category entry with weight 5 and groups of 1 to 12.
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 5, 1, 12));
		}
		// Runs once after the loop: ground placement, checked against the heightmap that ignores
		// leaves, with the MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// A fresh anonymous MobRenderer is made for each render manager, each with a new
		// ModelSprite and 0.5 as the shadow size; the texture method ignores its entity and
		// returns one path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSprite(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/sprite.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Takes its type from the static field rather than the packet, so initElements must have
		 * run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * After the superclass constructor, the movement controller and navigator are replaced
		 * with flying versions, which pair with the wander goal below and the gravity override.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, world);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers take priority in a goal selector, so melee attack outranks wandering,
			// then looking, then swimming.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The wander target is offset on all three axes, not just along the ground. Each
			// nextFloat in [0,1) maps through *2-1 to [-1,1) and then *16 to [-16,16); e.g. 0.75
			// gives 0.5*16 = 8 blocks from the current coordinate.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Goes into the second selector, not the one holding the other goals, so its priority
			// 3 is compared only with entries there.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only forwards to the superclass, so drops stay those of the parent.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up in the sound registry by key on each call.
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
		 * Empty override: the inherited body never runs for this entity.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is refused by returning false before the superclass sees it;
			// every other source and amount goes through normally.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if present, so a missing one is left
			// unchanged. The last two are registered first when missing, so the unconditional
			// lookups that follow never return null; their base values become 4 and 0.3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Empty like the override above, so the inherited body is skipped.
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
			// Runs after the inherited work, so whatever that work set is overwritten with true on
			// every call; together with the override above the flag cannot stay false.
			this.func_189654_d(true);
		}
	}

	/**
	 * Eight parts are built once in the constructor; rendering and the angle method act on the
	 * same final fields.
	 */
	public static class ModelSprite extends EntityModel {
		private final RendererModel body;
		private final RendererModel left_arm;
		private final RendererModel right_arm;
		private final RendererModel right_leg;
		private final RendererModel head;
		private final RendererModel left_leg;
		private final RendererModel leftwings;
		private final RendererModel rightwings;

		public ModelSprite() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 28.0F, 0.0F);
			// ModelBox arguments after the owner are the texture offsets, the corner relative to
			// the part's position, the size, an inflate of 0 and no mirroring; e.g. the body box
			// spans x -1 to 2 from its part.
			body.field_78804_l.add(new ModelBox(body, 10, 12, -1.0F, -24.0F, -2.0F, 3, 6, 2, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(2.5F, 3.0F, -1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 22, -0.5F, 1.0F, -1.0F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 13, 0.5F, 3.0F, -2.0F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 14, 20, 0.5F, 3.0F, 0.0F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 22, 22, 0.5F, 2.0F, -1.0F, 1, 1, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 4, 22, 0.5F, 8.0F, -1.0F, 1, 1, 2, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-1.5F, 4.0F, -1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 14, -0.5F, 4.0F, 0.0F, 1, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 14, -0.5F, 3.0F, -2.0F, 1, 3, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 14, -0.5F, 4.0F, -6.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 18, 21, -0.5F, 0.0F, -1.0F, 1, 5, 1, 0.0F, false));

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-0.5F, 10.0F, -1.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 24, 13, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));

			head = new RendererModel(this);
			// Position and box offset sum to whole numbers: z is -1.6429 + -1.3571 = -3.0, so the
			// head box starts at -3 in model space.
			head.func_78793_a(0.5F, 4.0F, -1.6429F);
			head.field_78804_l.add(new ModelBox(head, 0, 8, -1.5F, -3.0F, -1.3571F, 3, 3, 3, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 10.0F, -1.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 10, 22, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));

			leftwings = new RendererModel(this);
			// The fractional position cancels against the box offset: 1.1667 + -0.1667 = 1.0, so
			// every left wing bar starts at x 1 and runs 6 or 7 units outward.
			leftwings.func_78793_a(1.1667F, 6.5F, 0.5F);
			leftwings.field_78804_l.add(new ModelBox(leftwings, 0, 2, -0.1667F, -2.5F, -0.5F, 7, 1, 1, 0.0F, false));
			leftwings.field_78804_l.add(new ModelBox(leftwings, 15, 3, -0.1667F, -3.5F, -0.5F, 6, 1, 1, 0.0F, false));
			leftwings.field_78804_l.add(new ModelBox(leftwings, 9, 9, -0.1667F, 0.5F, -0.5F, 6, 1, 1, 0.0F, false));
			leftwings.field_78804_l.add(new ModelBox(leftwings, 0, 0, -0.1667F, 1.5F, -0.5F, 7, 1, 1, 0.0F, false));
			leftwings.field_78804_l.add(new ModelBox(leftwings, 15, 1, -0.1667F, 2.5F, -0.5F, 6, 1, 1, 0.0F, false));
			leftwings.field_78804_l.add(new ModelBox(leftwings, 18, 11, -0.1667F, -1.5F, -0.5F, 6, 1, 1, 0.0F, false));

			rightwings = new RendererModel(this);
			// Mirrors the left wing: -0.1667 + -6.8333 = -7.0 and a 7-wide box ends at 0, while
			// the 6-wide bars start at -0.1667 + -5.8333 = -6.0 and also end at 0.
			rightwings.func_78793_a(-0.1667F, 6.5F, 0.5F);
			rightwings.field_78804_l.add(new ModelBox(rightwings, 0, 6, -6.8333F, -2.5F, -0.5F, 7, 1, 1, 0.0F, false));
			rightwings.field_78804_l.add(new ModelBox(rightwings, 15, 7, -5.8333F, -1.5F, -0.5F, 6, 1, 1, 0.0F, false));
			rightwings.field_78804_l.add(new ModelBox(rightwings, 15, 5, -5.8333F, 0.5F, -0.5F, 6, 1, 1, 0.0F, false));
			rightwings.field_78804_l.add(new ModelBox(rightwings, 0, 4, -6.8333F, 1.5F, -0.5F, 7, 1, 1, 0.0F, false));
			rightwings.field_78804_l.add(new ModelBox(rightwings, 19, 19, -5.8333F, 2.5F, -0.5F, 6, 1, 1, 0.0F, false));
			rightwings.field_78804_l.add(new ModelBox(rightwings, 0, 20, -5.8333F, -3.5F, -0.5F, 6, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part renders with the same scale argument; a part built above but dropped from
			// this list would not be drawn.
			body.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			head.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			leftwings.func_78785_a(f5);
			rightwings.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/pi converts degrees to radians; 90 becomes about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every swing is multiplied by f1, so with f1 = 0 all these parts rest at 0. Both
			// wings get the same angle, about the third axis.
			this.leftwings.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Adding pi negates the cosine, so the right arm always holds the opposite of the left
			// arm's angle at the same f.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// Legs use factor 1 instead of 0.6662 and opposite signs, so at f = 0 the left leg is
			// at -f1 and the right at +f1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.rightwings.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
