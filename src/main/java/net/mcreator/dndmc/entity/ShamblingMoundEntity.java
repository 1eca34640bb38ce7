/*
 * Defines and registers a hostile mob: its entity type, spawn egg, natural spawns in six named
 * biomes, behaviour and stats, and a hand-built box model with walking animation. The mod loader
 * calls initElements first to build the type and queue the egg. It then calls init during common
 * setup to add spawns. On the client, registerModels binds the renderer. The static entity field
 * carries the built type between these stages and the entity constructors.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.ShamblingMoundItIsStruckByLightningProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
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
import net.minecraft.entity.effect.LightningBoltEntity;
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

/**
 * The int passed to super is stored by the parent element; its meaning is not shown here.
 */
@DndmcModElements.ModElement.Tag
public class ShamblingMoundEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so init, the egg supplier and the packet constructor all
	 * depend on that call coming first.
	 */
	public static EntityType entity = null;
	public ShamblingMoundEntity(DndmcModElements instance) {
		super(instance, 257);
		// Registering on the mod event bus is what lets the @SubscribeEvent method below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets a 64-block tracking range, sync every 3 ticks, and a 1.4 by 4 bounding
		// box. It also sets a client factory so spawn packets go through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 4f))
						.func_206830_a("shambling_mound").setRegistryName("shambling_mound");
		// Both entries are suppliers, so the static field is read only when the registry invokes
		// them, after the assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are packed RGB colours for the egg's base and spots, and the egg
		// shares the entity's registry name.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16369658, -15711224, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("shambling_mound"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's key is checked against six names in the default namespace; a biome matching
		// any of them gets the spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a monster-category spawn entry with weight 8 and a group size of exactly 1,
			// from min 1 and max 1.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// Ground placement is checked against the leaf-ignoring motion-blocking heightmap, with
		// the standard mob spawn predicate passed as a method reference.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Client-only, because it touches renderer classes that do not exist on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow radius, and every instance uses the single texture returned
			// below.
			return new MobRenderer(renderManager, new ModelShamblingMound(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/shamblingmound.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory for network spawns; it ignores the packet and builds from the
		 * static type, so it fails if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The type argument lets the registry's factory pass its own type; the body also sets an
		 * inherited int to 25 and passes false to an inherited setter.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		/**
		 * Goals with lower priority numbers take precedence. Field_70714_bg holds movement and
		 * attack goals, and field_70715_bh holds targeting. Retaliation against attackers
		 * therefore outranks targeting the nearest player.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The false flag means the melee goal does not keep pathing to a target it can no
			// longer see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.85, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.7));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public net.minecraft.entity.CreatureAttribute func_70668_bt() {
			return net.minecraft.entity.CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.grass.break"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.grass.break"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70077_a(LightningBoltEntity entityLightningBolt) {
			super.func_70077_a(entityLightningBolt);
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ShamblingMoundItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Three specific damage sources, compared by identity, are rejected and return false
		 * without reaching the parent, so they deal no damage. All other sources follow normal
		 * handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(136);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// If the final attribute is missing, it is registered first, so the unguarded call on
			// the next line never hits null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Six parts, each a pivot point plus one or more boxes whose UV offsets index a 128 by 128
	 * texture.
	 */
	public static class ModelShamblingMound extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		public ModelShamblingMound() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			// The pivot is the joint the leg swings around. The box hangs 16 units down from it,
			// so rotation moves the foot and leaves the hip fixed.
			right_leg.func_78793_a(-3.0F, 8.0F, 6.25F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 60, 70, -5.0F, 0.0F, -3.25F, 7, 16, 7,  0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(3.0F, 8.0F, 6.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 70, -2.0F, 0.0F, -3.0F, 7, 16, 7,  0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 22.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 50, 50, -7.0F, -22.0F, 0.0F, 14, 8, 12,  0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 30, -8.0F, -32.0F, -2.0F, 16, 10, 15,  0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 47, 0, -8.0F, -33.0F, -1.0F, 16, 1, 13,  0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -11.0F, 5.0F);
			// The main head box is 19 deep. It is followed by small 1x3x1 and 3x2x3 boxes placed
			// along the front and top faces.
			head.field_78804_l.add(new ModelBox(head, 0, 0, -7.0F, -11.0F, -13.0F, 14, 11, 19,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 39, -5.0F, -14.0F, -11.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 15, -4.0F, -3.0F, -14.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 15, -2.0F, -3.0F, -14.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 13, 1.0F, -3.0F, -14.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 0, 3.0F, -3.0F, -14.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 9, 5.0F, -4.0F, -14.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 4, -6.0F, -4.0F, -14.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 34, 0.0F, -14.0F, -7.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 35, -1.0F, -16.0F, -8.0F, 3, 2, 3,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -5.0F, -16.0F, -7.0F, 3, 2, 3,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 30, 4.0F, -16.0F, -10.0F, 3, 2, 3,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 10, 0.0F, -16.0F, -12.0F, 3, 2, 3,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 5, -6.0F, -16.0F, -12.0F, 3, 2, 3,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 7, -4.0F, -15.0F, -6.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 3, 5.0F, -14.0F, -9.0F, 1, 3, 1,  0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 15, 1.0F, -14.0F, -11.0F, 1, 3, 1,  0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-8.0F, -10.0F, 3.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 66, 14, -8.0F, 0.0F, -4.5F, 8, 23, 8,  0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(8.0F, -10.0F, 3.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 55, 0.0F, 0.0F, -4.5F, 8, 25, 8,  0.0F, false));
		}
	
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
	
		/**
		 * Sets all three rotation angles directly; the constructor never calls it, so parts start
		 * unrotated.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = 1.0F * MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 0) * 1.0F * f1;
		}
	}
}
