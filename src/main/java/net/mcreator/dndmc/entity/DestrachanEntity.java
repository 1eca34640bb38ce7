/*
 * Registers a hostile mob type, its spawn egg and its natural spawning in a fixed set of biomes,
 * and on the client a block model and renderer for it. The outer element builds the entity type in
 * initElements and hands suppliers for the type and the egg to the shared element lists. init then
 * adds spawn entries and a ground placement rule, so it relies on the static entity field already
 * being set. CustomEntity holds the mob's goals, attributes, sounds and ranged attack, which fires
 * through DestrachanBlastItem. ModelDestrachan builds its box geometry once, then each frame turns
 * the head toward the look direction and swings the two legs.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DestrachanBlastItem;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class DestrachanEntity extends DndmcModElements.ModElement {
	/**
	 * Set only by initElements and read by every later step, including the packet constructor and
	 * the suppliers, so those steps fail while it is still null.
	 */
	public static EntityType entity = null;
	public DestrachanEntity(DndmcModElements instance) {
		super(instance, 509);
		// Registering on the mod event bus is what lets registerModels below receive its event on
		// the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type with a 0.6 by 1.8 hitbox, tracked within 64 blocks and
		// synced every 3 ticks; the client factory sends spawn packets to the packet constructor
		// of CustomEntity.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("destrachan").setRegistryName("destrachan");
		// The supplier reads the static field when the registry calls it, not here, so it returns
		// the type built on the line above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is also built lazily inside the supplier, because the item needs the finished
		// entity type; the two ints are its egg colors, and the item goes in the mod's spawn tab.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -1717461, -13301696, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("destrachan"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against the ten names below; a match on any of them
		// sets the flag, and every other biome is skipped.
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
			// A name with no namespace, as here, resolves to the game's own namespace, so these
			// five lines match vanilla mountain biomes.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry of weight 8 with a group size of exactly 1, so each spawn
			// attempt places one mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// Registered once, after the loop: the mob spawns only on the ground, measured against the
		// heightmap that ignores leaves, and it uses the default mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity is drawn with the model below, a shadow of radius 0.5 and one fixed
		// texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDestrachan(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/destrachan.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used on the client for spawn packets; it builds the mob with the static type, so
		 * initElements must have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The mob drops 15 experience on death, and its AI stays on so the goals below run.
			field_70728_aV = 15;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee and ranged goals both use priority 1 in the same selector. The ranged goal is
			// added last, below.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// This goal and the player target goal below go to the second selector; the others go to the
			// first.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets the nearest player without needing line of sight; the lower-numbered
			// HurtByTargetGoal takes precedence over it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			// Moves at speed 1.25 and, when the target is seen within 10 blocks, calls the ranged
			// attack method at the end of this class at most once per 20 ticks.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the default creature kind, so no type-specific damage bonuses apply to this
			// mob.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are the generic ones, looked up by name in the sound registry.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Sounds play at normal volume, 1.
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present. The last one is registered first when
			// missing, so the last line can never dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			// Max health 60 and armor 15 follow the 0.3 movement speed above; the last line gives
			// melee hits a base damage of 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Called by the ranged goal with the current target; DestrachanBlastItem.shoot builds
			// and fires the projectile from this mob.
			DestrachanBlastItem.shoot(this, target);
		}
	}

	/**
	 * Block model for the mob: head, body and two legs as root parts, with two angled sub-parts
	 * hanging from each leg.
	 */
	public static class ModelDestrachan extends EntityModel {
		private final RendererModel head;
		private final RendererModel rightleg;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel bone2;
		private final RendererModel bone3;

		public ModelDestrachan() {
			// The texture atlas is 128 by 128; in each box, the two ints after the part are its
			// texture offset in that atlas.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			// The head pivots 16.5 units in front of the origin, the point it turns around each
			// frame; its largest box spans -5 to 5 in x and y and -14.5 to 2.5 in z, which is 10
			// by 10 by 17.
			head.func_78793_a(0.0F, 0.0F, -16.5F);
			head.field_78804_l.add(new ModelBox(head, 70, 41, -6.0F, -5.0F, -3.5F, 1, 3, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 64, 11, 5.0F, -6.0F, -1.5F, 1, 3, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 70, 49, -6.0F, -6.0F, -1.5F, 1, 3, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 67, 33, 5.0F, -5.0F, -3.5F, 1, 3, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 30, -5.0F, -5.0F, -14.5F, 10, 10, 17, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(3.0F, 9.0F, 2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 57, -2.0F, 13.0F, -7.0F, 5, 2, 10, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 9.5F, 1.0F);
			// bone4 and bone5 are children of rightleg, so they are drawn and swung with it. Only
			// the four root parts are rendered, in func_78088_a below.
			rightleg.func_78792_a(bone4);
			// 0.3491 rad is a tilt of about 20 degrees; bone5 below uses -0.2618, about 15 degrees
			// the other way, which gives the leg its bend.
			setRotationAngle(bone4, 0.3491F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 69, -2.0F, -4.5F, -4.0F, 5, 9, 5, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 3.5F, 1.0F);
			rightleg.func_78792_a(bone5);
			setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 65, 66, -2.0F, -4.5F, -4.0F, 5, 9, 5, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 19.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -19.0F, -11.0F, 10, 11, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 41, 44, -4.0F, -20.0F, -19.0F, 8, 9, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 30, -9.0F, -16.0F, -13.0F, 4, 12, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 5.0F, -16.0F, -13.0F, 4, 12, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 0, -3.0F, -18.0F, 8.0F, 6, 6, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 39, 0, -2.0F, -17.0F, 13.0F, 4, 5, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 57, 20, -2.0F, -16.0F, 24.0F, 4, 3, 10, 0.0F, false));

			leftleg = new RendererModel(this);
			leftleg.func_78793_a(-2.0F, 9.0F, 2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 37, 30, -3.0F, 13.0F, -7.0F, 5, 2, 10, 0.0F, false));

			bone2 = new RendererModel(this);
			// These sub-parts sit 6 units right of the leg's pivot and their boxes start at -9, so
			// the boxes cover x -3 to 2 relative to the leg, mirroring the right leg's sub-parts
			// at -2 to 3.
			bone2.func_78793_a(6.0F, 9.5F, 1.0F);
			leftleg.func_78792_a(bone2);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 45, 66, -9.0F, -4.5F, -4.0F, 5, 9, 5, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(6.0F, 3.5F, 1.0F);
			leftleg.func_78792_a(bone3);
			setRotationAngle(bone3, -0.2618F, 0.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 25, 64, -9.0F, -4.5F, -4.0F, 5, 9, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Drawing the four roots also draws their sub-parts, using the rotations the update
			// method below last set.
			head.func_78785_a(scale);
			rightleg.func_78785_a(scale);
			body.func_78785_a(scale);
			leftleg.func_78785_a(scale);
		}

		/**
		 * Sets absolute rotations in radians about x, y and z, replacing any earlier value.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Look angles arrive in degrees; dividing by 180/π (about 57.3) gives radians, so a 90
			// degree yaw becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing in opposite phase: with limbSwing 0 and limbSwingAmount 0.5, the
			// right leg tilts 0.5 rad and the left -0.5, and both return to 0 when the mob stands
			// still, as limbSwingAmount is then 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}
}
