/*
 * Defines a hostile water mob for the dndmc mod. initElements builds its EntityType into the
 * static entity field and queues both the type and a spawn egg. init adds the mob to six ocean
 * biomes and sets in-water placement, and registerModels binds a client renderer using
 * ModelMorkoth and one texture. CustomEntity holds the behavior: a custom movement controller, a
 * swimmer navigator, melee and ranged goals whose shots go through AcidAttackItem.shoot, fixed
 * attribute values and a damage filter. All of these read the shared static entity field, so
 * initElements must run before init, the egg supplier or the packet constructor use it.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class MorkothEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The spawn egg supplier, the biome spawn entries,
	 * the placement registration and the packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public MorkothEntity(DndmcModElements instance) {
		super(instance, 279);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses the WATER_CREATURE classification and the same "morkoth" name both for
		// its build call and for its registry name. setCustomClientFactory routes client spawns to
		// the packet constructor of CustomEntity.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 3f).func_206830_a("morkoth").setRegistryName("morkoth");
		// The lambda reads entity only when the supplier is called, so it returns the type
		// assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built around the same entity value and shares the "morkoth" registry name,
		// but it is registered as an item.
		elements.items.add(() -> new SpawnEggItem(entity, -11794866, -6548581, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("morkoth"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked. The six key comparisons only set biomeCriteria, so a
		// biome matching any one of them gets exactly one spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 5 with a group size of 1 to 1, so each spawn places a single
			// mob.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Placement uses IN_WATER on the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f passed here is the shadow size. The anonymous subclass exists only to
			// return one fixed texture for every instance.
			return new MobRenderer(renderManager, new ModelMorkoth(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/morkoth.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Delegates using the static entity field, so client-side creation depends on initElements
		 * having already run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 75;
			func_94061_f(false);
			// Swims toward the move target, with a slight upward drift while in water
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering happens only for a MOVE_TO action while func_75500_f on the
					// navigator is false. Any other case takes the else branch and zeroes the
					// speed, so the mob stops pushing forward.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// dy is divided by func_76133_a of the squared offset length, so the climb
						// factor follows how steep the path to the target is.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The atan2-style angle is turned into degrees by 180/π, then shifted by
						// 90. For example, π/2 radians becomes 90 degrees and then 0. func_75639_a
						// then limits the step from the old value by 90.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90, 90);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The speed moves toward field_75645_e times the attribute that
						// func_110147_ax sets to 0.3, blended by the 0.125 factor. With
						// field_75645_e at 1.2, the target is 0.36.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125f, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// The vertical push is speed × dy × 0.1. For example, a speed of 0.3 and
						// dy of 0.5 add 0.015 upward.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// Replacing the navigator after the controller pairs water path-finding with the
			// swimming movement above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Both MeleeAttackGoal and RangedAttackGoal are registered at priority 1 on the same
			// selector. The two target goals on the other selector sit at priorities 2 and 4.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Uses speed 1.25, an interval of 20 ticks and a maximum range of 10. Its attacks
			// reach func_82196_d, which is the IRangedAttackMob callback below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops are exactly those of the superclass.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient, hurt and death sounds all look up the same "dndmc:darkmantleliving"
			// registry entry.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without calling super when the source's func_76364_f() is an
			// ArrowEntity or a PlayerEntity, or when the source is DamageSource.field_76369_e. All
			// other sources go to the normal handling.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These first three attributes are set only when they already exist. field_111264_e is
			// added to the attribute map when it is missing, so the unconditional set to 3 below
			// always has a target.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(130);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each ranged attack is handed entirely to AcidAttackItem.shoot with this mob as
			// shooter. The float argument is ignored.
			AcidAttackItem.shoot(this, target);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_217346_i(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelMorkoth extends EntityModel<Entity> {
		private final RendererModel bone;

		public ModelMorkoth() {
			// Both texture dimensions are 256, which covers the largest box offsets used below,
			// such as 160,160.
			this.field_78090_t = 256;
			this.field_78089_u = 256;

			// Every box hangs from this single part. There is a 32×40×32 body, nine 8×40×8
			// columns, three stacked plates of 20, 28 and 24 square, and a few small rods and
			// panels.
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, -7.0F, -1.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, -29.0F, -17.0F, 8, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -16.0F, -50.0F, -15.0F, 32, 40, 32, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 76, -3.0F, -21.0F, -17.0F, 6, 5, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 96, 0, -10.0F, -62.0F, -9.0F, 20, 4, 20, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 85, 100, -1.0F, -12.0F, -23.0F, 2, 2, 27, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 72, -14.0F, -54.0F, -13.0F, 28, 4, 28, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 72, -24.0F, -12.0F, -4.0F, 8, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 9, 23.0F, -10.0F, -4.0F, 2, 15, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 9, -25.0F, -10.0F, -4.0F, 2, 15, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 160, 160, -3.0F, -10.0F, -13.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 26, 16.0F, -12.0F, -4.0F, 8, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 152, 7.0F, -10.0F, -3.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 128, 24, -3.0F, -10.0F, 7.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 9, -1.0F, -10.0F, -24.0F, 2, 16, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 104, 7.0F, -10.0F, 8.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 104, 7.0F, -10.0F, -14.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 128, 129, -4.0F, -10.0F, -2.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 129, -14.0F, -10.0F, 8.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 152, -13.0F, -10.0F, -14.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 96, 129, -15.0F, -10.0F, -3.0F, 8, 40, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 84, 72, -12.0F, -58.0F, -11.0F, 24, 4, 24, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the single part at scale f5. The entity and motion arguments are not used.
			bone.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields of the given part directly, in x, y, z order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only calls super, so this class adds no pose changes of its own to the part.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
