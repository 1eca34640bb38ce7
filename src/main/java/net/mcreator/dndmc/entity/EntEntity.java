/*
 * Defines a monster entity type registered as "ent", with a matching spawn egg, spawn entries in
 * five biomes, a ground spawn placement rule and, on the client, a block-built model and renderer.
 * initElements must run first because it fills the static `entity` field that init, the egg
 * supplier and the packet constructor all read. CustomEntity supplies the AI goals, sounds, drops
 * and attribute values. ModelEnt builds six parts, draws them in a fixed order and sets their
 * swing angles each frame from the limb and head inputs.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class EntEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the registered type and stays null until initElements runs, so anything that reads it
	 * earlier, such as the packet constructor, receives null.
	 */
	public static EntityType entity = null;
	public EntEntity(DndmcModElements instance) {
		super(instance, 275);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels;
		// without it, no renderer is ever attached.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the server factory and, through the packet constructor,
		// as the client factory. The type is tracked to range 64 and updated every 3 ticks, and
		// "ent" is used both as the build id and as the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.3f, 5f)
				.func_206830_a("ent").setRegistryName("ent");
		// A supplier is queued rather than the value, so the registry reads `entity` only when it
		// invokes the lambda, after it has been assigned.
		elements.entities.add(() -> entity);
		// The egg is also created lazily and takes the same registry name "ent" as the entity
		// type, with DNDMCSpawnsItemGroup.tab handed to the item properties.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -16751104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("ent"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against five keys. A ResourceLocation without a
		// namespace means the "minecraft" namespace, so for example minecraft:plains matches and
		// minecraft:desert is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Matching biomes get one MONSTER spawn entry with weight 8 and a group size of 1 to
			// 3.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 3));
		}
		// The placement rule is registered once, after the loop, for the whole type rather than
		// per biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs for each render manager and builds a fresh ModelEnt with a shadow size
		// of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelEnt(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/ent.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory, it ignores the packet and builds from the static type, so
		 * initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 18;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.5, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.3));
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
			this.func_199701_a_(new ItemStack(Blocks.field_196617_K, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// An attribute that is absent is simply skipped. Only field_111264_e is added when
			// missing, because the last line sets it without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(140);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}
	}

	/**
	 * The model is plain boxes on six parts, and only the arms, legs and head are turned in
	 * func_212844_a_.
	 */
	public static class ModelEnt extends EntityModel {
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;

		public ModelEnt() {
			field_78090_t = 256;
			field_78089_u = 256;
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(10.0F, -43.0F, 0.0F);
			// The ModelBox arguments run texture offset u and v, corner x, y and z, box sizes,
			// inflation 0 and a mirror flag.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 108, 163, 0.0F, 0.0F, -6.0F, 8, 34, 12, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(-11.0F, -43.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 68, 141, -8.0F, 0.0F, -6.0F, 8, 34, 12, 0.0F, false));

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(6.0F, -8.0F, -1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 157, 110, -5.0F, 0.0F, -5.0F, 10, 16, 10, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 176, -5.0F, 24.0F, -15.0F, 10, 8, 10, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 148, 175, -5.0F, 16.0F, -5.0F, 10, 16, 10, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(-6.0F, -8.0F, -1.0F);
			// The left leg reuses the right leg's texture offsets and sets mirror to true on the
			// upper and lower boxes, but not on the middle one at (0, 176).
			left_leg.field_78804_l.add(new ModelBox(left_leg, 157, 110, -5.0F, 0.0F, -5.0F, 10, 16, 10, 0.0F, true));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 176, -5.0F, 24.0F, -15.0F, 10, 8, 10, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 148, 175, -5.0F, 16.0F, -5.0F, 10, 16, 10, 0.0F, true));

			body = new RendererModel(this);
			body.func_78793_a(14.0F, 2.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 128, -25.0F, -45.0F, -8.0F, 21, 35, 13, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(-0.5F, -43.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 12, -8.5F, -16.0F, -10.5F, 6, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 9, 2.5F, -16.0F, -10.5F, 6, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -2.5F, -10.0F, -11.5F, 5, 7, 2, 0.0F, false));
			// This 39 by 27 by 39 box is the largest piece. The four 10-thick boxes after it hang
			// off its four sides at matching offsets of ±19.5 to ±29.5.
			head.field_78804_l.add(new ModelBox(head, 0, 0, -19.5F, -45.0F, -19.5F, 39, 27, 39, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 118, 66, -19.5F, -36.0F, -29.5F, 39, 18, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 117, 0, -19.5F, -36.0F, 19.5F, 39, 18, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 59, 84, 19.5F, -36.0F, -19.5F, 10, 18, 39, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 66, -29.5F, -36.0F, -19.5F, 10, 18, 39, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 138, 138, -9.5F, -18.0F, -9.5F, 19, 18, 19, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Parts are drawn in this order with the same scale, so any new part must also be
			// added here or it will never appear.
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The yaw and pitch inputs are divided by 180/π, which converts degrees to radians, so
			// 90 becomes about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The right arm's argument is offset by π from the left arm's. The leg results are
			// multiplied by -1 and +1, so the two legs always take opposite signs, and all four
			// scale with f1, so they stay still when f1 is 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
