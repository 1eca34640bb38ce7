/*
 * Defines a hostile four-legged melee mob, with its spawn egg, world spawning, sounds, attributes
 * and a box model with a walking animation. The element constructor subscribes to the mod event
 * bus, initElements builds the entity type and queues it and the egg for registration, and init
 * adds natural spawns once the type exists. The static entity field is shared state: the packet
 * constructor, spawn lists, egg and spawn rules all read it, so they depend on initElements having
 * run first. On the client, registerModels pairs the entity class with a renderer built from
 * ModelLeucrotta and a fixed texture.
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
public class LeucrottaEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other use reads it later through this field.
	 */
	public static EntityType entity = null;

	public LeucrottaEntity(DndmcModElements instance) {
		super(instance, 208);
		// Registration on the mod bus is what lets the annotated registerModels method receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Hitbox is 0.9 wide by 2.1 tall; the custom client factory sends client spawn packets to
		// the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9f, 2.1f)).func_206830_a("leucrotta").setRegistryName("leucrotta");
		// Suppliers defer reading the field, so registration gets the built type rather than the
		// null it held at class load.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12371141, -65536, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("leucrotta"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		// Spawns are placed on the ground at the motion-blocking surface, ignoring leaves, and are
		// checked by the standard mob spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Shadow radius is 0.5, and every instance is drawn with the same texture, whatever
			// its state.
			return new MobRenderer(renderManager, new ModelLeucrotta(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/leucrotta.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side construction path; it relies on the static type already being set, or the
		 * entity would be built with a null type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience awarded on death.
			field_70728_aV = 22;
			// Explicitly keeps the AI enabled so the goals below run.
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority: melee attacking outranks leaping, wandering, looking
			// around and swimming in the movement selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Targets go in the second selector: retaliating against whoever hurt it (no excluded
			// classes) wins over the player search at priority 7.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Sounds are looked up by name in the registry on every call, so they depend on those
			// sound events being registered under the mod's namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:leucrottaliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:leucrottahurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:leucrottadeath"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(69);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// The damage attribute is registered when missing so the unconditional set below has
			// an instance to write to.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelLeucrotta extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;

		public ModelLeucrotta() {
			// 128 by 128 texture sheet; the texture offsets of the boxes below index into it.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			// Head pivot sits at the front of the body, so yaw and pitch turn it about the neck.
			head.func_78793_a(0.0F, 4.0F, -4.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 43, -5.0F, -4.0F, -9.0F, 10, 10, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 16, -6.0F, -3.0F, -3.0F, 1, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 16, 5.0F, -3.0F, -3.0F, 1, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 54, 43, -4.0F, -2.0F, -11.0F, 8, 8, 2, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Torso runs 30 units from z -4 back to 26, where the thin vertical box starts as a
			// tail.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -25.0F, -4.0F, 14, 13, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 0, -1.0F, -22.0F, 26.0F, 2, 17, 2, 0.0F, false));

			leftleg = new RendererModel(this);
			// Each leg pivots at its hip, 12 units up, with a 12-tall box hanging down to ground
			// level; front legs sit at z -2 and back legs at z 24.
			leftleg.func_78793_a(5.0F, 12.0F, -2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 54, 54, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			backleft = new RendererModel(this);
			backleft.func_78793_a(5.0F, 12.0F, 24.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 38, 43, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-5.0F, 12.0F, -2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 12, 12, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			backright = new RendererModel(this);
			backright.func_78793_a(-5.0F, 12.0F, 24.0F);
			backright.field_78804_l.add(new ModelBox(backright, 0, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Rendering only draws the parts; the angles used were set beforehand by
			// func_212844_a_.
			head.func_78785_a(scale);
			body.func_78785_a(scale);
			leftleg.func_78785_a(scale);
			backleft.func_78785_a(scale);
			rightleg.func_78785_a(scale);
			backright.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the x, y and z rotations, in radians, of one part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// head yaw and pitch arrive in degrees; convert to radians
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Diagonal legs swing together: right front and back right use +cos, left front and
			// back left use -cos. With limbSwing 0 and limbSwingAmount 1, right front and back
			// right pitch to 1 radian while the other two go to -1; standing still gives an amount
			// of 0 and so no swing.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
