/*
 * Defines a flying hostile griffin mob for a Forge mod, with its entity type, spawn egg, mountain
 * biome spawns, client renderer and block model. initElements builds the static entity type first;
 * init, the packet constructor and the spawn egg all read that field, so it must run before them.
 * CustomEntity swaps in flying movement and navigation, sets up its AI goals and attributes, and
 * re-applies func_189654_d(true) on every func_70636_d call. On the client, registerModels ties
 * CustomEntity to a MobRenderer that draws ModelGriffon with a fixed texture, and ModelGriffon
 * swings legs, wings and head from the limb-swing and look angles.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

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
import net.minecraft.entity.passive.horse.HorseEntity;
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
public class GriffinEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member that builds or registers the griffin
	 * reads it afterwards.
	 */
	public static EntityType entity = null;
	public GriffinEntity(DndmcModElements instance) {
		super(instance, 538);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder passes CustomEntity::new both as the normal factory and as the custom client
		// factory, so clients build the entity through the FMLPlayMessages.SpawnEntity
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2.1f).func_206830_a("griffin")
				.setRegistryName("griffin"));
		// Both suppliers read the static field when they are called, not when they are added, so
		// they see the type assigned just above.
		elements.entities.add(() -> entity);
		// The spawn egg uses colours -1 and -1024, is placed in DNDMCSpawnsItemGroup.tab, and
		// shares the registry name "griffin" with the entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1024, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("griffin"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds a MONSTER spawn entry with weight 17 and groups of 1 to 3 to each biome whose
		// registry key matches one of five mountain names; all other biomes are left unchanged.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			if ((false) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))) || (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))) || (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))))
				biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 17, 1, 3));
		// Placement is registered once, after the loop, and applies to the type in every biome,
		// using ON_GROUND and the MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call of the factory builds a new MobRenderer and ModelGriffon, with 0.5f passed as
		// the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGriffon(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The texture path is fixed, so every griffin uses the same image whatever
					// entity is passed in.
					return new ResourceLocation("dndmc:textures/griffon.png");
				}
			};
		});
	}
	/**
	 * A MonsterEntity that moves with FlyingMovementController and FlyingPathNavigator and keeps
	 * func_189654_d forced to true.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on initElements having already set the static entity field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 24;
			func_94061_f(false);
			// Replacing both the movement controller and the navigator lets the goals below steer
			// the mob in all three axes.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority-1 MOVE goal: it starts when there is a target from func_70638_az and
			// func_70605_aq().func_75640_a() is false. It continues while that call is true and
			// the target is non-null and passes func_70089_S.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// Sends the controller to the func_174824_e(1) point of the target at speed 1.
					// No null check is needed because func_75250_a only starts the goal with a
					// target.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two func_174813_aQ boxes meet by func_72326_a, the mob strikes
					// through func_70652_k on every tick. Otherwise it re-aims only while
					// func_70068_e is under 16, so a farther target is followed only toward the
					// point set when the goal started.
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
			// Picks a wander point up to 16 blocks away on each axis, flight included. For
			// example, nextFloat 0.75 gives (0.75*2-1)*16 = 8 blocks, and 0.0 gives -16. Because
			// the y offset can be negative too, the point may lie below the mob.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.3, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.6, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Target goals go on field_70715_bh and are limited to horses (priority 5) and to
			// whatever hurt the mob (priority 7).
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, HorseEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Only calls super, so drops are whatever the parent class yields.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name in the Forge registry on every call, and the same
			// happens for the hurt and death sounds below.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * An empty override, so the inherited handling of distance and damageMultiplier never
		 * runs.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes are set only when they are already present and are skipped
			// silently otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(59);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// The next two attributes are registered through func_110140_aT().func_111150_b when
			// absent, so the set that follows always has an instance to write to.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * An empty override: the inherited handling of y, ground state, block state and position
		 * is dropped.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores the argument and always passes true to super, so no caller can set it to
			// false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies the value on each func_70636_d call, after super's work has run.
			this.func_189654_d(true);
		}
	}

	/**
	 * Block model made of eight RendererModel parts, each placed at a pivot and built from
	 * ModelBox cuboids with texture offsets.
	 */
	public static class ModelGriffon extends EntityModel {
		private final RendererModel Body;
		private final RendererModel Leg1A;
		private final RendererModel Leg2A;
		private final RendererModel Leg3A;
		private final RendererModel Leg4A;
		private final RendererModel Head;
		private final RendererModel wingright;
		private final RendererModel wingleft;

		public ModelGriffon() {
			// Both fields are set to 256, and the ModelBox texture offsets below (up to 0,99 and
			// 96,95) are laid out within that range.
			field_78090_t = 256;
			field_78089_u = 256;

			Body = new RendererModel(this);
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			// Besides the main box, the body has a thin 1 by 14 by 1 box attached behind it at z
			// 8.
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -6.0F, -9.0F, -20.0F, 12, 11, 26, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 18, 42, -0.5F, -7.0F, 8.0F, 1, 14, 1, 0.0F, false));

			Leg1A = new RendererModel(this);
			Leg1A.func_78793_a(4.0F, 13.0F, 13.0F);
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 48, 48, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 0, 15, -2.0F, 9.0F, -5.0F, 4, 2, 7, 0.0F, false));

			Leg2A = new RendererModel(this);
			Leg2A.func_78793_a(-4.0F, 13.0F, 13.0F);
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 0, 37, -2.0F, 9.0F, -5.0F, 4, 2, 7, 0.0F, false));
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 0, 46, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false));

			Leg3A = new RendererModel(this);
			Leg3A.func_78793_a(4.0F, 13.0F, -9.0F);
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 0, 67, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 50, 12, -2.0F, 8.0F, -3.0F, 4, 2, 6, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 21, 18, -2.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 21, 15, 1.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 20, 0, -1.0F, 9.0F, 3.0F, 1, 2, 1, 0.0F, false));

			Leg4A = new RendererModel(this);
			Leg4A.func_78793_a(-4.0F, 13.0F, -9.0F);
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 50, 0, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 48, 39, -2.0F, 8.0F, -3.0F, 4, 2, 6, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 19, 5, -2.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 16, 3, 1.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 16, 0, 0.0F, 9.0F, 3.0F, 1, 2, 1, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -4.0F, -11.0F);
			// This tilt is only the starting value: func_212844_a_ overwrites Head.field_78795_f
			// from headPitch on every call.
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 99, -4.0F, -5.0F, -8.0F, 8, 9, 10, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -2.0F, 1.5F, -6.0622F, 4, 7, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 66, 0, -3.0F, -3.634F, -9.634F, 6, 6, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 33, 67, -2.0F, -3.268F, -12.0F, 4, 5, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -1.0F, -2.5359F, -13.7321F, 2, 5, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 15, 15, -1.0F, -1.3039F, -14.5981F, 2, 5, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 15, -1.0F, -0.4378F, -15.0981F, 2, 5, 1, 0.0F, false));

			wingright = new RendererModel(this);
			wingright.func_78793_a(-6.0F, 2.0F, -3.0F);
			wingright.field_78804_l.add(new ModelBox(wingright, 48, 48, -10.0F, 0.0F, -6.0F, 10, 2, 28, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 0, 67, -12.0F, 0.0F, -6.0F, 2, 2, 29, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 95, 95, -13.0F, 0.0F, -5.0F, 1, 2, 29, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 81, 0, -14.0F, 0.0F, -4.0F, 1, 2, 29, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 96, 61, -15.0F, 0.0F, -2.0F, 1, 2, 28, 0.0F, false));

			wingleft = new RendererModel(this);
			wingleft.func_78793_a(6.0F, 2.0F, -3.0F);
			wingleft.field_78804_l.add(new ModelBox(wingleft, 0, 37, 0.0F, 0.0F, -6.0F, 10, 2, 28, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 48, 8, 10.0F, 0.0F, -6.0F, 2, 2, 29, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 64, 80, 12.0F, 0.0F, -5.0F, 1, 2, 29, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 33, 78, 13.0F, 0.0F, -4.0F, 1, 2, 29, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 96, 31, 14.0F, 0.0F, -2.0F, 1, 2, 28, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws all eight parts at the same scale, in order, with no other transform, so each
			// part's pose comes only from the angles set in func_212844_a_.
			Body.func_78785_a(scale);
			Leg1A.func_78785_a(scale);
			Leg2A.func_78785_a(scale);
			Leg3A.func_78785_a(scale);
			Leg4A.func_78785_a(scale);
			Head.func_78785_a(scale);
			wingright.func_78785_a(scale);
			wingleft.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly, in the order x, y, z.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Leg1A and Leg3A use +cos(limbSwing) and Leg2A and Leg4A use -cos(limbSwing), both
			// scaled by limbSwingAmount, so the two pairs swing in opposite phase. For example,
			// limbSwing 0 and amount 0.5 give +0.5 and -0.5.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing by 180/PI turns degrees into radians; for example, a netHeadYaw of 90 gives
			// about 1.5708.
			this.Head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.Head.field_78795_f = (headPitch / (180F / (float) Math.PI));
			// Adding PI flips the sign of the cosine, so the right wing's field_78808_h is always
			// the negative of the left wing's and the wings flap as mirror images.
			this.wingright.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.wingleft.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
