/*
 * Defines a hostile mob registered as "skin_changer", together with its spawn egg, its spawn rules
 * in sixteen named biomes and its client renderer and model. The constructor subscribes the
 * element to the mod event bus, initElements builds the entity type into the static field entity
 * and queues suppliers for it and its egg, init adds the type to the biomes' monster spawn lists,
 * and registerModels binds the renderer on the client. The static entity is shared state, so
 * initElements must run before init and before any CustomEntity is built from a spawn packet,
 * because both read it. On each call of func_70030_z a live CustomEntity passes its floored
 * position and world to SkinchangerNightProcedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SkinchangerNightProcedure;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class SkinChangerEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public SkinChangerEntity(DndmcModElements instance) {
		super(instance, 214);
		// Registering this instance on the mod event bus is what makes the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the type's factory, which resolves to the (EntityType,
		// World) constructor, and as the client factory, which resolves to the spawn-packet
		// constructor. The registry name "skin_changer" is reused by the spawn egg below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("skin_changer").setRegistryName("skin_changer");
		// The supplier reads entity when it is called, not when it is queued, so it sees the type
		// assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it is created only when the supplier is called,
		// and it captures whatever entity holds at that moment.
		elements.items.add(() -> new SpawnEggItem(entity, -13491451, -15329770, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("skin_changer"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and sets biomeCriteria when the key equals one of sixteen
		// names. A ResourceLocation built without a namespace uses "minecraft", so a biome from
		// another namespace with the same path does not match. The flag is only ever set to true,
		// so several matches act like one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 7 with a minimum and maximum group size of 1, so each spawn from this entry
			// yields a single mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 1));
		}
		// Registered once after the loop, not once per biome, because placement rules are keyed by
		// entity type.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer ignores its entity argument and always returns the same texture path, so
		// every CustomEntity looks the same. The 0.5 float is passed to MobRenderer unchanged.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSkinChanger(), (float) 0.5) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/skinchanger.png");
				}
			};
		});
	}
	/**
	 * Hostile mob whose behaviour comes from overriding its superclass's odd-named hooks; damage
	 * filtering, a per-call procedure and attribute values are set here.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates through the static entity, which is null until initElements has run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 45;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each of the three sound lookups builds a location with no namespace, so it resolves
			// under "minecraft", and all three use polar bear sounds.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the procedure sees the position the superclass has already
			// updated during this call.
			super.func_70030_z();
			// The coordinates are floored, not truncated: an x of -3.7 becomes -4, not -3. The
			// procedure gets these floored values.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			// This local shadows the static field entity, so inside this method "entity" means the
			// mob itself, not its EntityType.
			Entity entity = this;
			{
				// A new map is built on every call, so the procedure always receives the current
				// position and world, never values from an earlier call.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				SkinchangerNightProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if they already exist; a missing one is
			// skipped silently.
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(135);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// field_111264_e is registered when absent, so the get on the next line never returns
			// null; swapping these two steps could throw a NullPointerException.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Hand-built model of six parts. Each ModelBox takes its part, texture offsets u and v, a
	 * corner x, y, z, sizes along x, y and z, a zero inflation and no mirroring; for example the
	 * first right_leg box is 6 by 3 by 9 with its corner at y 13.
	 */
	public static class ModelSkinChanger extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		public ModelSkinChanger() {
			// The two 128 values are set before any part is created, so every RendererModel made
			// below is built after them.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.0F, 8.0F, -0.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 34, 25, -3.0F, 13.0F, -6.25F, 6, 3, 9, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 22, 40, -3.0F, 0.0F, -2.25F, 6, 13, 5, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 8.0F, -0.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 13, -3.0F, 13.0F, -6.25F, 6, 3, 9, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 39, -3.0F, 0.0F, -2.25F, 6, 13, 5, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -32.0F, -4.0F, 14, 16, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 0, -6.0F, -16.0F, -4.0F, 12, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 2, -5.0F, -15.0F, -4.0F, 10, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 37, -4.0F, -14.0F, -4.0F, 8, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 39, 40, -3.0F, -13.0F, -4.0F, 6, 1, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -8.0F, -1.25F);
			head.field_78804_l.add(new ModelBox(head, 0, 22, -4.0F, -9.0F, -3.75F, 8, 9, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 24, 2.0F, -10.0F, -0.75F, 3, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 22, -5.0F, -10.0F, -0.75F, 3, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 57, 37, -2.0F, -6.0F, -5.75F, 4, 6, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 4, -2.0F, -6.0F, -8.75F, 4, 5, 3, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-7.0F, -8.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 55, 0, -4.0F, 0.0F, -3.0F, 4, 16, 5, 0.0F, false));
			// Twelve of the right arm's thirteen boxes are one unit wide in x at x -3, and most
			// reach far into negative z, out to -18.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 17, 24, -3.0F, 14.0F, -17.0F, 1, 1, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -3.0F, 14.0F, 2.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 58, -3.0F, 16.0F, -16.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 9, 57, -3.0F, 12.0F, -16.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 57, -3.0F, 17.0F, -17.0F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 57, -3.0F, 9.0F, -17.0F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 57, -3.0F, 19.0F, -17.0F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 57, -3.0F, 11.0F, -17.0F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 55, 21, -3.0F, 18.0F, -18.0F, 1, 1, 9, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 55, 21, -3.0F, 10.0F, -18.0F, 1, 1, 9, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 34, 25, -3.0F, 13.0F, -15.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 26, -3.0F, 15.0F, -15.0F, 1, 1, 3, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(7.0F, -8.0F, -0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 44, 44, 0.0F, 0.0F, -2.5F, 4, 16, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Assigns x, y and z to the three given fields of modelRenderer as they are, without any
		 * conversion.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians: an f3 of 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs use the same func_76134_b(f) value scaled by f1, with -1 for the left leg
			// and +1 for the right, so their values are always negatives of each other. The arms
			// use f times 0.6662 instead, and the right arm adds π to its argument while the left
			// does not, so arms and legs change at different rates. With f1 at 0 all four values
			// are 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
