/*
 * Defines a hostile goblin mob and wires it into the mod loader. initElements builds the entity
 * type and a spawn egg. init, on common setup, adds natural biome spawns, ground placement rules
 * and a dungeon spawner entry. registerModels, on the client, attaches a renderer that draws
 * ModelGoblinModel with a fixed texture. CustomEntity supplies AI goals, sounds, attributes and a
 * starting weapon. Every path reads the static entity field, so initElements must run before the
 * other steps and before any goblin is constructed.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneDaggerItem;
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
public class GoblinEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the single shared entity type. It is null until initElements assigns it; the spawn
	 * egg, biome spawns, renderer and packet constructor all read it from here.
	 */
	public static EntityType entity = null;

	public GoblinEntity(DndmcModElements instance) {
		super(instance, 6);
		// Registers this instance on the mod event bus so the annotated registerModels method
		// receives the client model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Creates the entity type with CustomEntity::new as both the server and client factory,
		// sets tracking range 64 and update interval 3, and uses the same registry name as the
		// spawn egg.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)

				.func_206830_a("goblin").setRegistryName("goblin"));
		// The supplier reads entity lazily, so the registration that calls it sees the assigned
		// type rather than the null it held when the lambda was built.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's packed colours. The egg is placed in the mod's
		// spawns tab and shares the "goblin" registry name.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6711040, -10066432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("goblin"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the registry gets the same monster spawn entry: weight 30, with groups of
		// 5 to 15 goblins.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 30, 5, 15));
		// Restricts natural spawns to ground positions measured on the motion-blocking-no-leaves
		// heightmap, using the standard mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the goblin to dungeon spawners with weight 180, relative to the other dungeon mobs.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds a renderer per render manager, with a shadow radius of 0.5. It always
		// returns the same texture, whatever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGoblinModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/goblinmod.png");
				}
			};
		});
	}

	/**
	 * The goblin itself, a monster whose behaviour comes from the goal, sound and attribute
	 * overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client spawn path ignores the packet contents and delegates using the static type.
		 * This constructor therefore depends on initElements having already run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// Each new goblin, on either side, starts with one stone dagger in its main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneDaggerItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, HalfDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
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
			// Looked up by id in the sound registry on every call. The goblinhurt and goblindeath
			// sounds below follow the same pattern, so the three ids must match registered sound
			// events.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Six parts, each a pivot with boxes attached. The constructor builds the geometry once. The
	 * angle method poses the parts each frame, and the render method then draws them.
	 */
	public static class ModelGoblinModel extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelGoblinModel() {
			// Texture coordinates in every box below are laid out on a 64 by 64 sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			// Box offsets are relative to this pivot. For example, the leg box at y -0.25 with
			// height 9 spans 13.0 to 22.0, and the foot box at 8.75 with height 2 spans 22.0 to
			// 24.0. The left leg mirrors this pivot at x 2.0.
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 37, 0, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 30, 35, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 36, 20, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 14, 35, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 15, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 26, -2.75F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 32, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 6, -2.0F, 9.0F, -7.0F, 1, 2, 3, 0.0F, false));
			// These boxes sit as far as z -21 in front of the arm pivot, so they swing with the
			// right arm when it rotates.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 15, -2.0F, 9.0F, -19.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 28, -2.0F, 9.0F, -21.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 15, 21, -2.0F, 9.0F, -18.0F, 1, 3, 11, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 5, 47, -2.0F, 9.0F, -4.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 48, -2.0F, 9.0F, 2.0F, 1, 1, 2, 0.0F, false));

			head = new RendererModel(this);
			// The fractional pivot is offset by matching box coordinates. The main head box at y
			// -5.4375 sits 5.0 above the part's origin, and the box at z -5.8125 starts 5.0 in
			// front of it.
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 32, -4.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, 3.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 47, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 37, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 48, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 47, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 8, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 32, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 15, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 35, -1.0F, -5.4375F, 3.1875F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 46, -1.0F, -3.4375F, 4.1875F, 2, 9, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 6, -2.0F, -6.4375F, 2.1875F, 4, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, -3.0F, -6.4375F, -2.8125F, 6, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 43, -2.0F, -6.4375F, -3.8125F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 10, -1.0F, -6.4375F, -4.8125F, 2, 1, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 11, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 8, 2.2F, 1.25F, -2.0F, 1, 8, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 28, -0.8F, 1.25F, -3.0F, 3, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, -0.8F, 1.25F, 2.0F, 3, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 48, 8, 3.2F, 2.25F, -2.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 37, 48, 3.2F, 2.25F, 1.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 31, 48, 3.2F, 4.25F, 1.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 25, 48, 3.2F, 4.25F, -2.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 13, 48, 3.2F, 6.25F, -2.0F, 2, 1, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 37, 3.2F, 6.25F, 1.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part draws with the same scale factor f5. A part that is built but not drawn
			// here would never appear.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes all three rotation fields of one part at once. The values are radians, matching
		 * what the angle method computes.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns the degree yaw and pitch into radians. For example, a yaw of
			// 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each limb angle is a cosine of the swing position f, scaled by the swing amount f1.
			// With f = 0 and f1 = 1, the left leg gets -1 and the right leg +1, so the legs move
			// opposite each other. The right arm, shifted by π, gets -1 and the left arm +1. The
			// arms cycle at 0.6662 of the legs' rate.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
