/*
 * Defines a hostile mob element: it builds and registers an entity type and a matching spawn egg,
 * adds the mob to the monster spawn list of every registered biome, and on the client binds a
 * renderer that draws a box model with a head and fourteen legs. initElements has to run before
 * init and before any CustomEntity is made from a spawn packet, because both read the static
 * entity field that initElements assigns. The entity class sets up AI goals, sounds and attribute
 * values. The model class builds its boxes once, then each frame sets leg and head angles before
 * rendering every part.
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class CarrionCrawlerEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, the spawn-list entry, placement registration and the packet
	 * constructor; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public CarrionCrawlerEntity(DndmcModElements instance) {
		super(instance, 264);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the client factory, so client
		// copies are built through the packet constructor. The type is tracked within 64 with an
		// update interval of 3, and the same string serves as builder id and registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("carrion_crawler").setRegistryName("carrion_crawler");
		// The supplier reads entity only when it is invoked, so it returns the assigned type
		// rather than the null held at class load.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, after entity has been assigned above, so it is
		// bound to the built type; the two ints are its colours.
		elements.items.add(() -> new SpawnEggItem(entity, -10266079, -11187934, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("carrion_crawler"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome gets a spawn entry with weight 10 and groups of 1 to 3. A second call to init
		// would append a second entry to each list.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 3));
		// Spawns are limited to ground placement, using the heightmap that ignores leaves and
		// MobEntity's static check as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// A fresh MobRenderer with its own model instance is made for each render manager; 0.5f is
		// the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelCarrionCrawler(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is built on every call, pointing at the texture under
					// the dndmc namespace.
					return new ResourceLocation("dndmc:textures/carrioncrawler.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when a spawn packet reaches the client; it delegates to the type constructor using
		 * the static entity, so it requires initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added at priorities 1 to 6 across two inherited selectors. The
			// hurt-by-target and nearest-player goals go into the second selector; the melee goal
			// moves at a 1.4 speed multiplier and does not keep chasing a target it has lost sight
			// of.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets players; both false flags turn off the sight check and the nearby-only
			// restriction of this goal.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the registry on every call, and whatever the registry
			// returns is passed back as is; hurt and death sounds follow the same pattern below.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:carrioncrawlerliving"));
		}


		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:carrioncrawlerhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:carrioncrawlerdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three base values are set only when the attribute instance already exists.
			// The fourth is registered first if it is absent, so the unconditional set on it
			// cannot hit a null instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}
	public static class ModelCarrionCrawler extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel leftleg1;
		private final RendererModel leftleg2;
		private final RendererModel leftleg3;
		private final RendererModel leftleg4;
		private final RendererModel leftleg5;
		private final RendererModel leftleg6;
		private final RendererModel leftleg7;
		private final RendererModel rightleg1;
		private final RendererModel right2;
		private final RendererModel right3;
		private final RendererModel right4;
		private final RendererModel right5;
		private final RendererModel right6;
		private final RendererModel right7;

		public ModelCarrionCrawler() {
			field_78090_t = 256;
			field_78089_u = 256;

			// Body boxes share one pivot at y 16 and stack along z: the large box covers z 0 to
			// 75, then 75 to 78, 78 to 82 and 82 to 86, shrinking toward the back.
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 16.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 50, -9.0F, -20.0F, 78.0F, 18, 17, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 69, 100, -7.0F, -18.0F, 82.0F, 14, 13, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -11.0F, -22.0F, 75.0F, 22, 21, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -13.0F, -24.0F, 0.0F, 26, 25, 75, 0.0F, false));

			// The head pivot sits at y 7. Its main box spans z -25 to 0, ahead of the body. Seven
			// 2x8x2 boxes hang from y 8 to 16 beneath it, two 2x5x2 boxes rise above it, and two
			// 2x2x22 rods run along its top from z -19 to 3.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 7.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 100, -11.0F, -13.0F, -25.0F, 22, 21, 25, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 40, -7.0F, -18.0F, -20.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 64, 24, 0.0F, 8.0F, -18.0F, 2, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 34, 3.0F, 8.0F, -22.0F, 2, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 64, -2.0F, 8.0F, -23.0F, 2, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 34, 7.0F, 8.0F, -23.0F, 2, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 24, 6.0F, 8.0F, -19.0F, 2, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 24, -10.0F, 8.0F, -23.0F, 2, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 64, 14, -7.0F, 8.0F, -20.0F, 2, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 38, 5.0F, -18.0F, -20.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 26, -7.0F, -20.0F, -19.0F, 2, 2, 22, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 24, 5.0F, -20.0F, -19.0F, 2, 2, 22, 0.0F, false));

			// Left legs pivot at x -14.5 and y 13, spaced along z at 5.5, 13.5, 22.5, 31.5, 41.5,
			// 51.5 and 61.5. Each 3x11x3 box hangs from y 0 to 11 below its pivot and is centred
			// on it in x, so it swings about its top.
			leftleg1 = new RendererModel(this);
			leftleg1.func_78793_a(-14.5F, 13.0F, 5.5F);
			leftleg1.field_78804_l.add(new ModelBox(leftleg1, 117, 100, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			leftleg2 = new RendererModel(this);
			leftleg2.func_78793_a(-14.5F, 13.0F, 13.5F);
			leftleg2.field_78804_l.add(new ModelBox(leftleg2, 94, 117, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			leftleg3 = new RendererModel(this);
			leftleg3.func_78793_a(-14.5F, 13.0F, 22.5F);
			leftleg3.field_78804_l.add(new ModelBox(leftleg3, 114, 116, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			leftleg4 = new RendererModel(this);
			leftleg4.func_78793_a(-14.5F, 13.0F, 31.5F);
			leftleg4.field_78804_l.add(new ModelBox(leftleg4, 105, 105, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			leftleg5 = new RendererModel(this);
			leftleg5.func_78793_a(-14.5F, 13.0F, 41.5F);
			leftleg5.field_78804_l.add(new ModelBox(leftleg5, 12, 100, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			leftleg6 = new RendererModel(this);
			leftleg6.func_78793_a(-14.5F, 13.0F, 51.5F);
			leftleg6.field_78804_l.add(new ModelBox(leftleg6, 0, 100, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			leftleg7 = new RendererModel(this);
			leftleg7.func_78793_a(-14.5F, 13.0F, 61.5F);
			leftleg7.field_78804_l.add(new ModelBox(leftleg7, 62, 0, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			// Right boxes start at -0.5 from a pivot at x 13.5, so they span x 13 to 16 and are
			// centred at 14.5, which mirrors the left side's -14.5.
			rightleg1 = new RendererModel(this);
			rightleg1.func_78793_a(13.5F, 13.0F, 5.5F);
			rightleg1.field_78804_l.add(new ModelBox(rightleg1, 56, 56, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			// right2 reuses rightleg1's pivot at z 5.5 with a box offset of 6.5, so its box spans
			// z 12 to 15, the same span as leftleg2. It swings about a point 6.5 in front of the
			// box instead of about its top centre.
			right2 = new RendererModel(this);
			right2.func_78793_a(13.5F, 13.0F, 5.5F);
			right2.field_78804_l.add(new ModelBox(right2, 52, 28, -0.5F, 0.0F, 6.5F, 3, 11, 3, 0.0F, false));

			right3 = new RendererModel(this);
			right3.func_78793_a(13.5F, 13.0F, 22.5F);
			right3.field_78804_l.add(new ModelBox(right3, 52, 14, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			right4 = new RendererModel(this);
			right4.func_78793_a(13.5F, 13.0F, 31.5F);
			right4.field_78804_l.add(new ModelBox(right4, 50, 0, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			right5 = new RendererModel(this);
			right5.func_78793_a(13.5F, 13.0F, 41.5F);
			right5.field_78804_l.add(new ModelBox(right5, 44, 50, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			right6 = new RendererModel(this);
			right6.func_78793_a(13.5F, 13.0F, 51.5F);
			right6.field_78804_l.add(new ModelBox(right6, 26, 26, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));

			right7 = new RendererModel(this);
			right7.func_78793_a(13.5F, 13.0F, 61.5F);
			right7.field_78804_l.add(new ModelBox(right7, 0, 24, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// No part is parented to another, so each of the sixteen parts must be rendered on its
			// own at the same scale f5.
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			leftleg1.func_78785_a(f5);
			leftleg2.func_78785_a(f5);
			leftleg3.func_78785_a(f5);
			leftleg4.func_78785_a(f5);
			leftleg5.func_78785_a(f5);
			leftleg6.func_78785_a(f5);
			leftleg7.func_78785_a(f5);
			rightleg1.func_78785_a(f5);
			right2.func_78785_a(f5);
			right3.func_78785_a(f5);
			right4.func_78785_a(f5);
			right5.func_78785_a(f5);
			right6.func_78785_a(f5);
			right7.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The super call comes first; every angle set below then replaces any value it left.
			// Each leg angle is the trig value of f scaled by f1 with a side sign. When f1 is 0
			// every leg rests at 0, and all seven legs on one side always share one angle. For the
			// head, f3 of 90 gives about 1.571.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Legs swing in opposite phase per side; head angles are converted from degrees to radians
			this.leftleg7.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.head.field_78796_g = f3 / 57.295776f;
			this.head.field_78795_f = f4 / 57.295776f;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.right3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg6.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg5.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right5.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right6.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right7.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.rightleg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}
}
