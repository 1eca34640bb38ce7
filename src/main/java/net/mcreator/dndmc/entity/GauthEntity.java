/*
 * Registers a hostile flying mob named "gauth": it builds the entity type and a spawn egg, adds
 * the mob to the monster spawn list of every biome during common setup, and on the client binds a
 * renderer that draws ModelGauth with a fixed texture. The static entity field is filled in
 * initElements and later read by the spawn-egg supplier, by init and by the network-spawn
 * constructor of CustomEntity, so initElements must run before any of them. CustomEntity uses
 * flying movement and navigation, turns gravity back off on every update, wanders in three
 * dimensions and fires through EyerayItem.shoot. ModelGauth hangs every box on one root part and
 * renders it as a unit.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.EyerayItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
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
public class GauthEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every reader below depends on that having happened.
	 */
	public static EntityType entity = null;
	public GauthEntity(DndmcModElements instance) {
		super(instance, 203);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves both the server factory and the client
		// factory from a spawn packet, and the type is stored in the static field the rest of the
		// class reads.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("gauth").setRegistryName("gauth"));
		// Suppliers read the static field lazily, so registration gets the type assigned just
		// above and not the initial null.
		elements.entities.add(() -> entity);
		// The egg is built from entity, so it must not be created before the assignment above.
		elements.items.add(() -> new SpawnEggItem(entity, -4035328, -1720825, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
			.setRegistryName("gauth"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs through every registered biome with no filter, adding an entry of weight 2 and a
		// group size of exactly one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		// The mob is placed on the ground using the heightmap that ignores leaves, with
		// MobEntity's generic spawn check as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer factory is called with the render manager and uses a new ModelGauth and a
		// 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelGauth(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/gauth.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Clients use this constructor for packet spawns; it ignores the packet and takes the type
		 * from the static field, which is why that field must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(GauthEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
			// Swapping in the flying controller and navigator lets the mob move in three
			// dimensions instead of pathing on the ground.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Overrides the target picker so wander points include height. Each axis gets an
			// offset of (nextFloat*2-1)*16, in the range -16 to 16. For example, nextFloat 0.75
			// gives (1.5-1)*16 = 8 blocks.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
					@Override
					protected Vec3d func_190864_f() {
						Random random = CustomEntity.this.func_70681_au();
						double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
						double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
						double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
						return new Vec3d(dir_x, dir_y, dir_z);
					}
				});
			// Melee and ranged goals are both present; the ranged one, added last, shares priority
			// 1 with the wander goal and so ranks above melee.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// These two go to the target selector, so nearest-player targeting and retaliation
			// decide whom the movement goals act on.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Speed 1.25, an attack interval of 20 and a range of 10; when it fires, the goal
			// calls func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		@Override
		public net.minecraft.entity.CreatureAttribute func_70668_bt() {
			return net.minecraft.entity.CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Delegates unchanged, so drops are whatever the superclass yields.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the registry by name on every call instead of being
			// cached.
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
		 * Left empty, so the base handling of fall distance never runs for this mob.
		 */
		@Override
		public void func_180430_e(float fallDistance, float multiplier) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base attribute is null-checked before its value is set: 0.3, 67 and 14 in turn.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(67);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// This attribute and the one set at the end are registered first when absent, so the
			// following set calls never act on null.
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(net.minecraft.entity.SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The float argument is ignored; EyerayItem.shoot alone decides what is launched at
			// the target.
			EyerayItem.shoot(this, target);
		}

		/**
		 * Also empty, so fall state is not updated from ground contact, consistent with the no-op
		 * fall handler.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * The argument is discarded and true is always passed up, so no caller can turn this flag
		 * off.
		 */
		@Override
		public void func_189654_d(boolean val) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies the flag on every update after the superclass runs, so it holds even if
			// base code set it in between.
			this.func_189654_d(true);
		}
	}

	public static class ModelGauth extends EntityModel {
		private final RendererModel main_body;
		public ModelGauth() {
			// The 128 by 128 texture size is the space in which the UV offsets of each box below
			// are read.
			field_78090_t = 128;
			field_78089_u = 128;

			// The pivot set here offsets every child box; the box coordinates are relative to it.
			main_body = new RendererModel(this);
			main_body.func_78793_a(0.0862F, 3.9483F, -3.5862F);
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -9.0862F, -7.9483F, -6.4138F, 18, 17, 19, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 85, 85, -8.0862F, -6.9483F, -7.4138F, 16, 15, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 76, 14, -8.0862F, -6.9483F, 12.5862F, 16, 15, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 36, -8.0862F, -8.9483F, -5.4138F, 16, 1, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 57, 19, -10.0862F, -6.9483F, -5.4138F, 1, 15, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 54, 8.9138F, -6.9483F, -5.4138F, 1, 15, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 86, -7.0862F, -5.9483F, -8.4138F, 14, 13, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 19, 54, -7.0862F, -5.9483F, 13.5862F, 14, 13, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 53, 72, -11.0862F, -5.9483F, -4.4138F, 1, 13, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -16.0862F, 3.0517F, 1.5862F, 5, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 12, -15.0862F, -2.9483F, -2.4138F, 4, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 54, -7.0862F, -11.9483F, 1.5862F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 42, 10.9138F, -3.9483F, -0.4138F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 6, 10.9138F, 2.0517F, 1.5862F, 4, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 36, 2.9138F, -11.9483F, -0.4138F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 100, -19.0862F, 3.0517F, -7.4138F, 3, 3, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 19, 89, 12.9138F, 2.0517F, -9.4138F, 3, 3, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 99, 19, -18.0862F, -2.9483F, -11.4138F, 3, 3, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 92, 61, 2.9138F, -12.9483F, -11.4138F, 3, 3, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 90, 40, 11.9138F, -3.9483F, -11.4138F, 3, 3, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 36, 92, -7.0862F, -12.9483F, -9.4138F, 3, 3, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 36, 57, 9.9138F, -5.9483F, -4.4138F, 1, 13, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 53, 53, -6.0862F, 9.0517F, -6.4138F, 12, 6, 13, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 55, 0, -5.0862F, 15.0517F, -6.4138F, 10, 1, 13, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn, with f5 as the scale; every box rides along because they all
			// belong to main_body.
			main_body.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation angles of a part at once, in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Defers to EntityModel, so no part is posed from the movement or look arguments.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}

}
