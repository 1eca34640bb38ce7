/*
 * Defines and registers a hostile mob named "tortle": its entity type, its spawn egg, its spawning
 * in sixteen named biomes, its client renderer and model, and its behavior. The static entity
 * field is set in initElements and then read by init, by the spawn egg supplier and by the network
 * constructor, so initElements must run before those. CustomEntity supplies goals, attributes,
 * sounds, drops and a damage hook that runs a defense procedure. ModelTortle builds the box
 * geometry the renderer draws and sets head and limb angles from the values it is given each
 * frame.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.TortleDefenseProcedure;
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
public class TortleEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built entity type. It is null until initElements runs and is shared by every
	 * member that spawns or registers the mob.
	 */
	public static EntityType entity = null;
	public TortleEntity(DndmcModElements instance) {
		super(instance, 462);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity: the first for normal spawns, the client factory for
		// spawn packets. The type uses registry name tortle, a tracking range of 64, an update
		// interval of 3 and the sizes 0.6 and 1.8.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("tortle")
				.setRegistryName("tortle");
		// This is added as a supplier, so the type is read when the collected list is consumed,
		// which is after this assignment.
		elements.entities.add(() -> entity);
		// The egg shares the registry name tortle with the entity type and is placed in the DNDMC
		// spawns item group. It reads entity only when the supplier runs, so it relies on the
		// assignment above.
		elements.items.add(() -> new SpawnEggItem(entity, -11113716, -15320826, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("tortle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against sixteen names. A match on any one sets
		// biomeCriteria, so the order of the checks does not matter.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation without a namespace resolves to minecraft, so "forest" matches
			// minecraft:forest and never a modded biome with the same path.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets a monster spawn entry with weight 6 and a group size of 1
			// to 4.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 4));
		}
		// Placement is registered once after the loop, not per biome. It puts spawns on the
		// ground, uses the heightmap that ignores leaves, and checks them with
		// MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// This runs on the client only. Each CustomEntity is drawn by an anonymous MobRenderer
		// over a new ModelTortle with a 0.5 shadow, and its texture method returns
		// dndmc:textures/tortle.png for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelTortle(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/tortle.png");
				}
			};
		});
	}
	/**
	 * Both constructors end in the type constructor, so its setup runs for local spawns and packet
	 * spawns alike.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for spawns sent over the network. It reads the static entity, so the type must
		 * already be built.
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
			// MeleeAttackGoal at speed 1.2, RandomWalkingGoal at 1, LookRandomlyGoal and SwimGoal
			// go into field_70714_bg at priorities 1, 2, 4 and 5. HurtByTargetGoal alone goes into
			// field_70715_bh at priority 3.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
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
			// After the normal drops, one extra stack holding a single Items.field_203183_eM is
			// added. The looting value does not change its count.
			this.func_199701_a_(new ItemStack(Items.field_203183_eM, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up by name in the Forge sound registry, and this class
			// reuses the turtle sounds.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.ambient_land"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		/**
		 * Every incoming hit first runs TortleDefenseProcedure and only then checks immunity, so
		 * the procedure also runs for the one source that is rejected below.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure reads its inputs from this map by key, and only "entity" is
				// supplied.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TortleDefenseProcedure.executeProcedure($_dependencies);
			}
			// immune to this damage source
			if (source == DamageSource.field_76369_e)
				return false;
			// All other sources reach the normal damage handling with the amount unchanged.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set to 0.3, 22 and 17 only if they are already
			// present. The fourth is registered when missing, so the final set call cannot get
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
		}
	}

	public static class ModelTortle extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelTortle() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			// Each part is pivoted first and then given ModelBox cuboids. Each box takes a texture
			// offset, a corner relative to the pivot, a size in pixels, no inflation and no
			// mirroring.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 39, -2.0F, 0.0F, -3.0F, 4, 13, 5, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 0, -2.0F, 0.0F, -3.0F, 4, 13, 5, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// The body stacks twelve boxes. The first two sit back to back along z, from -2.5 to
			// 2.5 and from 2.5 to 7.5, each 5 deep. The rest are plates one pixel thick on one
			// axis, placed around that block.
			body.field_78804_l.add(new ModelBox(body, 0, 27, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, 2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 44, -1.75F, -11.75F, 7.5F, 8, 11, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 56, -0.75F, -10.75F, 8.5F, 6, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 29, 0.25F, -11.75F, 8.5F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 27, 0.25F, -1.75F, 8.5F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 52, 17, -0.75F, -0.75F, 7.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 24, -0.75F, -12.75F, 7.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 22, -2.75F, -11.75F, 2.5F, 1, 11, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 45, 6.25F, -11.75F, 2.5F, 1, 11, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 18, -0.75F, 0.25F, 2.5F, 6, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, -0.75F, -13.75F, 1.5F, 6, 1, 6, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 46, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			// Besides the arm block, the right arm carries a box of 1 by 1 by 26 running from z
			// -16 to 10 at height 10. Three short boxes lie between z -21 and -14 around it.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 10.0F, -16.0F, 1, 1, 26, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 55, 11, -2.0F, 10.0F, -21.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 45, 38, -2.0F, 9.0F, -19.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 45, 16, -2.0F, 11.0F, -19.0F, 1, 1, 5, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 26, 27, -3.0F, -6.0F, -5.0F, 6, 6, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 45, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is rendered with the same scale f5, in the order the fields are declared.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Writes the three rotation fields of the given part in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs take the same MathHelper.func_76134_b value of f, scaled by f1, with the
			// left one negated, so they always hold opposite angles. When f1 is 0, all four limbs
			// rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * (-1.0F) * f1;
			// The arms use the smaller factor 0.6662, and the right arm adds π to its input, which
			// offsets it from the left arm's input.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
