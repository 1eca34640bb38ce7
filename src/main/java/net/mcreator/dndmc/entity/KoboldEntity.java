/*
 * Defines a hostile kobold mob and the hooks that make it appear in the game: `initElements`
 * builds the entity type and its spawn egg, and `init` adds it to every biome's monster spawns,
 * sets its ground placement rule and lists it as a dungeon mob. `CustomEntity` is the live mob,
 * with AI goals, sounds, attributes and a stone dagger in its main hand. `ModelKobold` with the
 * client renderer draws it. The static `entity` field is shared by all of these and is null until
 * `initElements` runs, so everything that reads it depends on that call happening first.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class KoboldEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until `initElements` runs; the suppliers, spawn entries, renderer and packet
	 * constructor all read it later, not at load time.
	 */
	public static EntityType entity = null;
	public KoboldEntity(DndmcModElements instance) {
		super(instance, 225);
		// Registering on the mod event bus is what lets the `@SubscribeEvent` method
		// `registerModels` receive `ModelRegistryEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the custom client factory go through the `CustomEntity`
		// constructors, so spawning from a packet ends in the same setup as a normal spawn; the
		// tracking range is 64 and updates are sent every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("kobold").setRegistryName("kobold");
		// The lambdas capture the static field, not its value, so they return the built type
		// whenever the element registry calls them.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3394816, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("kobold"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 15));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the type to Forge's dungeon spawner pool with weight 180, relative to the other
		// dungeon mobs.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// One `ModelKobold` instance is shared by every kobold drawn by this renderer; the 0.5
			// is the `MobRenderer` shadow size.
			return new MobRenderer(renderManager, new ModelKobold(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/kobold.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client-side spawn path ignores the packet contents and rebuilds the mob from the
			// static type, so `initElements` must have run on the client too.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// Each new kobold is given a stack of one stone dagger in its main hand, so it spawns
			// already armed.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneDaggerItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals on the two selectors run by ascending number: melee attack at 1.2× speed beats
			// wandering at 0.8×. Swimming is registered last, at priority 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Targeting lives on the second selector: retaliation against attackers at 2, then the
			// nearest player at 5.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only defers to the superclass, so drops are whatever the base monster drops for this
			// source and looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// A new `ResourceLocation` and a registry lookup happen on every call; the same
			// pattern serves the hurt and death sounds below.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newkoboldliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newkoboldhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newkobolddeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelKobold extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelKobold() {
			// The texture is 64 by 64, and each box's two integers are its offset inside that
			// sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 13.0F, 0.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 28, 12, -2.5F, 9.0F, -4.75F, 4, 2, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 36, -2.5F, 0.0F, -1.75F, 4, 9, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 13.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 27, -1.5F, 9.0F, -4.5F, 4, 2, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 35, -1.5F, 0.0F, -1.5F, 4, 9, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -8.75F, -2.5F, 8, 11, 5, 0.0F, false));
			// Boxes are placed relative to their part's pivot, so this 11-deep box at z 9.5 sits
			// behind the body's pivot at z 0.5.
			body.field_78804_l.add(new ModelBox(body, 15, 15, 1.25F, 2.25F, 9.5F, 1, 1, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 33, 33, 1.25F, 1.25F, 2.5F, 2, 2, 7, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 44, 44, -2.0F, 0.0F, -2.0F, 2, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 46, 26, -2.0F, 8.0F, -9.0F, 1, 3, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 7.0F, -3.0F, 1, 4, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 45, 36, -2.0F, 9.0F, 2.0F, 1, 1, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 25, 52, -2.0F, 8.0F, -14.0F, 1, 2, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 10, 16, -2.0F, 8.0F, -21.0F, 1, 1, 7, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 26, 0, -3.0F, -6.0F, -2.5F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 50, -3.0F, -7.0F, 1.5F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 49, 2.0F, -7.0F, 1.5F, 1, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 22, -2.0F, -5.0F, -7.5F, 4, 5, 5, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, 3.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 42, 0.0F, -1.0F, -2.0F, 2, 11, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 19, 2.0F, 4.0F, -4.0F, 1, 8, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 44, 6, 3.0F, 5.0F, -3.0F, 1, 6, 6, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 48, 2.0F, 12.0F, -3.0F, 1, 1, 6, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 4, 16, 2.0F, 5.0F, 4.0F, 1, 6, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 16, 2.0F, 5.0F, -5.0F, 1, 6, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 47, 18, 2.0F, 3.0F, -3.0F, 1, 1, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes all three rotation fields of the given part at once.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// head yaw/pitch arrive in degrees
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			// Dividing by 180/π converts degrees to radians: a pitch of 90 gives about 1.571.
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The leg and arm swing grows with `f1`, so at `f1` of 0 all four stay at rotation 0.
			// The legs share one argument with opposite signs, so they always mirror each other.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			// The π offset puts the right arm in antiphase with the left arm. Its 0.6662 factor,
			// against the legs' 1, gives the arms a slower swing than the legs.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
		}
	}
}
