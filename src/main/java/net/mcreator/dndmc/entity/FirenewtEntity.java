/*
 * Defines a hostile mob: its entity type and spawn egg, the biomes where it spawns naturally, its
 * AI goals and stats, and a six-part model with a client renderer. The constructor subscribes the
 * element to the mod event bus. The mod framework then calls initElements to build the static
 * entity type, and init to add spawn entries using that type. A client-only model-registry handler
 * binds the renderer. CustomEntity and its packet constructor both read the static entity field,
 * so it must be set before any instance is created.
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
public class FirenewtEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, spawn entries, spawn placement and packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public FirenewtEntity(DndmcModElements instance) {
		super(instance, 166);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets clients build the entity from a spawn packet through the
		// packet constructor, while the server uses CustomEntity::new with the type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("firenewt").setRegistryName("firenewt");
		// The supplier reads the field when it is invoked, not when it is added, so it yields the
		// type built on the line above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier so it receives the already-assigned type, with two
		// colour ints and the mod's spawn tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -39936, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("firenewt"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is compared against ten vanilla keys; a ResourceLocation without a
		// namespace takes the minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Because the flag only goes from false to true, a biome matching any one key is added
			// exactly once per pass.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (biomeCriteria)
				biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 1, 9));
		}
		// Natural spawns must stand on ground found through the heightmap that ignores leaves, and
		// must also pass the MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client; each render manager gets a mob renderer with a fresh
		// ModelFirenewt and a shadow of radius 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelFirenewt(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/firenewt.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; the packet's contents are ignored and the type comes from
		 * the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Every new instance starts holding one vanilla item in its main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151052_q, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. The melee goal moves at 1.2 times base speed and
			// random walking at 0.8.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Target goals live in a separate selector: retaliate against whoever hurt it at
			// priority 2, else pick the nearest player at 6.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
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
			// Defers entirely to the superclass, so drops are whatever the parent class yields.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by key in the sound registry each time they are
			// requested.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused outright (false) before the superclass sees
			// it; every other source goes through normally.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers the base attributes first; the three guarded setters below
			// silently skip any attribute that is absent.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// Unlike the three above, this attribute is registered when missing, so the unguarded
			// set to 3 on the next line cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelFirenewt extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel left_arm;
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		private final RendererModel right_arm;
		public ModelFirenewt() {
			// Both texture dimensions are 64, which the box texture offsets (u up to 42, v up to
			// 40) must fit within.
			field_78090_t = 64;
			field_78089_u = 64;
			// Each part gets a rotation point, then boxes given as texture u,v, corner offset from
			// that point, size, inflate and mirror flag; rotating a part swings all its boxes
			// about its point.
			body = new RendererModel(this);
			body.func_78793_a(-1.0F, 19.0F, 7.0F);
			body.field_78804_l.add(new ModelBox(body, 37, 0, -1.0F, -7.0F, -6.0F, 4, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 36, -1.0F, -6.0F, -3.0F, 4, 3, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 37, 25, -1.0F, -21.0F, -9.0F, 4, 4, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 38, 7, 0.0F, -5.0F, 1.0F, 2, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 16, -2.0F, -17.0F, -10.0F, 6, 12, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 42, 15, -2.0F, -3.0F, -4.5F, 4, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 17, -2.0F, -4.0F, -2.5F, 4, 4, 4, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, 2.0F, -0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 0, 2.0F, 7.0F, -3.5F, 1, 7, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 20, 0.0F, 0.0F, -1.5F, 2, 13, 3, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 0, 2.0F, 8.0F, -4.5F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 23, 40, 2.0F, 14.0F, -2.5F, 1, 1, 5, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 35, 40, 2.0F, 6.0F, -2.5F, 1, 1, 5, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 25, 0, 2.0F, 8.0F, 3.5F, 1, 5, 1, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 14.0F, -0.5F);
			// left_leg is a top-level part, drawn by the render method itself like right_leg.
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 0, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 26, 10, -1.5F, 9.0F, -4.5F, 3, 1, 6, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 14.0F, -0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 32, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 25, 0, -1.5F, 9.0F, -4.5F, 3, 1, 6, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, 2.0F, -0.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 16, -2.0F, 10.0F, -18.5F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 10.0F, -16.5F, 1, 2, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 16, -2.0F, 9.0F, -2.5F, 1, 3, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 32, -2.0F, 10.0F, 1.5F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 30, -2.0F, 0.0F, -1.5F, 2, 12, 3, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn flat with the same scale f5; none is a child of another, so
			// each animates on its own.
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			right_arm.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields of the given part directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Converts degrees to radians: an f3 of 90 gives 90 / 57.2958 ≈ 1.571 (π/2).
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs use cos(f) with opposite signs, and f1 scales every limb, so when f1 is 0
			// all four limb angles are 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding π inverts the cosine, so the arms swing opposite each other: at f = 0 and f1
			// = 1 the left arm gets 1 and the right arm gets -1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
