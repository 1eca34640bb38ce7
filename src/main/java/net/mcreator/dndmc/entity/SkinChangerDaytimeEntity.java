/*
 * Defines a hostile mob registered as "skin_changer_daytime", together with its spawn egg, its
 * spawning in every registered biome and a client renderer that draws it with a custom humanoid
 * model. initElements builds the entity type into the static field entity, which the spawn setup,
 * the spawn egg, the renderer's entity class and the packet constructor all read later, so it has
 * to run first. CustomEntity equips fixed gear, adds AI goals and attribute values, and on each
 * call of its update method hands its floored block position to SkinChangerDayProcedure.
 * ModelHuman builds six boxed parts, draws them and swings the head and limbs from the values it
 * is given.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.SkinChangerDayProcedure;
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
import net.minecraft.inventory.EquipmentSlotType;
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
public class SkinChangerDaytimeEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public SkinChangerDaytimeEntity(DndmcModElements instance) {
		super(instance, 501);
		// Registering this instance on the mod event bus is what lets the annotated registerModels
		// method receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side spawns through the packet constructor,
		// which then delegates to the type constructor, so both sides build the same equipment and
		// goals.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 1.9f)).func_206830_a("skin_changer_daytime").setRegistryName("skin_changer_daytime");
		// The supplier reads the static field when it is called, not when it is added, so it
		// yields the type built on the line above.
		elements.entities.add(() -> entity);
		// The spawn egg shares the entity's registry name and takes the type that is already
		// stored in entity.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -2894942, new Item.Properties().func_200916_a(null)).setRegistryName("skin_changer_daytime"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome present in the registry at common setup gets the same monster spawn entry,
		// with weight 20 and groups of 1 to 12.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 12));
		// Ground placement is checked against the heightmap that ignores leaves, with
		// MobEntity::func_223315_a as the extra placement test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn with a new ModelHuman, a shadow size of 0.5 and one fixed
		// texture whatever the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelHuman(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/humantext.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			// The six equipment slots are filled with one item each in the constructor, so every
			// new instance, on the server and on the client, starts with the same gear.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, (int) (1)));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151020_U, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, (int) (1)));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151029_X, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into two selectors: movement and attack goals into field_70714_bg and
			// targeting goals into field_70715_bh. The lower number wins when goals compete.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.SwimGoal(this));
			// Only OrcEntity.CustomEntity instances are picked as nearest targets; otherwise the
			// mob only targets whoever hurt it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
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
			public net.minecraft.util.SoundEvent func_184639_G () {
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public net.minecraft.util.SoundEvent func_184601_bQ (DamageSource ds){
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
			}

			@Override
			public net.minecraft.util.SoundEvent func_184615_bR () {
				return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
			}

			protected float func_70599_aP () {
				return 1;
			}

			@Override
			public void func_70030_z () {
				// The parent update runs first, so the procedure sees the position after this
				// tick's update.
				super.func_70030_z();
				// The position is floored, so x = -0.5 gives -1, not 0 as truncation
				// would.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				World world = this.field_70170_p;

				{
					// The procedure receives its inputs only through these string keys, so
					// renaming a key here breaks its lookup. A position of (3.7, 64.0, -0.2) is
					// passed as x=3, y=64, z=-1.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					SkinChangerDayProcedure.executeProcedure($_dependencies);
				}
			}

			@Override
			protected void func_110147_ax () {
				super.func_110147_ax();
				// The first three values (0.3, 60 and 15) are applied only when the attribute
				// already exists and are skipped silently otherwise.
				if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
					this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
				if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
					this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
				if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
					this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
				// This attribute is registered when it is missing, so the set on the next line
				// never works on null and the value always ends up at 8.
				if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
					this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
			}
		}

	/**
	 * The six parts are built once per model and drawn together; their rotations are rewritten on
	 * each animation update.
	 */
	public static class ModelHuman extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelHuman() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			// Each part gets its origin first, and the boxes that follow are placed in that part's
			// own coordinates, so changing the origin moves the whole part with its boxes.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 10, 44, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 35, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 28, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 19, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 17, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 52, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 50, -2.0F, 7.0F, -4.0F, 1, 7, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 3, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 10.0F, -20.0F, 1, 1, 2, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 16, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 36, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 11, -2.0F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 16, -4.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 17, 26, 3.0F, 6.0F, -4.5F, 1, 9, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 23, 46, 3.0F, 15.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 52, 3.0F, 7.0F, 4.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 44, 46, 3.0F, 5.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 44, 3.0F, 7.0F, -5.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 37, 37, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// All six parts are drawn at the same scale, each with the rotation last written by
			// func_212844_a_.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Writes the same three rotation fields per axis that func_212844_a_ sets for the head and
		 * limbs.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float scaleFactor) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, scaleFactor);
			// Dividing by 57.295776 turns degrees into radians, so a head turn of 90 gives about
			// 1.5708.
			head.field_78796_g = f3 / 57.295776F;
			head.field_78795_f = f4 / 57.295776F;
			// The legs use the same cosine with opposite signs, so they swing in opposite
			// directions. With f = 0 and f1 = 1, the left leg gets -1 and the right leg gets 1.
			// When f1 is 0, no limb swings.
			left_leg.field_78795_f = -1.0F * MathHelper.func_76134_b(f * 1.0F) * f1;
			// Adding π flips the sign of the cosine, so the right arm always moves against the
			// left arm. The arms use the 0.6662 factor, so they swing more slowly than the legs.
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			right_leg.field_78795_f = 1.0F * MathHelper.func_76134_b(f * 1.0F) * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
