/*
 * Defines a hostile mob and wires it into the game. initElements builds the EntityType and a spawn
 * egg and queues both on the shared elements lists. init adds the mob to the MONSTER spawn list of
 * every registered biome and sets its ground placement rule. On the client only, registerModels
 * binds the nested model and a fixed texture to the entity class. The static entity field stays
 * null until initElements runs, so the biome entries, the placement rule, the spawn egg and the
 * packet constructor all rely on that call coming first.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SorrowswordCollideProcedure;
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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class SorrowswornEntity extends DndmcModElements.ModElement {
	/**
	 * Shared handle read by the egg supplier, the biome spawn entries, the placement rule and the
	 * packet constructor; it is null until initElements assigns it.
	 */
	public static EntityType entity = null;

	public SorrowswornEntity(DndmcModElements instance) {
		super(instance, 464);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory resolves to the packet constructor, which reads the static entity
		// field, so any client-side spawn depends on this assignment having happened.
		entity = (EntityType.Builder.<SorrowswornEntity.CustomEntity>func_220322_a(SorrowswornEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(SorrowswornEntity.CustomEntity::new).func_220321_a(0.7f, 1.9f))
						.func_206830_a("sorrowsworn").setRegistryName("sorrowsworn");
		// The supplier reads the field when it is called rather than now, so it yields the value
		// assigned just above.
		elements.entities.add(() -> entity);
		// The egg reuses the registry name "sorrowsworn"; that is allowed because items and entity
		// types sit in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -13224407, -13487566, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("sorrowsworn"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Loops over every registered biome, not a chosen set; each entry has weight 3 and a group
		// size of exactly one (min 1, max 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		// Ground placement is checked against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity's static method as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each render manager gets its own anonymous MobRenderer with a fresh model and a shadow
		// size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSorrowsworn(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this same texture path; the entity argument is ignored.
					return new ResourceLocation("dndmc:textures/sorrowsworn.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the main constructor using the static type, which must already be set
			// by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence within a goal selector. The two targeting goals (3 and
			// 6) go to field_70715_bh, and the other five go to field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			// Moves at speed 0.5 toward its target, and the false flag stops it from chasing a
			// target it can no longer see.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.5, false));
			// An empty exclusion array means no attacker types are skipped when retaliating.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Both flags are false, so targeting players requires neither line of sight nor close
			// range.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only defers to the parent, so the mob adds no drops of its own.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by id on every call instead of being cached; the hurt and
			// death sounds below follow the same pattern.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombieliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombiehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombiedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		// Immune to arrows and to direct hits from players
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The source's func_76364_f entity is checked twice, for ArrowEntity first and then
			// PlayerEntity. Either match returns false before the parent is asked, and any other
			// source goes to the parent with the amount unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		// Runs the collide procedure when a player touches this entity
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The parent's handling runs before the procedure, so default touch behaviour is kept.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			// The procedure takes its inputs from this string-keyed map, and only the "entity" key
			// is supplied.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			SorrowswordCollideProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// The parent call comes first so the base attributes exist. The first three values
			// (0.5, 78, 15) are applied only if their attribute is present. field_111264_e is
			// registered when missing, so the line that sets it to 7 never finds it absent.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(78);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Draws the mob from four separate parts. None is attached to another, so each one is posed
	 * and rendered on its own.
	 */
	public static class ModelSorrowsworn extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;

		public ModelSorrowsworn() {
			field_78090_t = 128;
			field_78089_u = 128;
			  right_leg = new RendererModel(this);
			  right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			  // ModelBox arguments are texture u, v, then the x, y, z corner, then the sizes. The
			  // 11-tall box spans y 0 to 11, and this 2-tall box spans 11 to 13, directly below
			  // it.
			  right_leg.field_78804_l.add(new ModelBox(right_leg, 42, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			  right_leg.field_78804_l.add(new ModelBox(right_leg, 22, 42, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			  left_leg = new RendererModel(this);
			  left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			  // Same shapes as the right leg, with the pivot at x +2 instead of -2 and different
			  // texture offsets.
			  left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 29, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			  left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 38, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			  body = new RendererModel(this);
			  body.func_78793_a(-2.25F, 10.75F, 0.5F);
			  // All body boxes share one pivot. The 3x3x10 boxes span z -8.5 to 1.5, the 2x2x4
			  // boxes -12.5 to -8.5 and the 1x1x6 boxes -18.5 to -12.5, so each chain of segments
			  // steps forward without gaps.
			  body.field_78804_l.add(new ModelBox(body, 0, 32, 8.25F, -3.75F, -8.5F, 3, 3, 10, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 26, 0, 8.25F, -7.75F, -8.5F, 3, 3, 10, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 16, 16, 8.25F, -12.75F, -8.5F, 3, 3, 10, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 54, 40, 6.25F, -12.75F, -1.5F, 3, 3, 3, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 38, 53, 6.25F, -7.75F, -1.5F, 3, 3, 3, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 0, 53, -4.75F, -9.75F, -1.5F, 3, 3, 3, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 50, 34, -4.75F, -4.75F, -1.5F, 3, 3, 3, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 54, 22, 6.25F, -3.75F, -1.5F, 3, 3, 3, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 56, 28, 8.25F, -2.75F, -12.5F, 2, 2, 4, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 56, 0, 8.25F, -7.75F, -12.5F, 2, 2, 4, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 12, 53, 8.25F, -11.75F, -12.5F, 2, 2, 4, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 56, 15, -5.75F, -3.75F, -12.5F, 2, 2, 4, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 46, 55, -5.75F, -8.75F, -12.5F, 2, 2, 4, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 50, 8, 8.25F, -2.75F, -18.5F, 1, 1, 6, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 46, 25, 8.25F, -7.75F, -18.5F, 1, 1, 6, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 0, 45, 8.25F, -10.75F, -18.5F, 1, 1, 6, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 48, 48, -5.75F, -3.75F, -18.5F, 1, 1, 6, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 8, 46, -4.75F, -8.75F, -18.5F, 1, 1, 6, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 16, 29, -6.75F, -4.75F, -8.5F, 3, 3, 10, 0.0F, false));
			  body.field_78804_l.add(new ModelBox(body, 0, 19, -6.75F, -9.75F, -8.5F, 3, 3, 10, 0.0F, false));
			  // The largest box, 8 by 13 by 5, is the torso that the side boxes surround.
			  body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));

			  head = new RendererModel(this);
			  // The head has its own pivot and is not a child of body, so turning it moves nothing
			  // else.
			  head.func_78793_a(0.0F, -2.0F, 0.0F);
			  head.field_78804_l.add(new ModelBox(head, 32, 13, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part uses the same scale f5, and each has to be rendered explicitly because
			// none are linked.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly in x, y, z order, replacing any earlier
			// pose.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians; for example, f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite directions. With f = 0 and f1 = 1, the left leg gets -1
			// and the right +1; with f1 = 0, both stay at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}
}
