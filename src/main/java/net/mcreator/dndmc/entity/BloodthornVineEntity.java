/*
 * Defines a hostile mob: queues its entity type and spawn egg on the shared element lists, adds it
 * to the monster spawn lists of fourteen named biomes, and on the client binds a box model and a
 * fixed texture to its renderer. initElements must run before init, and before any CustomEntity is
 * built from a network packet, because both read the static entity field that initElements fills.
 * CustomEntity sets the mob's AI goals, sounds, drop and base attribute values.
 * ModelBloodthornVine builds a fixed body part and a second part, bone, whose yaw and pitch follow
 * the view angles on every frame.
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
public class BloodthornVineEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the spawn setup in init, the packet constructor
	 * and the supplier lambdas all read it later, so using any of them first would pass a null
	 * type.
	 */
	public static EntityType entity = null;
	public BloodthornVineEntity(DndmcModElements instance) {
		// Passes the shared elements instance and a fixed number to the parent, then registers
		// this object on the mod event bus so the @SubscribeEvent method registerModels below
		// receives ModelRegistryEvent.
		super(instance, 458);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as a MONSTER with velocity updates on, a tracking range of 64 and an
		// update interval of 3; setCustomClientFactory routes client spawns to the packet
		// constructor, and the 0.6 and 1.8 values go to func_220321_a before the type is named
		// "bloodthorn_vine".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("bloodthorn_vine")
				.setRegistryName("bloodthorn_vine");
		// The list takes a supplier, so entity is read when the supplier is called rather than
		// now.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new spawn egg for entity, with two colour integers
		// and the spawns item group, under the same registry name as the entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -13244387, -2197887, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bloodthorn_vine"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and keeps only those whose registry key equals one of the
		// fourteen names below; for example a biome keyed "plains" sets the flag at its check and
		// gets the entry, while any unlisted biome hits the continue and is left unchanged.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Each check calls getKey again and builds a new ResourceLocation; once one match sets
			// the flag, the later checks can't clear it, so the order of the checks doesn't
			// matter.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bamboo_jungle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 14 and a group size of 1 to 3, and it goes into the MONSTER
			// list that func_76747_a returns for the biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 3));
		}
		// Runs once after the loop, not per biome: it registers ON_GROUND placement on the
		// MOTION_BLOCKING_NO_LEAVES heightmap, with MobEntity::func_223315_a as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Maps the CustomEntity class to a MobRenderer that uses a new ModelBloodthornVine and a
		// 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBloodthornVine(), 0.5f) {
				// Returns the same texture path for every instance, so all of these mobs look
				// alike.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/bloodthornvine.png");
				}
			};
		});
	}
	/**
	 * The mob itself; the entity type built in initElements constructs it through either
	 * constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used on the client for spawn packets; it ignores the packet and hands the static
			// entity to the main constructor, so it needs initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 8 and passes false to func_94061_f for every new instance,
			// before any goals or attributes are set up.
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. Melee, random walking and random looking go into
			// field_70714_bg, while the two target goals go into field_70715_bh. Both movement
			// goals get a speed of 0.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 0, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, (double) 0));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets players, with both flags of the goal set to false.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent's drops are handled first; one extra single-item stack of
			// Blocks.field_150395_bd is then dropped on every death, whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Blocks.field_150395_bd, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up in the Forge sound registry by name on each
			// call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Returns a constant 1.0 for every instance.
			return 1.0F;
		}
		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first, so the three checked values below are set
			// only if the parent registered them; they become 0, 42 and 16.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(42);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16);
			// This attribute may not be registered yet, so it is added when missing; without that,
			// the unconditional set to 8 on the next line would dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * Holds two parts: body is drawn with fixed angles, and bone is rotated by the view angles.
	 * Each ModelBox takes the part, a texture offset, a corner relative to the part's pivot, a
	 * size, an inflation of 0 and mirroring off.
	 */
	public static class ModelBloodthornVine extends EntityModel {
		private final RendererModel body;
		private final RendererModel bone;
		public ModelBloodthornVine() {
			// Sets both field_78090_t and field_78089_u to 128; the largest texture offsets used
			// by the boxes below are under 80.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new RendererModel(this);
			// Pivots body at y = 24, so every box's y is shifted by 24; this upright box, for
			// example, spans y -31 to -27, which puts it at -7 to -3 in model space.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 15, -1.0F, -3.0F, 14.0F, 2, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 74, -2.0F, -31.0F, -4.0F, 4, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 43, -2.0F, -3.0F, -14.0F, 4, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 64, 69, -2.0F, -16.0F, -2.0F, 4, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 71, -2.0F, -29.0F, -2.0F, 4, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 38, 49, -2.0F, -27.0F, 1.0F, 4, 13, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 59, -2.0F, -2.0F, -8.0F, 4, 1, 7, 0.0F, false));
			// Together with the other flat boxes at y -3 and -2, this fans out sideways and
			// lengthwise from the trunk: they reach x = 17 on one side, -17 on the other, and z
			// from -18 to 18.
			body.field_78804_l.add(new ModelBox(body, 62, 63, 6.0F, -3.0F, -4.0F, 7, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 43, -2.0F, -14.0F, -4.0F, 4, 14, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 13.0F, -3.0F, -3.0F, 4, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 65, 2.0F, -2.0F, -4.0F, 6, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 24, -2.0F, -3.0F, 6.0F, 4, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 47, 63, -2.0F, -2.0F, 1.0F, 4, 1, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 4, -17.0F, -3.0F, -3.0F, 4, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 64, 24, -13.0F, -3.0F, -4.0F, 7, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 66, 17, -8.0F, -2.0F, -4.0F, 6, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 8, -1.0F, -3.0F, -18.0F, 2, 1, 4, 0.0F, false));
			bone = new RendererModel(this);
			// The pivot's odd fractions cancel against the box corners. For example, a corner x of
			// -6.0135 plus the pivot's 0.0135 gives -6, and a corner y of 4.1351 plus -5.1351
			// gives -1, so every box lands on whole model units while rotation happens around this
			// pivot.
			bone.func_78793_a(0.0135F, -5.1351F, -4.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 62, -6.0135F, 4.1351F, -5.0F, 12, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 36, 33, -6.0135F, -3.8649F, -5.0F, 12, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 68, 11, -6.0135F, 3.1351F, -5.0F, 12, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 30, -6.0135F, -2.8649F, -5.0F, 12, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 14, -6.0135F, 2.1351F, -4.0F, 12, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 33, -6.0135F, -2.8649F, -4.0F, 12, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 74, -5.0135F, 1.1351F, -3.0F, 10, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 44, -5.0135F, -1.8649F, -3.0F, 10, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 54, 54, -5.0135F, -3.8649F, -2.0F, 10, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 36, -4.0135F, -2.8649F, -1.0F, 8, 7, 1, 0.0F, false));
			// This box and the next are 12 wide, 1 high and 2 deep, at model y -1 and -9; they
			// mirror the pair above them but sit 16 units further forward, at z -21.
			bone.field_78804_l.add(new ModelBox(bone, 50, 50, -6.0135F, 4.1351F, -21.0F, 12, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 11, -6.0135F, -3.8649F, -21.0F, 12, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 6, -5.0135F, 4.1351F, -3.0F, 10, 1, 2, 0.0F, false));
			// Two 14 by 14 plates, one at model y -1 and one at -9, spanning z -23 to -9 in model
			// space; the 1 by 3 by 1 posts that follow stand between them.
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, -7.0135F, 4.1351F, -19.0F, 14, 1, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -7.0135F, -3.8649F, -19.0F, 14, 1, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 62, 63, -7.0135F, 1.1351F, -8.0F, 1, 3, 1, 0.0F, false));
			// Posts are set 2 units apart along z: these run from -8 to -18 on the +x side, then
			// curve across the front at z -20 and -21.
			bone.field_78804_l.add(new ModelBox(bone, 38, 43, 5.9865F, 1.1351F, -8.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 34, 43, 5.9865F, 1.1351F, -10.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 21, 43, 5.9865F, 1.1351F, -12.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 17, 43, 5.9865F, 1.1351F, -14.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 13, 43, 5.9865F, 1.1351F, -16.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 24, 5.9865F, 1.1351F, -18.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 19, 4.9865F, 1.1351F, -20.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 15, 2.9865F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 4, 0.9865F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 0, -1.0135F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 36, -3.0135F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 38, -5.0135F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 38, -6.0135F, 1.1351F, -20.0F, 1, 3, 1, 0.0F, false));
			// The upper row of posts, with a corner y of -2.8649, i.e. model y -8, repeats the
			// same 2-unit spacing around the front and down both sides.
			bone.field_78804_l.add(new ModelBox(bone, 36, 36, -6.0135F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 34, -4.0135F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 34, -2.0135F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 34, -0.0135F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 30, 1.9865F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 30, 3.9865F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 30, 5.9865F, -2.8649F, -19.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 23, 5.9865F, -2.8649F, -17.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 23, 5.9865F, -2.8649F, -15.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 23, 5.9865F, -2.8649F, -13.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 15, 5.9865F, -2.8649F, -11.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 8, 5.9865F, -2.8649F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, 5.9865F, -2.8649F, -7.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 43, 5.9865F, 1.1351F, -16.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 19, -7.0135F, -2.8649F, -7.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 15, -7.0135F, -2.8649F, -9.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 4, -7.0135F, -2.8649F, -11.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 0, -7.0135F, -2.8649F, -13.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 44, 36, -7.0135F, -2.8649F, -15.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 43, -7.0135F, -2.8649F, -17.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 58, -7.0135F, 1.1351F, -10.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 50, 24, -7.0135F, 1.1351F, -12.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 47, -7.0135F, 1.1351F, -14.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 47, -7.0135F, 1.1351F, -16.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 24, -7.0135F, 1.1351F, -18.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 38, -7.0135F, -2.8649F, -19.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 58, -6.0135F, 1.1351F, -6.0F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 8, 4.9865F, 1.1351F, -6.0F, 1, 3, 1, 0.0F, false));
			// Wider 12 by 12 plates sit one unit outside the 14 by 14 pair, at model y 0 and -10.
			// Above them, the 10 by 10 and 8 by 8 plates and the narrow strips step inward one
			// unit per layer to form a tapering top.
			bone.field_78804_l.add(new ModelBox(bone, 36, 36, -6.0135F, 5.1351F, -18.0F, 12, 1, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 30, -6.0135F, -4.8649F, -18.0F, 12, 1, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 0, -5.0135F, -5.8649F, -17.0F, 10, 1, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 15, -4.0135F, -6.8649F, -16.0F, 8, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 74, -3.0135F, -6.8649F, -8.0F, 6, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 20, -2.0135F, -6.8649F, -6.0F, 4, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 76, 55, -3.0135F, -6.8649F, -18.0F, 6, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 52, -4.0135F, -5.8649F, -19.0F, 8, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 55, -4.0135F, -5.8649F, -7.0F, 8, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 76, 58, -3.0135F, -5.8649F, -5.0F, 6, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 0, -5.0135F, 5.1351F, -20.0F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 37, 71, -5.0135F, -4.8649F, -20.0F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 3, -5.0135F, 5.1351F, -6.0F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 13, 71, -5.0135F, -4.8649F, -6.0F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 76, 52, -4.0135F, 5.1351F, -4.0F, 8, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 76, 49, -4.0135F, -4.8649F, -4.0F, 8, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 67, -5.0135F, -3.8649F, -4.0F, 10, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the parts in this order, passing the scale f5 to each part's func_78785_a;
			// both parts draw every frame, whatever the entity's state.
			body.func_78785_a(f5);
			bone.func_78785_a(f5);
		}

		/**
		 * Writes the three given angles straight into the part's three rotation fields, replacing
		 * any earlier values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only bone is turned here; body keeps the angles it was given when it was built.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// head yaw and pitch arrive in degrees
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
