/*
 * Defines a hostile mob registered as ankheg and wires it into the mod. initElements builds the
 * EntityType into the static entity field, then queues that type and a spawn egg for registration.
 * init adds the type to the MONSTER spawn lists of eight named biomes and sets its ground
 * placement rule. registerModels runs through the mod event bus subscription made in the
 * constructor and binds a MobRenderer built on ModelAnkheg. CustomEntity holds the goals,
 * attribute values, sounds, extra drop and acid attack, while ModelAnkheg assembles eight
 * box-built parts and swings the head and legs.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidAttackItem;
import net.mcreator.dndmc.item.AcidicGlandItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class AnkhegEntity extends DndmcModElements.ModElement {
	/**
	 * Holder for the built type: null until initElements assigns it, and read later by the
	 * registration suppliers, init and the packet constructor, so all of those depend on
	 * initElements having run first.
	 */
	public static EntityType entity = null;
	public AnkhegEntity(DndmcModElements instance) {
		super(instance, 1);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it that method has no other caller
		// here.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as the factory for the MONSTER classification,
		// tracking range 64, update interval 3, the values 1.4 and 2.2 passed to func_220321_a,
		// and the name ankheg; setCustomClientFactory sends client spawn packets to the
		// FMLPlayMessages.SpawnEntity constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true)).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 2.2f).func_206830_a("ankheg")
						.setRegistryName("ankheg");
		// The supplier reads the static field when it is called, not when it is added, so it sees
		// the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg takes the type, two packed colour integers and the spawns tab, and shares the
		// registry name ankheg with the entity; entity types and items live in separate
		// registries, so the shared name does not clash.
		elements.items.add(() -> new SpawnEggItem(entity, -6724096, -6737152, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("ankheg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against eight names; a ResourceLocation built from a
		// bare path uses the minecraft namespace, so another mod's biome with the same path does
		// not match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The flag starts false for each biome and no later check resets it once set, so the
			// eight checks act as one OR over the names.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Only matching biomes reach this line, so with eight distinct names at most eight
			// lists gain an entry; each entry has weight 20 and a group size of 3 to 10.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 10));
		}
		// Placement is ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap with
		// MobEntity::func_223315_a as the predicate; entity must already be non-null here, which
		// the order initElements then init provides.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: each factory call builds a MobRenderer with a fresh ModelAnkheg and a
		// shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelAnkheg(), 0.5f) {
				// Whatever entity is passed, every instance is drawn with the one texture
				// dndmc:textures/ankheg20.png.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/ankheg20.png");
				}
			};
		});
	}

	/**
	 * The live mob: MonsterEntity supplies hostile behaviour, and implementing IRangedAttackMob
	 * lets the RangedAttackGoal below call func_82196_d for each shot.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used by the custom client factory; the packet's contents are not read, and the static
		 * type is passed on instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both constructors end here, so the two field settings below apply to every instance,
		 * whether created by the builder factory or from a spawn packet.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals go into two selectors: field_70714_bg receives the melee, wandering, looking,
			// swimming and ranged goals, field_70715_bh the goals that choose a target; the
			// integer is the priority, lower numbers being preferred.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			// The empty Class array passes no extra classes to the retaliation goal.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Both booleans are false for this and the next player-targeting goal.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			// This goal shares priority 1 with the melee goal; it moves at 1.25, uses 20 ticks as
			// its attack interval and a maximum distance of 10, and each shot it fires ends in
			// func_82196_d.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, (double) 1.25f, 20, 10.0f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Base drops come first; afterwards one AcidicGlandItem stack is passed to
			// func_199701_a_ on every call, whatever the damage source, looting level or
			// recentlyHitIn flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AcidicGlandItem.block, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up by name in the Forge sound registry on every call rather than
			// cached, so the name must match a sound event the mod registers.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newankhegliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored; every hurt uses the same registered sound.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newankheghurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			// Same lookup pattern as the other two sound methods, under the name
			// dndmc:newankhegdeath.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newankhegdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the standard attributes exist; the next three are then given
			// base values 0.3, 39 and 10, each only if present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 39);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 10);
			// The attribute in field_111264_e is registered when missing, because the line after
			// this dereferences it with no null check before setting 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float power) {
			// The whole shot is delegated to AcidAttackItem.shoot with this mob as the shooter;
			// the power argument is not used.
			AcidAttackItem.shoot(this, target);
		}
	}

	/**
	 * Each of the eight RendererModel fields is built once in the constructor, drawn in
	 * func_78088_a and animated in func_212844_a_.
	 */
	public static class ModelAnkheg extends EntityModel {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel left_leg_front;
		private final RendererModel right_leg_front;
		private final RendererModel right_leg_middle;
		private final RendererModel right_leg_back;
		private final RendererModel left_leg_middle;
		private final RendererModel left_leg_back;

		public ModelAnkheg() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part is created as a RendererModel, given three coordinates through
			// func_78793_a, then filled with boxes; every ModelBox takes texture offsets u and v,
			// a corner x, y, z, sizes along x, y and z, an inflation of 0 and mirroring off.
			body = new RendererModel(this);
			this.body.func_78793_a(0.0f, 24.0f, 0.0f);
			// Worked example: texture offset (0, 0), corner (-7, -17, 10) and size 14 by 14 by 17
			// give a box spanning x -7 to 7, y -17 to -3 and z 10 to 27, the largest piece of the
			// body.
			this.body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0f, -17.0f, 10.0f, 14, 14, 17, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 44, 55, -5.0f, -15.0f, -2.0f, 10, 10, 12, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 76, 52, -5.0f, -21.0f, -4.0f, 10, 6, 8, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 45, 11, -5.0f, -19.0f, 4.0f, 10, 4, 2, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 0, 96, -5.0f, -17.0f, 6.0f, 10, 2, 1, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 92, 84, -5.0f, -15.0f, -3.0f, 10, 2, 1, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 80, 47, -5.0f, -21.0f, -5.0f, 10, 2, 1, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 0, 53, -5.0f, -21.0f, -6.0f, 10, 1, 1, 0.0f, false));
			// These one-deep slices at z 27 to 30 shrink step by step, widths 12, 12, 12, 10 and
			// heights 13, 11, 9, 7, so the rear of the body narrows.
			this.body.field_78804_l.add(new ModelBox(body, 80, 17, -6.0f, -17.0f, 27.0f, 12, 13, 1, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 87, 89, -6.0f, -17.0f, 28.0f, 12, 11, 1, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 92, 66, -6.0f, -17.0f, 29.0f, 12, 9, 1, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 61, 95, -5.0f, -17.0f, 30.0f, 10, 7, 1, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 0, 66, -3.0f, -17.0f, 32.0f, 6, 3, 4, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 12, 31, -1.0f, -17.0f, 36.0f, 2, 2, 4, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 59, 43, -4.0f, -17.0f, 31.0f, 8, 5, 1, 0.0f, false));
			// Ridges along the top all start at z 11, with lengths from 24 down to 14 as they move
			// out from the centre line.
			this.body.field_78804_l.add(new ModelBox(body, 0, 31, -2.0f, -18.0f, 11.0f, 4, 1, 24, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 32, 31, -1.0f, -19.0f, 11.0f, 2, 1, 23, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 59, 32, 1.0f, -19.0f, 11.0f, 1, 1, 19, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 59, 12, -2.0f, -19.0f, 11.0f, 1, 1, 19, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 23, 79, -4.0f, -19.0f, 11.0f, 2, 1, 17, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 47, 77, 2.0f, -19.0f, 11.0f, 2, 1, 17, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 22, 57, -3.0f, -18.0f, 11.0f, 1, 1, 20, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 0, 56, 2.0f, -18.0f, 11.0f, 1, 1, 20, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 0, 77, 3.0f, -18.0f, 11.0f, 2, 1, 18, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 70, 70, -5.0f, -18.0f, 11.0f, 2, 1, 18, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 71, 89, -6.0f, -18.0f, 11.0f, 1, 1, 14, 0.0f, false));
			this.body.field_78804_l.add(new ModelBox(body, 80, 32, 5.0f, -18.0f, 11.0f, 1, 1, 14, 0.0f, false));

			head = new RendererModel(this);
			// Head boxes are placed relative to the head part's own coordinates, so the rotation
			// set in func_212844_a_ turns all of them together.
			this.head.func_78793_a(-1.0f, 9.0f, 0.0f);
			this.head.field_78804_l.add(new ModelBox(head, 80, 0, -3.0f, -12.0f, -9.0f, 8, 6, 11, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 12, 77, -6.0f, -6.0f, -10.0f, 2, 9, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 72, 11, 6.0f, -6.0f, -10.0f, 2, 9, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 59, 32, -3.0f, -7.0f, -11.0f, 1, 6, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 0, 0, 4.0f, -7.0f, -11.0f, 1, 6, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 12, 31, -1.0f, -7.0f, -11.0f, 1, 3, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 0, 11, 2.0f, -7.0f, -11.0f, 1, 3, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 59, 49, -1.0f, -13.0f, -10.0f, 4, 1, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 59, 52, 0.0f, -14.0f, -7.0f, 2, 1, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 22, 66, -2.0f, -13.0f, -9.0f, 6, 1, 2, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 59, 32, 5.0f, -12.0f, -5.0f, 1, 4, 7, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0f, -12.0f, -5.0f, 1, 4, 7, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 0, 73, -1.0f, -14.0f, -6.0f, 4, 1, 2, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 92, 76, -2.0f, -14.0f, -4.0f, 6, 1, 7, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 45, 0, -3.0f, -13.0f, -7.0f, 8, 1, 10, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 22, 56, -4.0f, -8.0f, -4.0f, 1, 2, 8, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 0, 56, 5.0f, -8.0f, -4.0f, 1, 2, 8, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 76, 55, 5.0f, -7.0f, 4.0f, 1, 1, 3, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 34, 72, -4.0f, -7.0f, 4.0f, 1, 1, 3, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 22, 69, -2.0f, -14.0f, 3.0f, 6, 1, 2, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 12, 37, -1.0f, -14.0f, 5.0f, 4, 1, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 53, 80, 0.0f, -14.0f, 6.0f, 2, 1, 3, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 81, 0, -1.0f, -12.0f, -11.0f, 4, 5, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 62, 23, -2.0f, -12.0f, -10.0f, 6, 5, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 20, 39, 5.0f, -6.0f, -10.0f, 1, 3, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 0, 62, 5.0f, -7.0f, -10.0f, 2, 1, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 20, 31, -4.0f, -6.0f, -10.0f, 1, 3, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 22, 62, -5.0f, -7.0f, -10.0f, 2, 1, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 16, 66, -6.0f, 3.0f, -10.0f, 1, 2, 1, 0.0f, false));
			this.head.field_78804_l.add(new ModelBox(head, 0, 66, 7.0f, 3.0f, -10.0f, 1, 2, 1, 0.0f, false));

			left_leg_front = new RendererModel(this);
			// The left front leg's coordinates use x -1; its boxes all sit at x 6 to 9 relative to
			// that.
			this.left_leg_front.func_78793_a(-1.0f, 3.0f, 5.0f);
			this.left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 68, 77, 6.0f, 10.0f, -6.0f, 3, 3, 3, 0.0f, false));
			this.left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 68, 89, 6.0f, 15.0f, -11.0f, 3, 3, 1, 0.0f, false));
			this.left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 68, 83, 6.0f, 15.0f, -6.0f, 3, 1, 2, 0.0f, false));
			this.left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 62, 17, 6.0f, 15.0f, -10.0f, 3, 2, 4, 0.0f, false));
			this.left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 10, 56, 6.0f, 13.0f, -14.0f, 3, 6, 2, 0.0f, false));
			this.left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 46, 44, 6.0f, 13.0f, -12.0f, 3, 6, 1, 0.0f, false));
			this.left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 71, 0, 6.0f, 14.0f, -16.0f, 3, 7, 2, 0.0f, false));
			this.left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 32, 44, 6.0f, 13.0f, -11.0f, 3, 2, 8, 0.0f, false));

			right_leg_front = new RendererModel(this);
			// Same box layout and offsets as the left front leg; only x differs, -14 instead of
			// -1, which shifts the whole leg 13 units across.
			this.right_leg_front.func_78793_a(-14.0f, 3.0f, 5.0f);
			this.right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 0, 77, 6.0f, 10.0f, -6.0f, 3, 3, 3, 0.0f, false));
			this.right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 51, 88, 6.0f, 15.0f, -11.0f, 3, 3, 1, 0.0f, false));
			this.right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 77, 77, 6.0f, 15.0f, -6.0f, 3, 1, 2, 0.0f, false));
			this.right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 0, 11, 6.0f, 15.0f, -10.0f, 3, 2, 4, 0.0f, false));
			this.right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 14, 43, 6.0f, 13.0f, -14.0f, 3, 6, 2, 0.0f, false));
			this.right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 32, 44, 6.0f, 13.0f, -12.0f, 3, 6, 1, 0.0f, false));
			this.right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 44, 31, 6.0f, 14.0f, -16.0f, 3, 7, 2, 0.0f, false));
			this.right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 0, 43, 6.0f, 13.0f, -11.0f, 3, 2, 8, 0.0f, false));

			right_leg_middle = new RendererModel(this);
			// The middle legs mirror each other: this part sits at x 5 with boxes at negative x
			// (-12 to -16), the left one at x -5 with boxes at positive x (10 to 16), so they
			// spread to opposite sides.
			this.right_leg_middle.func_78793_a(5.0f, 14.0f, -5.0f);
			this.right_leg_middle.field_78804_l.add(new ModelBox(right_leg_middle, 44, 83, -12.0f, 0.0f, 8.0f, 2, 4, 2, 0.0f, false));
			this.right_leg_middle.field_78804_l.add(new ModelBox(right_leg_middle, 22, 83, -16.0f, 4.0f, 8.0f, 2, 4, 2, 0.0f, false));
			this.right_leg_middle.field_78804_l.add(new ModelBox(right_leg_middle, 62, 17, -16.0f, 8.0f, 8.0f, 1, 2, 1, 0.0f, false));
			this.right_leg_middle.field_78804_l.add(new ModelBox(right_leg_middle, 80, 40, -16.0f, 2.0f, 8.0f, 4, 2, 2, 0.0f, false));

			right_leg_back = new RendererModel(this);
			// The back legs are likewise mirrored, at x -21 and 21, with box x offsets of 12 here
			// and -14 or -16 on the left one.
			this.right_leg_back.func_78793_a(-21.0f, 14.0f, -5.0f);
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 44, 78, 12.0f, -3.0f, 11.0f, 4, 3, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 0, 83, 12.0f, 0.0f, 12.0f, 4, 1, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 6, 91, 12.0f, -2.0f, 23.0f, 2, 1, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 80, 36, 12.0f, 1.0f, 13.0f, 4, 2, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 44, 56, 12.0f, -2.0f, 27.0f, 2, 7, 3, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 68, 32, 12.0f, -5.0f, 26.0f, 2, 3, 3, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 32, 32, 12.0f, -6.0f, 18.0f, 2, 4, 8, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 32, 81, 12.0f, 3.0f, 25.0f, 2, 4, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 44, 90, 12.0f, 5.0f, 27.0f, 2, 1, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 0, 90, 12.0f, 9.0f, 21.0f, 2, 1, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 58, 91, 12.0f, 9.0f, 20.0f, 2, 2, 1, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 0, 43, 12.0f, 5.0f, 23.0f, 2, 5, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 32, 32, 12.0f, -5.0f, 16.0f, 2, 5, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 28, 87, 12.0f, 0.0f, 15.0f, 2, 2, 2, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 29, 91, 12.0f, 9.0f, 25.0f, 2, 2, 1, 0.0f, false));
			this.right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 8, 87, 12.0f, -2.0f, 25.0f, 2, 2, 2, 0.0f, false));

			left_leg_middle = new RendererModel(this);
			this.left_leg_middle.func_78793_a(-5.0f, 14.0f, -5.0f);
			this.left_leg_middle.field_78804_l.add(new ModelBox(left_leg_middle, 80, 80, 10.0f, 0.0f, 8.0f, 2, 4, 2, 0.0f, false));
			this.left_leg_middle.field_78804_l.add(new ModelBox(left_leg_middle, 22, 56, 14.0f, 4.0f, 8.0f, 2, 4, 2, 0.0f, false));
			this.left_leg_middle.field_78804_l.add(new ModelBox(left_leg_middle, 51, 56, 15.0f, 8.0f, 8.0f, 1, 2, 1, 0.0f, false));
			this.left_leg_middle.field_78804_l.add(new ModelBox(left_leg_middle, 80, 32, 12.0f, 2.0f, 8.0f, 4, 2, 2, 0.0f, false));

			left_leg_back = new RendererModel(this);
			this.left_leg_back.func_78793_a(21.0f, 14.0f, -5.0f);
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 22, 78, -16.0f, -3.0f, 11.0f, 4, 3, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 79, 7, -16.0f, 0.0f, 12.0f, 4, 1, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 76, 89, -14.0f, -2.0f, 23.0f, 2, 1, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 22, 72, -16.0f, 1.0f, 13.0f, 4, 2, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 45, 0, -14.0f, -2.0f, 27.0f, 2, 7, 3, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 32, 56, -14.0f, -5.0f, 26.0f, 2, 3, 3, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 0, 31, -14.0f, -6.0f, 18.0f, 2, 4, 8, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 0, 56, -14.0f, 3.0f, 25.0f, 2, 4, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 22, 89, -14.0f, 5.0f, 27.0f, 2, 1, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 12, 73, -14.0f, 9.0f, 21.0f, 2, 1, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 34, 78, -14.0f, 9.0f, 20.0f, 2, 2, 1, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 0, 31, -14.0f, 5.0f, 23.0f, 2, 5, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 9, 0, -14.0f, -5.0f, 16.0f, 2, 5, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 0, 86, -14.0f, 0.0f, 15.0f, 2, 2, 2, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 10, 11, -14.0f, 9.0f, 25.0f, 2, 2, 1, 0.0f, false));
			this.left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 52, 84, -14.0f, -2.0f, 25.0f, 2, 2, 2, 0.0f, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the eight parts in order and passes the last argument f5 to each; a part
			// missing from this list would be built but not drawn.
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			left_leg_front.func_78785_a(f5);
			right_leg_front.func_78785_a(f5);
			right_leg_middle.func_78785_a(f5);
			right_leg_back.func_78785_a(f5);
			left_leg_middle.func_78785_a(f5);
			left_leg_back.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; for example f3 = 90 gives 90 / 57.2958
			// ≈ 1.5708 on the head's field_78796_g, and f4 goes the same way into field_78795_f.
			this.head.field_78796_g = f3 / (180F / (float)Math.PI);
			this.head.field_78795_f = f4 / (180F / (float)Math.PI);
			// Every leg takes the same MathHelper.func_76134_b(f) value scaled by f1; left legs
			// negate it and right legs do not, so the two sides always move in opposite
			// directions. With a helper result of 0.5 and f1 = 0.4, left legs get -0.2 and right
			// legs 0.2; with f1 = 0 every leg is set to 0.
			this.left_leg_middle.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left_leg_front.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left_leg_back.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.right_leg_middle.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.right_leg_back.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.right_leg_front.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}
}
