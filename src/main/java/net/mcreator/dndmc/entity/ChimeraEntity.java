/*
 * Defines a hostile flying mob that spawns in mountain biomes. The outer mod element builds one
 * EntityType into the static field entity, adds a spawn egg, adds the type to the monster spawn
 * lists of five mountain biomes, and on the client binds a renderer that draws ModelChimera with a
 * fixed texture. CustomEntity is the live mob: it swaps in flying movement and navigation,
 * registers its goals, sets its attributes and sounds, and reapplies func_189654_d(true) on every
 * func_70636_d call. initElements must run before anything reads entity, because the egg, the
 * spawn entries, the placement rule and the network constructor all read that shared field.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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

/**
 * Mod element that owns registration, spawning and client rendering for the chimera type; the
 * nested CustomEntity and ModelChimera classes hold the mob's behaviour and its geometry.
 */
@DndmcModElements.ModElement.Tag
public class ChimeraEntity extends DndmcModElements.ModElement {
	/**
	 * The single registered type, shared by every method below. It stays null until initElements
	 * assigns it.
	 */
	public static EntityType entity = null;

	public ChimeraEntity(DndmcModElements instance) {
		super(instance, 259);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer is bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}
	@Override
	public void initElements() {
		// Builds a MONSTER-class type with tracking range 64 and update interval 3, sized 1f by
		// 2.5f. The custom client factory sends client spawn packets to the packet constructor of
		// CustomEntity. The string "chimera" serves as both the builder id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.5f))
						.func_206830_a("chimera").setRegistryName("chimera");
		elements.entities.add(() -> entity);
		// The egg is bound to whatever entity holds when the supplier runs, so it relies on
		// initElements having completed. The two int colour arguments are passed through
		// unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -7968701, -13697024, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("chimera"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only those whose key equals one of five names. A
		// ResourceLocation built without a namespace takes the minecraft namespace, so "mountains"
		// matches minecraft:mountains.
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
			if (!biomeCriteria)
				continue;
			// Adds one entry with weight 4 and a group size of exactly 1, from the SpawnListEntry
			// arguments (type, weight, min, max). Nothing checks for an existing entry, so running
			// init twice would add duplicates.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 1, 1));
		}
		// Spawns must be on the ground at the MOTION_BLOCKING_NO_LEAVES height, checked by the
		// static MobEntity::func_223315_a predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. The factory builds a new MobRenderer for each renderManager, with a fresh
		// ModelChimera and a shadow size of 0.5f.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelChimera(), 0.5f) {
				// Every instance gets the same texture, whatever entity is passed in.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/chimera.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet is ignored. The type comes from the static field, so it must already be
		 * set when the client receives the packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Assigns the inherited field the value 60, once per construction.
			field_70728_aV = 60;
			func_94061_f(false);
			// Replaces the default movement controller and navigator with flying ones. The
			// priority 1 goal below calls field_70765_h directly, so it depends on this
			// controller.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}
		@Override
		protected void func_184651_r() {
			// Base goals are registered first, then these are added. Within one selector a lower
			// number runs ahead of a higher one when their flags clash.
			super.func_184651_r();
			// Flies straight at the attack target while no other move is in progress
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claiming MOVE makes this goal block lower-priority MOVE goals, such as the
					// random flight at 2 and the melee attack at 3, while it runs.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}
				// Keeps running only while the controller reports func_75640_a true and the target
				// exists and passes func_70089_S. This is the reverse of the start check, so the
				// move issued in func_75249_e is what keeps it going.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims the controller at the point the target returns from
					// func_174824_e(1.0F), at speed factor 1.0.
					Vec3d vec3d = livingentity.func_174824_e(1.0F);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
				}
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two bounding boxes overlap, it attacks through func_70652_k. This
					// goal has no cooldown, so an attack can fire on every tick the boxes overlap.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						// The aim is refreshed only when d0 is below 16.0. At larger d0 the
						// controller keeps the last position set, either at start or on an earlier
						// close tick.
						if (d0 < 16.0D) {
							Vec3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
						}
					}
				}
			});
			// Random flight at speed 1.2 with 20 as its third argument. The override below
			// supplies the destination, so the base ground-based position search is not used.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset of (nextFloat*2-1)*16, in the range [-16, 16). For
					// example, nextFloat 0.75 gives 0.5*16 = 8 blocks. The y axis is included, so
					// targets can lie above or below the mob, and the point is not checked for
					// reachability.
					double dir_x = CustomEntity.this.field_70165_t + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee attack at speed factor 1.6 with false as its third argument. It shares MOVE
			// with the priority 1 goal and so yields to it.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.6, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targeting goals live in the separate field_70715_bh selector, so priorities 6 and 7
			// only order them against each other. Players are picked first, then whoever hurt the
			// mob.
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
			// Each sound is looked up in the registry by id on every call, and the result is cast
			// as is.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chimeraliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesourceIn) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chimerahurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chmeradeath"));
		}
		@Override
		protected float func_70599_aP() {
			return 1F;
		}
		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The inherited collision handling runs first. Then the shared procedure is called
			// with a map whose only key, "entity", holds this mob, which is the key the procedure
			// reads.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the attribute map already holds them;
			// otherwise they are silently skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(114);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// These two attributes are registered when missing, so the unconditional sets on the
			// next lines never dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and super always receives true, so no caller can switch the
			// flag off.
			super.func_189654_d(true);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Called after super on each func_70636_d call, so the flag is reasserted even if
			// inherited code changed it during that call.
			this.func_189654_d(true);
		}
	}

	/**
	 * Geometry for the mob, made of twelve RendererModel parts. Ten are top-level and drawn
	 * directly. bone13 and bone12 hang under the wings and are drawn through them.
	 */
	public static class ModelChimera extends EntityModel {
		private final RendererModel left_front;
		private final RendererModel right_front;
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel left_back;
		private final RendererModel right_back;
		private final RendererModel left_wing;
		private final RendererModel bone13;
		private final RendererModel right_wing;
		private final RendererModel bone12;
		private final RendererModel headdragon;
		private final RendererModel headram;
		public ModelChimera() {
			// Both texture dimensions are 256. The texture u and v given to every ModelBox below
			// must fall inside that area.
			field_78090_t = 256;
			field_78089_u = 256;
			left_front = new RendererModel(this);
			left_front.func_78793_a(-5.5F, 10.0F, -1.0F);
			// ModelBox takes texture u and v, then the box origin x, y, z relative to the part,
			// then its sizes, an inflate amount and a mirror flag. This box is a 5 by 12 by 5
			// column.
			left_front.field_78804_l.add(new ModelBox(left_front, 114, 0, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 72, 78, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 64, 78, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 92, 29, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 56, 78, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			right_front = new RendererModel(this);
			right_front.func_78793_a(5.5F, 10.0F, -1.0F);
			right_front.field_78804_l.add(new ModelBox(right_front, 24, 102, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 48, 78, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 34, 78, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 80, 88, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 0, 78, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.5F, 1.8056F, -5.5972F);
			head.field_78804_l.add(new ModelBox(head, 62, 12, -1.5F, 0.1944F, -11.4028F, 3, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 0, -4.5F, -5.8056F, -15.4028F, 9, 12, 15, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 123, -7.5F, -7.8056F, -12.4028F, 3, 16, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 4.5F, -7.8056F, -12.4028F, 3, 16, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 72, 135, -4.5F, -8.8056F, -12.4028F, 9, 3, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 133, -4.5F, 6.1944F, -12.4028F, 9, 3, 12, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -8.0F, -26.0F, -6.0F, 16, 12, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 146, 41, -7.0F, -25.0F, 24.0F, 14, 10, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 138, 21, -4.0F, -24.0F, 26.0F, 8, 9, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 69, 69, -1.0F, -25.0F, 26.0F, 2, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 69, -1.0F, -24.0F, 35.0F, 2, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 62, 6, -1.0F, -24.0F, 43.0F, 2, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 62, 0, -1.0F, -23.0F, 51.0F, 2, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 51, -1.0F, -23.0F, 59.0F, 2, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 114, 136, -2.0F, -23.0F, 35.0F, 5, 7, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 92, 92, -2.0F, -22.0F, 48.0F, 4, 5, 18, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 56, -2.0F, -28.0F, -6.0F, 5, 2, 30, 0.0F, false));
			left_back = new RendererModel(this);
			left_back.func_78793_a(-5.5F, 10.0F, 21.0F);
			left_back.field_78804_l.add(new ModelBox(left_back, 0, 102, -2.5F, 0.0F, -2.0F, 5, 14, 5, 0.0F, false));
			right_back = new RendererModel(this);
			right_back.func_78793_a(5.5F, 10.0F, 22.0F);
			right_back.field_78804_l.add(new ModelBox(right_back, 96, 50, -2.5F, 0.0F, -3.0F, 5, 14, 5, 0.0F, false));
			left_wing = new RendererModel(this);
			left_wing.func_78793_a(-8.0F, 2.0F, 8.55F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 69, 46, -33.0F, -4.0F, -11.55F, 33, 2, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 60, -26.0F, -3.0F, -9.55F, 26, 1, 17, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 118, 97, -28.0F, -3.0F, -9.55F, 2, 1, 18, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 116, 116, -30.0F, -3.0F, -9.55F, 2, 1, 19, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 114, 0, -32.0F, -3.0F, -9.55F, 2, 1, 20, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 68, 112, -34.0F, -3.0F, -8.55F, 2, 1, 20, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 115, 21, -35.0F, -3.0F, -6.55F, 2, 1, 19, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 136, 142, -37.0F, -3.0F, -0.55F, 2, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 108, 29, -39.0F, -3.0F, 4.45F, 2, 1, 10, 0.0F, false));
			bone13 = new RendererModel(this);
			bone13.func_78793_a(-37.0F, -2.5F, -0.55F);
			// Attaching bone13 to left_wing makes it follow the wing's roll animation. It is
			// turned by -0.3491 rad, about -20 degrees.
			left_wing.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0F, -0.3491F, 0.0F);
			bone13.field_78804_l.add(new ModelBox(bone13, 96, 50, -0.0603F, -1.5F, -11.342F, 2, 2, 20, 0.0F, false));
			right_wing = new RendererModel(this);
			right_wing.func_78793_a(8.0F, 2.0F, 8.55F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 69, 42, 0.0F, -4.0F, -11.55F, 33, 2, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 42, 0.0F, -3.0F, -9.55F, 26, 1, 17, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 48, 112, 26.0F, -3.0F, -9.55F, 2, 1, 18, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 93, 115, 28.0F, -3.0F, -9.55F, 2, 1, 19, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 24, 112, 30.0F, -3.0F, -9.55F, 2, 1, 20, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 102, 32.0F, -3.0F, -8.55F, 2, 1, 20, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 107, 72, 33.0F, -3.0F, -6.55F, 2, 1, 19, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 140, 90, 35.0F, -3.0F, -0.55F, 2, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 34, 78, 37.0F, -3.0F, 4.45F, 2, 1, 10, 0.0F, false));
			bone12 = new RendererModel(this);
			bone12.func_78793_a(37.0F, -2.5F, -0.55F);
			// The mirror of bone13: attached to right_wing and turned by +0.3491 rad, about 20
			// degrees.
			right_wing.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.3491F, 0.0F);
			bone12.field_78804_l.add(new ModelBox(bone12, 90, 7, -1.9397F, -1.5F, -11.342F, 2, 2, 20, 0.0F, false));
			headdragon = new RendererModel(this);
			headdragon.func_78793_a(-5.0F, 2.0F, 4.0F);
			setRotationAngle(headdragon, 0.0F, 0.5236F, 0.0F);
			headdragon.field_78804_l.add(new ModelBox(headdragon, 46, 88, -5.5981F, -6.0F, -24.6962F, 11, 12, 12, 0.0F, false));
			headdragon.field_78804_l.add(new ModelBox(headdragon, 130, 70, -3.5981F, -4.0F, -12.6962F, 7, 8, 12, 0.0F, false));
			headdragon.field_78804_l.add(new ModelBox(headdragon, 18, 148, -6.5981F, -7.0F, -20.6962F, 1, 2, 12, 0.0F, false));
			headdragon.field_78804_l.add(new ModelBox(headdragon, 96, 72, 5.4019F, -7.0F, -20.6962F, 1, 2, 12, 0.0F, false));
			headdragon.field_78804_l.add(new ModelBox(headdragon, 102, 135, -6.5981F, -5.0F, -24.6962F, 1, 2, 10, 0.0F, false));
			headdragon.field_78804_l.add(new ModelBox(headdragon, 138, 0, -4.5981F, -4.0F, -32.6962F, 9, 10, 8, 0.0F, false));
			headdragon.field_78804_l.add(new ModelBox(headdragon, 60, 133, 5.4019F, -5.0F, -24.6962F, 1, 2, 10, 0.0F, false));
			headram = new RendererModel(this);
			headram.func_78793_a(6.0F, 3.0F, 0.0F);
			setRotationAngle(headram, 0.0F, -0.5236F, 0.0F);
			headram.field_78804_l.add(new ModelBox(headram, 0, 78, -2.9737F, -7.0F, -22.9019F, 11, 12, 12, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 120, 50, -0.9737F, -5.0F, -10.9019F, 7, 8, 12, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 68, 150, -4.9737F, -8.0F, -20.9019F, 2, 3, 10, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 44, 148, 8.0263F, -8.0F, -20.9019F, 2, 3, 10, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 0, 60, -4.9737F, 3.0F, -16.9019F, 2, 3, 6, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 0, 42, 8.0263F, 3.0F, -16.9019F, 2, 3, 6, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 69, 50, -4.9737F, 1.0F, -17.9019F, 2, 3, 3, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 0, 0, 8.0263F, 1.0F, -17.9019F, 2, 3, 3, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 9, 69, -4.9737F, -1.0F, -18.9019F, 2, 2, 2, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 9, 51, 8.0263F, -1.0F, -18.9019F, 2, 2, 2, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 76, 63, -4.9737F, -5.0F, -11.9019F, 2, 3, 3, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 18, 6, 8.0263F, -5.0F, -11.9019F, 2, 3, 3, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 69, 60, -4.9737F, 1.0F, -11.9019F, 2, 3, 3, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 0, 6, 8.0263F, 1.0F, -11.9019F, 2, 3, 3, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 76, 53, -4.9737F, -2.0F, -10.9019F, 2, 3, 3, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 18, 0, 8.0263F, -2.0F, -10.9019F, 2, 3, 3, 0.0F, false));
			headram.field_78804_l.add(new ModelBox(headram, 139, 116, -1.9737F, -6.0F, -29.9019F, 9, 11, 7, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each top-level part is drawn at the scale f5. The two child bones are drawn by their
			// parent wings, not here.
			left_front.func_78785_a(f5);
			right_front.func_78785_a(f5);
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			left_back.func_78785_a(f5);
			right_back.func_78785_a(f5);
			left_wing.func_78785_a(f5);
			right_wing.func_78785_a(f5);
			headdragon.func_78785_a(f5);
			headram.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Angles are in radians, as the degree-to-radian conversion in func_212844_a_ shows.
			// x, y and z go to field_78795_f, field_78796_g and field_78808_h respectively.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor) {
			// Called by the renderer before drawing. It sets part angles from the entity's limb
			// motion and head angles.
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing by 180/π converts degrees to radians. For example, a netHeadYaw of 90 gives
			// about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The left legs use the negated swing and the right legs use the positive one, so the
			// two sides move in opposite phase. When limbSwingAmount is 0, every leg rests at 0.
			this.left_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.left_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// Adding π flips the sign of the value, so the right wing always rolls opposite to the
			// left. With the same limbSwing and a limbSwingAmount of 1, the two roll angles are
			// exact negatives of each other.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The main head and both extra heads all take the same yaw and pitch, so all three
			// heads turn together.
			this.headram.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.headram.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.right_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.headdragon.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.headdragon.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.right_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}
}
