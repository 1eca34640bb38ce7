/*
 * Defines a hostile mob called choldrith, together with its spawn egg, its biome spawns, its
 * renderer and its box model. The constructor puts this element on the mod event bus. initElements
 * builds the EntityType into the static entity field and queues suppliers for the type and for a
 * spawn egg. init adds spawn entries to five named biomes and one placement rule, and it needs
 * that static field to be set already. On the client, registerModels ties CustomEntity to a
 * MobRenderer that draws ModelCholdrith with one fixed texture. CustomEntity holds AI goals,
 * sounds and attributes, and ModelCholdrith builds, draws and animates ten parts.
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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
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
public class CholdrithEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg supplier, init, registerModels' renderer
	 * and CustomEntity's packet constructor all read it.
	 */
	public static EntityType entity = null;
	public CholdrithEntity(DndmcModElements instance) {
		super(instance, 282);
		// Registering this instance lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: once as the server factory and once as the custom
		// client factory, which resolves to the packet constructor. Both the type and the spawn
		// egg use the same registry name, "choldrith".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.2f, 2.2f)).func_206830_a("choldrith").setRegistryName("choldrith");
		// The lambdas read the static field when they are called, not when they are created, so
		// they see the value assigned just above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The spawn egg is placed in the DNDMCSpawnsItemGroup tab.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -16777216, -1507584, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("choldrith"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is checked against five fixed names, and a biome that matches
		// any of them gets one spawn entry.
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// SpawnListEntry takes weight 10 with groups of 1 to 8 mobs and is added to the
			// MONSTER list. If init ran before initElements, this entry would carry a null type.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 8));
		}
		// The placement rule is registered once, after the loop, so it applies wherever the type
		// spawns: on the ground, using the MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory creates a new anonymous MobRenderer with a fresh ModelCholdrith and a 0.5f
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelCholdrith(),
					0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every entity of this type gets the same texture path, whatever its state.
					return new ResourceLocation("dndmc:textures/choldrith.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the client path reached through setCustomClientFactory. It ignores the packet
		 * and rebuilds from the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals 1, 2, 4, 5 and 6 go to field_70714_bg, and the two targeting goals, 3 and 7,
			// go to field_70715_bh. The priority numbers run from 1 to 7 across both selectors.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			// The melee goal uses speed 1.2, while random walking uses 0.8.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			// An empty class array passed to HurtByTargetGoal adds no extra classes to the goal.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Players are the only class this goal is set to target; the two false flags are the
			// goal's boolean options.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call builds a new ResourceLocation and queries the Forge sound registry again;
			// nothing is cached. All three sounds reuse the phasespider names.
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The first three attributes are set only if already present; the last one is registered
		 * when missing, and that step must come before the last set, which has no null check.
		 */
		@Override
		protected void func_110147_ax() {
			// Calling super first lets the null checks below see every attribute the parent has
			// already added.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(66);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Ten parts are built in the constructor. func_78088_a draws them all each frame, and
	 * func_212844_a_ poses the head and the legs.
	 */
	public static class ModelCholdrith extends EntityModel {
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;
		private final RendererModel leg4;
		private final RendererModel leg5;
		private final RendererModel leg6;
		private final RendererModel leg7;
		private final RendererModel leg8;
		private final RendererModel head;
		private final RendererModel body2;
		public ModelCholdrith() {
			field_78090_t = 128;
			field_78089_u = 128;
			// Legs 1 to 4 are pivoted at x = -5 and legs 5 to 8 at x = 5, each set at z = 0, 4, 8
			// and 12. Every leg has a 2x21x2 upright box and a 19x2x2 crossbar.
			leg1 = new RendererModel(this);
			leg1.func_78793_a(-5.0F, 6.0F, 0.0F);
			// Y turns in radians mirror across the sides. For example, 0.4363 rad is about 25
			// degrees, so leg1 turns -25 and leg5 turns +25; 0.3491 is about 20 and 0.6981 is
			// about 40. leg2 and leg6 stay unturned.
			setRotationAngle(leg1, 0.0F, -0.4363F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 50, 83, -19.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 75, 36, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg2 = new RendererModel(this);
			leg2.func_78793_a(-5.0F, 6.0F, 4.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 82, 40, -19.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 72, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg3 = new RendererModel(this);
			leg3.func_78793_a(-5.0F, 6.0F, 8.0F);
			setRotationAngle(leg3, 0.0F, 0.3491F, 0.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 32, 76, -18.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 68, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg4 = new RendererModel(this);
			leg4.func_78793_a(-5.0F, 6.0F, 12.0F);
			setRotationAngle(leg4, 0.0F, 0.6981F, 0.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 24, 76, -18.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 56, 16, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg5 = new RendererModel(this);
			leg5.func_78793_a(5.0F, 6.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.4363F, 0.0F);
			// Right-side boxes sit at +17.2006, mirroring -19.2006 on the left, so the uprights
			// land at the far ends of the crossbars.
			leg5.field_78804_l.add(new ModelBox(leg5, 16, 76, 17.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false));
			leg5.field_78804_l.add(new ModelBox(leg5, 56, 12, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg6 = new RendererModel(this);
			leg6.func_78793_a(5.0F, 6.0F, 4.0F);
			leg6.field_78804_l.add(new ModelBox(leg6, 8, 76, 17.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false));
			leg6.field_78804_l.add(new ModelBox(leg6, 56, 8, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg7 = new RendererModel(this);
			leg7.func_78793_a(5.0F, 6.0F, 8.0F);
			setRotationAngle(leg7, 0.0F, -0.3491F, 0.0F);
			leg7.field_78804_l.add(new ModelBox(leg7, 0, 76, 16.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false));
			leg7.field_78804_l.add(new ModelBox(leg7, 56, 4, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg8 = new RendererModel(this);
			leg8.func_78793_a(5.0F, 6.0F, 12.0F);
			setRotationAngle(leg8, 0.0F, -0.6981F, 0.0F);
			leg8.field_78804_l.add(new ModelBox(leg8, 42, 68, 16.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false));
			leg8.field_78804_l.add(new ModelBox(leg8, 56, 0, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			// The head has eleven boxes: a 10x15x10 block and ten small details placed
			// symmetrically at x = -6 and x = 5, with matching lower pairs.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 3.1364F, -12.0F);
			head.field_78804_l.add(new ModelBox(head, 52, 58, -5.0F, -9.1364F, -10.0F, 10, 15, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 76, 28, -6.0F, -6.1364F, -7.0F, 1, 3, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 76, 20, 5.0F, -6.1364F, -7.0F, 1, 3, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 7, 52, -6.0F, -7.1364F, -6.0F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 7, 14, 5.0F, -7.1364F, -6.0F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 6, -5.0F, 5.8636F, -9.0F, 3, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 0, 2.0F, 5.8636F, -9.0F, 3, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 38, 2.0F, 10.8636F, -9.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 14, -4.0F, 10.8636F, -9.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 44, -3.0F, 12.8636F, -9.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 38, 2.0F, 12.8636F, -9.0F, 1, 2, 1, 0.0F, false));
			// The body is eight boxes on a pivot at (-2.25, 10.75, 0.5). The largest box is
			// 18x18x20 and sits behind a 10x9x21 section.
			body2 = new RendererModel(this);
			body2.func_78793_a(-2.25F, 10.75F, 0.5F);
			body2.field_78804_l.add(new ModelBox(body2, 0, 38, -5.75F, -4.75F, -10.5F, 3, 16, 3, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 58, 83, -4.75F, 8.25F, -15.5F, 1, 3, 5, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 12, 42, -4.75F, 9.25F, -17.5F, 1, 1, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 12, 38, -4.75F, 9.25F, -7.5F, 1, 1, 3, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 0, 0, 7.25F, -4.75F, -10.5F, 3, 16, 3, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 41, 38, -5.75F, -16.75F, 28.5F, 16, 16, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 0, 38, -2.75F, -12.75F, -12.5F, 10, 9, 21, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 0, 0, -6.75F, -17.75F, 8.5F, 18, 18, 20, 0.0F, false));
		}

		/**
		 * Only f5 is used, as the scale passed to each part. The parts are not children of one
		 * another, so a part made in the constructor but left out of this list is never drawn.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg3.func_78785_a(f5);
			leg4.func_78785_a(f5);
			leg5.func_78785_a(f5);
			leg6.func_78785_a(f5);
			leg7.func_78785_a(f5);
			leg8.func_78785_a(f5);
			head.func_78785_a(f5);
			body2.func_78785_a(f5);
		}
		/**
		 * Writes the x, y and z rotation fields directly; the other methods rely on this mapping.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// super runs first, and then this method overwrites only the head's y and x rotations
			// and each leg's x rotation. The y turns set in the constructor are kept.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// f3 and f4 are treated as degrees and converted to radians. For example, f3 = 90
			// gives 90 / 57.2958, which is about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every leg gets the same magnitude, func_76134_b(f) times f1. Legs 1 to 4 take it
			// negated and legs 5 to 8 take it as is, so the two sides swing in opposite
			// directions. When f1 is 0, every leg's x rotation is 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg8.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
