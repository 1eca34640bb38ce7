/*
 * Defines a hostile mob type, its spawn egg, its client renderer and its box model. initElements
 * builds the EntityType into the static entity field and queues suppliers for the type and the egg
 * in the shared element lists. The packet constructor of CustomEntity and the egg both read that
 * field, so they depend on initElements having run first. The constructor subscribes this element
 * to the mod event bus, which is how registerModels receives the client-only ModelRegistryEvent
 * and binds CustomEntity to a MobRenderer drawing ModelThreeHeadedHydra. CustomEntity sets its
 * goals, sounds and attribute values, and hands its floored block position and world to
 * ThreeHydraDiesProcedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.ThreeHydraDiesProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class ThreeHeadedHydraEntity extends DndmcModElements.ModElement {
	/**
	 * Holds null until initElements runs; every later reader, including the packet constructor and
	 * the egg supplier, gets whatever value was stored here.
	 */
	public static EntityType entity = null;
	public ThreeHeadedHydraEntity(DndmcModElements instance) {
		super(instance, 556);
		// Without this registration the @SubscribeEvent method registerModels would never be
		// called, and the entity would have no renderer on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side spawn packets to the packet constructor.
		// Tracking range 64 and update interval 3 set how far away and how often position updates
		// are sent; the two floats give the entity's size.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
						.func_220321_a(3f, 4f)).func_206830_a("three_headed_hydra").setRegistryName("three_headed_hydra");
		// A supplier rather than the value, so the list reads the static field when it is
		// consumed, not when it is added.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it captures entity as set above; the two int
		// arguments are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(null)).setRegistryName("three_headed_hydra"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow radius passed to MobRenderer; the anonymous subclass only
			// supplies the texture.
			return new MobRenderer(renderManager, new ModelThreeHeadedHydra(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/hydra.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity field already being set; if this ran before
			// initElements, super would receive a null type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win within one selector. Movement goals go in field_70714_bg and
			// targeting goals in field_70715_bh, so the shared 1 to 6 numbering is only compared
			// inside each set.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Makes this mob pick AnkhegEntity.CustomEntity instances as targets, alongside
			// retaliating through HurtByTargetGoal.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Delegates wholly to the superclass, so the inherited behaviour stays unchanged.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call instead of being
			// cached in a field.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A fixed value that does not depend on the entity's state.
			return 1;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first so the inherited handling completes before the procedure is
			// invoked.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			{
				// The position is floored, so at a negative coordinate such as -3.7 the
				// procedure gets the block at -4, not -3.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				// Keys are the names the procedure receives; x, y and z are autoboxed to Integer.
				// With the entity at (10.4, 64.0, -3.7) the map holds x=10, y=64, z=-4.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ThreeHydraDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the base attributes are registered before the null checks
			// and values below.
			super.func_110147_ax();
			// Each of these three attributes is set only if already present; a missing one is
			// skipped silently rather than added.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// This is the only attribute that is added when missing, so the set below never sees null
			// for it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}
	}

	/**
	 * The eight parts are built once in the constructor; func_212844_a_ changes only their
	 * rotations and func_78088_a draws them.
	 */
	public static class ModelThreeHeadedHydra extends EntityModel {
		private final RendererModel left1;
		private final RendererModel right1;
		private final RendererModel right2;
		private final RendererModel left2;
		private final RendererModel head1;
		private final RendererModel body;
		private final RendererModel head4;
		private final RendererModel head5;
		public ModelThreeHeadedHydra() {
			// Texture width and height are 512, so every UV offset in the ModelBox calls below
			// must fit inside a 512 by 512 image.
			field_78090_t = 512;
			field_78089_u = 512;
			left1 = new RendererModel(this);
			// Sets the part's pivot; the boxes that follow are placed relative to it, and
			// rotations set while animating turn about this point.
			left1.func_78793_a(-7.0F, 7.0F, -8.0F);
			// Arguments are texture offset u and v, box origin x, y, z, size width, height, depth,
			// inflation 0 and no mirroring; this box is 6 by 15 by 6 with its top at the pivot.
			left1.field_78804_l.add(new ModelBox(left1, 118, 155, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 150, 81, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));
			right1 = new RendererModel(this);
			right1.func_78793_a(7.0F, 7.0F, -8.0F);
			right1.field_78804_l.add(new ModelBox(right1, 150, 94, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 0, 150, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));
			right2 = new RendererModel(this);
			right2.func_78793_a(7.0F, 7.0F, 35.0F);
			right2.field_78804_l.add(new ModelBox(right2, 78, 150, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			right2.field_78804_l.add(new ModelBox(right2, 118, 142, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));
			left2 = new RendererModel(this);
			left2.func_78793_a(-7.0F, 7.0F, 35.0F);
			left2.field_78804_l.add(new ModelBox(left2, 59, 99, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			left2.field_78804_l.add(new ModelBox(left2, 0, 120, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));
			head1 = new RendererModel(this);
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			head1.field_78804_l.add(new ModelBox(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head1.field_78804_l.add(new ModelBox(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false));
			body = new RendererModel(this);
			// All torso, neck and tail boxes hang from one part, so none of them moves on its own
			// during animation.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 66, -13.0F, -37.0F, -10.0F, 29, 11, 22, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 164, 0, -11.0F, -52.0F, -31.0F, 8, 8, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 88, 88, 10.0F, -52.0F, -48.0F, 8, 8, 46, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 124, 52, -14.0F, -47.0F, -7.0F, 31, 15, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 152, 13.0F, -57.0F, -45.0F, 2, 5, 39, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 191, -8.0F, -57.0F, -31.0F, 2, 5, 28, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false));
			head4 = new RendererModel(this);
			head4.func_78793_a(-7.0F, -41.0F, -37.0F);
			head4.field_78804_l.add(new ModelBox(head4, 201, 81, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head4.field_78804_l.add(new ModelBox(head4, 89, 0, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false));
			head5 = new RendererModel(this);
			head5.func_78793_a(14.0F, -41.0F, -54.0F);
			head5.field_78804_l.add(new ModelBox(head5, 0, 196, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head5.field_78804_l.add(new ModelBox(head5, 0, 19, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws each of the eight parts at the given scale; a part left out of this list would
			// never appear on screen.
			left1.func_78785_a(scale);
			right1.func_78785_a(scale);
			right2.func_78785_a(scale);
			left2.func_78785_a(scale);
			head1.func_78785_a(scale);
			body.func_78785_a(scale);
			head4.func_78785_a(scale);
			head5.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Legs swing as diagonal pairs: right1 and left2 use +cos, left1 and right2 use -cos.
			// At limbSwing 0 and limbSwingAmount 0.5, right1 gets 0.5 rad and left1 gets -0.5 rad.
			right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * (1f) * limbSwingAmount;
			right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * (-1f) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 becomes about
			// 1.571.
			head1.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			head1.field_78795_f = headPitch / (180f / (float) Math.PI);
			left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * (1f) * limbSwingAmount;
			left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * (-1f) * limbSwingAmount;
			// head4 and head5 copy head1's yaw and pitch, so the three heads always turn together.
			head4.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			head4.field_78795_f = headPitch / (180f / (float) Math.PI);
			head5.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			head5.field_78795_f = headPitch / (180f / (float) Math.PI);
		}
	}
}
