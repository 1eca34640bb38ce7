/*
 * Registers a hostile mob named "fake_berbalang" along with its spawn egg and client-side
 * renderer. initElements builds the EntityType and stores it in the static field. The spawn egg
 * supplier and CustomEntity's packet constructor both read that field later, so it must be set
 * before either is used. CustomEntity sets up goals that steer it toward its target or toward
 * random points in three dimensions, assigns fixed attribute values, and runs
 * FakeBerbalangEntityIsHurtProcedure before passing each damage call to the superclass.
 * ModelBerbalang builds its boxes once in the constructor and poses the head, limbs and wings in
 * func_212844_a_.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FakeBerbalangEntityIsHurtProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class FakeBerbalangEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. Every consumer reads it lazily, through suppliers or
	 * constructors, rather than copying it at class load.
	 */
	public static EntityType entity = null;
	public FakeBerbalangEntity(DndmcModElements instance) {
		super(instance, 533);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Sets tracking range 64 and update interval 3, and passes 0.6f and 1.8f to func_220321_a.
		// The same string is given both to func_206830_a and as the registry name, so the two stay
		// in step.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("fake_berbalang").setRegistryName("fake_berbalang");
		// The lambdas read the static field when invoked, not when added. They therefore see the
		// type assigned just above, provided they are called after this method.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -9828601, -12318198, new Item.Properties().func_200916_a(null)).setRegistryName("fake_berbalang"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. Every CustomEntity gets the same model and texture, and 0.5f is
		// the third argument given to MobRenderer.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBerbalang(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/berbalang.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Entities spawned from a network packet ignore the packet's contents and use the static
		 * type. If initElements has not run, null is passed to the superclass.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Flies straight at the current target and attacks on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claiming the MOVE flag means this goal competes for movement control with
					// the random-walk and melee goals added below, and its priority of 1 puts it
					// ahead of them.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and func_70605_aq().func_75640_a()
					// reports false. A goal already steering the mob therefore does not restart it
					// every tick.
					if ((CustomEntity.this.func_70638_az() != null) && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while func_75640_a() stays true and the target exists and
					// passes func_70089_S(). When any of these fails, the goal stops.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// Dereferences the target without a null check. This relies on the non-null
					// test in func_75250_a having just passed.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					// Aims at the target's func_174824_e(1) point with speed 1, using all three
					// coordinates, so the mob can climb or descend toward it.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the two entities' boxes intersect, it attacks and does not re-aim on that
					// tick. Otherwise it may update the aim point.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						// Re-aims only when d0 is below 16. At 15.9 the aim point moves to the
						// target's current position; at 16 or more the last point set stays in
						// use.
						if (d0 < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Constructed with speed 1.2 and 20. The override below replaces how the destination
			// is picked.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset of (nextFloat*2-1)*16, which lies in [-16, 16). For
					// example, nextFloat = 0.75 gives (1.5-1)*16 = 8. The y axis is included, so
					// destinations can be above or below the mob.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee at speed 1.5 sits below the custom chase goal. Because both use movement, the
			// chase goal wins whenever it can start.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Target goals live in the second selector, field_70715_bh. Players are picked as
			// targets, and being hurt makes the attacker a target.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the Forge sound registry on every
			// call, rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The coordinates are floored. For example, x = -0.5 becomes -1, not 0, so negative
			// positions round down, away from the origin.
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			Entity entity = this;
			// The map passed to the procedure holds only entity, x, y, z and world.
			Entity sourceentity = source.func_76346_g();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// The procedure runs before super handles the damage, so it fires on every call,
				// whatever super then does with the damage.
				FakeBerbalangEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// The return value comes only from the superclass, so the procedure cannot cancel or
			// change the damage.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present; an absent one is left
			// missing rather than created.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(38);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// The check above adds this attribute when it is absent, because only this attribute is set
			// without a null check. Without that step this call would throw when the attribute is
			// missing.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelBerbalang extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		private final RendererModel left_wing;
		private final RendererModel bone2;
		private final RendererModel right_wing;
		private final RendererModel bone3;
		public ModelBerbalang() {
			// Both values are set to 128 before any box is built. Every ModelBox's texture offsets
			// below are read against this size.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// Each ModelBox takes texture offsets u and v, then origin x, y, z, then sizes, then
			// inflation 0 and no mirroring. Coordinates are relative to the part's pivot set on
			// the line above.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 34, 19, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 34, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 33, 10, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 0, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -5.0F, -5.0F, 6, 8, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 53, 42, -4.0F, -4.0F, -3.0F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 28, 3.0F, -4.0F, -3.0F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 35, 3.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, -4.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 32, -2.0F, 3.0F, -5.0F, 4, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 0, -1.0F, 4.0F, -5.0F, 2, 2, 2, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 24, 0.0F, 0.0F, -2.5F, 3, 13, 4, 0.0F, false));
			left_wing = new RendererModel(this);
			// The fractional pivot values are balanced by matching fractions in the box origins.
			// For example, 6.2222 plus -13.2222 puts the top of the first wing box at -7.
			left_wing.func_78793_a(-3.0F, 6.2222F, 3.1111F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 47, -11.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 26, 0, -9.0F, -15.2222F, -0.1111F, 1, 2, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 18, -9.0F, -15.2222F, -2.1111F, 1, 1, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 0, -9.0F, -14.2222F, -2.1111F, 1, 3, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 58, 17, -12.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 58, 58, -7.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 55, 0, -6.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 54, 28, -5.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 36, 52, -4.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 32, 52, -3.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 10, 47, -2.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(-3.0F, -9.7222F, 0.3889F);
			// bone2 is attached under left_wing and is never rendered directly in func_78088_a.
			// Likewise, bone3 is attached under right_wing.
			left_wing.func_78792_a(bone2);
			// The two wing bones get fixed z values of equal size and opposite sign, so the wings
			// mirror each other. Animation never changes these values.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.6109F);
			bone2.field_78804_l.add(new ModelBox(bone2, 18, 21, -6.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false));
			right_wing = new RendererModel(this);
			right_wing.func_78793_a(3.0F, 6.2222F, 3.1111F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 16, 41, 7.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 32, 8.0F, -15.2222F, -0.1111F, 1, 2, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 21, 8.0F, -15.2222F, -2.1111F, 1, 1, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 24, 24, 8.0F, -14.2222F, -2.1111F, 1, 3, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 48, 0, 11.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 54, 54, 6.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 44, 52, 5.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 40, 52, 4.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 50, 28, 3.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 50, 50, 2.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 26, 41, 0.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false));
			bone3 = new RendererModel(this);
			bone3.func_78793_a(3.0F, -9.7222F, 0.3889F);
			right_wing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6109F);
			bone3.field_78804_l.add(new ModelBox(bone3, 18, 19, -4.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders only the eight top-level parts, each with the scale f5.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			left_wing.func_78785_a(f5);
			right_wing.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields as given, replacing any earlier values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Left and right legs get the same expression with opposite signs, so they swing in
			// mirror image. Multiplying by f1 makes every swing zero when f1 is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The right arm's argument is shifted by π from the left arm's, and both use the rate
			// 0.6662 instead of the legs' 1.0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			// Both wings receive the same value on the same field, so they turn together rather
			// than in mirror image.
			this.right_wing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			this.left_wing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
