/*
 * Registers a hostile mob type called grimlock with a spawn egg and adds it to the monster spawn
 * lists of five mod biomes. On the client it binds a renderer that draws the mob with a hand-built
 * box model and one texture. The static entity field is filled in initElements and is read later
 * by the spawn egg supplier, the spawn setup in init and the packet constructor, so initElements
 * must run before any of them. CustomEntity holds the mob's goals, sounds and attribute values.
 * ModelGrimlock draws six parts and swings the legs, arms and head from movement and look angles.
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
public class GrimlockEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type handle. It stays null until initElements assigns it, and every later reader
	 * depends on that having happened.
	 */
	public static EntityType entity = null;

	public GrimlockEntity(DndmcModElements instance) {
		super(instance, 182);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder chain gives the MONSTER classification, velocity updates, a tracking range
		// of 16 and an update interval of 3. The client factory routes network spawns through the
		// packet constructor. The size pair 0.6 by 1.8 goes to func_220321_a.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(16).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("grimlock").setRegistryName("grimlock");
		// The supplier reads entity when it is called, not when it is added, so it yields the type
		// built just above.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's colours. The item uses the same registry name as the
		// entity, which is allowed because items and entity types live in separate registries.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13421773, -12574458, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("grimlock"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome starts unmatched and is marked if its key equals any of five ids. Biomes that
		// never match are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A fresh ResourceLocation is built for each check, and equals compares namespace and
			// path by value.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 20 and a group size of 1 to 7. A matching biome therefore gains
			// one more MONSTER entry for each time init runs.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 7));
		}
		// The ground placement rule is registered once after the loop, whether or not any biome
		// matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory receives the render manager and builds a MobRenderer with shadow size 0.5
		// and a new model instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGrimlock(), (float) 0.5) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/grimlock.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored and the shared static type is used instead, so this constructor
		 * depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both assignments run after the superclass constructor, so they replace whatever
			// values it set.
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win within one selector. Priorities in field_70714_bg and
			// field_70715_bh are compared only against goals in the same selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation against an attacker, at priority 2, outranks the general player search
			// at priority 6 in the same selector.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Both boolean flags are passed as false.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// This only delegates, so drops are exactly those of the superclass.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by id on every call and is not cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockdeath"));
		}

		// sound volume
		@Override
		protected float func_70599_aP() {
			// The volume is fixed at 1.0, whatever the state of the entity.
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call comes first, so the base attributes exist before they are
			// adjusted here.
			super.func_110147_ax();
			// The first three values, 0.3, 20 and 11, are applied only if the base class already
			// created those attributes.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// This attribute is registered when it is missing, which is why the following call to
			// set it to 5 has no null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Each part is a RendererModel with its own pivot, holding boxes placed relative to that
	 * pivot.
	 */
	public static class ModelGrimlock extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelGrimlock() {
			// A 128 by 128 texture size; the two numbers after each part in every ModelBox are
			// offsets into that sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			// Pivot at (-2, 11, 1). The tall box spans y 0 to 11 below the pivot, and the flat 4
			// by 2 by 6 box sits under it at y 11 to 13.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 46, 27, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 45, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			// The main box is 10 by 14 by 5 starting at y -13.75. With the pivot at y 10.75, it
			// spans from -3 down to 11, meeting the legs' pivots at y 11.
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 18, -2.75F, -13.75F, -2.5F, 10, 14, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 13, -1.75F, -12.75F, -3.5F, 8, 13, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -0.75F, -6.75F, -4.5F, 6, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 41, -1.75F, 0.25F, -2.5F, 8, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 8, -0.75F, 3.25F, -2.5F, 6, 2, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-5.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 46, 46, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 35, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 52, -3.0F, 8.0F, 5.0F, 3, 6, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 0, -2.0F, 10.0F, -4.0F, 1, 1, 2, 0.0F, false));
			// These boxes reach as far as z -26 from the arm's pivot, so they project well forward
			// of the body.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -3.0F, 9.0F, -19.0F, 3, 3, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 30, -4.0F, 8.0F, -25.0F, 5, 5, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 11, -3.0F, 9.0F, -26.0F, 3, 3, 1, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -3.0F, 0.0F);
			// The 6 by 7 by 6 head box runs from y -7 up to the pivot at -3. The pairs that follow
			// mirror each other at x -4 and x 3.
			head.field_78804_l.add(new ModelBox(head, 21, 0, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 11, -1.0F, -5.0F, -4.0F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 52, -4.0F, -6.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 39, 0, 3.0F, -6.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 54, 15, -4.0F, -5.0F, -2.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 54, 10, 3.0F, -5.0F, -2.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 52, -4.0F, -7.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 23, 3.0F, -7.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 45, 8, -4.0F, -8.0F, 0.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 18, 3.0F, -8.0F, 0.0F, 1, 1, 4, 0.0F, false));

			left_arm = new RendererModel(this);
			// The left arm has a single box, unlike the seven that make up the right arm.
			left_arm.func_78793_a(5.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 41, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// No part is attached to another, so each is drawn on its own at scale f5 and carries
			// only its own rotation.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The superclass runs first. The lines below then overwrite the rotations they set.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/pi turns degrees into radians, so f3 = 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing as cos(f) scaled by f1, with opposite signs. At f = 0 and f1 = 1, the
			// right leg gets 1 and the left leg gets -1.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			// Adding pi flips the cosine. At f = 0 and f1 = 1, the right arm gets -1 and the left
			// arm gets 1, so each arm swings against the leg on its side.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
		}
	}
}
