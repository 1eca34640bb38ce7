/*
 * Defines an "eagle" creature for the mod. initElements builds the entity type into the static
 * `entity` field and queues it and a matching spawn egg for registration. init then adds a spawn
 * entry to ten listed biomes and sets one placement rule, and registerModels links the entity
 * class to a renderer that draws ModelEagle with a fixed texture. CustomEntity supplies the mob's
 * goals, attributes, sounds and extra drop, while ModelEagle builds its boxes once and moves the
 * head and legs each frame. Because init, the spawn egg and the packet constructor all read
 * `entity`, initElements must run before any of them.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class EagleEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every later reader relies on that order.
	 */
	public static EntityType entity = null;
	public EagleEntity(DndmcModElements instance) {
		super(instance, 101);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to the
		// @SubscribeEvent method registerModels.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side creation through the packet constructor,
		// which itself reads back this same static field.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("eagle")
				.setRegistryName("eagle");
		// The supplier reads `entity` when it is called, not when it is added, so it yields
		// whatever initElements stored.
		elements.entities.add(() -> entity);
		// The egg reuses the registry name "eagle"; it lives in the item registry, apart from the
		// entity type's name.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -12640512, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("eagle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is checked against ten names; keys written without a
		// namespace, such as "mountains", take ResourceLocation's default "minecraft" namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// A SpawnListEntry with weight 20 and groups of 1 to 4, placed in the CREATURE list to
			// match the classification given in the builder.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 4));
		}
		// Runs once after the loop, so one placement rule covers the entity in every biome it
		// spawns in.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelEagle(), 0.5f) {
					// Every eagle instance gets this same texture path, whatever entity is passed.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/eagle.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is ignored; the type comes from the static `entity`, which must already be
		 * set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The numbers order goals within each selector; HurtByTargetGoal is the only target
			// goal, so the melee goal at speed 1.2 acts only on something that has hurt the eagle.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, (double) 1.0f));
			// This goal goes into field_70715_bh, a separate selector from the other four goals;
			// the empty Class array is an empty varargs list.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the inherited drops, one stack of count 1 each time, whatever the
			// looting or recentlyHitIn values.
			this.func_199701_a_(new ItemStack(Items.field_151008_G, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by key on each call rather than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagleliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eaglehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagledeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The inherited attributes are set up first so that the lookups below can find them.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 3);
			// Unlike the three above, this attribute is registered when missing, which is why the
			// line after it sets a value without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 4);
		}
	}

	public static class ModelEagle extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel left_leg;
		private final RendererModel right_leg;

		public ModelEagle() {
			// Both texture dimensions are 64, and every box's texture offset below falls inside
			// that range.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 10.0F, -8.0F);
			// ModelBox takes texture offset (u, v), then corner x, y, z, then size, then inflation
			// 0 and no mirroring; this first box spans x -3 to 3, y 4 to 8 and z 4 to 15 in body
			// space.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, 4.0F, 4.0F, 6, 4, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 19, -2.0F, 0.0F, 3.0F, 4, 4, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 0, -3.0F, 2.0F, 6.0F, 6, 2, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 13, 34, -3.0F, 3.0F, 8.0F, 6, 1, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 18, 3.0F, 4.0F, 3.0F, 1, 3, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 15, -4.0F, 4.0F, 3.0F, 1, 3, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 32, 3.0F, 3.0F, 3.0F, 1, 1, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 4, -4.0F, 3.0F, 3.0F, 1, 1, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 31, -4.0F, 7.0F, 4.0F, 1, 1, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 43, 3.0F, 2.0F, 4.0F, 1, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 20, -1.0F, 0.0F, 2.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 41, -4.0F, 2.0F, 4.0F, 1, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 43, -2.0F, 6.0F, 15.0F, 4, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 30, 16, 3.0F, 7.0F, 4.0F, 1, 1, 11, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 10.0F, -4.0F);
			head.field_78804_l.add(new ModelBox(head, 21, 21, -1.0F, -2.0F, -6.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 7, -1.0F, -2.0F, -5.0F, 2, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 43, 12, -2.0F, -3.0F, -3.0F, 4, 3, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 18.0F, 0.0F);
			// The upper leg box is 5 tall starting at y 0, and the second box starts at y 5, so
			// the foot sits directly under it; the right leg mirrors this at x -1.5.
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 20, -0.5F, 0.0F, 0.0F, 2, 5, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 15, 15, -0.5F, 5.0F, -2.0F, 2, 1, 4, 0.0F, false));

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 18.0F, 0.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 15, -1.5F, 5.0F, -2.0F, 2, 1, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 0, -1.5F, 0.0F, 0.0F, 2, 5, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// All four parts are drawn with the same scale; the other arguments are not used here.
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			right_leg.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly, overwriting whatever was set before.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 gives about 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs take the same function of f, scaled by f1, with opposite signs so they
			// swing against each other; when f1 is 0, both angles are 0. The 1.0F and ±1 factors
			// leave the values unchanged.
			left_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1) * f1;
			right_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1) * f1;
		}
	}
}
