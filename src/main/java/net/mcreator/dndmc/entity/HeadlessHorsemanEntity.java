/*
 * Registers a hostile mob and its spawn egg, adds the mob to the monster spawn lists of a fixed
 * set of biomes, and on the client wires up its model and renderer. The mod framework constructs
 * the element, calls initElements to build the static EntityType, and later calls init to attach
 * that type to biomes. The client-only registerModels handler and the CustomEntity packet
 * constructor both read the static entity field, so they depend on initElements having run first.
 * The renderer draws ModelHeadlessHorseman and then a GlowingLayer pass that redraws the same
 * model with the same texture under additive blending.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class HeadlessHorsemanEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; init, the spawn egg supplier and the client spawn
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;

	public HeadlessHorsemanEntity(DndmcModElements instance) {
		// The 551 is passed to the base ModElement unchanged.
		super(instance, 551);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer is attached.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type created by CustomEntity::new on the server and by the packet
		// constructor on clients, tracked within 64 with update interval 3 and velocity updates
		// on, with 1f by 2.2f passed to func_220321_a; the same "headless_horseman" id is used for
		// the type and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.2f))
						.func_206830_a("headless_horseman").setRegistryName("headless_horseman");
		// Supplied lazily so the list holds a lambda that reads the static field when it is
		// invoked rather than capturing its value at this point.
		elements.entities.add(() -> entity);
		// The egg item shares the "headless_horseman" registry name and is placed in the
		// DNDMCSpawns tab; the two ints are passed to SpawnEggItem as its two colours.
		elements.items.add(() -> new SpawnEggItem(entity, -39936, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("headless_horseman"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and compares its registry key against a fixed list; a biome
		// matching any entry is marked, and repeated entries only set the flag again.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// ResourceLocation without a namespace resolves to "minecraft", so "plains" matches
			// the vanilla biome while "dndmc:undead_forest" matches this mod's own biome.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:undead_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			// Biomes that matched nothing are skipped, so the spawn entry is added at most once
			// per biome.
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 9 and a group size of exactly one (min 1, max 1) to
			// the biome's MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 9, 1, 1));
		}
		// Registered once after the loop, not per biome: spawns use ON_GROUND placement against
		// the MOTION_BLOCKING_NO_LEAVES heightmap, with MobEntity::func_223315_a as the spawn
		// predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer built by this factory draws ModelHeadlessHorseman and passes 0.5f to
		// MobRenderer; the instance initializer adds the GlowingLayer as soon as the anonymous
		// renderer is constructed.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelHeadlessHorseman(), 0.5f) {
					{
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// The same texture path as GlowingLayer.GLOW_TEXTURE, so the glow pass
						// redraws the base texture.
						return new ResourceLocation("dndmc:textures/headlesshorseman.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored; the client builds the entity from the static type, which
		 * therefore must be set before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the inherited field_70728_aV to 15 for every instance.
			field_70728_aV = 15;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The super call comes first so any goals it adds are kept alongside these.
			super.func_184651_r();
			// Movement and attack goals go into field_70714_bg and targeting goals into
			// field_70715_bh, numbered 1 to 6 across both selectors; a lower number takes
			// precedence, so melee at speed 1.6 outranks swimming, wandering at 1.3 and looking
			// around.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.3));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets players through NearestAttackableTargetGoal with both boolean flags false.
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
			// All three sound methods look the SoundEvent up in the Forge registry by id on each
			// call rather than caching it.
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:headlesshorsemanliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:headlesshorsemanhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:headlesshorsemandeath")));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When the source's func_76364_f() is an ArrowEntity or a PlayerEntity, this returns
			// false without reaching super, so the base handling never sees that source or amount;
			// every other source goes through super unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the base attributes exist before their values are overridden;
			// each guarded setter is skipped if its attribute is absent.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(32);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// field_111264_e is registered when it is missing, so the unguarded call on the next
			// line never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	public static class ModelHeadlessHorseman extends EntityModel {
		private final RendererModel Body;
		private final RendererModel TailA;
		private final RendererModel Leg1A;
		private final RendererModel Leg2A;
		private final RendererModel Leg3A;
		private final RendererModel Leg4A;
		private final RendererModel Head;
		private final RendererModel Ear1;
		private final RendererModel Ear2;
		private final RendererModel Neck;
		private final RendererModel Bag1;
		private final RendererModel Bag2;
		private final RendererModel Saddle;
		private final RendererModel SaddleMouthL;
		private final RendererModel SaddleMouthR;
		private final RendererModel SaddleMouthLine;
		private final RendererModel SaddleMouthLineR;
		private final RendererModel HeadSaddle;
		private final RendererModel bone;
		private final RendererModel leftarm;
		private final RendererModel rightarm;

		public ModelHeadlessHorseman() {
			// Both values are 128; the texture offsets passed to each ModelBox below, up to 79 and
			// 78, are read against them.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new RendererModel(this);
			// Each part gets its own pivot point and is rendered separately in func_78088_a; no
			// part is parented to another, so moving one does not move any other.
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -5.0F, -8.0F, -20.0F, 10, 10, 22, 0.0F, false));

			TailA = new RendererModel(this);
			TailA.func_78793_a(0.0F, 4.0F, 11.0F);
			// 0.5236 radians is about 30 degrees of pitch; the head, neck, ears, mouth pieces and
			// head saddle use the same tilt.
			setRotationAngle(TailA, 0.5236F, 0.0F, 0.0F);
			TailA.field_78804_l.add(new ModelBox(TailA, 16, 68, -1.5F, 0.0F, -2.0F, 3, 14, 4, 0.0F, false));

			Leg1A = new RendererModel(this);
			Leg1A.func_78793_a(3.0F, 13.0F, 9.0F);
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 46, 70, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg2A = new RendererModel(this);
			Leg2A.func_78793_a(-3.0F, 13.0F, 9.0F);
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 68, 68, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg3A = new RendererModel(this);
			Leg3A.func_78793_a(3.0F, 13.0F, -9.0F);
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 30, 68, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg4A = new RendererModel(this);
			Leg4A.func_78793_a(-3.0F, 13.0F, -9.0F);
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 64, 15, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -4.0F, -11.0F);
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 60, 31, -3.0F, -5.0F, -6.0F, 6, 5, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 61, 0, -2.0F, -5.0F, -11.0F, 4, 5, 5, 0.0F, false));

			Ear1 = new RendererModel(this);
			Ear1.func_78793_a(0.0F, 7.0F, -8.0F);
			// The two ears add opposite rolls of plus and minus 0.0873 radians, about 5 degrees,
			// so they splay outward symmetrically.
			setRotationAngle(Ear1, 0.5236F, 0.0F, 0.0873F);
			Ear1.field_78804_l.add(new ModelBox(Ear1, 42, 0, -0.5F, -18.0F, 2.99F, 2, 3, 1, 0.0F, false));

			Ear2 = new RendererModel(this);
			Ear2.func_78793_a(0.0F, 7.0F, -8.0F);
			setRotationAngle(Ear2, 0.5236F, 0.0F, -0.0873F);
			Ear2.field_78804_l.add(new ModelBox(Ear2, 38, 38, -1.5F, -18.0F, 2.99F, 2, 3, 1, 0.0F, false));

			Neck = new RendererModel(this);
			Neck.func_78793_a(0.0F, 7.0F, -8.0F);
			setRotationAngle(Neck, 0.5236F, 0.0F, 0.0F);
			Neck.field_78804_l.add(new ModelBox(Neck, 0, 0, -2.0F, -11.0F, -3.0F, 4, 12, 7, 0.0F, false));
			Neck.field_78804_l.add(new ModelBox(Neck, 79, 0, -1.0F, -16.0F, 4.0F, 2, 16, 2, 0.0F, false));

			Bag1 = new RendererModel(this);
			Bag1.func_78793_a(-5.0F, 3.0F, 11.0F);
			// Bag1 and Bag2 are yawed by minus and plus 1.5708 radians, about 90 degrees, and
			// share texture offset 26,21; Bag2 sets the mirror flag so one texture region serves
			// both sides.
			setRotationAngle(Bag1, 0.0F, -1.5708F, 0.0F);
			Bag1.field_78804_l.add(new ModelBox(Bag1, 26, 21, -9.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F, false));

			Bag2 = new RendererModel(this);
			Bag2.func_78793_a(5.0F, 3.0F, 11.0F);
			setRotationAngle(Bag2, 0.0F, 1.5708F, 0.0F);
			Bag2.field_78804_l.add(new ModelBox(Bag2, 26, 21, 1.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F, true));

			Saddle = new RendererModel(this);
			Saddle.func_78793_a(0.0F, 2.0F, 2.0F);
			// Only this box and HeadSaddle have a nonzero inflation (0.5F and 0.25F), so they
			// render slightly larger than their stated sizes and sit over the parts beneath them.
			Saddle.field_78804_l.add(new ModelBox(Saddle, 0, 32, -5.0F, 1.0F, -5.5F, 10, 9, 9, 0.5F, false));

			SaddleMouthL = new RendererModel(this);
			SaddleMouthL.func_78793_a(0.0F, 7.0F, -8.0F);
			setRotationAngle(SaddleMouthL, 0.5236F, 0.0F, 0.0F);
			SaddleMouthL.field_78804_l.add(new ModelBox(SaddleMouthL, 0, 36, 2.0F, -14.0F, -6.0F, 1, 2, 2, 0.0F, false));

			SaddleMouthR = new RendererModel(this);
			SaddleMouthR.func_78793_a(0.0F, 7.0F, -8.0F);
			setRotationAngle(SaddleMouthR, 0.5236F, 0.0F, 0.0F);
			SaddleMouthR.field_78804_l.add(new ModelBox(SaddleMouthR, 15, 0, -3.0F, -14.0F, -6.0F, 1, 2, 2, 0.0F, false));

			SaddleMouthLine = new RendererModel(this);
			SaddleMouthLine.func_78793_a(0.0F, 7.0F, -8.0F);
			// Zero-width boxes (0 by 3 by 16) give flat panels on either side at x 3.1 and -3.1.
			SaddleMouthLine.field_78804_l.add(new ModelBox(SaddleMouthLine, 29, 19, 3.1F, -10.0F, -11.5F, 0, 3, 16, 0.0F, false));

			SaddleMouthLineR = new RendererModel(this);
			SaddleMouthLineR.func_78793_a(0.0F, 7.0F, -8.0F);
			SaddleMouthLineR.field_78804_l.add(new ModelBox(SaddleMouthLineR, 29, 16, -3.1F, -10.0F, -11.5F, 0, 3, 16, 0.0F, false));

			HeadSaddle = new RendererModel(this);
			HeadSaddle.func_78793_a(0.0F, 7.0F, -8.0F);
			setRotationAngle(HeadSaddle, 0.5236F, 0.0F, 0.0F);
			HeadSaddle.field_78804_l.add(new ModelBox(HeadSaddle, 42, 15, -2.0F, -16.0F, -5.0F, 4, 5, 2, 0.25F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 38, 38, -4.0F, -34.0F, -2.0F, 8, 13, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 50, 2.0F, -23.0F, -10.0F, 4, 4, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 0, -6.0F, -23.0F, -10.0F, 4, 4, 11, 0.0F, false));

			leftarm = new RendererModel(this);
			leftarm.func_78793_a(4.0F, -10.0F, 0.5F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 0, 65, 0.0F, 0.0F, -2.5F, 3, 12, 5, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 18, 53, 1.0F, 7.0F, -15.5F, 1, 3, 12, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 0, 0, 1.0F, 6.0F, -3.5F, 1, 5, 1, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 15, 4, 1.0F, 8.0F, -17.5F, 1, 1, 2, 0.0F, false));

			rightarm = new RendererModel(this);
			rightarm.func_78793_a(-4.0F, -10.0F, 0.5F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 76, 54, 0.0F, 6.0F, -8.5F, 1, 5, 6, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 44, 57, -8.0F, 5.0F, -8.5F, 8, 7, 6, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 78, 78, -9.0F, 6.0F, -8.5F, 1, 5, 6, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 0, 32, -5.0F, 3.0F, -6.5F, 2, 2, 2, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 66, 43, -3.0F, 0.0F, -2.5F, 3, 12, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5; a part added to the constructor is not
			// drawn unless it is also listed here.
			Body.func_78785_a(f5);
			TailA.func_78785_a(f5);
			Leg1A.func_78785_a(f5);
			Leg2A.func_78785_a(f5);
			Leg3A.func_78785_a(f5);
			Leg4A.func_78785_a(f5);
			Head.func_78785_a(f5);
			Ear1.func_78785_a(f5);
			Ear2.func_78785_a(f5);
			Neck.func_78785_a(f5);
			Bag1.func_78785_a(f5);
			Bag2.func_78785_a(f5);
			Saddle.func_78785_a(f5);
			SaddleMouthL.func_78785_a(f5);
			SaddleMouthR.func_78785_a(f5);
			SaddleMouthLine.func_78785_a(f5);
			SaddleMouthLineR.func_78785_a(f5);
			HeadSaddle.func_78785_a(f5);
			bone.func_78785_a(f5);
			leftarm.func_78785_a(f5);
			rightarm.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly, overwriting any earlier rotation on the part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// super runs first, then only the four legs and two arms are overwritten; every other
			// part keeps its constructor rotation.
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Legs 1A and 2A (z 9) take -cos(f)*f1 while 3A and 4A (z -9) take +cos(f)*f1, so the
			// two pairs swing in opposite directions; with cos(f)=1 and f1=1, 1A and 2A get -1 and
			// 3A and 4A get +1 radian. With f1 at 0 every leg returns to 0.
			Leg1A.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * -1.0F * f1;
			Leg3A.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) 1 * f1;
			Leg2A.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * -1.0F * f1;
			Leg4A.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) 1 * f1;
			// Adding PI gives cos(x+PI) = -cos(x), so the right arm always mirrors the left arm;
			// both swing at 0.6662 times f, slower than the legs' factor of 1.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * Points at the same file as the base renderer's texture, so this pass repeats the base
		 * colours additively.
		 */
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("dndmc:textures/headlesshorseman.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// Depth writes are turned off for this pass only when entityIn.func_82150_aj() is
			// true.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// The value is split into low and high 16-bit halves for the second texture unit:
			// 61680 % 65536 = 61680 and 61680 / 65536 = 0.
			int i = 61680;
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			// The colour is reset to opaque white so a tint left by earlier drawing does not
			// affect the glow.
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// func_191514_d(true) and func_191514_d(false) bracket only the model draw, so the
			// second call must follow it before anything else renders.
			gamerenderer.func_191514_d(true);
			// Redraws the parent renderer's model with the callback's arguments; partialTicks is
			// left out because the model's render method takes limb swing, amount, age, yaw, pitch
			// and scale.
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// Restores the second texture unit from the entity's own func_70070_b() value, split
			// the same way, so later rendering does not keep the fixed 61680 setting.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			// func_215334_a(entityIn) runs after the coordinates are restored and before the GL
			// state below is reset.
			this.func_215334_a(entityIn);
			// Resets depth writes, blending and alpha testing so later rendering starts from the
			// state it expects, whichever branch set the depth mask above.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}
	}
}
