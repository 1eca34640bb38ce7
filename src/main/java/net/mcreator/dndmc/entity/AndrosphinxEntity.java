/*
 * Registers a flying desert monster with the mod. initElements builds the EntityType and a spawn
 * egg. init adds the type to three desert biomes' monster spawn lists and sets its ground
 * placement, and registerModels, on the client only, binds a renderer that uses the box model
 * defined here. The static entity field is shared by all of these and by the packet constructor,
 * so initElements must run before anything reads it. CustomEntity flies through flying movement,
 * flying navigation and gravity kept off; it mixes melee and ranged goals and hands ranged attacks
 * to AndrosphinxRoarItem.shoot.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AndrosphinxRoarItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class AndrosphinxEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the registry suppliers, init, the renderer and the
	 * packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public AndrosphinxEntity(DndmcModElements instance) {
		super(instance, 300);
		// Registering this instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
  // Velocity updates are on, the tracking range is 64 and the update interval is 3. The custom
  // client factory sends spawn packets to CustomEntity's packet constructor.
  entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
  .setShouldReceiveVelocityUpdates(true)
  .setTrackingRange(64)
  .setUpdateInterval(3)
  .setCustomClientFactory(CustomEntity::new)
  .func_220321_a(0.9f, 2.1f)

									.func_206830_a("androsphinx").setRegistryName("androsphinx");
		// The lambda reads the field when the registry calls it, not when it is added, so it sees
		// the type assigned just above.
		elements.entities.add(() -> entity);
			// A spawn egg for the same type, with two packed colour ints for its layers, listed in
			// the mod's spawns tab. Items and entities are separate registries, so reusing the
			// registry name does not clash.
			elements.items.add(() -> new SpawnEggItem(entity, -4282508, -4595230,
					new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("androsphinx"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked by its key. A ResourceLocation with no namespace falls
		// into the vanilla namespace, so only the three vanilla desert variants match and every
		// other biome reaches continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 4, with the group size fixed at 1 because min and max are both 1. The entry
			// goes on the MONSTER list, so the type spawns under monster spawning rules.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 1, 1));
		}
		// Spawns are placed on the ground at the motion-blocking-no-leaves heightmap and checked
		// with MobEntity's static predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
			// Shadow size 0.5. The texture override ignores its argument and returns the same
			// texture for every entity.
			RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelAndrosphinx(), (float) 0.5F) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/androsphinx.png");
					}
				});
	}

/**
 * The live mob: it flies, fights with both melee and a roar projectile, and ignores arrow and
 * player hits.
 */
