/*
 * Registers a flying monster that attacks in melee and at range, makes it spawnable in every
 * biome, and draws it on the client with a box model. initElements builds the EntityType and
 * stores it in the static entity field; the suppliers, init and the packet constructor all read
 * that field later, so initElements must run first. CustomEntity sets up flying movement, a goal
 * list that mixes wandering with melee and ranged attacks, fixed attribute values, sounds looked
 * up by name and one extra item drop. ModelBeholder holds one part built from many boxes and turns
 * the head angles it receives into that part's rotation.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BeholdersEyeItem;
import net.mcreator.dndmc.item.EyerayItem;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class BeholderEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. It is a single static shared by every instance, so
	 * CustomEntity's packet constructor can reach it without a reference to this element.
	 */
	public static EntityType entity = null;

	public BeholderEntity(DndmcModElements instance) {
		super(instance, 31);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it the renderer would never be
		// registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	public void initElements() {
		// The builder takes CustomEntity::new for both normal and client-side creation.
		// setCustomClientFactory routes client spawns through the packet constructor, which in
		// turn needs this field to be set. Velocity updates are sent, with tracking range 100 and
		// update interval 3, and the type is named "beholder".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("beholder").setRegistryName("beholder"));
		// Both additions are suppliers, so entity is read only when the supplier is called, after
		// this method has assigned it.
		elements.entities.add(() -> entity);
		// The spawn egg takes the two color ints and the spawns item group tab, and shares the
		// registry name "beholder" with the entity type.
		elements.items.add(
				() -> new SpawnEggItem(entity, -3407770, -52429, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("beholder"));
	}

	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets a spawn entry for this type with weight 2 and group size 1
		// to 1, so at most one appears per spawn attempt.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Spawning uses the ON_GROUND placement against the MOTION_BLOCKING_NO_LEAVES heightmap,
		// checked by the predicate from MobEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is bound to the CustomEntity class with a new ModelBeholder and a 0.5
		// shadow size. The anonymous override returns the same texture path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelBeholder(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/beholder.png");
					}
				});
	}
	/**
	 * A monster that also fulfils IRangedAttackMob, whose attack callback below fires the eye ray.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawns land here and delegate with the static entity, so a null field at
			// this point would pass a null type to the main constructor.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 50;
			func_94061_f(false);
			// Swapping in the flying controller and navigator lets movement and pathing use the
			// vertical axis, which the wandering goal's random y target relies on.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The wander target is the current position plus an independent offset on each axis of
			// (nextFloat*2-1)*16, in the range [-16, 16). For example, a draw of 0.75 gives
			// (1.5-1)*16 = 8 blocks.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.2D, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.6, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Target goals: the nearest player, then the nearest other CustomEntity, then whatever
			// hurt it.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			// Added with the same number 1 as the wandering goal. The arguments are speed 1.25, an
			// attack interval of 20 and a range of 10, which drive func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * After the default drops, one BeholdersEyeItem.block stack is always added, whatever the
		 * looting level or recentlyHitIn.
		 */
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// These three sounds are looked up by registry name on every call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * The body is empty, so the superclass handling of this fall-distance call never runs for
		 * this entity.
		 */
		@Override
		public void func_180430_e(float fallDistance, float multiplier) {
		}

		@Override
		protected void func_110147_ax() {
			// Each of the first three attributes is set only if it is already present. The last
			// two are registered first when absent, so the unguarded set after each one always
			// finds a non-null instance.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(180);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(1);
		}

		@Override
		public void func_82196_d(LivingEntity target, float a) {

			// The float argument is ignored, and the shot is handed entirely to EyerayItem.shoot
			// with this mob as shooter.
			EyerayItem.shoot(this, target);

		}

		/**
		 * The body is empty, so the superclass logic for these ground and fall arguments is
		 * skipped.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean p_189654_1_) {
			// Whatever value the caller passes, true is forwarded, so this flag can never be
			// cleared through this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// The value is reapplied after the superclass work on every call, so anything the
			// superclass changes here is overwritten with true.
			this.func_189654_d(true);
		}

	}

	/**
	 * A single part named eyes carries every box, so rendering and rotation both act on the whole
	 * body at once.
	 */
	public static class ModelBeholder extends EntityModel {
		private final RendererModel eyes;

		public ModelBeholder() {
			field_78090_t = 256;
			field_78089_u = 256;
			eyes = new RendererModel(this);
			// All box coordinates below are given relative to this part's position.
			eyes.func_78793_a(0.1563F, 8.0625F, -2.5F);
			// The first box is the 32x31x31 body. The following boxes that are one unit thick on
			// one axis, such as 30x29x1 and 1x29x29, sit just outside its faces, in two layers.
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 0, -16.1563F, -30.0625F, -13.5F, 32, 31, 31, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 155, 58, -15.1563F, -29.0625F, -14.5F, 30, 29, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 120, 15.8438F, -29.0625F, -12.5F, 1, 29, 29, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 81, 119, -17.1563F, -29.0625F, -12.5F, 1, 29, 29, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 128, 28, -15.1563F, -29.0625F, 17.5F, 30, 29, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 89, 89, -15.1563F, -31.0625F, -12.5F, 30, 1, 29, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 62, -15.1563F, 0.9375F, -12.5F, 30, 1, 29, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 170, 119, -14.1563F, -28.0625F, -15.5F, 28, 27, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 95, 0, -14.1563F, -32.0625F, -11.5F, 28, 1, 27, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 141, 141, -18.1563F, -28.0625F, -11.5F, 1, 27, 27, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 99, 35, 16.8438F, -28.0625F, -11.5F, 1, 27, 27, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 31, 120, -14.1563F, -28.0625F, 18.5F, 28, 27, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 92, -14.1563F, 1.9375F, -11.5F, 28, 1, 27, 0.0F, false));
			// These small boxes all sit at z -16 or -17, in front of the body's outer front layer
			// at z -15.5.
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 104, -4.0F, -18.0F, -16.0F, 8, 6, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 95, 18, -4.0F, -21.0F, -17.0F, 8, 3, 2, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 83, 92, 4.0F, -22.0F, -17.0F, 4, 3, 2, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 16, 80, 8.0F, -23.0F, -17.0F, 4, 3, 2, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 16, 75, -12.0F, -23.0F, -17.0F, 4, 3, 2, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 15, 92, -8.0F, -22.0F, -17.0F, 4, 3, 2, 0.0F, false));
			// Long 3x3 rods start at x ±18 or beyond, outside the body's sides, with a second set
			// of rods along z joined to their outer ends.
			eyes.field_78804_l.add(new ModelBox(eyes, 89, 177, -30.0F, -8.0F, -1.0F, 12, 3, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 112, 141, 18.0F, -11.0F, -1.0F, 12, 3, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 95, 6, 18.0F, -15.0F, 6.0F, 9, 3, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 95, 0, 18.0F, -24.0F, -10.0F, 9, 3, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 95, 12, -27.0F, -18.0F, -7.0F, 9, 3, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 83, 108, -31.0F, -25.0F, 2.0F, 13, 3, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 170, 147, -30.0F, -8.0F, -14.0F, 3, 3, 13, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 60, 164, 27.0F, -11.0F, -14.0F, 3, 3, 13, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 83, 92, 27.0F, -24.0F, -20.0F, 3, 3, 13, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 137, 119, 24.0F, -15.0F, -7.0F, 3, 3, 13, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 0, -31.0F, -25.0F, -10.0F, 3, 3, 12, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 75, -27.0F, -18.0F, -17.0F, 3, 3, 10, 0.0F, false));
			// These rods start at y -38 to -40 and reach down to the top layer at y -32, above the
			// body.
			eyes.field_78804_l.add(new ModelBox(eyes, 18, 0, -12.0F, -39.0F, -7.0F, 3, 7, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 92, -12.0F, -39.0F, -16.0F, 3, 3, 9, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 62, 3.0F, -38.0F, -18.0F, 3, 3, 10, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 15, 8.0F, -39.0F, -15.0F, 3, 3, 10, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 112, 119, -3.0F, -40.0F, -21.0F, 3, 3, 19, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 0, -3.0F, -40.0F, -2.0F, 3, 8, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 16, 62, 3.0F, -38.0F, -8.0F, 3, 6, 3, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 16, 15, 8.0F, -39.0F, -5.0F, 3, 7, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is passed on; the entity and the other angle arguments are unused here.
			eyes.func_78785_a(f5);
		}

		/**
		 * Writes the three angles straight onto the given part's rotation fields, the same fields
		 * that func_212844_a_ sets from the head angles.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// head yaw and pitch arrive in degrees
			eyes.field_78796_g = f3 / (180F / (float) Math.PI);
			// Dividing by 180/π, about 57.2958, converts degrees to radians. For example, 90
			// degrees gives about 1.5708.
			eyes.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}

}
