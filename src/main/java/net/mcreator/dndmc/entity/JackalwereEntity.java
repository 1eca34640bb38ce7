/*
 * Defines a hostile mob with its spawn egg, spawn rules, sounds, behaviour and block model, all as
 * one mod element. The element constructor registers itself on the mod event bus, initElements
 * builds the shared static entity type, and init and registerModels both read that static field
 * later. CustomEntity is the live mob: it sets up its goals and attributes and ignores damage
 * whose immediate source is an arrow or a player. On each base tick it hands its floored position
 * and world to JackalwereNighTickProcedure. ModelJackalwere builds the body parts once and swings
 * the legs and arms from walk values each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.JackalwereNighTickProcedure;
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
import net.minecraft.entity.projectile.ArrowEntity;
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
public class JackalwereEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the registry suppliers, spawn setup, renderer and the packet
	 * constructor all read it, so none of them may run before that.
	 */
	public static EntityType entity = null;

	public JackalwereEntity(DndmcModElements instance) {
		super(instance, 227);
		// Registering on the mod event bus is what lets the client-only registerModels below
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory means client-side spawns go through the packet constructor.
		// The two floats are the mob's collision box sizes, and the same id string is used as both
		// type id and registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("jackalwere")
				.setRegistryName("jackalwere");
		// The lambdas read entity when the registry calls them rather than now, so they see the
		// type built just above.
		elements.entities.add(() -> entity);
		// Both colour arguments are -1. The egg reuses the entity's registry name, which works
		// because items and entity types are kept in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("jackalwere"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes already in the Forge registry when common setup runs get the entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Adds the mob to each biome's monster spawn list with weight 7 and a group size of
			// exactly one (minimum 1, maximum 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 1));
		}
		// Spawns are placed on the ground, using the heightmap that ignores leaves, and
		// MobEntity's default rule decides if each spot is valid.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5 is the shadow size. The anonymous renderer only overrides which texture to use.
			return new MobRenderer(renderManager, new ModelJackalwere(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/jackalwere.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the custom client factory; it delegates with the static type, so it depends
			// on initElements having run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers run first. Slots 3 and 7 go to the target selector (field_70715_bh),
			// and the others go to the goal selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// The two false flags leave the sight and nearby checks off when it picks a player as
			// its target.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Looked up in the sound registry by id on every call, so the mob gets whatever sound
			// is registered under that id, or none.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnollliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnollhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnolldeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false without calling super drops the hit, so arrows and direct player
			// hits never reach the normal damage handling. Other sources, such as fire or a
			// player's thrown potion, still go through.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Runs the inherited tick first, then the procedure runs once per tick with the
			// position after that update.
			super.func_70030_z();
			// Flooring rounds down, so a position of -0.5 becomes -1, not 0.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				// A new map is built on every tick, so changes the procedure makes to it are not
				// kept.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				JackalwereNighTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if they already exist. Attack damage is
			// added when missing, so the unconditional set below it can never hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2018);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelJackalwere extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelJackalwere() {
			// Texture size is 64 by 64, and every box's UV offset below must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			// The rotation point is the hip. The first box is a 4x2x8 foot set 11 units down and
			// reaching 6 units forward, and the second is the 11-unit shin.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 0, -2.0F, 11.0F, -6.0F, 4, 2, 8, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 34, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 16, 24, -2.0F, 11.0F, -6.0F, 4, 2, 8, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 26, 10, -1.75F, 0.25F, -2.5F, 8, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 0, -0.75F, 1.25F, -2.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 24, 0.25F, 2.25F, -2.5F, 4, 2, 1, 0.0F, false));
			// This 8x13x5 box is the torso. The boxes before it are small strips at its base, and
			// the two after it extend backward past z 2.5 as a tail with its tip.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, 0.25F, -2.75F, 2.5F, 4, 4, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 27, 1.25F, -1.75F, 10.5F, 2, 2, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 20, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 20, 12, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 0, -4.0F, -10.0F, 0.0F, 3, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, 1.0F, -10.0F, 0.0F, 3, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 24, -3.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 24, 1.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false));
			// The 4x4x5 box reaching to z -8 sticks out in front of the 6x6x6 head cube. The boxes
			// above it are the two ear plates and their tips.
			head.field_78804_l.add(new ModelBox(head, 44, 10, -2.0F, -4.0F, -8.0F, 4, 4, 5, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 34, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part draws its own boxes at scale f5, so all six must be called here or that
			// part won't show.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Sets all three angles of a part at once, with the same radian units as the animation
		 * method below.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float swing, float speed, float ageInTicks, float yaw, float pitch, float scale) {
			super.func_212844_a_(e, swing, speed, ageInTicks, yaw, pitch, scale);
			// Dividing by 57.295776 turns degrees into radians, so a head yaw of 90 gives about
			// 1.571.
			this.head.field_78796_g = yaw / 57.295776F;
			this.head.field_78795_f = pitch / 57.295776F;
			// The legs use cos(swing) with opposite signs, so they swing in opposite directions.
			// With swing 0 and speed 1, the left leg is -1 and the right leg is 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(swing * 1.0F) * -1.0F * speed;
			// The arms use a slower 0.6662 factor, and the right arm adds pi to be in opposite
			// phase to the left. At swing 0 and speed 1, the right arm is -1 and the left arm is
			// 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F + (float) Math.PI) * speed;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(swing * 1.0F) * 1.0F * speed;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F) * speed;
		}
	}
}
