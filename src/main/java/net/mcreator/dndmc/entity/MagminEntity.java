/*
 * Defines a hostile mob. initElements builds a static EntityType and a spawn egg. init adds biome
 * spawn entries and ground placement. On the client, registerModels pairs the ModelMagmin geometry
 * with an additive full-brightness GlowingLayer. CustomEntity supplies the mob's AI goals, sounds,
 * base attributes and a hook that passes the mob to a shared procedure. The static entity field is
 * the shared state: init, the spawn egg supplier and the packet constructor all read it, so
 * initElements has to run before any of them.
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
public class MagminEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it, and every later reader (spawn entries, spawn egg, client
	 * packet constructor) depends on that assignment having happened.
	 */
	public static EntityType entity = null;

	public MagminEntity(DndmcModElements instance) {
		super(instance, 261);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The packet constructor is passed as the custom client factory, so clients build
		// CustomEntity from a spawn message. Tracking range 64 and update interval 3 go to the
		// builder, and the type is named and registered as "magmin".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("magmin").setRegistryName("magmin");
		// Both additions are suppliers, so entity is read when each supplier is called, not when
		// it is added to the list.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14417149, -1020160, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("magmin"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is compared against eight ids. Unprefixed names resolve to the
		// minecraft namespace, so only "dndmc:abyss" belongs to this mod's namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:abyss")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// A matching biome gets one MONSTER spawn entry per call of init, with weight 11 and
			// groups of 1 to 5.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 11, 1, 5));
		}
		// Registered once after the loop, independent of biome: spawns are placed ON_GROUND using
		// the MOTION_BLOCKING_NO_LEAVES heightmap, with MobEntity::func_223315_a as the spawn
		// check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// An anonymous MobRenderer with shadow size 0.5. Its instance initializer attaches a
			// GlowingLayer, so every rendered magmin also gets the glow pass.
			return new MobRenderer(renderManager, new ModelMagmin(), 0.5f) {
				{
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/magmin.png");
				}
			};
		});
	}
	/**
	 * Both constructors end in the type-based one. The packet form only substitutes the static
	 * entity type.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on initElements having set entity. The packet's contents are not read.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first within a selector. The attack, wander, leap, look and swim
			// goals share one selector, while HurtByTargetGoal and the player-targeting goal share
			// the other, so priorities 2 and 7 only rank against each other. The melee goal moves
			// at 1.2 times speed.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephitliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephithurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephitdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass behaviour runs before the procedure. The procedure receives only a
			// map holding this mob under the "entity" key, so that key name must match what the
			// procedure reads.
			super.func_70100_b_(sourceentity);
			double x = field_70165_t;
			double y = field_70163_u;
			double z = field_70161_v;
			Entity entity = this;
			{
				int i = (int) x;
				int j = (int) y;
				int k = (int) z;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes get base values only if the map already has them. The
			// last one is added to the attribute map when missing, so the unconditional set that
			// follows cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("dndmc:textures/magmin.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			func_215333_a(GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// ONE/ONE blending adds the layer's colour to what is already drawn, so dark texels
			// add little and bright ones brighten the mob.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// Render the glow at full brightness, then restore the entity's own lightmap
			int light = 61680;
			// 61680 % 65536 = 61680 and 61680 / 65536 = 0. The low 16 bits become the U coordinate
			// and the high bits the V coordinate for the second texture unit.
			int lightU = light % 65536;
			int lightV = light / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) lightU, (float) lightV);
			GlStateManager.color4f(1.0f, 1.0f, 1.0f, 1.0f);
			GameRenderer gameRenderer = Minecraft.func_71410_x().field_71460_t;
			// The true/false pair brackets only the glow draw of the model.
			gameRenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gameRenderer.func_191514_d(false);
			// The entity's packed light is split the same way: for example, 131080 gives U 8 and V
			// 2. Parts drawn after this layer therefore use the entity's normal lighting again.
			light = entityIn.func_70070_b();
			lightU = light % 65536;
			lightV = light / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) lightU, (float) lightV);
			this.func_215334_a(entityIn);
			// Whichever branch set the depth mask above, it is forced back to true, blending is
			// turned off and the alpha test is turned on, undoing the setup at the top.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}
	}

	/**
	 * Six parts, each placed at a rotation point and then filled with boxes. A box's first two
	 * numbers are texture offsets, followed by position and size relative to that point. The head
	 * holds a 6x6x6 cube plus six small pieces, three on each side at x -4 and x 3.
	 */
	public static class ModelMagmin extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelMagmin() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 34, 23, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 30, 34, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 15, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 27, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -8.75F, -1.5F, 8, 11, 4, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 20, 23, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 1.4375F, 0.8125F);
			head.field_78804_l.add(new ModelBox(head, 0, 15, -3.0F, -5.4375F, -3.8125F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 23, -4.0F, -5.4375F, -1.8125F, 1, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 15, 3.0F, -5.4375F, -1.8125F, 1, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 13, 37, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 15, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 27, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 0, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 0, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with scale f5. The pose arguments are not used here, because
			// angles are set in func_212844_a_.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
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
			// Dividing by 57.295776 converts degrees to radians: f3 = 90 gives about 1.5708.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			// Legs use cos(f) with opposite signs, and arms use cos(0.6662f) with a pi offset on
			// the right arm, all scaled by f1. At f = 0 and f1 = 1, the left leg gets -1, the
			// right leg 1, the right arm -1 and the left arm 1, so each pair swings in opposite
			// directions. At f1 = 0 every limb holds at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}

	}

}