public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {

	public CustomEntity(EntityType<CustomEntity> type, World world) {
		super(type, world);
		this.field_70728_aV = 0;
		func_94061_f(false);
		// The flying controller and navigator replace the ground defaults. Together with gravity
		// forced off below, they let the mob reach wander targets above or below it.
		this.field_70765_h = new FlyingMovementController(this);
		this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// Lower numbers take precedence. Both this melee goal and the ranged goal added last sit
		// at priority 1.
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
		// This goal goes into a selector separate from the movement and attack goals. It
		// retaliates against whatever damaged the mob, and the empty array excludes no classes.
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
		this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		// Speed 1 and chance 20, so when idle the mob attempts a wander on roughly one tick in 20.
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1, 20) {
			// Wander to a random point up to 16 blocks away on every axis, including up and down
			@Override
			protected Vec3d func_190864_f() {
				Random random = CustomEntity.this.func_70681_au();
				// The expression nextFloat()*2-1 lies in [-1, 1), so each axis moves up to 16
				// blocks either way. For example, a nextFloat of 0.75 gives 0.5*16 = 8, so the x
				// target is x + 8.
				double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
				double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
				double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
				return new Vec3d(dir_x, dir_y, dir_z);
			}
		});
		// Speed 1.25, one shot per 20 ticks, and only within 10 blocks. Each shot goes through the
		// ranged-attack callback further down.
		this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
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
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
	}

	@Override
	public SoundEvent func_184601_bQ(DamageSource ds) {
		// This method and the next both look up the same registered sound by key on every call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:androsphinxhurt"));
	}

	@Override
	public SoundEvent func_184615_bR() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:androsphinxhurt"));
	}

	@Override
	protected float func_70599_aP() {
		return 1F;
	}

	/**
	 * The body is left empty, so the inherited behaviour of this hook is dropped for this mob.
	 */
	@Override
	public void func_180430_e(float l, float d) {
	}

	// Immune to damage whose immediate source is an arrow or a player
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// An arrow fired by a player is caught here by its arrow entity, and direct player hits
		// are caught by the next check. Returning false reports that no damage was taken; any
		// other source goes to super.
		if (source.func_76364_f() instanceof ArrowEntity)
			return false;
		if (source.func_76364_f() instanceof PlayerEntity)
			return false;
		return super.func_70097_a(source, amount);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// These three base values (0.3, 199, 17) are set only if the attribute is already in the
		// map; otherwise they are skipped silently.
		if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
		if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 199);
		if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 17);
		// This attribute may be absent from a monster's map, so it is registered first; the
		// unguarded set on the next line then cannot hit null. The same pattern follows with 0.3.
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 3);
		if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
		this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a((double) 0.3);
	}

	@Override
	public void func_82196_d(LivingEntity target, float flval) {
		AndrosphinxRoarItem.shoot(this, target);
	}

	/**
	 * Client-side constructor reached through setCustomClientFactory. It takes its type from the
	 * static field, so it only works after initElements.
	 */
	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		this(entity, world);
	}

	/**
	 * An empty override, so the inherited handling of this hook does nothing here.
	 */
	@Override
	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Always keeps gravity disabled so the entity can fly
	@Override
	public void func_189654_d(boolean ignored) {
		super.func_189654_d(true);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Gravity is reasserted every tick after the parent update, so any change made inside
		// super is undone before the next tick.
		this.func_189654_d(true);
	}
}
	/**
	 * A box model built once in the constructor. Every top-level part draws in the render method,
	 * and rotations are recomputed each frame in the angle method.
	 */
	public static class ModelAndrosphinx extends EntityModel {
		private final RendererModel left_front;
		private final RendererModel right_front;
		private final RendererModel head;
		private final RendererModel bone;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel right_wing;
		private final RendererModel bone12;
		private final RendererModel left_wing;
		private final RendererModel bone2;
		public ModelAndrosphinx() {
			// Both dimensions are set to 256; the texture offsets in the ModelBox calls below, up
			// to 179, index into a sheet of that size.
			field_78090_t = 256;
			field_78089_u = 256;
			left_front = new RendererModel(this);
			left_front.func_78793_a(-5.5F, 10.0F, -1.0F);
			// The ModelBox arguments are texture u and v, box offset x, y and z, box size in
			// width, height and depth, inflation, and mirror. The other legs repeat this layout of
			// a 5x12x5 shaft, three 1x1x2 claws and a 5x2x8 foot.
			left_front.field_78804_l.add(new ModelBox(left_front, 93, 42, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 20, 27, -2.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 10, 27, -0.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 93, 59, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false));
			left_front.field_78804_l.add(new ModelBox(left_front, 0, 27, 1.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			right_front = new RendererModel(this);
			right_front.func_78793_a(5.5F, 10.0F, -1.0F);
			right_front.field_78804_l.add(new ModelBox(right_front, 65, 92, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 20, 24, -2.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 10, 24, -0.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 63, 44, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false));
			right_front.field_78804_l.add(new ModelBox(right_front, 0, 24, 1.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.5F, 0.8056F, -5.5972F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -1.5F, 0.1944F, -11.4028F, 3, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.5F, -5.8056F, -12.4028F, 9, 12, 12, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 47, 47, -7.5F, -7.8056F, -10.4028F, 3, 16, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 44, 4.5F, -7.8056F, -10.4028F, 3, 16, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 47, 73, -4.5F, -8.8056F, -10.4028F, 9, 3, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 70, -4.5F, 6.1944F, -10.4028F, 9, 3, 10, 0.0F, false));
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 47, 0, -8.0F, -26.0F, -6.0F, 16, 12, 30, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 88, -7.0F, -25.0F, 24.0F, 14, 10, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 24, -1.0F, -23.0F, 27.0F, 2, 2, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 24, -2.0F, -24.0F, 43.0F, 4, 4, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 24, -1.0F, -23.0F, 44.0F, 2, 2, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 151, 163, -2.0F, -28.0F, -6.0F, 5, 2, 30, 0.0F, false));
			bone4 = new RendererModel(this);
			bone4.func_78793_a(-5.5F, 10.0F, 21.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 45, 92, -2.5F, 0.0F, -2.0F, 5, 12, 5, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 9, -2.5F, 12.0F, -7.0F, 1, 1, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 4, 7, -0.5F, 12.0F, -7.0F, 1, 1, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 47, 17, -2.5F, 12.0F, -5.0F, 5, 2, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 6, 1, 1.5F, 12.0F, -7.0F, 1, 1, 2, 0.0F, false));
			bone5 = new RendererModel(this);
			bone5.func_78793_a(5.5F, 10.0F, 22.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 47, 0, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 6, -2.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 4, 4, -0.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 16, 44, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 3, 1.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false));
			bone6 = new RendererModel(this);
			bone6.func_78793_a(0.0F, 8.0F, 0.0F);
			right_wing = new RendererModel(this);
			right_wing.func_78793_a(8.0F, 2.0F, 12.0F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 45, 88, 0.0F, -4.0F, -15.0F, 15, 2, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 138, 43, 0.0F, -3.0F, -13.0F, 6, 1, 38, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 131, 6.0F, -3.0F, -13.0F, 3, 1, 40, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 95, 126, 9.0F, -3.0F, -13.0F, 2, 1, 41, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 48, 87, 11.0F, -3.0F, -13.0F, 2, 1, 42, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 44, 13.0F, -3.0F, -13.0F, 2, 1, 43, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 94, 84, 15.0F, -3.0F, -10.0F, 2, 1, 41, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 140, 126, 17.0F, -3.0F, -4.0F, 2, 1, 36, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 172, 19.0F, -3.0F, 1.0F, 2, 1, 27, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 57, 171, 19.0F, -4.0F, 4.0F, 3, 2, 29, 0.0F, false));
			bone12 = new RendererModel(this);
			bone12.func_78793_a(30.0F, -2.5F, -4.0F);
			// bone12 is attached under right_wing, so it is drawn and rotated with the wing rather
			// than in the render method's own list. bone2 does the same for left_wing.
			right_wing.func_78792_a(bone12);
			// 0.3491 radians is about 20 degrees (0.3491 * 57.2958 ≈ 20.0). It is the fixed yaw of
			// this wing tip; the left tip uses the negative.
			setRotationAngle(bone12, 0.0F, 0.3491F, 0.0F);
			bone12.field_78804_l.add(new ModelBox(bone12, 179, 82, -13.2762F, -1.5F, -15.1046F, 3, 2, 20, 0.0F, false));
			left_wing = new RendererModel(this);
			left_wing.func_78793_a(-8.0F, 2.0F, 12.0F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 83, -15.0F, -4.0F, -15.0F, 15, 2, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 138, 4, -6.0F, -3.0F, -13.0F, 6, 1, 38, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 46, 130, -9.0F, -3.0F, -13.0F, 3, 1, 40, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 93, 42, -11.0F, -3.0F, -13.0F, 2, 1, 41, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 47, 44, -13.0F, -3.0F, -13.0F, 2, 1, 42, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 0, -15.0F, -3.0F, -13.0F, 2, 1, 43, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 89, -17.0F, -3.0F, -10.0F, 2, 1, 41, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 139, 84, -19.0F, -3.0F, -4.0F, 2, 1, 36, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 109, 0, -21.0F, -3.0F, 1.0F, 2, 1, 27, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 103, 168, -22.0F, -4.0F, 4.0F, 3, 2, 29, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(-30.0F, -2.5F, -4.0F);
			left_wing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 31, 172, 10.2762F, -1.5F, -15.1046F, 3, 2, 20, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every top-level part renders with the same scale f5; child parts draw through their
			// parents.
			left_front.func_78785_a(f5);
			right_front.func_78785_a(f5);
			head.func_78785_a(f5);
			bone.func_78785_a(f5);
			bone4.func_78785_a(f5);
			bone5.func_78785_a(f5);
			bone6.func_78785_a(f5);
			right_wing.func_78785_a(f5);
			left_wing.func_78785_a(f5);
		}
		/**
		 * The three fields are set in x, y, z order; the animation method below writes the same
		 * fields directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 57.295776 converts degrees to radians; for example, f3 = 90 gives about
			// 1.5708.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			// Left legs (left_front, bone4) use -cos and right legs (right_front, bone5) use +cos,
			// so each side moves together opposite the other. With f = 0 and f1 = 1, the left legs
			// sit at -1 and the right legs at +1 radian; f1 = 0 leaves every leg at 0.
			this.left_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding PI negates the cosine, so the wings flap in opposite directions on z. At f =
			// 0 and f1 = 1, right_wing sits at -1 and left_wing at +1 radian. The 0.6662 factor
			// makes the wings cycle more slowly than the legs.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.bone5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bone4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
