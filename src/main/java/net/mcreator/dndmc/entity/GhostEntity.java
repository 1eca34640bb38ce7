/*
 * Registers a flying hostile mob type with a spawn egg, adds it to every biome's monster spawn
 * list, and on the client gives it a renderer built from a hand-made box model plus a glowing
 * overlay layer. initElements must run before init and before any CustomEntity is built, because
 * both read the static entity field it fills. The mob swaps in a flying movement controller and
 * navigator, steers straight at its target through a custom goal, and refuses several damage
 * sources. The renderer draws ModelGhost normally, then GlowingLayer draws the same model again
 * with additive blending at a fixed GL_TEXTURE1 coordinate.
 */
package net.mcreator.dndmc.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SilverSwordItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

/**
 * Mod element that owns the entity type, its spawn egg, its spawn rules and its client renderer
 * registration.
 */
@DndmcModElements.ModElement.Tag
public class GhostEntity extends DndmcModElements.ModElement {

	/**
	 * Stays null until initElements runs. The spawn egg supplier, the spawn entry, the placement
	 * rule and the packet constructor all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public GhostEntity(DndmcModElements instance) {
		super(instance, 97);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new both as the normal factory and as the client factory,
		// so client spawn packets reach the packet constructor. It also sets tracking range 64,
		// update interval 3 and the two floats 0.6f and 1.8f.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("ghost").setRegistryName("ghost");
		// The lambdas read the static field when called, not when added, so they see the type
		// built just above.
		elements.entities.add(() -> entity);
		// The two int colours are passed through unchanged. The egg shares the registry name
		// "ghost" with the entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -3355444,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("ghost"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome, so the mob can spawn in all of them. Each entry has weight
		// 9 and a group size of 1 to 5.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 9, 1, 5));
		}
	
        // Spawn placement uses the ON_GROUND rule on the MOTION_BLOCKING_NO_LEAVES heightmap and
        // checks with MobEntity::func_223315_a.
        EntitySpawnPlacementRegistry.func_209343_a(entity,
                EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);

	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer adds GlowingLayer in its instance initializer, so every
		// renderer built by this factory carries the layer. Its base texture is the same file the
		// layer uses.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGhost(), 0.5f) {
				{
					this.func_177094_a(new GhostEntity.GlowingLayer<>(this));
				}
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/ghost.png");
				}

			};
		});
	}

	/**
	 * Hostile mob that flies toward targets, always holds a SilverSwordItem and ignores the damage
	 * sources filtered in func_70097_a.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Client spawn packets land here. It delegates with the static type, so initElements must
		 * already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The order matters: the sword stack of size 1 is equipped first, and only then are
			// the default controller and navigator replaced with the flying ones used by the goals
			// below.
			field_70728_aV = 18;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SilverSwordItem.block, (int) (1)));
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority-1 MOVE goal that flies straight at the target. It starts only when a target
			// exists and func_75640_a on the movement helper is false. It keeps running while
			// func_75640_a is true and the target is non-null and passes func_70089_S, which is
			// why the tick code can read the target without a null check.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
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
					// Aims the movement helper at the target's func_174824_e(1.0F) point with
					// speed 1.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two func_174813_aQ boxes overlap, the mob attacks directly through
					// func_70652_k instead of relying on MeleeAttackGoal.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						// The helper is re-aimed at the target's current point only while d0 is
						// below 16; farther away it keeps its earlier destination.
						if (d0 < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Replaces the ground-based wander point with a random point in a cube around the mob,
			// so wandering can also go up or down.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset from -16 up to (but not including) 16; for example,
					// nextFloat 0.75 gives (1.5 - 1) * 16 = 8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// These two target goals go to the second selector, field_70715_bh, so their
			// priorities 5 and 6 do not compete with the movement goals.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));

		}
	
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
			
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		
		
		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call; func_184615_bR
			// reuses the same ghostliving id.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghostliving"));
		}
		
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghosthurt"));
		}
		
		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghostliving"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}


	
	    /**
	     * This override and the next are empty, so the inherited handling for these two calls
	     * never runs for this mob.
	     */
	    @Override
	    public void func_180430_e(float distance, float damageMultiplier) {
	    }
	
