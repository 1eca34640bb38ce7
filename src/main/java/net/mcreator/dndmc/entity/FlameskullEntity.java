/*
 * Defines a hostile flying skull mob and wires it into the game. The element constructor
 * subscribes to the mod event bus. initElements then builds the EntityType into the static field
 * and queues it with a spawn egg, init adds it to biome monster spawns, and registerModels binds a
 * renderer using ModelFlameskull. The static entity field is read by the packet constructor, the
 * egg and the spawn setup, so initElements must run before any of them. CustomEntity flies, picks
 * player targets, attacks in melee or through FireballSpellItem.shoot, and emits particles around
 * itself whenever its per-update method runs.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FireballSpellItem;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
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
public class FlameskullEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; each other use reads it only after that
	 * assignment.
	 */
	public static EntityType entity = null;
	public FlameskullEntity(DndmcModElements instance) {
		super(instance, 29);
		// Registering this instance is what lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Velocity updates are enabled and the client factory points at the packet constructor, so
		// clients can build the mob from a spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.7f, 1.9f).func_206830_a("flameskull")
				.setRegistryName("flameskull"));
		// The supplier defers reading entity until the registry asks for it, by which point the
		// assignment above has happened.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours in packed form; the egg reuses the name "flameskull"
		// but is registered as an item, not an entity.
		elements.items.add(() -> new SpawnEggItem(entity, -3355648, -16711936, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("flameskull"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Weight 12, groups of 1 to 3, added to the monster list of each biome in the Forge
		// registry at this moment; biomes registered later get no entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 1, 3));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the anonymous MobRenderer uses a fresh ModelFlameskull, a shadow size of
		// 0.5 and one fixed texture whatever entity it is handed.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new FlameskullEntity.ModelFlameskull(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/flameskull.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * The packet is ignored and the shared static type is used instead, so this depends on
		 * initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) 
		{
			super(type, world);
			field_70728_aV = 20;
			this.func_94061_f(false);
			// Both the movement controller and the navigator are replaced with flying versions, so
			// movement and pathing are not tied to the ground.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		protected void func_184651_r() {
			super.func_184651_r();
			
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
			// The empty class array excludes no attacker type from retaliation.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0D, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): a nextFloat of 0.75 gives (1.5 - 1) *
					// 16 = +8, and y is included so targets can lie above or below the mob.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Targets the nearest player; the two false flags turn off the sight check and the
			// nearby-only restriction.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Requires this class to implement IRangedAttackMob; moves at 1.25, uses an attack
			// interval of 20 ticks and a 10-block range, and calls the ranged attack method below
			// for each shot.
			this.field_70714_bg.func_75776_a(1,new RangedAttackGoal(this, 1.25D, 20, 10.0F));
		}
		
		   public CreatureAttribute func_70668_bt() {
		      return CreatureAttribute.field_223222_a_;
		   }
		   
		   protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		      super.func_213333_a(source, looting, recentlyHitIn);

		   }

		public SoundEvent func_184639_G() {
			// Looked up from the Forge sound registry by name on every call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flameskullliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every call returns the same sound as the method
			// above.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flameskullliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flameskulldeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * Left empty, so distance and damageMultiplier have no effect on this mob.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if super already registered them; otherwise
			// they are skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// The last two are registered when absent, so the unguarded set on the next line
			// cannot dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.6);
		}
		
		   /**
		    * The IRangedAttackMob callback driven by RangedAttackGoal; distanceFactor is ignored,
		    * and the mob and target go straight to FireballSpellItem.shoot.
		    */
		   public void func_82196_d(LivingEntity target, float distanceFactor) {
			      FireballSpellItem.shoot(this, target);
			      }
		   
		   protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		   }

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is discarded and true is always forwarded, so no caller can clear this
			// flag.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserted after the superclass step, so the flag holds even if that step changed
			// it.
			this.func_189654_d(true);
			World world = this.field_70170_p;
			// The coordinates are floored, so for x = -3.7 the particles spread over -4 to -3
			// rather than -3 to -2.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				Random random = this.field_70146_Z;
				// Five particles per call, each placed at a random point inside the one-block cube
				// at the floored position.
				for (int l = 0; l < 5; ++l) {
					double d0 = (double) x + random.nextFloat();
					double d1 = (double) y + random.nextFloat();
					double d2 = (double) z + random.nextFloat();
					int i1 = random.nextInt(2) * 2 - 1;
					// Each velocity component lies in [-0.25, 0.25): a nextFloat of 0.9 gives (0.9
					// - 0.5) * 0.5 = 0.2.
					double d3 = ((double) random.nextFloat() - 0.5D) * 0.5D;
					double d4 = ((double) random.nextFloat() - 0.5D) * 0.5D;
					double d5 = ((double) random.nextFloat() - 0.5D) * 0.5D;
					world.func_195594_a(ParticleTypes.field_218421_R, d0, d1, d2, d3, d4, d5);
				}
			}
		}
	}

	public static class ModelFlameskull extends EntityModel {
		/**
		 * The only part; every box hangs off it, so rendering or rotating it moves the whole
		 * model.
		 */
		private final RendererModel skull;

		public ModelFlameskull() {
			field_78090_t = 128;
    		field_78089_u = 128;

			skull = new RendererModel(this);
			// Box coordinates are relative to this pivot, so the first box spanning y -21 to -11
			// ends up at 3 to 13 in model space.
			skull.func_78793_a(0.0F, 24.0F, 0.0F);
			// Arguments are texture u and v, then corner x, y, z, then the size on each axis; this
			// box is 13 by 10 by 12 starting at (-6, -21, -6).
			skull.field_78804_l.add(new ModelBox(skull, 0, 0, -6.0F, -21.0F, -6.0F, 13, 10, 12, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 33, 22, -5.0F, -22.0F, -5.0F, 11, 1, 10, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 0, 22, -5.0F, -7.0F, -6.0F, 11, 2, 11, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 0, 35, -5.0F, -5.0F, -5.0F, 10, 1, 9, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 38, 38, -5.0F, -11.0F, -1.0F, 11, 4, 6, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 0, 35, -1.0F, -16.0F, -7.0F, 3, 5, 1, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 0, 0, 0.0F, -17.0F, -7.0F, 1, 1, 1, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 29, 35, -5.0F, -8.0F, -6.0F, 11, 1, 1, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 33, 27, -5.0F, -8.0F, -5.0F, 1, 1, 4, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 33, 22, 5.0F, -8.0F, -5.0F, 1, 1, 4, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 0, 27, 5.0F, -11.0F, -5.0F, 1, 1, 4, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 0, 22, 5.0F, -10.0F, -5.0F, 1, 1, 4, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 0, 6, -5.0F, -10.0F, -6.0F, 1, 1, 5, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 0, 0, -5.0F, -11.0F, -6.0F, 1, 1, 5, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 38, 2, -4.0F, -11.0F, -6.0F, 10, 1, 1, 0.0F, false));
			skull.field_78804_l.add(new ModelBox(skull, 38, 0, -4.0F, -10.0F, -6.0F, 10, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the final float reaches the skull's render call.
			skull.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180 / π converts degrees to radians, so 90 becomes about 1.571; f3 goes
			// to the field setRotationAngle treats as y, and f4 to the one it treats as x.
			this.skull.field_78796_g = f3 / (180F / (float) Math.PI);
			this.skull.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}
}
