/*
 * Defines a hostile mob for the mod: it builds the entity type and a matching spawn egg, adds the
 * mob to the monster spawn lists of chosen biomes, and binds a client-side renderer that draws a
 * hand-built six-part model. The static field entity links the stages, since initElements assigns
 * it and the spawn entries, spawn placement, spawn egg and client-packet constructor all read it
 * later, so initElements must run before any of them. CustomEntity carries the mob's behaviour
 * (goals, attributes, sounds, a death hook into DarklingEntityDiesProcedure), while ModelDarkling
 * supplies geometry and a walking and head-turning animation.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.TinDaggerItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DarklingEntityDiesProcedure;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class DarklingEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, shared EntityType that stays null until initElements runs; every later stage in this
	 * class dereferences it, so reading it earlier yields null.
	 */
	public static EntityType entity = null;
	public DarklingEntity(DndmcModElements instance) {
		super(instance, 124);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to two different constructors here: the factory argument
		// takes the (EntityType, World) one, and setCustomClientFactory takes the (SpawnEntity,
		// World) one used when a client builds the mob from a spawn packet.
		entity = (EntityType) EntityType.Builder.<DarklingEntity.CustomEntity>func_220322_a(DarklingEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(DarklingEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("darkling").setRegistryName("darkling");
		// The supplier reads the static field when it is invoked rather than now, so the list
		// receives whatever entity holds at that time.
		elements.entities.add(() -> entity);
		// The spawn egg is also created lazily, so the EntityType it wraps is read when the
		// supplier runs; it shares the registry name "darkling" with the entity type.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6710887, -12833506, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("darkling"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested against a fixed set of 35 names (11 in the dndmc
		// namespace, 24 unprefixed, which resolve to the default minecraft namespace); any single
		// match sets the flag, and biomes with no match are skipped.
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:cherry_blosson_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			// Skipping here keeps the add below from touching biomes outside the list.
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 5 and a group size of exactly 3, since the minimum
			// and maximum are both 3; because the loop is in common setup, running init twice
			// would add a duplicate entry per biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 3, 3));
		}
		// Registered once after the loop, so the placement rule covers every biome that received a
		// spawn entry.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer wraps a new ModelDarkling with a shadow size of 0.5 and overrides the
		// texture lookup so every instance uses the single texture below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelDarkling(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/darkling.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used only for client spawn packets; it ignores the packet and relies on the static
		 * entity having been assigned by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Every new instance, whether spawned on the server or rebuilt on the client, starts
			// holding one TinDaggerItem.block in its main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(TinDaggerItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added in priority order 1 to 5, with lower numbers taking precedence in
			// Minecraft's goal system; melee attack runs at speed 1.2 and random walking at 1.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// HurtByTargetGoal goes into field_70715_bh, not field_70714_bg like the others, with
			// an empty class array as its extra argument.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[] {}));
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
			// Hurt and death sounds are looked up by the vanilla generic names each time the
			// method is called.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			{
				source.func_76346_g();
				// This local shadows the static field entity, so inside this block entity means
				// this mob, not the EntityType.
				Entity entity = this;
				// The coordinates are floored, so x = -0.5 becomes -1, not 0.
				int x = (int) Math.floor(entity.field_70165_t);
				int y = (int) Math.floor(entity.field_70163_u);
				int z = (int) Math.floor(entity.field_70161_v);
				{
					// The map is the only way data reaches DarklingEntityDiesProcedure: the
					// coordinates arrive boxed as Integer, the mob under "entity", and
					// field_70170_p under "world", so changing a key string or a value type
					// changes what the procedure receives.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", field_70170_p);
					DarklingEntityDiesProcedure.executeProcedure($_dependencies);
				}
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the attribute map already has them, so a
			// missing one is silently left out.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			// field_111264_e is registered when absent, which guarantees the unconditional set on
			// the next line never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Geometry is fixed in the constructor; rendering only draws the six parts, and the animation
	 * method rewrites the head and limb angles before each frame.
	 */
	public static class ModelDarkling extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelDarkling() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			// Each ModelBox takes the owning part, a texture offset (u, v), a corner (x, y, z), a
			// size in whole pixels, an inflate of 0 and no mirroring; for example, this box
			// samples the texture at (0, 36) and spans 3×2×6 starting at (-1.5, 7, -3.75).
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 36, -1.5F, 7.0F, -3.75F, 3, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 43, 23, -1.5F, 0.0F, -1.75F, 3, 7, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 21, -2.5F, 0.0F, -0.75F, 1, 2, 2, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 9, 1.5F, 0.0F, -0.5F, 1, 2, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 0, -1.5F, 7.0F, -3.5F, 3, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 12, -1.5F, 0.0F, -1.5F, 3, 7, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 19, 19, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 33, -0.75F, -3.75F, 2.5F, 6, 11, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 41, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 4, 6, -2.0F, 6.0F, 2.0F, 1, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 4, 0, -2.0F, 4.0F, -3.0F, 1, 5, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 45, -2.0F, 5.0F, -7.0F, 1, 3, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 21, -2.0F, 6.0F, -9.0F, 1, 1, 2, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 9, -1.0F, 1.0F, -3.5F, 2, 3, 1, 0.0F, false));
			// This head box and the one above it both sample from texture offset (0, 9), so they
			// overlap in the texture.
			head.field_78804_l.add(new ModelBox(head, 0, 9, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 44, -3.0F, -2.0F, 3.5F, 6, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 1, -4.0F, -2.0F, -3.5F, 1, 7, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, 3.0F, -2.0F, -3.5F, 1, 7, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -3.0F, -3.5F, 6, 1, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 33, -1.0F, -4.0F, -2.5F, 2, 1, 7, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 1.0F, 4.0F, 2.0F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 0, 1.0F, 5.0F, 3.0F, 1, 3, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 10, 21, 1.0F, 6.0F, 7.0F, 1, 1, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 6, 1.0F, 6.0F, -3.0F, 1, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 41, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
		}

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
		 * Copies the three floats into the same three angle fields that the animation method
		 * writes for the head and limbs.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The superclass runs first; the lines below then overwrite the head and limb angles,
			// so they always win.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians, so f3 = 90 gives about 1.571 and
			// turns the head a quarter turn.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs use a frequency of 1.0 and arms 0.6662, and each pair swings in opposite phase;
			// with f = 0 and f1 = 1 the left leg gets -1, the right leg 1, the right arm cos(π) =
			// -1 and the left arm 1. All four angles scale with f1, so f1 = 0 leaves the limbs
			// straight.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
