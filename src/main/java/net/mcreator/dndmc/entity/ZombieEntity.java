/*
 * Defines a hostile mob registered as "zombie", with its spawn egg, natural spawning, renderer,
 * AI, attributes, drop, sounds and block model. The mod framework first calls initElements to
 * build the entity type and egg, then init at common setup to add spawning. On the client,
 * registerModels receives ModelRegistryEvent and binds CustomEntity to a renderer built on
 * ModelZombie. The static entity field links these stages: the spawn egg, the spawn rules and the
 * packet constructor all read it, so it must be set before any of them runs.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class ZombieEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other stage reads it from here.
	 */
	public static EntityType entity = null;

	public ZombieEntity(DndmcModElements instance) {
		super(instance, 128);
		// Registers this instance on the mod event bus so the @SubscribeEvent method
		// registerModels gets ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories point at CustomEntity constructors: the plain one for server-side
		// creation and the packet one, via setCustomClientFactory, for client spawns; the same id
		// "zombie" is set on the builder and as the registry name.
		entity = (EntityType) EntityType.Builder.<ZombieEntity.CustomEntity>func_220322_a(ZombieEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ZombieEntity.CustomEntity::new)
				.func_220321_a(0.7f, 1.9f).func_206830_a("zombie").setRegistryName("zombie");
		// Added as a supplier, so the framework reads the entity field when it registers, after
		// this assignment.
		elements.entities.add(() -> entity);
		// The egg shares the registry name "zombie" with the entity; the two ints are its two egg
		// colours.
		elements.items.add(() -> new SpawnEggItem(entity, -13421824, -10079488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("zombie"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds one MONSTER spawn entry to each biome in the Forge biome registry, with weight 20
		// and group size 5 to 25.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 5, 25));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The texture path is fixed, so every instance renders with the same skin at a shadow size
		// of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelZombie(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/zombie.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn packets are turned into instances through the static entity type, so
			// this fails if initElements has not yet run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field and flag at creation, before any AI or tick code runs.
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence within each of the two goal selectors; melee and swim
			// go into one, while the retaliation and player-targeting goals go into the other.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the inherited drops, so this single item of count 1 is added on top of
			// them.
			func_199701_a_(new ItemStack(Items.field_151078_bh, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge sound registry on every call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombieliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombiehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombiedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// x, y and z are floored copies of the position; only the entity itself goes into the
			// dependency map.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			// Called every tick after the inherited update, with one dependency under the key
			// "entity".
			DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each setter is guarded by a null check, so an attribute missing from the base map is
			// skipped rather than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			// This attribute is registered first when absent, which makes the unguarded set on the
			// next line safe from null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	public static class ModelZombie extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;

		public ModelZombie() {
			// Both fields are set to 64; the texture offsets passed to the ModelBox constructors
			// below fall inside this range.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			// Each part gets a pivot point, and its boxes are placed relative to that pivot:
			// texture offset, then origin, then size in whole units.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);

			right_leg.field_78804_l.add(new ModelBox(right_leg, 32, 14, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));

			right_leg.field_78804_l.add(new ModelBox(right_leg, 36, 40, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);

			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 18, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));

			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 29, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);

			body.field_78804_l.add(new ModelBox(body, 26, 0, 6.25F, -12.75F, -9.5F, 3, 3, 11, 0.0F, false));

			body.field_78804_l.add(new ModelBox(body, 15, 15, -4.75F, -12.75F, -9.5F, 3, 3, 11, 0.0F, false));

			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);

			head.field_78804_l.add(new ModelBox(head, 0, 29, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 40, 33, -3.0F, -4.0F, 3.0F, 6, 6, 1, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 40, 33, -2.0F, -5.0F, 3.0F, 4, 1, 1, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 14, 18, -2.0F, 2.0F, 3.0F, 4, 1, 1, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 0, 18, -1.0F, 3.0F, 3.0F, 2, 1, 1, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 0, 41, -4.0F, -4.0F, -3.0F, 1, 4, 6, 0.0F, false));

			head.field_78804_l.add(new ModelBox(head, 37, 23, 3.0F, -4.0F, -3.0F, 1, 4, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the four parts in order with the same scale argument f5 and no extra
			// transforms.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; for example, 90 becomes about 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs use the same wave value times f1, negated for the left leg, so they always
			// swing equal and opposite; a wave of 0.5 with f1 of 0.8 gives left −0.4 and right
			// 0.4.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
