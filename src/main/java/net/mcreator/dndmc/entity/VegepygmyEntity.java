/*
 * Defines a hostile mob and wires it into mod loading: the outer element builds and registers the
 * entity type and a spawn egg, adds the mob to the spawn lists of a set of taiga-style biomes, and
 * on the client binds a renderer with a fixed texture. The static entity field is shared state:
 * initElements must run before init, before the client factory constructor and before any spawn
 * egg is built, because all of them read it. CustomEntity holds the mob's AI goals, attributes,
 * sounds and damage handling, while ModelVegepygmy builds the box geometry and swings head, arms
 * and legs each frame.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class VegepygmyEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member reads it rather than a local copy, so
	 * calling them earlier passes null along.
	 */
	public static EntityType entity = null;
	public VegepygmyEntity(DndmcModElements instance) {
		super(instance, 205);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("vegepygmy").setRegistryName("vegepygmy");
		// Both suppliers read entity when they are invoked, not when they are added, so the
		// registry sees the type built on the previous line.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12617902, -14005452, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("vegepygmy"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome key is compared against the eight listed names; any one match sets the flag,
		// and unmatched biomes skip the spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation with no namespace, such as "taiga", falls into the default
			// minecraft namespace, unlike the dndmc key tested further down.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry gives weight 8 and groups of 5 to 12 in the MONSTER category of each
			// matching biome.
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 8, 5, 12));
		}
		// Placement is registered once, outside the loop, so it applies to the entity type
		// everywhere and not only in the biomes above.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each rendered CustomEntity gets a MobRenderer with shadow size 0.5 that ignores the
		// entity passed in and always returns the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelVegepygmy(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/vegepygmy.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn path: ignores the packet contents and rebuilds the mob from the
			// static entity type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win in a GoalSelector, so attacking at 1 outranks wandering at 2 and
			// looking around at 4. HurtByTargetGoal goes into the second selector, field_70715_bh,
			// and runs independently of the movement goals.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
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
		}
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound getters look up their key in the Forge registry on every call instead of
			// caching the SoundEvent.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// Every other source, including amounts of zero, goes through the normal parent
			// handling.
			return super.func_70097_a(source, amount);
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute's base value is set only if the parent already registered it; an
			// absent one is left out silently. The values used are 0.3, 10 and 11.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);

			// Unlike the attributes above, this one is registered when missing, so the following
			// line never sees null and the base value 5 is always applied.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
	/**
	 * Six parts, each with a pivot point and one or more boxes; every part is drawn and animated
	 * on its own.
	 */
	public static class ModelVegepygmy extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelVegepygmy() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			// ModelBox takes texture offset u and v, a corner relative to the part's pivot, sizes
			// in x, y and z, zero inflation and no mirroring. For this leg the pivot sits at y 15:
			// the 8-high box covers y 15 to 23, and the 1-high foot below it covers 23 to 24 and
			// reaches forward to z -4.75.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 32, 19, -1.5F, 8.0F, -4.75F, 3, 1, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 41, -1.5F, 0.0F, -1.75F, 3, 8, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 31, 11, -1.5F, 8.0F, -4.5F, 3, 1, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 36, 36, -1.5F, 0.0F, -1.5F, 3, 8, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 4.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 25, -1.75F, 5.25F, -1.5F, 8, 5, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -0.75F, -2.5F, 8, 6, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 4.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 0, -2.0F, 0.0F, -2.0F, 2, 14, 4, 0.0F, false));
			// These thin boxes hang at the hand end, y 12 to 14, and stretch the arm's geometry
			// from z -20 out to z 6.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 13, 13, -2.0F, 12.0F, -13.0F, 1, 1, 11, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 13, 36, -2.0F, 12.0F, -20.0F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 43, -2.0F, 11.0F, -18.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 38, 0, -2.0F, 13.0F, -18.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 19, -2.0F, 12.0F, 2.0F, 1, 1, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 11, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 34, -2.0F, -8.0F, -2.0F, 4, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 27, -1.0F, -9.0F, -1.0F, 2, 1, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, 4.0F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 25, 0.0F, 0.0F, -2.0F, 2, 14, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5, and none are parented to each other, so
			// moving the body does not move the head or limbs.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Sets all three rotation fields of a part in one call.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// f3 and f4 arrive in degrees, and dividing by 180/π turns them into radians; a yaw of
			// 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (float) (180 / Math.PI);
			this.head.field_78795_f = f4 / (float) (180 / Math.PI);
			// The legs share the cosine of f but with opposite signs, so one swings forward while
			// the other swings back. f1 scales the swing, and at f1 = 0 every limb rests at zero
			// rotation.
			this.left_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * -1.0f) * f1;
			// The arms use a frequency of 0.6662 instead of the legs' 1.0, and the π offset puts
			// the right arm half a cycle away from the left.
			this.right_arm.field_78795_f = (MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1.0f) * f1;
			this.right_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * 1.0f) * f1;
			this.left_arm.field_78795_f = (MathHelper.func_76134_b(f * 0.6662f) * 1.0f) * f1;
		}
	}

}
