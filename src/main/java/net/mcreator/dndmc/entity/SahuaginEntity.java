/*
 * Registers a hostile mob that spawns holding a spear, along with its spawn egg, adds it to the
 * monster spawn lists of five waterside biomes, and supplies its client renderer and hand-built
 * model. initElements must run before the other steps because it fills the static entity field
 * that the spawn setup, the renderer and the network constructor all read. CustomEntity holds the
 * behaviour: a top-priority dash goal that steers the move controller at the target's eyes, wide
 * random wandering, melee, swimming and player targeting, plus fixed attributes and immunity to
 * drowning. ModelSahuagin builds six unparented parts and swings the limbs as the mob walks.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.NickelSpearItem;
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
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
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
public class SahuaginEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier, such as the network
	 * constructor or the biome loop, would pass null to the game.
	 */
	public static EntityType entity = null;
	public SahuaginEntity(DndmcModElements instance) {
		super(instance, 263);
		// Registering on the mod event bus is what lets the client-only registerModels handler
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a 0.6 by 1.8 block monster type that is tracked within 64 blocks and synced every
		// 3 ticks with velocity updates, and gives it a client factory that routes spawn packets
		// through the packet constructor.
		entity = (EntityType.Builder.<SahuaginEntity.CustomEntity>func_220322_a(SahuaginEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SahuaginEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("sahuagin").setRegistryName("sahuagin");
		// Suppliers are queued instead of objects so the shared element registry can create them
		// at registration time, and the egg reads entity only when its supplier runs.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16302072, -13302712, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("sahuagin"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's key is compared against five vanilla names with the default namespace, and
		// a match on any one of them is enough, so the flag is just an OR of the checks.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 16 with groups of 4 to 12, added to the monster list so it follows
			// hostile-mob spawn rules.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 16, 4, 12));
		}
		// Spawns are placed on the ground against the heightmap that ignores leaves and are
		// checked with the generic mob spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer instance gets its own model and a shadow radius of 0.5, and it always uses
		// one fixed texture whatever entity it is asked about.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelSahuagin(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/sahuagin.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client-side spawning from a network packet, and it relies on the static entity
		 * type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets experience dropped to 6, makes sure AI stays on, and equips a single spear in
			// the main hand at construction, so every spawned instance starts armed.
			field_70728_aV = 6;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NickelSpearItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// At priority 1 with the MOVE flag, this goal takes movement away from the wandering
			// and melee goals whenever it is running.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts only while a target exists and the move controller is idle, so a dash
				// never begins in the middle of another controlled move.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Keeps running while the controller is still heading to its set point and the
				// target is alive, so the goal ends once the controller goes idle on arrival or
				// the target dies.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					// Steers at the target's eye position at normal speed rather than its feet, so
					// the path can rise or sink through water.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0);
				}

				// Called only after the continue check above has seen a live target. Touching
				// hitboxes land a hit; otherwise the move target is refreshed only inside 4 blocks
				// (distance squared < 16), so farther pursuit keeps the last aim point.
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0);
						}
					}
				}
			});
			// Speed 0.8 with a wander chance of 20 ticks, but the overridden picker below replaces
			// the usual ground-based search.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset by a uniform value in [-16, 16), vertical included, for
					// example posX 100 with nextFloat 0.75 gives 100 + 0.5 * 16 = 108.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Ordinary melee at 1.2 speed without long memory, and it only gets movement while the
			// dash goal above is not running.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Target priorities 6 and 7 rank only within the separate target selector: the nearest
			// player is sought without a line-of-sight check, and attackers are taken as targets
			// on retaliation.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Uses the plain creature attribute, so the attribute-based enchantment bonuses that
			// hit undead or arthropods do not apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the registry on every call instead of being
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sahuaginliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sahuaginhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sahuagindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Drowning damage is refused outright by returning false, which lets the mob stay
			// under water forever.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets base speed 0.3, 22 health and 10 armour, each only if the attribute exists.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// Attack damage is registered first when absent so that setting it to 5 below never
			// dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelSahuagin extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelSahuagin() {
			// Texture is 64 by 64 pixels, and it must match the UV offsets given to each box.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// Box arguments are texture u and v, origin x y z relative to the pivot, size in
			// pixels, and inflation, while the pivot set just before fixes the point the limb
			// rotates around.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 29, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 31, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 39, 15, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 37, 0.25F, -2.75F, 2.5F, 4, 4, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 21, 1.25F, -2.75F, 5.5F, 2, 3, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 39, 44, 1.25F, -2.75F, 14.5F, 2, 2, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 33, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 20, 49, -2.0F, 1.0F, 2.0F, 1, 9, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 49, 9.0F, 1.0F, 2.0F, 1, 9, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 49, -2.0F, 2.0F, 4.0F, 1, 7, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 47, 7, 9.0F, 2.0F, 4.0F, 1, 7, 1, 0.0F, false));
			// These thin boxes extend far along z from the arm, so they swing together with
			// right_arm.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 18, 7, -2.0F, 10.0F, 1.0F, 1, 1, 11, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 19, -2.0F, 10.0F, -11.0F, 1, 1, 9, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 45, -2.0F, 10.0F, -17.0F, 1, 1, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 39, 23, -2.0F, 9.0F, -15.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 0, -2.0F, 11.0F, -15.0F, 1, 1, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -6.0F, -4.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 47, 0, -1.0F, -8.0F, -3.0F, 2, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 19, -1.0F, -7.0F, 2.0F, 2, 6, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 33, 3.0F, -4.0F, -4.0F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 0, -5.0F, -4.0F, -4.0F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 29, 5.0F, -5.0F, -4.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, -6.0F, -5.0F, -4.0F, 1, 5, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 33, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// None of the parts are nested, so each one must be drawn here on its own with the
			// same scale.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes all three Euler angles in radians onto a part at once.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head yaw and pitch come in degrees and are turned into radians, for example 90 /
			// (180 / π) = π/2.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing at cosine frequency 1.0 with opposite signs, so they alternate, and the
			// amplitude f1 is the limb swing amount, so at 0 every limb rests at zero angle.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use a slower 0.6662 frequency, and the π offset puts the right arm half a cycle
			// out of phase with the left.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 0) * 1.0F * f1;
		}
	}
}
