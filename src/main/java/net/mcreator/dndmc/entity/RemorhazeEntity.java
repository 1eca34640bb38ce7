/*
 * Registers a hostile mob with Forge and supplies its behaviour, spawning and client rendering.
 * The outer element builds the EntityType into the static field entity in initElements and queues
 * the type and a spawn egg on elements. In init it adds the type to the monster spawn lists of
 * four biomes and sets its ground placement. CustomEntity is the live mob: it sets up goals and
 * attributes, plays sounds looked up by registry name, and passes itself to two procedure classes
 * on each update and on player contact. On the client, registerModels binds CustomEntity to a
 * MobRenderer drawing ModelRemorhaze, whose legs swing and head turns with the values passed each
 * frame.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
import net.mcreator.dndmc.procedures.RedSlaadOnEntityTickUpdateProcedure;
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
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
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
public class RemorhazeEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built EntityType and stays null until initElements assigns it. init, the spawn egg
	 * supplier and CustomEntity's packet constructor all read it, so each of them works only after
	 * initElements has run.
	 */
	public static EntityType entity = null;
	public RemorhazeEntity(DndmcModElements instance) {
		super(instance, 258);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without this line the renderer below would
		// never be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new twice: once as the normal factory and once through
		// setCustomClientFactory, where it resolves to the packet constructor. Tracking range 64
		// and update interval 3 are passed as is, and the string "remorhaze" goes to both
		// func_206830_a and setRegistryName.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(3.5f, 6f).func_206830_a("remorhaze").setRegistryName("remorhaze");
		// A supplier is stored rather than the type itself, so the lambda reads entity when it is
		// called, not when it is added, and therefore sees the value assigned on the line above.
		elements.entities.add(() -> entity);
		// The spawn egg is also created lazily inside a supplier. It takes the entity type, two
		// fixed int constants and a properties object that receives DNDMCSpawnsItemGroup.tab, and
		// it shares the registry name "remorhaze" with the entity type.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16720385, -31232, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("remorhaze"));
	}

	/**
	 * Needs entity to be set by initElements before it is called, since both the biome spawn
	 * entries and the placement registration below use that field.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and a biome gets the spawn entry only if its registry
		// key equals one of the four locations tested below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The flag is declared fresh inside the loop, so a match in one biome never carries
			// over to the next one.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			// A ResourceLocation built without a namespace uses "minecraft", so this check and the
			// next match vanilla biomes while the two above match this mod's own. For example, a
			// biome keyed minecraft:snowy_tundra sets the flag here, while minecraft:desert
			// matches none of the four and is skipped by the continue.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			// A biome has a single key, so at most one of the four checks can match and the entry
			// is added at most once per biome in each pass of this loop.
			if (!biomeCriteria)
				continue;
			// Biome.SpawnListEntry takes the type, a weight of 3, and a group size with minimum 1
			// and maximum 1, so this mob is listed to appear alone. It goes into the list that
			// func_76747_a returns for MONSTER, the same classification given to the builder.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Placement is registered once, after the loop, for the type as a whole rather than per
		// biome: ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap, and
		// MobEntity::func_223315_a as the check function.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Loaded only on the client, since this method's renderer and model classes are client-side.
	 * It runs only because the constructor registered this object on the mod event bus.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is bound by the class CustomEntity rather than by the entity field, so this
		// binding does not depend on initElements having run.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Each call of the factory builds a fresh ModelRemorhaze and a MobRenderer with 0.5 as
			// its third argument; the anonymous subclass overrides only the texture lookup.
			return new MobRenderer(renderManager, new ModelRemorhaze(), 0.5f) {
				// Returns the same texture location whatever entity is passed, so every instance
				// is drawn with one texture.
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/remorhaze.png");
				}
			};
		});
	}
	/**
	 * The mob itself. Both constructors end in the same super call, the goal method adds attack,
	 * wander and target goals, and two overrides forward the entity to procedure classes through a
	 * map keyed "entity".
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through the client factory set in initElements. It ignores the packet and builds
		 * the mob from the static type, so entity must already hold the built type when this runs.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The ordinary constructor used by the type's factory. It passes the type and world to
		 * MonsterEntity and then applies two fixed settings to every instance.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are registered first, and this mob's goals are then added on top of
			// them.
			super.func_184651_r();
			// Goals on field_70714_bg get priorities 1, 3, 4 and 5, and those on field_70715_bh
			// get 2 and 6. Within one selector a lower number wins when goals conflict, so melee
			// attack at speed factor 1.2 outranks wandering at 0.8, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation at priority 2 ranks above seeking the nearest player at priority 6, so
			// the attacker takes precedence when both goals want to run.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Both booleans are false, and the goal looks only for targets of class PlayerEntity.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each sound getter builds a ResourceLocation and looks it up in the Forge sound registry
		 * on every call. The names dndmc:remorhazeliving, dndmc:remorhazehurt and
		 * dndmc:remorhazedeath must be registered under exactly those spellings.
		 */
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:remorhazeliving"));
		}

		/**
		 * The damage source is not consulted, so every kind of damage plays the same hurt sound.
		 */
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:remorhazehurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:remorhazedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * super runs first, so the procedure acts after the base class's update for this call. A
		 * new map is built on every call and holds only this entity under the key "entity".
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			Entity entity = this;
			{
				// The procedure receives its inputs through a string-keyed map rather than through
				// parameters, so the key spelling is the only link between this class and
				// RedSlaadOnEntityTickUpdateProcedure.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				RedSlaadOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Called with the player that touched this mob. After the base behaviour runs, the mob
		 * itself, not the player, is put in the map under "entity" and passed to
		 * AzerPlayerCollidesWithThisEntityProcedure. The player is therefore not in that map.
		 */
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The first three attributes are set only if the base class already created them. The
		 * fourth is registered through func_110140_aT when it is missing, so the unguarded call on
		 * the last line never sees null. The values 0.3, 195, 14 and 11 are passed to
		 * func_111128_a as they stand.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(195);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// This is the only attribute the code adds itself; the check keeps it from being
			// registered a second time when the base class already provides it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(11);
		}
	}

	/**
	 * A fixed box model. The constructor builds 12 legs per side, a head carrying four antennae,
	 * and one body part that holds most of the boxes. func_78088_a draws the top-level parts, and
	 * func_212844_a_ swings the legs and turns the head.
	 */
	public static class ModelRemorhaze extends EntityModel {
		/**
		 * One RendererModel per separately placed part. The legs are kept in separate fields, each
		 * with its own position, although all legs on one side receive the same angle.
		 */
		private final RendererModel leftleg1;
		private final RendererModel leftleg2;
		private final RendererModel leftleg3;
		private final RendererModel leftleg4;
		private final RendererModel leftleg5;
		private final RendererModel leftleg6;
		private final RendererModel leftleg7;
		private final RendererModel leftleg8;
		private final RendererModel leftleg9;
		private final RendererModel leftleg10;
		private final RendererModel leftleg11;
		private final RendererModel leftleg12;
		private final RendererModel head;
		private final RendererModel antennae1;
		private final RendererModel antennae3;
		private final RendererModel antennae4;
		private final RendererModel antennae2;
		private final RendererModel rightleg1;
		private final RendererModel rightleg2;
		private final RendererModel rightleg3;
		private final RendererModel rightleg4;
		private final RendererModel rightleg5;
		private final RendererModel rightleg6;
		private final RendererModel rightleg7;
		private final RendererModel rightleg8;
		private final RendererModel rightleg9;
		private final RendererModel rightleg10;
		private final RendererModel rightleg11;
		private final RendererModel rightleg12;
		private final RendererModel body;

		/**
		 * Every ModelBox below takes its part, a texture u and v offset, the box corner relative
		 * to the part's position, the box size in whole units, an inflation of 0 and no mirroring.
		 */
		public ModelRemorhaze() {
			field_78090_t = 256;
			field_78089_u = 256;

			// Left legs share x = -6 and y = 13 in the position passed to func_78793_a, and their
			// z steps by 8. So leftleg n sits at z = 1 + 8(n - 1): leftleg1 at 1, leftleg5 at 33,
			// leftleg12 at 89.
			leftleg1 = new RendererModel(this);
			leftleg1.func_78793_a(-6.0F, 13.0F, 1.0F);
			// Each leg is two boxes: an 8 by 2 by 2 bar running from x -8 to 0 and y -1 to 1, then
			// a 2 by 10 by 2 post from x -9 to -7 and y 1 to 11. The post starts where the bar's y
			// range ends, at the bar's outer end.
			leftleg1.field_78804_l.add(new ModelBox(leftleg1, 0, 121, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg1.field_78804_l.add(new ModelBox(leftleg1, 146, 109, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg2 = new RendererModel(this);
			leftleg2.func_78793_a(-6.0F, 13.0F, 9.0F);
			leftleg2.field_78804_l.add(new ModelBox(leftleg2, 118, 113, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg2.field_78804_l.add(new ModelBox(leftleg2, 146, 75, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg3 = new RendererModel(this);
			leftleg3.func_78793_a(-6.0F, 13.0F, 17.0F);
			leftleg3.field_78804_l.add(new ModelBox(leftleg3, 118, 109, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg3.field_78804_l.add(new ModelBox(leftleg3, 146, 63, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg4 = new RendererModel(this);
			leftleg4.func_78793_a(-6.0F, 13.0F, 25.0F);
			leftleg4.field_78804_l.add(new ModelBox(leftleg4, 118, 118, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg4.field_78804_l.add(new ModelBox(leftleg4, 64, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg5 = new RendererModel(this);
			leftleg5.func_78793_a(-6.0F, 13.0F, 33.0F);
			leftleg5.field_78804_l.add(new ModelBox(leftleg5, 50, 117, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg5.field_78804_l.add(new ModelBox(leftleg5, 56, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg6 = new RendererModel(this);
			leftleg6.func_78793_a(-6.0F, 13.0F, 41.0F);
			leftleg6.field_78804_l.add(new ModelBox(leftleg6, 0, 117, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg6.field_78804_l.add(new ModelBox(leftleg6, 48, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg7 = new RendererModel(this);
			leftleg7.func_78793_a(-6.0F, 13.0F, 49.0F);
			leftleg7.field_78804_l.add(new ModelBox(leftleg7, 50, 113, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg7.field_78804_l.add(new ModelBox(leftleg7, 40, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg8 = new RendererModel(this);
			leftleg8.func_78793_a(-6.0F, 13.0F, 57.0F);
			leftleg8.field_78804_l.add(new ModelBox(leftleg8, 0, 113, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg8.field_78804_l.add(new ModelBox(leftleg8, 32, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg9 = new RendererModel(this);
			leftleg9.func_78793_a(-6.0F, 13.0F, 65.0F);
			leftleg9.field_78804_l.add(new ModelBox(leftleg9, 50, 109, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg9.field_78804_l.add(new ModelBox(leftleg9, 24, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg10 = new RendererModel(this);
			leftleg10.func_78793_a(-6.0F, 13.0F, 73.0F);
			leftleg10.field_78804_l.add(new ModelBox(leftleg10, 0, 109, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg10.field_78804_l.add(new ModelBox(leftleg10, 16, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg11 = new RendererModel(this);
			leftleg11.func_78793_a(-6.0F, 13.0F, 81.0F);
			leftleg11.field_78804_l.add(new ModelBox(leftleg11, 70, 89, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg11.field_78804_l.add(new ModelBox(leftleg11, 8, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			leftleg12 = new RendererModel(this);
			leftleg12.func_78793_a(-6.0F, 13.0F, 89.0F);
			leftleg12.field_78804_l.add(new ModelBox(leftleg12, 70, 85, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			leftleg12.field_78804_l.add(new ModelBox(leftleg12, 0, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			// The head's position (0, -32.5, -37) is far forward of and above the body's (0, 12,
			// 0). Its five boxes are stacked along y, from two thin 17-high rods at x -4 and 3
			// down to a 2 by 2 by 2 tip starting at y 13.5.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -32.5F, -37.0F);
			head.field_78804_l.add(new ModelBox(head, 4, 62, -4.0F, -23.5F, -8.0F, 1, 17, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 62, 3.0F, -23.5F, -8.0F, 1, 17, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 56, -4.0F, -6.5F, -8.0F, 8, 13, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 82, 54, -2.0F, 6.5F, -8.0F, 4, 7, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 125, -1.0F, 13.5F, -8.0F, 2, 2, 2, 0.0F, false));

			// Each antenna gets its position before being passed to head.func_78792_a and given an
			// angle. antennae1 and antennae2 take z angles -0.4363 and 0.4363 at x 5.5 and -5.5,
			// and antennae3 and antennae4 take -0.7854 and 0.7854 at x 6.5 and -6.5. Each pair
			// therefore mirrors its position and angle across x = 0.
			antennae1 = new RendererModel(this);
			antennae1.func_78793_a(5.5F, 11.5F, -7.5F);
			head.func_78792_a(antennae1);
			setRotationAngle(antennae1, 0.0F, 0.0F, -0.4363F);
			antennae1.field_78804_l.add(new ModelBox(antennae1, 84, 16, -1.5F, -6.0F, -0.5F, 2, 11, 2, 0.0F, false));

			antennae3 = new RendererModel(this);
			antennae3.func_78793_a(6.5F, 8.5F, -7.5F);
			head.func_78792_a(antennae3);
			setRotationAngle(antennae3, 0.0F, 0.0F, -0.7854F);
			antennae3.field_78804_l.add(new ModelBox(antennae3, 12, 62, -0.5F, -6.0F, -0.5F, 1, 16, 1, 0.0F, false));

			antennae4 = new RendererModel(this);
			antennae4.func_78793_a(-6.5F, 8.5F, -7.5F);
			head.func_78792_a(antennae4);
			setRotationAngle(antennae4, 0.0F, 0.0F, 0.7854F);
			antennae4.field_78804_l.add(new ModelBox(antennae4, 8, 62, -0.5F, -6.0F, -0.5F, 1, 16, 1, 0.0F, false));

			antennae2 = new RendererModel(this);
			antennae2.func_78793_a(-5.5F, 11.5F, -7.5F);
			head.func_78792_a(antennae2);
			setRotationAngle(antennae2, 0.0F, 0.0F, 0.4363F);
			antennae2.field_78804_l.add(new ModelBox(antennae2, 0, 0, -0.5F, -6.0F, -0.5F, 2, 11, 2, 0.0F, false));

			// Right legs mirror the left ones: x is +6 instead of -6 with the same y and z steps,
			// the bar runs from x 0 to 8, and the post runs from x 7 to 9.
			rightleg1 = new RendererModel(this);
			rightleg1.func_78793_a(6.0F, 13.0F, 1.0F);
			rightleg1.field_78804_l.add(new ModelBox(rightleg1, 70, 81, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg1.field_78804_l.add(new ModelBox(rightleg1, 138, 109, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg2 = new RendererModel(this);
			rightleg2.func_78793_a(6.0F, 13.0F, 9.0F);
			rightleg2.field_78804_l.add(new ModelBox(rightleg2, 71, 77, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg2.field_78804_l.add(new ModelBox(rightleg2, 138, 75, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg3 = new RendererModel(this);
			rightleg3.func_78793_a(6.0F, 13.0F, 17.0F);
			rightleg3.field_78804_l.add(new ModelBox(rightleg3, 51, 77, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg3.field_78804_l.add(new ModelBox(rightleg3, 138, 63, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg4 = new RendererModel(this);
			rightleg4.func_78793_a(6.0F, 13.0F, 25.0F);
			rightleg4.field_78804_l.add(new ModelBox(rightleg4, 64, 50, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg4.field_78804_l.add(new ModelBox(rightleg4, 130, 75, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg5 = new RendererModel(this);
			rightleg5.func_78793_a(6.0F, 13.0F, 33.0F);
			rightleg5.field_78804_l.add(new ModelBox(rightleg5, 64, 46, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg5.field_78804_l.add(new ModelBox(rightleg5, 130, 63, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg6 = new RendererModel(this);
			rightleg6.func_78793_a(6.0F, 13.0F, 41.0F);
			rightleg6.field_78804_l.add(new ModelBox(rightleg6, 64, 42, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg6.field_78804_l.add(new ModelBox(rightleg6, 130, 15, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg7 = new RendererModel(this);
			rightleg7.func_78793_a(6.0F, 13.0F, 49.0F);
			rightleg7.field_78804_l.add(new ModelBox(rightleg7, 64, 38, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg7.field_78804_l.add(new ModelBox(rightleg7, 130, 0, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg8 = new RendererModel(this);
			rightleg8.func_78793_a(6.0F, 13.0F, 57.0F);
			rightleg8.field_78804_l.add(new ModelBox(rightleg8, 64, 34, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg8.field_78804_l.add(new ModelBox(rightleg8, 78, 109, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg9 = new RendererModel(this);
			rightleg9.func_78793_a(6.0F, 13.0F, 65.0F);
			rightleg9.field_78804_l.add(new ModelBox(rightleg9, 64, 30, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg9.field_78804_l.add(new ModelBox(rightleg9, 70, 109, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg10 = new RendererModel(this);
			rightleg10.func_78793_a(6.0F, 13.0F, 73.0F);
			rightleg10.field_78804_l.add(new ModelBox(rightleg10, 64, 26, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg10.field_78804_l.add(new ModelBox(rightleg10, 86, 2, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg11 = new RendererModel(this);
			rightleg11.func_78793_a(6.0F, 13.0F, 81.0F);
			rightleg11.field_78804_l.add(new ModelBox(rightleg11, 64, 22, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg11.field_78804_l.add(new ModelBox(rightleg11, 84, 41, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			rightleg12 = new RendererModel(this);
			rightleg12.func_78793_a(6.0F, 13.0F, 89.0F);
			rightleg12.field_78804_l.add(new ModelBox(rightleg12, 64, 18, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			rightleg12.field_78804_l.add(new ModelBox(rightleg12, 84, 29, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false));

			// The first three boxes form a tapering trunk along z: 18 wide and 94 deep from z -3
			// to 91, then 16 wide from 91 to 110, then 14 wide from 110 to 132. Their tops step
			// down one unit each, at y -15, -14 and -13.
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 12.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, -15.0F, -3.0F, 18, 15, 94, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 62, -8.0F, -14.0F, 91.0F, 16, 13, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 109, -7.0F, -13.0F, 110.0F, 14, 11, 22, 0.0F, false));
			// These 3 by 2 by 3 boxes share texture offset (0, 125) and come in pairs at x 3 and x
			// -6, spaced 7 apart along z from 9 to 128. Their y is -15 at the back, -16 at z 93
			// and 100, and -17 from z 86 forward.
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -15.0F, 128.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -15.0F, 128.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -15.0F, 121.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -15.0F, 121.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -15.0F, 114.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -15.0F, 114.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -15.0F, 107.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -15.0F, 107.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -16.0F, 100.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -16.0F, 100.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -16.0F, 93.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -16.0F, 93.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 86.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 86.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 79.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 79.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 72.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 72.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 65.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 65.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 58.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 58.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 51.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 51.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 44.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 44.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 37.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 37.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 30.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 30.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 23.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 23.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 16.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 16.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -17.0F, 9.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -17.0F, 9.0F, 3, 2, 3, 0.0F, false));
			// A second group of the same box sits much higher, at y -53 and -54 with z between -21
			// and 1, above the tall front blocks added further down.
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -54.0F, 1.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, 3.0F, -54.0F, -7.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -54.0F, -7.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -2.0F, -53.0F, -14.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -2.0F, -53.0F, -21.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -54.0F, 1.0F, 3, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 125, -6.0F, -15.0F, 114.0F, 3, 2, 3, 0.0F, false));
			// These 3 by 3 by 2 boxes at texture (12, 125) form two columns at x 3 and x -6, both
			// at z 5, stepping 7 in y from -22 up to -50 on each side.
			body.field_78804_l.add(new ModelBox(body, 12, 125, 3.0F, -22.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, 3.0F, -29.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, 3.0F, -36.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, 3.0F, -43.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, -6.0F, -43.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, -6.0F, -50.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, 3.0F, -50.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, -6.0F, -22.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, -6.0F, -29.0F, 5.0F, 3, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 125, -6.0F, -36.0F, 5.0F, 3, 3, 2, 0.0F, false));
			// Small 1 by 1 by 2 boxes at texture (8, 8) sit at x 4 and -5, one unit inside each
			// column box, and start at z 7, the column boxes' back face. For example, the box at y
			// -22 gets a small box at y -21.
			body.field_78804_l.add(new ModelBox(body, 8, 8, 4.0F, -21.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, 4.0F, -28.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, -5.0F, -21.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, -5.0F, -28.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, -5.0F, -35.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, -5.0F, -42.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, -5.0F, -49.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, 4.0F, -49.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, 4.0F, -42.0F, 7.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 8, 4.0F, -35.0F, 7.0F, 1, 1, 2, 0.0F, false));
			// The 1 by 2 by 1 boxes at texture (8, 0) sit on top of the 3 by 2 by 3 pairs, one
			// unit in from each side and two units higher. For the pair box at x 3, y -15, z 128,
			// the small box is at x 4, y -17, z 129.
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -17.0F, 129.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -17.0F, 122.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -17.0F, 115.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -17.0F, 115.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -17.0F, 108.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -17.0F, 108.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -18.0F, 101.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -18.0F, 94.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -18.0F, 94.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 87.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 87.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 80.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 80.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 73.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 73.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 66.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 66.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 59.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 59.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 52.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 52.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 45.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 45.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 38.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 38.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 31.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 31.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 24.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 24.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 17.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 17.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -19.0F, 10.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -19.0F, 10.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -56.0F, 2.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, 4.0F, -56.0F, -6.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -1.0F, -55.0F, -13.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -1.0F, -55.0F, -20.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -56.0F, 2.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -56.0F, -6.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -18.0F, 101.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -17.0F, 122.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -5.0F, -17.0F, 129.0F, 1, 2, 1, 0.0F, false));
			// The remaining boxes build the front section. This includes a tall 18 by 48 by 14
			// block from y -52 to -4 and two plates at y -51 reaching x -27 and 27. It also has
			// 32-high panels at z -4 hanging from those plates, 16-long bars outside x ±27, and
			// two blocks reaching forward to z -37.
			body.field_78804_l.add(new ModelBox(body, 64, 14, -21.0F, -51.0F, -20.0F, 13, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, -52.0F, -9.0F, 18, 48, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 130, 15, -27.0F, -51.0F, -18.0F, 19, 1, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 72, 139, -27.0F, -50.0F, -4.0F, 18, 32, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, -43.0F, -21.0F, -4.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, 27.0F, -21.0F, -4.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, -43.0F, -31.0F, -4.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, 27.0F, -31.0F, -4.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, -43.0F, -40.0F, -4.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, 27.0F, -40.0F, -4.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, -43.0F, -50.0F, -4.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, 27.0F, -50.0F, -4.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, -43.0F, -51.0F, -15.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 6, 27.0F, -51.0F, -15.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 123, -17.0F, -51.0F, -21.0F, 9, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 8, -24.0F, -51.0F, -19.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 4, 7.0F, -51.0F, -19.0F, 17, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 130, 30, 7.0F, -50.0F, -4.0F, 20, 32, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 64, 16, 7.0F, -51.0F, -21.0F, 10, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 130, 0, 7.0F, -51.0F, -18.0F, 20, 1, 14, 0.0F, false));
			// On each side, bars at y -18, -17, -16 and -15 shrink from 18 to 14, 9 and 6 units
			// long, all ending at x ±7, forming a stepped edge below the panels that end at y -18.
			body.field_78804_l.add(new ModelBox(body, 50, 2, 7.0F, -18.0F, -4.0F, 18, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 10, -21.0F, -17.0F, -4.0F, 14, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 0, -25.0F, -18.0F, -4.0F, 18, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 12, 7.0F, -17.0F, -4.0F, 14, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 121, 7.0F, -16.0F, -4.0F, 9, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 125, 7.0F, -15.0F, -4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 116, 123, -7.0F, -50.0F, -37.0F, 13, 13, 16, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 72, 109, -8.0F, -51.0F, -21.0F, 16, 16, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 70, 121, -13.0F, -15.0F, -4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 64, 54, -16.0F, -16.0F, -4.0F, 9, 1, 1, 0.0F, false));
		}

		/**
		 * Draws each top-level part at the given scale. The antennae are not listed here because
		 * the constructor passed them to head.func_78792_a instead.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			leftleg1.func_78785_a(scale);
			leftleg2.func_78785_a(scale);
			leftleg3.func_78785_a(scale);
			leftleg4.func_78785_a(scale);
			leftleg5.func_78785_a(scale);
			leftleg6.func_78785_a(scale);
			leftleg7.func_78785_a(scale);
			leftleg8.func_78785_a(scale);
			leftleg9.func_78785_a(scale);
			leftleg10.func_78785_a(scale);
			leftleg11.func_78785_a(scale);
			leftleg12.func_78785_a(scale);
			head.func_78785_a(scale);
			rightleg1.func_78785_a(scale);
			rightleg2.func_78785_a(scale);
			rightleg3.func_78785_a(scale);
			rightleg4.func_78785_a(scale);
			rightleg5.func_78785_a(scale);
			rightleg6.func_78785_a(scale);
			rightleg7.func_78785_a(scale);
			rightleg8.func_78785_a(scale);
			rightleg9.func_78785_a(scale);
			rightleg10.func_78785_a(scale);
			rightleg11.func_78785_a(scale);
			rightleg12.func_78785_a(scale);
			body.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields directly. The constructor uses it only for the antennae;
		 * the legs and the head are changed every frame in func_212844_a_ instead.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Recomputes the leg and head angles from the inputs on each call, so nothing is carried
		 * between frames except the fields themselves.
		 */
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Every right leg gets MathHelper.func_76134_b(limbSwing) times limbSwingAmount, and
			// every left leg gets the negative, so the sides swing opposite each other. If the
			// call returns 0.8 and limbSwingAmount is 0.5, right legs get 0.4 and left legs -0.4.
			// When limbSwingAmount is 0, every leg is at 0.
			this.rightleg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg10.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg11.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightleg9.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg9.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightleg8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightleg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightleg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg12.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Yaw and pitch are divided by 180/π, about 57.3, to turn degrees into radians; a
			// netHeadYaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Each assignment here is independent of the others, so the head lines placed between
			// the leg lines do not change any leg's result.
			this.leftleg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftleg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightleg11.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightleg12.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightleg10.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
