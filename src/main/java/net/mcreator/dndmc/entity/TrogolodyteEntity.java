/*
 * Registers a hostile humanoid mob with its spawn egg, its spawns in five biomes, its client model
 * and renderer, and its combat behaviour. initElements builds the EntityType and stores it in the
 * static entity field. init, the packet constructor and the spawn egg supplier all read that field
 * later, so initElements has to run first. The model class only shapes and animates boxes, while
 * CustomEntity carries goals, equipment, sounds and attribute values.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronSpearItem;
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
public class TrogolodyteEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every later user reads the type from here.
	 */
	public static EntityType entity = null;
	public TrogolodyteEntity(DndmcModElements instance) {
		super(instance, 267);
		// Without this registration the @SubscribeEvent method below would never be called, so no
		// renderer would be bound to CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is used twice: as the regular factory it binds to the (EntityType,
		// World) constructor, and as the client factory it binds to the (SpawnEntity, World) one,
		// which ignores the packet and uses the stored type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("trogolodyte").setRegistryName("trogolodyte");
		elements.entities.add(() -> entity);
		// Both lambdas are suppliers, so entity is read when they are called rather than now. The
		// egg shares the registry name "trogolodyte" and sits in the mod's spawn item group.
		elements.items.add(() ->
			new SpawnEggItem(entity, -13353952, -14798072, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("trogolodyte"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Compares each registered biome's key against five fixed names; a biome that matches none
		// of them is skipped by the continue below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets one monster entry with weight 25 and groups of 3 to 12.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 25, 3, 12));
		}
		// Placement is registered once, after the loop, for the type as a whole rather than per
		// biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds an anonymous MobRenderer that draws ModelTrogolodyte with a 0.5
		// shadow and returns the same texture path for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelTrogolodyte(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/trogolodyte.png");
				}
			};
		});
	}

	/**
	 * The constructor fixes the pivots and boxes of six parts. The render override draws them, and
	 * the angle override rotates the head, legs and arms from the values the renderer passes in.
	 */
	public static class ModelTrogolodyte extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelTrogolodyte() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 12.0F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 20, -2.0F, 10.0F, -5.5F, 4, 2, 8, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 16, -2.0F, 0.0F, -1.5F, 4, 10, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 12.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 8, -2.0F, 10.0F, -5.5F, 4, 2, 8, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 40, -2.0F, 0.0F, -1.5F, 4, 10, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 9.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -9.75F, -1.5F, 8, 12, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 0, 0.25F, -1.75F, 2.5F, 4, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 42, 0.25F, -0.75F, 6.5F, 4, 3, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 29, 47, 1.25F, 0.25F, 11.5F, 2, 2, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 0.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 34, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			// Beyond its 3x12x4 main box, the right arm carries five thin boxes, 1 unit wide and
			// tall, reaching from z -18 to about z 11, so it is far longer than the single-box
			// left arm.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 11, 30, -2.0F, 10.0F, -11.0F, 1, 1, 9, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 45, 30, -2.0F, 10.0F, -18.0F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 18, 51, -2.0F, 11.0F, -16.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 11, 50, -2.0F, 9.0F, -16.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 28, -2.0F, 10.0F, 2.0F, 1, 1, 9, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.0F, 1.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 16, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 43, -2.0F, -5.0F, -7.0F, 4, 5, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 16, -1.0F, -6.0F, 3.0F, 2, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 8, -1.0F, -7.0F, -2.0F, 2, 1, 5, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, 0.0F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 31, 31, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5, in this order; a part left out here
			// would be built but never drawn.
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
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns the degree inputs into radians: for example, f3 = 90 gives
			// about 1.571 on the head's y angle.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// f1 multiplies every limb angle, so with f1 = 0 all four limbs rest at 0. The legs
			// use the same term of f with factors -1 and 1, so they always swing to opposite sides
			// by equal amounts.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms scale f by 0.6662 instead of using f itself, so they swing at a different
			// rate than the legs. The right arm's argument is shifted by π against the left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; this just forwards the static type, so it relies on
		 * initElements having already set that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Set in the constructor, so every instance, client or server, starts with one spear
			// in its main hand and one vanilla item in its off hand.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronSpearItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Within each selector, lower numbers take priority. Melee attack at speed 1.2,
			// walking at 0.8, swimming and looking around go to the first selector, and the two
			// targeting goals go to the second.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets players; the hurt-by goal at priority 2 ranks ahead of this one at 6.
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

		/**
		 * Each of the three sound methods looks its event up by name on every call, so the sounds
		 * must be registered under these dndmc names.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:trogolodyteliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:trogolodytehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:trogolodytedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// The last attribute below is registered when missing, because the next line sets it
			// with no null check and would fail otherwise. The three before it are only set when
			// they already exist.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(13);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}
}
