/*
 * Registers a hostile mob named "black_pudding" with its spawn egg, biome and dungeon spawns and
 * client renderer, and defines its behaviour and block model. The constructor hooks the element to
 * the mod event bus; initElements builds the static EntityType and hands suppliers to the shared
 * element lists, and init, at common setup, adds spawn entries for every registered biome. The
 * static entity field is shared state read by init, the spawn egg supplier and CustomEntity's
 * packet constructor, so initElements must run before any of them. CustomEntity sets goals,
 * attributes and sounds, and on death or player contact passes a map of values to separate
 * procedure classes. ModelBlackPudding draws the mob as one part built from thin stacked boxes.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BlackPuddingEntityDiesProcedure;
import net.mcreator.dndmc.procedures.GrayOozePlayerCollidesWithThisEntitProcedure;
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
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class BlackPuddingEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every later reader, including the spawn egg and
	 * the client constructor, relies on that order.
	 */
	public static EntityType entity = null;
	public BlackPuddingEntity(DndmcModElements instance) {
		super(instance, 181);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from a spawn packet through the
		// packet constructor, and the type gets the registry name "black_pudding"; the spawn egg
		// reuses that name, which works because items and entity types sit in separate registries.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f))
						.func_206830_a("black_pudding").setRegistryName("black_pudding");
		// The lambda reads the static field when the supplier is invoked, not when it is added, so
		// it sees the assigned type as long as initElements has finished.
		elements.entities.add(() -> entity);
		// The same colour value is passed for both egg colours, so both layers of the egg look
		// alike.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("black_pudding"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome in the registry at setup time gets a MONSTER entry with weight 5 and a group
		// size from 1 to 1, so every natural spawn places a single mob.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Spawns use the ON_GROUND placement measured against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MobEntity::func_223315_a as the placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Weight 180 is relative to the other dungeon spawner entries; a larger weight makes this
		// mob picked more often.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client; the factory gives each render manager a MobRenderer using a new
		// ModelBlackPudding and a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBlackPudding(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance, whatever the entity, uses the single texture
					// textures/blackpudding.png under the dndmc namespace.
					return new ResourceLocation("dndmc:textures/blackpudding.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet itself is not read; the type comes from the static field, so a client spawn
		 * before initElements would pass null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// Lower numbers take precedence within a selector; retaliation at 2 and the player
			// target at 6 go into field_70715_bh, while melee, wandering, looking and swimming go
			// into field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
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
			// Each call builds a new ResourceLocation and looks it up in the sound registry, so
			// the result is whatever is registered as dndmc:oozeliving at that moment; the hurt
			// and death sounds below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A fixed 1.0F, independent of the mob's state.
			return 1.0F;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Vanilla death handling runs first, and only then is the death procedure called.
			super.func_70645_a(source);
			source.func_76346_g();
			{
				// Math.floor rounds down, so X = -0.5 gives -1, and the procedure gets the block
				// the mob died in on negative coordinates too.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				World world = this.field_70170_p;
				// The procedure receives the floored block coordinates and the world under the
				// keys "x", "y", "z" and "world"; a key renamed here would no longer match what it
				// reads.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				BlackPuddingEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// After the inherited collision handling, the procedure gets a map holding only this
			// mob under the key "entity".
			super.func_70100_b_(sourceentity);
			{
				Entity entity = this;
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these three values (0.3, 85 and 7) is set only when the attribute already
			// exists on the mob; a missing attribute is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			// This fourth attribute is added when absent, so the unconditional set to 5.0 on the
			// next line finds it present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0);
		}
	}

	public static class ModelBlackPudding extends EntityModel<Entity> {
		private final RendererModel bone;

		public ModelBlackPudding() {
			// Texture size 256 by 256; every box's texture offset, such as (97, 100), is measured
			// within this sheet.
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new RendererModel(this);
			// Box positions below are offsets from this pivot point.
			bone.func_78793_a(-1.27F, 20.81F, 3.86F);
			// Each box takes a texture offset, a corner, a size and an inflate of 0; this one
			// spans x from -10.73 to 11.27 (22 wide), one unit tall, and z from -10.86 to 11.14.
			// The layers grow wider downward, from a 6 by 5 slab with top at y -7.81 to the 24 by
			// 23 slab at y 2.19.
			bone.field_78804_l.add(new ModelBox(bone, 0, 24, -10.73F, 1.19F, -10.86F, 22, 1, 22, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 55, -3.73F, -2.81F, 7.14F, 5, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -11.73F, 2.19F, -11.86F, 24, 1, 23, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 92, 0, -4.73F, -4.81F, -5.86F, 10, 1, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 47, -7.73F, 0.19F, -10.86F, 16, 1, 21, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 47, -6.73F, -0.81F, -9.86F, 14, 1, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 24, -6.73F, -1.81F, -8.86F, 14, 1, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 97, 100, -3.73F, -6.81F, -4.86F, 8, 2, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 62, -4.73F, -2.81F, 5.14F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 62, 67, -5.73F, -2.81F, -6.86F, 13, 1, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 99, 67, 7.27F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 103, 81, -6.73F, -2.81F, -6.86F, 1, 1, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 41, -4.73F, -1.81F, 8.14F, 7, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 11, 0, -6.73F, -3.81F, -4.86F, 1, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 10, -2.73F, -7.81F, -3.86F, 6, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 33, -7.73F, -2.81F, -5.86F, 1, 1, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 77, -5.73F, -2.81F, -7.86F, 12, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 72, -6.73F, -1.81F, 7.14F, 13, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 24, -8.73F, -1.81F, -5.86F, 1, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 98, 10, -7.73F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 47, 9.27F, -0.81F, -2.86F, 2, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 24, -11.73F, 0.19F, -0.86F, 1, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 9.27F, -0.81F, -4.86F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 92, 7.27F, -0.81F, -7.86F, 2, 1, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 19, -2.73F, 0.19F, -11.86F, 10, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.73F, -0.81F, 9.14F, 9, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 82, 100, -10.73F, 0.19F, -7.86F, 1, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 65, 92, 11.27F, 1.19F, -7.86F, 1, 1, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 69, -9.73F, 0.19F, -9.86F, 2, 1, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 69, 107, 10.27F, 0.19F, -5.86F, 1, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 71, 0, 8.27F, 0.19F, -9.86F, 1, 1, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 25, 89, 9.27F, 0.19F, -8.86F, 1, 1, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 47, 11.27F, 0.19F, -3.86F, 1, 1, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 53, -12.73F, 1.19F, -1.86F, 1, 1, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 41, -11.73F, 1.19F, -6.86F, 1, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 69, -3.73F, 1.19F, -12.86F, 12, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 90, -12.73F, 2.19F, -8.86F, 1, 1, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 12.27F, 1.19F, -4.86F, 1, 1, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 71, 20, -8.73F, 1.19F, -11.86F, 18, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 108, -13.73F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 41, -9.73F, 2.19F, 11.14F, 20, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 108, 13.27F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 58, -8.73F, 2.19F, 13.14F, 15, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 60, -5.73F, 2.19F, -13.86F, 15, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 69, 12.27F, 2.19F, -10.86F, 1, 1, 20, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 55, -8.73F, 1.19F, 11.14F, 14, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 44, -9.73F, 2.19F, -12.86F, 21, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 3, 9.27F, -0.81F, 2.14F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 74, -6.73F, 0.19F, 10.14F, 11, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 25, 107, -9.73F, -0.81F, -6.86F, 1, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 80, -5.73F, -3.81F, -6.86F, 12, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 82, 82, -8.73F, -0.81F, -8.86F, 2, 1, 17, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing the single bone draws all of its boxes, scaled by f5.
			bone.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Copies the three given values straight into the part's rotation fields about x, y
			// and z.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only delegates to the parent, so the bone keeps the pose set in the constructor.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
