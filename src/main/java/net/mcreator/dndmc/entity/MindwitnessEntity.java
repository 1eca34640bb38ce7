/*
 * Registers a hostile flying mob: initElements builds its entity type and a spawn egg, init adds
 * it to the monster spawn list of every registered biome, and a client-only handler binds a
 * renderer that draws ModelMindwitness with one texture. The static entity field is shared state
 * that initElements must fill before the spawn-egg supplier, init, or the packet-based
 * CustomEntity constructor use it, since each reads it at call time. CustomEntity supplies the
 * behaviour: flying movement, wandering to random points in three dimensions, targeting players
 * and attackers, and firing EyerayItem shots through the ranged-attack callback.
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
public class MindwitnessEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every later reader takes its value at the moment of use.
	 */
	public static EntityType entity = null;

	public MindwitnessEntity(DndmcModElements instance) {
		super(instance, 230);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the server factory and, via setCustomClientFactory, as
		// the factory for spawn packets, which resolves to the constructor taking
		// FMLPlayMessages.SpawnEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f).func_206830_a("mindwitness"))
						.setRegistryName("mindwitness");
		// Suppliers are stored rather than values, so the entity type is read whenever the
		// registry drains this list, not now.
		elements.entities.add(() -> entity);
		// The egg wraps the same entity reference, so this supplier is only meaningful once the
		// assignment above has run; it shares the registry name "mindwitness" with the entity, in
		// the item registry instead.
		elements.items.add(() -> new SpawnEggItem(entity, -4128679, -11776,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("mindwitness"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the Forge registry gets an entry with weight 2 and a group size of
		// exactly 1, with no filtering by biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		// Spawn placement is registered as ON_GROUND against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, even though the mob itself flies.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-side only; the anonymous MobRenderer uses a fresh ModelMindwitness and a 0.5
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMindwitness(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A single fixed texture path, returned the same for every instance.
					return new ResourceLocation("dndmc:textures/mindwitness.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Delegates with the static entity type, so client spawn packets only work after
		 * initElements has set it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The super constructor runs first, so the movement controller and path navigator it
			// created are replaced here with flying ones before any AI runs.
			field_70728_aV = 25;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		/**
		 * Targeting goals go on field_70715_bh and movement goals on field_70714_bg; the ranged
		 * attack is added last but gets priority 1, so it outranks wandering at 2 regardless of
		 * insertion order.
		 */
		protected void func_184651_r() {
			super.func_184651_r();

			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0, 20) {
				// Picks a target point by offsetting each coordinate field independently by up to
				// 16 in either direction; for example nextFloat 0.75 gives 0.75 * 2 - 1 = 0.5,
				// times 16 = 8 blocks, and nextFloat 0 gives -16, so each axis lands in [-16, 16).
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = CustomEntity.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = CustomEntity.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
			// Arguments are movement speed 1.25, a 20-tick interval between shots and a maximum
			// range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, (double) 1.25F, 20, 10f));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource dsource) {
			// Looked up from the Forge sound registry by name on each call, not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if the parent already registered them; the
			// last two are registered when missing, which guarantees the unconditional get on the
			// following line never returns null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(75);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			EyerayItem.shoot(this, target);
		}

		/**
		 * Left empty so the inherited handling for this height, ground flag, block state and
		 * position is dropped.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * Whatever the caller passes, the superclass always receives true.
		 */
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserted on every call to this method after the parent's logic, so any change the
			// parent makes to this flag is overwritten straight away.
			this.func_189654_d(true);
		}
	}

	/**
	 * Every box hangs off the single part main_body, so drawing and rotating that one part moves
	 * the whole model as a unit.
	 */
	public static class ModelMindwitness extends EntityModel {
		private final RendererModel main_body;

		public ModelMindwitness() {
			// Both set to 256; each texture offset below, up to 169, falls within that range.
			field_78090_t = 256;
			field_78089_u = 256;

			main_body = new RendererModel(this);
			main_body.func_78793_a(0.1563F, -4.9375F, -2.5F);
			// Each ModelBox takes texture offsets, a corner position, integer sizes along three
			// axes, a zero inflation and no mirroring, all relative to main_body.
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -16.1563F, -30.0625F, -13.5F, 32, 27, 25, 0.0F,
					false));
			main_body.field_78804_l.add(new ModelBox(main_body, 131, 98, -15.1563F, -29.0625F, -14.5F, 30, 25, 1, 0.0F,
					false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 0, 100, 15.8438F, -29.0625F, -12.5F, 1, 25, 23, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 83, 98, -17.1563F, -29.0625F, -12.5F, 1, 25, 23, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 131, 131, -15.1563F, -29.0625F, 11.5F, 30, 25, 1, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 0, 76, -15.1563F, -31.0625F, -12.5F, 30, 1, 23, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 0, 52, -15.1563F, -3.0625F, -12.5F, 30, 1, 23, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 150, 157, -14.1563F, -28.0625F, -15.5F, 28, 23, 1, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 83, 76, -14.1563F, -32.0625F, -11.5F, 28, 1, 21, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 48, 125, -18.1563F, -28.0625F, -11.5F, 1, 23, 21, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 114, 0, 16.8438F, -28.0625F, -11.5F, 1, 23, 21, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 92, 157, -14.1563F, -28.0625F, 12.5F, 28, 23, 1, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 83, 52, -14.1563F, -2.0625F, -11.5F, 28, 1, 21, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 0, -6.0F, -21.0F, -16.0F, 12, 8, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 4, 18, 6.0F, -20.0F, -16.0F, 1, 6, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 18, -7.0F, -20.0F, -16.0F, 1, 6, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 40, 169, -5.0F, -1.0F, -8.0F, 5, 26, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 160, 31, 8.0F, -1.0F, -7.0F, 5, 26, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 83, 76, 4.0F, -40.0F, -10.0F, 5, 9, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, 8.0F, -40.0F, -3.0F, 5, 9, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 83, 52, -1.0F, -40.0F, -3.0F, 5, 9, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 76, -7.0F, -40.0F, -9.0F, 5, 9, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 52, -13.0F, -40.0F, -3.0F, 5, 9, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 160, 74, 5.0F, -53.0F, -7.0F, 3, 13, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 137, 0, -12.0F, -53.0F, 0.0F, 3, 13, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 115, 0, -6.0F, -53.0F, -6.0F, 3, 13, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 71, 126, 0.0F, -53.0F, 0.0F, 3, 13, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 108, 98, 9.0F, -53.0F, 0.0F, 3, 13, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 83, 105, 4.0F, -55.0F, -11.0F, 5, 5, 5, 0.0F, false));
			main_body.field_78804_l
					.add(new ModelBox(main_body, 68, 100, -1.0F, -55.0F, -5.0F, 5, 5, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 89, 9, 8.0F, -55.0F, -4.0F, 5, 5, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 25, 100, -7.0F, -55.0F, -11.0F, 5, 5, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 100, -13.0F, -55.0F, -4.0F, 5, 5, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 20, 148, 1.0F, -1.0F, 2.0F, 5, 26, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 48, 100, 1.0F, -1.0F, -9.0F, 5, 26, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 158, 0, -13.0F, -1.0F, -7.0F, 5, 26, 5, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 148, -7.0F, -1.0F, 2.0F, 5, 26, 5, 0.0F, false));
		}

		@Override

		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// main_body is the only part, so this single call with f5 draws every box.
			main_body.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly; the same x-to-field_78795_f and
		 * y-to-field_78796_g mapping is what func_212844_a_ relies on.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides by 180/π to turn degrees into radians, so f3 = 90 becomes about 1.5708; f3
			// drives the field that setRotationAngle calls y and f4 the one it calls x, turning
			// the whole body at once.
			this.main_body.field_78796_g = f3 / (180F / (float) Math.PI);
			this.main_body.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
