/*
 * Defines a hostile "drider" mob, a spawn egg for it, spawn entries in five mod biomes, and a
 * client-side renderer that uses a hand-built twelve-part model. The constructor subscribes the
 * element to the mod event bus so that registerModels is called. initElements then builds the
 * EntityType and stores it in the static field, which every other part reads. It must run before
 * init, the spawn egg supplier and any CustomEntity constructor. CustomEntity sets the mob's
 * goals, sounds, equipment and attribute values, and ModelDrider supplies its geometry and walking
 * animation.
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
public class DriderEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, the biome spawn entries, the placement rule and the packet
	 * constructor of CustomEntity. It stays null until initElements runs, so any of those used
	 * earlier would receive null.
	 */
	public static EntityType entity = null;
	public DriderEntity(DndmcModElements instance) {
		super(instance, 270);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity constructors serve as the normal factory and as the client factory
		// for spawn packets. The registry name "drider" is shared with the spawn egg, which lives
		// in a separate item registry.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("drider").setRegistryName("drider");
		// Both suppliers read the static field only when they are invoked, so they see the type
		// assigned on the line above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, passed as packed integers. The egg is
		// created lazily inside the supplier, so it refers to the already-built type.
		elements.items.add(() -> new SpawnEggItem(entity, -14474461, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("drider"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked by its registry key, and only the five listed ids
		// pass. Each matching biome gets one monster entry with weight 11 and a group size of
		// exactly 1, because the minimum and maximum are both 1.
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
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 11, 1, 1));
		}
		// The ground-placement rule is registered once, after the loop, and applies to the type
		// wherever it spawns, not only in the five biomes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the renderer's shadow size. A fresh ModelDrider is built once for each
			// renderer the factory creates.
			return new MobRenderer(renderManager, new ModelDrider(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/drider.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet argument is ignored, so a client-side instance is built from the static type
		 * exactly as a server one is. This requires initElements to have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Each constructed instance, client or server, starts with one item stack in the main
			// hand and one in the chest slot. Each stack has a count of 1.
			field_70728_aV = 31;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps whatever goals the base class adds. Lower numbers take
			// precedence within each selector. Melee attack at speed 1.4 outranks wandering and
			// looking, and retaliating against an attacker at priority 2 outranks seeking the
			// nearest player at priority 5.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Always returns the same fixed creature attribute constant, regardless of state.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Delegates unchanged, so any drops come solely from the superclass.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by id on every call. The ambient sound
			// reuses the spider step id, while hurt and death use the generic ids.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step"));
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
			// A constant 1.0F, unaffected by entity size or state.
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first registers the base attributes, so the checks below find them.
			// The base values 0.3, 123, 18 and 8 then replace whatever defaults super gave them.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(123);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// This line cannot hit null because the two lines above register field_111264_e first
			// whenever it is missing. The other three attributes are only set if already present
			// and are otherwise skipped without error.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * Each RendererModel is one part with its own pivot. Every ModelBox takes a texture offset (u,
	 * v), then a corner and a size measured from that part's pivot. For example, the body's first
	 * box is 8×13×5, with its corner at (-1.75, -25.75, -2.5) from the pivot (-2.25, 10.75, 0.5).
	 */
	public static class ModelDrider extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;
		private final RendererModel leg4;
		private final RendererModel leg5;
		private final RendererModel leg6;
		private final RendererModel leg7;
		private final RendererModel leg8;
		public ModelDrider() {
			field_78090_t = 128;
			field_78089_u = 128;
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 73, -1.75F, -25.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 38, -2.75F, -12.75F, -1.5F, 10, 9, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 40, -5.75F, -16.75F, 28.5F, 16, 16, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.75F, -17.75F, 8.5F, 18, 18, 20, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 82, 82, -3.0F, -13.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 84, 30, -2.0F, -3.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 85, 47, -2.0F, -4.0F, -4.0F, 1, 5, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 56, 0, -2.0F, -4.0F, -18.0F, 1, 3, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 38, -2.0F, -4.0F, -20.0F, 1, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 62, 7, -2.0F, -4.0F, -23.0F, 1, 1, 3, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 72, 0, -3.0F, -19.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 0, -3.0F, -19.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 38, -2.0F, -13.0F, 3.0F, 4, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 76, 47, -1.0F, -7.0F, 3.0F, 2, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 38, 3.0F, -18.0F, -2.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 13, -4.0F, -18.0F, -2.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 44, -4.0F, -16.0F, -2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 16, 3.0F, -16.0F, -2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 84, 25, 3.0F, -19.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 82, 76, -4.0F, -19.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 82, 58, -4.0F, -20.0F, 0.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 7, 3.0F, -20.0F, 0.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 76, 40, -3.0F, -20.0F, -3.0F, 6, 1, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 80, 67, 3.0F, 2.0F, -3.5F, 1, 2, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 76, 47, 3.0F, -11.0F, -3.5F, 1, 2, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 84, 17, 3.0F, -9.0F, 2.5F, 1, 11, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 14, 0, 3.0F, -9.0F, -4.5F, 1, 11, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 0.0F, -13.0F, -2.5F, 3, 12, 4, 0.0F, false));
			// Legs 1 to 4 pivot at x = -5 and legs 5 to 8 at x = +5, both sets at z = 0, 4, 8 and
			// 12. The right side uses mirrored box offsets and opposite y rotations. For example,
			// 0.4363 rad is about 25°, 0.3491 about 20° and 0.6981 about 40°, while legs 2 and 6
			// keep a rotation of 0.
			leg1 = new RendererModel(this);
			leg1.func_78793_a(-5.0F, 6.0F, 0.0F);
			setRotationAngle(leg1, 0.0F, -0.4363F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 76, 17, -19.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 42, 70, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg2 = new RendererModel(this);
			leg2.func_78793_a(-5.0F, 6.0F, 4.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 74, 74, -19.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 69, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg3 = new RendererModel(this);
			leg3.func_78793_a(-5.0F, 6.0F, 8.0F);
			setRotationAngle(leg3, 0.0F, 0.3491F, 0.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 66, 74, -18.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 42, 66, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg4 = new RendererModel(this);
			leg4.func_78793_a(-5.0F, 6.0F, 12.0F);
			setRotationAngle(leg4, 0.0F, 0.6981F, 0.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 58, 74, -18.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 65, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg5 = new RendererModel(this);
			leg5.func_78793_a(5.0F, 6.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.4363F, 0.0F);
			leg5.field_78804_l.add(new ModelBox(leg5, 50, 74, 17.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false));
			leg5.field_78804_l.add(new ModelBox(leg5, 42, 62, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg6 = new RendererModel(this);
			leg6.func_78793_a(5.0F, 6.0F, 4.0F);
			leg6.field_78804_l.add(new ModelBox(leg6, 42, 74, 17.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false));
			leg6.field_78804_l.add(new ModelBox(leg6, 0, 61, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg7 = new RendererModel(this);
			leg7.func_78793_a(5.0F, 6.0F, 8.0F);
			setRotationAngle(leg7, 0.0F, -0.3491F, 0.0F);
			leg7.field_78804_l.add(new ModelBox(leg7, 34, 73, 16.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false));
			leg7.field_78804_l.add(new ModelBox(leg7, 42, 58, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg8 = new RendererModel(this);
			leg8.func_78793_a(5.0F, 6.0F, 12.0F);
			setRotationAngle(leg8, 0.0F, -0.6981F, 0.0F);
			leg8.field_78804_l.add(new ModelBox(leg8, 26, 73, 16.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false));
			leg8.field_78804_l.add(new ModelBox(leg8, 0, 57, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg3.func_78785_a(f5);
			leg4.func_78785_a(f5);
			leg5.func_78785_a(f5);
			leg6.func_78785_a(f5);
			leg7.func_78785_a(f5);
			leg8.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z straight into the part's three rotation fields. The legs call it with
		 * only a y value, which leaves x at 0 for the walking animation to overwrite.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// The arms use a slower rate of 0.6662 per unit of f. The right arm's argument is
			// offset by π from the left's, which keeps the two arms out of step as they swing.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1 * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1 * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg8.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
