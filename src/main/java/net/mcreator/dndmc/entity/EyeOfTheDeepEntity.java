/*
 * Defines an ocean monster: registers its entity type and spawn egg, adds it to six ocean biomes'
 * spawn lists, and on the client ties it to a box model and texture. The static entity field is
 * filled in initElements and then read by the spawn-egg supplier, the biome spawn entries, the
 * placement rule and the packet constructor, so initElements must run before any of them.
 * CustomEntity swaps in its own movement controller and a SwimmerPathNavigator in its constructor,
 * and it sets goals, sounds and base attribute values through overrides. ModelEyeoftheDeep builds
 * one part from fixed boxes and renders only that part.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class EyeOfTheDeepEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every later use reads this shared static.
	 */
	public static EntityType entity = null;
	public EyeOfTheDeepEntity(DndmcModElements instance) {
		super(instance, 447);
		// Registering on the mod event bus is what lets registerModels below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses the WATER_CREATURE classification, a tracking range of 64, an update
		// interval of 3 and the dimensions 0.8 and 2, and names the type and its registry entry
		// "eye_of_the_deep".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)).func_206830_a("eye_of_the_deep")
						.setRegistryName("eye_of_the_deep");
		// The lambda reads entity only when it is invoked, so it sees the type assigned just
		// above.
		elements.entities.add(() -> entity);
		// The egg shares the registry name "eye_of_the_deep" and goes into the mod's spawns tab,
		// with entity captured at supplier call time.
		elements.items.add(() -> new SpawnEggItem(entity, -16566232, -11851736, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("eye_of_the_deep"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is checked against six ocean keys; for example "deep_ocean" sets the flag at
		// the second check, while a biome such as "plains" matches none and is skipped.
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 2, with both group-size bounds set to 1, and goes into the
			// biome's WATER_CREATURE list to match the type's classification.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Placement is IN_WATER on the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Shadow size 0.5; the anonymous subclass exists only to supply the texture path.
			return new MobRenderer(renderManager, new ModelEyeoftheDeep(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/eyeofthedeep.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used for client-side spawns from a packet; it depends on entity already being
			// assigned.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
			// swims toward the move target and drifts slightly upward while its eyes are under water
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// The move branch runs only in MOVE_TO state while func_75500_f on the
					// navigator returns false; in any other case the else branch zeroes the value
					// set through func_70659_e.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// dy is divided by MathHelper.func_76133_a of the squared offset; with an
						// offset of (3, 4, 0) that argument is 9 + 16 + 0 = 25.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The multiplier 180/π turns the angle returned by func_181159_b from
						// radians into degrees, and 90 is subtracted before func_75639_a gets the
						// current yaw, this target and 90.0F.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						// The value stored just above is copied into field_70761_aq so that both
						// fields stay equal.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The value is computed from 0.125, the current func_70689_ay value and
						// the product of field_75645_e with the attribute value that
						// func_110147_ax sets to 0.3.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e
								* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Adds func_70689_ay × dy × 0.1 to the vertical motion, so the climb or
						// dive grows with both speed and the vertical part of the offset.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D,
								(double) CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Replacing the navigator means paths are planned by SwimmerPathNavigator.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Within each selector, lower numbers take precedence; melee runs at a 1.6 speed
			// multiplier.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Random swimming uses a 1.2 speed multiplier and an interval argument of 40.
			this.field_70714_bg.func_75776_a(5, new RandomSwimmingGoal(this, 1.2, 40));
			// Players are the only class this goal searches for; with priority 6 it sits below the
			// hurt-by retaliation goal in the same selector.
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
			// Each call looks the sound up again by id in the Forge registry and casts the result.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused outright, and false is returned;
			// every other source goes to the superclass.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when already present, to 0.3, 136 and 17.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(136);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			// The fourth attribute is registered when absent, so the call on the next line never
			// sees null; its base value is then set to 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The answer comes entirely from the world reader's func_217346_i check on this
			// entity.
			return worldreader.func_217346_i(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Every box hangs off one part, so rendering that part draws the whole model.
	 */
	public static class ModelEyeoftheDeep extends EntityModel<Entity> {
		private final RendererModel main_body;
		public ModelEyeoftheDeep() {
			// Both fields are set to 128, matching the 128-range texture offsets used by the
			// boxes.
			field_78090_t = 128;
			field_78089_u = 128;
			main_body = new RendererModel(this);
			// Box offsets carry the negated fractions of this pivot, so in model space they come
			// to whole numbers; for example -9.0862 + 0.0862 = -9 for the first box.
			main_body.func_78793_a(0.0862F, 3.9483F, -3.5862F);
			// The 27 boxes that follow are fixed at construction and never change afterwards.
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -9.0862F, -7.9483F, -6.4138F, 18, 17, 19, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 92, 68, -8.0862F, -6.9483F, -7.4138F, 16, 15, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 85, 28, -8.0862F, -6.9483F, 12.5862F, 16, 15, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 36, -8.0862F, -8.9483F, -5.4138F, 16, 1, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 74, -10.0862F, -6.9483F, -5.4138F, 1, 15, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 39, 68, 8.9138F, -6.9483F, -5.4138F, 1, 15, 17, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 98, 44, -7.0862F, -5.9483F, -8.4138F, 14, 13, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 91, 0, -7.0862F, -5.9483F, 13.5862F, 14, 13, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 75, 75, -11.0862F, -5.9483F, -4.4138F, 1, 13, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 36, 4.9138F, -15.9483F, -3.4138F, 3, 7, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 12, 0, 5.9138F, -21.9483F, -2.4138F, 1, 6, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 12, 12, -7.0862F, -21.9483F, -2.4138F, 1, 6, 1, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 46, -8.0862F, -24.9483F, -4.4138F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 10, 4.9138F, -24.9483F, -4.4138F, 3, 3, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 0, -8.0862F, -15.9483F, -3.4138F, 3, 7, 3, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 74, 0, 9.9138F, -5.9483F, -4.4138F, 1, 13, 15, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 50, 50, -8.0862F, 9.0517F, -5.4138F, 16, 2, 16, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 25, 100, -10.0862F, 12.0517F, -12.4138F, 3, 3, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 58, 68, -10.0862F, 10.0517F, -19.4138F, 3, 3, 12, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 55, 0, 6.9138F, 10.0517F, -19.4138F, 3, 3, 12, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 19, 74, -10.0862F, 9.0517F, -18.4138F, 3, 1, 9, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 42, 54, 6.9138F, 9.0517F, -18.4138F, 3, 1, 9, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 70, 103, -10.0862F, 14.0517F, -19.4138F, 3, 2, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 53, 100, 6.9138F, 14.0517F, -19.4138F, 3, 2, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 96, 96, 6.9138F, 12.0517F, -12.4138F, 3, 3, 11, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 0, 54, -7.0862F, 11.0517F, -4.4138F, 14, 6, 14, 0.0F, false));
			main_body.field_78804_l.add(new ModelBox(main_body, 49, 36, -6.0862F, 17.0517F, -3.4138F, 12, 1, 12, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the last argument, f5, is passed on; the entity and the other floats are
			// ignored.
			main_body.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields of the given part directly, with no clamping.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Adds no behaviour of its own and only passes every argument to the superclass.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
