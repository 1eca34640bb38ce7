/*
 * Defines a hostile mob: initElements builds the static EntityType and queues it, along with a
 * spawn egg item, on the shared elements lists. init then adds the type to every biome's monster
 * spawn list and sets a ground placement rule, and registerModels attaches a client renderer that
 * draws ModelGibberingMouther with one texture. The static entity field is null until initElements
 * runs, so the queued suppliers, init and CustomEntity's packet constructor all depend on that
 * call coming first. CustomEntity supplies AI goals, sounds and attribute values, and the model is
 * one pivoted part of fixed boxes that turns with the head yaw and pitch.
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class GibberingMoutherEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public GibberingMoutherEntity(DndmcModElements instance) {
		super(instance, 9);
		// Registers this object on the mod event bus so that the annotated registerModels method
		// below receives the client model event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new for the server and the client; the client factory
		// takes the spawn packet. It also sets the 0.8 and 2 dimensions, tracking range 64 and
		// update interval 3, and stores the result in the static field for the rest of the class.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)
				.func_206830_a("gibbering_mouther").setRegistryName("gibbering_mouther"));
		// The lambda reads the static field when it is called, not when it is added, so it yields
		// the built type as long as it runs after the assignment above.
		elements.entities.add(() -> entity);
		// The spawn egg for the same type goes into the DNDMCSpawnsItemGroup tab under the
		// entity's registry name; item and entity registries are separate, so sharing the name
		// does not clash.
		elements.items.add(() -> new SpawnEggItem(entity, -65536, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gibbering_mouther"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the mob to the monster spawn list of every registered biome with weight 3 and a
		// group size of exactly 1, since the minimum and maximum are both 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Restricts natural spawns to ground positions taken from the motion-blocking-no-leaves
		// heightmap, checked by MobEntity's static func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn by an anonymous MobRenderer with a fresh
		// ModelGibberingMouther and a 0.5 shadow size. The texture override ignores the entity, so
		// all instances share one image.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGibberingMouther(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/gibberingmouthertest9.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory: the packet is ignored and the type comes from the static
			// field, so initElements must already have run.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both constructors reach these two assignments, because the packet constructor
			// delegates here.
			field_70728_aV = 16;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals go to two selectors. field_70714_bg holds actions (melee at speed 1.2,
			// wandering at 0.8, looking around, swimming) and field_70715_bh holds targeting. A
			// lower number is a higher priority, so melee at 1 outranks wandering at 3 when both
			// can run.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets players with both restriction flags false. Because it sits below
			// HurtByTargetGoal at 2, the mob turns on whatever hurt it before it picks the nearest
			// player.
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each of the three sound methods looks up its sound by name on every call, so the
			// name must match a sound registered under the dndmc namespace for it to resolve.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:gibberingmoutherliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:gibberingmoutherhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:gibberingmoutherdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Constant 1.0, independent of the entity's state.
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// super registers the base attributes first, so these null checks only guard against a
			// missing entry; the next three set base values 0.2, 67 and 4 only when their
			// attribute exists.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(67);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			// Unlike the three above, field_111264_e is registered here when absent, so its base
			// value of 4 is set unconditionally on the next line.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class ModelGibberingMouther extends EntityModel {
		private final RendererModel Blob;
		public ModelGibberingMouther() {
			// The texture space is 128 by 128; the two integers after Blob in each box are its
			// texture offsets, such as 93, 36, and each box's unfolded faces must fit inside this
			// area.
			field_78090_t = 128;
			field_78089_u = 128;
			Blob = new RendererModel(this);
			// This pivot applies to every box below, and the box offsets carry the opposite
			// fractions. For the first box, x is -7.6563 + 1.6563 = -6, y is 4.0781 + 14.9219 = 19
			// and z is -8.7031 + 5.7031 = -3, so corners land on whole units in model space.
			Blob.func_78793_a(1.6563F, 14.9219F, 5.7031F);
			// After the offsets come width, height and depth (13, 5, 9), then zero inflation and
			// no mirroring. The boxes only add geometry, and none is animated on its own.
			Blob.field_78804_l.add(new ModelBox(Blob, 34, 0, -7.6563F, 4.0781F, -8.7031F, 13, 5, 9, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 0, 44, -6.6563F, -8.9219F, -8.7031F, 7, 13, 9, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 20, 82, -5.6563F, -13.9219F, -7.7031F, 4, 5, 8, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 65, 65, 0.3438F, -3.9219F, -9.7031F, 4, 8, 9, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 25, 25, 5.3438F, -9.9219F, -9.7031F, 6, 19, 9, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 48, 48, 11.3438F, -4.9219F, -7.7031F, 6, 14, 7, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 78, 0, 11.3438F, 1.0781F, -0.7031F, 6, 8, 7, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 0, 0, 5.3438F, -13.9219F, -0.7031F, 8, 23, 9, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 80, 15, -10.6563F, 1.0781F, -9.7031F, 3, 8, 9, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 0, 32, -6.6563F, 0.0781F, 0.2969F, 8, 9, 3, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 67, 34, -14.6563F, -2.9219F, 0.2969F, 8, 12, 5, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 82, 63, 1.3438F, -9.9219F, 0.2969F, 4, 4, 7, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 0, 66, -5.6563F, -2.9219F, 8.2969F, 9, 12, 5, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 28, 62, 3.3438F, -3.9219F, 8.2969F, 5, 13, 7, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 46, 14, -6.6563F, -5.9219F, 3.2969F, 12, 15, 5, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 85, 87, -3.6563F, 4.0781F, -12.7031F, 8, 5, 4, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 66, 91, -7.6563F, -2.9219F, -12.7031F, 4, 12, 4, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 4, 4, -9.6563F, -1.9219F, -5.7031F, 1, 3, 1, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 0, 3, 2.3438F, 1.0781F, -12.7031F, 1, 3, 1, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 55, 34, -10.6563F, -4.9219F, -6.7031F, 3, 3, 3, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 34, 14, 0.3438F, -1.9219F, -13.7031F, 3, 3, 3, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 32, 53, 0.3438F, -9.9219F, -9.7031F, 2, 2, 5, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 93, 36, -8.6563F, -9.9219F, -10.7031F, 9, 2, 2, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 40, 70, -8.6563F, -9.9219F, -8.7031F, 2, 2, 12, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 88, 32, -8.6563F, -7.9219F, 1.2969F, 9, 2, 2, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 0, 0, -2.6563F, -7.9219F, 0.2969F, 3, 2, 1, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 25, 0, 1.3438F, -7.9219F, -3.7031F, 4, 4, 4, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 86, 77, -12.6563F, 5.0781F, 5.2969F, 6, 4, 5, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 44, 86, 8.3438F, 1.0781F, 8.2969F, 6, 8, 5, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 63, 82, 8.3438F, 5.0781F, 13.2969F, 8, 4, 5, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 74, 51, -4.6563F, 2.0781F, 13.2969F, 8, 7, 5, 0.0F, false));
			Blob.field_78804_l.add(new ModelBox(Blob, 0, 83, -9.6563F, 0.0781F, 10.2969F, 4, 9, 5, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Only Blob is drawn, and all of its boxes with it, at the scale passed in by the
			// renderer.
			Blob.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing degrees by 180/π converts to radians, so a 90 degree yaw gives about
			// 1.5708. Because Blob is the only part, the whole body turns.
			this.Blob.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.Blob.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}
}
