/*
 * Registers a hostile mob type with its spawn egg, world spawning and client renderer, and defines
 * the mob's behaviour and its box model. The constructor puts the element on the mod event bus,
 * and initElements builds the EntityType into the static entity field. The spawn-egg supplier,
 * init, the renderer and the packet constructor all read that field afterwards, so initElements
 * must run first. CustomEntity hands its damage, kill, tick and player-collision hooks to separate
 * procedures through a string-keyed map holding some of itself, its floored block position and the
 * world. Its ranged goal ends in LichSpellItem.shoot, and ModelLich draws four parts whose head
 * follows the look angles while the arms swing in opposite phase.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LichSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.LichAnimateDeadProcedure;
import net.mcreator.dndmc.procedures.LichOnEntityTickUpdateProcedure;
import net.mcreator.dndmc.procedures.LichPlayerCollidesWithThisEntityProcedure;
import net.mcreator.dndmc.procedures.LichThisEntityKillsAnotherOneProcedure;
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
public class LichEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every registration step below and the packet constructor read
	 * this one shared value.
	 */
	public static EntityType entity = null;
	public LichEntity(DndmcModElements instance) {
		super(instance, 118);
		// Registering this instance is what lets the @SubscribeEvent method registerModels receive
		// events from the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster type sized 0.6 by 1.8, with velocity updates on, tracking range 64 and
		// update interval 3; the client factory sends spawn packets to the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("lich")
				.setRegistryName("lich");
		// A supplier is stored rather than the value, so entity is read when the supplier is
		// called, after the assignment above.
		elements.entities.add(() -> entity);
		// The spawn egg takes the two colour ints and goes in the DNDMC spawns tab; it can share
		// the registry name lich because items and entity types live in separate registries.
		elements.items
				.add(() -> new SpawnEggItem(entity, -12038867, -12973044, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("lich"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome registered by common setup gets a monster spawn entry of weight 1 with a
		// group size of exactly 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawns are placed on the ground against the motion-blocking heightmap that ignores
		// leaves, using MobEntity's shared spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: every instance is drawn with ModelLich, a 0.5 shadow and the same fixed
		// texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelLich(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/lich.png");
					}
				});
	}

	/**
	 * Implementing IRangedAttackMob lets RangedAttackGoal drive this mob; the goal calls
	 * func_82196_d each time it fires.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity already having been set by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 65;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals on field_70714_bg drive movement and attacks, while those on field_70715_bh
			// choose targets; a lower number means a higher priority.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets the nearest player; both false flags drop the line-of-sight and nearby-only
			// requirements.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Also priority 1: it approaches at speed 1.25 and fires at most once every 20 ticks
			// within range 10, each shot going through func_82196_d.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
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
			// Looked up by id in the sound registry on every call rather than cached; the hurt and
			// death sounds below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombieliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombiehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombiedeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Fixed volume multiplier of 1.0 for this mob's sounds.
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			World world = this.field_70170_p;
			// The coordinates are floored rather than truncated, so x = -3.7 is passed as the block
			// at -4, not as -3; positive coordinates are unaffected.
			int i = (int) Math.floor(this.field_70165_t);
			int j = (int) Math.floor(this.field_70163_u);
			int k = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			source.func_76346_g();
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				LichAnimateDeadProcedure.executeProcedure($_dependencies);
			}
			// immune to arrows and to direct hits from players
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// Both checks test the immediate source, so a player's shot counts as its projectile
			// rather than the player. Only ArrowEntity and its subclasses are matched; any other
			// projectile reaches super.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70074_a(LivingEntity entity) {
			super.func_70074_a(entity);
			World world = this.field_70170_p;
			int i = (int) Math.floor(this.field_70165_t);
			int j = (int) Math.floor(this.field_70163_u);
			int k = (int) Math.floor(this.field_70161_v);
			Entity sourceentity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				LichThisEntityKillsAnotherOneProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int i = (int) Math.floor(this.field_70165_t);
			int j = (int) Math.floor(this.field_70163_u);
			int k = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				LichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int i = (int) Math.floor(this.field_70165_t);
			int j = (int) Math.floor(this.field_70163_u);
			int k = (int) Math.floor(this.field_70161_v);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				LichPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(135);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float power) {
			LichSpellItem.shoot(this, target);
		}
	}

	/**
	 * Four independent parts on a 64 by 64 texture. Each ModelBox gives a texture offset, a corner
	 * relative to its part's pivot, a size in pixels, no inflation and no mirroring.
	 */
	public static class ModelLich extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelLich() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			// The body pivot is off-centre, so its box corners are measured from (-2.25, 10.75,
			// 0.5) rather than the model origin.
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l
					.add(new ModelBox(body, 0, 20, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 26, 26, -2.75F, -10.75F, 3.5F, 10, 19, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 21, 22, -2.75F, -11.75F, 2.5F, 10, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.75F, 0.25F, -3.5F, 10, 13, 7, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 42, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 34, 0, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 13, -4.0F, -7.0F, 3.0F, 8, 8, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 46, -4.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 38, 3.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 0, -4.0F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 46, -4.0F, -5.0F, 1.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 33, 0, 3.0F, -5.0F, 1.0F, 1, 5, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			// The left pivot is 0.5 further in z, and its box starts at -2.5 to offset that. Both
			// arms therefore span z from -2 to 2: right 0 + (-2 to 2), left 0.5 + (-2.5 to 1.5).
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 0, 38, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5, the scale, is used; no part is attached to another, so each one is drawn
			// and posed on its own.
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Overwrites all three rotation angles of the given part, in radians.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Look angles arrive in degrees and are divided by 180/π, about 57.30, to give
			// radians; a yaw f3 of 90 becomes about 1.571.
			head.field_78796_g = f3 / (180F / (float)Math.PI);
			head.field_78795_f = f4 / (180F / (float)Math.PI);
			// Adding π negates the cosine, so the arms swing in opposite phase: at f = 0 and f1 =
			// 1 the right arm is at -1 and the left at +1 radian. f times 0.6662 sets the phase
			// and f1 the amplitude, so f1 = 0 holds both arms at 0.
			right_arm.field_78795_f =MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * 1.0F * f1;
			left_arm.field_78795_f =MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
