/*
 * Registers a creature for the dndmc mod and its client model. initElements builds the EntityType
 * and a spawn egg, init adds the type to the CREATURE spawn lists of the named biomes and sets
 * ON_GROUND placement, and registerModels binds a MobRenderer that draws ModelPegasus with one
 * fixed texture. The static entity field is shared by every part: initElements must run before the
 * biome setup, the egg supplier or any client spawn packet reads it. CustomEntity swaps in flying
 * movement and path navigation, forces func_189654_d(true) on every func_70636_d call, and when
 * func_184207_aI() holds, takes its direction from the first entity in func_184188_bt().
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
import net.minecraft.entity.CreatureEntity;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class PegasusEntity extends DndmcModElements.ModElement {
	/**
	 * Set once by initElements and read by everything else in this file; it stays null until then,
	 * so any earlier use gets null.
	 */
	public static EntityType entity = null;

	public PegasusEntity(DndmcModElements instance) {
		// Registering this instance on the mod event bus is what delivers ModelRegistryEvent to
		// the @SubscribeEvent method registerModels.
		super(instance, 162);

		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and as the client factory; the
		// client path goes through the packet constructor, which reads the static entity field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("pegasus")
				.setRegistryName("pegasus"));
		// The supplier reads the static field only when it is invoked, so it must be called after
		// the assignment above.
		elements.entities.add(() -> entity);
		// The egg is built lazily from the same static type and placed in the DNDMCSpawnsItemGroup
		// tab.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -4543830,
						new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("pegasus"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is compared against a fixed list; a match sets the flag, and a
		// second match changes nothing.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:cherry_blosson_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:cherry_blosson_forest")))
				biomeCriteria = true;
			// A ResourceLocation with no namespace uses "minecraft", so these entries match the
			// base game biomes by path.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Biome.SpawnListEntry takes a weight of 20 and a group size from 1 to 5.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 5));
		}
		// Placement is registered once, outside the loop, whether or not any biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f argument is the renderer's shadow size; the anonymous subclass only
			// overrides the texture lookup.
			return new MobRenderer(renderManager, new ModelPegasus(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/pegasus.png");
				}
			};
		});
	}
	/**
	 * Server-side and client-side instance of the creature; AI goals, attributes, sounds and
	 * steering are all defined here.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client spawn constructor: it ignores the packet and delegates with the static entity
		 * type, so initElements must have set that field first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 12;
			func_94061_f(false);
			// Replacing the movement controller and navigator lets the goals below target points
			// in three dimensions instead of walking paths.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers run first in a goal selector, so this melee goal outranks the
			// custom goal at 2 when both want to run.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));

			// Flies straight at the current attack target
			this.field_70714_bg.func_75776_a(2, new Goal() {
				{
					// Claiming only the MOVE flag lets look goals run alongside this one.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {

					// Starts only while func_70638_az() is non-null and
					// func_70605_aq().func_75640_a() is false, which is the opposite of the flag
					// func_75253_b requires to keep going.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					// The tick below dereferences func_70638_az() without a check, so this
					// non-null test is what keeps it from failing.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					// The target point comes from func_174824_e(1) on the target, with speed 1.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the check between the two func_174813_aQ() values passes, func_70652_k
					// is called on the target instead of moving.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ()))
						CustomEntity.this.func_70652_k(livingentity);
					else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						// The move point is refreshed only while d0 is below 16; farther away the
						// last point set by func_75249_e or an earlier tick stands.
						if (d0 < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Speed 0.8 and chance 20 are passed to RandomWalkingGoal; only the choice of
			// destination is replaced.
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis moves by (nextFloat*2-1)*16, an offset in [-16, 16); for example
					// nextFloat 0.75 gives 0.5*16 = 8 blocks. The vertical axis uses the same
					// range, so targets can lie above or below.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// This goal goes into the second selector field, field_70715_bh, while every other
			// goal goes into field_70714_bg.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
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
			// Each call looks the sound up in the Forge registry by name, and the result is cast
			// to SoundEvent.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// Whatever super returns is discarded; the method always calls func_184220_m on the
			// player with this entity and returns true.
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			sourceentity.func_184586_b(hand);
			Entity entity = this;
			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the parent already registered them, so a
			// missing one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(59);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// The last two attributes are registered when absent, so the unconditional sets that
			// follow never get null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		public void func_213352_e(Vec3d dir) {
			// Takes the first entry of func_184188_bt(), or null when the list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

			// The first branch reads entity's fields without a check, so it needs a non-null
			// entity whenever func_184207_aI() is true.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// The pitch copied from entity is halved, so a value of 40 becomes 20.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;

				// Movement input is forwarded only when entity is a LivingEntity; the angle and
				// step fields above are still updated for other entity types.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;

					// The strafe and forward values are passed as x and z of the direction vector,
					// with y fixed at 0.
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}

				this.field_184618_aE = this.field_70721_aZ;
				double dx = this.field_70165_t - this.field_70169_q;
				double dz = this.field_70161_v - this.field_70166_s;
				// speed is the MathHelper.func_76133_a result for dx*dx+dz*dz, times 4, capped at
				// 1 on the next lines; a result of 0.1 gives 0.4.
				float speed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

				if (speed > 1.0F) {
					speed = 1.0F;
				}

				// field_70721_aZ moves 40% of the way toward speed on each call; starting from 0
				// with speed 0.4, it becomes 0.16.
				this.field_70721_aZ += (speed - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// With no match in func_184207_aI(), the values are reset and the incoming dir
				// goes straight to the parent.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Any argument is replaced with true, so callers cannot switch this setting off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Applying it again after the parent's update means the setting holds even if the
			// parent changed it during that update.
			this.func_189654_d(true);
		}
	}

	/**
	 * Block model drawn by the renderer: eight top-level parts, each with its own pivot; the legs
	 * and wings are swung in func_212844_a_.
	 */
	public static class ModelPegasus extends EntityModel<Entity> {
		private final RendererModel Body;
		private final RendererModel Leg1A;
		private final RendererModel Leg2A;
		private final RendererModel Leg3A;
		private final RendererModel Leg4A;
		private final RendererModel Head;
		private final RendererModel wingright;
		private final RendererModel wingleft;

		public ModelPegasus() {
			// Both fields are set to 128, and the texture offsets in the ModelBox calls below fall
			// inside that range.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new RendererModel(this);
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -5.0F, -8.0F, -20.0F, 10, 10, 22, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 76, -1.5F, -7.0F, 0.0F, 3, 14, 4, 0.0F, false));

			Leg1A = new RendererModel(this);
			Leg1A.func_78793_a(3.0F, 13.0F, 9.0F);
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 14, 78, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg2A = new RendererModel(this);
			Leg2A.func_78793_a(-3.0F, 13.0F, 9.0F);
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 76, 56, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg3A = new RendererModel(this);
			Leg3A.func_78793_a(3.0F, 13.0F, -9.0F);
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 73, 76, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg4A = new RendererModel(this);
			Leg4A.func_78793_a(-3.0F, 13.0F, -9.0F);
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 57, 76, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -4.0F, -11.0F);
			// 0.5236 radians is about 30 degrees about x and is set once here; func_212844_a_
			// never changes the head.
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 72, 28, -3.0F, -5.0F, -6.0F, 6, 5, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 15, 0, 1.5F, -7.366F, -0.644F, 2, 3, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -2.0F, -3.5F, -6.0622F, 4, 12, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.5F, -7.366F, -0.644F, 2, 3, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 30, 85, -1.0F, -5.4019F, 0.3038F, 2, 16, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 74, 0, -2.0F, -5.0F, -11.0F, 4, 5, 5, 0.0F, false));

			wingright = new RendererModel(this);
			wingright.func_78793_a(-5.0F, 3.0F, -3.0F);
			// The right wing mirrors the left in x: for example, this box spans -10 to 0, while
			// the left one spans 0 to 10, with pivots at -5 and +5.
			wingright.field_78804_l.add(new ModelBox(wingright, 0, 47, -10.0F, 0.0F, -6.0F, 10, 2, 12, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 41, 41, -24.0F, 0.0F, -7.0F, 14, 2, 13, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 15, 63, -25.0F, 0.0F, -6.0F, 1, 2, 13, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 61, 61, -26.0F, 0.0F, -5.0F, 1, 2, 13, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 0, 61, -27.0F, 0.0F, -4.0F, 1, 2, 13, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 31, 71, -28.0F, 0.0F, -2.0F, 1, 2, 12, 0.0F, false));

			wingleft = new RendererModel(this);
			wingleft.func_78793_a(5.0F, 3.0F, -3.0F);
			wingleft.field_78804_l.add(new ModelBox(wingleft, 42, 0, 0.0F, 0.0F, -6.0F, 10, 2, 12, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 0, 32, 10.0F, 0.0F, -7.0F, 14, 2, 13, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 46, 58, 24.0F, 0.0F, -6.0F, 1, 2, 13, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 31, 56, 25.0F, 0.0F, -5.0F, 1, 2, 13, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 51, 19, 26.0F, 0.0F, -4.0F, 1, 2, 13, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 66, 14, 27.0F, 0.0F, -2.0F, 1, 2, 12, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// No part is a child of another, so each one turns about its own pivot and all eight
			// must be drawn here.
			Body.func_78785_a(f5);
			Leg1A.func_78785_a(f5);
			Leg2A.func_78785_a(f5);
			Leg3A.func_78785_a(f5);
			Leg4A.func_78785_a(f5);
			Head.func_78785_a(f5);
			wingright.func_78785_a(f5);
			wingleft.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly, overwriting any earlier angle.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Every angle is scaled by f1, so with f1 = 0 all legs and wings rest at 0 whatever f
			// is. Leg1A uses the same argument as Leg2A and Leg4A but with factor -1, so it swings
			// opposite them.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Leg3A runs at rate 0.6662 with an offset of pi, unlike the other legs at rate 1.0.
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + ((float) Math.PI)) * 1.0F * f1;
			// Both wings get the same value about z, computed from the same f*0.6662.
			this.wingright.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.wingleft.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
