/*
 * Defines a hostile mob type with a spawn egg, adds it to the monster spawn list of every
 * registered biome, and gives clients a renderer built from a two-part box model and a single
 * texture. The order of calls matters: initElements fills the static entity field, and the item
 * supplier, the spawn setup in init and the packet-based constructor all read that field
 * afterwards. Each mob melee-attacks and targets players, plays named sounds, and passes itself to
 * a procedure whenever a player collides with it.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DeathKissPlayerCollidesWithThisEntityProcedure;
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
public class SlitheringTrackerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and each later reader gets whatever value it holds at
	 * that moment.
	 */
	public static EntityType entity = null;
	public SlitheringTrackerEntity(DndmcModElements instance) {
		super(instance, 73);
		// Registering this instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the client factory, so each side
		// builds the same class, with tracking range 64 and update interval 3.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 1.9f).func_206830_a("slithering_tracker").setRegistryName("slithering_tracker");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns the built type only if it runs after this method.
		elements.entities.add(() -> entity);
		// The egg reuses the entity's registry name, which does not clash because items and entity
		// types sit in separate Forge registries.
		elements.items.add(() -> new SpawnEggItem(entity, -11168350, -10480363, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("slithering_tracker"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome present in the registry at common setup gets an entry with weight 4 and a
		// group size of 4 to 4.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 4, 4));
		// Ground placement is checked against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the extra predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Shadow size is 0.5, and the anonymous subclass returns one fixed texture for every
			// instance.
			return new MobRenderer(renderManager, new ModelSlitheringTracker(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/slitheringtracker.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and takes the type from the static field, so client spawns depend
			// on initElements having already run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities 1, 3, 4 and 5 go to field_70714_bg and 2 and 6 go to field_70715_bh;
			// within one selector, a lower number wins when running goals conflict.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops come from the superclass alone.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name on every call rather than being cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Collision handling in the superclass runs first; then the procedure gets a map whose
			// only key is "entity", holding this mob.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(entity.field_70165_t);
			int y = (int) Math.floor(entity.field_70163_u);
			int z = (int) Math.floor(entity.field_70161_v);
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			DeathKissPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three values are set only when the attribute already exists.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(32);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// The fourth attribute is registered when it is missing, so the set call below never
			// works on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelSlitheringTracker extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel head;
		public ModelSlitheringTracker() {
			// Both fields are set to 64, and the texture offsets in the boxes below are read
			// against that size.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			// Body pivot sits at y 24, and the boxes use negative y so they rise from it. Each
			// ModelBox takes texture u and v, an origin x, y, z, a size, zero inflation and no
			// mirroring.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 14, 10, -2.0F, -1.0F, -8.0F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 24, -2.0F, -16.0F, -11.0F, 4, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 25, 21, -2.0F, -2.0F, -9.0F, 4, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 0, -1.0F, -20.0F, -13.0F, 4, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 6, -2.0F, -17.0F, -12.0F, 4, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -15.0F, -10.0F, 4, 13, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 22, -3.0F, -7.0F, -7.0F, 5, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 23, -4.0F, -7.0F, -6.0F, 5, 7, 1, 0.0F, false));
			// These 5-wide slabs step one unit in x and z as their height drops. For example, the
			// box at z -5 is 5 tall, and the one at z -1 is 1 tall.
			body.field_78804_l.add(new ModelBox(body, 24, 10, -5.0F, -5.0F, -5.0F, 5, 5, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 27, 16, -6.0F, -4.0F, -4.0F, 5, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 28, -7.0F, -3.0F, -3.0F, 5, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 30, -7.0F, -2.0F, -2.0F, 5, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 31, -6.0F, -1.0F, -1.0F, 5, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 25, 7, -3.0F, -1.0F, 2.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 25, 0, -4.0F, -1.0F, 1.0F, 7, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 32, -5.0F, -1.0F, 0.0F, 5, 1, 1, 0.0F, false));
			head = new RendererModel(this);
			// The head has its own pivot, so angles set on it turn only its two boxes.
			head.func_78793_a(2.0F, 6.75F, -13.0F);
			head.field_78804_l.add(new ModelBox(head, 11, 13, -2.0F, -5.75F, -3.0F, 5, 7, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 3, -1.0F, 1.25F, -3.0F, 3, 1, 3, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Both parts draw at the same scale f5, and the head keeps the angles set in
			// func_212844_a_.
			body.func_78785_a(f5);
			head.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Overwrites all three angles, discarding any earlier value.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180 / PI (about 57.2958) turns degrees into radians, so f3 = 90 gives
			// about 1.571.
			this.head.field_78796_g = f3 / (float) (180 / Math.PI);
			this.head.field_78795_f = f4 / (float) (180 / Math.PI);
		}
	}
}
