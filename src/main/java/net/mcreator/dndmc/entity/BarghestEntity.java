/*
 * Defines and registers the barghest, a hostile mob, together with its spawn egg, spawn rules, AI
 * goals, attributes, sounds, per-tick hook and block model. initElements stores the EntityType in
 * the static field entity, and init, the packet constructor and the spawn-egg supplier all read
 * that field, so initElements must run first. Each time the entity's overridden func_70030_z runs,
 * it hands its block position and world to BarghestOnEntityTickUpdateProcedure. ModelBarghest
 * draws six boxed parts and swings the four legs from the limb-swing values.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BarghestOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class BarghestEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member that reads it depends on that order.
	 */
	public static EntityType entity = null;
	public BarghestEntity(DndmcModElements instance) {
		super(instance, 163);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with velocity updates on, tracking range 64, update interval
		// 3 and sizes 0.6 by 1.8, using the packet constructor as the client factory; both the
		// registry name and the builder key are "barghest".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("barghest").setRegistryName("barghest");
		// The lambdas read the static field when they are called, not when they are added, so they
		// see the value assigned just above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -13684945, -3631466, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("barghest"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds a MONSTER spawn entry with weight 4 and group size 1 to 1 to every biome present in
		// the Forge registry when this runs.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 1, 1));
		// Spawns are placed ON_GROUND, using the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer uses a new ModelBarghest with a 0.5 shadow size, and func_110775_a returns
		// a single fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBarghest(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/barghest.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates using the static type, so a spawn packet that arrives before initElements
			// would pass a null type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 32;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers go first; attack, wander, leap, look and swim goals go into
			// field_70714_bg, while the revenge and target goals (2, 7, 8) go into field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Targets players at priority 7 and goblins at priority 8, so when both are found, a
			// player wins.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));

		}
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		public SoundEvent func_184639_G() {
			// Each call looks the sound up again in the Forge registry by its id string.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath"));
		}
		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The coordinates are floored: x = -0.5 gives -1, not 0, so negative coordinates
			// name the block the mob stands in.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// The map's string keys are the only link to the procedure, so renaming one
				// changes what the procedure receives.
				Entity entity = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				BarghestOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only if the map already holds it; a
			// missing one is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(90);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			// field_111264_e is added to the attribute map when absent, so the unconditional set
			// on the next line never gets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelBarghest extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;
		public ModelBarghest() {
			// Texture sheet is 128 by 128, which the ModelBox texture offsets, up to 52, must fit
			// inside.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			// Each part's pivot is set by func_78793_a; the box coordinates that follow are
			// relative to that pivot, so the legs swing about the hip points.
			head.func_78793_a(0.0F, 7.0F, -4.0F);
			head.field_78804_l.add(new ModelBox(head, 34, 37, -3.0F, -4.0F, -9.0F, 6, 8, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 42, -4.0F, -4.0F, -5.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 37, 3.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 23, -4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 9, -4.0F, -3.0F, -6.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 54, -3.0F, -2.0F, -11.0F, 6, 6, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 0, 3.0F, -3.0F, -6.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 18, 3.0F, -4.0F, -5.0F, 1, 1, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -18.0F, -4.0F, 12, 9, 28, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 37, -2.0F, -17.0F, 24.0F, 4, 4, 13, 0.0F, false));
			leftleg = new RendererModel(this);
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 16, 54, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 21, 37, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backleft = new RendererModel(this);
			// Back legs sit 23 units behind the front legs (z 21 against -2), matching the 28-long
			// body box.
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 18, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 54, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 52, 11, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			backright = new RendererModel(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			backright.field_78804_l.add(new ModelBox(backright, 0, 0, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 52, 0, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5; a part that is built but not listed here
			// would not appear.
			this.head.func_78785_a(f5);
			this.body.func_78785_a(f5);
			this.leftleg.func_78785_a(f5);
			this.backleft.func_78785_a(f5);
			this.rightleg.func_78785_a(f5);
			this.backright.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel rendererModel, float x, float y, float z) {
			rendererModel.field_78795_f = x;
			rendererModel.field_78796_g = y;
			rendererModel.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing by 180/π turns degrees into radians, e.g. a yaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both right legs take +cos(limbSwing)·amount and both left legs take the negated
			// value, so each side moves together against the other; at limbSwing 0 with amount 1
			// the right legs get 1 rad and the left legs -1 rad, and at amount 0 all four rest at
			// 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
		}
	}
}
