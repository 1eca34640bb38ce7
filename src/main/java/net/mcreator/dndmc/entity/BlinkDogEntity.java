/*
 * Defines a hostile dog-like mob registered as "blink_dog", with a spawn egg, natural spawns in
 * six plains and savanna biomes, a client renderer and a model built from boxes. The static entity
 * field is the shared state: initElements fills it, then init, the spawn egg and the packet
 * constructor all read it, so initElements must run first. CustomEntity sets the mob's goals,
 * sounds and attributes, and hands every incoming hit to BlinkRandomProcedure before normal damage
 * handling. ModelBlinkDog builds six body parts and swings the head and legs each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BlinkRandomProcedure;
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
public class BlinkDogEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type. It stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public BlinkDogEntity(DndmcModElements instance) {
		super(instance, 141);
		// Registering on the mod event bus lets the @SubscribeEvent method registerModels receive
		// the client ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type with a 0.9 by 2.1 hitbox, tracked within 64 blocks and updated
		// every 3 ticks. The custom client factory lets the client build the entity from a spawn
		// packet through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2.1f)).func_206830_a("blink_dog")
						.setRegistryName("blink_dog");
		// Both suppliers read the static field only when they are called, so they see the built
		// type as long as they run after initElements.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7900639, -13424123,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("blink_dog"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against six fixed ids. A match sets the flag, and the
		// flags are ORed, so a biome is added once even if several checks could match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 14 with group size 1 to 3. In a matching biome each spawn attempt brings one
			// to three blink dogs.
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 14, 1, 3));
		}
		// Spawns must sit on the ground, placed by the MOTION_BLOCKING_NO_LEAVES heightmap and
		// checked by MobEntity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client-only binding of CustomEntity to a MobRenderer with a 0.5 shadow radius and the
		// fixed blinkdog texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBlinkDog(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/blinkdog.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path from the builder's custom factory. It reads the static type, so
		 * initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 7, and keeps AI enabled so the goals below
			// run.
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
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
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Fixed volume multiplier of 1.0 for this mob's sounds.
			return 1.0F;
		}

		/**
		 * Every call runs BlinkRandomProcedure before the superclass handles the damage, whatever the
		 * source or amount. So the teleport also happens when the superclass goes on to reject the
		 * hit.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The position is floored. A position of -3.7 becomes -4, not -3.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			source.func_76346_g();
			World world = this.field_70170_p;
			// BlinkRandomProcedure receives its inputs by key, so the key names "entity", "x",
			// "y", "z" and "world" must match what the procedure looks up.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			BlinkRandomProcedure.executeProcedure($_dependencies);
			// Returns the superclass result, so whether the hit counts is decided after the
			// procedure has already run.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Base values set here: movement speed 0.3, max health 22, armor 13 and attack damage
			// 4. The first three are set only if the attribute already exists.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// Attack damage is registered when absent, so the call on the next line cannot get
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class ModelBlinkDog extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;
		public ModelBlinkDog() {
			// Texture sheet is 128 by 128. Each ModelBox gives its texture offset first, then the
			// box corner relative to the part's pivot, then its size.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			// Pivot of the head. The head turns about this point in func_212844_a_.
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			head.field_78804_l.add(new ModelBox(head, 32, 41, -3.0F, -5.0F, -9.0F, 6, 9, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 20, -5.0F, -6.0F, -5.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 50, 4.0F, -7.0F, -4.0F, 1, 1, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 49, 12, -5.0F, -7.0F, -4.0F, 1, 1, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 9, -5.0F, -5.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 49, 0, -2.0F, -3.0F, -14.0F, 4, 7, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 0, 4.0F, -5.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 18, 4.0F, -6.0F, -5.0F, 1, 1, 3, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Torso, then a thin tail piece reaching z 52 and a tip box ending at z 60. All three
			// are fixed to the body pivot, so the tail does not move.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -21.0F, -5.0F, 10, 12, 29, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 41, -1.0F, -18.0F, 24.0F, 2, 2, 28, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 53, 41, -2.0F, -19.0F, 52.0F, 4, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 11, 50, -1.0F, -18.0F, 54.0F, 2, 2, 6, 0.0F, false));
			leftleg = new RendererModel(this);
			// Front legs pivot at z -2 and back legs at z 21. Each leg is an upper box plus a foot
			// box that reaches forward to z -5.
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 56, 69, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 41, -3.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backleft = new RendererModel(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 18, -3.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 67, 46, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 9, -1.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 63, 8, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			backright = new RendererModel(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			backright.field_78804_l.add(new ModelBox(backright, 0, 0, -1.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 58, 58, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5. A part added to the model must also be
			// rendered here or it stays invisible.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			backleft.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			backright.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Angles are in radians around the part's pivot.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides degrees by 180/π to get radians. A head yaw of 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs on the same side share a phase and opposite sides mirror it. With f 0 and f1 1,
			// cos gives 1, so the right legs rotate +1 and the left legs -1 radian. f1 0 keeps all
			// four still.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * (-1.0f) * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * (-1.0f) * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
