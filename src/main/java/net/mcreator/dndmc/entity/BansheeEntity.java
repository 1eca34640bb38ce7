/*
 * Registers a hostile flying mob called banshee: initElements builds its entity type and a spawn
 * egg, init adds it to every biome's monster spawn list, and registerModels attaches a client
 * renderer made from a box model plus an additive-blend layer. The static entity field stays null
 * until initElements runs, and the spawn egg supplier, the biome loop, the placement call and
 * CustomEntity's packet constructor all read it, so initElements must come first. CustomEntity
 * holds the behaviour: flying movement and navigation, a charge goal, damage filtering, attributes
 * and a procedure run on player collision. ModelBanshee supplies the geometry and limb swing that
 * the renderer draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BansheePlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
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
public class BansheeEntity extends DndmcModElements.ModElement {
	/**
	 * Assigned once in initElements; every other reader depends on that call having already
	 * happened.
	 */
	public static EntityType entity = null;

	@SuppressWarnings("unchecked")
	public BansheeEntity(DndmcModElements instance) {
		super(instance, 89);

		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as both factories: as the server factory it
		// resolves to the (EntityType, World) constructor, and as the client factory to the
		// (SpawnEntity packet, World) one.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("banshee")
				.setRegistryName("banshee");
		// The supplier is a lambda, so it reads entity when the registry invokes it rather than
		// when it is added.
		elements.entities.add(() -> entity);
		// The egg shares the registry name "banshee" with the entity type, which causes no clash
		// because items and entity types are kept in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -1, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("banshee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome gets the same entry: weight 14, with a group size of exactly one
		// (minimum 1, maximum 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 1));
		// Placement is registered once for the type, not per biome, so it applies wherever the
		// spawn entries above fire.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow radius; the instance initializer adds the glowing layer once
			// the renderer exists, so the layer can be given this.
			return new MobRenderer(renderManager, new ModelBanshee(), 0.5f) {
				{
					this.func_177094_a(new GlowingLayer<>(this));
				}

				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/banshee.png");
				}
			};
		});
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("dndmc:textures/banshee.png");

		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		/**
		 * Draws the model a second time with additive blending (ONE, ONE) and alpha testing off,
		 * which brightens it instead of covering it; depth writes are turned off only when
		 * entityIn.func_82150_aj() is true.
		 */
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}

			// The lightmap value packs two coordinates, the low 16 bits and the high 16 bits:
			// 61680 % 65536 = 61680 and 61680 / 65536 = 0, so it is set to (61680, 0) regardless
			// of the entity's real light.
			int i = 61680;
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// Puts back the entity's own packed light, split the same way, so rendering that
			// follows this layer is not left at the fixed value.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			this.func_215334_a(entityIn);
			// Restores depth writes, blending and alpha testing in the opposite order to how they
			// were changed, so later draws start from the usual state.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		public boolean func_177142_b() {
			return false;
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Swapping in the flying controller and navigator means move targets set by the goals
		 * below are pursued through the air and not along the ground.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 35;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A priority-1 charge goal claiming the MOVE flag, so it outranks the random wander at
			// 2 for control of movement.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when there is a target and the move controller's func_75640_a
					// reports false; it then keeps running while func_75640_a is true and the
					// target is non-null and func_70089_S is true.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1.0F);
					// Aims the move controller at the point func_174824_e(1.0F) gives for the
					// target, at speed 1.0.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Touching bounding boxes trigger func_70652_k on the target; otherwise the
					// aim is refreshed only inside a squared distance of 16, i.e. 4 blocks: at 5
					// blocks (25) the mob keeps flying at the old point.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16.0D) {
							Vec3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis moves by (nextFloat*2-1)*16, which lies in [-16, 16): a draw of
					// 0.75 gives +8. Including y lets wander targets sit in mid-air, which the
					// flying navigator can reach.
					double dir_x = CustomEntity.this.field_70165_t + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Target-selector priorities form their own ordering, separate from the goal
			// priorities above; this one picks the nearest AnkhegEntity.CustomEntity without a
			// line-of-sight check.
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
			// An empty class array means no attacker type is exempted from retaliation.
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[0]));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bansheeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bansheehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bansheedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * The empty body means the superclass version of this call never runs for this mob.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects the hit, returning false before any damage is applied, when func_76364_f
			// gives an arrow or a player, or when the source is one of two shared DamageSource
			// constants; identity comparison works because those are static singletons. Everything
			// else goes to super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass collision handling runs before the procedure does.
			super.func_70100_b_(sourceentity);
			{
				Entity entity = this;
				// The coordinates are floored, so -3.7 becomes -4, not -3.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				// The procedure gets its inputs only through this string-keyed map, so the key
				// names have to match what it reads.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				BansheePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super registers the default attributes first; the three set next are changed only if
			// already present, and the last two are registered when absent, so their func_111128_a
			// calls never act on null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(58);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever argument is passed, true is what reaches the superclass.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Calling this after every super.func_70636_d() reasserts the flag each time, even if
			// something else cleared it.
			this.func_189654_d(true);
		}
	}

	public static class ModelBanshee extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		/**
		 * Each part gets a pivot from func_78793_a, then boxes giving a texture offset, a corner
		 * relative to that pivot, and a size in pixels.
		 */
		public ModelBanshee() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 0, -2.0F, -3.0F, -4.0F, 8, 9, 7, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 16, -0.75F, -12.75F, -2.5F, 6, 10, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 31, -2.0F, 0.0F, -2.0F, 2, 10, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 2.1F);
			head.field_78804_l.add(new ModelBox(head, 22, 22, -3.0F, -5.0F, -5.1F, 6, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 33, -3.0F, -5.0F, 0.9F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 17, -2.0F, 1.0F, 0.9F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -1.0F, 2.0F, 0.9F, 2, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 23, 0, -3.0F, -6.0F, -5.1F, 6, 1, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 30, 7, 0.0F, 0.0F, -2.5F, 2, 10, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn at scale f5, and because none is parented to another the order
			// makes no difference.
			right_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.5708.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both arms follow the cosine of f*0.6662, and the right arm is shifted by π so the
			// two swing in opposition; f1 scales the swing, so an f1 of 0 holds both arms at zero.
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
