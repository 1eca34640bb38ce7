/*
 * Defines a hostile mob as a mod element: the outer class builds and registers its entity type and
 * spawn egg, and adds it to the monster spawn lists of five named biomes during common setup. On
 * the client it registers a renderer that pairs the nested model with one fixed texture. The
 * nested entity class sets up AI goals and attribute base values, and on each call of its
 * overridden func_70030_z it hands itself to a separate procedure. The static entity field is
 * shared by all of these, so initElements must run before setup, spawning or packet-driven
 * construction reads it.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.QuaggothOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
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
public class QuaggothEntity extends DndmcModElements.ModElement {
	/**
	 * Set once in initElements; the suppliers, the spawn-list entries, the placement rule and the
	 * packet constructor all read this field.
	 */
	public static EntityType entity = null;
	public QuaggothEntity(DndmcModElements instance) {
		super(instance, 292);
		// Registering on the mod event bus is what lets the @SubscribeEvent method below receive
		// the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same registry name "quaggoth" is used for the entity type here and for the spawn egg
		// below; the client factory reuses the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("quaggoth").setRegistryName("quaggoth");
		// Suppliers are lambdas that read the field when called, so they see the value assigned
		// just above.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new egg item bound to whatever entity holds at that
		// moment.
		elements.items.add(() -> new SpawnEggItem(entity, -5659484, -7895161, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("quaggoth"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Visits every registered biome; the flag turns true only when the biome's key matches one
		// of the five listed names, and all others are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry with weight 12 and groups of 1 to 7.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 1, 7));
		}
		// Applied once for the type, after the loop, whether or not any biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only; the renderer combines a fresh ModelQuaggoth with a 0.5f value.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelQuaggoth(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/quaggoth.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the main constructor with the static type, which is still null if
			// initElements has not run yet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept; the ones below are added on top.
			super.func_184651_r();
			// Melee, walk, look, swim and leap go into one selector with priorities 1 and 3 to 6;
			// the hurt-by and nearest-player targeting goals go into the other with priorities 2
			// and 7.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// Hurt and death sounds come from a registry lookup on each call, not from cached
			// fields.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70030_z() {
			// The superclass runs first; then the entity passes itself to the procedure in a map
			// under the single key "entity".
			super.func_70030_z();
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			QuaggothOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes get a base value only if already present; a missing one
			// is silently skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// The last attribute is registered when missing, so the unconditional call that
			// follows never gets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelQuaggoth extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelQuaggoth() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.0F, 8.0F, 3.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 44, 44, -2.0F, 14.0F, -6.0F, 4, 2, 8, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 28, 46, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 8.0F, 3.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 18, -2.0F, 14.0F, -6.0F, 4, 2, 8, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 0, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 11.75F, 0.5F);
			// Tilts the body forward about the x axis by 1.309 radians, roughly 75 degrees, which
			// is why the arms and head are placed far forward at z -15 and -18.
			setRotationAngle(body, 1.309F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.75F, -20.5355F, 0.1508F, 12, 24, 8, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-6.0F, 3.0F, -15.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 32, -2.0F, 0.0F, -2.0F, 3, 21, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -18.0F);
			head.field_78804_l.add(new ModelBox(head, 28, 32, -3.0F, -5.0F, -6.0F, 6, 8, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 28, -2.0F, 3.0F, -6.0F, 4, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 54, -4.0F, -5.0F, -4.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 35, 3.0F, -5.0F, -4.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 0, -4.0F, -6.0F, -3.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 54, 54, 3.0F, -6.0F, -3.0F, 1, 1, 4, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, 3.0F, -15.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 32, -1.0F, 0.0F, -2.0F, 3, 21, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same last argument; the other parameters are unused
			// here.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes the three given angles straight into the part, replacing any earlier values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides degrees by 180/pi to get radians, so 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs share a cosine but have opposite signs, so they swing in opposition: with f
			// = 0 and f1 = 1, the left leg gets -1 and the right leg 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			// The arms swing at frequency 0.6662 instead of 1, so they drift out of step with the
			// legs; the pi offset puts the right arm opposite the left, so at f = 0 it gets
			// cos(pi) = -1 while the left arm gets 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
