/*
 * Defines a hostile swamp mob as a mod element. initElements builds the EntityType into the static
 * entity field and queues that type and a spawn egg for registration. init adds the mob to swamp
 * biome spawn lists and sets its ground placement rule, and registerModels binds a client renderer
 * that uses ModelBanderhobb. init and CustomEntity's packet constructor both read entity, so
 * initElements must have run first. CustomEntity sets the mob's goals, sounds and base attributes,
 * while the model builds six separately rendered parts and swings legs, arms and head each frame.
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
public class BanderhobbEntity extends DndmcModElements.ModElement {
	/**
	 * Shared static handle, null until initElements assigns it; the spawn egg supplier, the biome
	 * loop, the placement rule and the client packet constructor all read it.
	 */
	public static EntityType entity = null;
	public BanderhobbEntity(DndmcModElements instance) {
		super(instance, 278);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type 0.7 by 1.9 blocks in size, tracked up to 64 blocks away with
		// updates every 3 ticks; the custom client factory routes client-side spawns through the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7F, 1.9F))
						.func_206830_a("banderhobb").setRegistryName("banderhobb");
		// Registration takes suppliers, so entity is read only when the registry asks for it,
		// after the assignment above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -10520516, -2759376, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("banderhobb"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked by its key; only swamp and swamp_hills set the flag,
		// and every other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 5 and a group size from 1 to 1, so each spawn places a
			// single mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Spawns only on the ground, using the heightmap that ignores leaves, with the standard
		// mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the renderer casts a 0.5 shadow and gives every instance the same texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBanderhobb(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/banderhobb.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it needs the static entity to
		 * be set already.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The mob drops 14 experience on death, and the next call keeps its AI enabled.
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers run at higher priority; the attack, wander, look and swim goals go to
			// the goal selector, while the two targeting goals go to the target selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Hunts AnkhegEntity.CustomEntity instances; the two false flags turn off the
			// line-of-sight and nearby-only requirements.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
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
			// Each sound is looked up in the registry by name on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The super call comes first so the standard attributes exist; each override below is
			// guarded by a null check, setting speed 0.3, max health 84 and armor 14.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(84);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// Attack damage is registered when absent, so setting its base value of 8 on the next
			// line never meets a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	public static class ModelBanderhobb extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel bone;
		private final RendererModel left_arm;
		private final RendererModel left_arm2;

		public ModelBanderhobb() {
			// The texture sheet is 128 by 128, and every ModelBox UV offset below falls inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			// Rotation points are in model units; each leg pivots at height 9, and its foot slab
			// starts 13 units down, at the end of the 13-tall shin.
			right_leg.func_78793_a(-4.0F, 9.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 69, 2, -2.0F, 13.0F, -7.0F, 5, 2, 9, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 85, -2.0F, 0.0F, -3.0F, 5, 13, 5, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 9.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 50, 0, -3.0F, 13.0F, -7.0F, 5, 2, 9, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 66, 81, -3.0F, 0.0F, -3.0F, 5, 13, 5, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(4.0F, 9.0F, 1.0F);
			body.field_78804_l.add(new ModelBox(body, 56, 56, -12.0F, -20.0F, -3.0F, 16, 20, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 64, 30, -11.0F, -19.0F, -6.0F, 14, 19, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 69, -10.0F, -13.0F, -8.0F, 12, 13, 3, 0.0F, false));

			// bone holds the head pieces; no part is attached as a child, so its pivot at -10.5 is
			// relative to the model origin rather than to body.
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, -10.5F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 52, -8.0F, -3.5F, -9.0F, 16, 5, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -9.0F, -15.5F, -10.0F, 18, 12, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 5, -8.0F, -13.5F, -11.0F, 5, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 3.0F, -13.5F, -11.0F, 5, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 15, -7.0F, 1.5F, -8.0F, 14, 4, 11, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(-8.0F, -11.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 48, 81, -4.0F, 0.0F, -2.5F, 4, 20, 5, 0.0F, false));

			left_arm2 = new RendererModel(this);
			left_arm2.func_78793_a(8.0F, -11.0F, 0.5F);
			left_arm2.field_78804_l.add(new ModelBox(left_arm2, 30, 69, 0.0F, 0.0F, -2.5F, 4, 20, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part renders on its own at the same scale f5, since none has a parent to draw
			// it.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			bone.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			left_arm2.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation angles, in radians, directly onto one part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The legs swing in opposite phase, scaled by the swing amount f1: with f = 0 and f1 =
			// 0.5, left_leg gets -0.5 and right_leg gets 0.5 radians.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			// The arms swing more slowly, at 0.6662 times f, and the π offset puts left_arm2 in
			// opposite phase: at f = 0 and f1 = 0.5 they get 0.5 and -0.5.
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.left_arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			// Yaw f3 and pitch f4 arrive in degrees and are divided by 180/π to get radians, so 90
			// degrees becomes about 1.571.
			this.bone.field_78796_g = f3 / (180f / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
