/*
 * Registers a hostile mob type together with its spawn egg, its natural spawning and its
 * client-side renderer. The constructor subscribes the element to the mod event bus, initElements
 * builds the EntityType into the static entity field, and the suppliers it queues hand that value
 * to the shared registration lists. init then adds spawn entries and a placement rule for the same
 * type, so it depends on initElements having already run. On the client, registerModels binds a
 * MobRenderer that draws ModelFireBeetle and then draws it again through GlowingLayer.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class FireBeetleEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers in initElements read it lazily, so they
	 * must not be called earlier.
	 */
	public static EntityType entity = null;

	public FireBeetleEntity(DndmcModElements instance) {
		super(instance, 243);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.8 wide and 2 high, the type is tracked out to a range of 64 with updates
		// every 3 ticks, and its id is fire_beetle. The client factory routes spawn packets to the
		// packet constructor of CustomEntity.
		entity = (EntityType.Builder.<FireBeetleEntity.CustomEntity>func_220322_a(FireBeetleEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2f)).func_206830_a("fire_beetle").setRegistryName("fire_beetle");
		// Both suppliers read entity only when called, so they return the built type no matter
		// when the lists are drained after this point.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16185079, -65536, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("fire_beetle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes whose registry key is exactly plains, sunflower_plains or nether pass the
		// three checks. Every other biome skips the add through the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 16 and a group size of 1 to 4, and it goes into the MONSTER
			// spawn list of each matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 16, 1, 4));
		}
		// Natural spawns must be on the ground at the MOTION_BLOCKING_NO_LEAVES heightmap and must
		// also pass the MobEntity spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The shadow radius is 0.5, and the texture path in func_110775_a has to match an
			// asset under the dndmc namespace.
			return new MobRenderer(renderManager, new ModelFireBeetle(), 0.5f) {
				{
					// The instance initializer adds the glow layer when each renderer is built, so
					// every beetle draws the layer after the base model.
					this.func_177094_a(new GlowingLayer(this));
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/firebeetle.png");
				}
			};
		});
	}
	/**
	 * The live mob that goes into worlds. Its goals, sounds, collision hook and base attributes
	 * are all set through the overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory. It reads the static entity field, so a spawn packet
			// handled before initElements would pass a null type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Gives no experience on death, and func_94061_f(false) leaves the AI running so the
			// goals below take effect.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals use field_70714_bg and targeting goals use field_70715_bh. Within
			// each selector a lower number has higher priority, so melee attack (1) beats
			// wandering (3) and leaping (4), and retaliation (2) beats hunting the nearest player
			// (7).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge sound registry by id on every call, so the ids
			// must match registered sound events.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:firebeetleliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:firebeetlehurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:firebeetledeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass handling runs first. After it, the map carries only the key "entity",
			// bound to this mob, so the procedure can read nothing else from it.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int i = (int) Math.floor(this.field_70165_t);
			int j = (int) Math.floor(this.field_70163_u);
			int k = (int) Math.floor(this.field_70161_v);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// Base values: speed 0.3, health 10, armor 11, attack damage 3. Speed, health and
			// armor are set only if that attribute already exists and are silently skipped if not.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// Attack damage is registered here when it is absent, so the unguarded call on the
			// next line never meets a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelFireBeetle extends EntityModel {
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel bone7;
		private final RendererModel head;

		public ModelFireBeetle() {
			// The texture sheet is 128 by 128, and the UV offsets in each ModelBox index into it.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 21.0F, 3.0F);
			// bone is the body, pivoted at (0, 21, 3), with a 16x13x26 main box and a 14x11x1
			// plate at its rear.
			bone.field_78804_l.add(new ModelBox(bone, 36, 39, -7.0F, -12.0F, 9.0F, 14, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -8.0F, -13.0F, -17.0F, 16, 13, 26, 0.0F, false));
			bone2 = new RendererModel(this);
			// bone2, bone3 and bone4 are the three legs on one side, with identical boxes and
			// pivots 8 apart along z (-8.5, -0.5, 7.5). Each leg is a vertical 3x9x3 shaft, a
			// 3x1x5 foot and a 7x3x3 upper joint.
			bone2.func_78793_a(-8.0F, 13.0F, -8.5F);
			bone2.field_78804_l.add(new ModelBox(bone2, 58, 12, -8.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 66, 39, -8.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 53, 54, -7.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, false));
			bone3 = new RendererModel(this);
			bone3.func_78793_a(-8.0F, 13.0F, -0.5F);
			bone3.field_78804_l.add(new ModelBox(bone3, 58, 12, -8.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 66, 39, -8.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 53, 54, -7.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, false));
			bone4 = new RendererModel(this);
			bone4.func_78793_a(-8.0F, 13.0F, 7.5F);
			bone4.field_78804_l.add(new ModelBox(bone4, 58, 12, -8.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 66, 39, -8.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 53, 54, -7.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, false));
			bone5 = new RendererModel(this);
			bone5.func_78793_a(-8.0F, 13.0F, -8.5F);
			// bone5 to bone7 reuse the pivots of bone2 to bone4, but their boxes sit at x 16 to 21
			// with the mirror flag set, which forms the legs on the opposite side.
			bone5.field_78804_l.add(new ModelBox(bone5, 58, 12, 21.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, true));
			bone5.field_78804_l.add(new ModelBox(bone5, 66, 39, 21.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, true));
			bone5.field_78804_l.add(new ModelBox(bone5, 53, 54, 16.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, true));
			bone6 = new RendererModel(this);
			bone6.func_78793_a(-8.0F, 13.0F, -0.5F);
			bone6.field_78804_l.add(new ModelBox(bone6, 58, 12, 21.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, true));
			bone6.field_78804_l.add(new ModelBox(bone6, 66, 39, 21.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, true));
			bone6.field_78804_l.add(new ModelBox(bone6, 53, 54, 16.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, true));
			bone7 = new RendererModel(this);
			bone7.func_78793_a(-8.0F, 13.0F, 7.5F);
			bone7.field_78804_l.add(new ModelBox(bone7, 58, 12, 21.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, true));
			bone7.field_78804_l.add(new ModelBox(bone7, 66, 39, 21.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, true));
			bone7.field_78804_l.add(new ModelBox(bone7, 53, 54, 16.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, true));
			head = new RendererModel(this);
			// head is pivoted at (0, 15, -14). It holds a 9x8x9 block and two pairs of small boxes
			// in front of it.
			head.func_78793_a(0.0F, 15.0F, -14.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 68, -7.0F, 2.0F, -10.0F, 4, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 54, 67, -8.0F, 2.0F, -14.0F, 2, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 63, 67, 2.0F, 2.0F, -10.0F, 4, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 67, 7, 5.0F, 2.0F, -14.0F, 2, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 39, -5.0F, -4.0F, -9.0F, 9, 8, 9, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn at the same scale f5, and parts are never parented to each
			// other, so each one moves only by its own pivot and rotation.
			bone.func_78785_a(f5);
			bone2.func_78785_a(f5);
			bone3.func_78785_a(f5);
			bone4.func_78785_a(f5);
			bone5.func_78785_a(f5);
			bone6.func_78785_a(f5);
			bone7.func_78785_a(f5);
			head.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float f5) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, f5);
			// Dividing degrees by 180/π gives radians. For example, a netHeadYaw of 90 gives about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// bone2, bone3 and bone4 get the negated cosine and bone5 to bone7 the positive one,
			// so the two sides swing against each other. With limbSwing 0 and limbSwingAmount 0.5,
			// the cosine is 1, so one side sits at -0.5 rad and the other at 0.5 rad.
			this.bone3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.bone2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.bone5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.bone4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.bone7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.bone6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		/**
		 * The layer binds the same texture as the base renderer, so its glow comes from redrawing
		 * the model with additive blending, not from a separate glow map.
		 */
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("dndmc:textures/firebeetle.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			this.func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// With ONE,ONE blending, the texture colour is added to what is already drawn, so the
			// second pass only brightens the base model.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// Depth writes go off only when func_82150_aj is true for the entity; the end of this method turns
			// them back on in both cases.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// full-bright lightmap coordinates so the layer glows
			int i = 61680;
			// Tracing the split: 61680 % 65536 is 61680 and 61680 / 65536 is 0, so j = 61680 and k
			// = 0 are passed as the two lightmap coordinates.
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			gamerenderer.func_191514_d(true);
			// The model is drawn inside the func_191514_d(true) and func_191514_d(false) pair, so
			// whatever that toggles applies only to this glow pass.
			func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// restore the entity's own lightmap
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			this.func_215334_a(entityIn);
			// Depth writes, blending and alpha testing are put back to their usual state here,
			// because any layer or entity rendered next inherits this GL state.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		@Override
		public boolean func_177142_b() {
			// Returning false asks the renderer not to combine this layer's texture with the
			// hurt-flash tint.
			return false;
		}
	}
}
