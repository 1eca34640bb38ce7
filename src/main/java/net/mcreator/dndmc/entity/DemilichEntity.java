/*
 * Registers a hostile mob named "demilich" that moves by flying and attacks at range, along with
 * its spawn egg, its world spawns and its client renderer. The constructor hooks the module into
 * the mod event bus, and initElements builds the EntityType into the static field entity and
 * queues suppliers for it and for the egg. init then adds the type to the MONSTER spawn list of
 * every registered biome and sets its placement rule. CustomEntity holds the behaviour and calls
 * DemilichOnEntityTickUpdateProcedure on each of its func_70030_z calls, while ModelDemilich draws
 * one skull part turned by two render angles.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DemilichDrainSpelItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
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
public class DemilichEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so init, the spawn egg supplier and the packet
	 * constructor all depend on initElements having run first.
	 */
	public static EntityType entity = null;
	public DemilichEntity(DndmcModElements instance) {
		super(instance, 4);
		// Registering on the mod bus lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side spawning through the packet constructor,
		// which rebuilds the entity from the static type rather than from the packet contents.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("demilich")
						.setRegistryName("demilich");
		// The lambdas read the static field when the supplier is called, not when it is queued, so
		// they see the type built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13750738, -12816884,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("demilich"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome gets an entry with weight 1 and a group size of exactly one, so the mob can
		// appear in every biome the registry holds at setup time.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelDemilich(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/demicolors.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor, so entities built from packets get the same
			// flying controller and navigator.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
			// The flying controller and navigator replace the defaults, so the mob moves in three
			// dimensions. This pairs with gravity being held off further down.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The wander goal picks its target from the override below instead of from ground
			// positions.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis moves by (nextFloat*2-1)*16, a range from -16 up to just under 16.
					// For example, nextFloat 0.75 gives 0.5*16 = 8, so the target is 8 blocks past
					// the current x.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// This goal shares priority 1 with the wander goal. The ranged goal's arguments are
			// speed 1.25, an attack interval of 20 and a range of 10f.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The registry is searched by name on every call, and the DamageSource does not change
			// which sound is returned.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// These floored coordinates are computed on every call, but only the entity itself is
			// placed in the map.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// The procedure receives this instance under the key "entity".
			$_dependencies.put("entity", entity);
			DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when the entity already has them, so a
			// missing one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			// The last two attributes are registered when absent, so the set call after each has
			// an instance to act on.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each ranged attack the goal triggers fires one DemilichDrainSpelItem shot at the
			// target.
			DemilichDrainSpelItem.shoot(this, target);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity always stays off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Gravity is switched off again after every super call, so anything the parent does to
			// it is undone within the same call.
			this.func_189654_d(true);
		}
	}

	public static class ModelDemilich extends EntityModel {
		/**
		 * Every box hangs from this single part, so drawing it and rotating it moves the whole
		 * model.
		 */
		private final RendererModel Skull;

		public ModelDemilich() {
			field_78090_t = 128;
			field_78089_u = 128;

			Skull = new RendererModel(this);
			// Box coordinates are relative to this pivot. For example, the first box spans y from
			// -4.7353 to 4.2647 (height 9), which puts it at 3.0 to 12.0 in model space.
			Skull.func_78793_a(0.0F, 7.7353F, -0.7647F);
			Skull.field_78804_l.add(new ModelBox(Skull, 0, 0, -7.0F, -4.7353F, -4.2353F, 14, 9, 10, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 0, 31, -6.0F, 4.2647F, -4.2353F, 12, 2, 10, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 34, 34, -4.0F, 6.2647F, -4.2353F, 8, 5, 10, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 0, 19, -6.0F, -6.7353F, -4.2353F, 12, 2, 10, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 34, 21, -4.0F, -7.7353F, -4.2353F, 8, 1, 10, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 34, 34, 2.0F, -2.7353F, -6.2353F, 3, 3, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 0, 31, -5.0F, -2.7353F, -6.2353F, 3, 3, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 14, 43, -3.0F, -6.7353F, 5.7647F, 6, 17, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 0, 43, -3.0F, -6.7353F, -5.2353F, 6, 17, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 40, 49, 3.0F, -5.7353F, 5.7647F, 2, 11, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 34, 49, -5.0F, -5.7353F, 5.7647F, 2, 11, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 48, 0, -5.0F, -5.7353F, -5.2353F, 2, 11, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 28, 43, 3.0F, -5.7353F, -5.2353F, 2, 11, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 4, 19, 5.0F, -3.7353F, -5.2353F, 1, 7, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 0, 19, -6.0F, -3.7353F, -5.2353F, 1, 7, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 4, 0, -6.0F, -3.7353F, 5.7647F, 1, 7, 1, 0.0F, false));
			Skull.field_78804_l.add(new ModelBox(Skull, 0, 0, 5.0F, -3.7353F, 5.7647F, 1, 7, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the Skull part is drawn, with the scale passed in as f5.
			Skull.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields straight onto the given part, with x, y and z going to
		 * field_78795_f, field_78796_g and field_78808_h.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.5708. f3 goes to
			// the same field that setRotationAngle fills from y, and f4 goes to the one it fills
			// from x.
			this.Skull.field_78796_g = f3 / (180f / (float) Math.PI);
			this.Skull.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
