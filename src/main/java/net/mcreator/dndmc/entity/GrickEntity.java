/*
 * Registers a hostile mob, its spawn egg, its spawning in every biome and its client renderer with
 * the mod's element system. The outer element builds the entity type in initElements and keeps it
 * in a static field. The common-setup spawning step, the egg, the renderer and the packet-based
 * constructor all read that field, so initElements must run before them. The nested entity class
 * sets the mob's goals, attributes, sounds and damage filtering. The nested model class builds a
 * fixed, unanimated five-part shape that the renderer draws.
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
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class GrickEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type. It is null until initElements runs, and each member that spawns or
	 * registers the mob reads it from here.
	 */
	public static EntityType entity = null;
	public GrickEntity(DndmcModElements instance) {
		super(instance, 288);
		// Registering on the mod event bus is what lets the @SubscribeEvent model handler below
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gives a 0.6 by 1.8 block hitbox, a tracking range of 64 and an update every
		// 3 ticks. It uses the packet constructor as the client factory, so clients can create the
		// entity from a spawn message.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("grick").setRegistryName("grick");
		// Suppliers are added rather than finished objects, so the element system can register
		// them later. The egg's supplier reads the static type, which this method has already set.
		elements.entities.add(() -> entity);
		// The two integers are the egg's base and spot colours; the egg is placed in the mod's
		// spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -15577330, -9099738,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("grick"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Loops over every registered biome, so the mob joins each monster spawn list with weight
		// 7, in groups of 1 to 3.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 3));
		}
		// Spawning needs a ground position on the motion-blocking heightmap that ignores leaves,
		// checked with the generic mob spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; pairs the entity class with a renderer that uses the model below, a 0.5
		// shadow size and one fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelGrick(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/grick.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so it only works after initElements has built that
			// type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 12; the next call keeps the AI switched on.
			this.field_70728_aV = 12;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win. Movement goals and target goals sit in separate selectors, so
			// priorities 1, 3, 4 and 5 compete with each other, and 2 and 6 compete with each
			// other. Fighting back against an attacker therefore beats seeking the nearest player.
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

		/**
		 * Only delegates, so the mob keeps its default drops.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrorhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrordeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose immediate source is an arrow or a player is refused with false before
			// the parent runs. As a result, direct player hits and arrows do nothing, while all
			// other damage goes through normally.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Speed 0.3, max health 27 and armour 14 are set only when the attribute already
			// exists.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(27);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// Attack damage is registered first if it is missing, so the unguarded set to 5 on the
			// next line never meets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * A static shape of one main part and four side parts, with no animation.
	 */
	public static class ModelGrick extends EntityModel {
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;

		public ModelGrick() {
			// The texture sheet is 128 by 128, and every box's UV offset must fit inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new RendererModel(this);
			// The main part holds fourteen boxes placed relative to this pivot; parts 2 to 5 hold
			// two boxes each.
			bone.func_78793_a(3.0F, -7.0F, -19.0F);
			bone.field_78804_l.add(new ModelBox(bone, 60, 77, -6.0F, 0.0F, 3.0F, 3, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 0, -5.0F, -6.0F, -2.0F, 1, 5, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 0, -10.0F, 20.0F, 10.0F, 11, 11, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -10.0F, -8.0F, 6.0F, 11, 11, 23, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 34, 58, -6.0F, -7.0F, -1.0F, 3, 5, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -7.0F, -8.0F, 2.0F, 5, 5, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 35, 77, -8.0F, 22.0F, 30.0F, 9, 9, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 58, -10.0F, 11.0F, 8.0F, 13, 18, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 34, -8.0F, 8.0F, 10.0F, 9, 9, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 34, -5.0F, -1.0F, 2.0F, 1, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 58, 24, -9.0F, 21.0F, 20.0F, 11, 10, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 67, 77, -7.0F, 23.0F, 37.0F, 7, 8, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 33, 34, -6.0F, 24.0F, 44.0F, 5, 7, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 48, -10.0F, -5.0F, 22.0F, 11, 20, 9, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(8.0F, -20.0F, -13.5F);
			// The four side parts pivot at x 8 and x -10, with one upper and one lower part on
			// each side. Each upper part is tilted about z by the opposite sign of the part below
			// it, and the two sides also use opposite signs.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.6981F);
			bone2.field_78804_l.add(new ModelBox(bone2, 10, 9, -0.9176F, -2.6986F, 1.5F, 4, 13, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 45, 5, -0.3972F, -6.3282F, 1.5F, 2, 4, 1, 0.0F, false));
			bone3 = new RendererModel(this);
			bone3.func_78793_a(-10.0F, -19.0F, -13.5F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6981F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 84, -2.6598F, -4.605F, 1.5F, 4, 14, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 48, 48, -1.2372F, -7.5113F, 1.5F, 2, 4, 1, 0.0F, false));
			bone4 = new RendererModel(this);
			bone4.func_78793_a(8.0F, 3.0F, -13.5F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.6981F);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 9, -0.9176F, -10.3014F, 1.5F, 4, 13, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 45, 0, -0.3972F, 2.3282F, 1.5F, 2, 4, 1, 0.0F, false));
			bone5 = new RendererModel(this);
			bone5.func_78793_a(-10.0F, 1.0F, -13.5F);
			setRotationAngle(bone5, 0.0F, 0.0F, 0.6981F);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 34, -2.6598F, -9.395F, 1.5F, 4, 14, 1, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 33, 34, -1.2372F, 3.5113F, 1.5F, 2, 4, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f,
				float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn with the scale from the last argument, and nothing repositions a
			// part before drawing.
			bone.func_78785_a(f5);
			bone2.func_78785_a(f5);
			bone3.func_78785_a(f5);
			bone4.func_78785_a(f5);
			bone5.func_78785_a(f5);
		}

		/**
		 * Writes the x, y and z rotation angles, in radians, straight onto the part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only delegates, so the pose never follows movement or look direction.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
