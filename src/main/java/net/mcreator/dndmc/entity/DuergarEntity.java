/*
 * Registers a hostile humanoid mob with a spawn egg, adds it to the monster spawn lists of five
 * named dndmc biomes, and on the client pairs it with a six-part box model and one fixed texture.
 * initElements fills the static entity field, which init, the spawn egg, the renderer's use of
 * CustomEntity and its packet constructor all read, so it has to run before any of them.
 * CustomEntity holds the per-instance behaviour: starting equipment, AI goals, sounds and
 * attribute values. ModelDuergar builds its parts once and then poses them from the walk and
 * head-look values it is passed.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LeadWarhammerItem;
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
public class DuergarEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; every use in this file reads this one shared static
	 * value.
	 */
	public static EntityType entity = null;
	public DuergarEntity(DndmcModElements instance) {
		super(instance, 84);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: the type-and-world constructor for normal creation
		// and the packet constructor as the client factory. The value stored is what the last
		// chained call, setRegistryName, returns, cast to EntityType.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 1.9f).func_206830_a("duergar").setRegistryName("duergar");
		// A supplier is stored rather than the value, so the static field is read when the
		// supplier is called, not when it is added here.
		elements.entities.add(() -> entity);
		// The two integers are the egg's two colours; the egg is filed under
		// DNDMCSpawnsItemGroup.tab and shares the entity's registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10092340, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("duergar"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Becomes true if the biome's registry key equals any of the five names below; a biome
			// matching more than one still gets a single entry, since the add happens once after
			// all checks.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 20 and groups of 1 to 7, added to each matching biome's
			// monster list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 7));
		}
		// Placement is registered once for the whole type, after the loop, not per biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Keyed by CustomEntity.class; each call of the factory wraps a new ModelDuergar in a
		// MobRenderer with a 0.5f shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDuergar(), 0.5f) {
				// Returns the same location for any entity, so every instance uses one texture.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/duergar.png");
				}
			};
		});
	}
	/**
	 * Six parts, each created, given a pivot and then filled with boxes; func_212844_a_ later
	 * changes angles per part, so all boxes of a part move together.
	 */
	public static class ModelDuergar extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelDuergar() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 12, 39, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 37, 37, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 26, 17, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 30, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.75F, -8.75F, -2.5F, 12, 12, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 0, -2.75F, -7.75F, -3.5F, 10, 11, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			// The fractions cancel against the box offsets: pivot y 2.9444 plus box y 0.0556 gives
			// 3.0 and pivot z 0.2222 plus box z -2.2222 gives -2.0, matching where left_arm's box
			// starts, mirrored in x (-9 to -6 against 6 to 9).
			right_arm.func_78793_a(-6.0F, 2.9444F, 0.2222F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 44, 21, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false));
			// The eight boxes after the first reach forward into negative z and below the arm, so
			// they swing with right_arm rather than staying still.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 12, -2.0F, 8.0556F, -8.2222F, 1, 1, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 25, -4.0F, 4.0556F, -13.2222F, 5, 9, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 54, -3.0F, 5.0556F, -14.2222F, 3, 7, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 30, -3.0F, 13.0556F, -12.2222F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 29, 0, -1.0F, 13.0556F, -12.2222F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 30, -3.0F, 13.0556F, -10.2222F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -1.0F, 13.0556F, -10.2222F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 51, 36, -2.0F, 8.0556F, 1.7778F, 1, 1, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 17, -3.0F, -6.0F, -3.5F, 6, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 12, -3.0F, 0.0F, -3.5F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 19, 17, -2.0F, 1.0F, -3.5F, 4, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, -1.0F, 6.0F, -3.5F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 43, 49, -3.0F, -4.0F, 3.5F, 6, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 12, -2.0F, 1.0F, 3.5F, 4, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 17, -1.0F, 6.0F, 3.5F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 47, -4.0F, -5.0F, -3.5F, 1, 5, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 42, 3.0F, -5.0F, -3.5F, 1, 5, 7, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, 3.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 43, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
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
		 * Writes x, y and z straight into the part's three angle fields; func_212844_a_ below
		 * writes two of the same fields directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// super runs first, then the lines below overwrite the angles they set.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/pi turns degrees into radians: f3 = 90 becomes about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs take f as is while arms take f * 0.6662, so they change at different rates. The
			// left leg is the right leg's value negated, and the right arm's input is the left
			// arm's shifted by pi. Each result is multiplied by f1, so f1 = 0 sets all four angles
			// to 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; this only works once initElements has set entity, otherwise
			// a null type is passed on.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			this.func_94061_f(false);
			// Set in the constructor, so every instance, including one made from a spawn packet,
			// starts with these three stacks.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(LeadWarhammerItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first so goals the parent registers are kept. Hurt-by and nearest-player
			// targeting go into field_70715_bh, the rest into field_70714_bg; within each, the
			// lower number has priority.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			// Attacks at 1.2 speed, faster than the 0.8 used for random walking.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, (double) 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfdeath"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the attributes it registers exist before these values are
			// applied; any that is missing is skipped instead of failing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(26);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// Unlike the three above, this one is registered when missing, so the unconditional
			// set to 7 after it always finds an attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}
}
