/*
 * Defines a hostile mob for the mod. It is a mod element that builds and registers the entity type
 * and its spawn egg, adds the mob to monster spawn lists, and on the client binds a renderer that
 * uses a hand-built box model. The static entity field links these parts: initElements assigns it,
 * and the spawn egg supplier, the spawn setup and the packet constructor of CustomEntity all read
 * it later, so initElements must run first. CustomEntity holds the behaviour: target and movement
 * goals, attribute base values, sounds looked up by key, and a ranged attack handed to
 * MindBlastItem. ModelIllithid lays out four box parts and swings the head and arms each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MindBlastItem;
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
public class IllithidEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every other member reads it.
	 */
	public static EntityType entity = null;
	public IllithidEntity(DndmcModElements instance) {
		super(instance, 117);
		// Registering on the mod event bus is what lets the annotated registerModels method
		// receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and an update interval of 3 control how the entity is synced to
		// clients. The custom client factory makes clients build it through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("illithid")
						.setRegistryName("illithid");
		// Suppliers are stored rather than values, so the element list reads the field when
		// registration happens.
		elements.entities.add(() -> entity);
		// The egg captures the current entity value, so this supplier must not be called before
		// the assignment above or it would receive null.
		elements.items
				.add(() -> new SpawnEggItem(entity, -9961327, -12763843, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("illithid"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Iterates the biomes registered when setup runs and gives each a monster spawn entry of
		// weight 3 with groups of 1 to 5. A biome registered after this loop gets no entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 5));
		// Places spawns on the ground against the heightmap that ignores leaves, checked with the
		// standard MobEntity spawn test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Uses a shadow size of 0.5, and every instance uses the one fixed texture below.
			return new MobRenderer(renderManager, new ModelIllithid(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/illithid.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Ignores the packet contents and uses the static type, which is why the type must be
		 * built before any client spawn.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 16;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the parent's goals, then adds its own.
			super.func_184651_r();
			// Target goals go in their own list, with retaliation at priority 1 ahead of seeking
			// players at 5. Lower numbers win when goals conflict.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Holds priority 1 in the movement list, so the ranged attack outranks wandering,
			// looking and swimming. It moves at speed 1.25, fires every 20 ticks and attacks only
			// within 10 blocks.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Adds no drops of its own beyond the parent's.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by key on every call rather than cached. The hurt and death
			// sounds below work the same way.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:illithidliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:illithidhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:illithiddeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three base values are set only if the attribute already exists. The last
			// one is registered first when it is missing, so its set call never hits null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(71);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Passes the shot to MindBlastItem.shoot, with this mob as the shooter and the chosen
			// target.
			MindBlastItem.shoot(this, target);
		}
	}

	public static class ModelIllithid extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel RightArm;
		private final RendererModel head;
		private final RendererModel LeftArm;

		/**
		 * Each part is created, positioned, and then filled with boxes. A ModelBox takes a texture
		 * offset, a box origin and a box size. For example, the body's first box starts at texture
		 * offset 0,20 and measures 8 by 13 by 5.
		 */
		public ModelIllithid() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 20, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 26, -2.75F, -10.75F, 3.5F, 10, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 21, -2.75F, -11.75F, 2.5F, 10, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.75F, 0.25F, -3.5F, 10, 13, 7, 0.0F, false));

			RightArm = new RendererModel(this);
			RightArm.func_78793_a(-4.0F, -2.0F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 14, 42, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 34, 0, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 43, 13, -4.0F, -7.0F, 3.0F, 8, 8, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 38, -4.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 13, 3.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 0, -4.0F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 46, -4.0F, -5.0F, 1.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 33, 0, 3.0F, -5.0F, 1.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 46, -4.0F, -1.0F, -3.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 13, 3.0F, -1.0F, -3.0F, 1, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 46, 1.0F, 0.0F, -3.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 46, -2.0F, 0.0F, -3.0F, 1, 5, 1, 0.0F, false));

			LeftArm = new RendererModel(this);
			LeftArm.func_78793_a(4.0F, -2.0F, 0.5F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 38, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only these four parts are drawn, each with f5, so any new part also needs its own
			// line here.
			body.func_78785_a(f5);
			RightArm.func_78785_a(f5);
			head.func_78785_a(f5);
			LeftArm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/PI turns degrees into radians; for example, an f3 of 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Adding PI puts the right arm half a cycle away from the left. At f of 0 and f1 of 1,
			// the right arm gets cos(PI) = -1 and the left gets cos(0) = 1. An f1 of 0 stops both
			// arms.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
