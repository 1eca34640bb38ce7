/*
 * Registers a hostile monster entity with its spawn egg, adds it to the MONSTER spawn lists of
 * seven swamp and jungle biomes, and on the client binds a four-part box model and a texture to
 * it. The constructor hooks the element onto the mod event bus, and initElements builds the
 * EntityType into the static entity field. init, the spawn egg supplier and the packet constructor
 * of CustomEntity all read that field later, so initElements must run first. CustomEntity sets AI
 * goals, sounds and attribute values. ModelYuan_Ti builds its geometry once, then each frame turns
 * head yaw and pitch into angles and swings the arms from limb motion.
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
public class YuanTiEntity extends DndmcModElements.ModElement {
	/**
	 * Set once by initElements and null until then; the spawn entries, the placement call, the
	 * packet constructor and the spawn egg supplier all read it through this static field.
	 */
	public static EntityType entity = null;

	public YuanTiEntity(DndmcModElements instance) {
		super(instance, 215);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// One constructor reference serves as both the server factory and the client factory, so
		// client spawn packets go through the packet constructor below; the type and its registry
		// entry both use the name yuan_ti.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("yuan_ti").setRegistryName("yuan_ti");
		// Both lists take suppliers, which read the static field only when called, so they see the
		// type assigned on the line above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colors as packed ints, and the egg is listed in
		// the mod's spawns tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16103904, -8356774, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("yuan_ti"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawns only in swamp and jungle biomes
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Starts false for each biome, and any of the seven key comparisons below can set it;
			// matching more than one changes nothing. Keys written without a namespace resolve to
			// the default minecraft namespace.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 6, groups of 1 to 5; this adds one entry per matching biome on each run, so
			// calling init twice would add the entry twice.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 5));
		}
		// Runs once after the loop and does not depend on the biome: the entity is placed on the
		// ground using the heightmap that ignores leaves, with the placement check taken from
		// MobEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: each renderer gets its own ModelYuan_Ti and a 0.5 shadow, and the anonymous
		// subclass returns one fixed texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelYuan_Ti(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/yuan-ti.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet itself is ignored and the type comes from the static field, so that
		 * field must be set before a client receives a spawn.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 16;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The calls pass priorities 1 through 6 across two selectors, and within a selector
			// the lower number is preferred, e.g. melee (1) over random walking (3).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets players, with both boolean flags false.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each call looks the sound up by id in the Forge sound registry; the three sound
			// methods differ only in the id they pass.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yuantiliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yuantihurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:yuantideath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the base attributes exist; the guarded calls then overwrite only
			// those that are present, with 0.3, 66 and 12.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(66);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// Attack damage is the only attribute added when it is absent. That guarantees the set
			// below never dereferences null, unlike the three guarded setters above, which silently
			// skip a missing attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Head and arms are separate parts so the animation method can turn them on their own; the
	 * body holds all the remaining boxes, and this code never rotates it.
	 */
	public static class ModelYuan_Ti extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelYuan_Ti() {
			// The two 128s fix the texture sheet size that every box's texture offset pair below
			// indexes into, e.g. the pair 46, 48 for the left arm.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new RendererModel(this);
			// The three floats place the part before its boxes are added; each ModelBox then takes
			// a texture offset pair, a corner relative to that point, integer sizes, an inflation
			// of 0 and no mirroring.
			body.func_78793_a(2.0F, 11.0F, 1.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 36, -6.0F, 0.0F, -3.0F, 8, 7, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 17, 0, -6.0F, 10.0F, -1.0F, 8, 3, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 26, -5.0F, 10.0F, 8.0F, 6, 3, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 49, -5.0F, 9.0F, 5.0F, 6, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 45, 16, -3.0F, 9.0F, 17.0F, 2, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 2, -4.0F, 9.0F, 7.0F, 4, 1, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 13, -5.0F, 8.0F, 5.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 12, -4.0F, 10.0F, 17.0F, 4, 3, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 7, -3.0F, 10.0F, 27.0F, 2, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, -6.0F, -13.0F, -3.0F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 38, -6.0F, 7.0F, -2.0F, 8, 3, 7, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 49, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 0, -2.0F, 10.0F, 2.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 8.0F, -3.0F, 1, 4, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 3, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -23.0F, 1, 2, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 7, 0, -2.0F, 9.0F, -26.0F, 1, 1, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 22, 48, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 47, 26, -2.0F, -5.0F, -7.0F, 4, 5, 4, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 46, 48, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Draws the four parts in this order with one shared scale; the animation arguments
			// are not used here.
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Writes the given values straight into the part's three angle fields, with no unit
		 * conversion.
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
			// Dividing by 180/π converts degrees to radians: a netHeadYaw of 45 gives 45 / 57.2958
			// ≈ 0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both arms use the same limbSwing phase, but the right arm's input is shifted by π.
			// Each result is multiplied by limbSwingAmount, so a standing entity with an amount of
			// 0 gets an angle of 0 on both arms.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}

	}
}
