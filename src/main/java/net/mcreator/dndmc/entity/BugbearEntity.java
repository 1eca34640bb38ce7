/*
 * Defines and registers a hostile bugbear mob, together with its spawn egg, spawn rules, client
 * renderer and a box model with a walking animation. The constructor hooks this object onto the
 * mod event bus so that registerModels runs on the client. initElements builds the shared static
 * entity type, and init later uses it for biome spawn lists and placement. CustomEntity holds the
 * in-world behaviour: armour, AI goals, drops, sounds and attributes. ModelBugbear draws six
 * separate parts and swings the legs and arms from limbSwing.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class BugbearEntity extends DndmcModElements.ModElement {
	/**
	 * Raw static type shared by the spawn egg, biome entries, placement rule and the packet
	 * constructor; it stays null until initElements runs, so those users depend on that call
	 * coming first.
	 */
	public static EntityType entity = null;

	public BugbearEntity(DndmcModElements instance) {
		// 90 is passed to the ModElement base as this element's sort value.
		super(instance, 90);
		// Registration is needed so that the @SubscribeEvent method registerModels receives
		// ModelRegistryEvent; without it the client would have no renderer bound to CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Monster classification, 64-block tracking range, updates every 3 ticks and a 0.6 by 1.8
		// hitbox; the custom client factory makes client spawn packets build the entity through
		// the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("bugbear").setRegistryName("bugbear");
		// Both suppliers defer their reads, so the registry receives the type assigned just above
		// rather than the earlier null.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The spawn egg uses two packed RGB ints as its colours and appears in the mod's spawns
		// item group; it shares the registry name "bugbear" with the entity, but in the item
		// registry.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -10661339, -12508400, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bugbear"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, after registration has filled entity. It adds the mob to the
		// monster list of every registered biome with weight 20 and groups of 3 to 8.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 8));
		}
		// Ground placement checked against the heightmap that ignores leaves, with MobEntity's
		// static predicate deciding each spawn attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer factory gives every bugbear the ModelBugbear geometry, a shadow radius of
		// 0.5 and a single fixed texture, whatever the instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBugbear(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/bugbear.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Packet data is ignored; the type comes from the static field, which must already be set
		 * when a client spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(BugbearEntity.entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Base value for this mob, set once per instance at construction.
			field_70728_aV = 9;
			func_94061_f(false);
			// Armour is equipped in the constructor, so each bugbear, whether spawned or loaded,
			// starts with these chest and leg items.
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, (int) (1)));
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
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
			// The standard drops come first, then exactly one extra item is added; looting and
			// recentlyHitIn do not change that extra drop.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, (int) (1)));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds are looked up by id in the Forge sound registry on
			// every call rather than cached; the hurt sound is the same for every damage source.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockdeath"));
		}
		@Override
		protected float func_70599_aP() {
			// A sound volume of 1 keeps this mob at normal loudness.
			return 1f;
		}
		@Override
		protected void func_110147_ax() {
			// Runs after the superclass has created its default attributes. Each of the first
			// three is set only if present, so a missing attribute is skipped quietly instead of
			// throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(27);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// Attack damage is not present by default on this mob, so register it before setting it
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Safe to dereference without a check because the lines above register the attribute
			// whenever it is absent.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	// Box model of the bugbear and its limb animation
	public static class ModelBugbear extends EntityModel {
		/**
		 * Each part is a separate root, with no child parts attached, so every one must be
		 * rendered on its own in func_78088_a.
		 */
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelBugbear() {
			// The texture sheet is 128 by 128, and every ModelBox texture offset below (u, v)
			// indexes into it.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			// The pivot is set before the boxes are added; box coordinates are relative to the
			// pivot, which is also the point the part rotates about when animated.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 32, 12, -3.0F, 11.0F, -6.0F, 5, 2, 8, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 43, 22, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 43, 0, -3.0F, 10.0F, -3.0F, 5, 1, 5, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 29, -2.0F, 11.0F, -6.0F, 5, 2, 8, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 41, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 18, -2.0F, 10.0F, -3.0F, 5, 1, 5, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			// All of the boxes below belong to the right arm, so the long pieces reaching out to z
			// = -25 swing together with that arm's pivot.
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 34, 39, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 15, 18, -2.0F, 10.0F, -6.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 15, 15, -3.0F, 9.0F, -17.0F, 3, 3, 11, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 0, -4.0F, 8.0F, -24.0F, 5, 5, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 24, -2.0F, 6.0F, -19.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 15, 18, -2.0F, 13.0F, -19.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 18, -2.0F, 13.0F, -21.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 13.0F, -23.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 22, -6.0F, 10.0F, -23.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 25, 29, 1.0F, 10.0F, -23.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 18, -6.0F, 10.0F, -21.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 25, 31, 1.0F, 10.0F, -21.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 16, -6.0F, 10.0F, -19.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 32, 1.0F, 10.0F, -19.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 18, -2.0F, 6.0F, -23.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 0, -2.0F, 6.0F, -21.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 24, -3.0F, 9.0F, -25.0F, 3, 3, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 44, 36, -2.0F, 10.0F, 2.0F, 1, 1, 6, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 29, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 5, -1.0F, -3.0F, -4.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 29, -4.0F, -3.0F, -1.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, -4.0F, -4.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 24, 3.0F, -4.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 0, 3.0F, -3.0F, -1.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 55, -4.0F, -5.0F, -2.0F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 13, 3.0F, -5.0F, -2.0F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 54, 31, -4.0F, -6.0F, -1.0F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 29, 3.0F, -6.0F, -1.0F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 6, -4.0F, -7.0F, 0.0F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 49, 3.0F, -7.0F, 0.0F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 24, -2.0F, -5.0F, -4.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 14, -4.0F, -6.0F, -4.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 12, 1.0F, -6.0F, -4.0F, 3, 1, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			// Boxes extending to x = -14 hang off the left arm's pivot and therefore rotate with
			// the left arm, not with the body.
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 48, 48, 3.0F, 4.0F, -2.5F, 1, 8, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 54, 39, -12.0F, 0.0F, -2.5F, 1, 6, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 37, 23, 4.0F, 10.0F, -2.5F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 34, 12, -14.0F, 4.0F, -2.5F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 35, 4.0F, 10.0F, -0.5F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 24, -14.0F, 4.0F, -0.5F, 2, 1, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Draws all six parts in turn at the given scale; a part added later in the
			// constructor stays invisible unless it is also rendered here.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}
		/**
		 * Writes raw x, y and z rotations in radians, overwriting any earlier values for that
		 * part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Head angles arrive in degrees and are converted to radians
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// For example, a headPitch of 45 degrees becomes 45 / 57.2958 = 0.785 radians.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use frequency 1.0 with opposite signs, so they always mirror each other. At
			// limbSwing 0 and limbSwingAmount 1, the left leg is at -1 and the right leg at +1
			// radian; at limbSwingAmount 0, every limb rests at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms swing with frequency 0.6662, and the right arm is shifted by π so the two
			// arms mirror each other. At limbSwing 0 the right arm is at cos(π) = -1 and the left
			// arm at +1. Because this frequency differs from the legs' 1.0, the arm and leg cycles
			// do not stay in step.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
