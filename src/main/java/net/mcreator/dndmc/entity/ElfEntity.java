/*
 * Defines and registers a hostile elf mob, its projectile, its spawn egg, its biome spawning and
 * its client rendering and model. initElements must run before init and before any elf is built,
 * because both read the static entity field it assigns. initElements queues suppliers for the two
 * entity types and the egg. init walks every registered biome to add the elf's spawn entry, and
 * registerModels binds renderers on the client. In combat, CustomEntity fires ArrowCustomEntity
 * instances whose type comes from the arrow field that ObjectHolder fills.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class ElfEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The packet constructor of CustomEntity, the spawn egg
	 * and init all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	/**
	 * Not assigned here: ObjectHolder fills it from the entity registry under
	 * dndmc:entitybulletelf, the name the arrow type is registered with in initElements. Until
	 * then it is null, and both the packet constructor of ArrowCustomEntity and func_82196_d
	 * depend on it.
	 */
	@ObjectHolder("dndmc:entitybulletelf")
	public static final EntityType arrow = null;
	/**
	 * Passes 108 to the parent element. Registering this instance on the mod event bus is what
	 * lets the SubscribeEvent method registerModels receive ModelRegistryEvent.
	 */
	public ElfEntity(DndmcModElements instance) {
		super(instance, 108);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both constructors are wired in: CustomEntity::new with a type for normal creation, and
		// the FMLPlayMessages.SpawnEntity overload as the custom client factory, used when a spawn
		// packet arrives. The elf is sent updates every 3 ticks within range 64.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("elf").setRegistryName("elf");
		// The lambdas read entity only when the element system calls them, after the assignment
		// above, so they never capture a stale null.
		elements.entities.add(() -> entity);
		// Passes two colour ints as the egg's colours and places it in the DNDMC spawns item
		// group. The registry name matches the entity's, but in the item registry.
		elements.items.add(
				() -> new SpawnEggItem(entity, -3355444, -10027009, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("elf"));
		// The arrow type is built inside the supplier and never stored here; code reaches it only
		// through the arrow field. Its update interval of 1 is tighter than the elf's 3, and it is
		// registered as MISC, not MONSTER.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletelf").setRegistryName("entitybulletelf"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Tests each registered biome's key against 21 names. A match on any one sets the flag,
		// and unmatched biomes are skipped. Names without a namespace resolve to minecraft. Only
		// faerun_forest is looked up under dndmc.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the elf to the biome's MONSTER spawn list with weight 20 and group sizes 1 to
			// 8. Running init twice would add a second entry to each matched biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 8));
		}
		// Placement is registered once, after the loop. It applies in every biome, not only
		// matched ones, and limits spawns to ON_GROUND positions measured against
		// MOTION_BLOCKING_NO_LEAVES.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer pairs a fresh ModelElf with a 0.5 shadow size and returns one fixed texture
		// for every elf, whatever the entity passed in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelElf(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/elf.png");
				}
			};
		});
		// SpriteRenderer draws the item that ArrowCustomEntity reports through IRendersAsItem, so
		// the projectile appears as that item's flat sprite, not as a model.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Ignores the packet and builds from the static entity type, so it fails to produce a
		 * typed elf if a spawn packet arrives before initElements has run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
			// Equipment is set in the constructor, so every instance, whether built on the server,
			// on the client or from the egg, starts with these stacks of count 1 in main hand and
			// chest.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal and RangedAttackGoal share priority 1 in the same goal selector, so
			// their order of addition and the selector's own rules decide which runs.
			// HurtByTargetGoal goes into the separate field_70715_bh selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// RangedAttackGoal gets speed 1.25, an attack interval of 20 and a maximum range of
			// 10.0. Each shot it triggers arrives at func_82196_d.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0f));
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
			return 1.0F;
		}

		/**
		 * Returning false before super runs means that damage source never reaches the parent's
		 * handling at all.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so that the parent's attributes exist. Three of them get base
			// values 0.3, 40 and 14 only if present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// The fourth attribute is registered when absent, so the unconditional set to 8 below
			// never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each call creates one projectile owned by this elf, with the type from the
			// ObjectHolder arrow field.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, field_70170_p);
			// d0 aims 1.1 below the target's eye height. d1 and d3 are the horizontal offsets from
			// the elf to the target.
			double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			// The vertical component adds 0.2 times a MathHelper function of d1²+d3² to lift the
			// shot over distance. With d1 = 3 and d3 = 4, d1²+d3² is 25, and if that function
			// yields 5 the lift is 1.0. The last two arguments, 1.6 and 12.0, are the launch speed
			// and spread.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (float) 0.2, d3, 1.6F, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}
	/**
	 * The _interface form of OnlyIn strips IRendersAsItem from the class outside the client, so
	 * the server never needs the client-only item rendering method.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Like the elf's packet constructor, it ignores the packet and uses the static arrow type,
		 * which must already have been filled.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Sending the Forge spawning packet is what makes the client use the packet constructor
		 * registered as the custom client factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Feeds SpriteRenderer on the client. It returns a fresh stack of one Items.field_151031_f
		 * each call.
		 */
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151031_f, (int) (1));
		}

		/**
		 * Builds a new stack of the same item, count one, on each call, separate from the render
		 * stack above.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151031_f, (int) (1));
		}
	}
	/**
	 * Holds six part renderers, each with a pivot point and a list of boxes. The render and
	 * animation methods below drive these parts.
	 */
	public static class ModelElf extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelElf() {
			// Both texture dimensions are 64, so every box's texture offset pair below must fall
			// within a 64 by 64 sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			// Every box coordinate for a part is relative to that part's pivot, so moving a pivot
			// moves all of its boxes together.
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
			// At 14 units, this box is by far the deepest on the arm. It and its neighbours extend
			// from z -4 to -23 in front of the pivot.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 3, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 0, -2.0F, 9.0F, -20.0F, 1, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 51, 8, -2.0F, 9.0F, -23.0F, 1, 1, 3, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			// The head pivot sits at y -2, and the first box is the 6-unit cube. The thin boxes
			// after it at x ±3 to ±4 are mirrored pairs on each side.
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
			// Unlike the other parts, most of the left arm's boxes sit at x 3, away from the 3 by
			// 12 by 4 limb box at x 0.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 27, 3.0F, 15.0F, -3.5F, 1, 2, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 8, 3.0F, 2.0F, -3.5F, 1, 2, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 50, 3.0F, 4.0F, 2.5F, 1, 11, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 30, 41, 3.0F, 4.0F, -4.5F, 1, 11, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 37, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		/**
		 * Only f5 is used: each of the six parts is rendered at that scale, and the other
		 * arguments are ignored.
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
		 * Writes the three rotation fields of one part directly. Nothing shown here calls it.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians. A yaw of 90 gives 90 / 57.2958 ≈
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same term at frequency 1.0 with opposite signs, so the left leg is
			// always the negative of the right. Both scale with f1 and are zero when f1 is zero.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use frequency 0.6662, and the right arm's argument is shifted by π from the
			// left's. Because they run at a different frequency from the legs, the arms and legs
			// drift out of step.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
