/*
 * Defines and registers a hostile melee mob: its entity type, a spawn egg, spawn rules for every
 * biome, a dungeon-spawner weight, a client renderer and a box-built model. initElements builds
 * the type into the static entity field and queues suppliers for the mod's entity and item lists.
 * init, run on common setup, then reads that field to add spawn entries and placement rules, so it
 * must run after initElements. On the client, registerModels binds CustomEntity to a MobRenderer
 * that draws ModelOrcChief with one fixed texture.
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
public class OrcChiefEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, the spawn setup and the packet constructor; it stays null until
	 * initElements runs.
	 */
	public static EntityType entity = null;
	public OrcChiefEntity(DndmcModElements instance) {
		super(instance, 331);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory takes a packet-and-world factory, so CustomEntity::new resolves
		// here to the packet constructor. It then recovers the type from the static field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 2.1f)).func_206830_a("orc_chief").setRegistryName("orc_chief");
		// The suppliers read entity when they are called, not now, so they return the type built
		// on the line above.
		elements.entities.add(() -> entity);
		// The egg shares the "orc_chief" name with the entity type, but the two live in different
		// registries. The two negative ints are the egg's colours.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13421773, -12114685, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("orc_chief"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets a monster spawn entry with weight 20 and a group size of
		// exactly one (minimum 1, maximum 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		// Spawns need ground placement, measured against the MOTION_BLOCKING_NO_LEAVES heightmap
		// and then filtered by MobEntity's check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds this type to the dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	/**
	 * Client-only, since RenderingRegistry and the model classes exist only on the client.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelOrcChief(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/orcchief.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when the entity is spawned from a network packet. It takes its type from the static
		 * field, so it fails to get a real type if called before initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These constructor steps run for every instance, including ones made on the client
			// from a packet.
			field_70728_aV = 15;
			func_94061_f(false);
			// Each of the six equipment slots gets a single item stack, replacing whatever the
			// parent set.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_185159_cQ, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151040_l, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T, (int) (1)));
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
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The three sounds are looked up by name in the Forge sound registry on every call,
			// not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A constant 1.0F, whatever the entity's state.
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(42);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * The model is built from six independent part roots with no parent-child links. Each part is
	 * positioned and drawn on its own.
	 */
	public static class ModelOrcChief extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;

		/**
		 * Each ModelBox gets texture coordinates, a corner relative to its part's pivot, and
		 * integer dimensions. Changing a texture coordinate moves where that box samples the
		 * texture, not where it sits.
		 */
		public ModelOrcChief() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.0F, 10.0F, -0.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 59, 59, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 51, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 10.0F, -0.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 48, 39, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 43, 49, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 28, 0, -7.0F, -30.0F, -4.0F, 14, 16, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 65, 50, -11.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 62, 0, 4.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 22, -6.0F, -14.0F, -4.0F, 12, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 24, -5.0F, -13.0F, -4.0F, 10, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 22, -4.0F, -12.0F, -4.0F, 8, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 24, -3.0F, -11.0F, -4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 11, 27, -2.0F, -10.0F, -4.0F, 4, 2, 1, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			head.field_78804_l.add(new ModelBox(head, 48, 22, -4.0F, -9.125F, -2.75F, 8, 9, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 32, -3.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 30, 2.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 6, -2.0F, -3.125F, -3.75F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 67, -2.0F, -11.125F, 1.25F, 4, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 45, -2.0F, -10.125F, -1.75F, 4, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 30, -1.0F, -10.125F, -2.75F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 65, -1.0F, -10.125F, 5.25F, 2, 14, 2, 0.0F, false));

			right_arm = new RendererModel(this);
			// The fractional pivot and box offsets on this arm cancel to whole numbers. For
			// example, the pivot -7.3077 plus the box corner -3.6923 puts the box's near edge at
			// -11.
			right_arm.func_78793_a(-7.3077F, -5.5385F, -0.1538F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 22, 51, -3.6923F, -0.4615F, -2.8462F, 4, 14, 5, 0.0F, false));
			// These long thin boxes extend far in the negative z direction from the arm, up to
			// 29.8462 units for the 26-long box.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 27, -2.6923F, 11.5385F, -26.8462F, 1, 1, 23, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.6923F, 10.5385F, -29.8462F, 1, 1, 26, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 25, 27, -2.6923F, 12.5385F, -24.8462F, 1, 1, 21, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 0, -2.6923F, 9.5385F, -3.8462F, 1, 5, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 5, 0, -2.6923F, 11.5385F, 2.1538F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 25, 27, -5.6923F, -1.4615F, 0.1538F, 1, 4, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 4, -5.6923F, 2.5385F, -1.8462F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 2, -5.6923F, 2.5385F, 0.1538F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 4, 27, -5.6923F, -1.4615F, -1.8462F, 1, 4, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(7.0F, -6.0F, -0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 27, 5.0F, 9.0F, -4.5F, 1, 9, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 6.0F, 12.0F, -1.5F, 1, 3, 3, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 4.0F, 8.0F, -5.5F, 1, 11, 11, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 17, 0, 4.0F, 9.0F, -6.5F, 1, 9, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 13, 0, 4.0F, 9.0F, 5.5F, 1, 9, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 63, 40, 4.0F, 7.0F, -4.5F, 1, 1, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 31, 61, 4.0F, 19.0F, -4.5F, 1, 1, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 25, 27, 0.0F, 0.0F, -2.5F, 4, 14, 5, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 0, 4.0F, 3.0F, -1.5F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 27, 5.0F, -1.0F, -1.5F, 1, 4, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 21, 6, 5.0F, -1.0F, 0.5F, 1, 4, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 9, 4.0F, 3.0F, 0.5F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same f5 argument, in this order. Nothing here
			// applies rotations; they come from the fields set in func_212844_a_.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z into three fields of the given part, in that order, with no
		 * conversion.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides by 180/π to turn degrees into radians. For example, f3 = 90 gives about
			// 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same MathHelper function of f, scaled by f1 with opposite signs, so
			// they always get equal and opposite values. When f1 is 0, all four limb values here
			// are 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The right arm's argument is the left arm's argument shifted by π, and both use f
			// scaled by 0.6662 rather than f itself.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
