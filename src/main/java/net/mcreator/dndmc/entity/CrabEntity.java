/*
 * Defines a crab mob and registers what it needs to exist in the game. initElements builds the
 * entity type and a spawn egg into the shared element lists, init adds the mob to three biomes'
 * spawn lists and sets its ground placement rule, and registerModels binds a renderer on the
 * client. CustomEntity holds the behaviour: a movement controller that steers on land and in
 * water, melee and wandering goals, and fixed attribute values. ModelCrab draws a body, two claws
 * and six legs, and animates only the legs. Every step reads the static entity field, so
 * initElements has to assign it before the others run.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
public class CrabEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, the packet constructor, init and the
	 * spawn list entries all read it from here.
	 */
	public static EntityType entity = null;
	public CrabEntity(DndmcModElements instance) {
		super(instance, 63);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64, update interval 3 and the 0.6 by 1.8 pair passed to func_220322_a's
		// builder chain configure the type before it is named and given the registry name "crab".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("crab")
						.setRegistryName("crab");
		// Suppliers delay reading entity until the element lists are consumed, so they see the
		// value just assigned above.
		elements.entities.add(() -> entity);
		// The spawn egg is built inside the supplier, so it is handed the finished entity type
		// rather than null; the two ints are its colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -3407872, -6750208, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("crab"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is matched by its registry key against three ids, so a biome with any other
		// key is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20 with groups of 1 to 3 crabs, added to the CREATURE list of each matching
			// biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		// Spawns are placed on the ground at the MOTION_BLOCKING_NO_LEAVES height, with
		// MobEntity::func_223315_a as the extra check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer uses ModelCrab with a 0.5 shadow size and always returns the
		// same texture location.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelCrab(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/crab.png");
					}
				});
	}
	/**
	 * Behaviour of a single crab; both constructors end in the same super call, so the movement
	 * controller and navigator are always installed.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn packets carry no type, so the static entity is used, which must already
			// be set by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			// Steers toward the move target in three dimensions and drifts upward while submerged
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}
					// Steering runs only while a move is requested and the navigator still has a
					// path; in every other case speed drops to 0.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// dy becomes the vertical share of the direction: for dx=0, dy=3, dz=4 the
						// distance is 5 and dy becomes 0.6.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// atan2 times 180/pi gives the heading in degrees, minus 90 for the yaw
						// convention; a target straight along +z gives 90 - 90 = 0. The current
						// yaw turns toward it with 90 as the limit.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * 57.2957763671875) - 90, 90);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The goal speed is the requested speed times the attribute set to 0.3
						// below; the current speed is blended toward it with a 0.125 factor
						// instead of jumping.
						CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(0.125f, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e
										* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// The vertical push is speed times dy times 0.1, so with speed 0.3 and dy
						// 0.6 the entity gains 0.018 upward.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0,
								CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// A ground navigator lets paths run over land and across water.
			this.field_70699_by = new GroundPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with lower numbers rank first: attack at 1.2 speed, then wander on land, then
			// swim around at interval 40, then look around, then stay afloat.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			// The hurt-by-target goal sits in the second selector, so whatever hits the crab
			// becomes the target the melee goal chases.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by id in the sound registry on each call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused outright; every other source goes through
			// normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers the base attributes first, so the null checks below only
			// guard attributes it did not add.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3);
			// This attribute is registered when absent because the next line dereferences it
			// without a check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_217346_i(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Nine parts, each a RendererModel with its pivot and boxes set once in the constructor and
	 * drawn every frame.
	 */
	public static class ModelCrab extends EntityModel {
		private final RendererModel leftleg1;
		private final RendererModel rightleg1;
		private final RendererModel rightleg2;
		private final RendererModel rightleg3;
		private final RendererModel left_claw;
		private final RendererModel right_claw;
		private final RendererModel head;
		private final RendererModel leftleg3;
		private final RendererModel leftleg2;

		public ModelCrab() {
			// Both texture dimensions are 32, and every box's UV offset below (at most 20 across
			// and 21 down) lies within that range.
			field_78090_t = 32;
			field_78089_u = 32;
			leftleg1 = new RendererModel(this);
			leftleg1.func_78793_a(-1.5F, 20.0F, -4.5F);
			leftleg1.field_78804_l.add(new ModelBox(leftleg1, 4, 16, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));
			rightleg1 = new RendererModel(this);
			rightleg1.func_78793_a(-1.5F, 20.0F, 4.5F);
			rightleg1.field_78804_l.add(new ModelBox(rightleg1, 18, 19, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));
			rightleg2 = new RendererModel(this);
			rightleg2.func_78793_a(0.5F, 20.0F, 4.5F);
			rightleg2.field_78804_l.add(new ModelBox(rightleg2, 12, 19, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));
			rightleg3 = new RendererModel(this);
			rightleg3.func_78793_a(2.5F, 20.0F, 4.5F);
			rightleg3.field_78804_l.add(new ModelBox(rightleg3, 8, 16, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));
			left_claw = new RendererModel(this);
			// Both claws share the pivot (2, 24, -3); their boxes are offset to opposite sides, -6
			// to -1 on z for the left and 7 to 12 for the right.
			left_claw.func_78793_a(2.0F, 24.0F, -3.0F);
			left_claw.field_78804_l.add(new ModelBox(left_claw, 0, 4, -3.0F, -6.0F, -4.0F, 1, 1, 3, 0.0F, false));
			left_claw.field_78804_l.add(new ModelBox(left_claw, 5, 12, -3.0F, -5.0F, -5.0F, 1, 1, 2, 0.0F, false));
			left_claw.field_78804_l.add(new ModelBox(left_claw, 0, 0, -3.0F, -4.0F, -6.0F, 1, 1, 3, 0.0F, false));
			left_claw.field_78804_l.add(new ModelBox(left_claw, 19, 15, -3.0F, -3.0F, -6.0F, 1, 2, 1, 0.0F, false));
			left_claw.field_78804_l.add(new ModelBox(left_claw, 19, 12, -3.0F, -3.0F, -4.0F, 1, 2, 1, 0.0F, false));
			right_claw = new RendererModel(this);
			right_claw.func_78793_a(2.0F, 24.0F, -3.0F);
			right_claw.field_78804_l.add(new ModelBox(right_claw, 8, 12, -3.0F, -6.0F, 7.0F, 1, 1, 3, 0.0F, false));
			right_claw.field_78804_l.add(new ModelBox(right_claw, 13, 12, -3.0F, -5.0F, 9.0F, 1, 1, 2, 0.0F, false));
			right_claw.field_78804_l.add(new ModelBox(right_claw, 0, 12, -3.0F, -4.0F, 9.0F, 1, 1, 3, 0.0F, false));
			right_claw.field_78804_l.add(new ModelBox(right_claw, 20, 3, -3.0F, -3.0F, 11.0F, 1, 2, 1, 0.0F, false));
			right_claw.field_78804_l.add(new ModelBox(right_claw, 20, 0, -3.0F, -3.0F, 9.0F, 1, 2, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(1.0F, 17.0F, -8.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 21, -2.0F, -2.0F, 5.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 21, -2.0F, -2.0F, 10.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, 0.0F, 4.0F, 6, 4, 8, 0.0F, false));
			leftleg3 = new RendererModel(this);
			leftleg3.func_78793_a(2.5F, 20.0F, -4.5F);
			leftleg3.field_78804_l.add(new ModelBox(leftleg3, 15, 15, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));
			leftleg2 = new RendererModel(this);
			leftleg2.func_78793_a(0.5F, 20.0F, -4.5F);
			leftleg2.field_78804_l.add(new ModelBox(leftleg2, 0, 16, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			leftleg1.func_78785_a(f5);
			rightleg1.func_78785_a(f5);
			rightleg2.func_78785_a(f5);
			rightleg3.func_78785_a(f5);
			left_claw.func_78785_a(f5);
			right_claw.func_78785_a(f5);
			head.func_78785_a(f5);
			leftleg3.func_78785_a(f5);
			leftleg2.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Right legs take cos(f) times f1 and left legs the negative, so the two sides turn in
			// mirror: with f=0 and f1=1 right legs turn by 1 radian and left by -1, and at f1=0
			// all legs rest at 0. The claws and head are never moved.
			this.rightleg3.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rightleg2.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg3.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rightleg1.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg2.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leftleg1.field_78796_g = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
