/*
 * Defines an ocean mob along with its registration, spawning, swimming movement, combat goals,
 * attributes and client model. initElements builds the EntityType into the static field and queues
 * it and a spawn egg as suppliers. init, during common setup, then adds spawn entries to five
 * ocean biomes and a water placement rule, so it needs that field already set. On the client,
 * registerModels binds CustomEntity to a renderer built on ModelHammerheadShark. Each CustomEntity
 * installs its own movement controller and a swimmer navigator when constructed, and its goals
 * drive melee attacks and wandering swims.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class HammerheadSharkEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, init and the packet constructor of
	 * CustomEntity all read it, so they depend on that call having happened first.
	 */
	public static EntityType entity = null;
	public HammerheadSharkEntity(DndmcModElements instance) {
		super(instance, 210);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses CustomEntity::new twice: once for server-side creation and once, via
		// the packet constructor, as the client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("hammerhead_shark").setRegistryName("hammerhead_shark");
		// Lambdas defer reading the static field until the registry asks for the value.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16751002, -1, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("hammerhead_shark"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, and only the five listed keys pass; for example
		// "deep_ocean" matches none and is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a WATER_CREATURE spawn entry with weight 18 and groups of 1 to 3.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 18, 1, 3));
		}
		// Spawn placement is IN_WATER, positioned using the MOTION_BLOCKING_NO_LEAVES heightmap,
		// with MobEntity::func_223315_a as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer draws a new ModelHammerheadShark with a 0.5 shadow size and always returns
		// the same texture path, whatever entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelHammerheadShark(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hammerheadshark.png");
					}
				});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity type, so a client spawn packet only works after
			// initElements has set it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Replaces the default controller; each tick it first applies the upward drift, then
			// steers only while the action is MOVE_TO and the navigator check returns false,
			// otherwise it sets speed to 0 so the mob stops.
			this.field_70765_h = new MovementController(this) {
		 		@Override
		 		public void func_75641_c() {
		 			// Slight upward drift while in water
		 			if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
		 				CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
		 			if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
		 				double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
		 				double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
		 				double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
		 				// dy becomes the vertical share of the straight-line distance: for dx=0,
		 				// dy=3, dz=4 the distance is 5, so dy=0.6.
		 				dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
		 				// Target yaw is the angle of (dz, dx) in degrees minus 90; the current yaw
		 				// is passed through func_75639_a with 90 as its limit, and the body yaw is
		 				// then copied from it.
		 				CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
		 						(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90, 90);
		 				CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
		 				// Speed moves one eighth of the way from its current value toward the
		 				// speed factor times the attribute base set in func_110147_ax: with factor
		 				// 1 and base 0.3, starting from 0, it becomes 0.0375.
		 				CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
		 						(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
		 				// Vertical push is speed times dy times 0.1; with speed 0.3 and dy 0.6
		 				// that adds 0.018 to the upward velocity.
		 				CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
		 						.func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0));
		 			} else {
		 				CustomEntity.this.func_70659_e(0f);
		 			}
		 		}
		 	};
			// A swimmer navigator replaces the default one so that paths can run through water.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers have higher priority: melee at speed 2 on the goal selector, and on
			// the target selector, retaliation before seeking the nearest
			// AnkhegEntity.CustomEntity.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			// Wandering swims use speed 1 with 40 as the interval argument.
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(4,
					new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by key in the Forge registry on each call rather
			// than held in a field.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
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

	public static class ModelHammerheadShark extends EntityModel {
		private final RendererModel body;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel head;
		private final RendererModel nose;
		private final RendererModel back_fin;
		private final RendererModel left_fin;
		private final RendererModel right_fin;

		public ModelHammerheadShark() {
			// Texture sheet is 64 by 64, which the UV offsets in each ModelBox must fit inside.
			field_78090_t = 64;
			field_78089_u = 64;

			// Every other part is added as a child of body, directly or through head, so rendering
			// body alone draws the whole model.
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 22.0F, -3.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -4.0F, -7.0F, 0.0F, 8, 9, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.0F, -6.0F, 22.0F, 2, 7, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 38, 27, -2.0F, -6.0F, 17.0F, 4, 7, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 46, -3.0F, -6.0F, 14.0F, 6, 7, 3, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, -4.0F, 15.0F);
			body.func_78792_a(bone);
			// Angles are radians: 0.3491 is about 20 degrees, and bone2 uses the opposite sign
			// with a mirrored box offset so the two tail lobes spread up and down.
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 46, 14, -1.0F, -9.9199F, 6.5456F, 2, 6, 3, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, -2.0F, 15.0F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 25, 43, -1.0F, 3.9199F, 6.5456F, 2, 6, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 31, -4.0F, -7.0F, -6.0F, 8, 9, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 0, -3.0F, -6.0F, -13.0F, 6, 7, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 23, -8.0F, -5.0F, -15.0F, 16, 4, 4, 0.0F, false));

			nose = new RendererModel(this);
			nose.func_78793_a(0.0F, -3.0F, -9.0F);
			head.func_78792_a(nose);
			// Tilted about 40 degrees; this part holds no boxes of its own and serves only as a
			// pivot under head.
			setRotationAngle(nose, 0.6981F, 0.0F, 0.0F);

			back_fin = new RendererModel(this);
			back_fin.func_78793_a(0.0F, -7.0F, 5.0F);
			body.func_78792_a(back_fin);
			setRotationAngle(back_fin, 1.0472F, 0.0F, 0.0F);
			back_fin.field_78804_l.add(new ModelBox(back_fin, 40, 40, -1.5F, -4.2141F, -2.5F, 3, 4, 6, 0.0F, false));

			left_fin = new RendererModel(this);
			left_fin.func_78793_a(3.0F, -2.0F, 5.0F);
			body.func_78792_a(left_fin);
			// The left and right fins share the X tilt of about 55 degrees but have opposite Z
			// rolls of about 117 degrees, and the right fin also gets a small Y turn of about -5
			// degrees.
			setRotationAngle(left_fin, 0.9599F, 0.0F, 2.042F);
			left_fin.field_78804_l.add(new ModelBox(left_fin, 36, 15, 0.0F, -4.0F, -1.5F, 1, 4, 8, 0.0F, false));

			right_fin = new RendererModel(this);
			right_fin.func_78793_a(-3.0F, -2.0F, 5.0F);
			body.func_78792_a(right_fin);
			setRotationAngle(right_fin, 0.9599F, -0.0873F, -2.042F);
			right_fin.field_78804_l.add(new ModelBox(right_fin, 28, 31, -1.0F, -4.0F, -1.5F, 1, 4, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only body is rendered, scaled by f5; children follow their parent's transform.
			body.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly, and is used once at build time, since no
		 * animation code changes them afterwards.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
