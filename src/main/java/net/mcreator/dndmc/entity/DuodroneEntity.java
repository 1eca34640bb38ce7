/*
 * Defines the duodrone mob as a mod element, together with its spawn egg, its spawn rule for the
 * dndmc:gears biome, its renderer and a five-part model whose legs and arms swing as it walks. The
 * element first builds the static EntityType in initElements, and the egg, the spawn setup in
 * init, the client-spawn constructor and the renderer all read that shared field, so initElements
 * must run before any of them. CustomEntity holds the mob's goals, attributes, sounds and drop,
 * while ModelDuodrone holds its geometry and limb animation.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneCogItem;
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
public class DuodroneEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and the suppliers, spawn rules and CustomEntity's packet
	 * constructor all read it from here.
	 */
	public static EntityType entity = null;
	public DuodroneEntity(DndmcModElements instance) {
		super(instance, 187);
		// Registers this object on the mod event bus so that the @SubscribeEvent method
		// registerModels receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("duodrone")
						.setRegistryName("duodrone");
		// The lambda reads the static field when it is invoked, not when it is added, so it
		// returns the EntityType built just above.
		elements.entities.add(() -> entity);
		// The egg is created only when the supplier runs and passes entity to SpawnEggItem, so
		// entity must already be set by then; it shares the registry name "duodrone" with the
		// entity type.
		elements.items
				.add(() -> new SpawnEggItem(entity, -26368, -3368704, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("duodrone"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only the one whose key equals dndmc:gears gets a
		// spawn entry; if no biome has that key, the mob never spawns naturally.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:gears")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// SpawnListEntry takes weight 40 with group size 1 to 6, added to the CREATURE list of
			// the matching biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 40, 1, 6));
		}
		// Runs once after the loop whether or not any biome matched, so the placement rule exists
		// even with no spawn entry.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn by a MobRenderer with a new ModelDuodrone, a shadow size of
		// 0.5 and one fixed texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelDuodrone(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/duodrone.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored, and the type comes from the static entity field, so this
		 * constructor depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are added first, then five more with priorities 1 to 5.
			// HurtByTargetGoal goes into field_70715_bh while the other four go into
			// field_70714_bg, and of the goals added here it alone picks a target for
			// MeleeAttackGoal to chase at a speed factor of 1.2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, exactly one stone cog is dropped every time, whatever the
			// looting level or recent-hit flag.
			func_199701_a_(new ItemStack(StoneCogItem.block, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by registry name on each call, so the hurt and death sounds
			// depend on dndmc:modronhurt and dndmc:modrondeath being registered.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modronhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modrondeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass runs first so that the base attributes exist, and each of the first
			// three values is set only when its attribute is present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// No null check is needed here because the two lines above register field_111264_e
			// whenever it is missing.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

	}

	/**
	 * Builds five separate parts from boxes. The legs sit at x = 4.5 and -4.5 and the arms at 7.5
	 * and -7.5, mirror images with the same box sizes and differing only in texture offsets.
	 */
	public static class ModelDuodrone extends EntityModel {
		private final RendererModel headbody;
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		private final RendererModel left_arm;
		private final RendererModel right_arm;
		public ModelDuodrone() {
			field_78090_t = 64;
			field_78089_u = 64;

			headbody = new RendererModel(this);
			headbody.func_78793_a(0.0F, 1.0F, 0.0F);
			headbody.field_78804_l.add(new ModelBox(headbody, 38, 7, -2.0F, -1.0F, 3.0F, 4, 1, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 38, 7, -2.0F, -2.0F, 3.0F, 4, 1, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 24, -2.0F, -1.0F, -4.0F, 4, 1, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 24, -2.0F, -2.0F, -4.0F, 4, 1, 1, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 34, -3.0F, -2.0F, -3.0F, 6, 1, 6, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 34, -3.0F, -1.0F, -3.0F, 6, 1, 6, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 5, 3.0F, -1.0F, -2.0F, 1, 1, 4, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 0, -4.0F, -1.0F, -2.0F, 1, 1, 4, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 0, -4.0F, -2.0F, -2.0F, 1, 1, 4, 0.0F, false));
			// The two 14 by 7 by 10 boxes form the bulk of headbody, one at y 0 to 7 and one at y
			// -9 to -2, with the small boxes between them in the gap at y -2 to 0.
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 17, -7.0F, 0.0F, -5.0F, 14, 7, 10, 0.0F, false));
			headbody.field_78804_l.add(new ModelBox(headbody, 0, 0, -7.0F, -9.0F, -5.0F, 14, 7, 10, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.5F, 8.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 36, 39, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 21, -0.5F, 11.0F, -0.5F, 1, 5, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 34, -1.5F, 15.0F, -4.5F, 3, 1, 4, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 0, -0.5F, 7.0F, -1.5F, 1, 4, 3, 0.0F, false));

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.5F, 8.0F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 32, 39, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 34, -0.5F, 11.0F, -0.5F, 1, 5, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 34, -1.5F, 15.0F, -4.5F, 3, 1, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 17, -0.5F, 7.0F, -1.5F, 1, 4, 3, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(7.5F, 2.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 39, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 38, 17, -0.5F, 10.0F, -1.5F, 1, 1, 3, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 6, 0, -0.5F, 11.0F, -1.5F, 1, 2, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 6, 6, -0.5F, 11.0F, 0.5F, 1, 2, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-7.5F, 2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 39, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 34, -0.5F, 10.0F, -1.5F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 5, -0.5F, 11.0F, -1.5F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -0.5F, 11.0F, 0.5F, 1, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The parts are not children of one another, so each is drawn on its own with the same
			// scale f5, and none of them follows another's rotation.
			headbody.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the x rotations of the four limbs are overwritten after the superclass call;
			// headbody keeps its default pose.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Swing legs and arms with the walk cycle
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// f1 scales every swing, so at f1 = 0 all four limbs rest at 0. At f = 0 and f1 = 1,
			// left_leg is -1, right_leg is 1, right_arm is cos(π) = -1 and left_arm is 1. The legs
			// therefore move in opposite directions, and the arms do the same at the slower factor
			// 0.6662.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
