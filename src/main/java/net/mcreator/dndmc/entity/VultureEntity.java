/*
 * Registers a creature type and its spawn egg, adds it to the creature spawn lists of a fixed set
 * of dry biomes, and supplies its behaviour and a block model. The outer element builds the static
 * entity type in initElements, and later steps read that field: the spawn egg supplier, the biome
 * spawn entries and placement rule in init, and the packet constructor of CustomEntity.
 * registerModels runs only on the client and binds CustomEntity to a MobRenderer that draws
 * ModelVulture with one fixed texture. ModelVulture keeps four parts; its angle method turns the
 * head and legs, and its render method draws all four.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CrowFeatherItem;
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
public class VultureEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the spawn egg, the biome entries, the placement rule and the
	 * packet constructor all read it, so none of them work before that call.
	 */
	public static EntityType entity = null;
	public VultureEntity(DndmcModElements instance) {
		super(instance, 76);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it the renderer binding would never be made.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE-class type with a 0.6 by 1.8 size argument and the id vulture; the
		// same constructor reference serves both normal creation and the client factory, so both
		// sides build CustomEntity.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("vulture")
				.setRegistryName("vulture");
		// The suppliers read the static field when invoked, so they return whatever type
		// initElements stored last.
		elements.entities.add(() -> entity);
		// The egg item shares the registry name vulture with the entity, which is allowed because
		// items and entity types live in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -26215, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("vulture"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and sets biomeCriteria when its registry key equals one of
		// the listed names; names without a namespace resolve to the minecraft namespace, so
		// modded biomes with the same paths do not match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			// Biomes that matched none of the names are skipped untouched.
			if (!biomeCriteria)
				continue;
			// Appends a spawn entry with weight 20 and group size 1 to 3 to the biome's creature
			// list; running init a second time would append another entry to each biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		// Ground placement is checked against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn by an anonymous MobRenderer with a fresh ModelVulture and a
		// 0.5 shadow size; the texture override ignores its entity argument, so all vultures share
		// dndmc:textures/vulture.png.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelVulture(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/vulture.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client spawn packets supply no type here, so this delegates with the static entity,
		 * which must already be set by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// Lower numbers win when goals conflict, so attacking outranks wandering, looking
			// around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			// HurtByTargetGoal sits on the target selector and is the only source of a target
			// shown here, so the melee goal at priority 1 only has something to chase after the
			// creature has been hurt.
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
			// After the parent's handling, one more stack holding a single CrowFeatherItem.block
			// is passed to func_199701_a_; looting and recentlyHitIn do not change that count.
			this.func_199701_a_(new ItemStack(CrowFeatherItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks its event up in the Forge registry by id on
			// every call rather than caching it.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vultureliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vulturehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vulturedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers the base attributes first; each of the three values set below
			// is applied only when its attribute is present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			// The last attribute is registered if absent, because the next line sets it to 3
			// without a null check and would otherwise throw a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelVulture extends EntityModel {
		/**
		 * The four parts are kept separate so that func_212844_a_ can rotate the head and each leg
		 * independently of the body.
		 */
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel left_leg;
		private final RendererModel right_leg;

		public ModelVulture() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			// Each part is placed by its pivot point, and the boxes below are offsets from that
			// pivot, so moving the pivot moves every box of the part together.
			body.func_78793_a(0.0F, 10.0F, -8.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, 4.0F, 4.0F, 6, 4, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 19, -3.0F, 0.0F, 4.0F, 2, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 19, 1.0F, 0.0F, 4.0F, 2, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 13, 34, -3.0F, 0.0F, 5.0F, 6, 4, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 0, -3.0F, 2.0F, 8.0F, 6, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 18, 3.0F, 4.0F, 3.0F, 1, 3, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 32, 3.0F, 3.0F, 3.0F, 1, 1, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 30, 16, -4.0F, 7.0F, 4.0F, 1, 1, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 31, -4.0F, 3.0F, 3.0F, 1, 1, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 0, 3.0F, 2.0F, 4.0F, 1, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 19, -1.0F, -2.0F, 2.0F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 15, -4.0F, 4.0F, 3.0F, 1, 3, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 19, -1.0F, 0.0F, 1.0F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 34, -4.0F, 2.0F, 4.0F, 1, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.0F, -1.0F, 2.0F, 2, 5, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 9, -2.0F, 6.0F, 15.0F, 4, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 4, 3.0F, 7.0F, 4.0F, 1, 1, 11, 0.0F, false));
			head = new RendererModel(this);
			// The head pivot sits at y 8.6667 and z -6, and the fractional -0.6667 and -1.6667
			// offsets of its boxes are measured from that point.
			head.func_78793_a(0.0F, 8.6667F, -6.0F);
			head.field_78804_l.add(new ModelBox(head, 7, 15, -1.0F, -0.6667F, -7.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 8, -1.0F, -0.6667F, -6.0F, 2, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 43, -2.0F, -1.6667F, -4.0F, 4, 3, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 18.0F, 0.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 19, 22, -0.5F, 0.0F, 0.0F, 1, 5, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 15, -0.5F, 5.0F, -2.0F, 2, 1, 3, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 18.0F, 0.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 15, 15, -1.5F, 5.0F, -2.0F, 2, 1, 3, 0.0F,
					false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 15, 22, -0.5F, 0.0F, 0.0F, 1, 5, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All four parts draw with the same scale f5; their rotation comes from fields set in
			// func_212844_a_ beforehand.
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part directly, overwriting any angle set
		 * earlier.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float swing, float speed, float bob, float angleY, float angleX, float sf) {
			super.func_212844_a_(e, swing, speed, bob, angleY, angleX, sf);
			// Divides the incoming degree angles by 180/pi to get radians; for example, an angleY
			// of 90 gives about 1.5708.
			this.head.field_78796_g = angleY / (180F / (float) Math.PI);
			this.head.field_78795_f = angleX / (180F / (float) Math.PI);
			// The legs use different multipliers on swing, 0.6662 for the left and 1.0 for the
			// right, so they follow different swing rates; speed scales both, so with a speed of 0
			// both legs stay at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F) * speed;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(swing * 1.0F) * 1.0F * speed;
		}
	}
}
