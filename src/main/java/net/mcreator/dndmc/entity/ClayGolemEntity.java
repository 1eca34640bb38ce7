/*
 * Registers a hostile clay golem mob with its spawn egg, adds it to the monster spawn lists of a
 * fixed set of vanilla biomes, and supplies a six-part box model and renderer for the client.
 * initElements must run before init, because init reads the static entity type that initElements
 * assigns. The mod event bus delivers the model-registry event to registerModels, which binds
 * CustomEntity to a renderer built on ModelClayGolem. CustomEntity sets the mob's behaviour goals,
 * sounds, stats and immunities, and ModelClayGolem animates its head and limbs each frame.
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class ClayGolemEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, the spawn setup and the packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public ClayGolemEntity(DndmcModElements instance) {
		super(instance, 272);
		// Registering this instance lets the @SubscribeEvent method registerModels receive the
		// model-registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the monster type with velocity updates, a tracking range of 64, an update
		// interval of 3 and a 2 by 4 hitbox, and uses the packet constructor as the client
		// factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 4f)).func_206830_a("clay_golem")
						.setRegistryName("clay_golem");
		// Suppliers defer reading entity until the elements container asks for it, so they see the
		// type assigned above rather than null.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours, and the egg is listed under
		// the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -6583995, -12040120,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("clay_golem"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is tested against 15 vanilla ids; a bare ResourceLocation defaults to the
		// minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			// Biomes that match none of the ids are left untouched.
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry with weight 4 and groups of exactly one (minimum 1,
			// maximum 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 1, 1));
		}
		// Spawns are placed on the ground, measured on the heightmap that ignores leaves, and are
		// checked with MobEntity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Every golem shares one model instance, and 0.5 is the shadow size.
			return new MobRenderer(renderManager, new ModelClayGolem(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/claygolem.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used when a spawn packet arrives; it delegates to the registered
		 * type in the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 22;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals on the first selector run by priority, lowest first, so melee attack at speed
			// 0.8 comes before wandering and looking around.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			// Target goals: the golem first retaliates against whoever hurt it, then picks the
			// nearest player.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.6));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// Each sound is looked up by id in the Forge registry on every call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:claygolemliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:claygolemhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:claygolemdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Returns a fixed 1.0 multiplier for this mob's sounds.
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose direct source is an arrow or thrown potion, or is either of the two
			// listed built-in sources, returns false before super runs, so none of the normal hit
			// handling happens.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the base registration provided it; for example, the
			// first is set to 0.3 and the next to 133.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(133);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// The last attribute is registered when absent, so the following set to 9 cannot hit a
			// null instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}
	}

	public static class ModelClayGolem extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel left_arm;
		private final RendererModel right_arm;
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		public ModelClayGolem() {
			// The texture atlas is 128 by 128, which matches the UV offsets of up to 70 used
			// below.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			// Head, body and arms share a pivot height of -25, while the legs pivot at 1, so leg
			// rotations swing from the hip rather than the shoulders.
			head.func_78793_a(0.0F, -25.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 35, -6.0F, -14.0F, -6.0F, 12, 14, 11, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, -25.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, 0.0F, -4.0F, 18, 26, 9, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(-9.0F, -25.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 70, 0, -6.0F, 0.0F, -3.0F, 6, 25, 7, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(9.0F, -25.0F, 0.0F);
			// The right arm and right leg reuse the left side's UVs with the mirror flag set,
			// flipping the texture.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 70, 0, 0.0F, 0.0F, -3.0F, 6, 25, 7, 0.0F, true));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(-5.0F, 1.0F, 1.0F);
			// Each leg has a second, wider box at the bottom of the leg, offset forward along z.
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 46, -4.0F, 19.0F, -10.0F, 8, 4, 14, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 64, -4.0F, 0.0F, -4.0F, 8, 19, 8, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(5.0F, 1.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 32, 46, -4.0F, 19.0F, -10.0F, 8, 4, 14, 0.0F, true));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 32, 64, -4.0F, 0.0F, -4.0F, 8, 19, 8, 0.0F, true));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5 that the renderer passes in.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the x, y and z rotation angles of the given part in one call.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides the degree angles by 180/π to get radians; a yaw of 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs swing at the full rate of f with opposite signs; with f=0 and f1=1, the
			// left leg is at -1 rad and the right leg at +1 rad.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
