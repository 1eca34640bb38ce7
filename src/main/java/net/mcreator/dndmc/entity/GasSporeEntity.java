/*
 * Defines a hostile flying mob, registers it with its spawn egg and spawn rules, and draws it on
 * the client with a block model. The mod loader calls initElements first, which builds the
 * EntityType into the static field entity; init and the client renderer hook then read that field,
 * so neither works until it is set. CustomEntity replaces ground movement with a flying controller
 * and navigator and forces func_189654_d to true. Its death and player-contact hooks flatten state
 * into a HashMap and hand it to separate procedure classes.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GasSporeEntityDiesProcedure;
import net.mcreator.dndmc.procedures.GasSporePlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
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
public class GasSporeEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; init, the packet constructor and the egg supplier all
	 * read it, so a call made earlier sees null.
	 */
	public static EntityType entity = null;
	public GasSporeEntity(DndmcModElements instance) {
		super(instance, 30);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it the renderer is never bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("gas_spore").setRegistryName("gas_spore");
		// The lambdas read entity when they are called, not when they are added, so they pick up
		// the value assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16751104, -6750055, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gas_spore"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome is kept when its registry key equals any one of the four names; every other
		// biome hits the continue and gets no spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a MONSTER spawn entry with weight 22 and groups of 1 to 3.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 22, 1, 3));
		}
		// Runs once after the loop, so the placement rule applies to the type everywhere, not only
		// in the matched biomes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the renderer's shadow size; the anonymous subclass only points every
			// instance at one fixed texture.
			return new MobRenderer(renderManager, new ModelGasSpore(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/gasspore.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and builds the mob from the static entity type, so that
			// field must already be set on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Swapping in FlyingMovementController and FlyingPathNavigator here, before any goals
			// run, is what lets the movement calls in the goals below target points in the air.
			field_70728_aV = 6;
			func_94061_f(false);
			field_70765_h = new FlyingMovementController(this);
			field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 is the lowest number used here, and the goal claims the MOVE flag, so
			// while it runs it takes MOVE over the wandering and melee goals registered at 2 and
			// 3.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only with a non-null func_70638_az() and while
					// func_70605_aq().func_75640_a() is false; either failing means the goal stays
					// idle.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running only while all three hold, so a null or no-longer-passing
					// target ends it on the next check.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					// Sends the movement controller toward the target's func_174824_e(1) point at
					// speed 1 as soon as the goal starts.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two func_174813_aQ values pass func_72326_a, the mob hits with
					// func_70652_k instead of moving this tick.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ()))
						CustomEntity.this.func_70652_k(livingentity);
					else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						// Movement is renewed only while d0 is below 16; at 16 or more the tick
						// does nothing, and the earlier order is left to play out.
						if (d0 < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Speed 0.8 with 20 as the chance argument; the override replaces the stock target
			// search, which is built for ground mobs.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat is in [0,1), so each axis shifts by an amount in [-16,16); for
					// example, 0.75 gives (1.5-1)*16 = 8 blocks. The y axis is shifted too, so the
					// wander target can sit in mid-air.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The targeting selector picks players, and HurtByTargetGoal at 6 lets the mob turn on
			// whatever damaged it.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first; the procedure then only gets block-aligned
			// coordinates and the world, not the mob or the damage source.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			// Flooring rounds down, so -3.7 becomes -4, the block the spore is in.
			int i = (int) Math.floor(entity.field_70165_t);
			int j = (int) Math.floor(entity.field_70163_u);
			int k = (int) Math.floor(entity.field_70161_v);
			World world = entity.field_70170_p;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", i);
			$_dependencies.put("y", j);
			$_dependencies.put("z", k);
			$_dependencies.put("world", world);
			// The procedure reads its inputs from this map by string key, so the keys must match
			// what it looks up.
			GasSporeEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Only the mob itself is put in the map, under "entity"; the colliding player is not
			// passed on.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int i = (int) Math.floor(entity.field_70165_t);
			int j = (int) Math.floor(entity.field_70163_u);
			int k = (int) Math.floor(entity.field_70161_v);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			GasSporePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the superclass already created them; a
			// missing one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0);
			// These two attributes are registered when absent before being set, because the
			// unconditional func_111128_a on the next line would throw on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is discarded, so every caller, whatever it passes, ends up setting the
			// flag to true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies the flag on every call after the superclass update, in case anything in
			// that update cleared it.
			this.func_189654_d(true);
		}
	}

	public static class ModelGasSpore extends EntityModel {
		private final RendererModel main_body;

		public ModelGasSpore() {
			// Both are set to 128; the UV offsets in the boxes below, up to 89 across and 92 down,
			// stay within that range.
			field_78090_t = 128;
			field_78089_u = 128;
			main_body = new RendererModel(this);
			// Boxes below are placed relative to this pivot, so moving it shifts the whole model
			// and the point it rotates around.
			main_body.func_78793_a(0.1563F, 8.0625F, -2.5F);
			// Arguments are UV offset, corner x/y/z, size, inflation and mirror; this 20 by 19 by
			// 19 box is the core, and the thinner plates after it step inward around it.
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -10.1563F, -12.0625F, -7.5F, 20, 19, 19, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 92, -9.1563F, -11.0625F, -8.5F, 18, 17, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 36, 58, 9.8438F, -11.0625F, -6.5F, 1, 17, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 57, -11.1563F, -11.0625F, -6.5F, 1, 17, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 78, 16, -9.1563F, -11.0625F, 11.5F, 18, 17, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 54, 38, -9.1563F, -13.0625F, -6.5F, 18, 1, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 38, -9.1563F, 6.9375F, -6.5F, 18, 1, 18, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 38, 92, -8.1563F, -10.0625F, -9.5F, 16, 15, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 59, 0, -8.1563F, -14.0625F, -5.5F, 16, 1, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 90, -12.1563F, -10.0625F, -5.5F, 1, 15, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 72, 75, 10.8438F, -10.0625F, -5.5F, 1, 15, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 19, 57, -8.1563F, -10.0625F, 12.5F, 16, 15, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 56, 56, -8.1563F, 5.9375F, -5.5F, 16, 3, 16, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 54, 46, -3.0F, -6.0F, -10.0F, 6, 6, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 57, -1.0F, -26.0F, -1.0F, 2, 12, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 55, 57, 3.0F, -23.0F, -4.0F, 2, 9, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 8, 57, 6.0F, -24.0F, 0.0F, 2, 10, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 59, 0, -5.0F, -23.0F, -3.0F, 2, 9, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 63, 57, -8.0F, -22.0F, 0.0F, 2, 8, 2, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 47, -2.0F, -30.0F, -2.0F, 4, 4, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 54, 38, -6.0F, -27.0F, -5.0F, 4, 4, 4, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 9, 2.0F, -27.0F, -5.0F, 4, 4, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, 6.0F, -28.0F, -1.0F, 4, 4, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 38, -9.0F, -26.0F, -1.0F, 4, 4, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 72, 75, -1.0F, -31.0F, -1.0F, 2, 1, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 60, 67, 7.0F, -29.0F, 0.0F, 2, 1, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 59, 11, 3.0F, -28.0F, -4.0F, 2, 1, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 5, 69, -8.0F, -27.0F, 0.0F, 2, 1, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 59, 16, -5.0F, -28.0F, -4.0F, 2, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale f5 is used; the pose comes from func_212844_a_, which runs separately
			// and writes the rotation fields on main_body.
			main_body.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 becomes about 1.5708;
			// the whole body turns as one part because there is no separate head.
			this.main_body.field_78796_g = f3 / (180F / (float) Math.PI);
			this.main_body.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
