/*
 * Defines a hostile giant strider mob and wires it into mod loading, world spawning and client
 * rendering. initElements builds the entity type and queues it and a spawn egg for registration;
 * init later adds the type to the monster spawn lists of ten named biomes and sets its ground
 * placement rule. registerModels, on the client, binds CustomEntity to a renderer using
 * ModelGiantStrider and one texture. CustomEntity sets up melee, ranged fireball and target goals,
 * base attributes and sounds, and hands each tick to a separate procedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FireballSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GiantStriderOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class GiantStriderEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; init, the spawn egg, the renderer binding and the packet
	 * constructor all read it, so they depend on that call coming first.
	 */
	public static EntityType entity = null;
	public GiantStriderEntity(DndmcModElements instance) {
		super(instance, 283);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive the client model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder pairs the CustomEntity constructor with the MONSTER classification, sets
		// tracking range 64 and update interval 3, and uses the packet constructor on clients; the
		// two floats give the hitbox width 0.7 and height 2.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 2f)).func_206830_a("giant_strider")
						.setRegistryName("giant_strider");
		// Added as a supplier, so the registry reads the field when it collects entries, after the
		// assignment above has run.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colors, and the egg reuses the entity's
		// registry name "giant_strider".
		elements.items.add(() -> new SpawnEggItem(entity, -39936, -13487566,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("giant_strider"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is compared with ten names that have no namespace, which
		// resolve to the minecraft namespace; for example "desert_hills" matches
		// minecraft:desert_hills.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 12 with a group size of exactly one; a biome whose key matches no name
			// is skipped by the continue above and gets no entry.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 1, 1));
		}
		// Spawns go on the ground at the MOTION_BLOCKING_NO_LEAVES height, with the library's
		// default mob spawn check as the condition.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The lambda builds a renderer with a 0.5 shadow size whose texture lookup returns the
		// same dndmc texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGiantStrider(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/giantstrider.png");
				}
			};
		});
	}
	/**
	 * Hostile mob that also implements the ranged attack interface, so a RangedAttackGoal can call
	 * back into func_82196_d to fire.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side factory used when a spawn packet arrives; it ignores the packet and builds
		 * from the static entity type, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		/**
		 * Lower numbers win in a selector: the melee and ranged goals share priority 1 for
		 * movement and attacks, while the second selector first retaliates against an attacker (2)
		 * and otherwise targets the nearest player (6).
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.3, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.1));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Arguments are move speed 1.25, 20 ticks between shots and a 10 block maximum attack
			// range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Passes the drop call to the parent unchanged, so the mob drops whatever the parent logic
		 * gives.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * The idle, hurt and death sounds are fetched from the sound registry by id on every call,
		 * with no cache.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Runs the parent's per-tick logic first, then passes this entity to the tick procedure
		 * under the "entity" key, the only key that procedure is given.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GiantStriderOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The first three attributes are set only if the parent already registered them; the
		 * fourth is registered when missing, so the call that sets it to 6 always has a value to
		 * work on.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		/**
		 * Called by the ranged goal when a shot is due; the entity and target go to
		 * FireballSpellItem.shoot, which produces the projectile.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			FireballSpellItem.shoot(this, target);
		}
	}

	/**
	 * Blocky model on a 128 by 128 texture, made of four parts: bone and bone2 are a pair of legs
	 * with feet, bone3 is the body and tail, and bone4 is the head.
	 */
	public static class ModelGiantStrider extends EntityModel {
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		public ModelGiantStrider() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new RendererModel(this);
			// bone and bone2 pivot at x -2.5 and 2.5 with the same y 11 and z 1.5, so their boxes
			// mirror each other across the center line.
			bone.func_78793_a(-2.5F, 11.0F, 1.5F);
			bone.field_78804_l.add(new ModelBox(bone, 54, 60, -1.5F, 12.0F, -5.5F, 1, 1, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 59, 0, 0.5F, 12.0F, -5.5F, 1, 1, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 56, -1.5F, 0.0F, -2.5F, 3, 12, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 28, -0.5F, 12.0F, -6.5F, 1, 1, 8, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(2.5F, 11.0F, 1.5F);
			bone2.field_78804_l.add(new ModelBox(bone2, 46, 59, -1.5F, 12.0F, -5.5F, 1, 1, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -1.5F, 0.0F, -2.5F, 3, 12, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 17, 44, 0.5F, 12.0F, -5.5F, 1, 1, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 50, 19, -0.5F, 12.0F, -6.5F, 1, 1, 8, 0.0F, false));
			bone3 = new RendererModel(this);
			// The body pivots at y 21, and each box's offsets are measured from that point, so a
			// box at y -20 starts one unit above the model origin.
			bone3.func_78793_a(0.0F, 21.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -6.0F, -20.0F, -6.0F, 12, 10, 17, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 58, 37, 6.0F, -18.0F, 1.0F, 3, 9, 3, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 12, 56, -9.0F, -18.0F, 1.0F, 3, 9, 3, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 12, 0, -8.0F, -9.0F, 2.0F, 1, 4, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 12, 12, 7.0F, -9.0F, 2.0F, 1, 4, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 26, 52, -5.0F, -18.0F, 11.0F, 10, 7, 3, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 52, 52, -4.0F, -17.0F, 14.0F, 8, 5, 2, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 44, -2.0F, -16.0F, 16.0F, 4, 3, 9, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 23, 27, -1.0F, -15.0F, 25.0F, 2, 2, 5, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 32, 32, -3.0F, -29.0F, -10.0F, 7, 14, 6, 0.0F, false));
			bone4 = new RendererModel(this);
			// Head pivot sits forward at z -8 so that yaw and pitch turn the head about its neck.
			bone4.func_78793_a(0.0F, -8.0F, -8.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 27, -3.0F, -8.0F, -7.0F, 7, 8, 9, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 41, 0, -2.0F, -7.0F, -15.0F, 5, 6, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 60, 14, -1.0F, -6.0F, -17.0F, 3, 6, 2, 0.0F, false));
		}

		/**
		 * Only the scale f5 is used; it renders all four parts with the rotations set by
		 * func_212844_a_.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bone.func_78785_a(f5);
			bone2.func_78785_a(f5);
			bone3.func_78785_a(f5);
			bone4.func_78785_a(f5);
		}

		/**
		 * Sets the three rotation fields of one part at once, in radians, matching the units
		 * func_212844_a_ writes.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Legs swing in opposite phase: with f = 0 and f1 = 0.5, cos gives 1, so bone2 gets 0.5
		 * and bone gets -0.5. Dividing by 57.295776, which is 180 over pi, turns degrees to
		 * radians, so a head yaw of 90 becomes about 1.571.
		 */
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.bone2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bone4.field_78796_g = f3 / 57.295776F;
			this.bone4.field_78795_f = f4 / 57.295776F;
			this.bone.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
