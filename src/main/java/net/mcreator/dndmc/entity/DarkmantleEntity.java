/*
 * Registers a flying hostile mob for the dndmc mod. initElements builds the EntityType into the
 * static entity field and queues it, along with a spawn egg, on the shared element lists. init
 * adds the mob to the MONSTER spawn list of five named biomes and registers its ground spawn
 * placement, while registerModels binds a client renderer. CustomEntity swaps in flying movement
 * and navigation, forces the func_189654_d flag to true, and runs its own priority-1
 * chase-and-strike goal ahead of stock goals. The static entity field is shared state read by
 * init, the egg supplier and the packet constructor, so initElements must run before any of them.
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
public class DarkmantleEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it.
	 */
	public static EntityType entity = null;
	/**
	 * Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent; 224
	 * is handed to the ModElement base unchanged.
	 */
	public DarkmantleEntity(DndmcModElements instance) {
		super(instance, 224);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the factory and as the custom client factory, resolving
		// to the (EntityType, World) and (SpawnEntity, World) constructors respectively; tracking
		// range is 64 with update interval 3 and velocity updates on, and both the type id and
		// registry name are "darkmantle".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f)).func_206830_a("darkmantle")
						.setRegistryName("darkmantle");
		// The suppliers read entity only when called, after the assignment above, and the spawn
		// egg is not constructed until its supplier runs.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6750208, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("darkmantle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's key is compared against five ids independently; any match sets the flag,
		// and biomes with no match are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// A weight of 13 with groups of 1 to 3, added once to each matching biome's MONSTER
			// list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 13, 1, 3));
		}
		// Registered once, outside the loop: ON_GROUND placement over the
		// MOTION_BLOCKING_NO_LEAVES heightmap, with MobEntity::func_223315_a as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer uses a 0.5f shadow, and its func_110775_a override ignores its argument, so
		// every instance gets the same texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDarkmantle(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/darkmantletexture.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet is ignored and the static entity type is used instead, so this path
		 * depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
			// Replaces the default movement controller and navigator with flying ones, which the
			// priority-1 goal below steers directly.
			field_70765_h = new FlyingMovementController(this);
			field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Claims the MOVE flag at priority 1, so while it runs, goals with a larger priority
			// number that also need MOVE are held off.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts only when func_70638_az() returns a target and
				// func_70605_aq().func_75640_a() is false.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Continues only while that controller flag is true and the target is non-null and
				// passes func_70089_S(); once the flag drops, the goal ends and can start again on
				// a later check, aiming afresh.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				// Aims the flying controller at the target's func_174824_e(1) point, passing 1 as
				// the last argument.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				// If the func_174813_aQ values of the two entities intersect per func_72326_a,
				// strikes with func_70652_k; otherwise it re-aims only while func_70068_e(target)
				// is below 16, and beyond that it keeps heading for the point chosen earlier.
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else if (CustomEntity.this.func_70068_e(livingentity) < 16) {
						Vec3d vec3d = livingentity.func_174824_e(1);
						CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
					}
				}
			});
			// Wandering with 1.2 and 20 passed in, but with the destination replaced by any point
			// in a cube 32 wide centred on the entity, vertical axis included.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds (nextFloat*2-1)*16, an offset in [-16, 16); e.g. nextFloat
					// 0.75 gives (1.5-1)*16 = 8, and 0.1 gives -12.8.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Both target goals go on field_70715_bh rather than field_70714_bg: player targeting
			// at 5, retaliation at 6.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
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
			// All three sound hooks look up the same "dndmc:darkmantleliving" id in the sound
			// registry on every call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Empty body, so none of the superclass handling runs; func_184231_a below is emptied the
		 * same way.
		 */
		@Override
		public void func_180430_e(float fl, float f) {
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState blockIn, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only when the base call already registered them.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// These two are registered on func_110140_aT() when missing, so the set on the
			// following line never dereferences null; keep the check, register, set order.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.5);
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores its argument and always passes true, so no caller can clear this flag
			// through the override.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-asserted every time, right after super.func_70636_d() runs.
			this.func_189654_d(true);
		}
	}

	public static class ModelDarkmantle extends EntityModel {
		private final RendererModel bone;
		/**
		 * Sets field_78090_t and field_78089_u to 128 and hangs all 32 boxes on one bone placed at
		 * (0, -40, 0); each ModelBox takes texture offsets, the corner x, y, z, then sizes, with
		 * zero inflation and no mirroring.
		 */
		public ModelDarkmantle() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, -40.0F, 0.0F);
			// The first eight boxes are centred slabs filling y -5 to 26; by height their widths
			// run 6, 8, 10, 12, then a 10-wide core 14 tall, then 12, 14 and 16.
			bone.field_78804_l.add(new ModelBox(bone, 0, 33, -6.0F, 3.0F, -6.0F, 12, 4, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 39, -5.0F, 7.0F, -5.0F, 10, 14, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 68, 0, -5.0F, 1.0F, -5.0F, 10, 2, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 55, -4.0F, -2.0F, -4.0F, 8, 3, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 66, -3.0F, -5.0F, -3.0F, 6, 3, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 63, -6.0F, 21.0F, -6.0F, 12, 2, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 17, -7.0F, 23.0F, -7.0F, 14, 2, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -8.0F, 25.0F, -8.0F, 16, 1, 16, 0.0F, false));
			// Ten 2x13x2 posts span y 37 to 50 and ten 7-tall end pieces span y 50 to 57, every
			// one sitting on the rim at x or z of -9 or 7.
			bone.field_78804_l.add(new ModelBox(bone, 56, 77, -9.0F, 37.0F, -1.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 49, 7.0F, 37.0F, -1.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 77, -9.0F, 37.0F, 5.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 28, 49, 7.0F, 37.0F, 5.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 49, 3.0F, 37.0F, 7.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 0, 3.0F, 37.0F, -9.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 0, -5.0F, 37.0F, 7.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, 37.0F, -9.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 77, -9.0F, 50.0F, 4.0F, 2, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 84, 12, -6.0F, 50.0F, 7.0F, 4, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 78, 41, 2.0F, 50.0F, 7.0F, 4, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 76, 77, 2.0F, 50.0F, -9.0F, 4, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 77, -6.0F, 50.0F, -9.0F, 4, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 33, 7.0F, 50.0F, 4.0F, 2, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 63, -9.0F, 50.0F, -2.0F, 2, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 33, 7.0F, 50.0F, -2.0F, 2, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 28, -9.0F, 50.0F, -8.0F, 2, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 17, 7.0F, 50.0F, -8.0F, 2, 7, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 56, 0, -9.0F, 37.0F, -7.0F, 2, 13, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 49, 7.0F, 37.0F, -7.0F, 2, 13, 2, 0.0F, false));
			// Four 11-tall panels from y 26 to 37 form a hollow ring: two along z at x -9 and 7,
			// two along x at z -9 and 7.
			bone.field_78804_l.add(new ModelBox(bone, 0, 49, -9.0F, 26.0F, -8.0F, 2, 11, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 1, 7.0F, 26.0F, -8.0F, 2, 11, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 76, -8.0F, 26.0F, -9.0F, 16, 11, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 68, 28, -8.0F, 26.0F, 7.0F, 16, 11, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws only the bone, scaled by f5; the other arguments are unused, so nothing
			// animates.
			bone.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z onto the given part's field_78795_f, field_78796_g and field_78808_h.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entityIn, float f, float f1, float f2, float f3, float f4, float f5) {
			// Defers to the superclass and sets no bone angles, so the model keeps its built pose.
			super.func_212844_a_(entityIn, f, f1, f2, f3, f4, f5);
		}
	}
}
