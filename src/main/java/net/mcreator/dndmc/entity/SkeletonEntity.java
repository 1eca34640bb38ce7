/*
 * Defines a hostile mob for the dndmc mod: its entity type, spawn egg, world spawning, AI, combat
 * stats, sounds, drop, and a client-side box model with renderer. The mod element builds the type
 * into the static entity field in initElements. Later phases read that field: common setup adds
 * biome and dungeon spawns, and the client model event registers the renderer. CustomEntity reads
 * the same field when spawned from a network packet. ModelSkeleton builds six parts once in its
 * constructor, poses them each frame in func_212844_a_, then draws them in func_78088_a.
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
import net.minecraft.entity.projectile.ArrowEntity;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class SkeletonEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every supplier, spawn call and the packet constructor
	 * below read it afterward.
	 */
	public static EntityType entity = null;
	public SkeletonEntity(DndmcModElements instance) {
		// 151 is passed to the parent element unchanged. Registering on the mod event bus is what
		// lets registerModels receive ModelRegistryEvent.
		super(instance, 151);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder is given CustomEntity::new twice, once as the world factory and once as the
		// client factory, so both construction paths produce CustomEntity. Tracking range 64 and
		// update interval 3 apply to every instance.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("skeleton").setRegistryName("skeleton");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it returns the built type.
		elements.entities.add(() -> entity);
		// The egg must be created after entity is assigned, because it is passed in directly. The
		// two negative ints are its packed colour values.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -10066432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("skeleton"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the registry gets the same entry: weight 26, groups of 3 to 12. Running
		// this twice would add duplicate entries.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 26, 3, 12));
		// Ground placement is checked against the MOTION_BLOCKING_NO_LEAVES heightmap, using
		// MobEntity::func_223315_a as the rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the type to Forge's dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)

	public void registerModels(ModelRegistryEvent event) {
		// Client only. Each renderer the factory creates gets its own ModelSkeleton and a 0.5
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSkeleton(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every call returns a newly built location for the same fixed texture path.
					return new ResourceLocation("dndmc:textures/skeleton.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through the custom client factory. The packet's data is ignored, and the shared
		 * type is taken from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both values are fixed per instance and set right after the parent constructor.
			field_70728_aV = 4;

			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals compete only within their own list, and within a list the lower number wins a
			// conflict. Melee moves at a 1.2 speed factor.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The empty Class array means no other mob type is named alongside this one.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));

			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));

			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Both false flags relax the target search, so a player can be picked without the
			// extra checks those flags enable.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			// Returns the same constant for every instance.
			return CreatureAttribute.field_223222_a_;
		}


		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent drops run first. Then exactly one item of field_151103_aS is added,
			// whatever the looting level or whether the entity was hit recently.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151103_aS, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			// Each of the three sound getters does a registry lookup by name on every call;
			// nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:skeletonliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:skeletonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:skeletondeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Fixed at 1 for every instance.
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to arrows and drowning
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// This is an identity check, so only that shared static instance is rejected, not
			// another source built with the same name. A false result skips the parent, so no
			// damage is applied.
			if (source == DamageSource.field_76369_e)
				return false;
			// Any other source falls through to the parent's normal handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The parent attributes must exist first; the null checks guard the first three
			// setters. Base values become 0.3, 14, 7 and 5.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			// The last attribute may not be present, so it is registered first; that makes the
			// unconditional call below non-null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

	}

	public static class ModelSkeleton extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelSkeleton() {
			// Both 64 values are set before any part is built.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part gets a point of three floats, then ModelBox entries: texture offset u,v,
			// origin x,y,z, size w,h,d, inflation 0, mirror off. The first box here reads its
			// texture at 28,32, starts at -3,11,-4 and spans 4x2x6.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 28, 32, -3.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 11, 17, -2.0F, 3.0F, -1.0F, 2, 7, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 41, 40, -3.0F, 10.0F, -1.0F, 4, 1, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 42, -3.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 14, 30, -1.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 8, -1.0F, 10.0F, -1.0F, 4, 1, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 17, 0.0F, 3.0F, -1.0F, 2, 7, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 29, 40, -1.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false));

			body = new RendererModel(this);
			// The fractional point is paired with fractional box origins below. For example, point
			// -2.25 plus origin 5.25 places the small side boxes at x 3.0.
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 42, 31, 1.25F, -4.75F, -0.5F, 2, 5, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 20, -1.75F, -12.75F, -2.5F, 8, 6, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 0, -0.75F, -6.75F, -2.5F, 6, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 19, 17, -1.75F, -4.75F, -1.5F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 5.25F, -4.75F, -1.5F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 5.25F, -4.75F, -0.5F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 3, -1.75F, -2.75F, -1.5F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 0, 5.25F, -2.75F, -1.5F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 33, -0.75F, -4.75F, 0.5F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 31, 18, -0.75F, -2.75F, 0.5F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 25, 18, 3.25F, -2.75F, 0.5F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 30, 3.25F, -4.75F, 0.5F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 11, -0.75F, -4.75F, -2.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 12, -0.75F, -2.75F, -2.5F, 6, 1, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 46, -3.0F, 4.0F, -1.0F, 2, 8, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 6, -3.0F, 0.0F, -2.0F, 3, 4, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 22, 38, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 46, -2.0F, 7.0F, -3.0F, 1, 7, 2, 0.0F, false));
			// The longest box in the model, 14 deep, begins at z -17. The 1x1x2 box after it
			// extends that line further to z -19.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -17.0F, 1, 3, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 30, -2.0F, 9.0F, -19.0F, 1, 1, 2, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 16, 0, -3.0F, -6.0F, -3.0F, 6, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 11, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 18, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 35, -2.0F, -1.0F, -3.0F, 4, 1, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			// All left-arm boxes start at x 3.0 or less and are at most 1 wide at x 3, so they
			// share one thin slab.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 17, 3.0F, 6.0F, -4.5F, 1, 9, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 13, 38, 3.0F, 15.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 34, 47, 3.0F, 7.0F, 4.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 37, 23, 3.0F, 5.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 30, 47, 3.0F, 7.0F, -5.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 43, 45, 1.0F, 4.0F, -1.5F, 2, 8, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 0.0F, 0.0F, -2.5F, 3, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Draws all six parts in a fixed order with the caller's scale. Pose values must
			// already be set by func_212844_a_.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Copies the three given values onto the part's three angle fields, in x, y, z order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entityIn, float p_212844_2_, float p_212844_3_, float p_212844_4_, float p_212844_5_,
				float p_212844_6_, float scaleFactor) {
			// The parent runs first. The lines after it overwrite the head, arms and legs, so
			// those values win.
			super.func_212844_a_(entityIn, p_212844_2_, p_212844_3_, p_212844_4_, p_212844_5_, p_212844_6_, scaleFactor);
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.5708.
			this.head.field_78796_g = p_212844_5_ / (180F / (float) Math.PI);
			this.head.field_78795_f = p_212844_6_ / (180F / (float) Math.PI);
			// Both legs use the same input, with factors -1 and 1, so they always mirror each
			// other. If p_212844_3_ is 0 they stay at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(p_212844_2_ * 1.0F) * -1.0F * p_212844_3_;
			// Adding π shifts the right arm's input by half a turn against the left arm. Both arms
			// use the slower 0.6662 step, so they swing at a different rate from the legs.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(p_212844_2_ * 0.6662F + (float) Math.PI) * p_212844_3_;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(p_212844_2_ * 1.0F) * 1.0F * p_212844_3_;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(p_212844_2_ * 0.6662F) * p_212844_3_;
		}
	}
}
