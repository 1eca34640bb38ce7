/*
 * Defines a hostile mob for the mod. It registers the entity type and a spawn egg, adds the mob to
 * the monster spawn lists of sixteen named biomes, and on the client binds a renderer that uses a
 * hand-built box model. The static entity field is assigned in initElements and read later by the
 * registry suppliers, by init and by the packet constructor, so it must be set before any of those
 * run. The nested entity class sets its goals, sounds and attribute values, and passes player
 * collisions to a separate procedure, with the entity placed in a dependency map.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.MeenlockPlayerCollidesWithThisEntityProcedure;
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
public class MeenlockEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The lambdas below read it when they are called,
	 * not when they are created.
	 */
	public static EntityType entity = null;
	public MeenlockEntity(DndmcModElements instance) {
		super(instance, 265);
		// Registering this object on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type with size values 0.6 and 1.8, a tracking range of 64 and an
		// update interval of 3. The client factory lets a client build the entity from a spawn
		// packet through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("meenlock").setRegistryName("meenlock");
		// The supplier defers reading entity until the registry asks for it, which is after the
		// assignment above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg takes the two colour ints as given and goes in the mod's spawns tab. It shares
		// its registry name with the entity type, which works because items and entity types are
		// kept in separate registries.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -7307208, -13689084, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("meenlock"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and flags it when its key equals one of sixteen names.
		// These names carry no namespace, so they resolve to minecraft and match vanilla biomes
		// only.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each check below can only set the flag to true, so a single match is enough and the
			// order of the checks has no effect.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 20 and a group size of 1 to 1, only to the biomes
			// flagged above.
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Spawns are placed on the ground using the motion-blocking-without-leaves heightmap, with
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Each render of this type uses a MobRenderer with a new ModelMeenlock and a shadow size
		// of 0.5. The texture is a fixed path in the mod namespace.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMeenlock(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/meenlock.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and builds the entity from the shared static type, so that
		 * type must already be assigned.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(MeenlockEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both values are set here in the constructor, so entities built through either
			// constructor get them.
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go into field_70714_bg, and the hurt-by and nearest-player targeting
			// goals go into field_70715_bh. The priorities run 1 to 6 across both selectors, but
			// each selector only compares the goals within itself, where a lower number wins.
			// Melee attack runs at speed factor 1.35.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.35, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the registry on every call and is not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:meenlockliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:meenlockhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:meenlockdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs the inherited collision handling first, then the procedure.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			// Math.floor gives block coordinates; for example, -0.5 becomes -1, where a plain int
			// cast would give 0. These x, y, z values are not passed on, because only the entity
			// goes into the map.
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			{
				// Dependencies are passed by string key, and "entity" is the only key supplied.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MeenlockPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each value is set only if the attribute exists, except attack damage, which is
			// registered first so the set call at the end never hits null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(31);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * A static model of six parts. Each part gets its pivot point first, then boxes whose
	 * positions are offsets from that pivot, and whose texture offsets point into the sheet size
	 * set below.
	 */
	public static class ModelMeenlock extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		private final RendererModel bone;
		public ModelMeenlock() {
			// The texture sheet is 64 by 64, and every box's texture offset must fall inside it.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			// The body pivot sits at x = 10, and its boxes offset back from it. For the first box,
			// -13 + 10 = -3, and being 6 wide it reaches 3, so it spans the centre line.
			body.func_78793_a(10.0F, 13.0F, -9.0F);
			body.field_78804_l.add(new ModelBox(body, 21, 21, -13.0F, -4.0F, 8.0F, 6, 8, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 12, -12.0F, -8.0F, 2.0F, 4, 4, 8, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(-2.0F, 17.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 6, -2.0F, 6.0F, -3.5F, 3, 1, 5, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 32, -2.0F, 0.0F, -1.5F, 3, 6, 3, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(2.0F, 17.0F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 0, -1.0F, 6.0F, -3.5F, 3, 1, 5, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 32, -1.0F, 0.0F, -1.5F, 3, 6, 3, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(2.0F, 7.0F, -4.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 8, 24, 0.0F, 0.0F, -1.0F, 2, 15, 2, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(-2.0F, 7.0F, -4.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 24, -2.0F, 0.0F, -1.0F, 2, 15, 2, 0.0F, false));
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 7.0F, -7.0F);
			bone.field_78804_l.add(new ModelBox(bone, 4, 15, 1.0F, 5.0F, -6.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -4.0F, -6.0F, 6, 6, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 12, -2.0F, 2.0F, -6.0F, 4, 1, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, -3.0F, 2.0F, -6.0F, 1, 4, 1, 0.0F, false));
			// Reuses texture offset 0,0 from the larger box above, so both boxes sample the same
			// corner of the sheet; the boxes at texture offset 0,12 do the same.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 2.0F, 2.0F, -6.0F, 1, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 12, -2.0F, 5.0F, -6.0F, 1, 2, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same scale f5. None is attached to another, so each
			// one draws from its own pivot.
			body.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			bone.func_78785_a(f5);
		}
		/**
		 * Writes the three rotation fields of the given part directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Both legs take the same MathHelper.func_76134_b(f) term with opposite signs, so they
			// always swing opposite each other. The arms use f * 0.6662, and the right arm adds pi
			// to its argument. All four angles are scaled by f1, so when f1 is 0 every limb's
			// angle is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			// Dividing by 180/pi turns degrees into radians; for example, 90 gives about 1.571.
			// The bone part takes f3 as its yaw and f4 as its pitch.
			this.bone.field_78796_g = f3 / (180F / (float)Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float)Math.PI);
		}
	}
}
