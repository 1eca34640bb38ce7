/*
 * Registers a hostile flying mob with its spawn egg, natural spawns in four mod biomes and a
 * client-side renderer, and defines the mob's behaviour and model. The constructor subscribes the
 * element to the mod event bus so registerModels receives the model registry event. initElements
 * builds the EntityType into the static field entity, which init, the spawn egg and the packet
 * constructor all read later, so it must run before them. CustomEntity flies by swapping in flying
 * movement and navigation and forcing gravity off every tick, fires EuphoriaBreathItem for ranged
 * attacks, and runs OniInvisibleProcedure on each hit. ModelFaerieDragon builds eight boxed parts
 * once and animates the head, legs and wings from walk and look values.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.EuphoriaBreathItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.OniInvisibleProcedure;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class FaerieDragonEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every method here and by CustomEntity's packet constructor; it stays null until
	 * initElements runs, so anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public FaerieDragonEntity(DndmcModElements instance) {
		super(instance, 274);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 hitbox, tracked up to 64 blocks and sent
		// to clients every 3 ticks with velocity updates; the custom client factory lets a client
		// spawn packet go through the packet constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("faerie_dragon")
						.setRegistryName("faerie_dragon");
		// Suppliers are queued rather than values, so entity is read only when the framework calls
		// them, after the assignment above has run.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours; the egg shares the entity's
		// registry name and appears in the DNDMC spawns item group.
		elements.items.add(() -> new SpawnEggItem(entity, -15566403, -5242672,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("faerie_dragon"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and adds the mob's spawn entry only to those whose key
		// matches one of the four names; the flags just OR together, so a biome matching none is
		// skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:cherry_blosson_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 8, in groups of one to three, added to the biome's MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 3));
		}
		// Placement is checked on the ground against the heightmap that ignores leaves, using the
		// standard mob spawn rule, even though the mob flies once spawned.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: every CustomEntity is drawn with ModelFaerieDragon, a 0.5 shadow radius and
		// one fixed texture, whatever the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelFaerieDragon(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/faeriedragon.png");
					}
				});
	}
	/**
	 * A flying monster that can melee, shoot and retaliate; gravity, fall handling and movement
	 * are all overridden so it never walks or falls like a ground mob.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used for client-side spawns from a network packet; it takes its type from the static
		 * field, so it depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Kills award 7 experience, and AI is explicitly left on.
			field_70728_aV = 7;
			func_94061_f(false);
			// Replacing both the move controller and the navigator makes path targets anywhere in
			// 3D reachable; with only one replaced the mob would still plan or move as a walker.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this,this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wander target is a random point in a cube up to 16 blocks out from the current
			// position on each axis, including up and down, with a speed modifier of 1.2 and a
			// chance value of 20.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this,1.2D, 20){
						@Override
						protected Vec3d func_190864_f()
						{
							Random random = CustomEntity.this.func_70681_au();
							// nextFloat gives [0,1), so the offset is in [-16,16): for example
							// 0.75 gives (1.5 - 1) * 16 = 8 blocks past the current x.
							double dir_x = CustomEntity.this.field_70165_t + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
							double dir_y = CustomEntity.this.field_70163_u + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
							double dir_z = CustomEntity.this.field_70161_v + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
							return new Vec3d(dir_x, dir_y, dir_z);
						}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Retaliation is a target goal: when hurt, the mob targets its attacker and, through
			// the call with its own class, rallies others of the same class.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Shares priority 1 with wandering; it moves at 1.25 speed, fires every 20 ticks, and
			// shoots only within a range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 20, 10f));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Only defers to the parent, so drops are whatever the base class and loot setup give.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by registry name on each call, so they depend on those sound
			// events being registered under the dndmc namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:faeriedragonliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:faeriedragonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:faeriedragondeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		/**
		 * Left empty so falls never deal damage.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		/**
		 * Position values and the source entity are computed but not passed on; only the entity
		 * itself goes into the procedure's map under the key "entity".
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
		int x = (int) Math.floor(field_70165_t);
		int y = (int) Math.floor(field_70163_u);
		int z = (int) Math.floor(field_70161_v);
		Entity entity = this;
		Entity sourceentity = source.func_76346_g();
		{
			// The procedure runs before the parent damage handling, so it fires on every damage
			// call, including ones the parent then ignores.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			OniInvisibleProcedure.executeProcedure($_dependencies);
		}
			// The real damage result, and whether the hit landed, still comes from the parent.
			return super.func_70097_a(source, amount);
		}

		/**
		 * Movement speed 0.3, max health 14 and armour 15 are set only if present; attack damage
		 * and flying speed are registered first when missing, so the unconditional set calls after
		 * them never act on a null attribute.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * The ranged-attack callback from RangedAttackGoal; the distance factor is ignored and
		 * every shot is fired through EuphoriaBreathItem at the target.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			EuphoriaBreathItem.shoot(this, target);
		}

		/**
		 * Left empty so fall distance is never tracked from ground contact, which together with
		 * the empty fall handler keeps falls harmless.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		/**
		 * Ignores its argument and always passes true, so no caller can switch gravity back on.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		/**
		 * Re-asserts no-gravity after every tick's living update, so anything the parent tick
		 * changes is undone before the next tick.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * A box model on a 128 by 128 texture: eight parts, each with its own pivot, are built once
	 * and then rendered and posed every frame.
	 */
	public static class ModelFaerieDragon extends EntityModel {
		private final RendererModel head;
		private final RendererModel rightfront;
		private final RendererModel left_wing;
		private final RendererModel body;
		private final RendererModel rightback;
		private final RendererModel leftfront;
		private final RendererModel leftback;
		private final RendererModel right_wing;
		/**
		 * Each part gets a pivot in model units, then boxes given as texture u,v, box corner
		 * offset from the pivot, size in x,y,z, growth 0 and no mirroring; the wings are laid out
		 * as mirror images around x = 0 with pivots at -3 and 3.
		 */
		public ModelFaerieDragon() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 14.0F, -8.0F);
			head.field_78804_l.add(new ModelBox(head, 23, 7, -2.0F, -2.0F, -7.0F, 4, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 42, -2.0F, -4.0F, -3.0F, 5, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 51, -3.0F, -4.0F, -3.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 56, 2.0F, -3.0F, -4.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 48, -3.0F, -3.0F, -4.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 9, -2.0F, -3.0F, -4.0F, 4, 4, 4, 0.0F, false));

			rightfront = new RendererModel(this);
			rightfront.func_78793_a(2.0F, 19.0F, -4.0F);
			rightfront.field_78804_l.add(new ModelBox(rightfront, 30, 61, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));
			rightfront.field_78804_l.add(new ModelBox(rightfront, 47, 29, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false));

			left_wing = new RendererModel(this);
			left_wing.func_78793_a(-3.0F, 14.5F, 1.0F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 48, 48, -17.0F, -0.5F, -7.0F, 17, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 48, 45, -16.0F, -0.5F, -8.0F, 14, 1, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 52, 52, -13.0F, -0.5F, -6.0F, 5, 1, 8, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 44, 52, -13.0F, -0.5F, 4.0F, 5, 1, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 22, 14, -14.0F, -0.5F, 7.0F, 6, 0, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 22, 13, -14.0F, -0.5F, 8.0F, 6, 0, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 11, 9, -13.0F, -0.5F, 9.0F, 3, 0, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 1, -13.0F, -0.5F, 10.0F, 2, 0, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 34, 42, -14.0F, -0.5F, 9.0F, 1, 1, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 23, 0, -14.0F, -0.5F, -6.0F, 1, 1, 6, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 42, -15.0F, -0.5F, -6.0F, 1, 1, 5, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 48, 37, -16.0F, -0.5F, -6.0F, 1, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 49, 56, -18.0F, -0.5F, -6.0F, 2, 1, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 47, 24, -12.0F, -0.5F, 2.0F, 4, 1, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 24, 57, -16.0F, -0.5F, 12.0F, 2, 1, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 42, 0, -3.0F, -0.5F, -6.0F, 3, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 42, -8.0F, -0.5F, -6.0F, 3, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 48, 29, -5.0F, -0.5F, -6.0F, 2, 1, 13, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 21.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 22, -3.0F, -7.0F, -6.0F, 6, 5, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 0, -1.0F, -6.0F, 14.0F, 2, 2, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 27, 27, -1.0F, -6.0F, 29.0F, 2, 3, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 57, -1.0F, -5.0F, 33.0F, 2, 4, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 33, 47, -1.0F, -1.0F, 32.0F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -7.0F, 9.0F, 4, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 47, 19, -2.0F, -8.0F, -8.0F, 4, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.0F, -8.0F, -6.0F, 2, 3, 19, 0.0F, false));

			rightback = new RendererModel(this);
			rightback.func_78793_a(2.0F, 19.0F, 6.0F);
			rightback.field_78804_l.add(new ModelBox(rightback, 22, 61, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));
			rightback.field_78804_l.add(new ModelBox(rightback, 42, 5, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false));

			leftfront = new RendererModel(this);
			leftfront.func_78793_a(-2.0F, 19.0F, -4.0F);
			leftfront.field_78804_l.add(new ModelBox(leftfront, 16, 57, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));
			leftfront.field_78804_l.add(new ModelBox(leftfront, 42, 0, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false));

			leftback = new RendererModel(this);
			leftback.func_78793_a(-2.0F, 19.0F, 6.0F);
			leftback.field_78804_l.add(new ModelBox(leftback, 8, 57, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));
			leftback.field_78804_l.add(new ModelBox(leftback, 27, 22, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(3.0F, 14.5F, 1.0F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 23, 17, 0.0F, -0.5F, -7.0F, 17, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 48, 43, 2.0F, -0.5F, -8.0F, 14, 1, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 26, 52, 8.0F, -0.5F, -6.0F, 5, 1, 8, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 20, 47, 8.0F, -0.5F, 4.0F, 5, 1, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 18, 8.0F, -0.5F, 7.0F, 6, 0, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 17, 8.0F, -0.5F, 8.0F, 6, 0, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 11, 11, 10.0F, -0.5F, 9.0F, 3, 0, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 0, 11.0F, -0.5F, 10.0F, 2, 0, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 7, 29, 13.0F, -0.5F, 9.0F, 1, 1, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 22, 13.0F, -0.5F, -6.0F, 1, 1, 6, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 29, 14.0F, -0.5F, -6.0F, 1, 1, 5, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 48, 15.0F, -0.5F, -6.0F, 1, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 53, 16.0F, -0.5F, -6.0F, 2, 1, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 42, 10, 8.0F, -0.5F, 2.0F, 4, 1, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 26, 52, 14.0F, -0.5F, 12.0F, 2, 1, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 28, 37, 0.0F, -0.5F, -6.0F, 3, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 27, 22, 5.0F, -0.5F, -6.0F, 3, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 47, 15, 3.0F, -0.5F, -6.0F, 2, 1, 13, 0.0F, false));
		}

		/**
		 * Draws all eight parts at scale f5; the pose must already be set by the rotation method,
		 * as this only renders.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			head.func_78785_a(f5);
			rightfront.func_78785_a(f5);
			left_wing.func_78785_a(f5);
			body.func_78785_a(f5);
			rightback.func_78785_a(f5);
			leftfront.func_78785_a(f5);
			leftback.func_78785_a(f5);
			right_wing.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation angles, in radians, on one part in a single call.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x; modelRenderer.field_78796_g = y; modelRenderer.field_78808_h = z;
		}

		/**
		 * f and f1 are limb swing and swing amount, so with no movement f1 is 0 and every leg and
		 * wing returns to 0; f3 and f4 are head yaw and pitch in degrees.
		 */
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 57.295776 (180/π) converts degrees to radians: a 90-degree look gives
			// about 1.5708.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			// Front legs swing in opposite directions (cos(f) times f1 and its negative), and each
			// back leg copies the front leg on its own side.
			this.rightfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding π makes the right wing's value cos(x + π) = -cos(x), the negative of the
			// left's; since the wings mirror each other across x = 0, opposite roll angles give a
			// symmetric flap at 0.6662 times the swing rate.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rightback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}

}
