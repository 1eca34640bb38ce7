/*
 * Defines a ground-spawning creature, registers it with a spawn egg, adds it to the creature spawn
 * lists of four mod biomes, and on the client binds a model built from boxes plus a texture to it.
 * The static entity field is filled in initElements and read later by the registration suppliers,
 * by the spawn setup in init and by CustomEntity's packet constructor, so initElements must run
 * before any of those. CustomEntity supplies the sounds and attribute values, and ModelShrieker
 * draws a single part made of stacked and studded boxes.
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
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class ShriekerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every reader depends on that call having happened first.
	 */
	public static EntityType entity = null;
	public ShriekerEntity(DndmcModElements instance) {
		super(instance, 27);
		// Registering on the mod event bus is what lets registerModels below receive the client
		// model event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory points at the packet constructor, which is why CustomEntity has a
		// constructor that ignores its packet; the builder also sets tracking range 64, update
		// interval 3 and the size 0.7 by 1.9, and names the type "shrieker".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f))
						.func_206830_a("shrieker").setRegistryName("shrieker");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns the type built just above.
		elements.entities.add(() -> entity);
		// The egg takes the two colours as packed ints and is listed in the mod's spawns tab under
		// the same registry name as the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("shrieker"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome qualifies if its registry key equals one of four mod ids; all other biomes are
		// skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// In the list entry, 25 is the spawn weight and 5, 5 are the minimum and maximum group
			// size, so every spawn brings exactly five.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 25, 5, 5));
		}
		// Spawns are placed on the ground, using the heightmap that ignores leaves, and are
		// checked by the MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelShrieker(), 0.5f) {
					// Returns the same texture path whichever entity is passed in.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/shrieker.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is not used; the instance is built from the static type, which must already
		 * be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call looks the sound up again in the Forge sound registry by id, here and in
			// the hurt and death methods.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:shriekerliving1"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:shriekerhurt"));
		}

		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:shriekerdeath"));
		}

		protected float func_70599_aP() {
			// Returns a constant 1 for every call.
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if they are already registered.
			// field_111264_e is instead registered when missing, so the unconditional set after it
			// cannot hit null. The values set are 0, 13, 0 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(13);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class ModelShrieker extends EntityModel {
		private final RendererModel body;
		public ModelShrieker() {
			// Both fields are set to 128, so the UV offsets in the boxes below address a 128 by
			// 128 texture.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new RendererModel(this);
			// The pivot sits at y 24, so negative box y values build upward from the ground.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The ModelBox arguments are texture offset u, v; corner x, y, z; size x, y, z;
			// inflation; and mirror.
			body.field_78804_l.add(new ModelBox(body, 0, 22, -9.0F, -33.0F, -9.0F, 18, 9, 18, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 49, -8.0F, -35.0F, -8.0F, 16, 2, 16, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 22, -7.0F, -36.0F, -7.0F, 14, 1, 14, 0.0F, false));
			// Small 1-deep boxes placed at x -10 or 9, or at z -10 or 9, stick out one unit past
			// the 18-wide cap on its sides.
			body.field_78804_l.add(new ModelBox(body, 6, 26, -10.0F, -28.0F, 4.0F, 1, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 22, -10.0F, -29.0F, -4.0F, 1, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 49, -7.0F, -32.0F, -10.0F, 4, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 0, 4.0F, -29.0F, -10.0F, 4, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 32, -1.0F, -28.0F, -10.0F, 3, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 28, -7.0F, -27.0F, -10.0F, 3, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 22, 6.0F, -33.0F, -10.0F, 3, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 5, 0.0F, -32.0F, -10.0F, 3, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -32.0F, -9.0F, 1, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 34, -9.0F, -32.0F, 9.0F, 4, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 14, 4.0F, -28.0F, 9.0F, 4, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 10, 9.0F, -28.0F, 2.0F, 1, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 6, 9.0F, -30.0F, -3.0F, 1, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 7, 51, 9.0F, -28.0F, -8.0F, 1, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 49, 9.0F, -32.0F, 4.0F, 1, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 34, 9.0F, -32.0F, -7.0F, 1, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 59, 0.0F, -31.0F, 9.0F, 3, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 59, -4.0F, -29.0F, 9.0F, 3, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 57, 5.0F, -32.0F, 9.0F, 3, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 49, -8.0F, -27.0F, 9.0F, 3, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 60, 0, -6.0F, -22.0F, -6.0F, 12, 1, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -24.0F, -10.0F, 20, 2, 20, 0.0F, false));
			// The stem starts at y -21 and is 21 tall, so it spans -21 to 0 relative to the pivot,
			// which is 3 to 24 in model space and reaches the ground.
			body.field_78804_l.add(new ModelBox(body, 54, 57, -5.0F, -21.0F, -5.0F, 10, 21, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 22, -10.0F, -32.0F, 0.0F, 1, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 54, -10.0F, -27.0F, -9.0F, 1, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 53, 53, -10.0F, -33.0F, 5.0F, 1, 3, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the body part is rendered, scaled by the last argument.
			body.func_78785_a(f5);
		}

		/**
		 * Sets the three rotation fields of the given part directly to the given values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Adds nothing beyond the superclass behaviour, so the body never animates.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
