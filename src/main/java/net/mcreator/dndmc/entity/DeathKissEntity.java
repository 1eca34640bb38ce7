/*
 * Registers a hostile flying mob with Forge and wires up its behaviour, spawning and client
 * rendering. initElements builds the entity type and a spawn egg and queues both on the shared
 * elements lists. init, run at common setup, adds the type to every registered biome's monster
 * spawn list and sets its placement rule. registerModels, on the client only, binds CustomEntity
 * to a renderer drawing ModelDeathKiss. The static field entity ties these together: it stays null
 * until initElements runs, so the egg supplier, init and the packet constructor all rely on
 * initElements having run first.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DeathKissPlayerCollidesWithThisEntityProcedure;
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
public class DeathKissEntity extends DndmcModElements.ModElement {
	/**
	 * Assigned once in initElements, then read by the egg supplier, the biome loop, the placement
	 * rule and the packet constructor; any of these used earlier would see null.
	 */
	public static EntityType entity = null;
	public DeathKissEntity(DndmcModElements instance) {
		super(instance, 71);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The server factory and the client factory both construct CustomEntity, so both sides
		// build the same class. The type is classed as MONSTER, gets velocity updates, a tracking
		// range of 64 and an update interval of 3, and is named "death_kiss" both as built name
		// and as registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.3f)).func_206830_a("death_kiss")
						.setRegistryName("death_kiss");
		// Queued as a supplier, so the registry reads entity when it calls it, after the
		// assignment above rather than at queue time.
		elements.entities.add(() -> entity);
		// The two ints are the egg's two colours; read as RGB, -1 is 0xFFFFFF (white) and -65536
		// is 0xFF0000 (red).
		elements.items.add(() -> new SpawnEggItem(entity, -1, -65536, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("death_kiss"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// No biome is filtered out, so the mob joins the monster spawn list of every biome
		// registered by setup time; each entry has weight 2 and a group size of exactly 1 (min 1,
		// max 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Spawn placement uses the ON_GROUND rule on the MOTION_BLOCKING_NO_LEAVES heightmap
		// together with MobEntity's shared check, even though the mob itself flies.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call builds an anonymous MobRenderer with shadow size 0.5 that returns the same
		// fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDeathKiss(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/deathkiss.png");
				}
			};
		});
	}

	/**
	 * Flying monster whose own goals charge at targets, wander in three dimensions, pick Ankheg
	 * targets and retaliate; it also refuses one damage source and calls a procedure when a player
	 * touches it.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client through setCustomClientFactory; the packet is ignored and the shared
		 * static type is passed on, so this needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 50;
			func_94061_f(false);
			// Swapping in the flying controller and navigator makes every goal that moves the mob
			// steer it through the air instead of walking.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
			} @Override
		protected void func_184651_r() {
		super.func_184651_r();
			// Flies straight at the attack target and hits it on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
					{
						// Claims only the MOVE flag, so this priority-1 goal blocks the wander and
						// melee goals below it from moving the mob while it runs.
						this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
					}	public boolean func_75250_a() {
						// Start and continue are opposite checks on func_75640_a: the goal starts
						// only when the controller reports false and continues only while it
						// reports true and the target is alive, so each charge ends when that
						// report flips and may restart on the next check.
						if (CustomEntity.this.func_70638_az() != null
								&& !CustomEntity.this.func_70605_aq().func_75640_a()) {
							return true;
						} else {
							return false;
						}
					}public boolean func_75253_b() {
						return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
								&& CustomEntity.this.func_70638_az().func_70089_S();
					}public void func_75249_e() {
						// Aims the move controller at the target's func_174824_e(1) point at speed
						// 1, fixing the course for the charge.
						LivingEntity livingentity = CustomEntity.this.func_70638_az();
						Vec3d vec3d = livingentity.func_174824_e(1);
						CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
					}public void func_75246_d() {
						LivingEntity livingentity = CustomEntity.this.func_70638_az();
						// Bounding-box overlap is the trigger for func_70652_k on the target;
						// there is no separate reach check.
						if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
							CustomEntity.this.func_70652_k(livingentity);
						} else {
							double d0 = CustomEntity.this.func_70068_e(livingentity);
							// Re-aims only while func_70068_e returns under 16; farther out the
							// mob keeps the course set when the goal started.
							if (d0 < 16) {
								Vec3d vec3d = livingentity.func_174824_e(1);
								CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
							}
						}
					}
				});
			// Wanders to a random point up to 16 blocks away in every direction, including up and down
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
						@Override
						protected Vec3d func_190864_f() {
							// Each axis gets (r * 2 - 1) * 16 with r in [0, 1), an offset in [-16,
							// 16); for example r = 0.25 gives -8, so the x destination is the
							// current x minus 8.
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
			// The second selector holds target-choosing goals: this one looks only for
			// AnkhegEntity.CustomEntity instances, and HurtByTargetGoal below makes the mob turn
			// on whatever damages it.
			this.field_70715_bh
					.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the Forge sound registry each time
			// they are requested.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is refused before the superclass sees it; every other source
			// goes through unchanged.
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// After the superclass handling, only this entity is handed to the procedure, under
			// the key "entity"; the procedure decides what touching does.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(entity.field_70165_t);
			int y = (int) Math.floor(entity.field_70163_u);
			int z = (int) Math.floor(entity.field_70161_v);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DeathKissPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes get base values 0.3, 161 and 15 only if they already
			// exist; a missing one is left unset instead of failing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(161);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays off whatever value is passed
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// Calling the override above after each superclass update puts the flag back to true
			// every tick, even if the update changed it.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * Client model built from one bone holding every box, so the whole body renders and turns as a
	 * single piece.
	 */
	public static class ModelDeathKiss extends EntityModel {
		private final RendererModel bone;
		public ModelDeathKiss() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new RendererModel(this);
			// Pivot at (0, -12, 0): every box below is positioned relative to this point, and
			// rotations turn the model around it.
			bone.func_78793_a(0.0F, -12.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 43, -9.0F, -7.0F, -7.0F, 1, 14, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 1, 8.0F, -7.0F, -7.0F, 1, 14, 14, 0.0F, false));
			// The last constructor argument before the mirror flag grows the box by 4 on each
			// side, so this 8-wide cube spans -8 to 8 on every axis.
			bone.field_78804_l.add(new ModelBox(bone, 70, 49, -4.0F, -4.0F, -4.0F, 8, 8, 8, 4.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 71, -7.0F, -7.0F, -9.0F, 14, 14, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 58, 0, -7.0F, -7.0F, 8.0F, 14, 14, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 15, -6.0F, -6.0F, -10.0F, 12, 12, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 28, -6.0F, -6.0F, 9.0F, 12, 12, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 56, 9.0F, -6.0F, -6.0F, 1, 12, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, -7.0F, 8.0F, -7.0F, 14, 1, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -7.0F, -9.0F, -7.0F, 14, 1, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 49, -10.0F, -6.0F, -6.0F, 1, 12, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 36, -6.0F, 9.0F, -6.0F, 12, 1, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 30, -6.0F, -10.0F, -6.0F, 12, 1, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 78, 80, -5.0F, 10.0F, -1.0F, 2, 16, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 54, 80, 1.0F, 10.0F, -1.0F, 2, 17, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 70, 80, 4.0F, 10.0F, -5.0F, 2, 16, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 62, 80, -9.0F, 8.0F, -5.0F, 2, 16, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 37, -12.0F, -9.0F, -1.0F, 4, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 43, 10.0F, -7.0F, -1.0F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 20, -8.0F, -9.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 5, 9.0F, -7.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 73, 10.0F, 0.0F, -2.0F, 2, 24, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 73, -12.0F, -3.0F, -2.0F, 2, 20, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 39, -9.0F, 7.0F, -5.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 7, -5.0F, 26.0F, -1.0F, 3, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 30, -10.0F, 24.0F, -5.0F, 3, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 0, 0.0F, 27.0F, -1.0F, 3, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 30, 4.0F, 26.0F, -5.0F, 3, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -12.0F, 17.0F, -2.0F, 3, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 7, -16.0F, 11.0F, -1.0F, 3, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 73, -15.0F, -6.0F, -1.0F, 2, 17, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 49, 13.0F, -4.0F, -1.0F, 2, 17, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 43, -13.0F, -8.0F, -1.0F, 2, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 37, 12.0F, -6.0F, -1.0F, 2, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 13.0F, 13.0F, -1.0F, 3, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, 10.0F, 24.0F, -2.0F, 3, 5, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the single bone at scale f5; there are no other parts to render.
			bone.func_78785_a(f5);
		}

		/**
		 * Writes the three angles straight into the part's rotation fields, replacing whatever
		 * values they held.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides degrees by 180 / π to get radians; for example f3 = 90 gives about 1.5708.
			// f3 drives one rotation axis and f4 another, and both act on the whole bone.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
				}
	}

}
