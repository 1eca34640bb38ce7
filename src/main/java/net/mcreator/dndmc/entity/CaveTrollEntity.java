/*
 * Defines a hostile melee mob together with its spawn egg, its spawn rules and its client-side box
 * model and renderer. The constructor hooks the element onto the mod event bus. initElements then
 * builds the static entity type and queues suppliers for it and its egg. init, run at common
 * setup, reads that same static field to add the mob to every biome's monster spawn list. On the
 * client, registerModels binds CustomEntity to a MobRenderer that draws ModelCaveTroll, whose
 * setup method swings the head, legs and arms from the movement values it receives.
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
public class CaveTrollEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor, the spawn setup in init and the
	 * queued suppliers all read it, so none of them may run before initElements.
	 */
	public static EntityType entity = null;

	public CaveTrollEntity(DndmcModElements instance) {
		super(instance, 26);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, which
		// resolves to the packet constructor; the builder result is cast back onto the raw static
		// field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.7f, 5f))
						.func_206830_a("cave_troll").setRegistryName("cave_troll");
		// The lambdas read the static field when the supplier is called, not when it is queued, so
		// they see the type assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10066330, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cave_troll"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets the same monster entry: weight 14, with groups of exactly
		// one (minimum and maximum both 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 1));
		}
		// Uses the ON_GROUND placement type, checked against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client only; 0.5f is the shadow size passed to MobRenderer, and every instance is drawn
		// with the same fixed texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelCaveTroll(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/cavetroll.png");
				}
			};
		});
	}
	/**
	 * Gives the mob five goals on field_70714_bg and two on field_70715_bh, fixed sounds, and the
	 * attribute values set in func_110147_ax.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates using the static type, so a client spawn packet only works once initElements
		 * has assigned it.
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
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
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
			// The sound is looked up in the Forge registry by name on every call instead of being
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrolldeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}
	}


	public static class ModelCaveTroll extends EntityModel<Entity> {
		/**
		 * No boxes are ever added to this part, so rendering it draws nothing.
		 */
		private final RendererModel measure;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;

		public ModelCaveTroll() {
			// Both texture size fields are 512; every box's texture offsets index into that sheet.
			field_78090_t = 512;
			field_78089_u = 512;

			measure = new RendererModel(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);


			right_leg = new RendererModel(this);
			// The legs mirror each other at x -12.5 and 12.5. The 35-tall box starts at y -0.25
			// and ends at 34.75, exactly where the 4-tall foot box begins, so the two stack with
			// no gap.
			right_leg.func_78793_a(-12.5F, -14.75F, 3.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 178, 180, -8.5F, 34.75F, -11.75F, 17, 4, 22, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 72, 140, -8.5F, -0.25F, -8.75F, 17, 35, 19, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(12.5F, -14.75F, 3.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 115, -8.5F, -0.25F, -8.75F, 17, 35, 19, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 151, 118, -8.5F, 34.75F, -11.75F, 17, 4, 22, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -33.0F, -84.0F, -7.0F, 48, 47, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 92, 194, -35.0F, -84.0F, -4.0F, 2, 47, 16, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 194, 15.0F, -84.0F, -4.0F, 2, 47, 16, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 66, -32.0F, -82.0F, -11.0F, 46, 45, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 134, 0, -30.0F, -79.0F, -13.0F, 42, 42, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 128, 226, -18.0F, -59.0F, -16.0F, 19, 20, 3, 0.0F, false));
			// The 4-tall bands from y -38 downward on the front (z -8) and back (z 12) narrow step
			// by step, from 42 wide to 10.
			body.field_78804_l.add(new ModelBox(body, 145, 49, -30.0F, -38.0F, -8.0F, 42, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 145, 44, -30.0F, -38.0F, 12.0F, 42, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 145, 54, -26.0F, -34.0F, 12.0F, 34, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 100, 84, -22.0F, -30.0F, 12.0F, 26, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 227, -31.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 214, 214, 12.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 145, 59, -24.0F, -34.0F, -8.0F, 30, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 148, 109, -22.0F, -30.0F, -8.0F, 26, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 200, 173, -20.0F, -26.0F, -8.0F, 22, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 200, 168, -20.0F, -22.0F, -8.0F, 22, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 100, 66, -14.0F, -18.0F, -8.0F, 10, 4, 1, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -62.6667F, 3.0556F);
			// Each face layer is 2 deep and starts 2 further forward than the last: z -20.0556,
			// -22.0556, -24.0556, -26.0556, -28.0556. Each therefore touches the previous one
			// while shrinking toward the front.
			head.field_78804_l.add(new ModelBox(head, 75, 90, -12.0F, -24.3333F, -20.0556F, 24, 25, 25, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 186, 206, -11.0F, -23.3333F, -22.0556F, 22, 24, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 222, 0, -10.0F, -21.3333F, -24.0556F, 20, 21, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 222, 23, -9.0F, -16.3333F, -26.0556F, 18, 16, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 100, 71, -2.0F, -16.3333F, -28.0556F, 4, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 7, 9, 12.0F, -8.3333F, -4.0556F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -13.0F, -8.3333F, -4.0556F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 7, 2, 12.0F, -10.3333F, -3.0556F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 7, -13.0F, -10.3333F, -3.0556F, 1, 2, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-27.0F, -61.3889F, 5.3889F);
			// A 5x5 shaft runs through the arm. Its front part spans z -42.3889 to -7.3889,
			// meeting the arm's front face, and its back part runs from 7.6111 (-7.3889 + 15), the
			// arm's back face. The 19-deep box at z -61.3889 ends at -42.3889, where the shaft
			// begins.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 169, -12.0F, -0.6111F, -7.3889F, 13, 43, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 100, 44, -8.0F, 35.3889F, -42.3889F, 5, 5, 35, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 161, 65, -13.0F, 25.3889F, -61.3889F, 14, 25, 19, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 22, 227, -13.0F, 29.3889F, -63.3889F, 14, 17, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 128, 202, -12.0F, 18.3889F, -60.3889F, 12, 7, 17, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 200, 144, -12.0F, 50.3889F, -60.3889F, 12, 7, 17, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 208, 54, -11.0F, 15.3889F, -59.3889F, 10, 3, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 207, 109, -11.0F, 57.3889F, -59.3889F, 10, 3, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 125, 140, -8.0F, 35.3889F, 7.6111F, 5, 5, 12, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(26.5F, -61.5F, 5.5F);
			// Unlike the right arm, this arm has a single box and no attached pieces.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 144, 144, -0.5F, -0.5F, -7.5F, 13, 43, 15, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// All seven parts are rendered separately with the same scale; none is attached to
			// another here, so each one moves only from its own pivot and angles.
			measure.func_78785_a(scale);
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}
		/**
		 * Sets the three angle fields of any part in one call.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Converts f3 and f4 from degrees to radians by dividing by 180/π; for example, 90
			// becomes about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same func_76134_b(f) term with opposite signs, so they always swing
			// against each other, and all four limbs rest at 0 when f1 is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use frequency 0.6662, unlike the legs' 1.0, so they drift out of step with
			// the legs. The right arm's extra π phase shifts its swing by half a cycle relative to
			// the left arm.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
