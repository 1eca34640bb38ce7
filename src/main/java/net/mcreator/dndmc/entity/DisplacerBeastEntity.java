/*
 * Defines a hostile mob with six legs and wires it into the game. initElements builds the entity
 * type and a spawn egg and queues both as suppliers. init adds the type to the monster spawn lists
 * of nine named biomes and registers ground placement. A client-only model event binds a renderer
 * that pairs the model with one texture. The static entity field is shared by all of these and by
 * the packet constructor, so initElements must run before any supplier, spawn entry or client
 * spawn reads it. CustomEntity holds AI goals, attributes and sounds; ModelDisplacerBeast builds
 * eight cuboid parts once and swings the head and legs each frame.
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
public class DisplacerBeastEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other method here reads it, so none of them work
	 * before that point.
	 */
	public static EntityType entity = null;

	public DisplacerBeastEntity(DndmcModElements instance) {
		super(instance, 213);
		// Registering this instance on the mod event bus is what lets the SubscribeEvent method
		// below receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The built type is stored in the static field before the suppliers are queued, and the
		// lambdas read the field only when invoked, so later callers see the finished type. The
		// packet constructor is set as the custom client factory. 0.3f and 1.2f are passed to the
		// builder as the entity's box dimensions.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.3f, 1.2f).func_206830_a("displacer_beast").setRegistryName("displacer_beast");
		elements.entities.add(() -> entity);
		// Both egg colours are -16777216, which is 0xFF000000, so the egg is one opaque black with
		// no spot colour. The egg shares the registry name of the entity, but the two live in
		// separate registries.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("displacer_beast"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Biome keys are compared by exact namespaced id, and a bare name resolves to the
		// minecraft namespace. For example, "forest" sets the flag and gets an entry, while
		// "desert" fails all nine checks and is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The spawn entry uses weight 8 with a group size of exactly one (min 1, max 1). It is
			// added to the MONSTER list, which matches the classification given in initElements.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// Placement is ON_GROUND against a heightmap that skips leaves, and the parent class's
		// check decides whether each candidate spot is allowed.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only the client registers this renderer. It builds a fresh model per render manager and
		// uses a 0.5f shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelDisplacerBeast(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this single texture, whatever its state.
						return new ResourceLocation("dndmc:textures/displacerbeast.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used as the client factory when a spawn packet arrives, so it relies on the static type
		 * already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Speed factor 1.2 while chasing. The false flag means it does not keep pursuing a
			// target it can no longer see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off line-of-sight and nearby-only checks for picking a
			// player target.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops are whatever the parent class produces.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each sound getter looks up the registry by a fixed dndmc id on every call rather than
		 * caching the result.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// The damage source is ignored, so all damage plays the same sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherdeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	public static class ModelDisplacerBeast extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;
		private final RendererModel leftleg2;
		private final RendererModel rightleg2;

		public ModelDisplacerBeast() {
			// These 128 by 128 texture dimensions bound the UV offsets passed to every ModelBox
			// below, such as 75, 50 for the head.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			head = new RendererModel(this);
			// Each part's pivot is set first, and its boxes are placed relative to it. The main
			// head box spans x -4 to 4 and reaches 9 units forward of a pivot at (0, 5, -8).
			head.func_78793_a(0.0F, 5.0F, -8.0F);
			head.field_78804_l.add(new ModelBox(head, 75, 50, -4.0F, -4.0F, -9.0F, 8, 9, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 22, -5.0F, -3.0F, -7.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 18, 4.0F, -3.0F, -7.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 44, -5.0F, -4.0F, -6.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 26, 4.0F, -4.0F, -6.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 26, -5.0F, -5.0F, -5.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 17, 4.0F, -5.0F, -5.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 44, -3.0F, -1.0F, -12.0F, 6, 6, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The body pivot is at y 24 and its boxes use negative y offsets. For example, this
			// trunk spans y -21 to -9 around that pivot, 12 wide and 32 long.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -21.0F, -8.0F, 12, 12, 32, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 9, -5.0F, -22.0F, -8.0F, 4, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 1.0F, -22.0F, -8.0F, 4, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 0, -5.0F, -25.0F, -7.0F, 4, 3, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 41, 44, 1.0F, -25.0F, -7.0F, 4, 3, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 9, -5.0F, -30.0F, 17.0F, 4, 5, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 0, 1.0F, -30.0F, 17.0F, 4, 5, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 75, 29, -5.0F, -32.0F, 1.0F, 4, 3, 18, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 73, 1.0F, -32.0F, 1.0F, 4, 3, 18, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 44, -5.0F, -32.0F, -6.0F, 4, 1, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, 1.0F, -32.0F, -6.0F, 4, 1, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 2, -4.0F, -32.0F, -7.0F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 2.0F, -32.0F, -7.0F, 2, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 26, -2.0F, -31.0F, -5.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 4, -4.0F, -31.0F, -5.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, 1.0F, -31.0F, -5.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 22, -2.0F, -31.0F, -3.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 4, -4.0F, -31.0F, -3.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 18, 1.0F, -31.0F, -3.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 12, 3.0F, -31.0F, -3.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 12, 3.0F, -31.0F, -5.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 9, 3.0F, -31.0F, -1.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 18, -2.0F, -31.0F, -1.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 9, -4.0F, -31.0F, -1.0F, 1, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 3, 20, 1.0F, -31.0F, -1.0F, 1, 2, 1, 0.0F, false));
			// The last box is a 4 by 4 tail, 33 long, that starts at z 24, right where the trunk
			// ends (-8 + 32).
			body.field_78804_l.add(new ModelBox(body, 0, 44, -2.0F, -19.0F, 24.0F, 4, 4, 33, 0.0F, false));

			leftleg = new RendererModel(this);
			// Each leg pivots at y 15, with a 7-tall upper box and a 2-tall foot below it, so the
			// foot ends at y 24, the body pivot height. Legs come in pairs at z -5, 8 and 22.
			leftleg.func_78793_a(5.0F, 15.0F, -5.0F);
			// Left legs start at x -3 and are 4 wide around pivot x 5, giving x 2 to 6. Right legs
			// start at x -1 around pivot x -5, giving -6 to -2, so both sides sit inside the
			// trunk's x -6 to 6.
			leftleg.field_78804_l.add(new ModelBox(leftleg, 44, 90, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 60, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));

			backleft = new RendererModel(this);
			backleft.func_78793_a(5.0F, 15.0F, 22.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 56, 16, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 82, 73, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-5.0F, 15.0F, -5.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 56, 8, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 32, 81, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			backright = new RendererModel(this);
			backright.func_78793_a(-5.0F, 15.0F, 22.0F);
			backright.field_78804_l.add(new ModelBox(backright, 56, 0, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 16, 81, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			leftleg2 = new RendererModel(this);
			leftleg2.func_78793_a(5.0F, 15.0F, 8.0F);
			leftleg2.field_78804_l.add(new ModelBox(leftleg2, 41, 54, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			leftleg2.field_78804_l.add(new ModelBox(leftleg2, 0, 81, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			rightleg2 = new RendererModel(this);
			rightleg2.func_78793_a(-5.0F, 15.0F, 8.0F);
			rightleg2.field_78804_l.add(new ModelBox(rightleg2, 0, 52, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			rightleg2.field_78804_l.add(new ModelBox(rightleg2, 16, 64, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float walkAnimPos, float walkAnimSpeed, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// None of the parts is attached to another, so each needs its own render call. A new
			// part will not appear unless it is added here.
			head.func_78785_a(scale);
			body.func_78785_a(scale);
			leftleg.func_78785_a(scale);
			backleft.func_78785_a(scale);
			rightleg.func_78785_a(scale);
			backright.func_78785_a(scale);
			leftleg2.func_78785_a(scale);
			rightleg2.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing by 180/π turns degrees into radians; a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs on the right side get +cos(limbSwing) times limbSwingAmount and legs on the
			// left get the negated value. All three legs on a side therefore move together,
			// opposite to the other side. With limbSwing 0 and amount 0.5, the right legs tilt 0.5
			// rad and the left -0.5; at amount 0 all legs rest at 0.
			this.rightleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1.0f * limbSwingAmount;
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1.0f * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1.0f * limbSwingAmount;
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1.0f * limbSwingAmount;
			this.leftleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1.0f * limbSwingAmount;
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1.0f * limbSwingAmount;
		}
	}

}
