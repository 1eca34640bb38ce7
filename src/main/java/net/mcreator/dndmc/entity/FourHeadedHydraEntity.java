/*
 * Registers a four-headed hydra monster and its client-side look. initElements builds the entity
 * type and queues it, plus a spawn egg, in the shared element lists. On the client, registerModels
 * binds a mob renderer that draws ModelFourHeadedHydra with a single texture. CustomEntity sets
 * the mob's goals, sounds and attributes, and on death passes its block position and world to
 * FourhydraDiesProcedure. The static entity field is null until initElements runs, and both the
 * spawn-egg supplier and the packet constructor read it, so initElements must run first.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FourhydraDiesProcedure;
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
public class FourHeadedHydraEntity extends DndmcModElements.ModElement {
	/**
	 * Filled in by initElements. The egg supplier and the client-side constructor read it later,
	 * so it must be set before either is used.
	 */
	public static EntityType entity = null;
	public FourHeadedHydraEntity(DndmcModElements instance) {
		super(instance, 554);
		// Registers this instance on the mod event bus so that the annotated registerModels
		// handler receives the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and as the client factory for spawn
		// packets. The hitbox is 3 wide by 4 tall, and updates go out every 3 ticks within a
		// tracking range of 64.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f)
				.func_206830_a("four_headed_hydra").setRegistryName("four_headed_hydra");
		// The lists hold suppliers, so each lambda reads the static field when the registry calls
		// it rather than now.
		elements.entities.add(() -> entity);
		// The egg is built only when its supplier is called, so it picks up the entity value
		// assigned above. It shares the entity's registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(null))
				.setRegistryName("four_headed_hydra"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn by an anonymous MobRenderer wrapped around a fresh model,
		// with a shadow radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelFourHeadedHydra(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns the same texture for every hydra, whatever its state.
					return new ResourceLocation("dndmc:textures/hydra.png");
				}
			};
		});
	}
	/**
	 * The hydra mob itself. Its death hands floored block coordinates and the world to
	 * FourhydraDiesProcedure.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the path for client spawn packets. The packet's contents are not read; the
		 * shared static type is used instead, which relies on initElements having already run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the death experience to 25 and leaves AI enabled.
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go to the first selector and targeting goals to the second, and
			// priorities are compared only within each selector. When movement goals compete, the
			// lower number wins: melee attack at speed 1.6 comes first, then wandering at 1.2,
			// looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targeting first retaliates against whatever hurt the hydra; otherwise it picks the
			// nearest Ankheg, with both boolean flags off.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Reports the plain default creature attribute rather than undead or arthropod.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge sound registry on every call. The
			// ambient, hurt and death sounds all come from the same dragon set.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A volume factor of 1 keeps the sounds at normal loudness.
			return 1f;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Vanilla death handling runs first, and only then does the procedure below run.
			super.func_70645_a(source);
			source.func_76346_g();
			// Flooring maps -3.7 to -4, so negative positions give the block the hydra
			// occupied.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure takes its inputs by string key. It receives x, y, z and world
				// only, not the entity or the damage source.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				FourhydraDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute already exists: movement speed 0.3,
			// max health 40 and armor 15.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// Attack damage is registered here if it is missing, so the unconditional set to 9
			// below never meets a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}
	}

	/**
	 * The model is laid out for a 512 by 512 texture. For each part, the constructor sets the
	 * pivot and then adds boxes, each given a texture offset, an origin relative to that pivot and
	 * a size in model pixels.
	 */
	public static class ModelFourHeadedHydra extends EntityModel {
		private final RendererModel left1;
		private final RendererModel right1;
		private final RendererModel right2;
		private final RendererModel left2;
		private final RendererModel head1;
		private final RendererModel body;
		private final RendererModel head2;
		private final RendererModel head4;
		private final RendererModel head5;
		public ModelFourHeadedHydra() {
			field_78090_t = 512;
			field_78089_u = 512;
			left1 = new RendererModel(this);
			left1.func_78793_a(-7.0F, 7.0F, -8.0F);
			// Each leg is a 6x15x6 column hanging from its pivot, plus a 6x2x11 foot at y 15 that
			// reaches 8 units forward. The pivots at z -8 and z 35 make the front and rear pairs.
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
			// Every head is two boxes: a 12x12x15 skull and a 10x11x10 snout ending 19 units in
			// front of the pivot. Only the pivots differ between heads.
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			head1.field_78804_l.add(new ModelBox(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head1.field_78804_l.add(new ModelBox(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false));
			body = new RendererModel(this);
			// The torso, necks, spines and tail all hang off this single pivot at y 24. No
			// animation code touches it, so only the legs and heads move.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 66, -21.0F, -37.0F, -10.0F, 45, 11, 22, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 164, 0, -11.0F, -52.0F, -31.0F, 8, 8, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 99, 18.0F, -39.0F, -42.0F, 8, 8, 43, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 88, 88, 10.0F, -52.0F, -48.0F, 8, 8, 46, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 124, 52, -19.0F, -47.0F, -7.0F, 36, 15, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 152, 13.0F, -57.0F, -45.0F, 2, 5, 39, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 59, 99, 20.0F, -44.0F, -30.0F, 2, 5, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 191, -8.0F, -57.0F, -31.0F, 2, 5, 28, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false));
			head2 = new RendererModel(this);
			head2.func_78793_a(22.0F, -23.0F, -37.0F);
			head2.field_78804_l.add(new ModelBox(head2, 204, 181, -6.0F, 5.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 99, -5.0F, 6.0F, -19.0F, 10, 11, 10, 0.0F, false));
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
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part draws its own boxes at the scale passed last. The call order changes only
			// the drawing order.
			left1.func_78785_a(f5);
			right1.func_78785_a(f5);
			right2.func_78785_a(f5);
			left2.func_78785_a(f5);
			head1.func_78785_a(f5);
			body.func_78785_a(f5);
			head2.func_78785_a(f5);
			head4.func_78785_a(f5);
			head5.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the x, y and z rotation angles straight onto the part, in radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// f is the walk-cycle position and f1 its strength. Right legs swing by cos(f)*f1 and
			// left legs by the negative of that, so each side moves together and opposite the
			// other. For example, f 0 and f1 0.5 give 0.5 rad on the right and -0.5 on the left. A
			// standing mob has f1 0, which leaves every leg at 0.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Head yaw f3 and pitch f4 arrive in degrees and are turned into radians by dividing
			// by 180/π, so a yaw of 90 becomes about 1.571. All four heads get identical angles.
			this.head1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head1.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.head2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head2.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.head4.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head4.field_78795_f = f4 / (180F / (float) Math.PI);
			this.head5.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head5.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
