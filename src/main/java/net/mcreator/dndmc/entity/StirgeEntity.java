/*
 * Defines a hostile flying mob registered as "stirge", along with its spawn egg, its spawn rules
 * and its client-side model. initElements builds the EntityType into the static field entity, and
 * the spawn-egg supplier, init, the packet constructor and the renderer all depend on that value.
 * The suppliers only read it when they are invoked, but init and the packet constructor read it
 * directly, so initElements must have run first or they get null. CustomEntity swaps in flying
 * movement and navigation, stacks its own goals with stock ones, fixes attributes and sounds, and
 * hands player collisions to StirgePlayerCollidesWithThisEntityProcedure. ModelStirge draws ten
 * box parts and swings the wings and arms as the mob moves.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.StirgePlayerCollidesWithThisEntityProcedure;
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

@DndmcModElements.ModElement.Tag
public class StirgeEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed and shared by every user in this file; it stays null until initElements assigns
	 * it.
	 */
	public static EntityType entity = null;

	public StirgeEntity(DndmcModElements instance) {
		super(instance, 271);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory CustomEntity::new resolves to the packet constructor, so clients
		// build the mob through that path. Tracking range 64, update interval 3 and velocity
		// updates apply to syncing this type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("stirge").setRegistryName("stirge");
		// The lambda reads entity when the registry invokes it, not when this line runs, so it
		// sees the value assigned just above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is built lazily for the same reason and shares the name "stirge" with the
		// entity; they sit in separate registries. It is placed in DNDMCSpawnsItemGroup.tab.
		elements.items
				.add((Supplier<Item>) () -> new SpawnEggItem(entity, -8834510, -12772346, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("stirge"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared with five ResourceLocations that carry no
		// namespace, so they resolve to the default namespace. Any single match sets the flag.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			// Biomes matching none of the five names get no spawn entry.
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry with weight 18 and a group size of 3 to 12. Because it is
			// appended inside the loop, running init twice would add a duplicate entry to each
			// matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 18, 3, 12));
		}
		// Ground placement checked against the MOTION_BLOCKING_NO_LEAVES heightmap, using
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. An anonymous MobRenderer with a 0.5 shadow size draws ModelStirge and
		// always returns the same texture path, whatever entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelStirge(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/stirge.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and builds the mob from the static type, so entity must
		 * already be set on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Replacing field_70765_h and field_70699_by with flying versions means every goal that
		 * steers through them, including the custom charge goal below, moves the mob through the
		 * air rather than along the ground.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority-1 charge goal claiming the MOVE flag. It starts only when func_70638_az is
			// non-null and func_70605_aq().func_75640_a() is false. It keeps running only while
			// func_75640_a() is true and the target passes func_70089_S, so whether it lasts past
			// its first check depends on that state changing after start.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				// On start, aims the controller at the target's func_174824_e(1) position at speed
				// 1.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				// Each tick, when the two func_174813_aQ boxes intersect it calls func_70652_k on
				// the target. Otherwise it re-aims at the target only when func_70068_e is below
				// 16; for values of 16 or more it leaves the current aim unchanged.
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wander goal at speed 1.2 with chance 20. The overridden target picks a point within
			// 16 blocks on every axis, vertical included, which the flying navigator can reach.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat is in [0,1), so each offset lies in [-16,16). For example, 0.75
					// gives (1.5 - 1) * 16 = +8, and 0.25 gives -8.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Lower numbers rank first, so the charge and wander goals outrank this melee goal
			// (speed 1.5, false), swimming and random looking.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// The target selector picks nearby players (false, false) at priority 6 and retaliates
			// against attackers at priority 7.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each sound is looked up by registry name on every call. Both the hurt sound and
		 * func_184615_bR use "dndmc:stirgehurt".
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:stirgelivin"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:stirgehurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:stirgehurt"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Empty override, so the inherited behaviour for this call never runs and both arguments
		 * are discarded.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		/**
		 * Runs the inherited handling first, then calls the procedure with a map whose only key is
		 * "entity", holding this mob.
		 */
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				StirgePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * For the first three attributes the base value is set only if the attribute exists: 0.3,
		 * 8 and 10. field_111264_e and field_193334_e are registered when missing before their
		 * bases are set to 3 and 0.3, so the unguarded calls on them never dereference null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * Empty override: the inherited handling for this call is skipped entirely.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * Whatever the caller passes is ignored, and true is always forwarded to the superclass.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		/**
		 * Re-applies func_189654_d(true) after every super tick, so anything in that tick that set
		 * the flag otherwise is undone before the next one.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * Ten parts, each with a pivot set by func_78793_a and ModelBox cuboids given as texture U/V,
	 * then origin x/y/z, then size, with no inflation and no mirroring.
	 */
	public static class ModelStirge extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftarm1;
		private final RendererModel leftarm2;
		private final RendererModel rightarm1;
		private final RendererModel rightarm2;
		private final RendererModel leftwing1;
		private final RendererModel rightwing1;
		private final RendererModel leftwing2;
		private final RendererModel rightwing2;

		public ModelStirge() {
			// Both values are 64, and every box's texture offset is read against them.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 4.0F, -1.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 39, -1.0F, -3.0F, -9.0F, 2, 2, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 31, -2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 14, -1.0F, -2.0F, -13.0F, 2, 2, 5, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 13.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -9.0F, -1.0F, 6, 11, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 16, -2.0F, 2.0F, 0.0F, 4, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 12, -1.0F, 4.0F, -8.0F, 2, 1, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 40, -1.0F, 5.0F, -6.0F, 2, 1, 7, 0.0F, false));

			leftarm1 = new RendererModel(this);
			leftarm1.func_78793_a(-3.0F, 6.0F, 1.0F);
			leftarm1.field_78804_l.add(new ModelBox(leftarm1, 48, 23, -4.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F, false));
			leftarm1.field_78804_l.add(new ModelBox(leftarm1, 36, 14, -5.0F, -1.0F, -7.0F, 2, 2, 7, 0.0F, false));
			leftarm1.field_78804_l.add(new ModelBox(leftarm1, 47, 15, -5.0F, 0.0F, -10.0F, 2, 1, 4, 0.0F, false));
			leftarm1.field_78804_l.add(new ModelBox(leftarm1, 47, 10, -5.0F, -2.0F, -10.0F, 2, 1, 4, 0.0F, false));

			// Shares leftarm1's pivot (-3, 6, 1), but its boxes sit 5 units lower (y 4 instead of
			// -1), so both arm pairs rotate around the same point.
			leftarm2 = new RendererModel(this);
			leftarm2.func_78793_a(-3.0F, 6.0F, 1.0F);
			leftarm2.field_78804_l.add(new ModelBox(leftarm2, 12, 48, -4.0F, 4.0F, -1.0F, 4, 2, 2, 0.0F, false));
			leftarm2.field_78804_l.add(new ModelBox(leftarm2, 29, 33, -5.0F, 4.0F, -7.0F, 2, 2, 7, 0.0F, false));
			leftarm2.field_78804_l.add(new ModelBox(leftarm2, 40, 47, -5.0F, 5.0F, -10.0F, 2, 1, 4, 0.0F, false));
			leftarm2.field_78804_l.add(new ModelBox(leftarm2, 46, 0, -5.0F, 3.0F, -10.0F, 2, 1, 4, 0.0F, false));

			rightarm1 = new RendererModel(this);
			rightarm1.func_78793_a(3.0F, 6.0F, 1.0F);
			rightarm1.field_78804_l.add(new ModelBox(rightarm1, 0, 48, 0.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F, false));
			rightarm1.field_78804_l.add(new ModelBox(rightarm1, 18, 31, 3.0F, -1.0F, -7.0F, 2, 2, 7, 0.0F, false));
			rightarm1.field_78804_l.add(new ModelBox(rightarm1, 32, 46, 3.0F, 0.0F, -10.0F, 2, 1, 4, 0.0F, false));
			rightarm1.field_78804_l.add(new ModelBox(rightarm1, 11, 40, 3.0F, -2.0F, -10.0F, 2, 1, 4, 0.0F, false));

			rightarm2 = new RendererModel(this);
			rightarm2.func_78793_a(3.0F, 6.0F, 1.0F);
			rightarm2.field_78804_l.add(new ModelBox(rightarm2, 47, 39, 0.0F, 4.0F, -1.0F, 4, 2, 2, 0.0F, false));
			rightarm2.field_78804_l.add(new ModelBox(rightarm2, 0, 30, 3.0F, 4.0F, -7.0F, 2, 2, 7, 0.0F, false));
			rightarm2.field_78804_l.add(new ModelBox(rightarm2, 11, 30, 3.0F, 5.0F, -10.0F, 2, 1, 4, 0.0F, false));
			rightarm2.field_78804_l.add(new ModelBox(rightarm2, 10, 17, 3.0F, 3.0F, -10.0F, 2, 1, 4, 0.0F, false));

			// Wing pairs differ only in pivot height: 5 for the upper pair and 13 for the lower.
			// Left boxes extend to negative x and right boxes to positive x.
			leftwing1 = new RendererModel(this);
			leftwing1.func_78793_a(-3.0F, 5.0F, 4.0F);
			leftwing1.field_78804_l.add(new ModelBox(leftwing1, 26, 7, -11.0F, -3.0F, 0.0F, 11, 6, 1, 0.0F, false));
			leftwing1.field_78804_l.add(new ModelBox(leftwing1, 36, 51, -12.0F, -2.0F, 0.0F, 1, 7, 1, 0.0F, false));
			leftwing1.field_78804_l.add(new ModelBox(leftwing1, 17, 2, -11.0F, 3.0F, 0.0F, 1, 1, 1, 0.0F, false));
			leftwing1.field_78804_l.add(new ModelBox(leftwing1, 44, 45, -10.0F, -4.0F, 0.0F, 7, 1, 1, 0.0F, false));

			rightwing1 = new RendererModel(this);
			rightwing1.func_78793_a(3.0F, 5.0F, 4.0F);
			rightwing1.field_78804_l.add(new ModelBox(rightwing1, 24, 24, 0.0F, -3.0F, 0.0F, 11, 6, 1, 0.0F, false));
			rightwing1.field_78804_l.add(new ModelBox(rightwing1, 32, 51, 11.0F, -2.0F, 0.0F, 1, 7, 1, 0.0F, false));
			rightwing1.field_78804_l.add(new ModelBox(rightwing1, 17, 0, 10.0F, 3.0F, 0.0F, 1, 1, 1, 0.0F, false));
			rightwing1.field_78804_l.add(new ModelBox(rightwing1, 44, 43, 3.0F, -4.0F, 0.0F, 7, 1, 1, 0.0F, false));

			leftwing2 = new RendererModel(this);
			leftwing2.func_78793_a(-3.0F, 13.0F, 4.0F);
			leftwing2.field_78804_l.add(new ModelBox(leftwing2, 0, 23, -11.0F, -3.0F, 0.0F, 11, 6, 1, 0.0F, false));
			leftwing2.field_78804_l.add(new ModelBox(leftwing2, 28, 48, -12.0F, -2.0F, 0.0F, 1, 7, 1, 0.0F, false));
			leftwing2.field_78804_l.add(new ModelBox(leftwing2, 0, 2, -11.0F, 3.0F, 0.0F, 1, 1, 1, 0.0F, false));
			leftwing2.field_78804_l.add(new ModelBox(leftwing2, 29, 44, -10.0F, -4.0F, 0.0F, 7, 1, 1, 0.0F, false));

			rightwing2 = new RendererModel(this);
			rightwing2.func_78793_a(3.0F, 13.0F, 4.0F);
			rightwing2.field_78804_l.add(new ModelBox(rightwing2, 22, 0, 0.0F, -3.0F, 0.0F, 11, 6, 1, 0.0F, false));
			rightwing2.field_78804_l.add(new ModelBox(rightwing2, 24, 48, 11.0F, -2.0F, 0.0F, 1, 7, 1, 0.0F, false));
			rightwing2.field_78804_l.add(new ModelBox(rightwing2, 0, 0, 10.0F, 3.0F, 0.0F, 1, 1, 1, 0.0F, false));
			rightwing2.field_78804_l.add(new ModelBox(rightwing2, 29, 42, 3.0F, -4.0F, 0.0F, 7, 1, 1, 0.0F, false));
		}

		/**
		 * Only f5 is used; it is passed to all ten parts in a fixed order, and the other arguments
		 * are ignored.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			leftarm1.func_78785_a(f5);
			leftarm2.func_78785_a(f5);
			rightarm1.func_78785_a(f5);
			rightarm2.func_78785_a(f5);
			leftwing1.func_78785_a(f5);
			rightwing1.func_78785_a(f5);
			leftwing2.func_78785_a(f5);
			rightwing2.func_78785_a(f5);
		}

		/**
		 * Writes three rotation fields of one part directly, overwriting whatever func_212844_a_
		 * set there.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f3 and f4 are divided by 180/π, so 90 becomes about 1.5708 for the head's two angles.
		 * Wings swing on field_78796_g and arms on field_78795_f, all from func_76134_b(f *
		 * 0.6662) times f1. Right-side parts add π to the phase and left-side parts do not. When
		 * f1 is 0, all eight limb angles become 0.
		 */
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leftwing2.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rightwing2.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rightarm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rightwing1.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftarm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rightarm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftwing1.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.leftarm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
