/*
 * Defines a hostile mob for the mod. initElements builds the entity type and a spawn egg. init
 * adds the mob to the monster spawn lists of five named mod biomes and registers how it is placed
 * when spawning. On the client only, registerModels binds a renderer that draws ModelDrow with a
 * fixed texture. CustomEntity holds the mob's goals, equipment, sounds and attribute values, and
 * ModelDrow builds its box geometry and swings its limbs. The static entity field is shared state:
 * initElements sets it, and the egg supplier, spawn entries, placement call and packet constructor
 * read it later, so initElements must run first.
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
public class DrowEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every other reader in this class depends on that
	 * assignment having happened.
	 */
	public static EntityType entity = null;
	public DrowEntity(DndmcModElements instance) {
		super(instance, 109);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it the client would have no renderer for this
		// entity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so a client builds its copy
		// from the spawn message rather than from a type argument.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("drow")
						.setRegistryName("drow");
		// Both suppliers read the static field when they are invoked, not when they are added, so
		// they see the type assigned just above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -14803426, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("drow"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is tested, but only one whose registry key equals one of the five
		// names below gets an entry; for example, a biome keyed dndmc:underdarkbiome_2 sets the
		// flag at the third check, while any other key leaves it false and is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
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
			// Adds a monster spawn entry with weight 30 and groups of 1 to 11 to each matching
			// biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 30, 1, 11));
		}
		// Registered once after the loop, because placement rules belong to the entity type rather
		// than to any biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f argument is the shadow size, and the texture path is fixed for every
			// instance.
			return new MobRenderer(renderManager, new ModelDrow(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/drow.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates to the type constructor using the static type, so it relies on initElements
		 * having set that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Equipment is put in four slots with one item each inside the constructor, so every
		 * instance starts with it, including copies built from spawn packets.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151040_l, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, (int) (1)));
		}

		/**
		 * Goal numbers are priorities, where lower runs first; HurtByTargetGoal goes into the
		 * second selector field and the other four goals into the first.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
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
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by name in the Forge sound registry on each call.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * Damage from one specific source is refused outright before reaching the superclass;
		 * every other source is handled normally.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Each of the first three attributes is set only if the map already holds it. The fourth
		 * is registered first when it is absent, so the unconditional set on the last line never
		 * reads null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}
	}

	/**
	 * Holds six part objects built once in the constructor; the render pass draws them and the
	 * animation pass rotates four of them and the head.
	 */
	public static class ModelDrow extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
	
		public ModelDrow() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			// Each ModelBox takes a texture offset, an origin relative to its part, and integer
			// sizes. For example, the first head box is 6 by 6 by 6 starting at (-3, -6, -3), so
			// it spans -3 to 3 across its part.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 35, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
	
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 19, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 26, 26, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
	
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 17, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
	
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 38, 38, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 10, 51, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 27, -2.0F, 9.0F, -4.0F, 1, 5, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 3, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 0, -2.0F, 9.0F, -20.0F, 1, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 51, 8, -2.0F, 9.0F, -23.0F, 1, 1, 3, 0.0F, false));
	
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 16, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 7, -2.0F, 0.0F, 3.0F, 4, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 8, -1.0F, 6.0F, 3.0F, 2, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 0, 3.0F, -5.0F, -2.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 19, -4.0F, -5.0F, -2.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 35, -4.0F, -3.0F, -2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 19, 3.0F, -3.0F, -2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 50, 3.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 50, -4.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 50, -4.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 36, 3.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
	
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 27, 3.0F, 15.0F, -3.5F, 1, 2, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 8, 3.0F, 2.0F, -3.5F, 1, 2, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 50, 3.0F, 4.0F, 2.5F, 1, 11, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 30, 41, 3.0F, 4.0F, -4.5F, 1, 11, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 37, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}
	
		/**
		 * Draws every part with the same final argument; a part left out of this list would be
		 * built but never shown.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
	
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * Head angles arrive in degrees and are turned into radians by dividing by 180/π; for
		 * example, 90 becomes about 1.571. Limbs follow a cosine of the walk value scaled by the
		 * walk amount. Legs use factor 1 with opposite signs, and arms use 0.6662 with a π offset
		 * on the right arm. For example, with both walk inputs at 0 and 1, the left leg gets -1,
		 * the right leg 1, the right arm -1 and the left arm 1, so each pair swings in opposition.
		 */
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.head.field_78796_g = f3 / (180F / (float)Math.PI);
			this.head.field_78795_f = f4 / (180F / (float)Math.PI);
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
