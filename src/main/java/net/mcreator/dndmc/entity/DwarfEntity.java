/*
 * Defines a hostile mob for the mod and wires it into Forge setup. initElements builds the
 * EntityType, stores it in the static entity field and queues it with a matching spawn egg, so
 * that field must be set before init, the spawn egg supplier or the packet constructor run. init
 * then adds spawn entries to six mountain biomes and registers a ground placement rule. On the
 * client, registerModels pairs CustomEntity with a MobRenderer that draws ModelDwarf using one
 * texture. CustomEntity holds the mob's equipment, goals, sounds and attributes, while ModelDwarf
 * builds the box geometry and animates the head, arms and legs.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneBattleaxeItem;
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
public class DwarfEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every other part of this class; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public DwarfEntity(DndmcModElements instance) {
		super(instance, 83);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes to the packet constructor, which reads the static
		// entity field, so client-side creation depends on this assignment having already
		// happened.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("dwarf").setRegistryName("dwarf");
		// Both registrations are suppliers, so entity is read when the supplier is invoked, not
		// when it is added here.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777063, -12377341, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("dwarf"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against six keys; keys without a namespace resolve to
		// the minecraft namespace, so only "dndmc:snowy_mountains" points at a mod biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets one MONSTER entry with weight 20 and groups of 1 to 8.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 8));
		}
		// Registered once, outside the loop, so the placement rule applies wherever the mob
		// spawns, not only in the six biomes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity instance shares this factory; each call builds a fresh ModelDwarf
		// with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// An anonymous subclass is used only to return the fixed texture path for every entity
			// it draws.
			return new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/dwarf.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path: the spawn packet is ignored and construction defers to the type stored in
		 * the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		/**
		 * Equipment is set here, so eggs, natural spawns and client copies all start with the same
		 * four stacks of count 1.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 22;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneBattleaxeItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151050_s, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals share one priority range across two selectors: field_70714_bg gets melee (1),
			// random walk (3), look (4) and swim (6), while the target goals go to field_70715_bh
			// at 2 and 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// An empty class array passes no extra types to the HurtByTargetGoal constructor.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Only GoblinEntity.CustomEntity instances are chosen by this goal, so the mob seeks
			// out goblins.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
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
			// Each call looks the sound up by name in the Forge registry rather than caching it;
			// the hurt and death sounds below follow the same pattern.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are changed only if they already exist, with base values
			// 0.3, 40 and 8.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 8);
			// The fourth attribute is registered when missing, so the unguarded call below never
			// sees null and always sets 7.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 7);
		}
	}
	/**
	 * Holds six parts, each with a pivot and boxes; rendering and animation both work on these
	 * same fields.
	 */
	public static class ModelDwarf extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelDwarf() {
			// Both fields are set to 128; every ModelBox texture offset below must fit inside that
			// 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			// ModelBox arguments are texture u and v, the box corner relative to the part, then
			// width, height and depth. Here a 5x2x6 box at y 8 sits under the 5x8x4 box at y 0, so
			// the leg spans 10 units from its pivot at y 14 down to y 24.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 23, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 43, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 0, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 39, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// Two boxes: a 12x12x5 block and a 10x11x1 plate set one unit in front of it at z
			// -3.5.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.75F, -8.75F, -2.5F, 12, 12, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 31, -2.75F, -7.75F, -3.5F, 10, 11, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			// Besides the 3x11x4 arm, the remaining boxes are 1-wide strips stepped forward to z
			// -17.2 and one strip behind, all parented to the arm so they move with it.
			right_arm.func_78793_a(-6.0F, 2.9444F, 0.2222F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 51, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 18, -2.0F, 8.0556F, -14.2222F, 1, 1, 12, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 54, 46, -2.0F, 9.0556F, -14.2222F, 1, 1, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 17, -2.0F, 7.0556F, -13.2222F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 20, 22, -2.0F, 6.0556F, -12.2222F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 47, 8, -2.0F, 10.0556F, -15.2222F, 1, 1, 8, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 38, 38, -2.0F, 11.0556F, -16.2222F, 1, 1, 10, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 17, -2.0F, 12.0556F, -17.2222F, 1, 1, 12, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 22, -2.0F, 8.0556F, 1.7778F, 1, 1, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			// The head's first 6x6x7 block is followed by boxes placed below, behind and to both
			// sides of it, all relative to the pivot at y 2.
			head.field_78804_l.add(new ModelBox(head, 28, 10, -3.0F, -6.0F, -3.5F, 6, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 2.0F, 0.0F, -3.5F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 23, -2.0F, 0.0F, -3.5F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 31, -3.0F, -7.0F, -3.5F, 6, 1, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 23, -3.0F, 0.0F, -3.5F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 26, -1.0F, 2.0F, -3.5F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 55, -3.0F, -6.0F, 3.5F, 6, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 17, -2.0F, 1.0F, 3.5F, 4, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 17, -1.0F, 6.0F, 3.5F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 45, 49, -4.0F, -6.0F, -3.5F, 1, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 29, 48, 3.0F, -6.0F, -3.5F, 1, 6, 7, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, 3.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 50, 31, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
		}

		/**
		 * Draws the six parts in a fixed order, passing the same scale f5 to each; any new part
		 * must be added here too or it will not appear.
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

		/**
		 * Writes the three given angles straight into the part's fields.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so f3 = 45 gives about 0.785 and f4 =
			// -30 gives about -0.524.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs feed f scaled by 1.0 and arms f scaled by 0.6662, each result multiplied by f1,
			// so f1 = 0 leaves all four limbs at zero. The left leg adds a -1 factor and the right
			// arm adds π to its argument, so each pair differs from its partner.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
