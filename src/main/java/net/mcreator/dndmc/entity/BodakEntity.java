/*
 * Registers the Bodak hostile mob with the mod, sets where it spawns, and draws it on the client.
 * During the mod's element setup, initElements builds the static EntityType and queues it and a
 * matching spawn egg for registration. Common setup (init) then uses that type to add spawn
 * entries to three biomes and a ground placement rule, and the client model event binds a
 * renderer. CustomEntity holds the mob's AI, sounds, damage and contact rules and its base
 * attributes, and ModelBodak holds the box model and its walking and head-turn animation.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BodakPlayerCollidesWithThisEntityProcedure;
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
public class BodakEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every step below and by the packet constructor; it stays null until initElements
	 * runs, so anything that reads it before then gets null.
	 */
	public static EntityType entity = null;
	public BodakEntity(DndmcModElements instance) {
		super(instance, 207);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a 0.6 by 1.8 block monster type that the client creates through the packet
		// constructor, tracked within 64 blocks and updated every 3 ticks, with "bodak" as both
		// its build id and registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("bodak").setRegistryName("bodak");
		// Both suppliers read the static field when they are called, so they see the type assigned
		// just above.
		elements.entities.add(() -> entity);
		// The egg spawns this same type and is shown in the mod's spawn item group.
		elements.items.add(() -> new SpawnEggItem(entity, -14211289, -12572918, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bodak"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome qualifies if its registry key matches any of the three names; keys without a
		// namespace, such as "swamp", fall in the minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:abyss")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each entry adds the mob with spawn weight 1 and group size from 1 to 1, so it always
			// spawns alone.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawns must be on the ground, measured against the heightmap that ignores leaves, and
		// also pass the generic mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every Bodak is drawn with the box model below, a shadow of radius 0.5 and one fixed
		// texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBodak(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/bodak.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when a spawn packet reaches the client; it takes the type from the static field, so
		 * initElements must have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence within each list; the first list holds actions such as
			// attacking and wandering, the second picks targets, first whoever hurt the mob and
			// then the nearest player.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * The hurt and death sounds both use the same wither hurt sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused outright, and all other damage is left to the
			// normal monster handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The normal collision handling runs before the mob's own procedure.
			super.func_70100_b_(sourceentity);
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			// This local shadows the static type field, so here "entity" means this mob, and it is
			// the only value put in the map the procedure gets.
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BodakPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only if the attribute exists on this mob, so a missing one is
			// skipped rather than causing an error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(58);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// Attack damage is registered first when absent, because the next line sets it without
			// a null check and would fail otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelBodak extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelBodak() {
			// The UV offsets of all boxes below index into a 128 by 128 texture.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			// Boxes are placed relative to this pivot; the foot box starting at y 12 with height 2
			// spans y 22 to 24 in model space, because the pivot is at y 10.
			right_leg.func_78793_a(-2.0F, 10.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 56, 19, -2.0F, 12.0F, -3.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 47, 47, -2.0F, 0.0F, -1.0F, 4, 12, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 10.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 54, 35, -2.0F, 12.0F, -3.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 44, 25, -2.0F, 0.0F, -1.0F, 4, 12, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 8.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 15, -1.75F, -8.75F, -1.5F, 8, 10, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 0, -1.75F, -8.75F, -6.5F, 8, 2, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 10, -1.75F, -6.75F, -4.5F, 8, 2, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 54, -1.75F, -4.75F, -3.5F, 8, 6, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 52, -1.75F, -14.75F, 0.5F, 8, 6, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 0, -1.75F, -16.75F, -1.5F, 8, 8, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 24, -1.75F, -12.75F, 2.5F, 8, 14, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 0.0F, -2.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 35, -3.0F, 0.0F, -2.0F, 3, 15, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -4.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 24, 16, -3.0F, -5.0F, -3.0F, 6, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 8, -3.0F, -6.0F, -8.0F, 6, 1, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 9, 3.0F, -5.0F, -8.0F, 1, 9, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 35, 35, -4.0F, -5.0F, -8.0F, 1, 9, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -5.0F, -11.0F, 6, 9, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, 0.0F, -1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 29, 0.0F, 0.0F, -2.0F, 3, 15, 4, 0.0F, false));
		}
		/**
		 * Each part is drawn on its own, with no parent part, so it turns only about its own
		 * pivot.
		 */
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
		 * Angles are in radians and replace whatever the part held before.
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
			// Dividing by 180 over pi turns degrees into radians, so a yaw of 90 gives about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing in opposite phase at the walk rate and the arms at 0.6662 of it, with
			// the right arm shifted by pi; with limbSwing 0 and limbSwingAmount 1, the right leg
			// gets 1, the left leg -1, the left arm 1 and the right arm -1 radian.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

}
