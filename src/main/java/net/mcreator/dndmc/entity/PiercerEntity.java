/*
 * Defines a hostile mob through the mod's element system. initElements builds the EntityType into
 * the static entity field and queues it and a spawn egg as suppliers. init then adds the type to
 * each registered biome's monster spawn list, to ground spawn placement and to dungeon spawners,
 * and registerModels binds a client renderer that uses ModelPiercer. The static field is read by
 * all of these and by the packet constructor of CustomEntity, so initElements must run before any
 * of them. CustomEntity holds the mob's goals, attributes, sounds and drop, while ModelPiercer is
 * one static part built from boxes.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class PiercerEntity extends DndmcModElements.ModElement {
	/**
	 * Set only by initElements; it stays null until then, and every later use reads it at call
	 * time.
	 */
	public static EntityType entity = null;
	public PiercerEntity(DndmcModElements instance) {
		super(instance, 138);
		// Registering on the mod event bus is what lets the @SubscribeEvent method below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory sends client spawn packets to the packet constructor, which reads
		// entity itself, so this assignment must happen before any such packet arrives.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("piercer").setRegistryName("piercer");
		// The supplier defers reading entity until the element registry asks for it, which is
		// after the assignment above.
		elements.entities.add(() -> entity);
		// The egg shares the registry name piercer with the entity, and the two ints are its egg
		// colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -3364731, -5022169, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("piercer"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the Forge registry gets an entry with weight 12 and groups of 3 to 5,
		// including biomes that list no other monsters.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 3, 5));
		// Spawns are limited to ground positions on the heightmap type that ignores leaves, with
		// MobEntity's check as the extra predicate; dungeon spawners then get the type at weight
		// 180.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
		// dungeon mob
		DungeonHooks.addDungeonMob(entity, 180);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5f is the shadow size; the anonymous subclass only overrides the texture lookup
			// and returns the same resource for every entity.
			return new MobRenderer(renderManager, new ModelPiercer(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/piercer.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet and builds from the static entity, so it fails to give a usable type
		 * if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}



		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196650_c, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * The hurt and death sounds are looked up by id in the Forge sound registry on every call
		 * rather than cached.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * One part placed at (0, 24, 0) holds fifteen boxes stacked upward, from an 18 by 3 by 18 base
	 * spanning y -3 to 0 up to a 2 by 6 by 2 spike spanning y -59 to -53. Each box gives its
	 * texture offset, corner and size, with no inflation and no mirroring.
	 */
	public static class ModelPiercer extends EntityModel<Entity> {
		private final RendererModel bone;

		public ModelPiercer() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 61, 38, -2.0F, -41.0F, 6.0F, 4, 5, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -9.0F, -3.0F, -9.0F, 18, 3, 18, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 48, -7.0F, -11.0F, -7.0F, 14, 4, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 21, -9.0F, -41.0F, -3.0F, 3, 5, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 41, -6.0F, -33.0F, -6.0F, 12, 22, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 50, 6.0F, -41.0F, -2.0F, 3, 5, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 30, 5.0F, -36.0F, -3.0F, 3, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 11, -8.0F, -36.0F, -3.0F, 3, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 13, -2.0F, -36.0F, 5.0F, 4, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 0, -4.0F, -43.0F, -4.0F, 8, 5, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 41, -3.0F, -46.0F, -3.0F, 6, 3, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 41, -1.0F, -59.0F, -1.0F, 2, 6, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -53.0F, -2.0F, 4, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 21, -5.0F, -38.0F, -5.0F, 10, 5, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 21, -8.0F, -7.0F, -8.0F, 16, 4, 16, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bone.func_78785_a(f5);
		}
		/**
		 * Writes the three given angles straight into the part's fields, replacing whatever was
		 * there.
		 */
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
