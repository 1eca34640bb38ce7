/*
 * Defines the gray ooze as a mod element: a hostile mob type, its spawn egg, its world spawning,
 * its renderer and its block model. initElements builds the shared static entity field and queues
 * suppliers that read it later, so init, registerModels and the packet constructor of CustomEntity
 * all rely on initElements having run first. CustomEntity holds the mob's behaviour: AI goals,
 * attribute values, drops, sounds and a collision hook that hands the ooze to an external
 * procedure. ModelGrayOoze is one part made of many flat boxes, which the renderer draws and turns
 * with the head yaw and pitch.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class GrayOozeEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, spawn setup, dungeon hook and packet
	 * constructor all read this one field, so it must be set before any of them are used.
	 */
	public static EntityType entity = null;

	public GrayOozeEntity(DndmcModElements instance) {
		super(instance, 59);
		// Registering this instance on the mod event bus is what lets the SubscribeEvent method
		// registerModels receive the ModelRegistryEvent; without it no renderer is bound for
		// CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new as both server factory and client factory, the
		// MONSTER classification, a tracking range of 64, an update interval of 3 and a 0.6 by 1.8
		// size. The name gray_ooze is used both for func_206830_a and as the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("gray_ooze").setRegistryName("gray_ooze");
		// A supplier is queued instead of the value so that the registry reads entity only when it
		// collects its entries, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg uses the same gray_ooze registry name as the entity and goes into the mod's
		// spawns item group. The two negative ints are packed colour values passed straight
		// through.
		elements.items.add(() -> new SpawnEggItem(entity, -13948117, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gray_ooze"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets the ooze in its MONSTER spawn list with weight 8 and a group
		// size of exactly 1 (minimum 1, maximum 1), so no biome is left out.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		// Ground placement is checked against the motion-blocking heightmap that ignores leaves,
		// with MobEntity's own spawn predicate deciding each position.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
		// Adds the ooze to dungeon spawner choices with weight 180, which Forge weighs against the
		// other registered dungeon mobs.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. Every CustomEntity is drawn with one ModelGrayOoze and a 0.5
		// shadow size, using the single texture returned below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGrayOoze(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/grayooze.png");
				}
			};
		});
	}
	/**
	 * The live ooze: a MonsterEntity subclass whose overrides set its goals, attributes, drop,
	 * sounds and player-collision hook.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client spawn packets are turned into an entity through the static type, which is why
		 * entity must already be built when packets arrive.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(GrayOozeEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// field_70714_bg holds the action goals at priorities 1, 3, 4 and 5. field_70715_bh
			// holds the target goals at 2 and 6, so retaliating against an attacker comes before
			// seeking the nearest player.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The two false flags apply to player targeting. Only PlayerEntity is chosen, not
			// other mobs.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The standard drops are kept, and then exactly one stack of a single
			// Items.field_151123_aH is added on top. That count stays at 1 whatever the looting
			// level or the damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151123_aH, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The living, hurt and death sounds are each looked up by resource name in the Forge
			// sound registry on every call. These are dndmc:oozeliving, dndmc:oozehurt and
			// dndmc:oozedeath, and the damage source does not change which hurt sound is used.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The super call keeps the default handling, and the procedure runs after it each time
			// a player touches the ooze.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			// Math.floor before the int cast rounds toward negative infinity. For example, a
			// position of -0.5 gives -1, where a bare cast would give 0.
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			{
				// The procedure gets a fresh map each call, holding only the ooze itself under the
				// key "entity"; the player and the coordinates are not passed.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set to 0.3, 22 and 8 only if they already exist and
			// are skipped silently otherwise. field_111264_e is instead registered first when
			// missing, so the set to 7 on the next line always has an attribute to write to.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * A static, one-part model. The constructor builds all the geometry once, and per-frame work
	 * is limited to rotating and drawing the single pudding part.
	 */
	public static class ModelGrayOoze extends EntityModel {
		private final RendererModel pudding;

		public ModelGrayOoze() {
			// Both fields are set to 256, and the texture offsets in the boxes below, which reach
			// up to 105 horizontally and 106 vertically, are laid out within that range.
			field_78090_t = 256;
			field_78089_u = 256;
			pudding = new RendererModel(this);
			// Every box is placed relative to this pivot at y 24, and the boxes use y offsets from
			// -1 up to -13, so the mound is built upward from the pivot.
			pudding.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each box passes its texture offset, its corner relative to the pivot, its size, an
			// inflation of 0 and no mirroring. Here the slab spans x -10 to 11, y -3 to -2 and z
			// -5 to -2.
			pudding.field_78804_l.add(new ModelBox(pudding, 80, 30, -10.0F, -3.0F, -5.0F, 21, 1, 3, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 100, 36, -9.0F, -3.0F, -7.0F, 19, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 100, 46, -7.0F, -3.0F, -8.0F, 15, 1, 1, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 28, 83, -6.0F, -3.0F, -9.0F, 13, 1, 1, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 101, 18, -7.0F, -3.0F, 14.0F, 14, 1, 1, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 100, 44, -9.0F, -3.0F, 13.0F, 17, 1, 1, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 62, -10.0F, -3.0F, -2.0F, 22, 1, 6, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 40, 41, -13.0F, -2.0F, -3.0F, 26, 1, 8, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 75, 0, -12.0F, -2.0F, -6.0F, 24, 1, 3, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 20, 91, -10.0F, -2.0F, -8.0F, 21, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 100, 39, -9.0F, -2.0F, -10.0F, 17, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 40, 50, -14.0F, -2.0F, 5.0F, 26, 1, 4, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 60, 67, -13.0F, -2.0F, 9.0F, 24, 1, 4, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 20, 97, -11.0F, -2.0F, 13.0F, 20, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 100, 42, -9.0F, -2.0F, 15.0F, 17, 1, 1, 0.0F, false));
			// This is the largest layer, 29 by 1 by 17, covering x -15 to 14 and z -4 to 13. The
			// other y -1 boxes extend it toward z -11 and z 17.
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 0, -15.0F, -1.0F, -4.0F, 29, 1, 17, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 80, 22, -14.0F, -1.0F, 13.0F, 25, 1, 1, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 80, 34, -12.0F, -1.0F, 14.0F, 22, 1, 1, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 96, 50, -11.0F, -1.0F, 15.0F, 20, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 50, 63, -13.0F, -1.0F, -7.0F, 26, 1, 3, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 46, 37, -13.0F, -1.0F, -9.0F, 26, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 20, 87, -12.0F, -1.0F, -11.0F, 22, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 54, 56, -10.0F, -3.0F, -2.0F, 22, 1, 6, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 70, 92, -11.0F, -3.0F, -4.0F, 1, 1, 14, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 103, -12.0F, -3.0F, -1.0F, 1, 1, 13, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 20, 94, -10.0F, -3.0F, 4.0F, 21, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 98, 53, -10.0F, -3.0F, 6.0F, 20, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 80, 24, -10.0F, -3.0F, 8.0F, 19, 1, 5, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 9, 0, -11.0F, -3.0F, 9.0F, 1, 1, 3, 0.0F, false));
			// From here the layers at y -4, -5, -6 and -7 shrink step by step (12, 10, 8 and then
			// 6 wide), giving the mound a tapering middle.
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 18, -6.0F, -4.0F, -8.0F, 12, 1, 22, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 41, -5.0F, -5.0F, -7.0F, 10, 1, 20, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 46, 18, -4.0F, -6.0F, -6.0F, 8, 1, 18, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 69, -3.0F, -7.0F, -5.0F, 6, 1, 16, 0.0F, false));
			// This is the only block thicker than one unit (3 tall). Together with the 2-tall box
			// at y -12, it makes up most of the peak.
			pudding.field_78804_l.add(new ModelBox(pudding, 83, 72, -4.0F, -10.0F, -3.0F, 8, 3, 12, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 40, 55, -7.0F, -8.0F, 3.0F, 3, 1, 4, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 26, 100, -3.0F, -12.0F, -2.0F, 6, 2, 10, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 75, 4, -2.0F, -13.0F, 0.0F, 4, 1, 7, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 105, 57, -8.0F, -7.0F, 2.0F, 5, 1, 6, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 3, -7.0F, -7.0F, 1.0F, 2, 1, 1, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 9, 4, -5.0F, -7.0F, 8.0F, 2, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 46, 27, -5.0F, -7.0F, -3.0F, 2, 1, 5, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 88, 103, 3.0F, -7.0F, -3.0F, 2, 1, 12, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 0, 5.0F, -7.0F, -3.0F, 1, 1, 7, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 9, 9, 6.0F, -7.0F, -1.0F, 1, 1, 3, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 86, 87, -6.0F, -6.0F, -4.0F, 2, 1, 15, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 52, 91, 4.0F, -6.0F, -4.0F, 2, 1, 14, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 41, 6.0F, -6.0F, -4.0F, 1, 1, 9, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 69, 7.0F, -6.0F, -2.0F, 1, 1, 5, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 29, -8.0F, -6.0F, 0.0F, 2, 1, 9, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 46, 18, -9.0F, -6.0F, 1.0F, 1, 1, 8, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 47, 106, 7.0F, -5.0F, -5.0F, 1, 1, 11, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 8, 8.0F, -5.0F, -3.0F, 1, 1, 7, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 0, 9.0F, -5.0F, 0.0F, 1, 1, 2, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 86, 5.0F, -5.0F, -5.0F, 2, 1, 16, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 18, -10.0F, -5.0F, 0.0F, 1, 1, 10, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 105, 87, -9.0F, -5.0F, -1.0F, 2, 1, 11, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 80, 4, -7.0F, -5.0F, -5.0F, 2, 1, 17, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 37, 67, -8.0F, -4.0F, -6.0F, 2, 1, 19, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 61, 72, 6.0F, -4.0F, -6.0F, 2, 1, 18, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 28, 69, 8.0F, -4.0F, -6.0F, 1, 1, 13, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 18, 10.0F, -4.0F, -1.0F, 1, 1, 4, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 0, 51, 9.0F, -4.0F, -4.0F, 1, 1, 9, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 101, 4, -10.0F, -4.0F, -2.0F, 2, 1, 13, 0.0F, false));
			pudding.field_78804_l.add(new ModelBox(pudding, 104, 104, -11.0F, -4.0F, -1.0F, 1, 1, 12, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the pudding part is drawn, at the given scale. Limb, age and head arguments
			// have no effect here; rotation comes from func_212844_a_.
			pudding.func_78785_a(scale);
		}

		/**
		 * Writes x, y and z straight into the part's three rotation fields. The model's own
		 * rotation code writes these fields directly rather than calling this method.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// The division converts degrees to radians; for example, a yaw of 90 gives about
			// 1.571. Yaw goes into the field that setRotationAngle fills from y, and pitch into
			// the one filled from x, so the whole mound turns as a head would.
			this.pudding.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.pudding.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
