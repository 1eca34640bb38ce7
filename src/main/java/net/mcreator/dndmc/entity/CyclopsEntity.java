/*
 * Registers a hostile mob with a spawn egg, natural spawns in four mountain biomes, a client-side
 * renderer and a hand-built box model. initElements must run first, because it fills the static
 * entity field that the spawn egg supplier, the spawn setup in init and the packet constructor all
 * read. init then adds spawn entries for each matching biome, and registerModels ties CustomEntity
 * to a MobRenderer that draws ModelCyclops. CustomEntity supplies the AI goals, sounds and
 * attribute values. ModelCyclops builds its parts once in its constructor and sets their rotations
 * on each frame before they are drawn.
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
public class CyclopsEntity extends DndmcModElements.ModElement {
	/**
	 * Holds null until initElements assigns it. Any code that reads it earlier, such as the packet
	 * constructor or the spawn setup in init, gets null.
	 */
	public static EntityType entity = null;

	/**
	 * The instance registers itself on the mod event bus so that the annotated registerModels
	 * method receives ModelRegistryEvent.
	 */
	public CyclopsEntity(DndmcModElements instance) {
		super(instance, 186);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends spawn packets to the packet constructor below, which also
		// reads the static field assigned here.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(15).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(3.5F, 10.0F).func_206830_a("cyclops").setRegistryName("cyclops"));
		// The supplier reads entity when it is called rather than when it is added, so it returns
		// the value assigned just above.
		elements.entities.add(() -> entity);
		// The SpawnEggItem is built only when the supplier runs, so it uses the registered type.
		// The two int arguments are the egg's colours, and the item is placed in
		// DNDMCSpawnsItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -4085117, -14018809, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cyclops"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome in the registry is tested against four keys. A ResourceLocation with no
		// namespace, such as "mountains", uses the default minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			// Biomes that match none of the four keys are skipped and get no entry.
			if (!biomeCriteria)
				continue;
			// Adds a MONSTER spawn entry with weight 5 and a group size of exactly 1, since both
			// min and max are 1. Each matching biome gets one entry per call of init.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Spawn placement is restricted to the ground, positioned by the MOTION_BLOCKING_NO_LEAVES
		// heightmap and checked by MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client and binds the CustomEntity class to a renderer factory that
		// builds a fresh ModelCyclops for each renderer.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f argument is the shadow size passed to MobRenderer.
			return new MobRenderer(renderManager, new ModelCyclops(), 0.5f) {
				// Returns one fixed texture for every instance and ignores the entity argument.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/cyclops.png");
				}
			};
		});
	}

	/**
	 * The monster itself. Both constructors end in the type-based constructor, which then runs the
	 * goal and attribute setup inherited through MonsterEntity.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory for spawn packets. It ignores the packet and takes its
		 * type from the static entity field, so initElements must have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 45;
			func_94061_f(false);
		}

		/**
		 * Goals with lower priority numbers take precedence. Melee attack at 1 wins over wandering
		 * at 3 and looking around at 4. The two target goals go to the second selector,
		 * field_70715_bh, where retaliating at 2 comes before seeking players at 6.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The attack moves at 1.4 times base speed. The false argument stops it from chasing a
			// target it can no longer see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			// The empty Class array passes no extra classes to the goal.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The two false arguments turn off both the line-of-sight check and the nearby-only
			// restriction when picking the nearest player.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Only delegates, so drops are exactly what the superclass produces.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each sound getter looks up a dndmc sound event by key on every call. The result is
		 * whatever the Forge registry holds for that key.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call comes first, so its attributes exist before the null checks
			// below run.
			super.func_110147_ax();
			// The first three base values are set only if the attribute already exists. The fourth
			// is registered when missing, so the last line never sees null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(138);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * Seven parts are built once and kept in final fields. None is attached to another, so
	 * rotating one part never moves the others.
	 */
	public static class ModelCyclops extends EntityModel<Entity> {
		private final RendererModel measure;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;

		/**
		 * Both fields are set to 512 before any part is built. Each ModelBox below takes a texture
		 * offset (u, v), a corner (x, y, z), a size (w, h, d), an inflation of 0 and no mirroring.
		 */
		public ModelCyclops() {
			field_78090_t = 512;
			field_78089_u = 512;

			measure = new RendererModel(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);

			right_leg = new RendererModel(this);
			// The legs pivot 12.5 units either side of centre. Each has a 16x35x19 leg box plus a
			// 16x4x22 box at y 34.75, just below the leg box, since -0.25 + 35 = 34.75.
			right_leg.func_78793_a(-12.5F, -14.75F, 3.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 186, 119, -7.5F, 34.75F, -11.75F, 16, 4, 22, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 176, -7.5F, -0.25F, -8.75F, 16, 35, 19, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(12.5F, -14.75F, 3.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 138, 153, -8.5F, -0.25F, -8.75F, 16, 35, 19, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 186, 93, -8.5F, 34.75F, -11.75F, 16, 4, 22, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			// The first box is the 44x54x19 torso. The later thin boxes, one or two units deep,
			// sit on its front and back faces at z -8 to -10 and z 12.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -31.0F, -91.0F, -7.0F, 44, 54, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 98, 98, -30.0F, -90.0F, -9.0F, 42, 53, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 123, -29.0F, -89.0F, -10.0F, 40, 52, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 73, 92, -30.0F, -38.0F, -8.0F, 41, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 73, 87, -30.0F, -38.0F, 12.0F, 42, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 186, 145, -26.0F, -34.0F, 12.0F, 34, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 107, 5, -22.0F, -30.0F, 12.0F, 26, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 208, 0, -30.0F, -38.0F, -7.0F, 1, 4, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 118, 207, 11.0F, -37.0F, -8.0F, 1, 3, 20, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 189, 150, -24.0F, -34.0F, -8.0F, 30, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 107, 0, -22.0F, -30.0F, -8.0F, 26, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 157, 93, -20.0F, -26.0F, -8.0F, 22, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 107, 10, -20.0F, -22.0F, -8.0F, 22, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 152, 68, -14.0F, -18.0F, -8.0F, 10, 4, 1, 0.0F, false));

			head = new RendererModel(this);
			// The head pivots at y -69, the same height as both arms, so head pitch turns it about
			// the shoulder line.
			head.func_78793_a(0.0F, -69.0F, 1.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 73, -12.0F, -25.0F, -12.0F, 24, 25, 25, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 140, 207, -8.0F, -16.0F, 13.0F, 17, 9, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 189, 155, -10.0F, -23.0F, 13.0F, 20, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 189, 163, -11.0F, -25.0F, 13.0F, 22, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 107, 15, -10.0F, -26.0F, -12.0F, 20, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 161, 68, -12.0F, -26.0F, -11.0F, 24, 1, 24, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 123, 153, -7.0F, -7.0F, 13.0F, 15, 8, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 123, 162, -6.0F, 1.0F, 13.0F, 13, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 186, 98, -4.0F, 6.0F, 13.0F, 9, 5, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-22.0F, -69.0F, 6.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 82, 153, -13.0F, 0.0F, -8.0F, 13, 53, 15, 0.0F, false));
			// Besides the 13x53x15 arm, the right arm carries a long group of boxes reaching to z
			// -72. The left arm gets only the plain arm box.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 177, 177, -9.0F, 45.0F, -39.0F, 5, 6, 31, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 93, 40, -13.0F, 41.0F, -72.0F, 13, 14, 33, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 126, 17, -10.0F, 39.0F, -52.0F, 6, 2, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 81, -10.0F, 55.0F, -52.0F, 6, 2, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 63, 182, -9.0F, 33.0F, -51.0F, 4, 6, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 82, 135, -9.0F, 57.0F, -51.0F, 4, 6, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 51, 176, -9.0F, 33.0F, -64.0F, 4, 6, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 176, -9.0F, 57.0F, -64.0F, 4, 6, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 89, -10.0F, 39.0F, -65.0F, 6, 2, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 126, 25, 0.0F, 45.0F, -65.0F, 2, 6, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 73, 73, -15.0F, 45.0F, -65.0F, 2, 6, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 82, 123, 0.0F, 45.0F, -52.0F, 2, 6, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -15.0F, 45.0F, -52.0F, 2, 6, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 73, -10.0F, 55.0F, -65.0F, 6, 2, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 208, 23, -9.0F, 45.0F, 7.0F, 5, 6, 15, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(22.0F, -69.0F, 6.0F);
			// This box spans x 0 to 13, the mirror of the right arm box at x -13 to 0, so the arms
			// extend outward from their pivots at plus and minus 22.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 152, 0, 0.0F, 0.0F, -8.0F, 13, 53, 15, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Every part is drawn with the same scale, in the fixed order of the fields.
			measure.func_78785_a(scale);
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Assigns x, y and z to field_78795_f, field_78796_g and field_78808_h, in that order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing by 180/π converts degrees to radians. For example, a netHeadYaw of 90 gives
			// 90 / 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use the same term of limbSwing with opposite signs, so they always hold
			// equal and opposite angles. The arms use limbSwing * 0.6662, and the right arm's
			// argument is shifted by π from the left arm's. Every angle is multiplied by
			// limbSwingAmount, so at 0 all four are 0 and a standing mob keeps its limbs at rest.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1f * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1f * limbSwingAmount;
		}
	}
}
