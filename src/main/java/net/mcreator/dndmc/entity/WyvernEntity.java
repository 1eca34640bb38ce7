/*
 * Defines a hostile flying "wyvern" mob for a Forge mod, along with its spawn egg, its spawn rule
 * in every biome, its renderer and its block model. initElements must run first, because it
 * assigns the static entity type that init, the packet constructor and both registry suppliers all
 * read. CustomEntity swaps in a flying movement controller and path navigator, and its goals steer
 * it through the air toward a player target or to random points in 3D. ModelWyvern builds fixed
 * boxes for legs, head, body and wings, and swings the legs, wings and head each frame from the
 * values the renderer passes in.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SnakePlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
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
public class WyvernEntity extends DndmcModElements.ModElement {

	/**
	 * Static and shared by every instance, it stays null until initElements runs; anything that
	 * reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public WyvernEntity(DndmcModElements instance) {
		super(instance, 255);
		// Registering here on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: once as the normal factory and once as the client
		// factory, which resolves to the packet constructor; both the entity type and the spawn
		// egg below use the registry name "wyvern".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true)
						.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
						.func_220321_a(2.0f, 3.0f)).func_206830_a("wyvern").setRegistryName("wyvern");
		// The lambda reads the static field when it is called rather than capturing the value now,
		// so it sees the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it is only created when the supplier is called,
		// and by then entity has been assigned.
		elements.items.add(() -> new SpawnEggItem(entity,-15518200,-14855152,new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("wyvern"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome in the Forge biome registry gets the same entry with arguments 3, 1, 1 in its
		// MONSTER list, whatever the biome's kind.
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Placement is ON_GROUND against MOTION_BLOCKING_NO_LEAVES, with MobEntity::func_223315_a
		// as the check, even though the mob flies once spawned.
		EntitySpawnPlacementRegistry.func_209343_a(entity,EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,MobEntity::func_223315_a);

	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each call builds a fresh ModelWyvern and a MobRenderer with 0.5f, and the texture
		// location is rebuilt on every lookup.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager, new ModelWyvern(), 0.5f) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("dndmc:textures/wyvern.png");
			}
		});
	}

	/**
	 * A monster whose movement, navigation and gravity handling are replaced so it stays airborne
	 * and chases targets in three dimensions.
	 */
	public static class CustomEntity extends MonsterEntity {
		
		/**
		 * Used when a spawn packet arrives on the client; it delegates using the static type, so
		 * initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
			// The flying controller and navigator replace the defaults the superclass set, and the
			// goals below send their move targets to these.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);

		}
		
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			
			// Flies straight towards the current attack target
			this.field_70714_bg.func_75776_a(1, new Goal() {
		{
			// Claiming only MOVE lets this goal run alongside goals that use other flags, while it
			// competes with the MOVE goals of lower priority.
			func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		}
		
		@Override
		public boolean func_75250_a() {
			// Starts only when func_70638_az() is non-null and func_75640_a() on the move
			// controller returns false.
			if (CustomEntity.this.func_70638_az() != null
				&& !CustomEntity.this.func_70605_aq().func_75640_a())
			return true;
			else
			return false;
		}
		@Override
			public boolean func_75253_b() {
				// Keeps running only while func_75640_a() is true and the target is non-null and
				// passes func_70089_S().
				return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
			}
			

			@Override
			public void func_75249_e() {
				// On start it aims the controller once at the target's func_174824_e(1) position
				// with speed 1.
				LivingEntity livingentity = CustomEntity.this.func_70638_az();
				Vec3d vec3d = livingentity.func_174824_e(1);
				CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, (double)1);
			}

			@Override
			public void func_75246_d() {
				LivingEntity livingentity = CustomEntity.this.func_70638_az();
				// When the two bounding boxes intersect it calls func_70652_k on the target;
				// otherwise it only re-aims while d0 stays below 16.
				if (CustomEntity.this.func_174813_aQ().func_72326_a( livingentity.func_174813_aQ()))
        {
	             CustomEntity.this.func_70652_k( livingentity);
        }
				else {
					double d0 = CustomEntity.this.func_70068_e(livingentity);
					// For example, d0 = 9 re-aims at the target's current position, while d0 = 25
					// leaves the last aim unchanged.
					if (d0 < (double)16) {
						Vec3d vec3d = livingentity.func_174824_e(1);
						CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, (double)1);
					}
				}
			}
		});
		// Speed 1.3 and the value 20 go to RandomWalkingGoal, but the override below picks the
		// destination, so it is not tied to the ground.
		this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.3, 20) {
			@Override
			protected Vec3d func_190864_f() {
				final Random random = CustomEntity.this.func_70681_au();
				// nextFloat() * 2 - 1 lies in [-1, 1), so each axis moves by [-16, 16) from the
				// current position; a float of 0.75 gives +8 blocks. Y is randomised too, which
				// lets the mob climb or dive.
				double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
				double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
				double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
				return new Vec3d(dir_x, dir_y, dir_z);
			}
		});
		// Melee at speed 1.7 ranks below both the direct-flight goal and the random wander.
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.7, false));
		this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		// The target goals sit in the second selector: the nearest player is picked, and attackers
		// are picked through HurtByTargetGoal.
		this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// The three sounds are looked up in the Forge sound registry by name on every call
			// rather than cached.
			return ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The empty body means the superclass handling for these two values never runs for this
		 * mob.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			// This local named entity hides the static field of the same name, so the map holds
			// this mob rather than the EntityType.
			Entity entity = this;
			int x = (int) Math.floor(entity.field_70165_t);
			int y = (int) Math.floor(entity.field_70163_u);
			int z = (int) Math.floor(entity.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The procedure gets only the "entity" key, after the superclass collision
				// handling has already run.
				SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes change only if the superclass already created them; if
			// any is missing, it stays missing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(110);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// These two are registered first when absent, so the func_111128_a calls right after
			// never dereference null; they end up at 7 and 0.3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * The empty override discards the height and ground arguments, so the superclass update
		 * for these never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays off whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			// Calls from the superclass that pass false are also routed here, so they still end up
			// passing true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applied after every super call, so the flag is set again each time this method
			// runs.
			this.func_189654_d((true));
		}
	}
	
/**
 * Block model for the wyvern: the constructor fixes every box and pivot once, and func_212844_a_
 * changes only rotation fields afterwards.
 */
public static class ModelWyvern extends EntityModel
{
	private final RendererModel left1;
	private final RendererModel right1;
	private final RendererModel right2;
	private final RendererModel left2;
	private final RendererModel head;
	private final RendererModel body;
	private final RendererModel right_wing;
	private final RendererModel bone9;
	private final RendererModel bone10;
	private final RendererModel bone8;
	private final RendererModel left_wing;
	private final RendererModel bone12;
	private final RendererModel bone13;
	private final RendererModel bone14;

	public ModelWyvern()
	{
		// Both texture dimensions are 256, and every texture offset given below stays under that.
		field_78090_t = 256;
		field_78089_u = 256;

		left1 = new RendererModel(this);
		left1.func_78793_a(-7.0F, 7.0F, -2.0F);
		// Each ModelBox takes the part, two texture offsets, a corner x, y, z, sizes and a mirror
		// flag; this one spans x -3..3, y 0..15, z -3..3 around the pivot (-7, 7, -2).
		left1.field_78804_l.add(new ModelBox(left1, 0, 158, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
		left1.field_78804_l.add(new ModelBox(left1, 0, 48, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));

		right1 = new RendererModel(this);
		right1.func_78793_a(7.0F, 7.0F, -2.0F);
		right1.field_78804_l.add(new ModelBox(right1, 74, 157, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
		right1.field_78804_l.add(new ModelBox(right1, 0, 35, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));

		right2 = new RendererModel(this);
		right2.func_78793_a(7.0F, 7.0F, 35.0F);
		right2.field_78804_l.add(new ModelBox(right2, 50, 157, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
		right2.field_78804_l.add(new ModelBox(right2, 0, 13, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));

		left2 = new RendererModel(this);
		left2.func_78793_a(-7.0F, 7.0F, 35.0F);
		left2.field_78804_l.add(new ModelBox(left2, 0, 90, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
		left2.field_78804_l.add(new ModelBox(left2, 0, 0, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));

		head = new RendererModel(this);
		head.func_78793_a(0.0F, -18.0F, -7.0F);
		head.field_78804_l.add(new ModelBox(head, 110, 138, -6.0F, -12.0F, -9.0F, 12, 12, 15, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 142, 100, -7.0F, -13.0F, -3.0F, 1, 1, 22, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 142, 100, -8.0F, -13.0F, -3.0F, 1, 1, 22, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 142, 100, -8.0F, -12.0F, -3.0F, 1, 1, 22, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 142, 100, -7.0F, -12.0F, -3.0F, 1, 1, 22, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 138, 35, 6.0F, -13.0F, -3.0F, 1, 1, 22, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 138, 35, 7.0F, -12.0F, -3.0F, 1, 1, 22, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 138, 35, 7.0F, -13.0F, -3.0F, 1, 1, 22, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 138, 35, 6.0F, -12.0F, -3.0F, 1, 1, 22, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 70, -4.0F, -10.0F, -19.0F, 8, 10, 10, 0.0F, false));

		body = new RendererModel(this);
		body.func_78793_a(0.0F, 24.0F, 0.0F);
		body.field_78804_l.add(new ModelBox(body, 152, 153, -5.0F, -42.0F, -10.0F, 10, 13, 12, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 26, 70, -1.0F, -37.0F, 30.0F, 2, 2, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 138, 15, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 103, 107, -4.0F, -29.0F, 42.0F, 8, 8, 23, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 130, -3.0F, -28.0F, 65.0F, 6, 6, 22, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 26, 70, -1.0F, -37.0F, 21.0F, 2, 2, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 56, 130, -5.0F, -30.0F, 87.0F, 10, 10, 17, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 13, 100, -1.0F, -26.0F, 104.0F, 2, 2, 11, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 26, 70, -1.0F, -37.0F, 12.0F, 2, 2, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 26, 70, -1.0F, -37.0F, 3.0F, 2, 2, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 70, -10.0F, -34.0F, -5.0F, 20, 17, 43, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 70, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false));

		right_wing = new RendererModel(this);
		right_wing.func_78793_a(10.0F, -8.0F, 17.0F);
		right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 35, 0.0F, -1.0F, -15.0F, 52, 1, 34, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 83, 70, 12.0F, -1.0F, 19.0F, 56, 1, 2, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 26, 74, 45.0F, -2.0F, -22.0F, 6, 2, 2, 0.0F, true));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 34, 130, 52.0F, -1.0F, 15.0F, 15, 1, 4, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 61, 52.0F, -1.0F, 11.0F, 13, 1, 4, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 142, 123, 52.0F, -1.0F, 7.0F, 11, 1, 4, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 0, 45.0F, -2.0F, -20.0F, 2, 2, 3, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 138, 62, 52.0F, -1.0F, 2.0F, 9, 1, 6, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 149, 138, 52.0F, -1.0F, -2.0F, 7, 1, 5, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 138, 40, 52.0F, -1.0F, -5.0F, 5, 1, 4, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 136, 52.0F, -1.0F, -9.0F, 4, 1, 5, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 28, 101, 52.0F, -1.0F, -12.0F, 2, 1, 4, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 83, 97, 26.0F, -1.0F, 21.0F, 43, 1, 2, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 138, 12, 41.0F, -1.0F, 23.0F, 29, 1, 2, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 138, 58, 55.0F, -1.0F, 25.0F, 16, 1, 3, 0.0F, false));
		right_wing.field_78804_l.add(new ModelBox(right_wing, 83, 77, 0.0F, -2.0F, -17.0F, 52, 2, 2, 0.0F, false));

		bone9 = new RendererModel(this);
		bone9.func_78793_a(37.9881F, -1.0F, 2.436F);
		// Each bone is passed to its wing's func_78792_a and is never rendered directly in
		// func_78088_a.
		right_wing.func_78792_a(bone9);
		// -1.3963 radians is about -80 degrees around y, and bone8's 2.0071 is about 115 degrees.
		setRotationAngle(bone9, 0.0F, -1.3963F, 0.0F);
		bone9.field_78804_l.add(new ModelBox(bone9, 138, 8, -18.0F, -1.0F, -1.0F, 36, 2, 2, 0.0F, false));

		bone10 = new RendererModel(this);
		bone10.func_78793_a(10.9881F, -1.0F, 2.436F);
		right_wing.func_78792_a(bone10);
		setRotationAngle(bone10, 0.0F, -1.3963F, 0.0F);
		bone10.field_78804_l.add(new ModelBox(bone10, 138, 4, -18.0F, -1.0F, -1.0F, 36, 2, 2, 0.0F, false));

		bone8 = new RendererModel(this);
		bone8.func_78793_a(58.0F, -1.0F, -2.0F);
		right_wing.func_78792_a(bone8);
		setRotationAngle(bone8, 0.0F, 2.0071F, 0.0F);
		bone8.field_78804_l.add(new ModelBox(bone8, 83, 90, -33.0F, -1.0F, -1.0F, 49, 2, 2, 0.0F, false));

		left_wing = new RendererModel(this);
		left_wing.func_78793_a(-10.0F, -8.0F, 17.0F);
		left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 0, -52.0F, -1.0F, -15.0F, 52, 1, 34, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 83, 83, -68.0F, -1.0F, 19.0F, 56, 1, 2, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 83, 107, -67.0F, -1.0F, 15.0F, 15, 1, 4, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 26, -65.0F, -1.0F, 11.0F, 13, 1, 4, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 34, 139, -63.0F, -1.0F, 7.0F, 11, 1, 4, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 93, 138, -61.0F, -1.0F, 2.0F, 9, 1, 6, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 18, 90, -59.0F, -1.0F, -2.0F, 7, 1, 5, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 138, 35, -57.0F, -1.0F, -5.0F, 5, 1, 4, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 130, -56.0F, -1.0F, -9.0F, 4, 1, 5, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 28, 96, -54.0F, -1.0F, -12.0F, 2, 1, 4, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 83, 94, -69.0F, -1.0F, 21.0F, 43, 1, 2, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 83, 104, -70.0F, -1.0F, 23.0F, 29, 1, 2, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 34, 135, -71.0F, -1.0F, 25.0F, 16, 1, 3, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 83, 73, -52.0F, -2.0F, -17.0F, 52, 2, 2, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 5, -47.0F, -2.0F, -20.0F, 2, 2, 3, 0.0F, false));
		left_wing.field_78804_l.add(new ModelBox(left_wing, 26, 74, -51.0F, -2.0F, -22.0F, 6, 2, 2, 0.0F, false));

		bone12 = new RendererModel(this);
		// The left bones mirror the right ones: the x positions and y angles have their signs
		// flipped, so bone12 is bone9 with -37.9881 and +1.3963.
		bone12.func_78793_a(-37.9881F, -1.0F, 2.436F);
		left_wing.func_78792_a(bone12);
		setRotationAngle(bone12, 0.0F, 1.3963F, 0.0F);
		bone12.field_78804_l.add(new ModelBox(bone12, 138, 0, -18.0F, -1.0F, -1.0F, 36, 2, 2, 0.0F, false));

		bone13 = new RendererModel(this);
		bone13.func_78793_a(-10.9881F, -1.0F, 2.436F);
		left_wing.func_78792_a(bone13);
		setRotationAngle(bone13, 0.0F, 1.3963F, 0.0F);
		bone13.field_78804_l.add(new ModelBox(bone13, 83, 100, -18.0F, -1.0F, -1.0F, 36, 2, 2, 0.0F, false));

		bone14 = new RendererModel(this);
		bone14.func_78793_a(-58.0F, -1.0F, -2.0F);
		left_wing.func_78792_a(bone14);
		setRotationAngle(bone14, 0.0F, -2.0071F, 0.0F);
		bone14.field_78804_l.add(new ModelBox(bone14, 83, 86, -16.0F, -1.0F, -1.0F, 49, 2, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// All eight top-level parts render with the same f5 argument, in the listed order.
		left1.func_78785_a(f5);
		right1.func_78785_a(f5);
		right2.func_78785_a(f5);
		left2.func_78785_a(f5);
		head.func_78785_a(f5);
		body.func_78785_a(f5);
		right_wing.func_78785_a(f5);
		left_wing.func_78785_a(f5);
	}

	/**
	 * Writes the three rotation fields directly; it is used only during construction, so these
	 * starting angles hold unless func_212844_a_ changes the same fields.
	 */
	public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
		super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		// The two wings use the same expression except for the added π, and because every limb
		// value is multiplied by f1, an f1 of 0 gives 0 for each of them.
		this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		// The left legs take exactly the negation of the value given to the right legs.
		this.left2.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1.0f * f1;
		this.left1.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1.0f * f1;
		// Dividing by 180/π turns degrees into radians, so an f3 of 45 becomes about 0.785.
		this.head.field_78796_g = f3 / (180F / (float) Math.PI);
		this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		this.right1.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1.0f * f1;
		this.right2.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1.0f * f1;
		this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
	}
}
}
