/*
 * Registers a hostile mob type with a spawn egg, adds it to the spawn lists of three snowy biomes,
 * and on the client binds a renderer that draws it with a six-part box model. The framework calls
 * initElements to build the shared static type and init during common setup, while registerModels
 * is reached through the event bus registration in the constructor. CustomEntity holds the mob's
 * goals, attribute values, sounds and a player-contact hook. ModelYeti supplies the geometry plus
 * head and limb animation, and every path that creates an entity reads the shared static type.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.YetiPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.item.Item;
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
public class YetiEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The packet constructor, the spawn egg and init all read
	 * it later, so that step must come first.
	 */
	public static EntityType entity = null;
	public YetiEntity(DndmcModElements instance) {
		super(instance, 199);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The server factory and the client factory are both CustomEntity::new, and on the client
		// it resolves to the packet constructor. The string yeti is both the type id and the
		// registry name, and the spawn egg reuses it as its own registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.2f, 3.2f)).func_206830_a("yeti").setRegistryName("yeti");
		// These suppliers read the static field when they are called, not when they are added, so
		// they hand out the type built just above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1315861, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("yeti"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawns only in the snowy biomes listed below
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A key written without a namespace falls in the default minecraft namespace, so the
			// first two checks match built-in biomes and the third matches the mod's own biome
			// with the same path.
			if (ForgeRegistries.BIOMES.getKey((biome)).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey((biome)).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey((biome)).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets its own entry with weight 6 and a group of exactly one
			// yeti.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		}
		// Runs once after the loop, because the placement rule is tied to the entity type rather
		// than to any biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The shadow size is 0.5, and the texture method ignores its argument and returns one path
		// for every yeti, so there are no texture variants.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelYeti(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/yeti.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. The second selector picks the target: whoever hurt
			// the yeti at 2, and otherwise the nearest player at 6. The melee goal at 1 then
			// chases that target at 1.2 times base speed, while walking, looking around and
			// swimming fill idle time.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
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
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the registry on every call rather than being
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yetiliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yetihurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yetideath"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			// The procedure receives the yeti itself under the key entity, not the player that
			// touched it.
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				YetiPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three base values, 0.3, 51 and 6, are applied only when the parent has
			// already registered that attribute. Otherwise they are skipped without any error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(51);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			// The attribute is added when absent, so the unconditional set below never meets
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}
	}

	public static class ModelYeti extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;

		/**
		 * Boxes are split across six separate parts so that each part can be rotated on its own by
		 * the animation method below. For example, each leg is a flat 5×2×9 box beneath a 5×11×5
		 * column.
		 */
		public ModelYeti() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-3.0F, 11.0F, 6.25F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 47, 0, -3.0F, 11.0F, -6.25F, 5, 2, 9, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 63, -3.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(3.0F, 11.0F, 6.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 25, -2.0F, 11.0F, -6.0F, 5, 2, 9, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 62, 11, -2.0F, 0.0F, -2.0F, 5, 11, 5, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 25.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 25, -7.0F, -22.0F, 0.0F, 14, 8, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -8.0F, -32.0F, -2.0F, 16, 10, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 39, 39, -8.0F, -33.0F, -1.0F, 15, 1, 13, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -8.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 45, -4.0F, -9.0F, -5.0F, 8, 9, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 0, -5.0F, -9.0F, -4.0F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 8, 4.0F, -9.0F, -4.0F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 45, -5.0F, -10.0F, -2.0F, 1, 2, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 4.0F, -10.0F, -2.0F, 1, 2, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 8, -5.0F, -11.0F, 4.0F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 4.0F, -11.0F, 4.0F, 1, 2, 2, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-8.0F, -7.0F, 1.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 54, 54, -5.0F, 0.0F, -2.5F, 5, 23, 5, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(8.0F, -7.0F, 1.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 34, 53, 0.0F, 0.0F, -2.5F, 5, 25, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts receive the same f5. A new part must also be added here, or it will
			// never be drawn.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Writes the same three rotation fields that the animation method sets individually on the
		 * head and limbs.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing degrees by 180/π gives radians, so a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share one frequency with opposite signs, so at any instant the left leg's
			// angle is the exact negative of the right leg's. The arms share the slower 0.6662
			// frequency with a phase of π between them, so they also swing in opposition.
			// limbSwingAmount scales all four, so a yeti standing still (amount 0) holds every
			// limb at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
