/*
 * Defines and registers a hostile mob. initElements builds the static entity type and a spawn egg,
 * init adds the mob to the spawn lists of seven vanilla swamp and jungle biomes and sets its
 * ground placement rule, and registerModels binds a renderer on the client. The static entity
 * field is shared state: the spawn egg, the biome entries, the placement rule and CustomEntity's
 * packet constructor all read it, so initElements must run before any of them. CustomEntity holds
 * the AI goals, attributes, sounds and an acid ranged attack, and ModelNaga is a box model whose
 * head turns with look angles.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidAttackItem;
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
public class NagaEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. Anything that reads it earlier gets null instead
	 * of the type.
	 */
	public static EntityType entity = null;
	public NagaEntity(DndmcModElements instance) {
		// Registering this object on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent.
		super(instance, 177);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so client-side instances are
		// built through the same static type.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 5.5f)
				.func_206830_a("naga").setRegistryName("naga");
		// Both lists take suppliers. The lambdas read the static field when they are called, not
		// when they are created, so they see the type built above.
		elements.entities.add(() -> entity);
		// The egg spawns this entity type and appears in the DNDMCSpawnsItemGroup tab. It reuses
		// the name "naga" in the item registry, which is separate from the entity registry.
		elements.items.add(() -> new SpawnEggItem(entity, -15040761, -6775972, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("naga"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Tests every registered biome's key against seven names. ResourceLocation gives
		// unprefixed names the "minecraft" namespace, so biomes from other mods never match. Any
		// biome that matches none is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20 with minimum and maximum group size both 1, so each spawn places a single
			// mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Spawns are placed on the ground, at the heightmap that ignores leaves, and are filtered
		// by MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The shadow size is 0.5, and the same texture path is returned for every instance.
			return new MobRenderer(renderManager, new ModelNaga(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/naga.png");
				}
			};
		});
	}
	/**
	 * A monster that fights both in melee and at range. The ranged part goes through
	 * IRangedAttackMob, and its stats and sounds are fixed in the methods below.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor with the static type, so it fails if initElements
			// has not run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 65;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The first selector holds movement and attack goals and the second holds targeting
			// goals. The target goals make the mob fight back when hurt and otherwise seek the
			// nearest player.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));

			// Shares priority 1 with the melee goal. It attacks at speed 1.25, every 20 ticks,
			// within range 10.0, and each attack calls func_82196_d.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, (double) 1.25F, 20, 10.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}


		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakeliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakehurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Calls the parent first so the inherited attributes exist. The next three attributes
			// are set only if present (0.3, 127, 18).
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(127);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			// This attribute is registered when absent, so the unguarded call that sets it to 8
			// never gets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The second argument is ignored. Every shot is built by AcidAttackItem.shoot from
			// this mob and the target.
			AcidAttackItem.shoot(this, target);
		}

	}
	/**
	 * Two parts on a 512 by 512 layout. The body holds twelve fixed boxes and the head holds one
	 * box on its own pivot, so turning the head moves only that box.
	 */
	public static class ModelNaga extends EntityModel {
		private final RendererModel body;
		private final RendererModel head;
		public ModelNaga() {
			field_78090_t = 512;
			field_78089_u = 512;
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 25.0F, 42.0F);
			body.field_78804_l.add(new ModelBox(body, 124, 51, -10.0F, -20.0F, 0.0F, 20, 19, 24, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 174, -9.0F, -18.0F, 24.0F, 18, 17, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 78, 185, -6.0F, -12.0F, 79.0F, 12, 11, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 101, 0, -13.0F, -35.0F, -62.0F, 26, 24, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -10.0F, 96.0F, 10, 9, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 184, 184, -7.0F, -14.0F, 58.0F, 14, 13, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 182, 94, -12.0F, -42.0F, -51.0F, 24, 14, 16, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 21, -4.0F, -7.0F, 108.0F, 8, 6, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 75, -11.0F, -22.0F, -43.0F, 22, 21, 43, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 107, 116, -13.0F, -85.0F, -46.0F, 26, 46, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 139, -11.0F, -93.0F, -56.0F, 22, 14, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 188, 30, -8.0F, -16.0F, 45.0F, 16, 15, 13, 0.0F, false));
			head = new RendererModel(this);
			// The head has its own pivot, so the rotation set in func_212844_a_ turns the head
			// around this point rather than the body's.
			head.func_78793_a(1.0F, -64.0F, -14.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -13.0F, -22.0F, -47.0F, 27, 28, 47, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Both parts are drawn at the same scale f5, so the head stays aligned with the body.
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
			// The angles arrive in degrees and are divided by about 180/π to give radians, so 90
			// becomes roughly 1.571. The f3 value drives the y rotation field and f4 drives the x
			// field, the same fields setRotationAngle writes.
			head.field_78796_g = f3 / 57.295776F;
			head.field_78795_f = f4 / 57.295776F;
		}

	}
}
