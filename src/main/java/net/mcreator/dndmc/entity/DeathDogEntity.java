/*
 * Defines a hostile dog-like mob named death_dog and wires it into the mod's registration
 * lifecycle. initElements builds the EntityType into the static entity field and queues it with a
 * spawn egg, init then adds it to the monster spawn list of a fixed set of biomes, and on the
 * client registerModels binds a renderer that draws the multi-part ModelDeathDog with its texture.
 * CustomEntity supplies the mob's goals, sounds and attribute values, and every constructor and
 * supplier reads the shared static entity, so initElements must run before any of them.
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
public class DeathDogEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn-egg supplier, the biome spawn entries and the
	 * packet constructor all read it.
	 */
	public static EntityType entity = null;
	public DeathDogEntity(DndmcModElements instance) {
		super(instance, 164);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses CustomEntity::new for both server and client creation and a 0.9 wide,
		// 2.1 high hitbox, and sends position updates every 3 ticks to players within 64 blocks.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9F, 2.1F).func_206830_a("death_dog").setRegistryName("death_dog");
		// The supplier reads entity lazily, so the registry gets the instance built on the line
		// above.
		elements.entities.add(() -> entity);
		// The egg spawns the same EntityType and takes its two integer colours as given; it shares
		// the registry name death_dog with the entity, which is allowed because items and entities
		// live in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -13887744, -16250872, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("death_dog"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is compared by registry key with a fixed list, mixing vanilla
		// names and dndmc ones; any match sets biomeCriteria, and one true check is enough.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:abyss")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			// Biomes with no match are skipped, so only listed biomes get a spawn entry.
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry with weight 5 and a group size of exactly 1 (min 1, max
			// 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Spawn placement is registered once, outside the loop: on the ground, using the
		// motion-blocking-without-leaves heightmap and MobEntity's default placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The render factory builds an anonymous MobRenderer per render manager with a 0.5 shadow
		// radius and a fixed texture, whatever the entity instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDeathDog(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/deathdog.png");
				}
			};
		});
	}
	/**
	 * Server-side mob whose behaviour comes from the overridden hooks below; both constructors end
	 * in the EntityType constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn packets are turned into the static entity type, so this needs
			// initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience value dropped on death to 14.
			field_70728_aV = 14;
			// Clears the no-AI flag so the goals added below actually run.
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals conflict: melee at 1.2× speed comes first, then
			// wandering, leaping, swimming and looking around.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Target goals go on the separate target selector: retaliate against whoever hurt it
			// (2) before picking the nearest player (7).
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			// The two false flags turn off the line-of-sight check and the nearby-only check when
			// choosing a player.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the default creature attribute, so no undead or arthropod special damage
			// applies.
			return CreatureAttribute.field_223222_a_;
		}


		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates to the superclass; the mob adds no drops of its own here.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by key on each call, so an unregistered key yields whatever the
			// registry returns for a missing entry.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath"));
		}

		@Override
		protected float func_70599_aP() {
			// 1.0 leaves living, hurt and death sounds at normal volume.
			return 1.0f;
		}


		@Override
		protected void func_110147_ax() {
			// The superclass must register its attributes first so the base values set below are
			// not overwritten.
			super.func_110147_ax();
			// Base values: movement speed 0.3, max health 40, armor 12, attack damage 6; the first
			// three are only set when already registered.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// Attack damage is registered here if it is absent, so the unconditional set on the
			// next line never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Seven parts, each with a pivot point and a list of boxes, on a 128×128 texture; two heads
	 * side by side and four legs.
	 */
	public static class ModelDeathDog extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;
		private final RendererModel head2;

		public ModelDeathDog() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			// Pivot offsets are in model units, and the boxes below are placed relative to this
			// point; the head pivots at x −5, head2 at x +6.
			head.func_78793_a(-5.0F, 7.0F, -5.0F);
			// Box arguments are texture u, v, then origin x, y, z, then size x, y, z, inflation
			// and mirror; this is the main 8×8×9 skull.
			head.field_78804_l.add(new ModelBox(head, 0, 52, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 16, -5.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 15, 4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 32, -5.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 54, -5.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 64, 36, -3.0F, -2.0F, -15.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 52, 4.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 16, 4.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The main 12×12×20 torso runs from z 4 to z 24, and the 4×4×13 tail box starts where
			// it ends.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -21.0F, 4.0F, 12, 12, 20, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 0, -8.0F, -22.0F, 1.0F, 16, 13, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 60, -7.0F, -21.0F, 3.0F, 14, 12, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 32, -9.0F, -23.0F, -5.0F, 18, 14, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 19, -2.0F, -19.0F, 24.0F, 4, 4, 13, 0.0F, false));

			leftleg = new RendererModel(this);
			// Front legs pivot at the hip (y 15, z −2) and back legs at z 21, so rotation about x
			// swings each leg from its top.
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 69, 76, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 72, 15, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));

			backleft = new RendererModel(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 15, 71, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 53, 76, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 69, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 37, 73, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			backright = new RendererModel(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			backright.field_78804_l.add(new ModelBox(backright, 66, 53, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 0, 0, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			head2 = new RendererModel(this);
			head2.func_78793_a(6.0F, 5.0F, -5.0F);
			head2.field_78804_l.add(new ModelBox(head2, 39, 43, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 12, 0, -5.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 10, 11, 4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 11, -5.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 52, -5.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 64, 64, -3.0F, -2.0F, -15.0F, 6, 6, 6, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 48, 37, 4.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 6, 11, 4.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn at the same scale f5 using its current rotation, set earlier by
			// setRotationAngles.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			backleft.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			backright.func_78785_a(f5);
			head2.func_78785_a(f5);
		}

		/**
		 * Angles are in radians and overwrite any earlier rotation of the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// f3 and f4 are head yaw and pitch in degrees; dividing by 180/π converts them, so a
			// yaw of 90 gives about 1.571 rad.
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
			// Limb swing f drives a cosine scaled by swing amount f1; at f = 0 and f1 = 1 the
			// right legs get +1 rad and the left legs −1 rad.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// Both heads copy the same yaw and pitch, so they always turn together.
			this.head2.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head2.field_78795_f = f4 / (180f / (float) Math.PI);
			// Each back leg copies its front leg's sign, so the two legs on one side swing in
			// step, opposite to the other side.
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
