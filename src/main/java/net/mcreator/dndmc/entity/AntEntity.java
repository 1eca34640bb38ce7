/*
 * Defines a passive ant creature with its own box model and registers it with the mod loader. The
 * constructor subscribes to the mod event bus. initElements builds the EntityType and queues it
 * and a spawn egg. init adds it to every biome's CREATURE list, and registerModels binds a
 * MobRenderer that draws ModelAnt. CustomEntity supplies wandering goals, custom sounds and
 * attributes, and ModelAnt assembles all its boxes under one pivot so a single render call draws
 * the whole ant.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class AntEntity extends DndmcModElements.ModElement {
	/**
	 * Left null until initElements assigns it. init, the egg supplier and the packet constructor
	 * all read it afterward.
	 */
	public static EntityType entity = null;
	public AntEntity(DndmcModElements instance) {
		super(instance, 75);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CREATURE classification puts the ant among passive mobs rather than monsters. The hitbox
		// is 0.6 by 1.8 even though the model boxes span far less height.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("ant").setRegistryName("ant");
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -13434880, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("ant"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Weight 20 with min and max both 3 means every spawn in any registered biome places a
		// group of exactly three.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 3, 3));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The renderer pairs ModelAnt with a 0.5 shadow radius and one fixed texture path for
			// all ants.
			return new MobRenderer(renderManager, new ModelAnt(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/ant.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on initElements having set the static type before any spawn packet reaches
			// the client.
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
			// All four goals go into field_70714_bg, ordered wander (1), look (2), swim (3), leap
			// (4). This class adds no targeting goal of its own.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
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
			// Ambient, hurt and death sounds each come from the mod's own "dndmc:" namespace by
			// registry lookup.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:antliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:anthurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:antdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if present, to 0.3, 2 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is added if missing because the following line sets it to 3 without a
			// null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Holds every box in one RendererModel, so moving or rendering that pivot moves the whole ant
	 * together.
	 */
	public static class ModelAnt extends EntityModel {
		private final RendererModel bone;

		public ModelAnt() {
			// Both values are 32, and they bound the texture offsets used below; every box's
			// offset, such as (21, 22), lies within that square.
			field_78090_t = 32;
			field_78089_u = 32;
			bone = new RendererModel(this);
			// Box coordinates below are relative to this pivot at (1, 20, -11).
			bone.func_78793_a(1.0F, 20.0F, -11.0F);
			// ModelBox arguments are texture offset, corner, size, inflation and mirror. This
			// first box starts at texture (0, 7) and spans x -3..1, y 0..4, z 2..6, a 4x4x4 cube;
			// a matching cube at z 11..15 follows.
			bone.field_78804_l.add(new ModelBox(bone, 0, 7, -3.0F, 0.0F, 2.0F, 4, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, 1.0F, 6.0F, 4, 2, 5, 0.0F, false));
			// The 2x1x1 pieces at x -5 span -5..-3 and those at x 1 span 1..3, so they sit flush
			// against the 4-wide body (x -3..1) on each side at z 5, 7, 9 and 11.
			bone.field_78804_l.add(new ModelBox(bone, 18, 4, -5.0F, 2.0F, 7.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 20, -5.0F, 2.0F, 11.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 12, -3.0F, 0.0F, 11.0F, 4, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 20, -5.0F, 2.0F, 9.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 20, 1.0F, 2.0F, 11.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, 1.0F, 2.0F, 5.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 18, 1.0F, 2.0F, 7.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 0, -5.0F, 2.0F, 5.0F, 2, 1, 1, 0.0F, false));
			// The 1x2x1 pieces at x -6 (spanning -6..-5) and x 3 (spanning 3..4) mirror each other
			// around the body centre x = -1, one on each side at z 5, 7, 9 and 11.
			bone.field_78804_l.add(new ModelBox(bone, 8, 22, -6.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 19, 10, 1.0F, 2.0F, 9.0F, 2, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 15, -3.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -6.0F, 2.0F, 7.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 20, -6.0F, 2.0F, 5.0F, 1, 2, 1, 0.0F, false));
			// These two 1x1x3 boxes at x 0 and x -3 rise to y -2 above the front cube, matching
			// each other across the centre.
			bone.field_78804_l.add(new ModelBox(bone, 12, 7, 0.0F, -2.0F, 1.0F, 1, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 13, 0, -3.0F, -2.0F, 1.0F, 1, 1, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, -3.0F, 2.0F, 0.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 3, 0.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false));
			// The 2x2x1 box at z 15 sits directly behind the rear cube, which ends at z 15.
			bone.field_78804_l.add(new ModelBox(bone, 17, 6, -2.0F, 1.0F, 15.0F, 2, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 3.0F, 2.0F, 5.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 15, 0.0F, 2.0F, 0.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 7, 3.0F, 2.0F, 7.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 22, 3.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 22, 3.0F, 2.0F, 11.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 21, 22, -6.0F, 2.0F, 11.0F, 1, 2, 1, 0.0F, false));
		}

		/**
		 * Only bone is drawn, with the last argument passed through. Any box not attached to bone
		 * would never appear.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bone.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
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
