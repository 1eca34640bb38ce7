/*
 * Defines a hostile mob and wires it into the game in three stages. During element setup the
 * entity type and a matching spawn egg are built and queued for registration. Common setup then
 * adds natural spawns to a fixed set of forest and taiga biomes, a ground placement rule and a
 * dungeon spawner weight, all reading the static type built earlier. On the client, the class
 * listens on the mod event bus to attach a renderer that draws the nested block model with one
 * texture, while the nested entity class sets the mob's AI goals, sounds, damage filter and
 * attributes.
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class TwigBlightEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn-packet constructor, the spawn egg, the biome
	 * spawns and the placement rule all read it, so each of them only works after that point.
	 */
	public static EntityType entity = null;
	public TwigBlightEntity(DndmcModElements instance) {
		// Registering this instance on the mod event bus is what lets the subscribed
		// registerModels method below receive the model registry event.
		super(instance, 175);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type 0.6 wide by 1.8 tall, tracked within 64 blocks and synced
		// every 3 ticks with velocity updates; the custom client factory sends spawn packets to
		// the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("twig_blight")
				.setRegistryName("twig_blight"));
		// Queues a supplier rather than the object, so the lambda reads the static field at the
		// moment the registry asks for it.
		elements.entities.add(() -> entity);
		// The two int literals are the egg's packed primary and secondary colours; the egg shares
		// the entity's registry name and is placed in the mod's spawns item group.
		elements.items.add(() -> new SpawnEggItem(entity, -12046583, -13559285, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("twig_blight"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is compared against a list of vanilla names; a name listed more
		// than once only sets the flag again, so a matching biome still gets a single spawn entry
		// per call of this method.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the type to the biome's monster spawn list with weight 20 and groups of 4 to 8.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 4, 8));
		}
		// Natural spawns must stand on the ground, with height taken from the motion-blocking
		// heightmap that ignores leaves, and must pass the default mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the mob to the dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Every instance is drawn with a fresh model and a 0.5 shadow size; the texture lookup
		// ignores the entity passed, so all instances share one texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelTwigBlight(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/twigblight.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the main constructor with the static type, so it relies on initElements
			// having already run.
			this(TwigBlightEntity.entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets 4 experience dropped on death and keeps the AI enabled.
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence when goals compete within one selector; movement goals
			// and target goals live in separate selectors, so their priorities are ranked apart.
			// The melee attack moves at 1.2 times speed, and its false flag turns off long memory
			// of the target.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Picks the nearest player as a target, ranked below retaliation against whoever hurt
			// the mob at priority 2.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// Hurt and death both reuse the vanilla wood-break sound, looked up by name in the
			// sound registry.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.break"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.break"));
		}

		@Override
		protected float func_70599_aP() {
			// Plays sounds at unscaled volume.
			return 1;
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One damage source is refused outright and never reaches the inherited damage
			// handling; every other source goes through normally.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three base values, 0.3, 8 and 5, are set only when the attribute already
			// exists, otherwise they are skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// Unlike the three above, this attribute is registered when missing, so the set call
			// that follows cannot hit a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class ModelTwigBlight extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel rightleg;
		private final RendererModel head;
		private final RendererModel leftarm;
		private final RendererModel rightarm;

		/**
		 * The texture atlas is 64 by 64 pixels; each part gets a pivot point, then boxes whose
		 * first two numbers are texture offsets and the next six are the corner and size relative
		 * to that pivot.
		 */
		public ModelTwigBlight() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(-2.0F, 4.0F, -4.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 13, -1.0F, 2.0F, 4.0F, 6, 10, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.0F, -2.0F, -1.0F, 6, 4, 9, 0.0F, false));

			leftleg = new RendererModel(this);
			leftleg.func_78793_a(2.0F, 16.0F, 3.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 21, 0, -1.0F, 7.0F, -6.0F, 2, 1, 7, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 0, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-2.0F, 16.0F, 3.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 23, 8, -1.0F, 7.0F, -6.0F, 2, 1, 7, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 16, 37, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -5.0F);
			// The head is a 6 by 8 by 6 block plus a 4 by 3 by 4 box, with many 1-wide spikes
			// rising above it up to 8 units tall.
			head.field_78804_l.add(new ModelBox(head, 34, 8, -3.0F, -12.0F, -4.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 20, -3.0F, -10.0F, -5.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 37, -3.0F, -13.0F, -1.0F, 1, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 37, -1.0F, -13.0F, -6.0F, 1, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 0, 0.0F, -10.0F, -1.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 0, -2.0F, -11.0F, -1.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 25, -1.0F, -9.0F, -1.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 0, 2.0F, -12.0F, -3.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 11, -3.0F, -9.0F, -3.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 16, 0.0F, -9.0F, -6.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 13, 1.0F, -11.0F, -6.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 40, -2.0F, -10.0F, -6.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 7, 2.0F, -10.0F, -6.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 37, 2.0F, -10.0F, -4.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 23, 2.0F, -10.0F, -1.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 37, 1.0F, -14.0F, -1.0F, 1, 8, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 23, -3.0F, -6.0F, -6.0F, 6, 8, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, 2.0F, -12.0F, -5.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 16, -2.0F, -9.0F, -5.0F, 4, 3, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 15, -3.0F, -10.0F, -2.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 16, 2.0F, -9.0F, -2.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 13, -3.0F, -11.0F, -6.0F, 1, 5, 1, 0.0F, false));

			leftarm = new RendererModel(this);
			leftarm.func_78793_a(2.0F, 4.0F, -4.0F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 0, 29, 0.0F, 0.0F, -1.0F, 2, 14, 2, 0.0F, false));

			rightarm = new RendererModel(this);
			rightarm.func_78793_a(-2.0F, 4.0F, -4.0F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 8, 29, -2.0F, 0.0F, -1.0F, 2, 14, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws all six parts with the supplied scale, using whatever rotations
			// setRotationAngles last stored on them.
			body.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			head.func_78785_a(f5);
			leftarm.func_78785_a(f5);
			rightarm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head yaw and pitch arrive in degrees and are turned into radians; for example 90
			// divided by about 57.3 gives about 1.57.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Limbs swing on cosines of walk progress f scaled by swing amount f1. At f = 0 and f1
			// = 1 the right leg is at 1 radian and the left at -1, while the right arm's added pi
			// gives cos(pi) = -1 and the left arm 1, so each arm starts opposite the leg on its
			// side. The arms use frequency 0.6662 against 1.0 for the legs, so the two pairs drift
			// out of step as f grows.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
