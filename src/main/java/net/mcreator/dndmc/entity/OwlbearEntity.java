/*
 * Defines a hostile owlbear mob for the mod: its entity type and spawn egg, the biomes it spawns
 * in, its client renderer and box model, and its AI, sounds, drops and attributes. initElements
 * must run first, because it fills the static entity field that the spawn egg supplier, init's
 * spawn registration and the network-spawn constructor all read. init then walks every registered
 * biome and adds a monster spawn entry only for those whose key is in a fixed list. On the client,
 * registerModels pairs CustomEntity with a MobRenderer built on ModelOwlbear and a single texture.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.RawOwlbearItem;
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
import net.minecraft.item.ItemStack;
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
public class OwlbearEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later use (suppliers, biome spawn entries,
	 * placement, packet constructor) depends on that order.
	 */
	public static EntityType entity = null;

	public OwlbearEntity(DndmcModElements instance) {
		super(instance, 136);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(7).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9f, 2.1f).func_206830_a("owlbear").setRegistryName("owlbear");
		// The supplier reads entity when it is called, not when it is added, so it sees the value
		// assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier so it receives the already-built entity type, and it
		// shares the registry name "owlbear" with that type.
		elements.items.add(
				() -> new SpawnEggItem(entity, -10092289, -3355648, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("owlbear"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome key is compared against every name below, and a match sets the flag. Names
		// without a namespace, such as "forest", get the default "minecraft" namespace from
		// ResourceLocation, while the "dndmc:" names match the mod's own biomes.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			// Biomes whose key matched none of the names above get no spawn entry.
			if (!biomeCriteria)
				continue;
			// Spawn weight 14 with a minimum and maximum group size of 1, so owlbears appear
			// alone. The entry is added to the biome's MONSTER list, matching the classification
			// given to the builder.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 1));
		}
		// This runs once after the loop and applies to the entity type as a whole, not to each
		// biome. It requires spawns to be ON_GROUND, measured against the
		// MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory is keyed by the CustomEntity class. The 0.5f passed to MobRenderer is the
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelOwlbear(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The entity argument is ignored, so every owlbear renders with this one
					// texture.
					return new ResourceLocation("dndmc:textures/owlbear.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when a spawn packet arrives. It delegates with the static entity type, which is why
		 * that field must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are added first. On each selector, lower numbers are higher
			// priority, so melee attack (1) outranks wandering (3), swimming (4) and looking
			// around (5). On the target selector, retaliating against whoever hurt it (2) comes
			// before seeking the nearest player (6).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The default loot runs first. One extra stack of exactly one RawOwlbearItem.block is
			// then added on every death, whatever the looting level or damage source.
			this.func_199701_a_(new ItemStack(RawOwlbearItem.block, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up by registry name on every call rather than cached. The hurt
			// and death sounds below work the same way with their own names.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:owlbearliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:owlbearhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:owlbeardeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A constant 1.0F, so this value never varies between owlbears or calls.
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass must register the base attributes first, otherwise the lookups below
			// find nothing to set.
			super.func_110147_ax();
			// Each base value is written only if that attribute already exists. The values here
			// are 0.3, 60 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Unlike the three above, this attribute is registered when missing, so the unguarded
			// set to 7 on the next line always has an instance to write to.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * A six-part box model: the constructor builds each part as a pivot holding several boxes, the
	 * render override draws all six, and the override below poses the head and legs every frame.
	 */
	public static class ModelOwlbear extends EntityModel {
		private final RendererModel right_front_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel left_back_leg;
		private final RendererModel left_front_leg;
		private final RendererModel right_back_leg;

		public ModelOwlbear() {
			field_78090_t = 256;
			field_78089_u = 256;

			right_front_leg = new RendererModel(this);
			// The pivot is placed first; the box coordinates after it are relative to this point.
			// Each ModelBox takes texture offsets u and v, then a box origin x, y, z, then a size,
			// an inflation and a mirror flag.
			right_front_leg.func_78793_a(-11.0F, 12.0F, -3.0F);
			right_front_leg.field_78804_l.add(new ModelBox(right_front_leg, 28, 21, 1.0F, 10.0F, -12.0F, 1, 1, 4, 0.0F, false));
			right_front_leg.field_78804_l.add(new ModelBox(right_front_leg, 27, 0, -3.0F, 10.0F, -12.0F, 1, 1, 4, 0.0F, false));
			right_front_leg.field_78804_l.add(new ModelBox(right_front_leg, 28, 28, -1.0F, 10.0F, -12.0F, 1, 1, 4, 0.0F, false));
			right_front_leg.field_78804_l.add(new ModelBox(right_front_leg, 0, 122, -4.0F, 0.0F, -4.0F, 7, 9, 7, 0.0F, false));
			right_front_leg.field_78804_l.add(new ModelBox(right_front_leg, 117, 91, -4.0F, 9.0F, -8.0F, 7, 3, 11, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Worked example: an origin x of -15 with a width of 30 spans -15 to 15, so the main
			// body box is centred on the pivot's x of 0.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -15.0F, -33.0F, -7.0F, 30, 21, 42, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 63, -13.0F, -34.0F, -5.0F, 26, 1, 38, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 112, 126, -4.0F, -25.0F, 37.0F, 8, 13, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 102, -13.0F, -29.0F, 35.0F, 26, 18, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 102, -13.0F, -31.0F, -9.0F, 26, 18, 2, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 3.75F, -9.125F);
			head.field_78804_l.add(new ModelBox(head, 15, 0, -2.0F, 0.25F, -12.875F, 4, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 63, 7.0F, -10.75F, -10.875F, 2, 18, 11, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -9.0F, -10.75F, -10.875F, 2, 18, 11, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 90, 63, -7.0F, -8.75F, -10.875F, 14, 16, 11, 0.0F, false));

			left_back_leg = new RendererModel(this);
			left_back_leg.func_78793_a(11.0F, 12.0F, 32.0F);
			left_back_leg.field_78804_l.add(new ModelBox(left_back_leg, 102, 16, -3.0F, 8.0F, -8.0F, 7, 4, 11, 0.0F, false));
			left_back_leg.field_78804_l.add(new ModelBox(left_back_leg, 26, 16, -2.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false));
			left_back_leg.field_78804_l.add(new ModelBox(left_back_leg, 28, 122, -3.0F, 0.0F, -4.0F, 7, 8, 7, 0.0F, false));
			left_back_leg.field_78804_l.add(new ModelBox(left_back_leg, 26, 11, 0.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false));
			left_back_leg.field_78804_l.add(new ModelBox(left_back_leg, 22, 25, 2.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false));

			left_front_leg = new RendererModel(this);
			left_front_leg.func_78793_a(11.0F, 12.0F, -3.0F);
			left_front_leg.field_78804_l.add(new ModelBox(left_front_leg, 102, 0, -3.0F, 8.0F, -9.0F, 7, 4, 12, 0.0F, false));
			left_front_leg.field_78804_l.add(new ModelBox(left_front_leg, 0, 29, 2.0F, 9.0F, -13.0F, 1, 1, 4, 0.0F, false));
			left_front_leg.field_78804_l.add(new ModelBox(left_front_leg, 10, 29, 0.0F, 9.0F, -13.0F, 1, 1, 4, 0.0F, false));
			left_front_leg.field_78804_l.add(new ModelBox(left_front_leg, 29, 5, -2.0F, 9.0F, -13.0F, 1, 1, 4, 0.0F, false));
			left_front_leg.field_78804_l.add(new ModelBox(left_front_leg, 84, 126, -3.0F, 0.0F, -4.0F, 7, 8, 7, 0.0F, false));

			right_back_leg = new RendererModel(this);
			right_back_leg.func_78793_a(-11.0F, 12.0F, 32.0F);
			right_back_leg.field_78804_l.add(new ModelBox(right_back_leg, 56, 122, -4.0F, 0.0F, -4.0F, 7, 8, 7, 0.0F, false));
			right_back_leg.field_78804_l.add(new ModelBox(right_back_leg, 23, 6, 1.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false));
			right_back_leg.field_78804_l.add(new ModelBox(right_back_leg, 0, 5, -1.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false));
			right_back_leg.field_78804_l.add(new ModelBox(right_back_leg, 0, 0, -3.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false));
			right_back_leg.field_78804_l.add(new ModelBox(right_back_leg, 101, 111, -4.0F, 8.0F, -8.0F, 7, 4, 11, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same scale argument f5, so they stay in proportion
			// to each other.
			right_front_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			left_back_leg.func_78785_a(f5);
			left_front_leg.func_78785_a(f5);
			right_back_leg.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly. The pose method below sets these same fields
		 * itself rather than calling this.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ticks, float yaw, float pitch, float scale) {
			// The superclass pose runs first, and the lines below then overwrite the head and leg
			// rotations.
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ticks, yaw, pitch, scale);
			// Divides degrees by 180/π to get radians: a yaw of 90 becomes about 1.571. Pitch is
			// converted the same way on the next line.
			this.head.field_78796_g = yaw / (180F / (float) Math.PI);
			this.head.field_78795_f = pitch / (180F / (float) Math.PI);
			// All four legs share one value, the MathHelper result for limbSwing times
			// limbSwingAmount. The right legs take it as is and the left legs take it negated. If
			// the product is 0.4, both right legs rotate 0.4 and both left legs rotate -0.4, so
			// the two sides swing in opposite phase.
			this.right_front_leg.field_78795_f = 1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount * 1.0F;
			this.left_back_leg.field_78795_f = -1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount * 1.0F;
			this.right_back_leg.field_78795_f = 1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount * 1.0F;
			this.left_front_leg.field_78795_f = -1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount * 1.0F;
		}
	}
}
