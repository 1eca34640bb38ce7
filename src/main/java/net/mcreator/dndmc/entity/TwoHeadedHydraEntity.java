/*
 * Defines and registers a hostile two-headed hydra mob, its spawn egg, its renderer and its block
 * model for a mod-element loader. initElements builds the entity type into the static `entity`
 * field and queues suppliers for the entity and egg lists. The supplier lambdas and the packet
 * constructor read `entity` later, so initElements must run first. On the client, registerModels
 * (reached through the mod event bus) pairs CustomEntity with ModelTwoHeadedHydra and one fixed
 * texture. CustomEntity sets up goals, attributes and sounds, and on death hands its floored
 * position and world to TwoHydraDiesProcedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.TwoHydraDiesProcedure;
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
public class TwoHeadedHydraEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every reader of this field must run after that
	 * call.
	 */
	public static EntityType entity = null;
	public TwoHeadedHydraEntity(DndmcModElements instance) {
		// Registers this object on the mod event bus so that the @SubscribeEvent method
		// registerModels is called when ModelRegistryEvent fires.
		super(instance, 559);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder is given CustomEntity::new twice: once as the normal factory and once as the
		// client factory, which routes to the packet constructor. The type is named and registered
		// as "two_headed_hydra", and the egg below reuses that name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f))
						.func_206830_a("two_headed_hydra").setRegistryName("two_headed_hydra");
		elements.entities.add(() -> entity);
		// The egg is built lazily inside the supplier for the same reason: `entity` must already
		// be set when the egg is constructed.
		elements.items
				.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(null))
						.setRegistryName("two_headed_hydra"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelTwoHeadedHydra(), 0.5f) {
					// Every hydra instance gets the same texture; the entity argument is not
					// looked at.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hydra.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet's contents are not used; the type comes from the static `entity` field,
		 * which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			// Passes false to func_94061_f on every new instance, both server-side and
			// client-side.
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities 1 to 6 are unique across field_70714_bg and field_70715_bh. Melee attack,
			// wandering, looking around and swimming go in the first; the hurt-by and
			// nearest-target goals go in the second.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The nearest-target search is given only AnkhegEntity.CustomEntity as its class, so
			// other mobs are not picked by this goal.
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by name on each call rather than
			// cached; the same holds for the hurt and death sounds below.
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs before the procedure, so the procedure sees the
			// world after the standard death logic.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			{
				// The coordinates are floored, so a position of -3.7 gives -4 rather than -3.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				World world = this.field_70170_p;
				// The map carries x, y, z and world under those string keys. These four entries
				// are all the procedure receives from here.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				TwoHydraDiesProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these three attributes is set only if it is already present; a missing one
			// is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// The attribute behind field_111264_e is registered first when absent, so the
			// unguarded call on the next line always finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}
	}

	public static class ModelTwoHeadedHydra extends EntityModel {
		private final RendererModel left1;
		private final RendererModel right1;
		private final RendererModel right2;
		private final RendererModel left2;
		private final RendererModel head1;
		private final RendererModel body;
		private final RendererModel head4;

		/**
		 * Texture coordinates in the ModelBox calls are laid out on a 512 by 512 sheet. Each leg
		 * gets two boxes: a 6x15x6 column hanging from its pivot, and a 6x2x11 foot at y 15
		 * running from z -8 to +3, so the foot sticks out forward.
		 */
		public ModelTwoHeadedHydra() {
			field_78090_t = 512;
			field_78089_u = 512;

			left1 = new RendererModel(this);
			left1.func_78793_a(-7.0F, 7.0F, -8.0F);
			left1.field_78804_l.add(new ModelBox(left1, 118, 155, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 150, 81, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));

			right1 = new RendererModel(this);
			// Legs pivot at x = ±7 and at z = -8 (front) or z = 35 (back). The sign of x separates
			// left from right, and the z value separates front from back.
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
			// Box coordinates are relative to the pivot at y 24. A box starting at y -37 with
			// height 11 spans y -13 to -2 in model space.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 66, -13.0F, -37.0F, -10.0F, 29, 11, 22, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 164, 0, -11.0F, -52.0F, -31.0F, 8, 8, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 124, 52, -14.0F, -47.0F, -7.0F, 31, 15, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 191, -8.0F, -57.0F, -31.0F, 2, 5, 28, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false));

			// The second head uses the same two box sizes as head1 but pivots higher and to the
			// left, at (-7, -41, -37).
			head4 = new RendererModel(this);
			head4.func_78793_a(-7.0F, -41.0F, -37.0F);
			head4.field_78804_l.add(new ModelBox(head4, 201, 81, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head4.field_78804_l.add(new ModelBox(head4, 89, 0, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			this.left1.func_78785_a(f5);
			this.right1.func_78785_a(f5);
			this.right2.func_78785_a(f5);
			this.left2.func_78785_a(f5);
			this.head1.func_78785_a(f5);
			this.body.func_78785_a(f5);
			this.head4.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Right legs get +1 and left legs get -1, so for the same f the two sides swing in
			// opposite directions, while front and back legs on one side move together. All swings
			// scale with f1, so when f1 is 0 every leg angle is 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives 90 / 57.2958 ≈ 1.5708.
			this.head1.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head1.field_78795_f = f4 / (180f / (float) Math.PI);
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			// head4 copies head1's yaw and pitch, so both heads always turn together.
			this.head4.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head4.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
