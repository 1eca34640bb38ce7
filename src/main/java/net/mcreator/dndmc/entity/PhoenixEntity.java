/*
 * Defines a hostile flying mob, registers its entity type and a spawn egg, adds it to the nether
 * spawn list, and binds a client renderer that draws a box model plus an additive glowing pass.
 * The static entity field is the shared state: initElements fills it, and the spawn egg supplier,
 * the spawn setup in init and the packet constructor of CustomEntity all read it afterwards.
 * CustomEntity keeps gravity off, emits eight particles on each call of func_70636_d, drops one
 * ash stack, and hands its death position and player contact to separate procedure classes.
 * GlowingLayer and ModelPhoenix are client-side pieces used only through the renderer bound in
 * registerModels.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.PhoenixAshItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
import net.mcreator.dndmc.procedures.PhoenixEntityDiesProcedure;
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class PhoenixEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it, so initElements must run before anything that reads it,
	 * such as init or the packet constructor of CustomEntity.
	 */
	public static EntityType entity = null;
	public PhoenixEntity(DndmcModElements instance) {
		super(instance, 461);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the client factory point at CustomEntity constructors, so
		// the type can be built from a type and world or from a spawn packet; the builder result
		// is cast to the raw EntityType and kept in the static field.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c()
				.func_220321_a(0.6f, 1.8f).func_206830_a("phoenix").setRegistryName("phoenix");
		// The lambda reads entity when it is invoked, not when it is added, so it returns whatever
		// the field holds at that moment.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is constructed inside the supplier, so it picks up the entity type only when the
		// supplier is called; it shares the registry name "phoenix" with the entity type.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -33280, -4959488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("phoenix"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome but adds a spawn entry only where the biome key equals
		// ResourceLocation("nether"), which takes the default minecraft namespace; every other
		// biome is skipped by continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 1 with a group of exactly one, since minimum and maximum are both 1.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Registered once, outside the loop, so the placement rule applies to the type however
		// many biomes matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity is drawn by an anonymous MobRenderer using a new ModelPhoenix with a
		// 0.5 shadow size; the instance initializer attaches the glowing layer when the renderer
		// is built.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelPhoenix(), 0.5f) {
					{
						this.func_177094_a(new GlowingLayer<>(this));
					}
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is created on every call; GlowingLayer uses the
						// same texture path.
						return new ResourceLocation("dndmc:textures/phoenix.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Constructor for spawn packets; it ignores the packet contents and relies on the static
		 * entity type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 85;
			func_94061_f(false);
			// Swaps in a flying movement controller and a flying path navigator, built on this
			// entity and its world field_70170_p, replacing whatever the superclass set.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are kept; the five added goals use priorities 1 to 5, where a
			// lower number takes precedence when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2));
			// HurtByTargetGoal goes into field_70715_bh while the other four go into
			// field_70714_bg; the empty Class array names no entity types.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns a fixed constant, so the value never depends on the entity's state.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One stack with a fixed count of 1 is added after the inherited behaviour; the
			// looting level is not used for it.
			this.func_199701_a_(new ItemStack(PhoenixAshItem.block, (int) (1)));
		}

		/**
		 * Each sound getter looks up its event in the Forge sound registry by name on every call
		 * rather than caching it.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phoenixliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phoenixhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phoenixdeath"));
		}

		protected float func_70599_aP() {
			// A constant 1, independent of size or state.
			return 1F;
		}

		/**
		 * Empty override: both arguments are discarded and the inherited behaviour for this hook
		 * is skipped entirely.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			source.func_76346_g();
			Entity entity = this;
			// The coordinates are floored, so x = -0.5 becomes -1, not 0.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// A fresh map per death carries the floored block position and the world under the
				// keys "x", "y", "z" and "world"; the damage source is not passed on.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				PhoenixEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// Only the phoenix itself goes into the map, under the key "entity"; the colliding
				// player is not included.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when already present and otherwise skipped,
			// whereas the last two are registered when missing, so their setters never receive
			// null; the values are 0.3, 175, 18, 13 and 0.3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(175);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(13);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}
		/**
		 * Empty override with all four arguments discarded, so nothing inherited runs for this
		 * hook.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		// Gravity always stays off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// This runs every tick, and the override above forces true anyway, so the entity never
			// falls.
			this.func_189654_d(true);
			{
				// Positions are floored once per call, so all eight particles share the same unit
				// cube.
				int i = (int) Math.floor(this.field_70165_t);
				int j = (int) Math.floor(this.field_70163_u);
				int k = (int) Math.floor(this.field_70161_v);
				Random random = this.field_70146_Z;
				for (int l = 0; l < 8; ++l) {
					// Each particle spawns at a random point inside the unit cube that starts at
					// the floored position.
					double d0 = (double) ((float) i + random.nextFloat());
					double d1 = (double) ((float) j + random.nextFloat());
					double d2 = (double) ((float) k + random.nextFloat());
					int i1 = random.nextInt(2) * 2 - 1;
					// nextFloat lies in [0, 1), so each velocity component lies in [-0.25, 0.25);
					// for example 0.9 gives (0.9 - 0.5) * 0.5 = 0.2.
					double d3 = ((double) random.nextFloat() - 0.5D) * 0.5D;
					double d4 = ((double) random.nextFloat() - 0.5D) * 0.5D;
					double d5 = ((double) random.nextFloat() - 0.5D) * 0.5D;
					// Particles are added through the entity's world field_70170_p, with d3 to d5
					// as the speed arguments.
					field_70170_p.func_195594_a(ParticleTypes.field_197631_x, d0, d1, d2, d3, d4, d5);
				}
			}
		}
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("dndmc:textures/phoenix.png");
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
		/**
		 * Draws the model a second time with additive blending; every GL state changed here is
		 * restored at the end, so later rendering does not inherit additive blending, disabled
		 * alpha testing or a disabled depth mask.
		 */
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// ONE, ONE adds the layer's colour to what is already drawn, so dark texels add little
			// and bright ones brighten the model.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// When func_82150_aj is true, depth writes are off for this pass; otherwise they stay
			// on.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// 61680 is below 65536, so the split gives j = 61680 and k = 0, which become the two
			// coordinates sent to texture unit 1.
			int i = 61680;
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float)j, (float)k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// The true and false calls bracket only the model render, so the flag is reset before
			// the lightmap is restored.
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// Restores the lightmap from the entity's own packed value with the same split; for
			// example 65540 gives j = 4 and k = 1.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float)j, (float)k);
			this.func_215334_a(entityIn);
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}
		public boolean func_177142_b() {
			// Returns false unconditionally.
			return false;
		}
	}

	/**
	 * Builds six parts from boxes on a 64 by 64 texture, set through the two fields at the start
	 * of the constructor; the left wing and leg reuse the right side's texture offsets with
	 * negated x and the mirror flag true.
	 */
	public static class ModelPhoenix extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel rightwing;
		private final RendererModel rightleg;
		private final RendererModel leftwing;
		private final RendererModel leftleg;

		public ModelPhoenix() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new RendererModel(this);
			// Box coordinates below are relative to this pivot; for instance the first box takes
			// texture offset 29, 10, starts at corner (-1.5, -1, -8.55) and is 3 by 1 by 4 in
			// size.
			head.func_78793_a(0.5F, 1.0F, -0.45F);
			head.field_78804_l.add(new ModelBox(head, 29, 10, -1.5F, -1.0F, -8.55F, 3, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 28, -0.5F, -3.0F, -9.55F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 35, -2.5F, -4.0F, -4.55F, 5, 4, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 29, 0, -2.5F, -4.0F, 1.45F, 1, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 28, 1.5F, -4.0F, 1.45F, 1, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 23, 1.5F, -4.0F, 3.45F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 23, -2.5F, -4.0F, 3.45F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 12, -2.5F, -4.0F, 4.45F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 5, 11, 1.5F, -4.0F, 4.45F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 45, 23, -1.5F, -3.0F, -8.55F, 3, 2, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(7.0F, 13.0F, -2.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -7.0F, -1.0F, 7, 6, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 34, -9.0F, -7.0F, 14.0F, 5, 4, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 44, -8.0F, -7.0F, 20.0F, 3, 3, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 46, 46, -8.0F, -11.0F, -1.0F, 3, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 46, -8.0F, -12.0F, 0.0F, 3, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -8.0F, -10.0F, -2.0F, 3, 8, 3, 0.0F, false));

			rightwing = new RendererModel(this);
			rightwing.func_78793_a(-3.0F, 6.5F, 3.0F);

			rightwing.field_78804_l.add(new ModelBox(rightwing, 0, 21, -26.0F, -0.5F, -6.0F, 26, 1, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 23, 23, -12.0F, -0.5F, -5.0F, 6, 1, 10, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 29, 0, -16.0F, -0.5F, -5.0F, 4, 1, 9, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 14, 37, -18.0F, -0.5F, -5.0F, 2, 1, 8, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 43, 37, -19.0F, -0.5F, -5.0F, 1, 1, 7, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 44, 10, -20.0F, -0.5F, -5.0F, 1, 1, 6, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 0, 45, -22.0F, -0.5F, -5.0F, 2, 1, 5, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 0, 23, -23.0F, -0.5F, -5.0F, 1, 1, 4, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 11, 10, -26.0F, -0.5F, -5.0F, 1, 1, 1, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 9, 0, -25.0F, -0.5F, -5.0F, 1, 1, 2, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 0, 11, -24.0F, -0.5F, -5.0F, 1, 1, 3, 0.0F, false));
			rightwing.field_78804_l.add(new ModelBox(rightwing, 0, 23, -6.0F, -0.5F, -5.0F, 6, 1, 11, 0.0F, false));

			rightleg = new RendererModel(this);
			// Pivots and box offsets use thirds that cancel out: x -1.8333 plus -1.1667 puts the
			// first box corner at -3.0, and z 10.1667 minus 1.1667 puts it at 9.0.
			rightleg.func_78793_a(-1.8333F, 12.0F, 10.1667F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 51, -1.1667F, 0.0F, -1.1667F, 3, 2, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 23, 23, -1.1667F, 2.0F, -0.1667F, 2, 4, 2, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 46, 0, -1.1667F, 6.0F, -3.1667F, 2, 1, 4, 0.0F, false));

			leftwing = new RendererModel(this);
			leftwing.func_78793_a(4.0F, 6.5F, 3.0F);

			// Mirrors the right wing's first strip: that one spans x -26 to 0 (corner -26 plus
			// width 26), this one spans 0 to 26.
			leftwing.field_78804_l.add(new ModelBox(leftwing, 0, 21, 0.0F, -0.5F, -6.0F, 26, 1, 1, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 23, 23, 6.0F, -0.5F, -5.0F, 6, 1, 10, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 29, 0, 12.0F, -0.5F, -5.0F, 4, 1, 9, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 14, 37, 16.0F, -0.5F, -5.0F, 2, 1, 8, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 43, 37, 18.0F, -0.5F, -5.0F, 1, 1, 7, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 44, 10, 19.0F, -0.5F, -5.0F, 1, 1, 6, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 0, 45, 20.0F, -0.5F, -5.0F, 2, 1, 5, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 0, 23, 22.0F, -0.5F, -5.0F, 1, 1, 4, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 11, 10, 25.0F, -0.5F, -5.0F, 1, 1, 1, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 9, 0, 24.0F, -0.5F, -5.0F, 1, 1, 2, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 0, 11, 23.0F, -0.5F, -5.0F, 1, 1, 3, 0.0F, true));
			leftwing.field_78804_l.add(new ModelBox(leftwing, 0, 23, 0.0F, -0.5F, -5.0F, 6, 1, 11, 0.0F, true));

			leftleg = new RendererModel(this);
			leftleg.func_78793_a(2.8333F, 12.0F, 10.1667F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 51, -1.8333F, 0.0F, -1.1667F, 3, 2, 3, 0.0F, true));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 23, 23, -0.8333F, 2.0F, -0.1667F, 2, 4, 2, 0.0F, true));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 46, 0, -0.8333F, 6.0F, -3.1667F, 2, 1, 4, 0.0F, true));
		}

		/**
		 * Only f5 is used, passed to each of the six parts in a fixed order; the head and wing
		 * angles are set separately in func_212844_a_.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			rightwing.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			leftwing.func_78785_a(f5);
			leftleg.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly in x, y, z order, with no conversion from
		 * degrees.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; for example f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both wings get the same angle from f and f1, so they swing together in the same
			// direction; with f1 = 0 the product is 0 and the wings rest.
			this.rightwing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftwing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
