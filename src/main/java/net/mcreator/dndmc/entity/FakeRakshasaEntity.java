/*
 * Defines a hostile mob together with its registration, spawn egg, client renderer and a
 * hand-built six-part model. The constructor joins the mod event bus. initElements builds the
 * EntityType into the static field and queues suppliers for the type and its egg. The client-only
 * registerModels binds CustomEntity to a renderer that uses ModelRakshasa with one fixed texture.
 * CustomEntity supplies its goals, sounds and attribute values, and runs a shared hurt procedure
 * before deciding whether a hit goes through.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FakeCloakerEntityIsHurtProcedure;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class FakeRakshasaEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The packet constructor and the spawn egg both read
	 * it, so both depend on that method having run first.
	 */
	public static EntityType entity = null;
	public FakeRakshasaEntity(DndmcModElements instance) {
		super(instance, 475);
		// Registering on the mod bus is what lets the @SubscribeEvent method below receive
		// ModelRegistryEvent; without it the renderer is never bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as the server factory and, through
		// setCustomClientFactory, the client factory. The client factory resolves to the packet
		// overload, which takes its type from the static field.
		entity = (EntityType) EntityType.Builder.<FakeRakshasaEntity.CustomEntity>func_220322_a(FakeRakshasaEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FakeRakshasaEntity.CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("fake_rakshasa").setRegistryName("fake_rakshasa");
		// Both entries are suppliers, so entity is read when the lists are consumed, not here.
		// That only yields the built type if consumption happens after this method assigns it.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -35584, -16777216, new Item.Properties().func_200916_a(null)).setRegistryName("fake_rakshasa"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer gets a fresh ModelRakshasa inside a MobRenderer. Its texture override
		// ignores its argument and returns the same path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(FakeRakshasaEntity.CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new FakeRakshasaEntity.ModelRakshasa(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/rakshasa.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type rather than one carried in the packet, so a client
			// spawn before initElements would pass null.
			this(FakeRakshasaEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement and attack goals go into field_70714_bg and target choice into
			// field_70715_bh. The priorities 1 to 6 are unique across both, and within a selector
			// a lower number is preferred, so melee (1) outranks wandering (3) and looking around
			// (5).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation against whatever hurt it sits at 2, ahead of the player search at 6 in
			// the same selector.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// Each of the three sounds is looked up in the Forge registry by name on every call;
			// nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * The hurt procedure runs on every incoming hit before the checks below, so it fires even
		 * for hits this method then turns away. Coordinates are floored, so x = -3.7 gives -4,
		 * not -3.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			World world = this.field_70170_p;
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure receives its inputs by string key in a fresh map: the hurt entity,
				// its floored block position and the world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				FakeCloakerEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// If the entity from func_76364_f is an arrow or a player, false is returned and super
			// is never called. For example, an arrow hit still runs the procedure above, then
			// stops here.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if ((source.func_76364_f() instanceof PlayerEntity))
				return false;
			// Every other source goes to the inherited handling with the amount unchanged,
			// including a null func_76364_f result, since instanceof is false on null.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when already present. The last one is
			// registered first if absent, so its unconditional set cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(110);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * All geometry is built once in the constructor. Render only draws the parts, and the rotation
	 * method rewrites their angles from its arguments.
	 */
	public static class ModelRakshasa extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelRakshasa() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part gets three floats through func_78793_a and then boxes given as texture
			// offset, corner, size, inflation and mirror flag. The parts are siblings, not
			// children, so none inherits another's rotation.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 38, 30, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 12, 36, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 12, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 23, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 17, 18, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.75F, -12.75F, 2.5F, 10, 22, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 42, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 22, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 3, -4.0F, -7.0F, 0.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 0, 2.0F, -7.0F, 0.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 43, 20, -2.0F, -5.0F, -7.0F, 4, 5, 4, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 36, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same f5 scale, in this order, and nothing else is
			// drawn.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields of one part directly; the method below sets the head and
		 * limb fields on its own.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.571. f4 drives
			// the head's other axis the same way.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs use the same MathHelper value of f with opposite signs, so they mirror
			// each other. f1 multiplies every limb angle, so f1 = 0 leaves all four limbs at zero.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms take f scaled by 0.6662, with phases π apart, so they move at a different
			// rate from the legs. The body gets no rotation here.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
