/*
 * Defines a hostile mob, registers its entity type and a spawn egg, adds it to monster spawn lists
 * in a fixed set of forest, jungle and taiga biomes, and supplies its client renderer and box
 * model. The static entity field is the shared state: initElements fills it, and the spawn egg
 * supplier, biome setup, the packet constructor and spawn placement all read it afterwards. The
 * nested entity class holds AI goals, sounds and attributes, and the nested model class builds
 * eight independent parts and animates them from walk and head-look inputs.
 */
package net.mcreator.dndmc.entity;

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
public class GirallonEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every later use in this file dereferences it without a check,
	 * so initElements must come first.
	 */
	public static EntityType entity = null;
	public GirallonEntity(DndmcModElements instance) {
		super(instance, 293);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.0F, 2.2F)
				.func_206830_a("girallon").setRegistryName("girallon");
		// The suppliers read the static field when they are invoked, not when they are added, so
		// they see the built type as long as they run after this method.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -2631721, -11843786, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("girallon"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is compared against fourteen names; a ResourceLocation with no
		// namespace is in the minecraft namespace, so biomes added by other mods never match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bamboo_jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bamboo_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			// Non-matching biomes are skipped so the spawn entry below is added only to the listed
			// ones.
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 3 and groups of 1 to 2, added to the biome's MONSTER list so
			// it competes with other hostile mobs there.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 2));
		}
		// Placement is registered once, outside the loop, since it applies to the entity type
		// rather than to any biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// The renderer factory is called with the render manager; each renderer it makes pairs a
		// fresh ModelGirallon with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGirallon(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture regardless of the entity passed in.
					return new ResourceLocation("dndmc:textures/girallon.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Client-side construction from a spawn packet ignores the packet and uses the static
		 * type, so it also needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
		}

		/**
		 * Goals on the two selectors are ordered independently, lower number first: movement goals
		 * run melee (speed 1.55), then random walking, swimming and looking around, while the
		 * target selector prefers retaliation over seeking the nearest player.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.55, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:girallonliving"));
		}

		/**
		 * This overload, which takes a DamageSource, and the no-argument sound method above both
		 * return the same living sound; only the method below returns the death sound.
		 */
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:girallonliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:girallondeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * The first three attributes are changed only when already present; the fourth is
		 * registered first if missing, so its base value of 7.0 is always applied.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(59.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Safe to dereference here because the preceding lines guarantee the attribute exists.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0);
		}
	}

	/**
	 * Each part is a top-level RendererModel with no parent, so every pivot and rotation is in
	 * model space and parts move independently.
	 */
	public static class ModelGirallon extends EntityModel {
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel right_arm2;
		private final RendererModel left_arm;
		private final RendererModel left_arm2;
		private final RendererModel right_leg;

		public ModelGirallon() {
			// The two values are both 128, matching texture offsets used below such as 78,52 and
			// 68,68 that lie beyond a 64-wide sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(5.0F, 8.0F, 3.0F);
			// Each leg has two boxes: a 6x14x6 upright piece from its pivot downward and a 6x2x10
			// flat piece at its bottom, starting 14 units down, that reaches forward.
			left_leg.field_78804_l.add(new ModelBox(left_leg, 78, 52, -3.0F, 14.0F, -8.0F, 6, 2, 10, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 83, -3.0F, 0.0F, -4.0F, 6, 14, 6, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 11.75F, 0.5F);
			// 1.309 radians is 75 degrees about x, tipping the 18x32x15 body box far forward so it
			// lies mostly horizontal toward the head and forward arms.
			setRotationAngle(body, 1.309F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.75F, -28.5355F, 0.1508F, 18, 32, 15, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-10.0F, -4.0F, -21.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 66, 0, -4.0F, 0.0F, -2.0F, 5, 28, 5, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -4.0F, -26.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 47, -6.0F, -7.0F, -10.0F, 12, 12, 12, 0.0F, false));

			right_arm2 = new RendererModel(this);
			right_arm2.func_78793_a(-9.0F, 0.0F, -7.0F);
			right_arm2.field_78804_l.add(new ModelBox(right_arm2, 68, 33, -5.0F, 0.0F, -3.0F, 5, 24, 5, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(9.0F, -4.0F, -21.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 48, 48, 0.0F, 0.0F, -2.0F, 5, 28, 5, 0.0F, false));

			left_arm2 = new RendererModel(this);
			left_arm2.func_78793_a(9.0F, 0.0F, -7.0F);
			left_arm2.field_78804_l.add(new ModelBox(left_arm2, 68, 68, 0.0F, 0.0F, -3.0F, 5, 24, 5, 0.0F, false));

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-5.0F, 8.0F, 3.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 24, 71, -3.0F, 14.0F, -8.0F, 6, 2, 10, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 71, -3.0F, 0.0F, -4.0F, 6, 14, 6, 0.0F, false));
		}

		/**
		 * Draws all eight parts with the same scale f5; since none are nested, the call order only
		 * affects draw order, not placement.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm2.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			left_arm2.func_78785_a(f5);
			right_leg.func_78785_a(f5);
		}

		/**
		 * Overwrites all three rotation angles, so any rotation the part had before is lost.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing degrees by 180/pi converts them to radians, for example a look angle of 90
			// becomes about 1.571.
			head.field_78795_f = f4 / (180f / (float) Math.PI);
			head.field_78796_g = f3 / (180f / (float) Math.PI);
			// The legs swing at frequency 1.0 and the arms at 0.6662, with amplitude f1; with f =
			// 0 and f1 = 1, left_leg gets -1 and right_leg 1, so the legs always swing opposite
			// each other.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding pi inverts the cosine, so both right arms swing opposite both left arms; with
			// f = 0 and f1 = 1, the right arms get -1 and the left arms 1, and the two arms on
			// each side move together.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 0) * f1;
			this.left_arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 0) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right_arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
