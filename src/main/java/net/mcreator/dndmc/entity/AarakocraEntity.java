/*
 * Registers a hostile humanoid mob named aarakocra together with its spawn egg, natural spawning
 * rules, client renderer and box model. The constructor hooks the object onto the mod event bus.
 * initElements then builds the EntityType into the static entity field and queues suppliers for it
 * and the egg. init adds spawn entries to matching biomes, and registerModels ties CustomEntity to
 * a MobRenderer drawing ModelAarakocra. init, the egg supplier and CustomEntity's packet
 * constructor all read the static entity, so initElements has to run before any of them.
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
public class AarakocraEntity extends DndmcModElements.ModElement {

	/**
	 * Holds the single shared EntityType; it stays null until initElements assigns it, and every
	 * member that reads it depends on that having happened.
	 */
	public static EntityType entity = null;

	public AarakocraEntity(DndmcModElements instance) {
		super(instance, 88);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as a MONSTER with a 0.6 by 1.8 size, tracking range 64 and update
		// interval 3; setCustomClientFactory routes client-side spawn packets to the CustomEntity
		// packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("aarakocra").setRegistryName("aarakocra");
		// The lambda reads the field when it is invoked, not when it is added, so it yields
		// whatever entity holds at that time.
		elements.entities.add(() -> entity);
		// The egg is built lazily inside the supplier, so it receives the already-assigned entity;
		// it takes the same registry name as the entity, and the two go into different registries.
		elements.items.add(
				() -> new SpawnEggItem(entity, -4671304, -2968576, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("aarakocra"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and compares its registry key against a fixed list of
		// names; a biome passes if any comparison matches, since each match only sets the flag to
		// true and nothing in the loop body resets it.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:alps")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			// Names without a namespace prefix resolve to the minecraft namespace, so these lines
			// match vanilla biomes while the first two match the dndmc ones.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			// Biomes that matched none of the names get no spawn entry.
			if (!biomeCriteria)
				continue;
			// Adds the type to the biome's MONSTER spawn list with weight 20 and group size 1 to
			// 11; a passing biome receives one new entry each time init runs.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 11));
		}
		// Called once after the loop rather than per biome, so the on-ground placement rule, its
		// MOTION_BLOCKING_NO_LEAVES heightmap and the MobEntity::func_223315_a check are tied to
		// the type itself.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the factory creates a MobRenderer with a fresh ModelAarakocra and a 0.5
		// shadow size, and the anonymous subclass returns the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelAarakocra(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/aarakocra.png");
				}
			};
		});
	}
	/**
	 * The in-world mob; its goal setup, sound lookups and attribute values below define how each
	 * aarakocra behaves.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Used by the client factory set in initElements; it ignores the packet and delegates with
		 * the static entity type, so it needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into two selectors with numbers 1 to 6: field_70715_bh receives the
			// target-choosing goals, hunting GargoyleEntity's CustomEntity and retaliating via
			// HurtByTargetGoal, while field_70714_bg receives melee attack at speed 1.2, random
			// walking, looking around and swimming.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, GargoyleEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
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
			// Each sound method does a registry lookup by name on every call; the two methods
			// below both use the dndmc:eagledeath name.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagleliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagledeath"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagledeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only set when already present, so a missing one is
			// skipped without any error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// This attribute is registered first when absent, so the unguarded call on the next
			// line finds an instance and gives it the value 6.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Geometry built once in the constructor plus per-frame limb rotation; boxes are attached to
	 * six parts that each have their own position.
	 */
	public static class ModelAarakocra extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelAarakocra() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Every part follows the same pattern: create a RendererModel owned by this model,
			// give it three position floats, then append ModelBox entries to its box list; the
			// boxes' offsets are relative to that part.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 10, 42, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 36, 28, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 20, 27, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// After the torso box, the body gets a fan of one-wide boxes at growing sideways
			// offsets on both sides and three short boxes at the bottom front; all of them move
			// with the body part because they share its list.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 12, -3.75F, -13.75F, 2.5F, 1, 12, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 30, -3.75F, -1.75F, 2.5F, 1, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 38, 52, 7.25F, -13.75F, 2.5F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 50, -2.75F, -13.75F, 2.5F, 1, 20, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 50, 6.25F, -13.75F, 2.5F, 1, 20, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 45, -1.75F, -13.75F, 2.5F, 1, 21, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 30, 42, 5.25F, -13.75F, 2.5F, 1, 21, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 54, -4.75F, -14.75F, 2.5F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 52, 8.25F, -14.75F, 2.5F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 46, 52, -5.75F, -15.75F, 2.5F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 50, 9.25F, -15.75F, 2.5F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 52, -6.75F, -16.75F, 2.5F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 50, 10.25F, -16.75F, 2.5F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 50, -8.75F, -16.75F, 2.5F, 2, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 45, 11.25F, -16.75F, 2.5F, 2, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 0, -9.75F, -15.75F, 2.5F, 1, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 55, 35, 13.25F, -15.75F, 2.5F, 1, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 58, -10.75F, -14.75F, 2.5F, 1, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 0, 14.25F, -14.75F, 2.5F, 1, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 28, -0.75F, 0.25F, -2.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 3, 0.25F, 1.25F, -2.5F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 5, 23, 1.25F, 2.25F, -2.5F, 2, 1, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 12, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			// These one-wide boxes extend along the third axis with depths 12, 11, 4 and 3, and
			// since they sit in the arm's list they swing with the arm.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 14, -2.0F, 10.0F, 1.0F, 1, 1, 12, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 18, -2.0F, 10.0F, -13.0F, 1, 1, 11, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 18, -2.0F, 10.0F, -17.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 23, -2.0F, 9.0F, -15.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 13, 22, -2.0F, 11.0F, -15.0F, 1, 1, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 26, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 13, 18, -2.0F, -3.0F, -4.0F, 4, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 2, 2.0F, -2.0F, -4.0F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -2.0F, -4.0F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, -2.0F, -3.0F, -5.0F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 22, -1.0F, -3.0F, -7.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 22, -1.0F, -2.0F, -8.0F, 2, 2, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 36, 36, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws all six parts at the same scale in a fixed order; a part missing from this
			// list would not appear at all.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Writes the same three rotation fields that func_212844_a_ sets for the head and limbs.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing by 180/π turns degrees into radians; a yaw of 90, for example, becomes
			// about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same func_76134_b(limbSwing) value scaled by limbSwingAmount, with
			// opposite signs, so they always mirror each other; when limbSwingAmount is 0 all four
			// limb values are 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a 0.6662 factor on limbSwing instead of the legs' 1.0, and the right
			// arm's argument adds π relative to the left arm's, offsetting the two arms from each
			// other.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
