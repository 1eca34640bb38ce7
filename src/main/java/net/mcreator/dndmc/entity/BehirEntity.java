/*
 * Defines a large ground monster and wires it into the game: its entity type, a spawn egg, a
 * weight-2 monster spawn entry in every registered biome, a ground placement rule and a client
 * renderer with a hand-built box model. The constructor subscribes this element to the mod event
 * bus. initElements builds the type into the static entity field and queues it and the egg. init
 * adds the spawns, and registerModels binds the renderer. The CustomEntity constructors and init
 * read that static field, so initElements must run first or they receive null. CustomEntity mixes
 * melee with a ranged attack that LightningItem.shoot performs, and ModelBehir swings its legs and
 * arms each frame.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LightningItem;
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
public class BehirEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; shared by the spawn egg supplier, the biome spawn entries, the
	 * placement rule and the packet constructor.
	 */
	public static EntityType entity = null;
	public BehirEntity(DndmcModElements instance) {
		super(instance, 256);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}
	@Override
	public void initElements() {
		// The builder creates a MONSTER-class type whose factory and client factory are both
		// CustomEntity constructors, with a 64-block tracking range, updates every 3 ticks and a
		// 3.5 by 6 hitbox. The registry name "behir" must match the id passed when building.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(3.5f, 6f)).func_206830_a("behir")
						.setRegistryName("behir");
		// Suppliers defer reading entity until registration, after this assignment, so the element
		// lists never capture the null initial value.
		elements.entities.add(() -> entity);
		// The egg also takes the registry name "behir", which works because items and entity types
		// are separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -16170183, -16089213,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("behir"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs over the biomes present at common setup, adding one entry per biome with weight 2
		// and a group size of exactly 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Spawns are placed on the ground using the heightmap that ignores leaves, checked by the
		// standard mob spawn test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer casts a 0.5 shadow and returns one fixed texture path,
		// whatever entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelBehir(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/behir.png");
					}
				});
	}
	/**
	 * The hostile mob itself, which can fight up close or fire its ranged attack through the
	 * IRangedAttackMob callback.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used when the client builds the entity from a spawn packet; it relies on the static
			// entity field already being set.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience value to 0, and the next call keeps the AI switched on.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win. Movement goals go in the goal selector and target picking in the
			// target selector, so the shared numbering across the two only orders goals within
			// each selector.
			super.func_184651_r();
			// Melee runs at 1.8 times speed and drops the target when no path is left.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Target candidates are players and then three ancient dragon types, each with sight
			// checks and the nearby-only limit turned off. HurtByTargetGoal at 2 lets whatever
			// attacked the mob win over these.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AncientWhiteDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, AncientGreenDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, AncientRedDragonEntity.CustomEntity.class, false, false));
			// Shares priority 1 with the melee goal. Both claim movement, and an equal priority
			// does not interrupt a running goal, so whichever starts first keeps control until it
			// stops. The arguments ask for a shot every 20 ticks within 10 blocks, moving at 1.25
			// times speed.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the default creature attribute, so type-specific damage bonuses do not
			// apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by id on every call, so the ids must
			// match registered sound events.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:behirliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:behirhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:behirdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The damage source is compared by identity against one DamageSource constant.
			// Returning false means that hit deals no damage and causes no hurt reaction, while
			// every other source goes to the parent.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers the standard attributes first; the null checks only set values
			// for attributes that exist. With these values, speed is 0.3, maximum health 168 and
			// armor 17.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(168);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			// Attack damage is registered if missing before the unguarded set on the next line,
			// which would otherwise throw a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		/**
		 * Called by RangedAttackGoal when a shot is due. The pull-strength argument is ignored and
		 * the target is handed to LightningItem.shoot.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			LightningItem.shoot(this, target);
		}
	}

	/**
	 * A fixed box model on a 512 by 512 texture: a head, a long body and tail, two arms and five
	 * legs per side, spaced 24 units apart along the body.
	 */
	public static class ModelBehir extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel left1;
		private final RendererModel left2;
		private final RendererModel left3;
		private final RendererModel left4;
		private final RendererModel left5;
		private final RendererModel leftarm;
		private final RendererModel rightarm;
		private final RendererModel right1;
		private final RendererModel right2;
		private final RendererModel right3;
		private final RendererModel right4;
		private final RendererModel right5;
		public ModelBehir() {
			field_78090_t = 512;
			field_78089_u = 512;
			head = new RendererModel(this);
			// Each pivot set here is the point the part rotates around in setRotationAngles. Box
			// offsets are relative to it, so moving a pivot shifts every box of that part.
			head.func_78793_a(0.0F, -45.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 157, 36, -7.0F, -15.0F, -39.5F, 14, 15, 19, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 61, 0, 8.0F, -7.0F, 1.5F, 2, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 61, 8, 8.0F, -9.0F, 5.5F, 2, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 13, 8.0F, -10.0F, -1.5F, 2, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 69, 12, -10.0F, -7.0F, 1.5F, 2, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 69, 4, -10.0F, -10.0F, -1.5F, 2, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 2, -5.0F, -18.0F, -35.5F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 74, -10.0F, -9.0F, 5.5F, 2, 4, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 8, -10.0F, -14.0F, 6.5F, 2, 5, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 136, 8.0F, -18.0F, -8.5F, 2, 4, 17, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 79, 136, -8.0F, -18.0F, -20.5F, 16, 18, 29, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 9, -6.0F, -17.0F, -35.5F, 3, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 140, -10.0F, -18.0F, -8.5F, 2, 4, 17, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 8.0F, -14.0F, 6.5F, 2, 5, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 4.0F, -18.0F, -35.5F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 0, 3.0F, -17.0F, -35.5F, 3, 2, 1, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 12.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 157, 0, -9.0F, -18.0F, 114.0F, 18, 17, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -19.0F, -3.0F, 20, 19, 117, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -57.0F, -9.0F, 20, 53, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 74, -8.0F, -17.0F, 132.0F, 16, 15, 22, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 136, -5.0F, -14.0F, 154.0F, 10, 9, 59, 0.0F, false));
			left1 = new RendererModel(this);
			// Leg pivots sit at z 12, 36, 60, 84 and 108. Left legs hang at x -10 with boxes
			// extending to -6, and right legs at x 10 with boxes starting at -1, so each pair
			// mirrors across the body.
			left1.func_78793_a(-10.0F, 1.0F, 12.0F);
			left1.field_78804_l.add(new ModelBox(left1, 76, 204, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 138, 183, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			left2 = new RendererModel(this);
			left2.func_78793_a(-10.0F, 1.0F, 36.0F);
			left2.field_78804_l.add(new ModelBox(left2, 38, 204, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			left2.field_78804_l.add(new ModelBox(left2, 178, 90, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			left3 = new RendererModel(this);
			left3.func_78793_a(-10.0F, 1.0F, 60.0F);
			left3.field_78804_l.add(new ModelBox(left3, 0, 204, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			left3.field_78804_l.add(new ModelBox(left3, 169, 169, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			left4 = new RendererModel(this);
			left4.func_78793_a(-10.0F, 1.0F, 84.0F);
			left4.field_78804_l.add(new ModelBox(left4, 192, 200, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			left4.field_78804_l.add(new ModelBox(left4, 168, 136, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			left5 = new RendererModel(this);
			left5.func_78793_a(-10.0F, 1.0F, 108.0F);
			left5.field_78804_l.add(new ModelBox(left5, 154, 198, -6.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			left5.field_78804_l.add(new ModelBox(left5, 28, 161, -6.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			leftarm = new RendererModel(this);
			leftarm.func_78793_a(-10.0F, -39.0F, -3.5F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 82, 0, -7.0F, 0.0F, -3.5F, 7, 25, 7, 0.0F, false));
			rightarm = new RendererModel(this);
			rightarm.func_78793_a(10.0F, -39.0F, -3.5F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 76, 76, 0.0F, 0.0F, -3.5F, 7, 25, 7, 0.0F, false));
			right1 = new RendererModel(this);
			right1.func_78793_a(10.0F, 1.0F, 12.0F);
			right1.field_78804_l.add(new ModelBox(right1, 197, 166, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 157, 70, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			right2 = new RendererModel(this);
			right2.func_78793_a(10.0F, 1.0F, 36.0F);
			right2.field_78804_l.add(new ModelBox(right2, 196, 136, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			right2.field_78804_l.add(new ModelBox(right2, 0, 157, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			right3 = new RendererModel(this);
			right3.func_78793_a(10.0F, 1.0F, 60.0F);
			right3.field_78804_l.add(new ModelBox(right3, 185, 70, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			right3.field_78804_l.add(new ModelBox(right3, 140, 136, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			right4 = new RendererModel(this);
			right4.func_78793_a(10.0F, 1.0F, 84.0F);
			right4.field_78804_l.add(new ModelBox(right4, 185, 185, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			right4.field_78804_l.add(new ModelBox(right4, 79, 136, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
			right5 = new RendererModel(this);
			right5.func_78793_a(10.0F, 1.0F, 108.0F);
			right5.field_78804_l.add(new ModelBox(right5, 184, 151, -1.0F, 20.0F, -8.0F, 7, 3, 12, 0.0F, false));
			right5.field_78804_l.add(new ModelBox(right5, 82, 32, -1.0F, 0.0F, -3.0F, 7, 20, 7, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn at the given scale. A part added to the constructor but not
			// listed here would never be drawn.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			left1.func_78785_a(f5);
			left2.func_78785_a(f5);
			left3.func_78785_a(f5);
			left4.func_78785_a(f5);
			left5.func_78785_a(f5);
			leftarm.func_78785_a(f5);
			rightarm.func_78785_a(f5);
			right1.func_78785_a(f5);
			right2.func_78785_a(f5);
			right3.func_78785_a(f5);
			right4.func_78785_a(f5);
			right5.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation angles in radians straight onto a part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// f is the limb swing phase, f1 its strength, f3 head yaw and f4 head pitch in
			// degrees.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The right arm is offset by pi from the left arm at the same 0.6662 rate, so the two
			// swing in opposite directions. At f = 0 and f1 = 1, the right arm gets cos(pi) = -1
			// and the left arm gets 1.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// All left legs share one phase negated, and all right legs share the same phase
			// unnegated, so the two sides swing opposite each other. At f = 0 and f1 = 1, left
			// legs tilt -1 radian and right legs +1. When standing still, f1 = 0 puts every leg at
			// 0.
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/pi converts degrees to radians; a 90 degree head yaw becomes about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