	    @Override
	    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	    }
	
		/**
		 * Returns false, with no damage applied, when the source's func_76364_f is an ArrowEntity
		 * or a PlayerEntity, or when the source is one of the three listed DamageSource constants.
		 * Every other source goes to the inherited handling.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already registered. The last two are
			// registered first when missing, so the unconditional set calls after them cannot hit
			// a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(70);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}
		
	                            
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Passes true again after every super call, so the flag stays true even if the
			// inherited update changes it.
			this.func_189654_d(true);
	
		}
	}
	
	/**
	 * Client-only layer that redraws the parent model with the ghost texture using additive
	 * blending and a fixed texture coordinate, then restores GL state.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("dndmc:textures/ghost.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// ONE/ONE blending adds the texture colour to what is already drawn, so dark texels
			// add little and bright ones brighten.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// Depth writes are turned off only when func_82150_aj is true. The depthMask(true) at
			// the end turns them back on either way.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}

			// The int is split into low and high parts: 61680 % 65536 = 61680 and 61680 / 65536 =
			// 0, giving coordinates (61680, 0).
			int i = 61680;
			int j = i % 65536;
			int k = i / 65536;
            GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, j, k);

			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// The true/false pair wraps only the model draw, so the setting does not leak into the
			// state restore that follows.
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// The same split is applied to the entity's own func_70070_b value, restoring its
			// coordinates so later drawing is not stuck at 61680.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
            GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, j, k);
			this.func_215334_a(entityIn);
			// Resets depth writes, blending and alpha testing to their state before this method,
			// whatever branch ran above.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		/**
		 * Always false for this layer.
		 */
		public boolean func_177142_b() {
			return false;
		}
	}
	/**
	 * Six-part box model: each part is placed by func_78793_a and filled with ModelBox cuboids
	 * read from a 128 by 128 texture.
	 */
	public static class ModelGhost extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelGhost() {
			// Both are set to 128 so texture offsets such as 43,51 stay inside the sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// ModelBox arguments are texture offset u and v, box corner x, y, z, size in x, y, z,
			// inflate amount 0 and no mirroring.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 45, 27, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 37, 12, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 43, 43, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 33, 33, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 40, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 0, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 12, -2.0F, 8.0F, -4.0F, 1, 5, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 27, -2.0F, 9.0F, -14.0F, 1, 3, 10, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 18, -2.0F, 10.0F, -16.0F, 1, 1, 2, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 26, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 51, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 35, -2.0F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 50, -4.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 48, 3.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 18, 37, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}
	
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Renders all six parts in a fixed order with the same scale. A new part must be added
			// here or it is never drawn.
			ImmutableList.of(right_leg, left_leg, body, right_arm, head, left_arm).forEach(modelRenderer -> {
				modelRenderer.func_78785_a(scale);
			});
		}
		/**
		 * Writes the three rotation fields of one part directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
	        // Divides by 180/π to turn degrees into radians; for example, f3 = 90 gives about
	        // 1.5708.
	        this.head.field_78796_g = f3 / (180F / (float) Math.PI);
	        this.head.field_78795_f = f4 / (180F / (float) Math.PI);
	        // The legs use cos(f) with opposite signs, so they swing in opposite directions. With
	        // f = 0 and f1 = 1, left_leg gets -1 and right_leg gets 1.
	        this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
	        // The π phase makes right_arm the negative of left_arm, since both use f * 0.6662.
	        // With f = 0 and f1 = 1, right_arm gets -1 and left_arm gets 1.
	        this.right_arm.field_78795_f = MathHelper.func_76134_b((f * 0.6662f) + (float) Math.PI) * f1;
	        this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
	        this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
