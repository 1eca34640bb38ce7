/*
 * Defines a monster entity type, its spawn egg, its world spawning, and its client renderer and
 * model, all tied together through the static entity field. initElements builds the type and
 * queues suppliers for the type and the egg. Those suppliers, the spawn setup in init and the
 * packet constructor all read entity later, so initElements has to run first. CustomEntity
 * supplies the mob's goals, sounds and attribute values. ModelTwoHeadedHillTroll builds eight
 * parts and swings the legs, the arms and both heads each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class TwoHeadedHillTrollEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the suppliers, init and the packet constructor all read
	 * this field, so none of them may run before that.
	 */
	public static EntityType entity = null;

	public TwoHeadedHillTrollEntity(DndmcModElements instance) {
		super(instance, 449);
		// Registering the instance is what lets the event bus find the @SubscribeEvent method
		// registerModels; without it the renderer would never be registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The chain sets tracking range 64 and update interval 3, asks for velocity updates, and
		// gives the client a factory that goes through the packet constructor. The floats 1.7 and
		// 5.0 are passed to func_220321_a before func_206830_a finishes the type and it is named.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.7f, 5.0f))
						.func_206830_a("two_headed_hill_troll").setRegistryName("two_headed_hill_troll");
		// Both suppliers read the static field when they are invoked, not when they are added, so
		// they see the type built just above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16751053, -16751104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("two_headed_hill_troll"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the Forge registry gets the same entry in its MONSTER list: weight 14,
		// with a group of exactly one (min 1, max 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 1));
		// Placement is on the ground, measured against the motion-blocking heightmap that skips
		// leaves, with MobEntity::func_223315_a as the spawn test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow size; each run of this factory makes a fresh model instance.
			return new MobRenderer(renderManager, new ModelTwoHeadedHillTroll(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The path is fixed, so every instance gets the same texture whatever entity
					// is passed in.
					return new ResourceLocation("dndmc:textures/hilltroll.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client factory uses this constructor. It ignores the packet and builds from the
			// static type, so it relies on initElements having already run.
			this(TwoHeadedHillTrollEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// When goals compete, lower numbers win. field_70714_bg gets the movement and attack
			// goals, while field_70715_bh gets the two targeting goals at 3 and 7.
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			// Apart from striking back at whatever hurt it, this is the one type the selector goes
			// looking for; both false flags are passed as given.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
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
			// Each sound method looks its event up in the Forge registry by name on every call;
			// nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every hit plays the same sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrolldeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first lets the null checks below find the attributes the parent set
			// up. Each attribute that is present gets a fixed base value: 0.3, 85 and 8.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			}
			// this attribute is not present on every mob, so it is registered before use
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			// After the check above, this lookup can no longer return null, so 15.0 is set without
			// a guard.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0);
		}
	}

	public static class ModelTwoHeadedHillTroll extends EntityModel<Entity> {
		private final RendererModel measure;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel left_arm;
		private final RendererModel right_arm;
		private final RendererModel head2;

		public ModelTwoHeadedHillTroll() {
			// The texture size is set before any part is built. Offsets below need the large
			// sheet: the box at u 182 is 36 wide and 2 deep, so its unwrap is 2*(36+2) = 76 wide
			// and reaches 258, past 256.
			field_78090_t = 512;
			field_78089_u = 512;

			measure = new RendererModel(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);

			right_leg = new RendererModel(this);
			// The leg box starts at y -0.25 and is 33 tall, so the foot box begins at 32.75 and is
			// 6 tall. That puts the sole at -14.75 + 38.75 = 24, the same y as measure's pivot.
			// The foot reaches 9 further forward (z -17.75 against -8.75), and both boxes end at z
			// 10.25.
			right_leg.func_78793_a(-12.5F, -14.75F, 3.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 154, 42, -8.5F, 32.75F, -17.75F, 17, 6, 28, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 41, 178, -8.5F, -0.25F, -8.75F, 17, 33, 19, 0.0F, false));

			left_leg = new RendererModel(this);
			// Mirrors right_leg across x = 0 with the same two boxes, added in the opposite order.
			left_leg.func_78793_a(12.5F, -14.75F, 3.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 150, 150, -8.5F, -0.25F, -8.75F, 17, 33, 19, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 60, 144, -8.5F, 32.75F, -17.75F, 17, 6, 28, 0.0F, false));

			body = new RendererModel(this);
			// With the pivot at x 9, the main 42-wide box spans x -21 to 21 and y -59 to -15, so
			// its bottom meets the tops of the legs at -15.
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -30.0F, -81.0F, -7.0F, 42, 44, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 98, 98, -29.0F, -79.0F, -11.0F, 40, 42, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 182, 0, -27.0F, -77.0F, -13.0F, 36, 40, 2, 0.0F, false));
			// The 4-high, 1-deep strips below stack down from y -38 at z -8 and at z 12, getting
			// narrower as they go. Two 1-wide strips at x -31 and x 12 join the two faces on the
			// top row.
			body.field_78804_l.add(new ModelBox(body, 73, 81, -30.0F, -38.0F, -8.0F, 42, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 73, 76, -30.0F, -38.0F, 12.0F, 42, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 73, 70, -26.0F, -34.0F, 12.0F, 34, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 152, 91, -22.0F, -30.0F, 12.0F, 26, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 166, 124, -31.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 122, 144, 12.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 98, 86, -24.0F, -34.0F, -8.0F, 30, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 98, 91, -22.0F, -30.0F, -8.0F, 26, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 45, 113, -20.0F, -26.0F, -8.0F, 22, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 73, 63, -20.0F, -22.0F, -8.0F, 22, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 83, -14.0F, -18.0F, -8.0F, 10, 4, 1, 0.0F, false));

			head = new RendererModel(this);
			// The main block spans x -12 to 12 and z -25 to 0 around the pivot. Each pair of small
			// boxes after it sits at x -14 and x 12, a 2-wide box against each side. The 6x14x6
			// box at z -31 sticks out 6 in front of the block.
			head.func_78793_a(-15.0F, -55.0F, 1.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 63, -12.0F, -22.0F, -25.0F, 24, 25, 25, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 78, 118, -14.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 12.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 118, -14.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 103, 0, 12.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 103, 12, -14.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 12, 12.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 110, 15, -14.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 7, 15, 12.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 63, -3.0F, -13.0F, -31.0F, 6, 14, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 45, 118, 3.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 113, -5.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false));

			left_arm = new RendererModel(this);
			// Pivot and box offsets add up to whole numbers: y -56.3889 - 0.6111 = -57 and z
			// -1.6111 - 7.3889 = -9. x 22 - 1 = 21 puts the arm's inner face flush with the body's
			// side at 21.
			left_arm.func_78793_a(22.0F, -56.3889F, -1.6111F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 122, 0, -1.0F, -0.6111F, -7.3889F, 15, 55, 15, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-22.0F, -56.3889F, -1.6111F);
			// Shifted 14 to the left of its pivot, so the arm spans x -36 to -21, the mirror of
			// left_arm.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 113, -14.0F, -0.6111F, -7.3889F, 15, 55, 15, 0.0F, false));

			head2 = new RendererModel(this);
			// Same boxes as head, pivoted at x 16 instead of -15, so the two heads sit 31 apart,
			// side by side.
			head2.func_78793_a(16.0F, -55.0F, 1.0F);
			head2.field_78804_l.add(new ModelBox(head2, 0, 63, -12.0F, -22.0F, -25.0F, 24, 25, 25, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 78, 118, -14.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 0, 12.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 60, 118, -14.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 103, 0, 12.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 103, 12, -14.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 12, 12.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 110, 15, -14.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 7, 15, 12.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 63, -3.0F, -13.0F, -31.0F, 6, 14, 6, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 45, 118, 3.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 113, -5.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the scale handed to every part, and the parts draw in the order listed.
			measure.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head2.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every angle below is set again on each call after super, so nothing carries over
			// from the last frame.
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; f3 = 90 gives about 1.571. head2 gets
			// the same values below, so both heads turn together.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same cosine with opposite signs, so they swing against each other:
			// at f = 0 and f1 = 1, left_leg is at -1 radian and right_leg at 1.
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			// The arms swing at a slower rate of 0.6662, and the π offset flips right_arm against
			// left_arm. At f = 0, right_arm is -f1 and left_arm is f1. Because this rate differs
			// from the legs' rate of 1, arm and leg swings drift in and out of step.
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			right_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 0) * 1F * f1;
			head2.field_78796_g = f3 / (180F / (float) Math.PI);
			head2.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
