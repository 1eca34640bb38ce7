/*
 * Defines a rat creature and registers everything it needs: its entity type, a spawn egg, natural
 * spawning in every biome, and a client-side renderer with a box model. The static entity field is
 * written in initElements and read by the egg supplier, the spawn setup in init, and the packet
 * constructor, so initElements must run before any of them. CustomEntity sets the rat's behaviour
 * goals, sounds and base attributes. ModelRat builds one part out of twenty boxes and draws it
 * with no animation.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class RatEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The suppliers at 55 and 56 read it only when they are
	 * called, so they see the built type rather than null.
	 */
	public static EntityType entity = null;
	public RatEntity(DndmcModElements instance) {
		super(instance, 91);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new both as the server factory and as the client factory
		// (through the packet constructor). The registry name and the built id are both "rat", and
		// the same name is reused for the spawn egg.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("rat")
						.setRegistryName("rat");
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours as packed ints. The
		// egg is placed in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -52225,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("rat"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Iterates every biome in the Forge registry at common setup, so the rat can spawn in all
		// of them. Each entry has weight 20 and a group size from 1 to 3.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		// Spawns are restricted to ground placement, using the heightmap that ignores leaves. The
		// final check is the shared MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. The lambda builds a MobRenderer with a fresh ModelRat and a 0.5 shadow size
		// each time the registry asks for one.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelRat(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/rat.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the main constructor using the static type, so a client spawn packet
			// needs initElements to have already set entity.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number means a higher priority in the goal selector. Wandering is 1, panic
			// (1.5 speed) is 2, looking around is 3 and swimming is 4.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 1.5));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Adds no drops of its own, so loot comes only from the superclass.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is fetched from the Forge registry by id on every call rather than being
			// cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ratliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:rathurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ratdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Returns a constant 1 regardless of state.
			return (float) 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes gets its base value (0.7, 4, 0) only if it is
			// already present; otherwise it is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute may be absent on a plain creature, so it is registered first. That
			// guarantees the unconditional set to 3 below never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
	public static class ModelRat extends EntityModel {
		private final RendererModel bone;
		public ModelRat() {
			// Texture size is set to 64 by 64 before any boxes are added, because each box's UV
			// offsets (for example 28,28) are mapped against it.
			field_78090_t = 64;
			field_78089_u = 64;
			bone = new RendererModel(this);
			// Every box below is positioned relative to this pivot at (0, 23, 3). The arguments
			// are texture offset, corner x/y/z, size x/y/z, inflation 0 and no mirroring.
			bone.func_78793_a(0.0F, 23.0F, 3.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, -6.0F, 0.0F, 8, 6, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 28, 28, 2.0F, 0.0F, -7.0F, 2, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, -3.0F, -5.0F, -6.0F, 6, 5, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 24, 2.0F, 0.0F, 1.0F, 2, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 28, -4.0F, 0.0F, -7.0F, 2, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 0, -4.0F, 0.0F, 1.0F, 2, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 13, -3.0F, -5.0F, 6.0F, 6, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 23, 2.0F, -1.0F, -12.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 3, 0.0F, -3.0F, 7.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 2, 2.0F, -3.0F, -12.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 0, -3.0F, -3.0F, -12.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 25, 1.0F, -5.0F, -9.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 25, -2.0F, -5.0F, -9.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, 2.0F, -5.0F, -9.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, -3.0F, -5.0F, -9.0F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0F, -3.0F, -13.0F, 2, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 23, -3.0F, -1.0F, -12.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 6, 0.0F, -3.0F, 12.0F, 1, 1, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 18, -2.0F, -4.0F, -12.0F, 4, 4, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 23, -1.0F, -3.0F, 8.0F, 1, 1, 6, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws only the single part, and with it all twenty boxes, at the scale f5 supplied
			// by the renderer.
			bone.func_78785_a(f5);
		}
		/**
		 * Writes the x, y and z rotation angles straight onto the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Passes straight to the superclass and changes no angles, so the model stays in its
			// built pose.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
