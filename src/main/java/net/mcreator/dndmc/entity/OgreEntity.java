/*
 * Defines a hostile ogre mob as a mod element, and registers its entity type, spawn egg, world
 * spawning and client rendering. The mod framework calls initElements first, which builds the
 * EntityType and stores it in the static field. Later setup steps read that field: the biome spawn
 * lists, the placement rule, dungeon spawners, the spawn egg supplier and the client-side
 * constructor all use it. CustomEntity supplies the AI goals, sounds and base attributes.
 * ModelOgre builds the box geometry once and animates the head, arms and legs each frame from the
 * walk and look inputs.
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class OgreEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so every reader, including the packet constructor and
	 * init, depends on that call having happened first.
	 */
	public static EntityType entity = null;
	public OgreEntity(DndmcModElements instance) {
		super(instance, 23);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent
		// through its @SubscribeEvent annotation.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory(CustomEntity::new) resolves to the packet-taking constructor, so
		// client-spawned copies are built from the static type rather than from packet data.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.2f, 3.5f)).func_206830_a("ogre").setRegistryName("ogre");
		// The lambda reads the static field only when the supplier is called, so it returns the
		// built type even though the list stores the supplier earlier.
		elements.entities.add(() -> entity);
		// The SpawnEggItem is created inside the supplier, so it is only built when the supplier
		// runs, by which point entity has been assigned above; the two negative ints are the egg's
		// colour values.
		elements.items
				.add(() -> new SpawnEggItem(entity, -10066432, -6724096, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("ogre"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Goes through every biome in the registry, with no filtering, and adds a monster spawn
		// entry with weight 20 and groups of 1 to 4 ogres.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 4));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Also adds the ogre to dungeon spawner selection with weight 180; like the lines above,
		// this needs entity to be non-null, so initElements must already have run.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer created by this factory uses a fresh ModelOgre and passes 0.5f to
		// MobRenderer as its shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelOgre(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns one fixed texture whatever entity is passed, so all ogres look the
					// same.
					return new ResourceLocation("dndmc:textures/ogre.png");
				}
			};
		});
	}
	/**
	 * Runtime ogre instance; the framework creates one per spawned mob through either constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and delegates using the static entity type, which is only valid
			// once initElements has assigned it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement and attack goals go into field_70714_bg, while the two target-finding
			// goals, priorities 2 and 5, go into field_70715_bh. Within each selector a lower
			// number takes precedence, so melee at priority 1 wins over wandering at 3.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.7, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets only PlayerEntity; the two false flags are passed through to the goal's
			// constructor unchanged.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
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
			// The sound is looked up in the registry by name each time this is called, rather than
			// cached; the hurt and death sounds below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogreliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogrehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogredeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers the default attributes first; the base values below then
			// overwrite them.
			super.func_110147_ax();
			// The first three attributes are only changed when they are already present, so a
			// missing one is silently skipped, leaving 0.3, 60 and 5 unapplied.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// This last attribute is registered when absent, so the unconditional set to 12 on the
			// next line can never hit a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}
	}

	/**
	 * All geometry is built once in the constructor; afterwards only the rotation fields change
	 * from frame to frame.
	 */
	public static class ModelOgre extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		public ModelOgre() {
			field_78090_t = 256;
			field_78089_u = 256;
			head = new RendererModel(this);
			// Each ModelBox takes texture offset u,v, then its origin x,y,z relative to the part's
			// pivot, then its size in whole units, then inflation and mirror flag. For example,
			// pivot z 1.4444 plus box origin -9.4444 puts the head's front face at z = -8.0.
			head.func_78793_a(0.0F, -32.0F, 1.4444F);
			head.field_78804_l.add(new ModelBox(head, 100, 10, -5.0F, -9.0F, -9.4444F, 10, 9, 14, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 0, -3.0F, -4.0F, -10.4444F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 53, -2.0F, -2.0F, -10.4444F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 5, -1.0F, -5.0F, -10.4444F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 2.0F, -4.0F, -10.4444F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 79, 53, -6.0F, -6.0F, 0.5556F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 7, 53, 5.0F, -6.0F, 0.5556F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 5, 78, 5.0F, -5.0F, -0.4444F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 77, 73, -6.0F, -5.0F, -0.4444F, 1, 1, 3, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The body pivot sits at y = 24 while its boxes run up from y = -56 to -15, so the
			// torso hangs above the pivot; every box here has zero inflation and no mirroring.
			body.field_78804_l.add(new ModelBox(body, 133, 137, 16.0F, -50.0F, -3.0F, 1, 25, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 135, -17.0F, -50.0F, -3.0F, 1, 25, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 135, 16.0F, -47.0F, -5.0F, 1, 22, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 80, 128, -17.0F, -47.0F, -5.0F, 1, 22, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 42, 142, 16.0F, -42.0F, -6.0F, 1, 17, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 76, 89, -17.0F, -42.0F, -6.0F, 1, 17, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 142, 16.0F, -40.0F, -8.0F, 1, 15, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 80, 35, -13.0F, -55.0F, 0.0F, 26, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 77, 73, -15.0F, -53.0F, -2.0F, 30, 2, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 79, 53, -14.0F, -54.0F, -1.0F, 28, 1, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 73, -16.0F, -51.0F, -4.0F, 32, 3, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 0, -12.0F, -56.0F, 0.0F, 24, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 53, -16.0F, -48.0F, -6.0F, 32, 5, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 35, -16.0F, -43.0F, -7.0F, 32, 2, 16, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 30, 140, -17.0F, -40.0F, -8.0F, 1, 15, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -16.0F, -41.0F, -9.0F, 32, 17, 18, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 122, 103, -7.0F, -33.0F, -14.0F, 14, 9, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 122, 86, -10.0F, -38.0F, -12.0F, 20, 14, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 79, 64, -12.0F, -24.0F, -6.0F, 25, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 80, 45, -10.0F, -22.0F, -6.0F, 21, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 80, 48, -8.0F, -20.0F, -6.0F, 17, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 10, -4.0F, -18.0F, -6.0F, 9, 3, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			// The right arm pivot is placed at the body's side edge, x = -17; its first box starts
			// at z -4.2083, which gives an absolute z of -3.0.
			right_arm.func_78793_a(-17.0F, -25.4F, 1.2083F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 86, 118, -6.0F, -0.6F, -4.2083F, 6, 26, 8, 0.0F, false));
			// Apart from the first box, which is the arm itself, the boxes hang below it at y 15.4
			// to 29.4 and extend forward to z -39.2083; they are children of right_arm, so they
			// swing together with it.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 89, -4.0F, 21.4F, -19.2083F, 2, 2, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 43, -5.0F, 20.4F, -21.2083F, 4, 4, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 89, -7.0F, 18.4F, -25.2083F, 8, 8, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 106, -8.0F, 17.4F, -37.2083F, 10, 10, 12, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 35, -6.0F, 19.4F, -23.2083F, 6, 6, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 9, -6.0F, 19.4F, -39.2083F, 6, 6, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -4.0F, 21.4F, 3.7917F, 2, 2, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 89, -6.0F, 15.4F, -35.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 77, 77, -2.0F, 15.4F, -35.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 82, 0, -6.0F, 27.4F, -35.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 56, -2.0F, 27.4F, -35.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 82, -10.0F, 23.4F, -35.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 73, -10.0F, 19.4F, -35.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 79, 57, 2.0F, 23.4F, -35.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 60, 2.0F, 19.4F, -35.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 80, 39, -10.0F, 23.4F, -30.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 64, -10.0F, 19.4F, -30.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 80, 35, 2.0F, 19.4F, -30.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 62, 2.0F, 23.4F, -30.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 82, 14, -2.0F, 15.4F, -30.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 77, -6.0F, 15.4F, -30.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 82, 4, -6.0F, 27.4F, -30.2083F, 2, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 58, -2.0F, 27.4F, -30.2083F, 2, 2, 2, 0.0F, false));
			left_arm = new RendererModel(this);
			// The left arm has a single box and the same pivot height, -25.4, as the right arm, so
			// both shoulders line up.
			left_arm.func_78793_a(17.5F, -25.4F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 114, 114, -0.5F, -0.6F, -4.0F, 7, 26, 8, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-6.5F, 0.0F, -0.5F);
			// Each leg is one tall box plus a wider slab underneath, at y 22 to 24; the legs
			// differ only in pivot x and texture offsets.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 89, -5.5F, 0.0F, -4.5F, 11, 22, 10, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 121, -5.5F, 22.0F, -6.5F, 11, 2, 12, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(7.5F, 0.0F, -0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 80, 86, -5.5F, 0.0F, -4.5F, 11, 22, 10, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 128, -5.5F, 22.0F, -6.5F, 11, 2, 12, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
			// Draws the six parts in a fixed order with the same scale; the entity and the other
			// float arguments are not used here.
			head.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
		}
		/**
		 * Overwrites all three rotation angles of the given part at once, replacing any animation
		 * values written earlier.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The superclass call comes first, so the angles set below are the ones that take
			// effect for this frame.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; f3 = 90 gives about 1.571. Yaw goes to
			// the head's y rotation and pitch, from f4, to its x rotation.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The arm swing is multiplied by f1, so when f1 is 0 both arms and legs rest at angle
			// 0. The right arm adds π to the phase that the left arm uses, so the arms move out of
			// step.
			this.right_arm.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1);
			// Both legs use the same input f * 1.0, and the left leg's -1.0 factor makes its angle
			// the exact negative of the right leg's, so the legs always swing in opposite
			// directions.
			this.left_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1);
			this.left_arm.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1);
			this.right_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1);
		}
	}
}
