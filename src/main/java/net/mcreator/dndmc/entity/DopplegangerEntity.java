/*
 * Registers a hostile humanoid mob named "doppleganger" along with its spawn egg, spawn entries in
 * every biome, a ground spawn rule and a client renderer. The constructor subscribes the element
 * to the mod event bus so that registerModels runs on the client. initElements builds the
 * EntityType into the static entity field. The spawn-egg supplier, init and the packet constructor
 * all read that field, so initElements must run before them. CustomEntity supplies the mob's AI
 * goals, sounds and attribute values, while ModelDoppleganger builds six box parts and poses the
 * head, arms and legs from the values it is given each frame.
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
public class DopplegangerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so any earlier read sees null.
	 */
	public static EntityType entity = null;
	public DopplegangerEntity(DndmcModElements instance) {
		super(instance, 21);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity from a spawn packet through
		// the packet constructor, while the tracking range of 64 and update interval of 3 control
		// how it is synced.
		entity = (EntityType) EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("doppleganger").setRegistryName("doppleganger");
		// The lambda reads the static field when the registry calls it, not when it is added, so
		// it returns the built type.
		elements.entities.add(() -> entity);
		// The two ints are the egg's two colors; the egg uses the same registry name as the entity
		// but goes into the item list.
		elements.items.add(() -> new SpawnEggItem(entity, -15330718, -3160576, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("doppleganger"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Every registered biome gets a monster entry with weight 3 and a group size of
			// exactly one (min 1, max 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Spawns are placed on the ground against the heightmap that ignores leaves, and they must
		// also pass MobEntity's own check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: every instance uses a new ModelDoppleganger with a 0.5 shadow size and the
		// same fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDoppleganger(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/doppleganger.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity type, so a packet that arrives before initElements
			// has run would pass a null type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 22;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In each selector a lower number takes precedence: melee at speed 1.2 comes before
			// wandering at 0.8, looking around and swimming. Among the targeting goals in
			// field_70715_bh, striking back at an attacker (2) outranks seeking the nearest player
			// (6).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[]{}));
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
			// Each call looks the sound up in the registry by id, without caching, so these ids
			// must match the mod's registered sound names.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dopplegangerliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dopplegangerhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dopplegangerdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// super sets up the parent's attributes first, and the base values below then
			// overwrite them.
			super.func_110147_ax();
			// The first three attributes are set only if they already exist. The last one is added
			// when missing, so the final dereference cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(52);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0);
		}
	}

	public static class ModelDoppleganger extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelDoppleganger() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 9.8333F, 1.3333F);
			// In each box, the two ints after the part are the texture offset and the three floats
			// are the corner relative to the part's pivot. The next three ints are the size, then
			// an inflation of 0 and no mirroring. For example, this foot is 4 by 1 by 5 and starts
			// at y offset 13.1667.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 42, 25, -2.5F, 13.1667F, -2.3333F, 4, 1, 5, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 30, 31, -2.5F, 0.1667F, -1.3333F, 4, 13, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 10.0F, 1.25F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 19, -1.5F, 13.0F, -2.25F, 4, 1, 5, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 14, 31, -1.5F, 0.0F, -1.25F, 4, 13, 4, 0.0F, false));
			body = new RendererModel(this);
			// The body's pivot is at x -9, so boxes at x 4 to 14 span -5 to 5 and centre the
			// torso.
			body.func_78793_a(-9.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 18, 21, 5.0F, -20.0F, 0.0F, 8, 6, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 4.0F, -27.0F, -1.0F, 10, 7, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -1.0F, 0.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 0, -4.0F, -2.0F, -1.5F, 3, 15, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -1.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 12, -3.0F, -10.0F, -1.0F, 6, 8, 5, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -1.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 25, 1.0F, -2.0F, -1.5F, 3, 15, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// No part is attached to another, so each pivot is absolute and each part is drawn on
			// its own at the same scale f5.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Assigns the three rotation fields as given, with no conversion.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing by 57.295776 (degrees per radian) turns the degree angles into radians, so
			// a yaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			// The legs follow cosine at frequency 1 with opposite signs, and the π shift puts the
			// right arm half a cycle away from the left arm. At limbSwing 0 and amount 1 this
			// gives left leg -1, right leg 1, right arm -1 and left arm 1. Only rotation about x
			// changes, and an amount of 0 holds every limb at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
