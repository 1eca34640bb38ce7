/*
 * Defines a hostile desert and savanna mob and hooks it into the game. When elements are created,
 * initElements builds the entity type and a spawn egg. During common setup, init adds natural
 * spawns in a fixed set of biomes. On the client, registerModels installs a renderer that draws a
 * hand-built box model with a fixed texture. The static entity field is shared state: initElements
 * assigns it, and the spawn setup, the egg supplier and the packet constructor all read it, so
 * initElements has to run first. The nested entity class sets goals, sounds and attribute values,
 * and the nested model class builds its boxes once and animates legs, arms and head on every
 * frame.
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
public class LamiaEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later reader needs it to be set by then.
	 */
	public static EntityType entity = null;

	public LamiaEntity(DndmcModElements instance) {
		super(instance, 285);
		// Registering this instance on the mod event bus is what lets registerModels, marked
		// @SubscribeEvent, receive the client model event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-classified type whose server construction and client spawn-packet
		// factory both go through CustomEntity::new; tracking range 64 and update interval 3
		// control how far away and how often it is synced to clients.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2.2f)).func_206830_a("lamia").setRegistryName("lamia");
		// Suppliers are queued rather than values, so the registry reads entity and builds the egg
		// only later, after this assignment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -11383255, -9813497, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("lamia"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared with the listed vanilla names, and each match
		// gets a monster spawn entry with weight 20 and a group size of exactly 1, so lamias spawn
		// alone.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("desert_hills")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("desert_lakes")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("eroded_badlands")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("wooded_badlands_plateau")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("badlands_plateau")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("badlands")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("modified_badlands_plateau")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("modified_wooded_badlands_plateau")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("shattered_savanna")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("savanna")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("savanna_plateau")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("shattered_savanna_plateau")) || ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("shattered_savanna"))) {
				biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
			}
		// Registered once for the type, outside the loop: natural spawns must be on the ground at
		// the MOTION_BLOCKING_NO_LEAVES height and must pass the MobEntity predicate passed in
		// here.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer gets its own ModelLamia and a 0.5 shadow, and always binds the same
		// texture whatever entity it is drawing.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelLamia(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/lamia.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and builds from the static type, so it fails if
		 * initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any inherited goals and adds these on top of them.
			super.func_184651_r();
			// When goals compete, the lower number wins: leaping (1) takes precedence over melee
			// (2), and walking (4), swimming (5) and looking around (6) run only when those are
			// idle.
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, (float) 0.5));
			// Chases at speed 1.5; with false it does not keep pursuing a target it has lost sight
			// of.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.5, false));
			// The targeting goals go into field_70715_bh: first it retaliates against whatever
			// hurt it (3), then it seeks Ankheg entities (7).
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			// The lamia hunts only the Ankheg mob by its own choice; players are targeted only
			// through retaliation.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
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
			// The hurt and death sounds are looked up by registry name on each call and use the
			// generic vanilla events.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// Each of the first three base values (0.3, 96, 13) is set only if the parent already
			// registered that attribute; otherwise it is silently skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(96);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// The last attribute may be missing from the parent's set, so it is registered here;
			// the unguarded set to 5 below relies on this.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * The box model holds eight independent parts, none parented to another, so turning one never
	 * moves the others.
	 */
	public static class ModelLamia extends EntityModel {
		private final RendererModel Body;
		private final RendererModel Leg1A;
		private final RendererModel Leg2A;
		private final RendererModel Leg3A;
		private final RendererModel Leg4A;
		private final RendererModel Head;
		private final RendererModel leftarm;
		private final RendererModel rightarm;
		public ModelLamia() {
			field_78090_t = 128;
			field_78089_u = 128;
			// Each part is given a pivot and then boxes relative to it; each ModelBox takes
			// texture offsets, then origin, then size in model units.
			Body = new RendererModel(this);
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			// The first Body box is the long 10x10x27 trunk, running from z -20 to 7 relative to
			// the pivot.
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -5.0F, -8.0F, -20.0F, 10, 10, 27, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -4.0F, -20.0F, -21.0F, 8, 12, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 41, 41, -0.5F, -6.0F, 7.0F, 1, 13, 1, 0.0F, false));
			Leg1A = new RendererModel(this);
			Leg1A.func_78793_a(3.0F, 13.0F, 13.0F);
			// Each leg has a 3x9x3 shaft and a 3x2x6 foot at y 9. The foot extends forward in z,
			// so the leg turns about the top of the shaft.
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 12, 63, -1.0F, 0.0F, -2.0F, 3, 9, 3, 0.0F, false));
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 51, 51, -1.0F, 9.0F, -5.0F, 3, 2, 6, 0.0F, false));
			Leg2A = new RendererModel(this);
			Leg2A.func_78793_a(-3.0F, 13.0F, 13.0F);
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 0, 63, -2.0F, 0.0F, -2.0F, 3, 9, 3, 0.0F, false));
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 47, 17, -2.0F, 9.0F, -5.0F, 3, 2, 6, 0.0F, false));
			Leg3A = new RendererModel(this);
			Leg3A.func_78793_a(3.0F, 13.0F, -8.0F);
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 61, 61, -1.0F, 0.0F, -1.0F, 3, 9, 3, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 59, 19, -1.0F, 9.0F, -4.0F, 3, 2, 6, 0.0F, false));
			Leg4A = new RendererModel(this);
			Leg4A.func_78793_a(-3.0F, 13.0F, -8.0F);
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 49, 60, -2.0F, 0.0F, -1.0F, 3, 9, 3, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 59, 11, -2.0F, 9.0F, -4.0F, 3, 2, 6, 0.0F, false));
			Head = new RendererModel(this);
			// The fractional pivot z is cancelled by the box offsets of -4.2727 and 1.7273, so the
			// head boxes land on whole-unit positions.
			Head.func_78793_a(0.0F, -9.0F, -9.7273F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 16, -3.0F, -7.0F, -4.2727F, 6, 1, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 51, 37, 3.0F, -6.0F, -4.2727F, 1, 6, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 49, -4.0F, -6.0F, -4.2727F, 1, 6, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 61, 0, -3.0F, -6.0F, 1.7273F, 6, 7, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 37, -3.0F, -6.0F, -4.2727F, 6, 6, 6, 0.0F, false));
			leftarm = new RendererModel(this);
			leftarm.func_78793_a(4.0F, -9.0F, -10.0F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 47, 0, 0.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
			rightarm = new RendererModel(this);
			rightarm.func_78793_a(-4.0F, -9.0F, -10.0F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 27, 37, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
			// These thin boxes, up to 25 units long, are attached to the right arm, so they swing
			// with it when the arm is animated.
			rightarm.field_78804_l.add(new ModelBox(rightarm, 18, 18, -2.0F, 11.0F, 2.0F, 1, 1, 3, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 27, 37, -2.0F, 12.0F, -24.0F, 1, 1, 22, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 0, 37, -2.0F, 11.0F, -26.0F, 1, 1, 25, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Every part is drawn separately at the given scale, because the parts are not nested.
			Body.func_78785_a(scale);
			Leg1A.func_78785_a(scale);
			Leg2A.func_78785_a(scale);
			Leg3A.func_78785_a(scale);
			Leg4A.func_78785_a(scale);
			Head.func_78785_a(scale);
			leftarm.func_78785_a(scale);
			rightarm.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			// Runs super first, then overwrites the angles of the parts that need animation.
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Legs 1 and 3 (x +3) use factor +1, and legs 2 and 4 (x -3) use -1, so the two sides
			// swing opposite. If the periodic term is 0.8 and limbSwingAmount is 0.5, Leg1A gets
			// 0.4 rad and Leg2A gets -0.4. When limbSwingAmount is 0, every leg rests at 0.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing by 57.29578 turns degrees into radians; a 90 degree yaw becomes about
			// 1.571.
			this.Head.field_78796_g = netHeadYaw / 57.29578F;
			this.Head.field_78795_f = headPitch / 57.29578F;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use the slower 0.6662 rate, and the right arm is offset by half a cycle
			// (π), so the two arms swing against each other; both go to zero when limbSwingAmount
			// is zero.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

	}

}
