/*
 * Registers a hostile goblin mob, its spawn egg, its world spawning and its client renderer, and
 * defines the mob's behaviour and model. The mod-element loader calls initElements first to build
 * the static entity type, which every later step reads: the spawn egg, the biome spawn lists,
 * dungeon spawners, the packet constructor and the renderer registration. Common setup then adds
 * the mob to every biome's monster list. On the client, the model-registry event binds the mob
 * class to a renderer that draws ModelGoblinModel with a fixed texture.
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
public class GreenGoblinEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other use of the type in this file reads this
	 * field, so nothing here may run before initElements.
	 */
	public static EntityType entity = null;
	public GreenGoblinEntity(DndmcModElements instance) {
		super(instance, 302);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gives a 0.6 by 1.8 hitbox, sends velocity updates, tracks within 64 blocks
		// with updates every 3 ticks, and uses the packet constructor for client-side spawns.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("green_goblin").setRegistryName("green_goblin");
		// The supplier reads the static field when called, so it returns the type assigned just
		// above.
		elements.entities.add(() -> entity);
		// The egg is built only when the supplier is called, after entity is set; the two ints are
		// the egg's primary and secondary colours, and the egg shares the id green_goblin with the
		// entity.
		elements.items.add(() -> new SpawnEggItem(entity, -16738048, -16761856, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("green_goblin"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets the entry, with weight 25 and groups of 5 to 15, so the mob
		// can appear anywhere monsters spawn.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 25, 5, 15));
		}
		// Spawns need ground placement, are placed by the heightmap that ignores leaves, and are
		// checked by the generic mob spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// The 180 is the weight this mob gets among dungeon spawner choices.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds one model per renderer; 0.5 is the shadow radius.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGoblinModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every goblin uses the same texture, whatever the entity passed in.
					return new ResourceLocation("dndmc:textures/greengoblin.png");
				}
			};
		});
	}
	/**
	 * The runtime mob: a melee monster that targets players and a set of other mod races, carries
	 * a dagger, and uses custom sounds and attribute values.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn packets give no type, so this reads the static type; it fails if
			// initElements has not yet run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Equipping in the constructor means every goblin, on server and client alike, starts
			// with one dagger in its main hand.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneDaggerItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Priorities compare only within their own selector: the first selector holds movement
			// goals numbered 1, 3, 4 and 5, and the second holds target goals numbered 2 and 6 to
			// 16, where lower numbers win.
			super.func_184651_r();
			// Chases at 1.2 times base speed; false means the goal does not keep following a
			// target it has lost sight of.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Revenge targeting at 2 outranks every racial target below, so a goblin hit by
			// anything turns on its attacker first.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// Wandering uses 0.8 times base speed, slower than the chase.
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Both false flags mean the search checks neither line of sight nor a short range;
			// players rank highest among the race targets, then each race in the order listed.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(
					this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(
					this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(
					this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(
					this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(
					this, GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(
					this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(
					this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(
					this, DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(
					this, WizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(
					this, TieflingEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(
					this, HalfDragonEntity.CustomEntity.class, false, false));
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
			// The sound is looked up by id on every call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each lookup is null-checked, so an attribute missing from the map is skipped
			// silently: base values 0.3, 12 and 5 for the first three.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// This one is registered when absent, so the unconditional set below always has an
			// instance to write the base value 3 to.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Six hand-placed parts on a 64 by 64 texture, each a pivot point plus boxes; each box takes
	 * texture offset u, v, then position, then size, with no inflation and no mirroring.
	 */
	public static class ModelGoblinModel extends EntityModel {

		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelGoblinModel() {
			// Texture width and height must match the image so the u, v offsets of the boxes map
			// to the right pixels.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			// The flat 4 by 2 by 6 box at the bottom of each leg sits 8.75 below the pivot, which
			// is where its upright 9-high box ends.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 37, 0, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 30, 35, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 36, 20, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 14, 35, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 15, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 26, -2.75F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 32, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 6, -2.0F, 9.0F, -7.0F, 1, 2, 3, 0.0F, false));
			// Several right-arm boxes reach to z equal to minus 21, far in front of the arm, so
			// they extend from the hand at y 9.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 15, -2.0F, 9.0F, -19.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 28, -2.0F, 9.0F, -21.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 15, 21, -2.0F, 9.0F, -18.0F, 1, 3, 11, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 5, 47, -2.0F, 9.0F, -4.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 48, -2.0F, 9.0F, 2.0F, 1, 1, 2, 0.0F, false));

			head = new RendererModel(this);
			// The fractional pivot offsets are undone by the box coordinates, for instance 0.4375
			// plus minus 5.4375 puts the top of the main head box at minus 5.
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 32, -4.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, 3.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 47, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 37, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 48, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 47, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 8, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 32, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 15, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 35, -1.0F, -5.4375F, 3.1875F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 46, -1.0F, -3.4375F, 4.1875F, 2, 9, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 6, -2.0F, -6.4375F, 2.1875F, 4, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, -3.0F, -6.4375F, -2.8125F, 6, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 43, -2.0F, -6.4375F, -3.8125F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 10, -1.0F, -6.4375F, -4.8125F, 2, 1, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 11, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 8, 2.2F, 1.25F, -2.0F, 1, 8, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 28, -0.8F, 1.25F, -3.0F, 3, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, -0.8F, 1.25F, 2.0F, 3, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 48, 8, 3.2F, 2.25F, -2.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 37, 48, 3.2F, 2.25F, 1.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 31, 48, 3.2F, 4.25F, 1.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 25, 48, 3.2F, 4.25F, -2.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 13, 48, 3.2F, 6.25F, -2.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 37, 3.2F, 6.25F, 1.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn with the same scale f5, so rotations set in the animation method
			// apply at draw time.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Writes the three rotation angles of one part in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the head and limbs move; body keeps whatever rotation it has.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// head yaw and pitch arrive in degrees
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing at frequency 1.0 with opposite signs, scaled by swing amount f1; with f
			// equal to 0 and f1 equal to 1, left_leg gets minus 1 and right_leg gets 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The pi offset puts the arms in opposite phase at frequency 0.6662: with f equal to 0
			// and f1 equal to 1, right_arm gets cos of pi, minus 1, and left_arm gets 1; the legs
			// use a different frequency, so arms and legs drift out of step.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
