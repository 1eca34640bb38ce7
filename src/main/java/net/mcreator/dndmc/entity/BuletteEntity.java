/*
 * Registers a hostile mob with its spawn egg, natural spawns in five biomes, and a client renderer
 * built from a box model. The constructor subscribes the element to the mod event bus.
 * initElements then builds the entity type into the shared static field and queues suppliers for
 * the type and the egg. init adds spawn entries and a ground placement rule, and registerModels
 * binds the renderer, model and texture. Every part reads that static field, so initElements must
 * run before any of them. CustomEntity holds the mob's AI, stats, sounds and fall handling, while
 * ModelBulette draws six parts and swings the legs.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BuletteEntityFallsProcedure;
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
public class BuletteEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, the spawn entries, placement and the client constructor; it stays
	 * null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public BuletteEntity(DndmcModElements instance) {
		super(instance, 185);
		// Without this registration the @SubscribeEvent method below would never receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is a MONSTER with a 2.6 by 3.6 hitbox, a 64 tracking range and position updates
		// every 3 ticks; the custom client factory routes spawn packets to the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64)
				.func_220321_a(2.6f, 3.6f)
				.setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_206830_a("bulette").setRegistryName("bulette");
		// The supplier reads the static field when it is called, not when it is queued, so it sees
		// the type built just above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours, and the item is placed in the
		// mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -13690622, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bulette"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs once per registered biome; a ResourceLocation without a namespace resolves to the
		// minecraft namespace, so only those vanilla keys match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 8 with a minimum and maximum group size of 1, so each spawn attempt yields a
			// single bulette.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// Spawns must stand on the ground at the motion-blocking-no-leaves height and pass the
		// standard mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow radius; the model instance is created once per renderer and
			// shared by every bulette drawn.
			return new MobRenderer(renderManager, new ModelBulette(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/bulette.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when a spawn packet arrives; it ignores the packet and relies on the
		 * static type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// A kill grants 28 experience, and the AI is explicitly left enabled so the goals
			// below run.
			field_70728_aV = 28;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The first four goal selector entries take lower numbers first: melee at 1.8 speed
			// without long memory, then wandering at 1.6, looking around and swimming. The leap
			// goal comes last.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.8, false));
			// Target selection first retaliates against whatever hurt the mob, then picks the
			// nearest player, then the nearest other bulette.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.6));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 1));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// With CustomEntity as the target class, bulettes seek out and fight each other when
			// no player is chosen.
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Reports the undefined creature attribute, so effects that only affect undead or
			// arthropods do not apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the sound registry on every call, so these keys
			// must match registered sound events.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:buletteliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bulettehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bulettedeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A volume of 1 plays the sounds at normal loudness.
			return 1;
		}

		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
			// Super runs first, then the procedure. The procedure receives only the floored x,
			// y, z and the world, never this entity, so anything it does must work from position
			// alone.
			super.func_180430_e(fallDistance, damageMultiplier);
			// The coordinates are floored, so a coordinate of -3.7 becomes -4, not -3. Negative
			// positions therefore reach the procedure as the block the mob is in.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure receives only these four entries; any other key it might look up
				// is absent.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				BuletteEntityFallsProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage is refused before super runs, so the mob never loses health from falling
			// while the fall override above still fires the procedure.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present: speed 0.3, maximum health 94 and armour 17.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(94);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			// Attack damage is registered first when missing, which keeps the unconditional set
			// below from hitting null; the base melee hit is 8.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	public static class ModelBulette extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel left1;
		private final RendererModel left4;
		private final RendererModel right1;
		private final RendererModel right4;

		public ModelBulette() {
			// The 512 by 512 texture size must match bulette.png, since every UV offset below is
			// measured against it.
			field_78090_t = 512;
			field_78089_u = 512;
			head = new RendererModel(this);
			// The head pivots 23 units up and 6 back, so its yaw and pitch rotate around that
			// point.
			head.func_78793_a(0.0F, -23.0F, 6.0F);
			head.field_78804_l.add(new ModelBox(head, 158, 120, -19.0F, -17.0F, -35.0F, 38, 34, 35, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 169, 0, -16.0F, -15.0F, -53.0F, 31, 30, 18, 0.0F, false));
			body = new RendererModel(this);
			// The odd decimal pivot is offset by matching amounts in each box, which places the
			// boxes in whole model units.
			body.func_78793_a(-0.3448F, -33.6552F, 64.1207F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -20.6552F, -6.3448F, -58.1207F, 42, 35, 85, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 44, -18.6552F, -4.3448F, 26.8793F, 38, 31, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 156, -16.6552F, -2.3448F, 30.8793F, 34, 26, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 120, -18.6552F, -7.3448F, -57.1207F, 38, 1, 82, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 129, 231, -8.6552F, -9.3448F, -24.1207F, 18, 2, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 269, 103, -7.6552F, -9.3448F, 6.8793F, 16, 2, 16, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 267, 0, -7.6552F, -11.3448F, 8.8793F, 16, 2, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 254, 84, -7.6552F, -13.3448F, 10.8793F, 16, 2, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 155, 203, -9.6552F, -9.3448F, -56.1207F, 20, 2, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 221, 189, -8.6552F, -11.3448F, -22.1207F, 18, 2, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 61, 203, -9.6552F, -11.3448F, -55.1207F, 20, 2, 27, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 221, 221, -8.6552F, -13.3448F, -20.1207F, 18, 2, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 169, 48, -9.6552F, -13.3448F, -53.1207F, 20, 2, 27, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 203, -7.6552F, -2.3448F, 33.8793F, 16, 16, 29, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 120, -6.6552F, -0.3448F, 62.8793F, 14, 15, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -4.6552F, 1.6552F, 83.8793F, 10, 14, 30, 0.0F, false));
			left1 = new RendererModel(this);
			left1.func_78793_a(14.0F, -5.0F, 11.0F);
			left1.field_78804_l.add(new ModelBox(left1, 55, 266, -8.0F, 0.0F, -5.0F, 14, 22, 15, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 0, 248, -8.0F, 22.0F, -11.0F, 14, 7, 21, 0.0F, false));
			left4 = new RendererModel(this);
			left4.func_78793_a(14.0F, -5.0F, 81.0F);
			left4.field_78804_l.add(new ModelBox(left4, 246, 27, -8.0F, 22.0F, -11.0F, 14, 7, 21, 0.0F, false));
			left4.field_78804_l.add(new ModelBox(left4, 262, 262, -8.0F, 0.0F, -5.0F, 14, 22, 15, 0.0F, false));
			right1 = new RendererModel(this);
			right1.func_78793_a(-14.0F, -5.0F, 11.0F);
			right1.field_78804_l.add(new ModelBox(right1, 242, 56, -6.0F, 22.0F, -11.0F, 14, 7, 21, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 126, 259, -6.0F, 0.0F, -5.0F, 14, 22, 15, 0.0F, false));
			right4 = new RendererModel(this);
			right4.func_78793_a(-14.0F, -5.0F, 81.0F);
			right4.field_78804_l.add(new ModelBox(right4, 69, 238, -7.0F, 22.0F, -11.0F, 15, 7, 21, 0.0F, false));
			right4.field_78804_l.add(new ModelBox(right4, 202, 249, -7.0F, 0.0F, -5.0F, 15, 22, 15, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts draw at the same scale f5, so no part has a size of its own.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			left1.func_78785_a(f5);
			left4.func_78785_a(f5);
			right1.func_78785_a(f5);
			right4.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head yaw and pitch arrive in degrees and are turned into radians; a 90 degree yaw
			// becomes about 1.571.
			this.head.field_78796_g = f3 / (float) (180 / Math.PI);
			this.head.field_78795_f = f4 / (float) (180 / Math.PI);
			// Legs swing by the cosine of the limb phase times the swing amount, right side
			// positive and left side negated. At phase 0 and amount 0.5 the right legs tilt 0.5
			// radians and the left legs -0.5, giving the alternating walk.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.right4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.left4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}
}
