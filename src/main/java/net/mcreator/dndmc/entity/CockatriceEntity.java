/*
 * Defines a hostile creature as a mod element that is wired into the game in three stages.
 * initElements builds the entity type and a spawn egg and hands both to the shared element lists
 * as suppliers; init adds the type to every registered biome's monster spawn list and sets its
 * ground placement rule; registerModels binds a client-side renderer that uses the nested model.
 * The static entity field is the state all stages share, so initElements must run before init,
 * before the egg supplier is invoked, and before any client spawn packet is turned into an entity.
 * CustomEntity supplies the creature's goals, sounds and attributes, and routes every ranged
 * attack to CockatriceVisionItem.shoot. ModelCockatrice draws six independent box groups and
 * swings the legs, wings and head on each call to its animation method.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CockatriceVisionItem;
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
public class CockatriceEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and every reader in this file (the spawn egg, the
	 * packet constructor, spawn registration and placement) uses it after that point.
	 */
	public static EntityType entity = null;
	public CockatriceEntity(DndmcModElements instance) {
		// 178 is passed unchanged to the element base class.
		super(instance, 178);
		// Registering on the mod event bus lets the @SubscribeEvent method below receive
		// ModelRegistryEvent; without it the renderer would never be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The one CustomEntity::new reference resolves to two constructors: the type-and-world one
		// for the normal factory and the packet-and-world one for the client factory. Tracking
		// range 64, a 3-tick update interval and velocity updates are set on the builder before
		// the registry name is applied.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f).func_206830_a("cockatrice")
				.setRegistryName("cockatrice");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it yields the type built just above.
		elements.entities.add(() -> entity);
		// The egg is constructed only when the supplier runs and captures the entity value at that
		// moment. The two integers are the egg's packed colours, and the name "cockatrice" is
		// reused in the separate item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -13421824, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("cockatrice"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks the biome registry once at setup, so only biomes present then get the entry. Each
		// gets weight 8 and a group size of exactly 1, with minimum and maximum both 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		// Restricts natural spawns to ground placement checked against the
		// MOTION_BLOCKING_NO_LEAVES heightmap, with MobEntity::func_223315_a as the extra
		// predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Client-only, so a dedicated server never loads the renderer or model classes through this
	 * method.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Each time the factory is invoked it makes a new renderer and a new model instance; 0.5f
		// is the renderer's shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelCockatrice(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/cockatrice.png");
				}
			};
		});
	}

	/**
	 * Hostile mob that fights both in melee and at range, with the ranged path going through the
	 * IRangedAttackMob callback at the end.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used by the client factory. The packet is ignored and the type comes from the static
		 * field, so this only works after initElements has run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets two inherited values after the superclass constructor: field_70728_aV to 8 and
			// func_94061_f to false.
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass's own. Melee, random walking, looking around,
			// swimming and the ranged attack go to field_70714_bg. The two targeting goals go to
			// field_70715_bh: first retaliating against whoever hurt it, then seeking the nearest
			// player.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Registered with the same integer 1 as the melee goal. The arguments give a move
			// speed of 1.25, an attack interval of 20 ticks and a maximum range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Adds nothing beyond the superclass behaviour.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge sound registry by name on every call rather
			// than cached, so the dndmc sound events must be registered under exactly these names.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cockatriceliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cockatricehurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cockatricedeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A constant 1f, independent of entity state.
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers the base attributes first. The next three values (0.3, 27
			// and 6) are applied only if their attribute already exists, so a missing one is
			// silently skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(27);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			// The fourth attribute is registered here when absent, which is why the following call
			// can dereference it without a null check and set it to 5.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The float argument is ignored, and every ranged attack is handed to
			// CockatriceVisionItem.shoot with this mob as the shooter.
			CockatriceVisionItem.shoot(this, target);
		}
	}

	/**
	 * Six RendererModel parts built from ModelBox cuboids. None is attached as a child of another,
	 * so each pivot is in model space and each part renders on its own.
	 */
	public static class ModelCockatrice extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel left_wing;
		private final RendererModel rightleg;
		private final RendererModel leftleg;
		private final RendererModel right_wing;

		public ModelCockatrice() {
			// Texture sheet width and height of 128. The UV offsets used by the boxes below, up to
			// 88, lie within that square.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			// Each part first gets its pivot point, then boxes positioned relative to it. Each
			// ModelBox takes its owning part, texture U and V, the corner x, y and z, the size
			// along each axis, an inflate of 0 and an unmirrored flag; for example, the last head
			// box starts at (-3, -6, -8) and spans 6 by 6 by 10.
			head.func_78793_a(0.0F, 0.0F, -8.0F);
			head.field_78804_l.add(new ModelBox(head, 46, 40, -3.0F, -5.0F, -14.0F, 6, 3, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 65, 18, -1.0F, 0.0F, -7.0F, 2, 2, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 79, 87, -1.0F, -10.0F, -6.0F, 2, 2, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 66, 87, -1.0F, -8.0F, -8.0F, 2, 2, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 32, -2.0F, -2.0F, -14.0F, 4, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 0, -1.0F, 2.0F, -3.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 0, -1.0F, 2.0F, -7.0F, 2, 8, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 38, -1.0F, -4.0F, -20.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 9, -3.0F, -2.0F, -12.0F, 6, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 15, -2.0F, -4.0F, -17.0F, 4, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 69, 41, -3.0F, -6.0F, -8.0F, 6, 6, 10, 0.0F, false));

			body = new RendererModel(this);
			// The body pivot sits at (5, 18, 29), so its boxes use large negative offsets. For
			// example, the big box at (-10, -12, -35) of size 10 by 9 by 21 covers x from -5 to 5
			// and z from -6 to 15 in model space.
			body.func_78793_a(5.0F, 18.0F, 29.0F);
			body.field_78804_l.add(new ModelBox(body, 84, 18, -8.0F, -18.0F, -38.0F, 6, 9, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 53, -8.0F, -10.0F, -14.0F, 6, 4, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -8.0F, 7.0F, 2, 2, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 88, 88, -7.0F, -9.0F, 0.0F, 4, 3, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -12.0F, -35.0F, 10, 9, 21, 0.0F, false));

			left_wing = new RendererModel(this);
			// The wings mirror each other. Their pivots are at x = 5 and x = -5, and the boxes
			// start at x = 0 here and at x = -1 on the right, so each one-unit-thick layer extends
			// outward from its pivot.
			left_wing.func_78793_a(5.0F, 7.0F, 5.0F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 50, 50, 0.0F, -1.0F, -11.0F, 1, 10, 17, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 69, 69, 0.0F, 10.0F, -5.0F, 1, 1, 17, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 41, 13, 0.0F, 4.0F, 6.0F, 1, 1, 7, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 46, 0.0F, 6.0F, -16.0F, 1, 1, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 30, 0.0F, 1.0F, -13.0F, 1, 6, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 23, 33, 0.0F, 7.0F, -17.0F, 1, 1, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 49, 0, 0.0F, 0.0F, -12.0F, 1, 8, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 23, 31, 0.0F, 9.0F, -10.0F, 1, 1, 21, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 26, 53, 0.0F, -1.0F, 6.0F, 1, 1, 6, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 86, 57, 0.0F, 1.0F, 6.0F, 1, 1, 10, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 9, 30, 0.0F, 0.0F, 6.0F, 1, 1, 5, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 65, 23, 0.0F, -2.0F, -7.0F, 1, 1, 17, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 32, 78, 0.0F, 3.0F, 6.0F, 1, 1, 12, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 63, 42, 0.0F, 2.0F, 6.0F, 1, 1, 7, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 23, 38, 0.0F, 6.0F, 6.0F, 1, 1, 7, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 45, 77, 0.0F, 8.0F, 6.0F, 1, 1, 14, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 86, 0.0F, 7.0F, 6.0F, 1, 1, 10, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 84, 0, 0.0F, 5.0F, 6.0F, 1, 1, 13, 0.0F, false));

			rightleg = new RendererModel(this);
			// Both legs pivot at y = 15 (x = -3 and 3), so the animation rotates each from its
			// top. Each leg has an 8-tall shank and a 4 by 1 by 8 foot below it.
			rightleg.func_78793_a(-3.0F, 15.0F, 5.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 69, 57, -2.0F, 8.0F, -7.0F, 4, 1, 8, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 42, 53, -1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leftleg = new RendererModel(this);
			leftleg.func_78793_a(3.0F, 15.0F, 5.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 61, 77, -2.0F, 8.0F, -7.0F, 4, 1, 8, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 54, 53, -1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(-5.0F, 7.0F, 5.0F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 46, 13, -1.0F, -1.0F, -11.0F, 1, 10, 17, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 65, 0, -1.0F, 10.0F, -5.0F, 1, 1, 17, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 38, -1.0F, 4.0F, 6.0F, 1, 1, 7, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 13, 43, -1.0F, 6.0F, -16.0F, 1, 1, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 0, -1.0F, 1.0F, -13.0F, 1, 6, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 23, 30, -1.0F, 7.0F, -17.0F, 1, 1, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 39, 39, -1.0F, 0.0F, -12.0F, 1, 8, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 30, -1.0F, 9.0F, -10.0F, 1, 1, 21, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 52, -1.0F, -1.0F, 6.0F, 1, 1, 6, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 55, 0, -1.0F, 1.0F, 6.0F, 1, 1, 10, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 9, 15, -1.0F, 0.0F, 6.0F, 1, 1, 5, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 23, 60, -1.0F, -2.0F, -7.0F, 1, 1, 17, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 41, 0, -1.0F, 3.0F, 6.0F, 1, 1, 12, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 23, 30, -1.0F, 2.0F, 6.0F, 1, 1, 7, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 30, -1.0F, 6.0F, 6.0F, 1, 1, 7, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 71, -1.0F, 8.0F, 6.0F, 1, 1, 14, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 42, 53, -1.0F, 7.0F, 6.0F, 1, 1, 10, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 17, 78, -1.0F, 5.0F, 6.0F, 1, 1, 13, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Draws the six parts in a fixed order at the given scale. The animation arguments are
			// unused here because rotations are already stored on the parts.
			head.func_78785_a(scale);
			body.func_78785_a(scale);
			left_wing.func_78785_a(scale);
			rightleg.func_78785_a(scale);
			leftleg.func_78785_a(scale);
			right_wing.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly in radians, overwriting whatever the part
			// held.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides the degree value by 180/π to get radians; a yaw in f3 of 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use cos(f) times f1 with opposite signs, so they swing against each other.
			// With f = 0 and f1 = 0.5 the right leg gets 0.5 and the left gets -0.5, and both are
			// 0 whenever f1 is 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Both wings receive the same value, cos(0.6662·f + π) times f1. At f = 0 and f1 = 1
			// that is cos(π) = -1, so each wing's z rotation becomes -1 radian.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}

	}
}
