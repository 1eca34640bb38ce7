/*
 * Registers a hostile mob with Forge, along with its spawn egg, its natural spawning and its
 * client rendering. The outer element builds the entity type in initElements and adds suppliers
 * for the type and its egg to the shared element lists. init, run at common setup, reads the same
 * static type to add biome spawn entries and a ground placement rule. The nested entity class
 * supplies goals, sounds and attribute values. The nested model class builds six parts once and
 * moves the head, legs and arms on each animation call. Every path depends on the static type
 * being assigned before any supplier, spawn setup or packet constructor reads it.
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
public class SprigganEntity extends DndmcModElements.ModElement {
	/**
	 * Shared, mutable handle to the built type. It stays null until initElements runs, so the
	 * suppliers, init and the packet constructor all see null if they are reached earlier.
	 */
	public static EntityType entity = null;
	public SprigganEntity(DndmcModElements instance) {
		super(instance, 479);
		// Registering on the mod event bus is what lets registerModels receive the model registry
		// event; without it no renderer would be attached to CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice. It is the normal (type, world) factory and also the
		// custom client factory, where it resolves to the packet constructor. The type gets
		// velocity updates, tracking range 64 and update interval 3, and its registry name is
		// "spriggan".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("spriggan").setRegistryName("spriggan");
		// The lambdas read the static field when invoked, not when added, so they return whatever
		// the field holds at that moment.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// Each call of this supplier builds a new egg bound to the current type, with the two
		// fixed colour ints and the spawns item group. The egg can share the name "spriggan"
		// because items and entity types are separate registries.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -15846906, -12778492, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("spriggan"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared with fourteen fixed names. A ResourceLocation
		// built from a bare path gets the "minecraft" namespace, so only the vanilla jungle, taiga
		// and swamp variants match, and a biome from another namespace with the same path does
		// not.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bamboo_jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			// Non-matching biomes skip the spawn entry below, so the flag only gates that single
			// add.
			if (!biomeCriteria)
				continue;
			// Appends one entry per matching biome with weight 20 and groups of 3 to 12 under
			// MONSTER. The list is appended to without any check, so running init twice would
			// leave duplicate entries.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 12));
		}
		// Registered once after the loop, whatever number of biomes matched. It uses the on-ground
		// placement type, the heightmap that ignores leaves, and MobEntity's static spawn
		// predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of the factory builds a new MobRenderer with a fresh ModelSpriggan and a
		// shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSpriggan(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/spriggan.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through the custom client factory. The packet's contents are ignored, and the
		 * constructor delegates with the static type, which must already be set or the super
		 * constructor receives null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
		}

		/**
		 * These goals are added after whatever the superclass adds, and lower numbers take
		 * precedence, so MeleeAttackGoal (1) outranks wandering (2), looking (4) and swimming (5).
		 * HurtByTargetGoal goes into a different selector from the other four. Of the goals added
		 * here it is the only one that picks a target, so melee attacks follow from being hurt.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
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

		/**
		 * All three sounds are looked up by name in the Forge sound registry on every call rather
		 * than cached. They reuse the goblin sound entries.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The first three values (0.3, 16 and 9) are applied only if their attribute already
		 * exists; an absent one is skipped silently. The fourth value, 4, follows the
		 * register-then-set steps described below.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			// This attribute may be absent from the map, so it is registered first; the set below
			// dereferences it without a null check and would throw if that step were dropped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Holds six top-level parts, and none is added as a child of another. Rotating one part
	 * therefore moves only that part; the head does not follow the body, for instance.
	 */
	public static class ModelSpriggan extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		/**
		 * Each part is first positioned with func_78793_a and then given boxes. A ModelBox takes a
		 * texture offset, a corner relative to that position, a size, zero inflation and no
		 * mirroring. For example, the head's first box starts at texture (0, 0), corner (-3, -2,
		 * -2.5), with size 6 by 6 by 6.
		 */
		public ModelSpriggan() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 26, -1.5F, 6.0F, -4.75F, 3, 3, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 36, 0, -1.5F, 0.0F, -1.75F, 3, 6, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 17, 13, -4.5F, 0.0F, -2.5F, 6, 2, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 25, 0, -3.5F, 2.0F, -2.5F, 4, 1, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 15, 19, -1.5F, 6.0F, -4.5F, 3, 3, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 36, -1.5F, 0.0F, -1.5F, 3, 6, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 12, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 20, 29, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 27, -2.0F, 6.0F, -1.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 3, -2.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 13, 29, -2.0F, 6.0F, -6.0F, 1, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 39, -2.0F, 5.0F, -7.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 10, 46, -2.0F, 5.0F, -17.0F, 1, 6, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 13, -2.0F, 10.0F, -16.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 36, -2.0F, 4.0F, -8.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 10, 36, -2.0F, 3.0F, -9.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 41, 41, -2.0F, 2.0F, -14.0F, 1, 2, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 36, -2.0F, 3.0F, -15.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 34, 1, -2.0F, 4.0F, -16.0F, 1, 2, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 6, -3.0F, -3.0F, -1.5F, 6, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 10, -4.0F, -2.0F, -0.5F, 1, 6, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 35, 21, 3.0F, -2.0F, -0.5F, 1, 6, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 0, 4.0F, -2.0F, 0.5F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 12, -5.0F, -2.0F, 0.5F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 2, 5.0F, -2.0F, 0.5F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 16, -7.0F, -2.0F, 0.5F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 29, 7.0F, -2.0F, 0.5F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 29, -9.0F, -2.0F, 0.5F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 42, -3.0F, -2.0F, 3.5F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 46, -2.0F, -2.0F, 4.5F, 4, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 48, -1.0F, -1.0F, 5.5F, 2, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 33, -1.0F, 0.0F, 6.5F, 2, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 26, -1.0F, 1.0F, 7.5F, 2, 6, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 32, 2.0F, 3.0F, -5.0F, 2, 5, 5, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 31, 2.0F, 3.0F, 0.0F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 2.0F, 3.0F, -6.0F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 42, 2.0F, 2.0F, -5.0F, 1, 1, 5, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 18, 0, 2.0F, 8.0F, -5.0F, 1, 1, 5, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 13, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
		}

		/**
		 * Draws the six parts in a fixed order, passing only f5 to each. The other parameters are
		 * unused here, so all posing has to come from func_212844_a_.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Assigns x, y and z to the given part's three fields in that order, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Calls super first, then overwrites the head's two angles and one field on each of the
		 * four limbs. body is never changed here, so it keeps the values it was built with.
		 */
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians; f3 = 90 gives about 1.571, and the
			// same conversion is applied to f4 below.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use cos(f) with opposite signs, and the arms use cos(0.6662·f) with a π
			// offset on the right arm, each scaled by f1. With f = 0 and f1 = 1 this gives
			// left_leg -1, right_leg 1, right_arm cos(π) = -1 and left_arm 1. With f1 = 0 every
			// limb returns to 0. Because the legs and arms use different multipliers, their phases
			// drift apart as f grows.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
