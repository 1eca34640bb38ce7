/*
 * Registers a hostile four-legged mob, its spawn rules, its renderer and its box model with Forge.
 * initElements builds the EntityType into the static entity field and queues it with a spawn egg;
 * init later reads that field to add spawn entries to eight taiga-like biomes and set ground
 * placement, so initElements must run first. On the client, registerModels binds CustomEntity to a
 * MobRenderer that draws ModelThorny with a fixed texture. CustomEntity sets the AI goals,
 * attributes and sounds, and passes every hit to an external hurt procedure before deciding
 * whether to take damage.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.ThornyEntityIsHurtProcedure;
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
public class ThornyEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; init, the spawn-packet constructor and the spawn-egg supplier
	 * all read it afterwards.
	 */
	public static EntityType entity = null;

	public ThornyEntity(DndmcModElements instance) {
		super(instance, 295);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// below receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity; the client one goes through the packet constructor,
		// which takes its type from the static field. The mob is 0.6 wide and 1.8 tall, tracked
		// within 64 and updated every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("thorny").setRegistryName("thorny");
		// Suppliers read entity when called, so they see the value assigned just above rather than
		// the null it held at construction.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12481192, -15580127, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("thorny"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Biome keys are matched one id at a time; ids without a namespace, such as "taiga",
		// resolve to the minecraft namespace, so only icy_tundra comes from this mod.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets a monster spawn entry with weight 8 and groups of 1 to 3;
			// non-matching biomes were skipped by the continue above.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 3));
		}
		// Placement is registered once, after the loop, and applies wherever the mob spawns: on
		// the ground, using the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5 is the shadow radius; the texture method builds a new location on every call
			// and returns the same path for any entity.
			return new MobRenderer(renderManager, new ModelThorny(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/thorny.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when the server announces a spawn; it depends on the static entity
		 * being set, otherwise the type passed up is null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals conflict, so melee attack at speed 1.2 outranks
			// wandering and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			// HurtByTargetGoal goes to the target selector, so whatever hits the mob becomes its
			// target; the empty class array means no attacker types are excluded.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.5F));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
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
			// Ambient, hurt and death sounds are looked up in the sound registry by id on each
			// call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// "entity.generic.hurt" has no namespace and so resolves under minecraft.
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

		/**
		 * The hurt procedure runs on every call, before the immunity check below, so it also fires
		 * for the one source that is then refused. Coordinates are floored, which rounds down:
		 * -0.5 gives -1, not 0.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			Entity entity = this;
			source.func_76346_g();
			{
				// The procedure receives the mob, its floored block position and its world under
				// these string keys; it runs on whichever side this method is called on.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ThornyEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the superclass registered it, giving 0.3, 27 and 13; a
			// missing one is silently left out.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(27);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// This attribute may be absent after the superclass call, so it is registered first.
			// The set below dereferences it unconditionally and relies on this step.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * One root part per leg, plus a body and a head that each carry a main block and many 1x4x1
	 * spikes.
	 */
	public static class ModelThorny extends EntityModel {
		private final RendererModel right_legfront;
		private final RendererModel left_legfront;
		private final RendererModel right_legback;
		private final RendererModel left_legback;
		private final RendererModel body;
		private final RendererModel head;

		public ModelThorny() {
			// Texture UVs in the ModelBox calls below are read against this 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			right_legfront = new RendererModel(this);
			// Legs pivot at y 15 and their 9-tall boxes start at the pivot, so they reach down to
			// y 24; front legs sit at z -5.5 and back legs at z 13.5.
			right_legfront.func_78793_a(4.5F, 15.0F, -5.5F);
			right_legfront.field_78804_l.add(new ModelBox(right_legfront, 46, 32, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false));
			left_legfront = new RendererModel(this);
			left_legfront.func_78793_a(-4.5F, 15.0F, -5.5F);
			left_legfront.field_78804_l.add(new ModelBox(left_legfront, 47, 0, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false));
			right_legback = new RendererModel(this);
			right_legback.func_78793_a(4.5F, 15.0F, 13.5F);
			right_legback.field_78804_l.add(new ModelBox(right_legback, 9, 9, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false));
			left_legback = new RendererModel(this);
			left_legback.func_78793_a(-4.5F, 15.0F, 13.5F);
			left_legback.field_78804_l.add(new ModelBox(left_legback, 0, 0, -1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F, false));
			body = new RendererModel(this);
			// With the pivot at y 24, the main 12x9x23 box at y -18 to -9 spans model y 6 to 15,
			// so its underside meets the top of the legs.
			body.func_78793_a(-3.0F, 24.0F, 14.0F);
			// Each spike spans y -22 to -18, ending exactly on the top face of the main box, which
			// starts at y -18.
			body.field_78804_l.add(new ModelBox(body, 36, 53, -1.0F, -22.0F, -3.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -18.0F, -21.0F, 12, 9, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 12, 1.0F, -22.0F, -5.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 53, 4.0F, -22.0F, -3.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 49, 0.0F, -22.0F, -9.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 49, 3.0F, -22.0F, -11.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 49, 5.0F, -22.0F, 0.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 47, 17, -2.0F, -22.0F, -11.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 49, -2.0F, -22.0F, -7.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 49, 3.0F, -22.0F, -7.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 41, 32, -2.0F, -22.0F, -15.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 37, 32, 4.0F, -22.0F, -15.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 47, 12, 7.0F, -22.0F, -14.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 29, 32, 0.0F, -22.0F, -18.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 33, 33, 6.0F, -22.0F, -18.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 46, 44, 1.0F, -22.0F, -13.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 52, 1.0F, -22.0F, -1.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 44, 6.0F, -22.0F, -6.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 17, 7.0F, -22.0F, -2.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 53, -3.0F, -22.0F, 0.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 27, 38, 1.0F, -16.0F, 2.0F, 4, 4, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 32, 3.0F, -22.0F, -19.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 32, -2.0F, -22.0F, -20.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 49, 6.0F, -22.0F, -10.0F, 1, 4, 1, 0.0F, false));
			head = new RendererModel(this);
			// Head offsets use an x pivot of 0.1111, so the box x values ending in .8889 or .1111
			// land on whole numbers in model space, for example -5.1111 plus 0.1111 gives -5.
			head.func_78793_a(0.1111F, 11.0F, -7.0F);
			head.field_78804_l.add(new ModelBox(head, 4, 17, 2.8889F, -8.0F, -2.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 12, 0.8889F, -8.0F, -3.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 17, 0.8889F, -8.0F, -6.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 0, -1.1111F, -8.0F, -4.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 0, -2.1111F, -8.0F, -8.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 12, -4.1111F, -8.0F, -7.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 4, 2.8889F, -8.0F, -8.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 19, 5, -4.1111F, -8.0F, -3.0F, 1, 4, 1, 0.0F, false));
			// The main head block spans y -4 to 4; the spikes above, at -8 to -4, sit on its top
			// face.
			head.field_78804_l.add(new ModelBox(head, 0, 32, -5.1111F, -4.0F, -9.0F, 10, 8, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn at the same scale f5 as a separate root, so none inherits
			// another part's rotation.
			right_legfront.func_78785_a(f5);
			left_legfront.func_78785_a(f5);
			right_legback.func_78785_a(f5);
			left_legback.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180 over pi turns degrees into radians: a head yaw of 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both left legs get the negated cosine and both right legs the positive one, so legs
			// on the same side swing together; with f = 0 and f1 = 1 the right legs tilt +1 radian
			// and the left legs -1.
			this.left_legfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_legfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right_legback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_legback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
