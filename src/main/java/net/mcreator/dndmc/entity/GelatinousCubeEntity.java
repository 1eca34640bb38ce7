/*
 * Registers the gelatinous cube, a large hostile mob, as a mod element. It uses the same flow as
 * the gazer: `initElements` creates a 3.25 by 4 entity type and a spawn egg, `init` adds it to
 * every biome's monster spawns, and `registerModels` attaches a client renderer for one big box.
 * As with the gazer, the static `entity` field must be set by `initElements` before the egg
 * supplier, `init` or the packet constructor use it. `CustomEntity` fights in melee with zero base
 * attack damage and ignores potion damage. When a player touches it, it runs
 * `GelatinousCubePlayerCollidesWithThisEntityProcedure`, and it emits particles on every living
 * tick.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GelatinousCubePlayerCollidesWithThisEntityProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class GelatinousCubeEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public GelatinousCubeEntity(DndmcModElements instance) {
		super(instance, 8);
		// Registering on the mod event bus lets `registerModels` receive `ModelRegistryEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 3.25 blocks wide and 4 tall.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(3.25f, 4f)).func_206830_a("gelatinous_cube")
						.setRegistryName("gelatinous_cube");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13369345, -16724788, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gelatinous_cube"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawn weight is 6, double the gazer's 3, with groups of exactly one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGelatinousCube(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/gelatinouscube.png");
				}
			};
		});
	}

	/**
	 * Draws one large box with no rotation applied, so the model never follows the head.
	 */
	public static class ModelGelatinousCube extends EntityModel<Entity> {
		private final RendererModel cube;
		public ModelGelatinousCube() {
			// The box's UV net needs 2*(105+92) = 394 by 105+79 = 184 pixels, which fits only on a
			// texture larger than 256, hence 512.
			field_78090_t = 512;
			field_78089_u = 512;
			cube = new RendererModel(this);
			// With the pivot at y 24 and the box running from y -79 to 0, it rises 79 pixels from
			// the pivot, and it spans x -47 to 45 and z -8 to 97.
			cube.func_78793_a(0.0F, 24.0F, 0.0F);
			cube.field_78804_l.add(new ModelBox(cube, 0, 0, -47.0F, -79.0F, -8.0F, 92, 79, 105, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			cube.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}

	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client packet spawns go through the static type, which must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Drops 20 experience on death.
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee at speed 1.2 outranks wandering at 0.8. Attacking whatever hurt it, at
			// priority 2, is checked before hunting players at 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only the default drops are used; no extra item is added.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the `dndmc` namespace each time it is needed.
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		// Immune to damage from thrown potions
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// `func_76364_f` returns the potion entity that hit, so the check is on the projectile
			// itself rather than on whoever threw it.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs after the default collision handling each time a player touches the cube.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// The procedure reads its inputs from the map by key; only the cube itself is
				// passed under "entity", not the colliding player.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GelatinousCubePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Gives movement speed 0.3, max health 84, armor 4, and attack damage 0, registering
			// attack damage first if absent so the set cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(84);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		@Override
		public void func_70636_d() {
			// Particle spawning runs on each living tick, after the default update.
			super.func_70636_d();
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			World world = this.field_70170_p;
			{
				// The position is floored, so -3.7 becomes -4, not -3.
				int posX = (int) Math.floor(x);
				int posY = (int) Math.floor(y);
				int posZ = (int) Math.floor(z);
				Random random = this.field_70146_Z;
				// Three particles per tick. A random value of 0.9 gives (0.4)*0.5*20 = 4, placing
				// x at `posX` + 4.5, so x and z cover ±5 blocks around the block centre. The y
				// stays within `posY` + 1.2 ± 0.25, and every particle has zero velocity.
				for (int particle = 0; particle < 3; particle++) {
					world.func_195594_a(ParticleTypes.field_218425_n,
							posX + 0.5 + (random.nextFloat() - 0.5) * 0.5 * 20.0,
							posY + 0.7 + (random.nextFloat() - 0.5) * 0.5 + 0.5,
							posZ + 0.5 + (random.nextFloat() - 0.5) * 0.5 * 20.0, 0.0, 0.0, 0.0);
				}
			}
		}
	}
}
