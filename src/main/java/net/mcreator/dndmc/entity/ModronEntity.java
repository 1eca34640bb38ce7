/*
 * Defines one mod element that builds and registers a mob type, its spawn egg, its natural spawns
 * in a single biome and its client renderer with a hand-built box model. The constructor
 * subscribes the element to the mod event bus, initElements builds the type into the static entity
 * field and queues suppliers that hand it out, and init later adds spawn entries and a placement
 * rule for that same type. On the client, registerModels binds CustomEntity to a renderer that
 * draws ModelModron with one fixed texture. initElements must run before init, the suppliers and
 * any spawn packet, since all of them read entity.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneCogItem;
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
public class ModronEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers added there and the packet constructor
	 * below read it later, so they must not be called earlier.
	 */
	public static EntityType entity = null;
	/**
	 * Registering on the mod event bus is what lets registerModels receive the ModelRegistryEvent.
	 */
	public ModronEntity(DndmcModElements instance) {
		super(instance, 78);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * Builds the type once with a 0.6f by 1.8f size and a client factory, so both construction
	 * paths of CustomEntity resolve to the same stored type.
	 */
	@Override
	public void initElements() {
		// The classification here and in init should match, because spawns are added to the CREATURE
		// list even though CustomEntity extends MonsterEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("modron")
						.setRegistryName("modron");
		// Suppliers read entity lazily, so registration gets the built type even though the lambda
		// is created here.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is created inside the supplier, after entity is set, so it always refers to the
		// built type rather than null.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -13312, -205, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("modron"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked by its registry key; only one match receives a spawn
		// entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Compared by full namespaced key, so a biome with the same path in another namespace
			// does not match.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:gears")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 40 with groups of 1 to 12 mobs, added to the CREATURE list to agree with the
			// builder's classification.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 40, 1, 12));
		}
		// Registered once outside the loop, so the ground placement rule applies wherever this
		// type is spawned.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow size; a new model is built for each renderer the factory
			// creates.
			return new MobRenderer(renderManager, new ModelModron(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this one texture; the model's boxes expect it laid out
					// on a 128 by 128 sheet.
					return new ResourceLocation("dndmc:textures/modron.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; the type comes from the static field and only the
		 * world is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		/**
		 * Goals keep the parent's setup and add five more with priorities 1 to 5, where lower
		 * numbers win when goals compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// HurtByTargetGoal goes into field_70715_bh, a separate selector from the four
			// movement and look goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Runs the parent's drops first, then always adds exactly one stone cog, whatever the
		 * damage source or looting level.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(StoneCogItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
		}

		/**
		 * The sound is looked up by key from the Forge registry on every call rather than cached.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:modronhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:modrondeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Movement 0.3, health 12 and armor 2 are applied only when the attribute already exists;
		 * an absent one is skipped silently.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			// The attribute is registered first when absent, so the unguarded set below cannot
			// hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Five independent parts, each placed by its own pivot, so the limbs can rotate without moving
	 * the body.
	 */
	public static class ModelModron extends EntityModel {
		private final RendererModel headbody;
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		private final RendererModel left_arm;
		private final RendererModel right_arm;

		public ModelModron() {
			field_78090_t = 128;
			field_78089_u = 128;
			headbody = new RendererModel(this);
			// Box coordinates below are relative to this pivot at y 1, not to the entity origin.
			headbody.func_78793_a(0.0F, 1.0F, 0.0F);
			headbody.field_78804_l.add(new ModelBox(headbody, 22, 41, -7.0F, -5.0F, -5.0F, 1, 10, 10, 0.0F, false));

			headbody.field_78804_l.add(new ModelBox(headbody, 44, 44, -5.0F, -5.0F, -7.0F, 10, 10, 1, 0.0F, false));
			// The central 12-unit cube spans -6 to 6 on every axis; the 1-thick panels around it
			// sit flush on its faces, for example x from -7 to -6 here versus -6 at the cube's
			// side.
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 0, -6.0F, -6.0F, -6.0F, 12, 12, 12, 0.0F, false));
			// Top/Bottom of the Face
			headbody.field_78804_l.add(new ModelBox(headbody, 30, 30, -5.0F, 6.0F, -5.0F, 10, 1, 10, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 24, -5.0F, -7.0F, -5.0F, 10, 1, 10, 0.0F, false));
			// Spans x 6 to 7, the mirror of the panel at -7 to -6.
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 35, 6.0F, -5.0F, -5.0F, 1, 10, 10, 0.0F, false));

			// Rods at z 4 come in mirrored pairs: this one spans x -10 to -9 and its partner at 9
			// spans 9 to 10, each 16 tall.
			headbody.field_78804_l.add(new ModelBox(headbody, 4, 55, -10.0F, -15.0F, 4.0F, 1, 16, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 30, 35, -9.0F, -7.0F, 4.0F, 4, 1, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 52, 11, -11.0F, -19.0F, 4.0F, 1, 18, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 26, 35, -12.0F, -17.0F, 4.0F, 1, 15, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 4, 0, -13.0F, -14.0F, 4.0F, 1, 11, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 35, 29, -15.0F, -9.0F, 4.0F, 1, 3, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 38, 41, -14.0F, -11.0F, 4.0F, 1, 7, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 55, 9.0F, -15.0F, 4.0F, 1, 16, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 48, 11, 10.0F, -19.0F, 4.0F, 1, 18, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 22, 35, 11.0F, -17.0F, 4.0F, 1, 15, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 0, 12.0F, -14.0F, 4.0F, 1, 11, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 30, 24, 14.0F, -9.0F, 4.0F, 1, 3, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 34, 41, 13.0F, -11.0F, 4.0F, 1, 7, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 31, 5.0F, -7.0F, 4.0F, 4, 1, 1, 0.0F, false));
			// Back panel spans z 6 to 7, mirroring the front panel at -7 to -6.
			headbody.field_78804_l.add(new ModelBox(headbody, 36, 0, -5.0F, -5.0F, 6.0F, 10, 10, 1, 0.0F, false));

			left_leg = new RendererModel(this);
			// Legs pivot at x ±4.5 and y 8, so a swing turns the whole leg about its top end.
			left_leg.func_78793_a(4.5F, 8.0F, 0.5F);
			// Segments stack without gaps: 0 to 7, then 7 to 11, then 11 to 16, with the foot at
			// 15 to 16 reaching forward to z -4.5.
			left_leg.field_78804_l.add(new ModelBox(left_leg, 52, 55, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 16, 39, -0.5F, 11.0F, -0.5F, 1, 5, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 8, 55, -1.5F, 15.0F, -4.5F, 3, 1, 4, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 35, -0.5F, 7.0F, -1.5F, 1, 4, 3, 0.0F, false));

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.5F, 8.0F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 48, 55, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 12, 39, -0.5F, 11.0F, -0.5F, 1, 5, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 30, 24, -1.5F, 15.0F, -4.5F, 3, 1, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 24, -0.5F, 7.0F, -1.5F, 1, 4, 3, 0.0F, false));

			left_arm = new RendererModel(this);
			// Arms pivot at x ±7.5 and y 2; the shaft runs 0 to 10, then a crossbar at 10 to 11.
			left_arm.func_78793_a(7.5F, 2.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 44, 55, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 12, 35, -0.5F, 10.0F, -1.5F, 1, 1, 3, 0.0F, false));
			// The two prongs at y 11 to 13 span z -1.5 to -0.5 and 0.5 to 1.5, leaving a one-unit
			// gap between them.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 30, 37, -0.5F, 11.0F, -1.5F, 1, 2, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 17, 35, -0.5F, 11.0F, 0.5F, 1, 2, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-7.5F, 2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 8, 0, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 30, -0.5F, 10.0F, -1.5F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 5, 35, -0.5F, 11.0F, -1.5F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 5, 24, -0.5F, 11.0F, 0.5F, 1, 2, 1, 0.0F, false));
		}

		/**
		 * All five parts are drawn with the same f5, so they scale together.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			headbody.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angles at once; a caller wanting to keep one must pass its current
		 * value.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Angles are recomputed from the inputs each call, not accumulated, so no state carries
		 * over between frames.
		 */
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The legs use the same MathHelper term times -1 and +1, so their angles are always
			// equal and opposite.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use a 0.6662 rate, with this one's argument shifted by π relative to the left
			// arm.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			// Every limb angle is multiplied by f1, so when f1 is 0 all four limbs rest at zero.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			// Dividing degrees by 180/π gives radians; for example f3 of 90 becomes about 1.5708.
			this.headbody.field_78796_g = f3 / (180F / (float) Math.PI);
			this.headbody.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
