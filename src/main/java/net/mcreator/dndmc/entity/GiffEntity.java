/*
 * Registers a hostile mob type named "giff" and its spawn egg, adds the mob to the natural spawn
 * lists of six savanna and plains biomes, and supplies its goals, attributes, sounds, musket
 * attack and a box-built model. initElements must run first, because it fills the static entity
 * field that the spawn-egg supplier, init and the packet constructor all read. The constructor
 * subscribes this element to the mod event bus, so registerModels is called on the client. Posing
 * and drawing live in ModelGiff, and the renderer factory creates one ModelGiff for each renderer
 * it builds.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.GiffMusketItemItem;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class GiffEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and every later reader depends on that assignment
	 * having happened.
	 */
	public static EntityType entity = null;
	public GiffEntity(DndmcModElements instance) {
		super(instance, 522);
		// Registering this instance lets the @SubscribeEvent method below receive
		// ModelRegistryEvent from the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as the normal factory and as the client
		// factory, so the packet constructor is the one used when the client spawns the entity.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("giff")
						.setRegistryName("giff");
		// Both suppliers read the static field when they are invoked, not when they are added, so
		// they see the type built just above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -13553359, -16245931, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("giff"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation without a namespace falls into the minecraft namespace. For
			// example, a biome keyed "plains" sets the flag and reaches the add below, while
			// "desert" matches none of the six checks and hits continue.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Using the standard SpawnListEntry(type, weight, min, max) form, this gives weight 7
			// and groups of 1 to 3 in each matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 3));
		}
		// Runs once after the loop and applies to the entity type in every biome, so it also needs
		// entity to be non-null.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only; the anonymous renderer uses a 0.5f shadow size and returns the same texture
		// for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelGiff(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/giff.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; only the static type and the world are passed
			// on.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first, and the goals below are added on top of them
			// with the number given as the first argument.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// With the standard RangedAttackGoal arguments, this gives move speed 1.25, a 20-tick
			// attack interval and a 10-block maximum range. The goal calls func_82196_d on this
			// entity to fire.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}


		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute is already present, so a missing one
			// is skipped rather than dereferenced.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16);
			// This attribute is registered when absent, which guarantees that the unconditional
			// get on the next line is non-null before 6 is assigned.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		// Ranged attack: fires a musket shot at the target
		public void func_82196_d(LivingEntity target, float flval) {
			// The target passes straight to the musket item's shoot helper, with this mob as the
			// shooter.
			GiffMusketItemItem.shoot(this, target);
		}
	}

	/**
	 * Holds six independent parts, none parented to another, so each part is positioned and drawn
	 * on its own.
	 */
	public static class ModelGiff extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelGiff() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// In ModelBox the order of arguments is part, texture u and v, box corner x, y and z,
			// and size. This box is 5 by 2 by 7 units, taken from texture offset 41,29.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 41, 29, -3.0F, 11.0F, -5.0F, 5, 2, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 20, 34, -3.0F, 0.0F, -3.0F, 5, 11, 5, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 19, -2.0F, 11.0F, -5.0F, 5, 2, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 29, -2.0F, 0.0F, -3.0F, 5, 11, 5, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.75F, -13.75F, -2.5F, 10, 14, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 14, -1.75F, -12.75F, -4.5F, 8, 13, 2, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-5.0F, -3.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 50, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 52, -2.0F, 11.0F, 1.0F, 1, 2, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 52, -2.0F, 11.0F, -3.0F, 1, 2, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 17, 19, -3.0F, 10.0F, -6.0F, 3, 3, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 18, 18, -3.0F, 9.0F, -18.0F, 3, 4, 12, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 51, -4.0F, 9.0F, -21.0F, 5, 4, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 44, 51, -3.0F, 8.0F, -21.0F, 3, 2, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 25, 0, -3.0F, 12.0F, -21.0F, 3, 2, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -3.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 30, 0, -4.0F, -7.0F, -4.0F, 8, 7, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 40, -3.0F, -6.0F, -9.0F, 6, 6, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 40, -3.0F, -6.0F, -8.0F, 6, 6, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 22, -6.0F, -8.0F, 1.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 19, 4.0F, -8.0F, 1.0F, 2, 2, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(5.0F, -3.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 45, 0.0F, 0.0F, -2.5F, 3, 13, 4, 0.0F, false));
		}

		/**
		 * Every part is drawn with the caller's scale, and the order does not matter because the
		 * parts share no hierarchy.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}


		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing by 180/π turns degrees into radians; a netHeadYaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same term with opposite signs, so they always swing in opposite
			// directions. When limbSwingAmount is 0, every product here is 0 and all four limbs
			// come to rest.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a rate of 0.6662 instead of the legs' 1.0, and the right arm is shifted
			// by π from the left.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
