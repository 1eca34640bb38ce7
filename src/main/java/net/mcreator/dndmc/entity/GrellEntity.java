/*
 * Defines a flying monster mod element called "grell" and wires it into the game. The constructor
 * subscribes the element to the mod event bus. initElements builds the entity type into the shared
 * static field `entity` and queues it and a spawn egg for registration. init then reads that field
 * to add spawn entries and a placement rule, so it depends on initElements having run first.
 * CustomEntity holds the mob's goals, attributes, drops, sounds and its reaction to lightning.
 * ModelGrell is the box model drawn by the client renderer that registerModels installs.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.GrellLightningItem;
import net.mcreator.dndmc.item.GrellTentacleItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GrellItIsStruckByLightningProcedure;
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
import net.minecraft.entity.effect.LightningBoltEntity;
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
public class GrellEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the packet constructor, the spawn egg and init all
	 * read it afterwards, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public GrellEntity(DndmcModElements instance) {
		super(instance, 16);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The server factory and the client factory both resolve to CustomEntity constructors; the
		// (packet, world) one rebuilds the entity from the static type. The result is cast to the
		// raw EntityType.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.5f, 3.4f).func_206830_a("grell").setRegistryName("grell");
		// A supplier is queued rather than the value, so `entity` is read only when the list is
		// consumed.
		elements.entities.add(() -> entity);
		// The egg reuses the registry name "grell", but it is an item, so it does not clash with
		// the entity entry.
		elements.items.add(() -> new SpawnEggItem(entity, -10092391, -6750055, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("grell"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, but only the one whose key equals "mountains"
		// receives an entry. If no biome has that key, the mob gets no natural spawns.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a MONSTER spawn entry with weight 5 and a group size of 1 to 8.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 8));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. The renderer draws ModelGrell with a shadow size of 0.5 and always binds
		// the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGrell(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/grell.png");
				}
			};
		});
	}
	/**
	 * Implements IRangedAttackMob so that the RangedAttackGoal added below can call func_82196_d
	 * on it.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			// The flying controller and navigator replace the defaults together, so planned paths
			// and the movement that follows them can both leave the ground.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee and ranged goals are both added to field_70714_bg at priority 1; the ranged
			// one is added last.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					// Picks a wander target up to 16 blocks away on each axis, vertical included.
					// For example, nextFloat() of 0.75 gives (1.5 - 1) * 16 = +8, and 0 gives -16,
					// so each offset falls in [-16, 16).
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Target selection goes to field_70715_bh: first the nearest player, then whoever last
			// hurt it.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// The ranged goal is built with speed 1.25, an interval of 20 and a distance of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the superclass drops and always adds exactly one tentacle, whatever the
			// source or looting level.
			this.func_199701_a_(new ItemStack(GrellTentacleItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name in the registry on every call, as are the two below.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grellliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grellhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grelldeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70077_a(LightningBoltEntity entityLightningBolt) {
			super.func_70077_a(entityLightningBolt);
			int i = (int) Math.floor(this.field_70165_t);
			int j = (int) Math.floor(this.field_70163_u);
			int k = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrellItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Matched by reference. Damage from this one source is refused with false before the
			// superclass can apply it.
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these existing attributes gets its base value only if present: 0.3, 55 and
			// 8.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(55);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			// These two attributes are registered when absent before their base values are set;
			// without that step the following get would return null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			GrellLightningItem.shoot(this, target);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// The grell always floats, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			// Always forwards true, so callers cannot turn the flag off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applied after each superclass update, so anything that cleared the flag during
			// the update is undone straight away.
			this.func_189654_d(true);
		}


	}
	/**
	 * All boxes hang off one part, head, so the whole model moves and renders as a single piece.
	 */
	public static class ModelGrell extends EntityModel {
		private final RendererModel head;

		public ModelGrell() {
			// Both are set to 256. The texture offsets used below go no higher than 166
			// horizontally and 168 vertically, so they stay inside that range.
			field_78090_t = 256;
			field_78089_u = 256;
			head = new RendererModel(this);
			// The pivot sits 24 units down, and each box's y is relative to it. The body spans y
			// -83 to -54, each 49-high column runs from -54 to -5, and each 5-high tip runs from
			// -5 to 0, so the stack ends exactly at the pivot.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -15.0F, -83.0F, -15.0F, 30, 29, 30, 0.0F, false));
			// Five boxes narrow toward -z, and each one's back face meets the front of the one
			// before it. For example, -18 + 3 = -15 is the body's front, -25 + 7 = -18, and so on
			// down to -33 + 2 = -31.
			head.field_78804_l.add(new ModelBox(head, 32, 168, -7.0F, -78.0F, -18.0F, 15, 19, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 162, 53, -6.0F, -74.0F, -25.0F, 13, 14, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -5.0F, -72.0F, -29.0F, 11, 14, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 59, -4.0F, -69.0F, -31.0F, 9, 13, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 84, 59, -2.0F, -67.0F, -33.0F, 5, 14, 2, 0.0F, false));
			// Columns stand in two rows at x = -11 and x = 7, five per row, at z = -14, -8, -2, 4
			// and 10. Each 2x5x2 tip below sits centred under one column.
			head.field_78804_l.add(new ModelBox(head, 118, 167, -11.0F, -54.0F, -2.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 164, 0, -11.0F, -54.0F, -8.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 143, -11.0F, -54.0F, -14.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 160, 86, 7.0F, -54.0F, -8.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 86, 141, 7.0F, -54.0F, -14.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 166, 166, -11.0F, -54.0F, 10.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 148, 0, 7.0F, -54.0F, -2.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 144, 86, 7.0F, -54.0F, 4.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 143, 7.0F, -54.0F, 10.0F, 4, 49, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 88, 8.0F, -5.0F, -13.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 84, 75, -10.0F, -5.0F, -7.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 18, -10.0F, -5.0F, -13.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 79, -10.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 72, 8.0F, -5.0F, -7.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, 8.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 74, -10.0F, -5.0F, 5.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 23, 8.0F, -5.0F, 5.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 74, -10.0F, -5.0F, 11.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 18, 8.0F, -5.0F, 11.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 102, 163, -11.0F, -54.0F, 4.0F, 4, 49, 4, 0.0F, false));
			// One-unit-thick slabs line the body's top and three sides, each slightly smaller than
			// the face it covers.
			head.field_78804_l.add(new ModelBox(head, 0, 59, -14.0F, -84.0F, -14.0F, 28, 1, 28, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 90, 0, -14.0F, -82.0F, 15.0F, 28, 27, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 88, 15.0F, -82.0F, -14.0F, 1, 27, 28, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 84, 86, -16.0F, -82.0F, -14.0F, 1, 27, 28, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 84, 59, -13.0F, -85.0F, -13.0F, 26, 1, 26, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 117, 16.0F, -81.0F, -13.0F, 1, 25, 26, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 116, 116, -17.0F, -81.0F, -13.0F, 1, 25, 26, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 88, -13.0F, -81.0F, 16.0F, 26, 25, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the last float, f5, is used; it is passed as the render scale.
			head.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly and leaves the pivot untouched.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Adds nothing to the superclass call, so the model takes no pose from movement or
			// look angles.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
