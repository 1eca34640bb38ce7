/*
 * Defines a hostile mob as a mod element: it builds and registers its entity type and spawn egg,
 * adds it to the monster spawn list of every registered biome, and ties a client renderer to a
 * block model. The static entity field links these steps, so initElements must run before init,
 * before the packet constructor and before any registered supplier is called. CustomEntity sets
 * the mob's goals, attributes, sounds, drops and damage filtering, and hands each tick to
 * BoneClawOnEntityTickUpdateProcedure. ModelBoneClaw builds six parts from boxes and swings the
 * head, arms and legs from the animation inputs.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BoneClawOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class BoneClawEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; read later by the suppliers, the spawn setup, the packet
	 * constructor and the renderer registration.
	 */
	public static EntityType entity = null;

	/**
	 * Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
	 */
	public BoneClawEntity(DndmcModElements instance) {
		super(instance, 480);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: once as the normal factory using the (EntityType,
		// World) constructor, and once as the client factory using the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 1.9f)
				.func_206830_a("bone_claw")
				.setRegistryName("bone_claw");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns whatever initElements stored.
		elements.entities.add(() -> entity);
		// The spawn egg reuses the registry name "bone_claw" and takes its two colours as plain
		// ints.
		elements.items.add(() -> new SpawnEggItem(entity, -9407923, -13889777, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bone_claw"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

		// Iterates over the biome registry as it stands at common setup, so every biome registered
		// by then gets the entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {

			// A weight of 4 with a group size of exactly 1, so the mob spawns alone.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 1, 1));

		}
		// Ground placement uses the heightmap that ignores leaves and MobEntity::func_223315_a as
		// the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; each renderer gets a fresh ModelBoneClaw with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelBoneClaw(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// The texture is the same for every instance and does not depend on the
						// entity passed in.
						return new ResourceLocation("dndmc:textures/boneclaw.png");
					}
				});
	}
	/**
	 * The live mob; both constructors end up in the (EntityType, World) one.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on the static entity having been set, because the packet itself supplies no
			// type here.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 45;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first. The two targeting goals go to field_70715_bh and the other
			// three go to field_70714_bg, so each selector keeps its own order.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Super's drops come first; one extra stack of count 1 is always added afterwards,
			// whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Items.field_151103_aS, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by name on every call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghoulliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every hit plays the same sound.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghoulhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghouldeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// An arrow or a player as the source returns false before super runs, so those hits
			// never reach normal damage handling. Any other source, such as a fall, passes through
			// to super unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			// This local shadows the static EntityType named entity, so inside this method entity
			// means this mob.
			Entity entity = this;
			{
				// Each tick builds a fresh map whose only key is "entity", which the procedure
				// reads.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BoneClawOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is changed only if present, except field_111264_e.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(127);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// field_111264_e is registered first when missing, so the unguarded call below never
			// sees null and always gets 8.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * The six parts are never attached to one another, so each has to be drawn on its own in
	 * func_78088_a.
	 */
	public static class ModelBoneClaw extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelBoneClaw() {
			// Both values are set to 64 before any RendererModel is created from this model.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.0F, 10.0F, 1.0F);
			// Each box takes a texture offset, a corner relative to the part, a size, zero
			// inflation and no mirroring; for example, 14,25 is a 4×2×6 box.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 14, 25, -3.0F, 12.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 44, -2.0F, 4.0F, -1.0F, 2, 7, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 31, -3.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 42, 27, -3.0F, 11.0F, -1.0F, 4, 1, 3, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.0F, 10.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 20, 5, -1.0F, 12.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 8, -1.0F, 11.0F, -1.0F, 4, 1, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 43, 0.0F, 4.0F, -1.0F, 2, 7, 2, 0.0F, false));
			// This box uses the same texture offset 0,31 and the same 4×4×4 size as the matching
			// right-leg box, so both legs share one texture area.
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 31, -1.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// The body has two stacked boxes: an 8×7×4 box above a 6×5×4 box.
			body.field_78804_l.add(new ModelBox(body, 0, 11, -1.75F, -12.75F, -2.5F, 8, 7, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 22, -0.75F, -5.75F, -2.5F, 6, 5, 4, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 38, 38, -3.0F, 4.0F, -1.0F, 2, 10, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 39, -4.0F, 14.0F, -2.0F, 4, 2, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 12, 44, -4.0F, 16.0F, -2.0F, 1, 8, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 8, 44, -1.0F, 16.0F, -2.0F, 1, 8, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 43, -3.0F, 16.0F, 1.0F, 1, 8, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -3.0F, 15.0F, 1.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 35, -3.0F, 0.0F, -2.0F, 3, 4, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -6.0F, -3.0F, 6, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 0, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 28, -2.0F, -1.0F, -3.0F, 4, 1, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 33, 1.0F, 4.0F, -1.5F, 2, 13, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 39, 22, 0.0F, 14.0F, -2.5F, 4, 2, 3, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 13, 1.0F, 15.0F, -1.5F, 2, 1, 3, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 48, 0.0F, 16.0F, -2.5F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 46, 35, 3.0F, 16.0F, -2.5F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 46, 46, 2.0F, 16.0F, 0.5F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 34, 0, 0.0F, 0.0F, -2.5F, 3, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts take the same scale f5; the other arguments are not used here.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Writes the three given angles straight into the part's field_78795_f, field_78796_g and
		 * field_78808_h.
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
			// Dividing by 180/π (about 57.30) turns degrees into radians; a yaw of 90 becomes
			// about 1.571.
			head.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			head.field_78795_f = headPitch / (float) (180 / Math.PI);
			// The legs use the same func_76134_b value with opposite signs, so they always mirror
			// each other; a value of 0.5 with limbSwingAmount 0.8 gives left −0.4 and right 0.4.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// The arms swing at 0.6662 of the leg rate, and the right arm's argument is shifted by
			// π. With limbSwingAmount 0, all four limbs stay at 0.
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
