/*
 * Defines a water mob that attacks players, with its spawn egg, biome spawning and client model,
 * and hooks them into Forge's loading stages. The constructor puts the element on the mod event
 * bus. initElements builds the EntityType into the static entity field and queues it and a spawn
 * egg as suppliers. init then adds spawn entries to eight ocean and shore biomes and sets in-water
 * placement, and registerModels binds the renderer on the client. CustomEntity's packet
 * constructor reads that static field, so initElements must run before any instance is made from a
 * packet.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
public class MerrowEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg supplier, init, the spawn placement call
	 * and the packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public MerrowEntity(DndmcModElements instance) {
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		super(instance, 248);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as a WATER_CREATURE with tracking range 64, update interval 3 and
		// func_220321_a(0.6f, 1.8f). The same constructor reference serves as the client factory,
		// which routes packet spawns to the FMLPlayMessages constructor.
		entity = (EntityType.Builder.<MerrowEntity.CustomEntity>func_220322_a(MerrowEntity.CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(MerrowEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("merrow")
						.setRegistryName("merrow");
		// Both entries are suppliers, so entity is read when the supplier is called rather than
		// now; the egg is built around whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16307635, -16446417,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("merrow"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against eight names. Keys without a namespace, such as
		// "ocean", resolve to the minecraft namespace, so only vanilla biomes match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			// Biomes that match none of the eight names are skipped. A name that matched more than
			// one test would still add only one entry, because the flag is only ever set to true.
			if (!biomeCriteria)
				continue;
			// Each matched biome gets one WATER_CREATURE entry with the arguments 12, 1 and 3.
			biome.func_76747_a(EntityClassification.WATER_CREATURE)
					.add(new Biome.SpawnListEntry(entity, 12, 1, 3));
		}
		// Runs once, after the loop, so the IN_WATER placement with the MOTION_BLOCKING_NO_LEAVES
		// heightmap and the MobEntity::func_223315_a check applies to the type in every biome it
		// spawns in.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: every CustomEntity is drawn with a new ModelMerrow and 0.5f, and
		// func_110775_a returns the same texture path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMerrow(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/merrow.png");
				}
			};
		});
	}

	/**
	 * The live mob. Its constructor swaps in a swimming movement controller and a
	 * SwimmerPathNavigator, and the overrides set its goals, sounds, attributes and damage
	 * handling.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates using the static entity field, so this throws or misbehaves if called before
		 * initElements has assigned it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
			// Swims toward the target position, drifting upward slightly while submerged
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// The upward nudge is added on every tick that the func_208600_a check passes,
					// even when there is no move target.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steering only happens while the action is MOVE_TO and func_75500_f on the
					// navigator returns false; in every other case the else branch sets the speed
					// to 0.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// After this division dy is the vertical offset divided by the full
						// distance to the target, so the vertical push further down no longer
						// grows with how far away the target is.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The angle is func_181159_b(dz, dx) scaled by 180/π, turning radians into
						// degrees, then shifted by −90. func_75639_a receives the current
						// field_70177_z, that target and 90.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						// Copies the freshly set field_70177_z so both fields hold the same value.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The goal value is the controller's speed field times the func_111263_d
						// attribute, which func_110147_ax sets to 0.3. With a speed field of 1.2,
						// the goal is 0.36.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d)
										.func_111126_e())));
						// Worked example: offsets 4, 3, 0 give a squared sum of 25 and a
						// normalized dy of 0.6. If func_70689_ay then returns 0.3, the vertical
						// addition is 0.3 × 0.6 × 0.1 = 0.018.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Replaces the navigator made by the superclass with one for swimming; the
			// controller's func_75500_f check above queries this navigator.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence within a selector. Attacking at speed 1.2 outranks
			// looking around (3) and random swimming (4), which gets 1 and 40.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1, 40));
			// Target priorities: retaliation first (2), then the nearest player (5), then the
			// nearest MerfolkEntity.CustomEntity (6).
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MerfolkEntity.CustomEntity.class, false,
					false));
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
			// Hurt and death sounds are looked up by name in the sound registry on every call
			// rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused before the superclass runs; all other sources
			// fall through to it.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets func_111263_d to 0.3, the value the movement controller multiplies by;
			// field_111267_a gets 45 and field_188791_g gets 11.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// Unlike the others, field_111264_e is registered if absent, because the next line
			// sets it unconditionally and would fail on a missing attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_217346_i(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * The client model: four parts, each built from boxes in its constructor, drawn in
	 * func_78088_a and posed in func_212844_a_.
	 */
	public static class ModelMerrow extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		/**
		 * Both texture fields are set to 64, and the box texture offsets below assume that size.
		 */
		public ModelMerrow() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			// Each part first gets a pivot from func_78793_a; its boxes are then placed relative
			// to that pivot.
			body.func_78793_a(2.0F, 11.0F, 1.0F);
			// Each box takes two texture offsets, a corner, three sizes, 0.0F and false. This one
			// is 8×7×6 with its corner at (-6, 0, -3) from the body pivot at (2, 11, 1).
			body.field_78804_l.add(new ModelBox(body, 26, 0, -6.0F, 0.0F, -3.0F, 8, 7, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 17, 17, -5.0F, 10.0F, -1.0F, 6, 3, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 13, -5.0F, 9.0F, 4.0F, 6, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 39, -3.0F, 9.0F, 8.0F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 24, -4.0F, 9.0F, 7.0F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 22, -5.0F, 8.0F, 4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 37, 42, -4.0F, 10.0F, 8.0F, 4, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 30, -2.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, -7.0F, 10.0F, 13.0F, 10, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 48, -1.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 13, -8.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 0, -6.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -13.0F, -3.0F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 29, -6.0F, 7.0F, -3.0F, 8, 3, 7, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 39, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 18, -2.0F, 1.0F, 2.0F, 1, 7, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 49, 18, -2.0F, 2.0F, 3.0F, 1, 5, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 23, 29, -2.0F, 3.0F, 4.0F, 1, 3, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 37, 19, -2.0F, 10.0F, -12.0F, 1, 1, 10, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 42, -2.0F, 10.0F, 2.0F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 39, -2.0F, 10.0F, -16.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 50, -2.0F, 8.0F, -13.0F, 1, 5, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 31, 29, -2.0F, 9.0F, -14.0F, 1, 3, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 30, 30, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 50, -2.0F, 0.0F, -3.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 1.0F, 0.0F, -3.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 29, -1.0F, -6.0F, 3.0F, 2, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 22, -1.0F, -5.0F, 4.0F, 2, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 22, -1.0F, -7.0F, -3.0F, 2, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 23, 29, -1.0F, -8.0F, -2.0F, 2, 1, 4, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 42, 1.0F, 2.0F, 2.5F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 38, 17, 1.0F, 1.0F, 1.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 22, 18, 1.0F, 3.0F, 3.5F, 1, 3, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each of the four parts is drawn with the same scale f5, so all parts keep their
			// relative positions.
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// 57.295776 is 180/π, so f3 and f4 are divided from degrees into radians before they
			// reach the head's two angle fields.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			// The arms get the same expression except for the added π, which keeps them half a
			// period apart. When f1 is 0, both arm angles are 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
