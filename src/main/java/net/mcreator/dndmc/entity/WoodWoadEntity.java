/*
 * Defines a monster called wood_woad: its entity type, a spawn egg, natural spawns in a fixed set
 * of forest, taiga and jungle biomes, and a client-side renderer with a box model. initElements
 * builds the static EntityType. init, registerModels and the CustomEntity packet constructor all
 * read that type, so initElements must run before them. CustomEntity supplies the AI goals,
 * attribute values, sounds and a procedure call on every tick. ModelWoodWoad builds the body parts
 * and swings the legs and arms from the walk cycle.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.WoodWoadOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class WoodWoadEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. Every other member reads this shared static, including
	 * lambdas that read it only when they are invoked.
	 */
	public static EntityType entity = null;
	public WoodWoadEntity(DndmcModElements instance) {
		// Registering on the mod event bus is what lets registerModels receive the
		// ModelRegistryEvent.
		super(instance, 119);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is built as a MONSTER with velocity updates, a tracking range of 64 and an
		// update interval of 3. The custom client factory means client spawn packets go through
		// the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("wood_woad")
						.setRegistryName("wood_woad");
		// Suppliers are stored rather than values, so each one yields whatever type the static
		// field holds when it is resolved.
		elements.entities.add(() -> entity);
		// Each supplier call makes a new SpawnEggItem for this type, with the two ints as its egg
		// colors, placed in the spawns item group.
		elements.items.add(() -> new SpawnEggItem(entity, -10271442, -16777216,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("wood_woad"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and adds a spawn entry only to biomes whose registry key
		// matches one of the listed keys.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A key without a namespace, such as forest, resolves to the minecraft namespace. Any
			// one match sets the flag, so a key listed twice changes nothing.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:fiary_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 2 and a group size of 1 to 1, so each spawn that picks this
			// entry places exactly one mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Restricts natural spawns to ground placement, using the heightmap that ignores leaves,
		// so that under trees the surface below the canopy counts.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Builds a MobRenderer with a shadow size of 0.5. The texture location is rebuilt on every
		// call and does not depend on the entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				(renderManager) -> new MobRenderer(renderManager, new ModelWoodWoad(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/woodwoad.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side spawn packets carry no type argument, so this constructor delegates with the
		 * static type, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are registered first. A lower number marks a higher priority when
			// goals compete, so attacking wins over wandering, looking around and swimming.
			super.func_184651_r();
			// Speed multiplier 1.2. The false means the mob does not keep chasing a target it can
			// no longer see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// HurtByTargetGoal goes into the second selector, so it chooses what to attack rather
			// than how to move.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.wood.hit")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.wood.break")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70030_z() {
			// Calls the base tick first, so the procedure sees the state after the base update. A
			// fresh dependency map holding only the entity is built on every tick.
			super.func_70030_z();
			// Flooring before the cast makes negative coordinates round down, so -0.5 becomes -1
			// rather than 0.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WoodWoadOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Calls super first so the standard attributes exist before their base values are set
			// to 0.3, 75 and 18. Each of these is skipped if its attribute is absent.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(75);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			// This attribute is registered when missing, so setting its base to 7 on the next line
			// cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Six parts, each holding boxes positioned relative to that part's pivot. Rendering draws the
	 * parts, and animation only rotates them.
	 */
	public static class ModelWoodWoad extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelWoodWoad() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			// Each ModelBox takes a texture u,v offset, a box corner relative to the part, a size
			// in pixels, zero inflation and no mirroring. For example, the leg is 3 wide, 12 tall
			// and 3 deep, and its corner at -1.5 centres it on the pivot's x.
			right_leg.func_78793_a(-2.5F, 12.0F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 24, 47, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.5F, 12.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 12, 46, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(4.0F, 16.0F, -1.0F);
			// The lower box is 8 by 4 by 5. The upper box, 10 by 12 by 5, spans y from -20 to -8
			// above it.
			body.field_78804_l.add(new ModelBox(body, 0, 36, -8.0F, -8.0F, -1.0F, 8, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 19, 19, -9.0F, -20.0F, -1.0F, 10, 12, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-5.0F, -4.0F, 1.0F);
			// The six small boxes run along z from -22 to 5 at the arm's lower end. The last box,
			// 3 by 14 by 3, is the arm itself.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 39, 36, -2.0F, 12.0F, -8.0F, 2, 2, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 13, 6, -2.0F, 11.0F, -11.0F, 2, 2, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 11, 23, -2.0F, 12.0F, -13.0F, 2, 3, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 23, -2.0F, 12.0F, -22.0F, 2, 2, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 13, 0, -2.0F, 12.0F, 1.0F, 2, 2, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 0, -2.0F, 13.0F, -15.0F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 45, 45, -3.0F, 0.0F, -2.0F, 3, 14, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -4.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 24, 0, -3.0F, -8.0F, -3.0F, 6, 8, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(5.0F, -4.0F, 0.0F);
			// These boxes sit at x 3 with a width of 1, forming a thin flat shape beside the arm
			// box. The final box, 3 by 14 by 3, is the arm itself.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 3.0F, 4.0F, -7.0F, 1, 12, 11, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 17, 36, 3.0F, 16.0F, -6.0F, 1, 1, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 3.0F, 5.0F, -8.0F, 1, 10, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 4, 0, 3.0F, 5.0F, 4.0F, 1, 10, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 37, 3.0F, 3.0F, -6.0F, 1, 1, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 45, 0.0F, 0.0F, -1.0F, 3, 14, 3, 0.0F, false));

		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Draws each part once at the given scale. The rotations set in func_212844_a_ take
			// effect here, because that method runs beforehand and stores them on the parts.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Overwrites all three rotation angles of the given part at once, in radians.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing by 180/π turns degrees into radians, so a 90 degree yaw becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The two legs use opposite signs on the same cosine, so they always swing in opposite
			// directions. At limbSwing 0 and amount 1, the left leg is at -1 and the right leg at
			// +1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Adding π puts the right arm half a cycle behind the left arm. Both arms use the
			// slower 0.6662 rate, so at limbSwing 0 the right arm is at -1 and the left at +1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
