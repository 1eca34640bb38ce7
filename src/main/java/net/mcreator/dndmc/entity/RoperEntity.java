/*
 * Registers a melee monster with registry name "roper", its spawn egg, spawning in every biome and
 * a static box model for the client. The constructor subscribes the element to the mod event bus,
 * which is how registerModels receives the client model event. initElements must run before the
 * rest, because it fills the static entity field that the spawn egg, the spawn rules in init and
 * the packet-based constructor all read. CustomEntity supplies the mob's goals, sounds, extra drop
 * and attribute values. ModelRoper builds the mesh that the renderer bound in registerModels draws
 * with the roper texture.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class RoperEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the egg supplier, the biome spawn list, the placement
	 * rule and the client constructor all read it afterwards and would get null if that order were
	 * broken.
	 */
	public static EntityType entity = null;
	public RoperEntity(DndmcModElements instance) {
		super(instance, 139);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// be called; without it the renderer is never bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type from CustomEntity::new for normal creation and the packet constructor
		// for client spawns, in the MONSTER classification, with tracking range 64 and update
		// interval 3, sized 0.6f by 1.8f; func_206830_a takes the id "roper" and setRegistryName
		// repeats it.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("roper")
						.setRegistryName("roper");
		// Added as suppliers rather than values, so entity is read and the egg is built only when
		// the registry asks, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg uses the two given colour ints, sits in the DNDMCSpawnsItemGroup tab and shares
		// the name "roper" with the entity type, which lives in a separate registry.
		elements.items.add(() -> new SpawnEggItem(entity, -6843796, -5216233,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("roper"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Appends one entry to the MONSTER spawn list of every registered biome: weight 10, and
		// minimum and maximum group size both 1, so ropers appear alone.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 1));
		// Spawns must stand on the ground as measured by the MOTION_BLOCKING_NO_LEAVES heightmap
		// and must also pass the MobEntity::func_223315_a check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: binds CustomEntity to a MobRenderer with a new ModelRoper and shadow size
		// 0.5, overriding the texture lookup so every instance uses dndmc:textures/roper.png.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelRoper(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/roper.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client spawn path: the packet is ignored and the static entity type is used, so this
		 * only works once initElements has set entity.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Assigns 22 to the inherited field_70728_aV and passes false to func_94061_f in the
			// constructor, so instances built by either constructor start with both.
			field_70728_aV = 22;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the inherited goals, then fills two selectors: field_70714_bg gets melee
			// attack (1), random walking (3) and random looking (4), field_70715_bh gets
			// retaliation against attackers (2) and player targeting (5); lower numbers win when
			// goals compete, so attacking outranks wandering.
			super.func_184651_r();
			// 0.75 is the speed multiplier while closing in to attack, a little faster than the
			// 0.65 used for random walking.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.75, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.65));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off the line-of-sight check and the nearby-only restriction
			// when choosing the nearest player.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Runs the inherited drop logic first, then always adds one stack of
			// Blocks.field_196650_c, whatever the source, looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196650_c, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the sound registry on each call; the damage source passed in
			// does not change the result.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// Sets base values 0.3 on field_111263_d, 93 on field_111267_a and 20 on
			// field_188791_g, each only if that attribute already exists, so an absent one is
			// skipped silently; field_111264_e is registered first when missing, which is why its
			// base of 7 is set without a check.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(93);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

/**
 * Static mesh of 40 boxes hung on one part, bone; positions are in model units, with y growing
 * downward.
 */
public static class ModelRoper extends EntityModel {
		private final RendererModel bone;
		public ModelRoper() {
			// The 256 by 256 texture size is set before bone is created, because the RendererModel
			// built from this model takes its texture size at construction and the boxes map their
			// texture offsets against it.
			field_78090_t = 256;
			field_78089_u = 256;
			bone = new RendererModel(this);
			// Pivot at y 15; the lowest box spans y 5 to 9 from there, so its bottom sits at 15 +
			// 9 = 24, while the topmost box starts at 15 - 61 = -46.
			bone.func_78793_a(0.0F, 15.0F, 0.0F);
			// Arguments are the part, texture offsets u and v, the corner x, y, z relative to the
			// pivot, the sizes along x, y and z, zero inflation and no mirroring; this base spans
			// -12 to 12 on both x and z.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -12.0F, 5.0F, -12.0F, 24, 4, 24, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 62, 62, -9.0F, -3.0F, -8.0F, 18, 4, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 52, -8.0F, -25.0F, -7.0F, 16, 22, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 102, 83, 8.0F, -16.0F, -2.0F, 7, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 60, 99, -15.0F, -21.0F, -2.0F, 7, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 70, 83, -15.0F, -15.0F, -7.0F, 7, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, -15.0F, -8.0F, 2.0F, 7, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 101, 28, 8.0F, -8.0F, 4.0F, 7, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 82, 99, 8.0F, -23.0F, 2.0F, 7, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 99, 15.0F, -16.0F, -12.0F, 4, 4, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 89, -19.0F, -21.0F, -12.0F, 4, 4, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 82, 83, -19.0F, -15.0F, -17.0F, 4, 4, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 50, 83, -19.0F, -8.0F, -8.0F, 4, 4, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 97, 46, 15.0F, -8.0F, -6.0F, 4, 4, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 93, 15.0F, -23.0F, -8.0F, 4, 4, 12, 0.0F, false));
			// A 14 by 9 by 1 panel at z -8 to -7, framed by two 12-wide strips; the 1 by 3 by 1
			// pegs that follow sit at z -9, just in front of it.
			bone.field_78804_l.add(new ModelBox(bone, 96, 18, -7.0F, -15.0F, -8.0F, 14, 9, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 91, -6.0F, -16.0F, -8.0F, 12, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 89, -6.0F, -6.0F, -8.0F, 12, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 38, -7.0F, -10.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 36, -5.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 32, -3.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 28, 0.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 20, 2.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 20, 4.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 20, 6.0F, -10.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 20, 6.0F, -14.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 20, 4.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 12, 2.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 17, 0, 0.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, -2.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 20, -7.0F, -14.0F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 30, -8.0F, -36.0F, -1.0F, 3, 2, 4, 0.0F, false));
			// The column boxes meet end to end, -61 to -54, -54 to -47, -47 to -40, -40 to -37,
			// -37 to -30 and -30 to -25, where the main block (-25 to -3) begins.
			bone.field_78804_l.add(new ModelBox(bone, 72, 0, -6.0F, -37.0F, -5.0F, 12, 7, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 71, 46, -5.0F, -40.0F, -4.0F, 10, 3, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -54.0F, -2.0F, 6, 7, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 28, -2.0F, -61.0F, -1.0F, 4, 7, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 47, 52, -4.0F, -47.0F, -3.0F, 8, 7, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 60, 28, -7.0F, -30.0F, -6.0F, 14, 5, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 28, -10.0F, 1.0F, -10.0F, 20, 4, 20, 0.0F, false));
		}
	@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws bone, and with it all 40 boxes, at scale f5.
			bone.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only delegates to the inherited method and poses no part of its own.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}

}
