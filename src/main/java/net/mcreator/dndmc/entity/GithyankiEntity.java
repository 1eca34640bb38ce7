/*
 * Registers a hostile humanoid mob along with its spawn egg, natural spawning rules, client
 * renderer and block model. The constructor subscribes the element to the mod event bus so that
 * registerModels runs on the client. initElements builds the EntityType into the static entity
 * field. The spawn egg supplier, the spawn rules in init and the packet constructor of
 * CustomEntity all read that field later, so initElements must run before any of them.
 * CustomEntity defines AI goals, sounds and attributes and equips a tin longsword, while
 * ModelGithyanki supplies the geometry and limb animation that the renderer draws with one fixed
 * texture.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.TinLongswordItem;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class GithyankiEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and every later use reads this field, so
	 * registration order matters.
	 */
	public static EntityType entity = null;
	public GithyankiEntity(DndmcModElements instance) {
		super(instance, 148);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-classified type with two factories: the type-based constructor for
		// normal creation and the packet constructor as the client factory. The 0.6 by 1.8 pair
		// sets the collision box size, and "githyanki" serves as both the build id and the
		// registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("githyanki")
						.setRegistryName("githyanki");
		// Suppliers defer reading the static field until registration consumes them, which happens
		// after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7012608, -12637944,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("githyanki"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Four independent equality checks on the biome's registry key; matching any one of
			// them enables spawning, and every other biome is skipped by the continue.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 10 and group size 1 to 8 to the monster list of each
			// matched biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 8));
		}
		// Spawn positions must be on the ground, found with the heightmap that ignores leaves, and
		// are checked by the predicate shared by MobEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Runs on the client only; the anonymous renderer uses shadow size 0.5 and returns the
		// same texture whichever entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGithyanki(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/githyanki.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when the client creates the entity from a spawn packet; it ignores the packet's
		 * contents and depends on the static type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience reward to 8 and keeps AI enabled; placing the longsword in the
			// main hand here means each instance holds one as soon as it is constructed.
			field_70728_aV = 8;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(TinLongswordItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go into one selector and target goals into the other, and lower
			// numbers take priority. Retaliating against an attacker (2) is therefore preferred
			// over picking the nearest player (6), and melee pursuit runs at 1.2 times speed.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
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
			// Only delegates, so drops are exactly those of the parent class.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the sound registry on every call
			// rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first. The guarded calls then set movement speed
			// to 0.3, max health to 49 and armor to 15, and a null guard simply skips any
			// attribute the parent did not register.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(49);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// attack damage is registered first if the base entity lacks it
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Cannot be null here because the branch above registers it when it is missing; base
			// attack damage becomes 6.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelGithyanki extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelGithyanki() {
			// The texture is 64 by 64 pixels. Each ModelBox takes texture offsets u and v, a
			// corner relative to its part's pivot, sizes in pixels, zero inflation and no
			// mirroring.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			// Each leg pivots at height 11, two pixels either side of the centre, so rotation
			// swings it about the hip; the first box sits at the bottom of the leg, under the
			// 11-pixel tall second box.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 43, 18, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 41, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 19, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 37, 8, -2.0F, 0.0F, -1.0F, 2, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 49, 8, -2.0F, 10.0F, 3.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 24, -2.0F, 9.0F, -3.0F, 1, 5, 2, 0.0F, false));
			// These boxes reach from z -3 out to z -27 in front of the hand and share the arm's
			// pivot, so they swing with the arm.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 4, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 17, 0, -2.0F, 9.0F, -20.0F, 1, 3, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 7, 10, -2.0F, 9.0F, -27.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -24.0F, 1, 2, 4, 0.0F, false));

			head = new RendererModel(this);
			// The head pivot is at height -2, level with both arm pivots, so head rotation turns
			// every head box around that point.
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 17, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 35, 0, 3.0F, -5.0F, -2.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 6, -4.0F, -5.0F, -2.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 0, -4.0F, -3.0F, -2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 6, 3.0F, -3.0F, -2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 49, 3.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 37, -4.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 26, -4.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 44, 3.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 26, -3.0F, -10.0F, -3.0F, 6, 4, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 19, -2.0F, -11.0F, -2.0F, 4, 1, 4, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 37, 0.0F, 0.0F, -1.5F, 2, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Parts are siblings rather than nested, so each draws from its own pivot with the
			// same scale f5.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Sets all three rotation axes at once, in radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head yaw and pitch arrive in degrees and are divided by 180/π to get radians; for
			// example 90 degrees becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// At f = 0 with swing amount f1 = 1, the right leg gets 1, the left leg -1, the right
			// arm cos(π) = -1 and the left arm 1, so each arm starts opposite the leg on its side.
			// Legs use frequency 1 and arms 0.6662, so as f grows the arms drift out of phase with
			// the legs.
			this.left_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F) * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
