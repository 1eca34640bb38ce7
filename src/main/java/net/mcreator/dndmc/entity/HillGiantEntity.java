/*
 * Registers a large hostile giant mob with a spawn egg and natural spawning in every biome, and on
 * the client a MobRenderer that draws a hand-built box model. initElements stores the built
 * EntityType in the static entity field, which the suppliers, the biome spawn setup and the packet
 * constructor read afterwards, so it must run first. CustomEntity defines goals, dndmc-namespaced
 * sounds and attribute values through overridden hooks. ModelHillGiant builds its parts once on a
 * 512 by 512 texture, sets head, leg and arm angles each frame from the walk and look inputs, and
 * then renders every part at the given scale.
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
public class HillGiantEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every registration supplier and both constructors below read
	 * this one shared value.
	 */
	public static EntityType entity = null;

	public HillGiantEntity(DndmcModElements instance) {
		super(instance, 229);
		// Without this registration, registerModels would never receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The 3.5 by 10 dimensions give a hitbox far larger than a player-sized mob's. Client
		// spawns go through the packet constructor because of setCustomClientFactory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3.5f, 10f)

				.func_206830_a("hill_giant")).setRegistryName("hill_giant");
		elements.entities.add(() -> entity);
		// The spawn egg supplier reads entity lazily, so it must be called after initElements has
		// assigned the type.
		elements.items.add(() -> new SpawnEggItem(entity, -6711040, -13421824, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hill_giant"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Weight 20 with groups of 1 to 3 per spawn is added to the MONSTER list of every
			// registered biome, making this mob far more common than an entry of weight 3.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The model is created once, when the renderer factory runs, with shadow size 0.5 and
		// texture dndmc:textures/hillgiant.png. The UVs only land correctly if that image follows
		// the 512 by 512 layout set in the model.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager, new ModelHillGiant(), (float) 0.5) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("dndmc:textures/hillgiant.png");
			}
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and relies on entity already holding the registered type.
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
			// Melee chase speed 0.5 equals the wander speed. Lower numbers win within each
			// selector, so attacking outranks wandering, looking and swimming, and retaliation at
			// 2 outranks the nearest-player target goal at 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// SwimGoal sits at priority 5, below wandering and looking, in the movement selector.
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
			// Each call looks the sound up by name in the dndmc namespace rather than caching it.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attribute values, 0.3, 105 and 9, are applied only when present. The
			// damage-style attribute after them is registered if missing, so its unconditional set
			// to 9 cannot hit null.
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(105);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}

	}

	/**
	 * Seven parts, each a rotation point plus boxes. Each box is given as its texture U and V
	 * offset, corner x, y and z, size, zero inflation and no mirroring. Boxes are attached to
	 * their part, so they move whenever that part rotates.
	 */
	public static class ModelHillGiant extends EntityModel {
		private final RendererModel measure;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;

		public ModelHillGiant() {
			// Box UVs are measured against this 512 by 512 sheet; the body's main box alone, at U
			// 0 and V 0 with size 54 by 63 by 21, needs a sheet this large.
			field_78090_t = 512;
			field_78089_u = 512;

			// measure gets a rotation point but no boxes, so rendering it draws nothing of its
			// own.
			measure = new RendererModel(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);

			right_leg = new RendererModel(this);
			// Each leg pairs a 20 by 43 by 19 column starting at y 8 with a 20 by 7 by 31 slab at
			// y 51 that reaches forward to z -22.
			right_leg.func_78793_a(-8.5F, -34.0F, 5.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 188, 95, -11.5F, 51.0F, -22.0F, 20, 7, 31, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 180, 180, -11.5F, 8.0F, -10.0F, 20, 43, 19, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(12.5F, -34.0F, 5.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 102, 179, -12.5F, 8.0F, -10.0F, 20, 43, 19, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 119, 57, -12.5F, 51.0F, -22.0F, 20, 7, 31, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			// The body stacks a main block with thinner plates in front at z -12, -15, -18 and
			// -21, and four narrowing strips along its base, 40, 35, 29 and 23 wide.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -36.0F, -111.0F, -9.0F, 54, 63, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 149, -33.0F, -109.0F, -12.0F, 48, 61, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 75, 95, -29.0F, -48.0F, -8.0F, 40, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 75, 84, -27.0F, -42.0F, -8.0F, 35, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 75, 102, -24.0F, -39.0F, -8.0F, 29, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 103, -21.0F, -36.0F, -8.0F, 23, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 150, 0, -30.0F, -102.0F, -15.0F, 42, 54, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 216, 133, -27.0F, -90.0F, -18.0F, 36, 39, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 190, 57, -22.0F, -84.0F, -21.0F, 27, 28, 3, 0.0F, false));

			head = new RendererModel(this);
			// The head pivots at y -93; this is the point about which the yaw and pitch set in
			// func_212844_a_ turn it.
			head.func_78793_a(0.0F, -93.0F, 1.5F);
			head.field_78804_l.add(new ModelBox(head, 104, 121, -14.0F, -26.0F, -15.5F, 28, 30, 28, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 75, 106, -3.0F, -18.0F, -20.5F, 6, 12, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-19.0F, -89.0F, 5.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 56, 226, -21.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false));
			// The right arm carries two more boxes: a 9 by 8 by 57 piece reaching to z -64.5 and a
			// 5 by 5 by 14 piece behind it, both at texture offset 0, 84. Both swing with the arm
			// because they belong to it.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 84, -19.0F, 47.0F, -64.5F, 9, 8, 57, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 84, -17.0F, 48.0F, 7.5F, 5, 5, 14, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(19.0F, -89.0F, 5.5F);
			// The left arm is a single box placed on the opposite side, matching the right arm's
			// main box.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 213, 8.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Parts are drawn in this fixed order with the same scale; each part applies the
			// angles set in func_212844_a_ during its own render.
			measure.func_78785_a(scale);
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Writes a part's three rotation fields directly; the angles are in radians, like those
		 * computed in func_212844_a_.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing degrees by 180/π converts them to radians, so a netHeadYaw of 90 gives
			// about 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use cos(limbSwing) with opposite signs so they move in antiphase, while the
			// arms use a slower 0.6662 rate with the right arm offset by π. At limbSwing 0 and
			// limbSwingAmount 1 this gives left leg -1, right leg 1, right arm -1 and left arm 1,
			// and a limbSwingAmount of 0 puts every limb at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
