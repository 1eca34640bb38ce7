/*
 * Defines a hostile swamp mob: its entity type and spawn egg, where it spawns, its behaviour and
 * stats, and on the client a hand-built box model with a renderer. The constructor subscribes the
 * element to the mod event bus, `initElements` builds the type and queues suppliers for the type
 * and egg, `init` (common setup) adds spawn entries and a placement rule, and `registerModels`
 * binds the renderer on the client. The static `entity` field is shared state: the suppliers,
 * `init` and the packet constructor of `CustomEntity` all read it, so `initElements` must run
 * before any of them.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronSpearItem;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class BullywugEntity extends DndmcModElements.ModElement {
	/**
	 * Null until `initElements` assigns it, and raw-typed, so the unchecked generic calls later in
	 * the file accept it.
	 */
	public static EntityType entity = null;

	public BullywugEntity(DndmcModElements instance) {
		super(instance, 58);
		// Registering on the mod bus is what lets the `@SubscribeEvent` method `registerModels`
		// receive `ModelRegistryEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with MONSTER classification, velocity updates on, tracking range 64 and
		// update interval 3; the client factory reuses `CustomEntity::new`, which resolves to the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("bullywug")
						.setRegistryName("bullywug");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it yields whatever `entity` holds at that moment.
		elements.entities.add(() -> entity);
		// The egg is constructed only when this supplier runs, and it captures `entity` at that
		// point; it shares the registry name "bullywug" with the entity type but is added to the
		// separate items list.
		elements.items.add(() -> new SpawnEggItem(entity, -16717527, -12770042,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("bullywug"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but an entry is added only to those keyed "swamp" or
		// "swamp_hills"; a ResourceLocation with no namespace uses the vanilla one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			// Both key checks can only set the flag, so the order of the two `if`s does not
			// matter; any other biome is skipped.
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 5, 12));
		}
		// Runs once after the loop, so the ground placement rule applies to this type in every
		// biome, not only the two swamp ones.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only; the anonymous renderer returns the same texture for every instance,
		// ignoring the entity argument.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelBullywug(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/bullywug.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static `entity`, so entities arriving from the server can only be
			// built after `initElements` has set it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Equipment is set in the constructor, so every instance starts with the spear in the
			// main hand and the two vanilla items in the chest and legs slots, including
			// client-side copies.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronSpearItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops are exactly what the parent produces, with the looting
			// level and recently-hit flag passed through unchanged.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The living, hurt and death sounds are each looked up by name in the sound registry
			// on every call; the hurt lookup ignores the damage source.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(11);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Six parts, each a root built from ModelBoxes given as texture offset, corner offset from the
	 * part's pivot, integer size and zero inflation.
	 */
	public static class ModelBullywug extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;

		public ModelBullywug() {
			// Both set to 128 before any part is created, and every texture offset below lies
			// inside that range.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.0F, 14.0F, -1.75F);
			// The 4x1x8 box starts 9 below the pivot at y 14 and is 1 tall, so it covers y 23 to
			// 24, ending at the body pivot's y of 24.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 14, 39, -2.0F, 9.0F, -5.25F, 4, 1, 8, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 12, 48, -2.0F, 0.0F, -0.25F, 4, 9, 3, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 14.0F, -1.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 46, 48, -2.0F, 0.0F, -0.25F, 4, 9, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 31, 10, -2.0F, 9.0F, -5.25F, 4, 1, 8, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(3.0F, 24.0F, 0.0F);
			// Body box corners are relative to the pivot at x 3, so this 14-wide box starting at
			// -10 spans -7 to 7, centred on the model.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -23.0F, -3.0F, 14, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 33, -8.0F, -22.0F, -4.0F, 10, 12, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 37, 55, -11.0F, -12.0F, -3.0F, 1, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 52, 17, 4.0F, -12.0F, -3.0F, 1, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 33, -8.0F, -10.0F, 1.0F, 10, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 40, -8.0F, -10.0F, -4.0F, 10, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 53, 38, -7.0F, -9.0F, -4.0F, 8, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 35, -7.0F, -9.0F, 1.0F, 8, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 22, 35, -6.0F, -8.0F, -4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 22, 33, -6.0F, -8.0F, 1.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 53, 42, -5.0F, -7.0F, -4.0F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 31, 19, -5.0F, -7.0F, 1.0F, 4, 1, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 1.0F, -2.4F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -6.0F, -8.0F, -2.6F, 12, 8, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 51, -5.0F, -11.0F, -1.6F, 3, 3, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 42, -2.0F, -9.0F, -1.6F, 4, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 47, 9, 2.0F, -11.0F, -1.6F, 3, 3, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 0, -6.0F, -7.0F, -4.6F, 12, 7, 2, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-7.5F, 2.0F, -1.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 46, -2.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));
			// These long thin boxes belong to the right arm, reaching forward to z -26.5, so they
			// swing with that arm's rotation.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 24, -1.5F, 9.0F, -15.5F, 1, 1, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 29, 39, -1.5F, 8.0F, -24.5F, 1, 3, 9, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 18, -1.5F, 9.0F, -26.5F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 26, -1.5F, 9.0F, 1.5F, 1, 1, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(7.5F, 2.0F, -1.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 40, 19, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// No part has children, so each must be rendered here; a part left out of this list
			// would not be drawn.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly, overwriting any value set before it.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scaleFactor) {
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing by 180/π turns degrees into radians; a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use the same expression with opposite signs, so they always get equal and
			// opposite angles; the arms use a slower factor, 0.6662, and the right arm's input is
			// shifted by π.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
