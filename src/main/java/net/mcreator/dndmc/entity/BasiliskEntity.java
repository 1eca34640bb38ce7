/*
 * Defines a large eight-legged hostile mob and wires it into the mod. initElements builds the
 * entity type and a matching spawn egg, init adds the type to the monster spawn list of every
 * registered biome and sets ground placement, and registerModels attaches a client renderer that
 * draws ModelBasilisk with a fixed texture. The static entity field is the shared state: it stays
 * null until initElements runs, and init, the spawn egg supplier and the packet constructor of
 * CustomEntity all read it afterwards. CustomEntity supplies AI goals, sounds, base attributes and
 * a player-contact hook that hands the entity to a separate procedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GorgonPlayerCollidesWithThisEntityProcedure;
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
public class BasiliskEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; every later reader (spawn setup, spawn egg, client spawn
	 * constructor) depends on that call having happened first.
	 */
	public static EntityType entity = null;
	/**
	 * The 168 is handed to the parent element unchanged.
	 */
	public BasiliskEntity(DndmcModElements instance) {
		super(instance, 168);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it the client would have no renderer for this type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the custom client factory are CustomEntity::new, resolving
		// to the two constructors below; the type is tracked up to 64 blocks away, updated every 3
		// ticks, and sized 3 wide by 3.5 high.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 3.5f))
						.func_206830_a("basilisk").setRegistryName("basilisk");
		// Registered as a supplier, so the type is only handed over when the element list is
		// drained, reading whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		// The egg is also built lazily inside the supplier, so it captures the static entity at
		// registration time rather than now; the two int arguments are the egg's colours and are
		// passed through as given.
		elements.items.add(() -> new SpawnEggItem(entity, -16105163, -12386047, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("basilisk"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs over the biomes registered when common setup fires; each gets one monster entry
		// with weight 3 and a group size of exactly 1 (min and max both 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		// Ground placement against the motion-blocking-no-leaves heightmap, with the shared
		// MobEntity spawn check as the predicate; this reads entity, so initElements must already
		// have run.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the lambda builds a new MobRenderer per render manager, with a 0.5 shadow
		// radius.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
				return new MobRenderer(renderManager, new ModelBasilisk(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same texture regardless of state.
						return new ResourceLocation("dndmc:textures/basilisk.png");
					}
				};
			});
	}

	/**
	 * Ten independent parts on a 512 by 512 texture: head, body and eight legs, four per side.
	 */
	public static class ModelBasilisk extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel left1;
		private final RendererModel left2;
		private final RendererModel left3;
		private final RendererModel left4;
		private final RendererModel right1;
		private final RendererModel right2;
		private final RendererModel right3;
		private final RendererModel right4;
		/**
		 * Each part is given a pivot and then boxes whose coordinates are relative to that pivot,
		 * with two texture offsets per box selecting its region of the sheet.
		 */
		public ModelBasilisk() {
			field_78090_t = 512;
			field_78089_u = 512;
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -21.0F, -5.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 129, -14.0F, -8.0F, -21.0F, 28, 22, 21, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 155, 129, 7.0F, -19.0F, -18.0F, 4, 11, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 129, 2.0F, -17.0F, -31.0F, 4, 11, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 138, 165, -5.0F, -19.0F, -7.0F, 4, 11, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 122, 165, -10.0F, -19.0F, -14.0F, 4, 11, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 93, 129, -2.0F, -19.0F, -18.0F, 4, 11, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 77, 129, -9.0F, -17.0F, -28.0F, 4, 11, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 171, 129, 5.0F, -19.0F, -9.0F, 4, 11, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 159, 159, -12.0F, -6.0F, -34.0F, 24, 20, 13, 0.0F, false));
			body = new RendererModel(this);
			// The fractional pivot is cancelled out by the box offsets: the first body box starts
			// at x -20.6552 + -0.3448 = -21 and is 42 wide, so it spans -21 to 21, centred;
			// likewise y 2.6552 + -33.6552 = -31, and z -69.1207 + 64.1207 = -5 with depth 96
			// reaches 91.
			body.func_78793_a(-0.3448F, -33.6552F, 64.1207F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -20.6552F, 2.6552F, -69.1207F, 42, 33, 96, 0.0F, false));
			// The many 4 by 11 by 4 boxes from here on sit above or behind the main body block,
			// spread across its top and trailing off to the rear; they turn with the body since
			// they share its pivot.
			body.field_78804_l.add(new ModelBox(body, 220, 250, -17.6552F, -8.3448F, 20.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 204, 250, -9.6552F, -8.3448F, 15.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 140, 248, 5.3448F, -8.3448F, 11.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 247, 13.3448F, -8.3448F, 14.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 247, 13.3448F, -8.3448F, 5.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 244, 246, 5.3448F, -8.3448F, 2.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 124, 245, -16.6552F, -8.3448F, 10.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 108, 245, -9.6552F, -8.3448F, 3.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 92, 245, -18.6552F, -8.3448F, 1.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 76, 245, -11.6552F, -8.3448F, -3.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 60, 245, -1.6552F, -8.3448F, -1.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 245, -4.6552F, -8.3448F, -9.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 244, 78, -14.6552F, -8.3448F, -10.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 242, 63, 5.3448F, -8.3448F, -5.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 239, 48, 13.3448F, -8.3448F, -2.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 239, 22, 11.3448F, -8.3448F, -11.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 239, 0, 3.3448F, -8.3448F, -13.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 232, 235, -18.6552F, -8.3448F, -16.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 216, 235, -8.6552F, -8.3448F, -16.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 200, 235, -0.6552F, -8.3448F, -21.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 232, 8.3448F, -8.3448F, -21.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 232, 14.3448F, -8.3448F, -28.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 223, 26, 4.3448F, -8.3448F, -31.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 223, 0, -4.6552F, -8.3448F, -37.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 215, 129, 3.3448F, -8.3448F, -43.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 212, 78, 11.3448F, -8.3448F, -38.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 196, 78, -12.6552F, -8.3448F, -41.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 148, 192, -4.6552F, -8.3448F, -47.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 102, 191, -16.6552F, -8.3448F, -50.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 86, 191, 13.3448F, -8.3448F, -49.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 180, 78, -1.6552F, -8.3448F, -58.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 180, 26, -11.6552F, -8.3448F, -58.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 180, 0, -17.6552F, -8.3448F, -67.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 59, 172, -6.6552F, -8.3448F, -67.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 172, 14.3448F, -8.3448F, -67.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 172, 5.3448F, -8.3448F, -64.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 180, 52, 7.3448F, -8.3448F, -54.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 232, -13.6552F, -8.3448F, -24.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 228, 78, -17.6552F, -8.3448F, -33.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 223, 52, -6.6552F, -8.3448F, -27.1207F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 188, 248, -1.6552F, -8.3448F, 18.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 79, 56, 2.3448F, -4.3448F, 28.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 74, 74, -6.6552F, -4.3448F, 34.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 70, 15, 4.3448F, -4.3448F, 38.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 70, 0, -3.6552F, -1.3448F, 44.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 67, 45, 2.3448F, -1.3448F, 49.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 15, -5.6552F, -1.3448F, 52.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 0, -0.6552F, -1.3448F, 59.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 51, -4.6552F, 1.6552F, 67.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 12, -4.6552F, 1.6552F, 79.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.6552F, 1.6552F, 86.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 45, 1.3448F, 1.6552F, 72.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 156, 248, 7.3448F, -8.3448F, 20.8793F, 4, 11, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 172, 248, -3.6552F, -8.3448F, 8.8793F, 4, 11, 4, 0.0F, false));
			// Three tapering blocks (20x19x17, then 14x17x23, then 12x15x30) extend behind the
			// main block.
			body.field_78804_l.add(new ModelBox(body, 98, 129, -9.6552F, 6.6552F, 26.8793F, 20, 19, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 45, -6.6552F, 9.6552F, 43.8793F, 14, 17, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.6552F, 12.6552F, 66.8793F, 12, 15, 30, 0.0F, false));
			// Left legs pivot at x 14 and right legs at x -14, spaced along z at 0, 24, 52 and 81;
			// each leg is an upper 12x15x13 box and a lower 12x7x19 box starting at y 15.
			left1 = new RendererModel(this);
			left1.func_78793_a(14.0F, 2.0F, 0.0F);
			left1.field_78804_l.add(new ModelBox(left1, 167, 192, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 79, 165, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false));
			left2 = new RendererModel(this);
			left2.func_78793_a(14.0F, 2.0F, 24.0F);
			left2.field_78804_l.add(new ModelBox(left2, 0, 172, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false));
			left2.field_78804_l.add(new ModelBox(left2, 0, 204, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false));
			left3 = new RendererModel(this);
			left3.func_78793_a(14.0F, 2.0F, 52.0F);
			left3.field_78804_l.add(new ModelBox(left3, 172, 129, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false));
			left3.field_78804_l.add(new ModelBox(left3, 204, 207, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false));
			left4 = new RendererModel(this);
			left4.func_78793_a(14.0F, 2.0F, 81.0F);
			left4.field_78804_l.add(new ModelBox(left4, 180, 0, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false));
			left4.field_78804_l.add(new ModelBox(left4, 50, 217, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false));
			right1 = new RendererModel(this);
			right1.func_78793_a(-14.0F, 2.0F, 0.0F);
			right1.field_78804_l.add(new ModelBox(right1, 105, 191, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 221, 142, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false));
			right2 = new RendererModel(this);
			right2.func_78793_a(-14.0F, 2.0F, 24.0F);
			right2.field_78804_l.add(new ModelBox(right2, 220, 179, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false));
			right2.field_78804_l.add(new ModelBox(right2, 43, 191, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false));
			right3 = new RendererModel(this);
			right3.func_78793_a(-14.0F, 2.0F, 52.0F);
			right3.field_78804_l.add(new ModelBox(right3, 150, 220, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false));
			right3.field_78804_l.add(new ModelBox(right3, 180, 52, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false));
			right4 = new RendererModel(this);
			right4.func_78793_a(-14.0F, 2.0F, 81.0F);
			right4.field_78804_l.add(new ModelBox(right4, 180, 26, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false));
			right4.field_78804_l.add(new ModelBox(right4, 100, 217, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false));
		}
		/**
		 * None of the parts is added as a child of another, so each is drawn with only its own
		 * pivot and rotation; rotating the body does not move the head or legs.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			left1.func_78785_a(f5);
			left2.func_78785_a(f5);
			left3.func_78785_a(f5);
			left4.func_78785_a(f5);
			right1.func_78785_a(f5);
			right2.func_78785_a(f5);
			right3.func_78785_a(f5);
			right4.func_78785_a(f5);
		}
		/**
		 * Assigns the three rotation angles of one part directly; nothing in this class calls it.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Recomputes head and leg angles from the animation inputs on every call, overwriting
		 * whatever was set before; the superclass runs first.
		 */
		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Divides by 180/π to turn degrees into radians: a netHeadYaw of 90 becomes about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All four right legs get the same angle, so they swing together; limbSwingAmount
			// scales the swing, so at 0 (standing still) the legs rest straight.
			this.right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.right3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.right4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// The left side uses the same cosine times -1, putting it in exact opposition to the
			// right: with limbSwing 0 and limbSwingAmount 0.5, right legs sit at 0.5 and left legs
			// at -0.5.
			this.left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.left4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.left3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}
	/**
	 * The mob itself, created by the type built in initElements.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory when a spawn packet arrives; the packet is ignored and the
		 * static type is used, so entity must be set by then.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 35;
			func_94061_f(false);
		}

		/**
		 * Goals with lower numbers run first: melee attack at speed 1.4 leads, then wandering,
		 * looking around and swimming; on the target side, retaliating against whoever hurt it (2)
		 * ranks above seeking the nearest player (6).
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Adds nothing to the inherited drop behaviour.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:basiliskliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:basiliskhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:basiliskdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The parent handling runs first; afterwards only this entity, not the colliding player,
		 * is passed to the procedure under the key "entity".
		 */
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// The procedure receives its inputs through this string-keyed map, so the key must
				// match what it looks up.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GorgonPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
		/**
		 * The first three attributes are only set if already present, so a missing one is silently
		 * skipped.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(52);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// This attribute is added when absent because the unconditional call below would
			// otherwise dereference null.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
}
