/*
 * Registers a hostile mob type and a spawn egg for it, adds the mob to the monster spawn lists of
 * seven named vanilla biomes, and on the client binds it to a box model and a texture. The
 * constructor puts the object on the mod event bus so that registerModels receives its event.
 * initElements builds the type into the static entity field. The spawn setup in init, the egg
 * supplier and the packet constructor of CustomEntity all read that field afterwards, so
 * initElements must run before any of them. CustomEntity sets the mob's goals, sounds and
 * attribute values, and ModelSkulk builds the fixed set of boxes that the renderer draws.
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
public class ScumCreeperEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every other reader in this file takes the type from
	 * here.
	 */
	public static EntityType entity = null;

	public ScumCreeperEntity(DndmcModElements instance) {
		super(instance, 482);
		// Without this registration the @SubscribeEvent method registerModels would never receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sends velocity updates, with tracking range 64 and update interval 3.
		// setCustomClientFactory sends client spawn packets to the packet constructor of
		// CustomEntity. The id and the registry name are both scum_creeper.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("scum_creeper").setRegistryName("scum_creeper"));
		// Added as a supplier, so the field is read when the registry asks for it, not at this
		// line.
		elements.entities.add(() -> entity);
		// The egg can share the registry name scum_creeper with the entity because items and
		// entity types sit in separate registries; it takes two colour ints and goes into the
		// DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -10260383, -13948117, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("scum_creeper"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Visits every registered biome and keeps one whose key equals any of seven ids; a
		// ResourceLocation with no namespace falls in the minecraft namespace. The checks only
		// ever set the flag to true, so a later mismatch never clears an earlier match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 12 with groups of 1 to 3. Each matching biome gets one new entry on
			// every call of init, so a second call would add duplicates.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 1, 3));
		}
		// Runs once, outside the loop. It ties the type to the ON_GROUND placement and the
		// MOTION_BLOCKING_NO_LEAVES heightmap, with MobEntity::func_223315_a as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. The renderer is an anonymous MobRenderer over a new ModelSkulk with shadow
		// size 0.5, and the overridden method gives back the same texture whatever the entity
		// passed in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSkulk(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/scumcreeper.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory set in initElements; it ignores the packet and builds the mob
		 * from the static type, so entity must already be assigned.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 12;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.75, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.55));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// The hurt and death sounds are looked up by id in the Forge sound registry on each
			// call, using the generic vanilla ids.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelSkulk extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel bb_main;

		public ModelSkulk() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 23.0F, -8.0F);
			// Each ModelBox takes a texture offset, a corner x, y, z and a size along x, y, z.
			// This first box, with corner (-4, -10, 0) and size 7, 1, 2, spans x -4 to 3, y -10 to
			// -9 and z 0 to 2, relative to the bone pivot at (0, 23, -8).
			bone.field_78804_l.add(new ModelBox(bone, 60, 41, -4.0F, -10.0F, 0.0F, 7, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 60, 38, -4.0F, -10.0F, 14.0F, 7, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 44, 59, -5.0F, -9.0F, 0.0F, 9, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, -5.0F, -9.0F, 14.0F, 9, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 47, -6.0F, -8.0F, 0.0F, 11, 8, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 11, -6.0F, -8.0F, 14.0F, 11, 8, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 44, 54, -4.0F, -8.0F, -4.0F, 7, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 49, -4.0F, -9.0F, 16.0F, 7, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 34, 19, -3.0F, -8.0F, 20.0F, 5, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 31, -2.0F, -9.0F, 20.0F, 3, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 60, 21, -3.0F, -9.0F, -4.0F, 5, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 60, -3.0F, -10.0F, 16.0F, 5, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 0, -5.0F, -7.0F, -4.0F, 9, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 26, 53, -4.0F, -7.0F, 20.0F, 7, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 62, -3.0F, -6.0F, 22.0F, 5, 6, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -5.0F, 24.0F, 3, 5, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 44, 53, -1.0F, -4.0F, 25.0F, 1, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 6, -1.0F, -6.0F, 24.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 62, 54, -2.0F, -7.0F, 22.0F, 3, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 23, -1.0F, -8.0F, 22.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 23, -5.0F, -8.0F, 16.0F, 9, 8, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 36, -7.0F, -9.0F, 2.0F, 13, 9, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 36, -7.0F, -9.0F, 12.0F, 13, 9, 2, 0.0F, false));
			// The largest box has size 15 by 10 by 8 at corner (-8, -10, 4), so it covers x -8 to
			// 7, y -10 to 0 and z 4 to 12. The layers above it at y -11 and -12 narrow to 13 and
			// then 11 wide.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -8.0F, -10.0F, 4.0F, 15, 10, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -7.0F, -11.0F, 4.0F, 13, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 27, -6.0F, -12.0F, 4.0F, 11, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 26, 50, -6.0F, -10.0F, 2.0F, 11, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 26, 47, -6.0F, -10.0F, 12.0F, 11, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 58, 45, -5.0F, -11.0F, 2.0F, 9, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 58, 35, -5.0F, -11.0F, 12.0F, 9, 1, 2, 0.0F, false));
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Both parts are drawn with the last argument as their scale; the other arguments are
			// not read here.
			bone.func_78785_a(f5);
			bb_main.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three given values straight into the part's fields, unchanged.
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
