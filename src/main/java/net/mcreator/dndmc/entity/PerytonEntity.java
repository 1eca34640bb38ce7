/*
 * Defines a flying hostile mob: its entity type and spawn egg, the biomes it spawns in, its AI and
 * stats, and a block model drawn by a client-side renderer. initElements builds the type into the
 * static entity field and queues the type and egg as suppliers on elements. Later steps read that
 * same field: init adds spawn entries, and CustomEntity's packet constructor builds from it, so
 * initElements must run first. CustomEntity swaps in a flying controller and navigator, which its
 * dive goal and wander goal steer. ModelPeryton poses its six parts on each animation call and
 * then draws them.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class PerytonEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. Biome spawn entries, spawn placement, the spawn egg and
	 * the packet constructor all read it later.
	 */
	public static EntityType entity = null;

	public PerytonEntity(DndmcModElements instance) {
		super(instance, 287);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new twice: once as the normal factory taking a type and
		// world, and once as the client factory taking a spawn packet. The result is the raw
		// EntityType held in the static field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("peryton")
						.setRegistryName("peryton");
		// Both lambdas read entity only when invoked, so the suppliers see the type assigned just
		// above rather than null.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13695933, -12966385, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("peryton"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks each registered biome against a fixed list of keys. A key without a namespace,
		// such as "mountains", is read as minecraft:mountains, while "dndmc:" keys match this
		// mod's own biomes. A biome that matches any key gets one MONSTER spawn entry with weight
		// 14 and group size 1 to 7.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:alps")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			// A biome that matched no key is skipped, so every other biome keeps its spawn list
			// unchanged.
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 7));
		}
		// Registered once for the type after the loop, not once per biome. It uses the ON_GROUND
		// placement with the MOTION_BLOCKING_NO_LEAVES heightmap, tested by
		// MobEntity::func_223315_a, even though the mob flies once spawned.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Runs only on the client, through the mod event bus registration in the constructor. Every
	 * CustomEntity is drawn with a fresh ModelPeryton, a 0.5f shadow size and one fixed texture.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelPeryton(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/peryton.png");
				}
			};
		});
	}
	/**
	 * A monster whose movement goes through a flying controller and navigator. It overrides
	 * func_189654_d and func_70636_d so that func_189654_d is always applied with true.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Spawns on the client from a network packet. It depends on the static entity field having
		 * been set by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 16;
			func_94061_f(false);
			// These replace the default movement controller and path navigator. The dive goal
			// calls func_75642_a on this controller, and the wander goal's targets are reached
			// through this navigator.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Flies straight at the attack target and hits it on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claims only the MOVE flag, so goals that use other flags can still run
					// alongside this one.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts only when there is a target and the movement controller reports false
				// from func_75640_a. That keeps a new dive from starting while the controller is
				// already busy.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Keeps running while the controller reports true, the target is non-null and the
				// target's func_70089_S holds. When any of these fails, the goal stops.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				// Aims once, at start, at the point func_174824_e(1) gives for the target, at
				// speed 1.
				public void func_75249_e() {
					LivingEntity entitylivingbase = CustomEntity.this.func_70638_az();
					Vec3d vec3d = entitylivingbase.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				// Each tick, if the two bounding boxes overlap, it calls func_70652_k on the
				// target. Otherwise it re-aims only while func_70068_e is below 16. A target
				// farther off keeps the point chosen in func_75249_e.
				public void func_75246_d() {
					LivingEntity entitylivingbase = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(entitylivingbase.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(entitylivingbase);
					} else {
						double distance = CustomEntity.this.func_70068_e(entitylivingbase);
						if (distance < 16) {
							Vec3d vec3d = entitylivingbase.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wander goal with speed 1.0 and chance argument 20. At priority 2 it ranks below the
			// dive goal.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Target goals go in field_70715_bh, separate from the movement goals. The mob targets
			// the nearest player first, then whatever hurt it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:perytonliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:perytonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:perytondeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Empty override, so nothing the superclass would do for this call with (l, d) runs.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		/**
		 * Returns false at once, without calling the superclass, when source.func_76364_f() is an
		 * ArrowEntity or a PlayerEntity. Damage from every other source goes through the normal
		 * handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The first three attributes are set only if already present and are silently skipped
		 * otherwise. field_111264_e and field_193334_e are registered when missing, so their
		 * setters on the lines that follow cannot hit null. The values set are 0.3, 33, 13, 6 and
		 * 0.3.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(33);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Empty override with (y, onGroundIn, state, pos), so none of the superclass work for this
		 * call happens.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		/**
		 * Calls func_189654_d(true) again after the superclass's per-call update, so the value is
		 * restored even if something else changed it in between.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * Six parts, each a RendererModel with a position and its own list of boxes. Box coordinates
	 * are relative to the part's position.
	 */
	public static class ModelPeryton extends EntityModel {
		private final RendererModel head;
		private final RendererModel left_wing;
		private final RendererModel right_wing;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;

		public ModelPeryton() {
			// Both fields are set to 256 before the parts are built. The texture offsets in the
			// boxes below, up to 113, sit within that range.
			field_78090_t = 256;
			field_78089_u = 256;

			head = new RendererModel(this);
			head.func_78793_a(-2.0F, 13.0F, 1.0F);
			head.field_78804_l.add(new ModelBox(head, 50, 50, 0.0F, -23.0F, -18.0F, 4, 5, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 20, 5.0F, -29.0F, -9.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 20, 5.0F, -29.0F, -12.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 8, 5.0F, -31.0F, -8.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 54, 108, 5.0F, -30.0F, -19.0F, 1, 1, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 23, -2.0F, -29.0F, -20.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 113, 18, -2.0F, -30.0F, -19.0F, 1, 1, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 20, -2.0F, -29.0F, -12.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 5.0F, -29.0F, -16.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 20, -2.0F, -29.0F, -9.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 3, -2.0F, -29.0F, -16.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 12, 5.0F, -29.0F, -20.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 16, -2.0F, -31.0F, -8.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 110, 0, -1.0F, -24.0F, -14.0F, 6, 6, 7, 0.0F, false));

			// Mirror of the right wing. Its position is x -6 instead of 6, and its boxes run into
			// negative x, out to -35, where the right wing's reach 35.
			left_wing = new RendererModel(this);
			left_wing.func_78793_a(-6.0F, 1.5F, 2.9F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 25, 61, -23.0F, -0.5F, -9.9F, 3, 1, 19, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 50, 50, -15.0F, -0.5F, -9.9F, 15, 1, 20, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 94, 18, -30.0F, -0.5F, -8.9F, 1, 1, 17, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 87, 0, -26.0F, -0.5F, -8.9F, 3, 1, 17, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 100, 100, -31.0F, -0.5F, -6.9F, 1, 1, 16, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 38, 108, -35.0F, -0.5F, -2.9F, 1, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 82, 82, -29.0F, -0.5F, -9.9F, 3, 1, 17, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 58, 21, -20.0F, -0.5F, -9.9F, 8, 1, 20, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 105, 68, -34.0F, -0.5F, -3.9F, 1, 1, 15, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 100, 52, -33.0F, -0.5F, -4.9F, 1, 1, 15, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 66, 100, -32.0F, -0.5F, -5.9F, 1, 1, 16, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(6.0F, 1.5F, 2.9F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 60, 20.0F, -0.5F, -9.9F, 3, 1, 19, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 39, 0.0F, -0.5F, -9.9F, 15, 1, 20, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 46, 90, 29.0F, -0.5F, -8.9F, 1, 1, 17, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 23, 81, 23.0F, -0.5F, -8.9F, 3, 1, 17, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 18, 99, 30.0F, -0.5F, -6.9F, 1, 1, 16, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 105, 84, 34.0F, -0.5F, -2.9F, 1, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 80, 26.0F, -0.5F, -9.9F, 3, 1, 17, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 51, 0, 12.0F, -0.5F, -9.9F, 8, 1, 20, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 100, 36, 33.0F, -0.5F, -3.9F, 1, 1, 15, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 84, 100, 32.0F, -0.5F, -4.9F, 1, 1, 15, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 98, 31.0F, -0.5F, -5.9F, 1, 1, 16, 0.0F, false));

			// The two legs use the same boxes at x ±3. The boxes at y 10 form the foot, under a
			// 4x10x3 shin box starting at y 0.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(3.0F, 13.0F, 3.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 17, 0, -1.0F, 10.0F, 1.5F, 2, 1, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 50, 42, -2.0F, 10.0F, -5.5F, 4, 1, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 11, 39, -1.0F, 10.0F, -6.5F, 2, 1, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 39, -2.0F, 0.0F, -1.5F, 4, 10, 3, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(-3.0F, 13.0F, 3.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 72, 42, -2.0F, 10.0F, -5.5F, 4, 1, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 14, 41, -1.0F, 10.0F, -6.5F, 2, 1, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 8, 20, -1.0F, 10.0F, 1.5F, 2, 1, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 51, 0, -2.0F, 0.0F, -1.5F, 4, 10, 3, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -30.0F, -10.0F, 6, 15, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 59, 71, -5.0F, -22.0F, 20.0F, 10, 9, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -23.0F, -7.0F, 12, 12, 27, 0.0F, false));
		}

		/**
		 * Draws all six parts with the same scale f5. It does not set any angles itself, so
		 * whatever the animation method last wrote is what appears.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			head.func_78785_a(f5);
			left_wing.func_78785_a(f5);
			right_wing.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
		}

		/**
		 * Writes the same three angle fields, field_78795_f, field_78796_g and field_78808_h, that
		 * the animation method sets directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// f3 and f4 arrive in degrees and are divided by 180/π to give radians. For example,
			// f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs use cos(f)*f1 with opposite signs, so they swing against each other. The
			// wings use cos(f*0.6662)*f1, with π added for the right wing. Since cos(x+π) =
			// -cos(x), the wings flap in mirror. For example, f = 0 and f1 = 1 gives left_leg -1,
			// right_leg 1, left_wing 1 and right_wing -1. When f1 = 0, every angle is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
