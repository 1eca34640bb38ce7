/*
 * Defines a hostile satyr mob as a mod element: an entity type, a spawn egg and a projectile type,
 * plus natural spawns in a fixed set of forest biomes and client renderers. initElements builds
 * the mob type into the static entity field and queues suppliers that read it later. init, run at
 * common setup, adds spawn entries and a placement rule using that same field. CustomEntity fights
 * in melee and fires ArrowCustomEntity projectiles, whose type arrives through the static arrow
 * holder. ModelSatyr supplies the boxes and limb-swing animation that the client renderer draws.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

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
public class SatyrEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the spawn egg supplier, init and the packet
	 * constructor must all run after it.
	 */
	public static EntityType entity = null;
	/**
	 * Forge fills this holder with the type registered as "dndmc:entitybulletsatyr" once
	 * registration completes, so it is null before then; ranged attacks and the arrow packet
	 * constructor depend on it.
	 */
	@ObjectHolder("dndmc:entitybulletsatyr")

	public static final EntityType arrow = null;
	public SatyrEntity(DndmcModElements instance) {
		super(instance, 198);
		// Registering on the mod event bus lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The mob type is built right away rather than inside a supplier, because the spawn egg,
		// init and the packet constructor all read the static field. The custom client factory
		// lets the client rebuild the entity from a spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("satyr")

				.setRegistryName("satyr");

		// The lambda reads entity when it is called, not when it is created, so it sees the value
		// assigned just above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, passed as packed signed ints.
		elements.items.add(
				() -> new SpawnEggItem(entity, -4718592, -12310271, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("satyr"));

		// The projectile type is built lazily inside the supplier and never stored here. Code
		// reaches it only through the arrow holder, which relies on the registry name matching the
		// @ObjectHolder string. It uses update interval 1, compared with 3 for the mob.
		elements.entities.add(
				() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f))

								.func_206830_a("entitybulletsatyr").setRegistryName("entitybulletsatyr"));

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Visits every registered biome and sets biomeCriteria when its key equals any listed
		// name. Names with no namespace, such as "forest", resolve to the "minecraft" namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:cherry_blosson_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:fiary_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the satyr to the biome's MONSTER spawn list with weight 7 and groups of 1 to 3.
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 7, 1, 3));
		}
		// Runs once after the loop, not once per biome. It registers ground placement using the
		// heightmap that skips leaves, and MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Draws CustomEntity with ModelSatyr and a 0.5 shadow, texturing every instance from the
		// one fixed texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSatyr(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/satyr.png");
				}
			};
		});
		// SpriteRenderer draws the item stack returned by the projectile's IRendersAsItem method,
		// so the projectile needs no model of its own.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}

	/**
	 * A monster that can attack in melee and also fire projectiles through IRangedAttackMob.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side path: the spawn packet carries no type here, so the constructor uses the
		 * static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(SatyrEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);

		}

		@Override
		protected void func_184651_r() {
			// Both goal selectors take an int priority, where lower numbers come first. The ranged
			// goal shares priority 1 with the melee goal.
			super.func_184651_r();
			// The goal moves at speed factor 1.2. The false flag stops it from chasing a target it
			// can no longer path to.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// The retaliation goal sits in the second selector, the one for targets, not in the
			// movement selector used by the other goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Moves at speed 1.25, fires at most once every 20 ticks, and only within 10 blocks.
			// Each shot calls func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F));
		}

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

		@Override
		protected void func_110147_ax() {
			// Sets base values after super has created the default attributes. The first three
			// values are applied only if that attribute already exists. The fourth is registered
			// first when missing, so the unconditional call that follows cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(32);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Needs the arrow holder to have been filled. The shooter is passed so the projectile
			// records who fired it.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(SatyrEntity.arrow, this, this.field_70170_p);
			// Aim height is the target's field_70163_u plus func_70047_e, minus 1.1.
			double d0 = target.field_70163_u + (double) target.func_70047_e() - (double) 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			// The vertical part of the aim adds 0.2 times the horizontal distance as lift. For
			// example, with d1 = 6 and d3 = 8 the distance is 10, so the shot aims 2.0 higher. The
			// shot then gets 1.6F and 12.0F as its remaining arguments.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F,
					12.0F);
			// The projectile exists only in memory until this call adds it to the shooter's world.
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Packet path: as with CustomEntity, the type comes from the static holder because the
			// packet carries none.
			super(SatyrEntity.arrow, world);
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

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client use the custom client factory registered in
			// initElements, instead of the vanilla arrow spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// SpriteRenderer draws this stack. Each call builds a fresh stack of count 1.
			return new ItemStack(Items.field_151032_g, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// Also returns a fresh single-item stack of the same item on every call.
			return new ItemStack(Items.field_151032_g, (int) (1));
		}

	}

	/**
	 * Geometry for the satyr. Each part is a top-level RendererModel rather than a child of
	 * another, so a rotation on one part never moves the others.
	 */
	public static class ModelSatyr extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelSatyr() {
			// Both values are set to 64, matching texture offsets in the boxes below that stay
			// under 64.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			// Every ModelBox below lists its texture offset (u, v), its corner relative to this
			// part's position, its size in pixels, an inflation of 0 and an unmirrored flag.
			right_leg.func_78793_a(-1.5F, 12.0F, 0.5F);
			// Three stacked 3x3 boxes make each leg. Their z offsets shift slightly between
			// segments, and in the opposite direction on the left leg.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 9, 43, -1.5F, 9.0F, -1.5F, 3, 3, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 7, -1.5F, 5.0F, -0.5F, 3, 4, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 34, 23, -1.5F, 0.0F, -2.5F, 3, 6, 3, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 12.0F, -0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 41, 41, -1.5F, 9.0F, -0.5F, 3, 3, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 36, -1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 0, -1.5F, 5.0F, 0.5F, 3, 4, 3, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// The torso's boxes start at negative y, so the 11-high main box rises above the
			// part's position.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -11.75F, -2.5F, 8, 11, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 17, -1.75F, -0.75F, -2.5F, 8, 2, 4, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -1.0F, 0.0F);
			// The first box is the 3x13x4 arm. The six thin boxes after it, at x -4, lie just
			// outside its outer face.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 0, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 40, -4.0F, 14.0F, -2.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 0, -4.0F, 3.0F, -2.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 45, -4.0F, 4.0F, -4.0F, 1, 10, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 41, -4.0F, 4.0F, 0.0F, 1, 10, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 18, -4.0F, 3.0F, -3.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -4.0F, 13.0F, -3.0F, 1, 2, 1, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -1.0F, 0.0F);
			// A 6x6x6 head cube, with small boxes added on the sides, top, back and front.
			head.field_78804_l.add(new ModelBox(head, 0, 16, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 43, 29, -4.0F, -6.0F, -2.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 16, 3.0F, -6.0F, -2.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 29, 40, -4.0F, -7.0F, 0.0F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 36, 3.0F, -7.0F, 0.0F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 28, -3.0F, -6.0F, 3.0F, 6, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 34, -3.0F, -7.0F, -2.0F, 6, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 14, -2.0F, -7.0F, -3.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 14, -2.0F, 1.0F, 3.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 43, 23, -2.0F, 0.0F, -3.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 16, -1.0F, 1.0F, -3.0F, 2, 1, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -1.0F, 0.0F);
			// The left arm has only its main 3x13x4 box, with none of the extra pieces on the
			// right arm.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 24, 0.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders all six parts with the same scale f5, in the order they were built.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of any part directly. It adds no offset and keeps no
		 * state of its own.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Turns degrees into radians by dividing by 180/π. For example, f3 = 90 gives about
			// 1.571.
			head.field_78796_g = f3 / (180f / (float) Math.PI);
			head.field_78795_f = f4 / (180f / (float) Math.PI);
			// Legs swing in opposite phase, scaled by f1. With f = 0 and f1 = 1, the left leg gets
			// -1 and the right leg 1. With f1 = 0 every limb returns to 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use the slower 0.6662 rate. The π shift puts the right arm opposite the left,
			// so at f = 0 with f1 = 1 the right arm is -1 and the left arm 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
