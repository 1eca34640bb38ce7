/*
 * Defines a hostile mob element: it builds and registers an entity type and a spawn egg, adds the
 * mob to the monster spawn lists of chosen biomes, and on the client binds a renderer that draws a
 * hand-built six-part model with one texture. The static entity field is the shared state:
 * initElements must fill it before the registration suppliers, init, or the packet constructor
 * read it. CustomEntity supplies the AI goals, sounds and attribute values, while ModelKender
 * supplies the geometry and a walk and head-turn animation driven by the renderer.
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class KenderEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every other member reads the type from here, so it must be set
	 * before registration, setup or client spawning touches it.
	 */
	public static EntityType entity = null;

	public KenderEntity(DndmcModElements instance) {
		// The number is handed to the parent element along with the shared elements instance;
		// registering on the mod event bus lets the annotated registerModels method receive its
		// event.
		super(instance, 85);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as both the normal factory and the custom client
		// factory, so server-created and client-spawned instances come through CustomEntity.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)

				.func_206830_a("kender").setRegistryName("kender");
		// The lambda reads the static field when the registry asks for it, not when the lambda is
		// created, so it picks up the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg takes the built type and two color ints, is placed in the mod's spawns
		// tab, and shares the registry name kender with the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -16751104, -10066432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("kender"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and keeps only those whose key matches one of the listed
		// names.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The flag starts false for each biome and any single match turns it true, so matching
			// several checks still adds only one spawn entry.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:shire")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			// Names with no namespace resolve to the default minecraft namespace, so this matches
			// the vanilla plains biome while the first two checks match this mod's own biomes.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Added to the monster list with weight 17 and groups of 1 to 8; a biome that matched
			// no name was skipped by the continue above.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 17, 1, 8));
		}
		// Registered once after the loop, not per biome: the type spawns on the ground, checked
		// against the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the factory builds one renderer per manager, pairing a new ModelKender with
		// a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelKender(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this single texture, whatever its state.
					return new ResourceLocation("dndmc:textures/kender.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn path: it ignores the packet and builds from the static type, so it
			// depends on initElements having run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calls the parent first so that inherited goals are registered before these are
			// added.
			super.func_184651_r();
			// Lower numbers run first: the melee attack at priority 1 outranks wandering, looking
			// around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Goes into a different selector from the other four goals, so it picks targets rather
			// than competing with the movement goals.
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

			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers the base attributes first; the null checks below then only set
			// values that already exist.
			super.func_110147_ax();
			// Three attributes get values only if present: 0.3, 10 and 6.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			// This attribute is registered when missing, so the unguarded set to 6 just below
			// never sees null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelKender extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelKender() {
			// Both sizes are 64, matching the 64 by 64 layout that the texture offsets in the
			// boxes below index into.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part is created with a pivot point, then boxes are appended, each with a
			// texture offset, a start corner and a size relative to that pivot.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 26, -1.5F, 7.0F, -3.75F, 3, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 34, -1.5F, 0.0F, -1.75F, 3, 7, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 0, -2.5F, 0.0F, -0.75F, 1, 2, 2, 0.0F, false));

			left_leg = new RendererModel(this);
			// Mirrors the right leg's pivot at x 1.5 instead of -1.5, so the legs swing about
			// points either side of the centre line.
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 0, 1.5F, 0.0F, -0.5F, 1, 2, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 13, -1.5F, 7.0F, -3.5F, 3, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 27, 0, -1.5F, 0.0F, -1.5F, 3, 7, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 12, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 30, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 4, -2.0F, 6.0F, 2.0F, 1, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 26, -2.0F, 4.0F, -3.0F, 1, 5, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 34, 22, -2.0F, 5.0F, -7.0F, 1, 3, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 27, -2.0F, 6.0F, -9.0F, 1, 1, 2, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 21, -3.0F, 0.0F, 3.5F, 6, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 15, -2.0F, -1.0F, 3.5F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 11, -2.0F, 4.0F, 3.5F, 4, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 27, -1.0F, 9.0F, 3.5F, 2, 3, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			// Several of these thin boxes reach up to 15 units forward of the pivot, so the left
			// arm carries geometry well beyond the arm block itself.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 13, 17, 1.0F, 6.0F, 2.0F, 1, 1, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 17, 4, 1.0F, 6.0F, -10.0F, 1, 1, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 38, 29, 3.0F, 6.0F, -15.0F, 1, 1, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 17, 13, -1.0F, 6.0F, -11.0F, 5, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 38, 17, -1.0F, 6.0F, -15.0F, 1, 1, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 18, 27, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 22, 0, 0.0F, 6.0F, -15.0F, 3, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws all six parts at the scale f5 passed in by the renderer; a part left out here
			// would not appear even though it is built.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives 90 / 57.2958 ≈ 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The left leg receives exactly the negation of the right leg's value, and both scale
			// with f1, so with f1 = 0 the legs rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use the factor 0.6662 against the legs' 1.0, so they cycle at about two thirds
			// of the leg rate, and the right arm's argument is shifted by π from the left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
