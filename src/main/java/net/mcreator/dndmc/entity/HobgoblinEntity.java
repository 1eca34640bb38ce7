/*
 * Registers a hostile humanoid mob with the mod and supplies its behaviour and its client-side
 * look. initElements builds the EntityType and a spawn egg, and init adds the type to the monster
 * spawn list of every biome, to ground spawn placement and to dungeon spawners. registerModels
 * receives its event through the mod event bus that the constructor subscribes to, and binds a
 * renderer that draws ModelHobgoblin with a fixed texture. The static entity field is shared by
 * all of these and by CustomEntity's packet constructor, so initElements must run before any of
 * them read it.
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
import net.minecraft.inventory.EquipmentSlotType;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class HobgoblinEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The suppliers, the spawn setup and the packet
	 * constructor all read it later, at their own call time.
	 */
	public static EntityType entity = null;
	public HobgoblinEntity(DndmcModElements instance) {
		super(instance, 95);
		// Subscribing this instance is what lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves twice: as the normal factory and as the custom client factory,
		// which takes the spawn packet. The tracking range 64, the update interval 3 and the two
		// floats are passed to the builder as given.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("hobgoblin").setRegistryName("hobgoblin");
		// The supplier reads the static field when it is called, not when it is created, so it
		// yields the type assigned on the line above.
		elements.entities.add(() -> entity);
		// The egg is also built inside the supplier, so it is created only after entity is set.
		// The two integers are passed through as its colours.
		elements.items.add(() -> new SpawnEggItem(entity, -6750208, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hobgoblin"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs once at common setup over the biomes registered at that moment. Each one gets an
		// entry with weight 20 and group sizes from 3 to 8, so a biome registered afterwards gets
		// no entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 8));
		// Natural spawns are placed on the ground against the heightmap type that ignores leaves,
		// with MobEntity::func_223315_a as the placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the type to the dungeon spawner choices with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory lambda builds a new renderer, with its own ModelHobgoblin and a shadow size
		// of 0.5, each time it is invoked.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelHobgoblin(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The location is rebuilt on every call, using namespace dndmc and path
					// textures/hobgoblin.png.
					return new ResourceLocation("dndmc:textures/hobgoblin.png");
				}
			};
		});
	}
	/**
	 * The mob itself, a MonsterEntity subclass whose goals, sounds and attribute values are all
	 * fixed in code.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and relies on the static type already being built; if
			// initElements had not run, null would be passed on.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Every mob gets the same one-item stack in the main-hand slot here, at construction,
			// whether it was spawned naturally, from an egg or from a packet.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151052_q, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals 1, 3, 4 and 5 go into one selector and 2 and 6 into the other, and within a
			// selector the lower number wins when goals compete. So the melee attack at speed 1.2
			// outranks wandering at 0.8, and retaliating against an attacker outranks picking the
			// nearest player.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Both flags are false, so player targeting is not restricted by line-of-sight or
			// nearby-only checks.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates to the parent, so drops are exactly the parent's.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks up its event by id on every call. The ids
			// share the dndmc namespace and differ only in their suffix.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orcliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orchurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orcdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three values is applied only when the lookup finds the attribute,
			// and is silently skipped otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16);
			// When this lookup returns null, the attribute is added through func_110140_aT first.
			// The unguarded set on the next line depends on that.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Box geometry for the mob, built once per instance in the constructor. Six parts are drawn in
	 * a fixed order, and five of them (all but body) get new angles each frame in func_212844_a_.
	 */
	public static class ModelHobgoblin extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelHobgoblin() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// ModelBox arguments are, in order: the owning part, texture u and v, the box corner
			// relative to the part, the size in pixels, an inflation of zero, and no mirroring.
			// This box is 4 wide, 2 high and 6 deep, starting at y 11 below the part's point.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 50, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 36, 8, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 46, 35, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 36, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// All seven body boxes stay fixed in every frame, because the animation method never
			// touches body.
			body.field_78804_l.add(new ModelBox(body, 0, 17, -1.75F, -13.75F, -2.5F, 8, 14, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 45, 46, -1.75F, -13.75F, -3.5F, 8, 11, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 37, 23, -1.75F, -13.75F, 2.5F, 8, 11, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 38, -0.75F, -2.75F, -3.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 36, -0.75F, -2.75F, 2.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 46, 43, 0.25F, -1.75F, -3.5F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 6, 0.25F, -1.75F, 2.5F, 4, 1, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 47, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 13, -4.0F, 0.0F, -2.0F, 1, 9, 4, 0.0F, false));
			// This box and the other x 8 to 12 boxes below sit far from the x -4 to 0 group, yet
			// they turn with right_arm, because belonging to the part, not position, decides what
			// moves them.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, 11.0F, 0.0F, -2.0F, 1, 9, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 8, 59, -3.0F, 0.0F, 2.0F, 3, 9, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 44, 58, 8.0F, 0.0F, 2.0F, 3, 9, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 59, -3.0F, 0.0F, -3.0F, 3, 9, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 58, 8.0F, 0.0F, -3.0F, 3, 9, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 55, 27, -3.0F, -1.0F, -2.0F, 3, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 55, 22, 8.0F, -1.0F, -2.0F, 3, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 62, 39, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 46, 35, -2.0F, 9.0F, -3.0F, 1, 5, 1, 0.0F, false));
			// This box is 14 deep, reaching from z -17, and the two smaller boxes after it extend
			// to z -21. They hang forward from right_arm and swing with it.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -17.0F, 1, 3, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 0, -2.0F, 9.0F, -19.0F, 1, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 8, 11, -2.0F, 9.0F, -21.0F, 1, 1, 2, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 16, 0, -3.0F, -7.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 0, -3.0F, -8.0F, -2.0F, 6, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 12, -3.0F, -7.0F, 3.0F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 0, 2.0F, -6.0F, 3.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -6.0F, 3.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 16, -2.0F, -6.0F, 3.0F, 4, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 40, -2.0F, -8.0F, -3.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 8, -1.0F, -5.0F, -4.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 61, 8, -4.0F, -5.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 60, 3.0F, -5.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 30, -4.0F, -4.0F, -2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 26, 3.0F, -4.0F, -2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 32, -4.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 59, 54, 3.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 60, -4.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 59, 3.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			// Five of these boxes sit at x 4 to 5, outside the 0 to 3 range of the last box, and
			// all six turn together with left_arm.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 26, 26, 4.0F, 4.0F, -4.5F, 1, 12, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 52, 8, 4.0F, 16.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 63, 4.0F, 5.0F, 4.5F, 1, 10, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 10, 0, 4.0F, 5.0F, -5.5F, 1, 10, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 51, 4.0F, 3.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 43, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5, and no part is attached to another in
			// the constructor, so each is drawn from its own placement. The other floats are not
			// used here.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z into three fields of the given part; func_212844_a_ writes some of
		 * those same fields directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Turns the head towards the look direction and swings legs and arms while walking.
		 */
		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 becomes about 1.571.
			// Yaw and pitch go into two different fields of head.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share frequency 1.0 with opposite signs, so for any limbSwing the left leg
			// gets the negation of the right leg's value. Every term is scaled by limbSwingAmount,
			// so a mob standing still, with amount 0, gets 0 on all four limbs.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use frequency 0.6662, and the right arm is shifted by π against the left,
			// so the two arms also alternate, more slowly than the legs.
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
