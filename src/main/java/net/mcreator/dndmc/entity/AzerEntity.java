/*
 * Registers a hostile humanoid mob with its spawn egg, natural spawns, client renderer and block
 * model. initElements builds the EntityType into the static entity field. The spawn egg, biome
 * spawn entries, placement rule and packet constructor all read that field later, so initElements
 * must run before init or any spawn. init runs at common setup and adds the mob to seven named
 * biomes. registerModels binds CustomEntity to a renderer that draws ModelAzer; it is reached
 * because the constructor subscribes this object to the mod event bus.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class AzerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every other member that reads it depends on that
	 * order.
	 */
	public static EntityType entity = null;
	public AzerEntity(DndmcModElements instance) {
		super(instance, 93);
		// This subscription is what lets registerModels receive the ModelRegistryEvent on the
		// client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 hitbox, a tracking range of 64 and updates
		// every 3 ticks; the custom client factory sends network spawns to the packet constructor
		// of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("azer")
						.setRegistryName("azer");
		// These lambdas read entity only when invoked, after it has been assigned above.
		elements.entities.add(() -> entity);
		// The egg spawns this type, is listed in DNDMCSpawnsItemGroup.tab and shares the entity's
		// registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -3381760, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("azer"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested against seven ids; any match sets the flag, so the order
		// of the tests does not matter.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Matching biomes get a monster spawn entry of weight 20 with groups of 1 to 5.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 5));
		}
		// Spawns are placed on the ground against the heightmap that ignores leaves, using the
		// generic mob placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The renderer uses a shadow size of 0.5 and returns the same texture for any entity
			// it is given.
			return new MobRenderer(renderManager, new ModelAzer(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/azer.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for spawn packets: the packet contents are ignored and the static entity type is
		 * passed on, so that field must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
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
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16);
			// This attribute is registered when absent because the set below is unconditional and
			// would otherwise dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}
	/**
	 * Block model of six parts. Each part is a RendererModel pinned at a rotation point, with
	 * boxes given by texture offset, corner offset from that point and size in pixels.
	 */
	public static class ModelAzer extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelAzer() {
			// The texture sheet is 128 by 128 pixels, so every box's texture region must fit
			// inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			// For example, this box samples the texture from (44, 44), starts at (-2.5, 8, -3.5)
			// from the leg's pivot and measures 5 by 2 by 6.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 44, 44, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 40, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 0, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 34, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.75F, -8.75F, -2.5F, 12, 12, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 18, -2.75F, -7.75F, -3.5F, 10, 11, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			// The pivot is fractional and the boxes below subtract the same fractions, so their
			// corners land on whole units; for example 2.9444 + 0.0556 = 3 and 0.2222 - 2.2222 =
			// -2.
			right_arm.func_78793_a(-6.0F, 2.9444F, 0.2222F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 52, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 30, -2.0F, 8.0556F, -11.2222F, 1, 1, 9, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 41, 52, -3.0F, 4.0556F, -14.2222F, 3, 9, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 2, -2.0F, 13.0556F, -13.2222F, 1, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 3.0556F, -13.2222F, 1, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 29, 0, -2.0F, 8.0556F, 1.7778F, 1, 1, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 17, -3.0F, -6.0F, -3.5F, 6, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 8, -3.0F, 0.0F, -3.5F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 30, -2.0F, 1.0F, -3.5F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 10, -3.0F, -7.0F, -3.5F, 6, 1, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 34, -1.0F, 2.0F, -3.5F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 36, -3.0F, -6.0F, 3.5F, 6, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 23, -4.0F, -6.0F, -3.5F, 1, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 46, 3.0F, -6.0F, -3.5F, 1, 6, 7, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, 3.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 18, 38, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 18, 22, 3.0F, 4.0F, -5.0F, 1, 8, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 50, 2, 4.0F, 5.0F, -4.0F, 1, 6, 6, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 30, 5.0F, 7.0F, -2.0F, 1, 2, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 14, 53, 3.0F, 12.0F, -4.0F, 1, 1, 6, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 19, 17, 3.0F, 5.0F, 3.0F, 1, 6, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 17, 3.0F, 5.0F, -6.0F, 1, 6, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 50, 14, 3.0F, 3.0F, -4.0F, 1, 1, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Writes the x, y and z rotation fields of the given part directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Degrees become radians by dividing by 180/π, so a 90 degree yaw gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs move at the same rate with opposite signs, so one swings forward as the
			// other swings back. Both are scaled by limbSwingAmount, so a mob standing still
			// (amount 0) holds its pose.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms swing at 0.6662 of the limb rate, and the π offset puts the right arm half
			// a cycle out of phase with the left.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
