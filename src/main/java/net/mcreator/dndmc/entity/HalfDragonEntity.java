/*
 * Defines a hostile mob element: initElements builds the EntityType and queues it and a spawn egg
 * for registration, init adds the mob to every registered biome's monster spawn list and sets its
 * ground spawn rule, and registerModels binds the client renderer. The static entity field is the
 * shared state that ties these steps together. Registration, spawning, the egg and the network
 * spawn constructor all read it, so initElements has to run before any of them. CustomEntity holds
 * behaviour and attributes, while ModelHalf_Dragon builds the box model and animates it from walk
 * and look values.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class HalfDragonEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the suppliers below and the packet constructor
	 * read it lazily, so they see the built type only if they run afterwards.
	 */
	public static EntityType entity = null;
	public HalfDragonEntity(DndmcModElements instance) {
		super(instance, 260);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets the CustomEntity constructor as both the server factory and the custom
		// client factory, a MONSTER classification, a tracking range of 64 and an update interval
		// of 3, with velocity updates enabled; 0.6 and 1.8 are passed as the size, and
		// "half_dragon" is used both in the build call and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("half_dragon")
						.setRegistryName("half_dragon");
		// Added as a supplier rather than a value, so the list holds a lookup of the static field
		// at call time instead of the null it holds before this method runs.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The spawn egg shares the entity's registry name and is placed in the
		// DNDMCSpawnsItemGroup tab; its two int arguments are the colours passed straight to
		// SpawnEggItem.
		elements.items
				.add((Supplier<Item>) () -> new SpawnEggItem(entity, -3407821, -10066330, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("half_dragon"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every biome in the Forge registry, so the mob can spawn in all of them, including
		// biomes added by other mods, with weight 7 and groups of 1 to 5.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 5));
		// Spawns are placed on the ground against the motion-blocking heightmap that ignores
		// leaves, and each spawn is checked with the stock MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only; each CustomEntity is drawn with a fresh ModelHalf_Dragon and a shadow size
		// of 0.5, and the anonymous MobRenderer returns one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelHalf_Dragon(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/half-dragon.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used when the client builds the entity from a spawn packet, so it depends on
			// HalfDragonEntity.entity already holding the built type.
			this(HalfDragonEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			// Each new instance, server or client, gets one item stack in the main hand and one in
			// the chest slot, so it always spawns equipped.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence in the goal selector: attacking at a 1.2 speed
			// multiplier comes first, then wandering, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// The retaliation goal goes into the separate field_70715_bh selector rather than the
			// one holding the movement goals, so it picks the attack target that MeleeAttackGoal
			// then chases.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by registry name in the Forge sound registry on
			// every call, not cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// The super call comes first so the base attributes exist before these overrides
			// replace their base values (0.3, 68 and 15).
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(68);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// If the attribute map lacks this attribute it is registered first, so the
			// unconditional call on the next line always finds it and sets its base to 9.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}
	}

	/**
	 * The box model is assembled once in the constructor; func_212844_a_ then rewrites rotation
	 * fields on the same part objects for each frame before func_78088_a draws them.
	 */
	public static class ModelHalf_Dragon extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		public ModelHalf_Dragon() {
			field_78090_t = 128;
			field_78089_u = 128;
			// Each part gets a pivot from func_78793_a, then boxes given as texture offset, corner
			// relative to that pivot, and size; for example, the right leg's pivot is at (-2, 11,
			// 0) and its 4×11×4 box starts at (-2, 0, -2).
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 0.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 46, 23, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 0.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 46, 14, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 25, 27, -4.0F, -26.0F, -3.0F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -2.0F, -16.0F, 2.0F, 4, 4, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 0, -2.0F, -15.0F, 11.0F, 4, 3, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 25, -1.0F, -14.0F, 15.0F, 2, 2, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -1.875F, -2.25F);
			head.field_78804_l.add(new ModelBox(head, 36, 0, -3.0F, -6.125F, -2.75F, 6, 6, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 21, 3.0F, -7.125F, 1.25F, 1, 2, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 17, -4.0F, -7.125F, 1.25F, 1, 2, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 17, 3.0F, -5.125F, 6.25F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 17, -4.0F, -5.125F, 6.25F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 32, 3.0F, -3.125F, 4.25F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 0, -4.0F, -3.125F, 4.25F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 60, 3.0F, -2.125F, 0.25F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 45, -4.0F, -2.125F, 0.25F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 53, 41, -2.0F, -5.125F, -6.75F, 4, 5, 4, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, -1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 52, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 40, -2.0F, 10.0F, -15.0F, 1, 1, 11, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 17, -2.0F, 9.0F, -18.0F, 1, 1, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 17, 32, -2.0F, 7.0F, -4.0F, 1, 5, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 8.0F, -20.0F, 1, 1, 16, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, -1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 49, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 7, 3.0F, 2.0F, -7.0F, 1, 10, 10, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 18, 45, 4.0F, 3.0F, -6.0F, 1, 8, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 32, 3.0F, 3.0F, -8.0F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 17, 3.0F, 3.0F, 3.0F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 53, 32, 3.0F, 1.0F, -6.0F, 1, 1, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 50, 52, 3.0F, 12.0F, -6.0F, 1, 1, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same scale f5, so any part not listed here would be
			// built but never drawn.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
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
			// Dividing by 180/π converts the look angle from degrees to radians; for example, f3 =
			// 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs take the cosine of the walk position f times the swing amount f1, with the
			// left leg negated so the legs move in opposite directions; at f = 0 and f1 = 1 the
			// left leg sits at -1 and the right leg at 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms swing at 0.6662 of the walk rate, and adding π puts the right arm half a
			// cycle behind the left; at f = 0 and f1 = 1 the right arm is at -1 and the left arm
			// at 1, so each arm moves with the opposite leg.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
