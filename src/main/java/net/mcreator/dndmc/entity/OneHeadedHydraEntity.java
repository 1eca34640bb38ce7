/*
 * Defines a hostile hydra-like mob for the mod: its entity type and spawn egg, its AI and
 * attributes, and a client-only renderer with a box model. The mod framework calls initElements,
 * which builds the static entity type and adds suppliers for it and its egg to the element lists.
 * Both CustomEntity constructors and the spawn egg read that static field, so initElements must
 * run before any of them is used. On the client, registerModels pairs CustomEntity with
 * ModelOneHeadedHydra and a fixed texture, and the model swings its legs and turns its head from
 * the values it is passed each frame.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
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
public class OneHeadedHydraEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The packet constructor, the entity list supplier
	 * and the spawn egg all read it from here.
	 */
	public static EntityType entity = null;

	public OneHeadedHydraEntity(DndmcModElements instance) {
		super(instance, 560);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both constructors serve as factories: the plain one for the server side and the packet
		// one for the client, where the entity is rebuilt from a spawn message. Tracking range is
		// 64 and update interval 3; the two floats 3 and 4 go to the builder as they stand.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f))
						.func_206830_a("one_headed_hydra").setRegistryName("one_headed_hydra");
		// The lambda reads the field when it is called, not when it is added, so it returns the
		// type assigned just above.
		elements.entities.add(() -> entity);
		// The egg takes the entity type and two int colour values, and has the same registry name
		// as the entity type, but in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(null)).setRegistryName("one_headed_hydra"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each time the factory runs it builds a fresh anonymous MobRenderer with a new model and
		// a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelOneHeadedHydra(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture, whichever entity is passed in.
					return new ResourceLocation("dndmc:textures/hydra.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates with the static type, so a spawn packet that arrives before initElements would
		 * pass null here.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals come first, then these. The numbers are priorities, and lower
			// numbers are preferred. The two targeting goals go on the second selector and the
			// movement and attack goals on the first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Picks only nearby AnkhegEntity mobs as targets, with both boolean options off.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops stay the same as the parent's.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by resource location on each call, not cached. The hurt and death sounds
			// below work the same way.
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
			return 1.0F;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets base values 0.3, 40 and 15 on the first three attributes, but only if each
			// already exists on this mob.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// The last attribute is registered first if it is missing, so the unconditional set to
			// 9 below always has an instance to write to.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}
	}

	public static class ModelOneHeadedHydra extends EntityModel {
		private final RendererModel left1;
		private final RendererModel right1;
		private final RendererModel right2;
		private final RendererModel left2;
		private final RendererModel head1;
		private final RendererModel body;

		public ModelOneHeadedHydra() {
			// Both texture dimensions are 512, and every ModelBox's two texture offsets index into
			// that sheet.
			field_78090_t = 512;
			field_78089_u = 512;

			left1 = new RendererModel(this);
			// Each leg pivots at its hip, x ±7, y 7, and z -8 for the front or 35 for the back.
			// Its boxes hang from the pivot: a 6x15x6 column, then a 2-high, 11-deep foot 15 units
			// below, so rotation swings the whole leg about the hip.
			left1.func_78793_a(-7.0F, 7.0F, -8.0F);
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
			// The head pivots far forward at z -42, with a 12x12x15 block and a 10x11x10 snout
			// extending further forward to z -19.
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			head1.field_78804_l.add(new ModelBox(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head1.field_78804_l.add(new ModelBox(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false));

			body = new RendererModel(this);
			// Body boxes use negative y offsets from a pivot at y 24, so they stack upward, and
			// the long boxes reaching z 96 form the neck and tail.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 66, -11.0F, -37.0F, -10.0F, 22, 11, 22, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -41.0F, -9.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part draws with the same scale f5; the per-frame angles come from
			// func_212844_a_.
			left1.func_78785_a(f5);
			right1.func_78785_a(f5);
			right2.func_78785_a(f5);
			left2.func_78785_a(f5);
			head1.func_78785_a(f5);
			body.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z straight into the part's three rotation fields without converting
		 * units.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Right legs get the MathHelper value of f times +1 and left legs times -1, both
			// scaled by f1. Paired legs therefore always take opposite angles, and all four stay
			// at zero when f1 is 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Divides degrees by about 57.2958 to get radians, so an f3 of 90 turns the head about
			// 1.571 radians; f4 tilts it the same way.
			this.head1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head1.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
