/*
 * Registers a hostile mob type with the id deep_scion and a spawn egg for it, adds it to the
 * monster spawn lists of two biomes, and sets its placement rule. It also supplies the mob's
 * client renderer and model. The static entity field is filled in initElements and is then read by
 * the spawn setup in init, the spawn egg supplier and the packet constructor. CustomEntity holds
 * the mob's goals, sounds, damage rule, attributes and ranged attack. ModelDeepScion builds six
 * boxed parts once and then animates the head, legs and arms each frame.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DestrachanBlastItem;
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
public class DeepScionEntity extends DndmcModElements.ModElement {
	/**
	 * Set by initElements. The spawn setup, the egg supplier and the packet constructor all read
	 * this shared static, so any of them run before initElements would see null.
	 */
	public static EntityType entity = null;
	public DeepScionEntity(DndmcModElements instance) {
		super(instance, 220);
		// Registering on the mod event bus lets registerModels, marked @SubscribeEvent, receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type that uses CustomEntity::new both as its factory and as its client
		// factory. Velocity updates are on, tracking range is 64 and update interval is 3, and the
		// 0.6 by 1.8 pair and the id go through the numbered builder methods.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("deep_scion")
				.setRegistryName("deep_scion"));
		// These suppliers are deferred, so entity is read when each lambda runs, not when it is
		// added. The egg passes two colour ints and the spawns item group.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -12961222, -7449002, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("deep_scion"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Visits every registered biome. A ResourceLocation with no namespace resolves to
		// minecraft, so only minecraft:beach and minecraft:stone_shore pass the checks below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 5 and a group size from 1 to 1, so each spawn places exactly
			// one mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Placement is ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer pairs a new ModelDeepScion with a shadow size of 0.5 and
		// returns the same texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelDeepScion(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/deepscion.png");
					}
				});
	}
	/**
	 * A monster that fights in melee and, through IRangedAttackMob, also fires DestrachanBlastItem
	 * shots.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used for client-side spawning. It ignores the packet contents and builds the mob from
		 * the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The goals are added after the inherited ones. Lower numbers take precedence, so
			// HurtByTargetGoal is checked before NearestAttackableTargetGoal for players on
			// field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// This goal shares priority 1 with MeleeAttackGoal, so neither outranks the other. It
			// moves at speed 1.25, waits 20 ticks between attacks and allows a maximum attack
			// distance of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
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
			// Each call looks the sound up by id in Forge's SOUND_EVENTS registry, and the hurt
			// and death methods below do the same with their own ids.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused by returning false, and every
			// other source goes through the inherited handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only when the map already holds them, to 0.3, 67
			// and 9. field_111264_e is registered first if it is missing, which keeps the
			// unconditional set to 6 from dereferencing null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(67);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each ranged attack is handed to DestrachanBlastItem.shoot with this mob as shooter
			// and the same target, and the float argument is ignored.
			DestrachanBlastItem.shoot(this, target);
		}
	}

	/**
	 * Each ModelBox takes the owning part, texture offsets u and v, a corner relative to the part,
	 * integer sizes, zero inflation and mirroring off. A box moves with whichever part it was
	 * added to.
	 */
	public static class ModelDeepScion extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelDeepScion() {
			// Sets the texture dimensions that the u and v offsets below refer to.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 36, 9, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 6, 47, -1.0F, 5.0F, 2.0F, 1, 6, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 47, 4.0F, 5.0F, 2.0F, 1, 6, 2, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 20, 15, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 35, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 40, -3.0F, -10.0F, 0.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 23, 1.0F, -10.0F, 0.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 31, -3.0F, -10.0F, 2.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, 1.0F, -10.0F, 2.0F, 2, 2, 2, 0.0F, false));
			// These long boxes span y -9 to 10 and belong to head, so they turn with the head
			// angles instead of staying still with the body.
			head.field_78804_l.add(new ModelBox(head, 28, 39, -3.0F, -9.0F, 4.0F, 2, 19, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 38, 1.0F, -9.0F, 4.0F, 2, 19, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 46, 1.0F, 10.0F, 4.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 33, -3.0F, 10.0F, 4.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 28, 3.0F, -4.0F, -3.0F, 3, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 6, -6.0F, -4.0F, -3.0F, 3, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, 6.0F, -3.0F, -3.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -7.0F, -3.0F, -3.0F, 1, 2, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 31, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 40, 26, 1.0F, 7.0F, 1.5F, 1, 3, 4, 0.0F, false));
			// Boxes at x -10 sit 10 units on the other side of the part from the matching boxes at
			// x 1, yet all of them swing with left_arm.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 36, 19, -10.0F, 7.0F, 1.5F, 1, 3, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 17, 1.0F, 7.0F, 5.5F, 1, 2, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 0, -10.0F, 7.0F, 5.5F, 1, 2, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 18, 18, 1.0F, 7.0F, 9.5F, 1, 1, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 18, -10.0F, 7.0F, 9.5F, 1, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
				float f5) {
			// Draws each part in turn, using f5 as the scale, so a part left out of this list
			// would not appear.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields of a part directly, replacing any values that were set
		 * earlier in the frame.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// degrees to radians
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// f sets the phase and f1 the amplitude. The legs share frequency 1.0 with opposite
			// signs, while the arms use 0.6662 and the right arm is shifted by π. With f 0 and f1
			// 1, left_leg gets -1, right_leg 1, right_arm cos(π) = -1 and left_arm 1. With f1 0,
			// all four are 0, so the limbs hang straight.
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
		}
	}
}
