/*
 * Defines a water-dwelling shark mob and wires it into the mod's element lists: initElements
 * builds the entity type and a spawn egg, init adds natural spawns in warm and ordinary oceans,
 * and registerModels attaches a renderer on the client. The static entity field is the shared
 * state: it is null until initElements runs, and the egg supplier, the spawn entries, the
 * placement rule, the renderer's entity class and the packet constructor all rely on it being set
 * by then. CustomEntity supplies the swimming movement, goals and attributes, and ModelShark
 * builds the fixed-pose box model drawn by the renderer.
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
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
public class SharkEntity extends DndmcModElements.ModElement {
	/**
	 * Set once in initElements and read by every later step; anything that reads it before
	 * initElements has run sees null.
	 */
	public static EntityType entity = null;
	public SharkEntity(DndmcModElements instance) {
		super(instance, 209);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is sized 0.6 wide by 1.8 tall and is built with the id "shark", under which it
		// is also registered. Its tracking range is 64 with an update interval of 3, and it uses
		// the packet constructor as its client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("shark").setRegistryName("shark");
		// Both are added as suppliers, so the egg is only constructed when the supplier is called,
		// and it reads the entity field at that moment.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's primary and secondary colours, and the egg is placed
		// in the mod's spawn item group.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16751002, -1, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("shark"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and only the five listed vanilla ocean keys get a
		// spawn entry; any other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 18 with groups of one to three sharks, in the water-creature list that
			// matches the type's classification.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 18, 1, 3));
		}
		// Spawn placement is limited to in-water positions, measured against the motion-blocking,
		// no-leaves heightmap, with the MobEntity predicate deciding each spawn attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory gives every CustomEntity a MobRenderer using a new ModelShark with a shadow
		// size of 0.5 and one fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelShark(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/shark.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used through setCustomClientFactory when the client builds the entity from a spawn
		 * packet, so it takes its type from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Swims towards the move target, turning and rising or sinking along the way
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Inside water the entity gets a small upward 0.005 added to its vertical
					// motion on each update, which offsets sinking while idle.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steering only happens while the action is MOVE_TO and the navigator still
					// has a path; otherwise speed is dropped to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// dy becomes the vertical share of the straight-line distance, for example
						// dx 0, dy 3, dz 4 gives a distance of 5 and dy 0.6.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The yaw heads along atan2(dz, dx) in degrees minus 90, turning at most
						// 90 degrees per call; for dx 0 and dz 4 this gives 90 minus 90, so 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed eases one eighth of the way toward the requested speed times the
						// movement attribute, set to 0.3 below; from 0 at factor 1 it becomes
						// 0.0375.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical motion grows by speed times dy times 0.1, so 0.0375 and 0.6 add
						// 0.00225 per update, letting the shark rise or dive toward the target.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// The swimmer navigator replaces the default one so paths are planned through water.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities 1 and 3 go to one selector and 2 and 4 to the other; melee runs at speed
			// 2, and random swimming at speed 1 with an interval of 40.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			// Targeting any nearby player is the lowest-priority target goal, after retaliating
			// against whatever hurt the shark.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
		/**
		 * The hurt and death sounds are looked up by key in the Forge sound registry on each call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if they already exist, and the fourth is
			// registered first when missing, so its value of 5 is always applied. The other values
			// are 0.3, 22 and 6, and 0.3 is the movement attribute that the controller's speed
			// calculation multiplies by.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The spawn check is handed entirely to the world reader, passing this entity.
			return worldreader.func_217346_i(this);
		}
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelShark extends EntityModel {
		private final RendererModel body;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel head;
		private final RendererModel nose;
		private final RendererModel back_fin;
		private final RendererModel left_fin;
		private final RendererModel right_fin;

		public ModelShark() {
			// Sets both fields to 64, which must agree with the shark texture that the box offsets
			// point into.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			// The body is the root part placed at (0, 22, -3); every other part is attached to it
			// directly or through the head, so the offsets below are relative to their parent.
			body.func_78793_a(0.0F, 22.0F, -3.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -4.0F, -7.0F, 0.0F, 8, 9, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.0F, -6.0F, 22.0F, 2, 7, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 30, 0, -2.0F, -6.0F, 17.0F, 4, 7, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 12, -3.0F, -6.0F, 14.0F, 6, 7, 3, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, -4.0F, 15.0F);
			body.func_78792_a(bone);
			// 0.3491 radians is about 20 degrees, tilting the upper tail lobe up; bone2 uses the
			// opposite sign for the lower lobe.
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 48, 3, -1.0F, -9.9199F, 6.5456F, 2, 6, 3, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, -2.0F, 15.0F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 18, 47, -1.0F, 3.9199F, 6.5456F, 2, 6, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 28, 28, -4.0F, -7.0F, -6.0F, 8, 9, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 22, -4.0F, -3.0F, -10.0F, 8, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 43, 0, -4.0F, -2.0F, -11.0F, 8, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 43, -4.0F, -5.0F, -8.0F, 8, 7, 2, 0.0F, false));

			nose = new RendererModel(this);
			nose.func_78793_a(0.0F, -3.0F, -9.0F);
			head.func_78792_a(nose);
			// About 40 degrees of pitch angles the nose down in front of the head.
			setRotationAngle(nose, 0.6981F, 0.0F, 0.0F);
			nose.field_78804_l.add(new ModelBox(nose, 0, 23, -4.0F, -1.234F, -4.3572F, 8, 2, 9, 0.0F, false));

			back_fin = new RendererModel(this);
			back_fin.func_78793_a(0.0F, -7.0F, 5.0F);
			body.func_78792_a(back_fin);
			// 1.0472 radians is 60 degrees, tipping the dorsal fin back.
			setRotationAngle(back_fin, 1.0472F, 0.0F, 0.0F);
			back_fin.field_78804_l.add(new ModelBox(back_fin, 0, 46, -1.5F, -4.2141F, -2.5F, 3, 4, 6, 0.0F, false));

			left_fin = new RendererModel(this);
			left_fin.func_78793_a(3.0F, -2.0F, 5.0F);
			body.func_78792_a(left_fin);
			// The side fins share about 55 degrees of pitch and mirror a roll of about 117
			// degrees; the right fin also has a yaw of about 5 degrees.
			setRotationAngle(left_fin, 0.9599F, 0.0F, 2.042F);
			left_fin.field_78804_l.add(new ModelBox(left_fin, 18, 35, 0.0F, -4.0F, -1.5F, 1, 4, 8, 0.0F, false));

			right_fin = new RendererModel(this);
			right_fin.func_78793_a(-3.0F, -2.0F, 5.0F);
			body.func_78792_a(right_fin);
			setRotationAngle(right_fin, 0.9599F, -0.0873F, -2.042F);
			right_fin.field_78804_l.add(new ModelBox(right_fin, 0, 34, -1.0F, -4.0F, -1.5F, 1, 4, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the body is rendered here, and the attached parts are drawn through it at the
			// same scale f5.
			body.func_78785_a(f5);
		}
		/**
		 * Angles are in radians and overwrite the part's previous x, y and z rotation.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
