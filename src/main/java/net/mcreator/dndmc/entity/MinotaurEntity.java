/*
 * Registers a hostile mob type, its spawn egg, its natural spawning and its client renderer, and
 * defines the mob's behaviour and block model. initElements must run before anything reads the
 * static entity field: the spawn setup in init, the renderer and the packet constructor of
 * CustomEntity all use it. The constructor registers this object on the mod event bus so
 * registerModels runs on the client. CustomEntity holds the mob's goals, attributes and sounds,
 * while ModelMinotaur builds its six body parts and animates them each frame.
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class MinotaurEntity extends DndmcModElements.ModElement {
	/**
	 * Shared, mutable handle to the registered type; it stays null until initElements assigns it,
	 * so every reader depends on that call having happened first.
	 */
	public static EntityType entity = null;
	public MinotaurEntity(DndmcModElements instance) {
		super(instance, 188);
		// Without this registration the annotated registerModels method would never receive its
		// event, and the mob would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory points at the packet constructor, which rebuilds the entity on the
		// client from the static type rather than from the packet's contents.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)).func_206830_a("minotaur")
						.setRegistryName("minotaur");
		// The supplier reads the static field when it is called, not when it is created, so it
		// returns the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built lazily inside the supplier, so it also picks up the already-assigned
		// type; the two integer arguments are passed through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -10092544, new Item.Properties()
				.func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("minotaur"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, and only those whose key equals one of seven fixed
		// locations get a spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The checks do not stop at the first match, but a biome has only one key, so at most
			// one of them is true. For example, "plains" sets the flag and gets an entry, while
			// "desert" matches none and is skipped.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 5 and a group size of exactly 1, because minimum and maximum
			// are both 1. It is added to the MONSTER list, which agrees with the classification
			// used in initElements.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Placement rules are registered once for the type, outside the loop, using the ground
		// placement type and the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The handler is keyed by class, so every CustomEntity instance renders with a fresh
		// ModelMinotaur and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMinotaur(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this one fixed texture path, whatever the entity's
					// state.
					return new ResourceLocation("dndmc:textures/minotaur.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client-side spawning; it delegates to the main constructor with the static
		 * type, so it fails to produce a typed entity if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 35;
			func_94061_f(false);
			// Each new instance starts with a single item of this kind in its main hand, including
			// instances created on the client.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151036_c, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals come first; the six goals below are then added with the numbers
			// 1 to 6. The even-numbered ones go to the second selector, alongside the
			// target-seeking goals.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags are passed straight to the goal's constructor, and the target
			// class is limited to players.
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
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by name in the sound registry on every call, so these names
			// must match sound events registered under the dndmc namespace.
			return (net.minecraft.util.SoundEvent)net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent)net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent)net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers its attributes first; the three values below are applied
			// only if those attributes already exist and are otherwise silently skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(78);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// This attribute is registered here when it is missing, so the unguarded call on the
			// next line cannot receive null; it always ends up with base value 8.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * A part's pivot is set with one call, and its boxes are then placed relative to that pivot.
	 * Every part is a root part, so no part inherits another part's movement.
	 */
	public static class ModelMinotaur extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		public ModelMinotaur() {
			// The texture size is assigned before any part is created, because each part is built
			// from this model.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.0F, 9.0F, -0.75F);
			// The foot box starts 11 units below the leg pivot and is 4 units tall, so with the
			// pivot at y 9 it reaches y 24, the bottom of the model.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 49, 49, -2.0F, 11.0F, -4.25F, 5, 4, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 36, 39, -2.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 9.0F, -0.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 36, 0, -3.0F, 11.0F, -4.25F, 5, 4, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 22, -3.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// With the body pivot at y 24, this box spans y -6 to 9, so its lower edge meets the
			// leg pivots at y 9.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -30.0F, -4.0F, 12, 15, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 58, -1.0F, -17.0F, 2.0F, 2, 2, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 21, -1.0F, -15.0F, 6.0F, 2, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 55, -2.0F, -12.0F, 5.0F, 4, 7, 4, 0.0F, false));
			// These four one-unit-tall strips narrow step by step, 12, 10, 8 and then 6 units
			// wide, each sitting one unit lower than the last.
			body.field_78804_l.add(new ModelBox(body, 36, 11, -6.0F, -15.0F, -4.0F, 12, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 31, -5.0F, -14.0F, -4.0F, 10, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 44, -4.0F, -13.0F, -4.0F, 8, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 60, 7, -3.0F, -12.0F, -4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 13, 39, -2.0F, -11.0F, -4.0F, 4, 2, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			// Relative to the head pivot at y -5.875, this box spans y -15 to -6, sitting on top
			// of the body box.
			head.field_78804_l.add(new ModelBox(head, 0, 21, -4.0F, -9.125F, -2.75F, 8, 9, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 29, 14, -4.0F, -10.125F, -1.75F, 8, 1, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 53, 0, -4.0F, -9.125F, 5.25F, 8, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 22, -3.0F, -3.125F, 5.25F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 39, -2.0F, -2.125F, 5.25F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 46, -3.0F, -10.125F, -2.75F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 33, -3.0F, -7.125F, -7.75F, 6, 6, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 59, -6.0F, -9.125F, 0.25F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 60, -7.0F, -16.125F, 0.25F, 2, 7, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 60, 5.0F, -16.125F, 0.25F, 2, 7, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 24, 4.0F, -9.125F, 0.25F, 2, 2, 2, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-6.0F, -6.0F, -0.1538F);
			// The fractional z values make up for the pivot's z offset of -0.1538, so the arm box
			// runs from z -3 to 2 in model space.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 18, 39, -3.0F, 0.0F, -2.8462F, 3, 15, 5, 0.0F, false));
			// The long boxes below reach forward to about z -17 from the arm pivot, forming a held
			// shape that swings along with the arm.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 18, 24, -3.0F, 13.0F, -15.8462F, 1, 1, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -3.0F, 13.0F, 2.1538F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 59, -3.0F, 15.0F, -14.8462F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 0, -3.0F, 11.0F, -14.8462F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 54, 23, -3.0F, 16.0F, -15.8462F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 50, 13, -3.0F, 17.0F, -16.8462F, 1, 1, 9, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 9, 58, -3.0F, 12.0F, -13.8462F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 49, 23, -3.0F, 14.0F, -13.8462F, 1, 1, 3, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, -6.0F, -0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 38, 0.0F, 0.0F, -2.5F, 4, 15, 5, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
			// All six parts are drawn independently with the same scale, in the order they were
			// built.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// The values are stored as given, with no unit conversion.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
			// The superclass call runs first; the assignments below then overwrite only the
			// rotations they name and leave all other fields alone.
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 becomes about
			// 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// The two legs take the same function of limbSwing with opposite signs, so they always
			// move in opposite directions, and limbSwingAmount scales both down to zero when the
			// mob stands still.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a slower rate of 0.6662, and the right arm's input is shifted by π
			// against the left arm's, so the arms also swing against each other, though not in
			// step with the legs.
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
