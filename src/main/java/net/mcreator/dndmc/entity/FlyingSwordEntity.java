/*
 * Defines a hostile flying mob as a mod element. initElements builds the entity type, stores it in
 * the static entity field and queues the type and a spawn egg for registration. init then adds the
 * type to every registered biome's monster spawns and sets its spawn placement. On the client,
 * registerModels wires a renderer that draws Modelflyingsword with a fixed texture. The static
 * entity field is read by init, the packet constructor and the registration suppliers, so
 * initElements must run before any of them.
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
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
public class FlyingSwordEntity extends DndmcModElements.ModElement {
	/**
	 * Assigned once in initElements and null until then, so nothing that reads it may run earlier.
	 */
	public static EntityType entity = null;
	public FlyingSwordEntity(DndmcModElements instance) {
		super(instance, 2);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<FlyingSwordEntity.CustomEntity>func_220322_a(FlyingSwordEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("flying_sword").setRegistryName("flying_sword");
		// These suppliers read the static field when they are invoked, not when they are added, so
		// they return the type assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13434676, -6750208, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("flying_sword"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each biome gets an entry of weight 2 spawning groups of exactly one, and the loop
			// covers every registered biome, so the mob can appear wherever monsters spawn.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Because of @OnlyIn this method exists only on the client; the 0.5f passed to MobRenderer
		// is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelflyingsword(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/fswordtexture.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn path: the packet is ignored and the type comes from the static field,
			// which initElements must already have set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Swapping in the flying movement controller and path navigator lets the entity follow
			// move targets and paths in three dimensions instead of along the ground.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// This goal claims only the MOVE flag, so it excludes other movement goals while it
			// runs but can run alongside goals that use other flags.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// The start test needs func_75640_a() to be false, while func_75253_b needs it
					// to be true, so starting and continuing depend on opposite states of the move
					// helper.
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

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// The target's position from func_174824_e(1) becomes the flying move helper's
					// destination at speed 1.
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Overlapping bounding boxes count as contact and trigger func_70652_k;
					// otherwise the goal only re-aims when the target is close.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						// The distance is squared, so 4 * 4 = 16 means within 4 blocks: a target 3
						// blocks away gives 9 < 16 and the aim point is refreshed, while one 5
						// blocks away gives 25 and it is not.
						if (distanceSq < 4 * 4) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (nextFloat * 2 - 1) * 16, which falls in [-16, 16); for
					// example, nextFloat 0.75 gives 0.5 * 16 = 8 blocks. The y axis is included,
					// so wander points can lie above or below the entity.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The nearest player at priority 5 and, at priority 6, whoever hurt the entity supply
			// the target that the movement and attack goals read.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Because this runs after super, the single stack of Items.field_151040_l is added on
			// every call, on top of whatever super drops.
			this.func_199701_a_(new ItemStack(Items.field_151040_l, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flyingswordhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flyingsworddeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * The empty body discards the call, so none of super's handling for these two values runs.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused with false before super can apply
			// it; every other source goes through normally.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if super already registered them. The last
			// two are registered first when absent, so the unconditional func_111128_a calls after
			// them cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(17);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * The empty override drops super's handling of these updates entirely.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed on, so callers cannot switch this
			// state off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after super on every call, so the value is true again even if super
			// changed it.
			this.func_189654_d(true);
		}
	}

	public static class Modelflyingsword extends EntityModel {

		private final RendererModel Sword;

		public Modelflyingsword() {
			field_78090_t = 64;
			field_78089_u = 64;

			Sword = new RendererModel(this);
			Sword.func_78793_a(-0.5F, 3.2857F, -1.0F);
			// The boxes stack along y without gaps, since each y origin plus its height meets the
			// next box: -22.2857 + 20 = -2.2857, then -2.2857 + 1 = -1.2857, then -1.2857 + 2 =
			// 0.7143, then 0.7143 + 9 = 9.7143, then 9.7143 + 4 = 13.7143. Every box is 1 wide in
			// x, starting at -0.5.
			Sword.field_78804_l.add(new ModelBox(Sword, 0, 0, -0.5F, 9.7143F, -2.0F, 1, 4, 4, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 14, 0, -0.5F, 0.7143F, -1.0F, 1, 9, 2, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 0, 13, -0.5F, -1.2857F, -5.0F, 1, 2, 10, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 0, 0, -0.5F, -2.2857F, -6.0F, 1, 1, 12, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 22, 22, -0.5F, -22.2857F, -1.0F, 1, 20, 2, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 4, 25, -0.5F, -21.2857F, 1.0F, 1, 19, 1, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 0, 25, -0.5F, -21.2857F, -2.0F, 1, 19, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used, passed straight to Sword.func_78785_a; the other arguments are
			// ignored.
			Sword.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float rotationYaw, float rotationPitch, float f5) {
			super.func_212844_a_(e, f, f1, f2, rotationYaw, rotationPitch, f5);
			// Converts degrees to radians by dividing by 180/π; for example, a yaw of 90 becomes
			// about 1.5708. The whole sword part turns with the yaw and pitch passed in.
			this.Sword.field_78796_g = rotationYaw / (float) (180 / Math.PI);
			this.Sword.field_78795_f = rotationPitch / (float) (180 / Math.PI);
		}
	}
}
