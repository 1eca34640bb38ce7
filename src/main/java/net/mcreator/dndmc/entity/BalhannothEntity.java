/*
 * Defines a hostile mob for a Forge mod and wires it into loading. initElements builds the
 * EntityType and a matching spawn egg and hands both to the shared element lists. init adds
 * natural spawns to six named biomes plus a ground placement rule. registerModels, on the client
 * only, binds the mob class to a renderer built from the nested box model and one texture. The
 * static entity field is the shared state: it is null until initElements runs, and the egg
 * supplier, the biome entries and the packet constructor all read it, so initElements must come
 * first.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BalhannothTeleportProcedure;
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
public class BalhannothEntity extends DndmcModElements.ModElement {
	/**
	 * Static so the nested CustomEntity and the supplier lambdas can reach it without an instance;
	 * constructing a second element of this class and running its initElements would overwrite it.
	 */
	public static EntityType entity = null;
	public BalhannothEntity(DndmcModElements instance) {
		super(instance, 496);
		// Registering this object on the mod event bus is what delivers ModelRegistryEvent to
		// registerModels; without it no renderer is bound for the mob.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and, through setCustomClientFactory,
		// for client spawn packets, which reach the packet constructor; the 1.3 and 2.5 pair and
		// the name string complete the chain before setRegistryName tags the type.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.3f, 2.5f).func_206830_a("balhannoth").setRegistryName("balhannoth");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it yields whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it only exists once the list is consumed, and
		// by then entity is already set by the assignment above; the two negative ints are the
		// egg's colour arguments, and the registry name matches the entity's.
		elements.items.add(() -> new SpawnEggItem(entity, -14733566, -7712688, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("balhannoth"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked; one gets the spawn entry only if its registry key
		// equals one of six fixed names, and all others are skipped by the continue below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Each test compares the full key including the dndmc namespace, so a biome with the
			// same path under another namespace does not match.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:abyss")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds one entry to the biome's MONSTER list with weight 4 and a group of exactly one
			// mob (minimum and maximum both 1); a repeated call would add a duplicate entry.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 1, 1));
		}
		// Placement is registered once, after the loop and independent of it, using ON_GROUND, the
		// MOTION_BLOCKING_NO_LEAVES heightmap and MobEntity's shared method as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs when a renderer is requested, so each call makes a fresh MobRenderer
		// with its own ModelBalhannoth; 0.5f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBalhannoth(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns the same texture path for every instance, whatever entity is passed.
					return new ResourceLocation("dndmc:textures/balhannoth.png");
				}
			};
		});
	}

	/**
	 * The mob itself, a MonsterEntity whose goals, attributes, sounds and damage hook are set up
	 * below; its two constructors differ only in where the type comes from.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client spawn packets: the packet is ignored and the static entity type is
		 * passed on, so this only works after initElements has assigned it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// field_70714_bg and field_70715_bh are two separate goal selectors, and each ranks
			// only its own goals, lower number first. Melee at speed factor 0.75 (1), random
			// walking at 0.55 (3), swimming (4) and looking around (5) share one, while
			// retaliating on whoever hurt it (2) and targeting players (6) share the other, so the
			// numbering does not rank melee against retaliation.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.75, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.55));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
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

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up in the sound registry by their vanilla names
			// on each call rather than kept in a field.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Each call with a damage source first runs the teleport procedure and only then defers to
		 * the superclass, whose boolean is returned unchanged; the procedure therefore runs even
		 * when the superclass rejects the damage, and any move it makes happens before the
		 * superclass handles the hit.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The coordinates are floored. For example, x = -3.7 gives block index -4, so negative
			// positions land in the block the mob stands in.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			source.func_76346_g();
			{
				// The procedure reads its inputs from this map by these exact string keys, so
				// renaming a key or dropping a put breaks its lookup.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The position is captured before the procedure runs, so it receives the block the
				// mob stood in when hit, stored as boxed Integers.
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// The world the mob is in, so the procedure acts in that same world.
				$_dependencies.put("world", this.field_70170_p);
				BalhannothTeleportProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the attributes it registers exist; the three guarded sets below
			// only apply when their attribute is already present, giving base values 0.3, 114 and
			// 17.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(114);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			// This attribute may be missing from the base set, so it is registered here;
			// afterwards the unguarded lookup on the next line always finds it and the base value
			// 7 is applied.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Box model of six parts, each a RendererModel with its own pivot point; every ModelBox gives
	 * a texture offset, a corner relative to the pivot, a size, an inflation of 0 and a mirror
	 * flag.
	 */
	public static class ModelBalhannoth extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel rightentacle;
		private final RendererModel rightentacle2;
		private final RendererModel leftentacle;
		private final RendererModel lefttentacle2;

		public ModelBalhannoth() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			// The head pivots at (0, 1, 0.5) and its boxes are placed relative to that point, e.g.
			// the 12 by 13 by 13 block spans x from -6 to 6, centred on the pivot.
			head.func_78793_a(0.0F, 1.0F, 0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 77, -6.0F, -13.0F, -6.5F, 12, 13, 13, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 11, -4.0F, -12.0F, -8.5F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 0, 2.0F, -12.0F, -8.5F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 2.0F, -11.0F, -10.5F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 6, -4.0F, -11.0F, -10.5F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 80, 36, -5.0F, -14.0F, -5.5F, 10, 1, 11, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(3.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -15.0F, -7.0F, -11.0F, 24, 7, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 55, 62, -11.0F, -23.0F, -7.0F, 16, 5, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 30, -13.0F, -11.0F, -9.0F, 20, 4, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 53, -12.0F, -18.0F, -8.0F, 18, 7, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 37, 82, -12.0F, -6.0F, 12.0F, 18, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 80, 11, -16.0F, -6.0F, -9.0F, 1, 6, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 59, 34, 9.0F, -6.0F, -9.0F, 1, 6, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 71, 0, -12.0F, -6.0F, -12.0F, 18, 6, 1, 0.0F, false));
			// The right tentacle pivots at (-17, 17, -18); the 1 by 3 by 1 boxes at x = -8, -6 and
			// -4 with z stepping by 2 form a comb-like row, and the larger boxes extend it back to
			// z = 18 (14 + 4).
			rightentacle = new RendererModel(this);
			rightentacle.func_78793_a(-17.0F, 17.0F, -18.0F);
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 71, 7, -8.0F, -7.0F, -1.0F, 5, 1, 9, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 0, 19, -8.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 18, 13, -8.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 18, 4, -8.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 8, 17, -8.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 16, 0, -4.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 15, 16, -4.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 15, 10, -4.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 0, 15, -6.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 14, 6, -6.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 12, 13, -6.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 8, 13, -6.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 0, 7, -6.0F, -6.0F, -2.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 4, 15, -4.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 50, 89, -7.0F, -7.0F, 8.0F, 3, 3, 9, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 75, 82, -5.0F, -7.0F, 14.0F, 13, 3, 4, 0.0F, false));
			rightentacle.field_78804_l.add(new ModelBox(rightentacle, 8, 4, -7.0F, -7.0F, -2.0F, 3, 1, 1, 0.0F, false));
			// Same pivot, boxes and texture offsets as rightentacle, moved 9 units up (y -7
			// becomes -16) and 1 unit toward the centre (x -8 becomes -7), so the two right parts
			// stack.
			rightentacle2 = new RendererModel(this);
			rightentacle2.func_78793_a(-17.0F, 17.0F, -18.0F);
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 71, 7, -7.0F, -16.0F, -1.0F, 5, 1, 9, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 0, 19, -7.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 18, 13, -7.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 18, 4, -7.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 8, 17, -7.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 16, 0, -3.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 15, 16, -3.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 15, 10, -3.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 0, 15, -5.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 14, 6, -5.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 12, 13, -5.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 8, 13, -5.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 0, 7, -5.0F, -15.0F, -2.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 4, 15, -3.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 50, 89, -6.0F, -16.0F, 8.0F, 3, 3, 9, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 75, 82, -4.0F, -16.0F, 14.0F, 13, 3, 4, 0.0F, false));
			rightentacle2.field_78804_l.add(new ModelBox(rightentacle2, 8, 4, -6.0F, -16.0F, -2.0F, 3, 1, 1, 0.0F, false));
			// Mirror image of rightentacle: the pivot x is 17 instead of -17, each box's x range
			// is reflected (the -8..-3 plate becomes 3..8, the -5..8 bar becomes -8..5) and the
			// mirror flag is true so the shared texture regions flip.
			leftentacle = new RendererModel(this);
			leftentacle.func_78793_a(17.0F, 17.0F, -18.0F);
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 71, 7, 3.0F, -7.0F, -1.0F, 5, 1, 9, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 0, 19, 7.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 18, 13, 7.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 18, 4, 7.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 8, 17, 7.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 16, 0, 3.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 15, 16, 3.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 15, 10, 3.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 0, 15, 5.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 14, 6, 5.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 12, 13, 5.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 8, 13, 5.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 0, 7, 5.0F, -6.0F, -2.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 4, 15, 3.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 50, 89, 4.0F, -7.0F, 8.0F, 3, 3, 9, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 75, 82, -8.0F, -7.0F, 14.0F, 13, 3, 4, 0.0F, true));
			leftentacle.field_78804_l.add(new ModelBox(leftentacle, 8, 4, 4.0F, -7.0F, -2.0F, 3, 1, 1, 0.0F, true));
			// Mirrors rightentacle2 the same way, sitting 9 units above leftentacle and 1 unit
			// inward (x 3 becomes 2).
			lefttentacle2 = new RendererModel(this);
			lefttentacle2.func_78793_a(17.0F, 17.0F, -18.0F);
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 71, 7, 2.0F, -16.0F, -1.0F, 5, 1, 9, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 0, 19, 6.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 18, 13, 6.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 18, 4, 6.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 8, 17, 6.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 16, 0, 2.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 15, 16, 2.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 15, 10, 2.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 0, 15, 4.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 14, 6, 4.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 12, 13, 4.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 8, 13, 4.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 0, 7, 4.0F, -15.0F, -2.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 4, 15, 2.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 50, 89, 3.0F, -16.0F, 8.0F, 3, 3, 9, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 75, 82, -9.0F, -16.0F, 14.0F, 13, 3, 4, 0.0F, true));
			lefttentacle2.field_78804_l.add(new ModelBox(lefttentacle2, 8, 4, 3.0F, -16.0F, -2.0F, 3, 1, 1, 0.0F, true));
		}

		/**
		 * Draws all six parts at the given scale; the limb and age arguments are not used here, so
		 * only the rotations set in the override below change the pose.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			head.func_78785_a(scale);
			body.func_78785_a(scale);
			rightentacle.func_78785_a(scale);
			rightentacle2.func_78785_a(scale);
			leftentacle.func_78785_a(scale);
			lefttentacle2.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The incoming values are in degrees and dividing by 180/π gives radians, e.g. 90
			// becomes about 1.571; f3 goes into the field setRotationAngle fills from y and f4
			// into the one it fills from x, and only the head turns while body and tentacles keep
			// their built pose.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}
}
