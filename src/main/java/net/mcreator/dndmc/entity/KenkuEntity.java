/*
 * Defines a hostile mob registered as "kenku", together with its spawn egg, its natural spawns and
 * its client renderer. The constructor hooks the element onto the mod event bus, initElements
 * builds the entity type into the static entity field, init adds spawn entries to six vanilla
 * biomes, and registerModels binds ModelKenku to CustomEntity on the client. CustomEntity and the
 * spawn code read that static field, so initElements must run before any of them.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CrowFeatherItem;
import net.mcreator.dndmc.item.StoneDaggerItem;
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
public class KenkuEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the registry suppliers, the spawn setup and the packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public KenkuEntity(DndmcModElements instance) {
		super(instance, 144);
		// Registering this instance on the mod bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory routes spawn packets to the packet constructor, which looks the type
		// up through the static field instead of taking it from the packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("kenku")
						.setRegistryName("kenku");
		// Suppliers read the static field only when called, so they see the built type as long as
		// initElements has already finished.
		elements.entities.add(() -> entity);
		// Both spawn egg colours are packed RGB ints; the egg shares the registry name "kenku"
		// with the entity, which is allowed because they sit in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -15790321, -7583488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("kenku"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against six names; a ResourceLocation without a
		// namespace resolves to "minecraft", so only those vanilla biomes pass.
		for (Biome biome : ForgeRegistries.BIOMES) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// SpawnListEntry takes weight 14 and group sizes 3 to 8.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 3, 8));
		}
		// Spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: MobRenderer gets a fresh ModelKenku and a shadow radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelKenku(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/kenku.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and delegates to the type constructor with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Each new instance starts holding one StoneDaggerItem.block in the main hand slot.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneDaggerItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win in a goal selector; the two target goals, HurtByTargetGoal and
			// NearestAttackableTargetGoal, go into field_70715_bh, while the movement goals go
			// into field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The target class is PlayerEntity, so this goal only picks players.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Whatever the superclass drops comes first; one crow feather is then added on each
			// call, and the looting value is not used for it.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(CrowFeatherItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The DamageSource argument is ignored, so every kind of damage yields the same sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:crowliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Uses the same "dndmc:crowliving" sound as the hurt sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:crowliving"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when they already exist on this mob, and are
			// skipped if missing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// This attribute is registered first when absent, so the unguarded call on the next
			// line never receives null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelKenku extends EntityModel {
		/**
		 * Six parts, each with its own pivot and boxes; rendering and animation address them by
		 * these fields.
		 */
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelKenku() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			// ModelBox arguments: texture offset u and v, box origin x, y, z relative to the
			// pivot, size width, height, depth, no inflation, not mirrored.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 22, -1.5F, 8.0F, -5.5F, 4, 2, 8, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 21, 0, -0.5F, 8.0F, 2.5F, 2, 2, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 34, 0, -1.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 9, -2.5F, 8.0F, -5.5F, 4, 2, 8, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 12, -1.5F, 8.0F, 2.5F, 2, 2, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 32, -2.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -8.75F, -2.5F, 8, 12, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 32, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 38, 38, -2.0F, 8.0F, -8.0F, 1, 2, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 17, -2.0F, 9.0F, 2.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 17, 19, -2.0F, 8.0F, -10.0F, 1, 1, 2, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 17, -2.0F, -6.0F, -3.5F, 5, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 19, -2.0F, -4.0F, -7.5F, 4, 3, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 26, -1.0F, -3.0F, -10.5F, 2, 2, 3, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, 2.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 30, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale f5 is used; the six parts are drawn with no extra transform.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z straight into the part's three rotation fields, in that order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so f3 = 90 gives about 1.571 for the
			// head.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The two legs use the same expression with opposite signs, so they swing against each
			// other. Every limb value is multiplied by f1, so f1 = 0 leaves all four limbs at
			// zero.
			this.left_leg.field_78795_f = -1.0F * MathHelper.func_76134_b(f * 1.0f) * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = 1.0F * MathHelper.func_76134_b(f * 1.0f) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
