/*
 * Defines a hostile gnome mob: it registers the entity type and a spawn egg, adds the mob to the
 * monster spawn lists of a fixed set of biomes, and supplies a client renderer with a box model.
 * The static entity field is filled by initElements and is then read by the spawn setup in init,
 * by the spawn egg supplier and by the network spawn constructor, so initElements has to run
 * before any of them. CustomEntity holds the mob's equipment, goals, sounds and attribute values,
 * while ModelGnome builds the boxes drawn for it and swings its limbs from the walk values it is
 * given.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LeadPickaxeItem;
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
public class GnomeEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type; it stays null until initElements assigns it, and every other member that
	 * spawns or registers the mob reads it from here.
	 */
	public static EntityType entity = null;
	public GnomeEntity(DndmcModElements instance) {
		super(instance, 98);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets a tracking range of 64 and an update interval of 3, and uses
		// CustomEntity::new both as the normal factory and as the client factory, so network
		// spawns reach the packet constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("gnome")
						.setRegistryName("gnome");
		// The lambda reads the static field when it is called, not when it is added, so it returns
		// the type assigned just above.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem bound to the current entity type,
		// placed in the DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -10079488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gnome"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against the listed ids; an id with no namespace, such
		// as "mountains", resolves to the minecraft namespace, while the dndmc ones name the mod's
		// own biomes.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The flag only ever moves from false to true, so a biome matching more than one id
			// still gets a single spawn entry per call of init.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 20 and group sizes from 1 to 8, and goes into the MONSTER list,
			// which matches the classification given to the builder.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 8));
		}
		// Spawn placement is ON_GROUND on the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the check each spawn must pass.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the renderer draws a new ModelGnome with a shadow size of 0.5 and always
		// binds the single fixed texture below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGnome(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/gnome.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is not read; the mob is built from the static type, so this constructor needs
		 * initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			// Every new gnome is given fresh stacks of count 1 in the main hand, chest, legs and
			// feet slots, which means LeadPickaxeItem.block must already be set before any gnome
			// is constructed.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(LeadPickaxeItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151167_ab, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number means a higher priority, so melee attack at speed 1.2 comes before
			// wandering, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// HurtByTargetGoal goes into field_70715_bh rather than field_70714_bg; its empty
			// class array adds no extra types.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[]{}));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates to super, so the drops are the inherited ones.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Both the hurt and death sounds are looked up by id in the Forge sound registry on
			// each call, using the shared generic entity sounds.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if func_110148_a returns one, so a missing attribute is
			// skipped instead of throwing; the values set are 0.3, 26, 8 and then 7.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(26);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			// attack damage is not registered by default for every mob, so add it first if missing
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// No null check is needed here because the lines above register the attribute whenever
			// it is absent.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	public static class ModelGnome extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		/**
		 * Each ModelBox takes a texture offset, a corner relative to its part, a width, height and
		 * depth, an inflation of 0 and no mirroring; for example, the first right-leg box starts
		 * at texture (30, 0) with its corner at (-2.5, 8, -4.5) and a size of 4 by 2 by 7.
		 */
		public ModelGnome() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 14.0F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 30, 0, -2.5F, 8.0F, -4.5F, 4, 2, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 14, 38, -2.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 14.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 19, 29, -1.5F, 8.0F, -4.5F, 4, 2, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 9, -1.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.75F, -8.75F, -2.5F, 10, 12, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 37, 28, -0.75F, -3.75F, -3.5F, 6, 7, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			// The right arm holds the main arm box and then several thin one-wide boxes stepped
			// along negative z, which give that part its long, stepped shape.
			right_arm.func_78793_a(-5.0F, 2.0F, 0.2222F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 37, 37, -3.0F, 0.0F, -2.2222F, 3, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 17, -2.0F, 9.0F, -14.2222F, 1, 1, 12, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 17, -2.0F, 7.0F, -13.2222F, 1, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 17, -2.0F, 10.0F, -13.2222F, 1, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 15, 30, -2.0F, 6.0F, -12.2222F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 25, -2.0F, 12.0F, -12.2222F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 26, -2.0F, 5.0F, -11.2222F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 2, -2.0F, 4.0F, -10.2222F, 1, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 14.0F, -10.2222F, 1, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 5, 22, -2.0F, 13.0F, -11.2222F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 17, -2.0F, 9.0F, 1.7778F, 1, 1, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			// After the 6 by 6 by 6 head box come pairs of small boxes at x = 3 and x = -4, set
			// out symmetrically on the two sides, and a 2 by 2 by 2 box at the front.
			head.field_78804_l.add(new ModelBox(head, 14, 17, -3.0F, -6.0F, -2.5F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 21, 3.0F, -5.0F, -1.5F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 30, -4.0F, -5.0F, -1.5F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 4, 3.0F, -4.0F, -1.5F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 0, -4.0F, -4.0F, -1.5F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 38, 3.0F, -6.0F, -0.5F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 0, -4.0F, -6.0F, -0.5F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 30, 3.0F, -7.0F, 0.5F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 22, -4.0F, -7.0F, 0.5F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 9, -1.0F, -3.0F, -4.5F, 2, 2, 2, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 30, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each of the six parts is drawn with the same last float argument, so any part left
			// out of this list would not appear.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes all three angle fields directly, replacing whatever the part held before.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The super call runs first, so the assignments below override any angles it set for
			// these parts.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives 90 /
			// 57.2958, about 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs take the same func_76134_b value with opposite signs, and the arms add π
			// to one of their arguments, so each pair swings against itself; for example, with f =
			// 0 and f1 = 1 the results are left_leg -1, right_leg 1, right_arm func_76134_b(π) and
			// left_arm func_76134_b(0).
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use a step of 0.6662 on f against 1.0 for the legs, so the arms and legs
			// change at different rates as f grows, and since f1 multiplies all four limbs, f1 = 0
			// leaves every limb at zero.
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			right_leg.field_78795_f = 1.0F * MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
