/*
 * Registers an orc monster with Forge and supplies its behaviour and client model. The outer
 * element builds the entity type into a static field in initElements, then on common setup adds it
 * to each registered biome's monster spawns, sets ground placement and adds it to dungeon
 * spawners. The spawn egg and the packet constructor both read that field, so initElements must
 * run before either is used. CustomEntity equips gear, sets goals and attributes and looks up
 * sounds by registry id, while ModelOrc assembles six box parts that registerModels ties to a
 * MobRenderer with a fixed texture.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class OrcEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and init, the spawn egg supplier and the packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public OrcEntity(DndmcModElements instance) {
		super(instance, 20);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent
		// through its @SubscribeEvent annotation.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a tracking range of 64 and an update interval of 3; the
		// client factory is what lets spawn packets build a CustomEntity on the client.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 2.1f)).func_206830_a("orc").setRegistryName("orc");
		// Both suppliers are lambdas, so they read the static field only when called; calling them
		// before the assignment above would see null.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -10079488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("orc"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds one spawn entry per biome in the Forge registry, with weight 30 and groups of 4 to
		// 12, so the orc is not limited to any biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 30, 4, 12));
		}
		// Placement must be registered with the type so natural spawns test the ground against the
		// MOTION_BLOCKING_NO_LEAVES heightmap using MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the type to Forge's dungeon spawner candidates with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The third argument is the shadow size, 0.5, and the anonymous subclass returns the
			// same texture for every orc instance.
			return new MobRenderer(renderManager, new ModelOrc(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/orc.png");
				}
			};
		});
	}
	/**
	 * Server-side orc whose goals, attributes, equipment and sounds are all fixed in code rather
	 * than read from data.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the spawn packet and reads the static entity type, so this constructor only
			// works after initElements has set it. The client factory registered there
			// resolves to this overload.
			this(entity, world);
		}

		/**
		 * Gear is set in the constructor, so every instance, whether from the spawn egg, a natural
		 * spawn or a client packet, starts with the same six stacks, one per slot, each with a
		 * count of 1.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151049_t, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151052_q, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The first argument orders the goals within each list. Movement and attack goals go
			// to one list, and the two targeting goals go to the other.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation at 2 wins over the player search at 6, so an orc hit by something else
			// turns on it before seeking players.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Both false flags drop the sight and nearby-only checks, so any player in range can
			// be picked as a target.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only forwards to the parent, so drops stay those of MonsterEntity.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each sound method builds a new id and queries the Forge registry on every call;
			// nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// The parent call must run first so its attributes exist before these values overwrite
			// them: 0.3, 15, 4 and, below, 7.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			// Adds this attribute when it is absent, so the set below never sees null. The three
			// attributes above are set only if already present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	public static class ModelOrc extends EntityModel {
		private final RendererModel right_leg;

		private final RendererModel left_leg;

		private final RendererModel body;

		private final RendererModel head;

		private final RendererModel right_arm;

		private final RendererModel left_arm;

		public ModelOrc() {
			field_78090_t = 128;

			field_78089_u = 128;

			right_leg = new RendererModel(this);

			// Boxes are placed relative to these three values: the leg box runs from y 0 to 11 and
			// the foot box from 11 to 14, so with 10 added the leg spans 10 to 24, and the foot
			// reaches one unit further forward in z.
			right_leg.func_78793_a(-4.0F, 10.0F, -0.75F);

			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 9, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false));

			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 39, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false));

			left_leg = new RendererModel(this);

			left_leg.func_78793_a(4.0F, 10.0F, -0.75F);

			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 0, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false));

			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 22, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false));

			body = new RendererModel(this);

			// The torso box from y -30 to -14, shifted by 24, spans -6 to 10, meeting the legs at
			// 10 and the head and arms near -6.
			body.func_78793_a(0.0F, 24.0F, 0.0F);

			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -30.0F, -4.0F, 14, 16, 6, 0.0F, false));

			body.field_78804_l.add(new ModelBox(body, 51, 33, -11.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false));

			body.field_78804_l.add(new ModelBox(body, 51, 18, 4.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false));

			// These five boxes narrow by two units per step (12, 10, 8, 6, 4) while moving down
			// one unit each, forming a tapering front strip below the torso.
			body.field_78804_l.add(new ModelBox(body, 51, 24, -6.0F, -14.0F, -4.0F, 12, 1, 1, 0.0F, false));

			body.field_78804_l.add(new ModelBox(body, 53, 39, -5.0F, -13.0F, -4.0F, 10, 1, 1, 0.0F, false));

			body.field_78804_l.add(new ModelBox(body, 53, 41, -4.0F, -12.0F, -4.0F, 8, 1, 1, 0.0F, false));

			body.field_78804_l.add(new ModelBox(body, 24, 24, -3.0F, -11.0F, -4.0F, 6, 1, 1, 0.0F, false));

			body.field_78804_l.add(new ModelBox(body, 34, 3, -2.0F, -10.0F, -4.0F, 4, 2, 1, 0.0F, false));

			head = new RendererModel(this);

			// The main head box, y -9.125 to -0.125 plus -5.875, ends at -6, right on the top of
			// the torso.
			head.func_78793_a(0.0F, -5.875F, -2.25F);

			head.field_78804_l.add(new ModelBox(head, 0, 22, -4.0F, -9.125F, -2.75F, 8, 9, 8, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 35, 40, -3.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 0, 39, 2.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 17, 40, -2.0F, -3.125F, -3.75F, 4, 2, 1, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 0, 55, -2.0F, -11.125F, 1.25F, 4, 2, 4, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 34, 0, -2.0F, -10.125F, -0.75F, 4, 1, 2, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 30, 22, -1.0F, -10.125F, -1.75F, 2, 1, 1, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 24, 59, -1.0F, -10.125F, 5.25F, 2, 7, 2, 0.0F, false));

			right_arm = new RendererModel(this);

			// The fractional offsets cancel against the box corners: -7.3077 + -3.6923 = -11,
			// -5.5385 + -0.4615 = -6 and -0.1538 + -2.8462 = -3, so the arm sits on whole
			// coordinates spanning x -11 to -7.
			right_arm.func_78793_a(-7.3077F, -5.5385F, -0.1538F);

			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 40, -3.6923F, -0.4615F, -2.8462F, 4, 14, 5, 0.0F, false));

			// This box and the next six share x -2.6923 and width 1, so they lie in one slab one
			// unit thick, with the 13-unit box reaching forward to z about -15 below the hand.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 19, 26, -2.6923F, 11.5385F, -14.8462F, 1, 1, 13, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 9, -2.6923F, 11.5385F, 2.1538F, 1, 1, 2, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 56, 26, -2.6923F, 13.5385F, -13.8462F, 1, 1, 4, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 35, 40, -2.6923F, 9.5385F, -13.8462F, 1, 1, 4, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 10, 55, -2.6923F, 14.5385F, -14.8462F, 1, 1, 6, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 50, 51, -2.6923F, 15.5385F, -15.8462F, 1, 1, 8, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 26, -2.6923F, 10.5385F, -12.8462F, 1, 1, 2, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 2, 25, -2.6923F, 12.5385F, -12.8462F, 1, 1, 2, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 22, -5.6923F, -1.4615F, 0.1538F, 1, 4, 1, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 28, -5.6923F, 2.5385F, -1.8462F, 2, 1, 1, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 22, -5.6923F, 2.5385F, 0.1538F, 2, 1, 1, 0.0F, false));

			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -5.6923F, -1.4615F, -1.8462F, 1, 4, 1, 0.0F, false));

			left_arm = new RendererModel(this);

			left_arm.func_78793_a(7.0F, -6.0F, -0.5F);

			// A single box starting at its own corner spans x 7 to 11, mirroring the right arm's
			// -11 to -7.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 22, 40, 0.0F, 0.0F, -2.5F, 4, 14, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// All six parts are drawn with the same scale, and this method sets no angles itself.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Writes x, y and z into the same three fields that func_212844_a_ writes for the head and
		 * limbs.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing by 180/π turns degrees into radians, for example a yaw of 90 gives 90 /
			// 57.2958 ≈ 1.571.
			this.head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.head.field_78795_f = (headPitch / (180F / (float) Math.PI));
			// The legs use cos(limbSwing) with opposite signs and the arms use cos(limbSwing *
			// 0.6662) with π added for the right, so each pair swings out of phase, for example at
			// limbSwing 0 and amount 1 the left leg gets -1, right leg 1, left arm 1 and right arm
			// -1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1 * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1 * limbSwingAmount;
		}
	}
}
