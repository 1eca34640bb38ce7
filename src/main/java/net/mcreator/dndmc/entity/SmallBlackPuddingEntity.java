/*
 * Defines a hostile monster type registered as small_black_pudding, with a spawn egg, a client
 * renderer and a static block model. The constructor subscribes the instance to the mod event bus
 * so that registerModels receives ModelRegistryEvent on the client. initElements must run before
 * anything reads the static entity field, because the element suppliers, the spawn egg and the
 * network spawn constructor all depend on it. CustomEntity sets up AI goals, attributes and
 * sounds, and hands death and player contact to separate procedure classes through string-keyed
 * dependency maps.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.GrayOozePlayerCollidesWithThisEntitProcedure;
import net.mcreator.dndmc.procedures.SmallBlackPuddingEntityDiesProcedure;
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
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class SmallBlackPuddingEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns the built type; every supplier and the packet
	 * constructor read it at call time rather than capturing it early.
	 */
	public static EntityType entity = null;

	public SmallBlackPuddingEntity(DndmcModElements instance) {
		// Passes the shared elements instance and the fixed number 415 to the superclass
		// unchanged.
		super(instance, 415);
		// Registering here is what lets the @SubscribeEvent method below be called; without it no
		// renderer would be installed.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as the server factory and the packet constructor
		// as the client factory, tracked within 64 blocks and updated every 3 ticks. The same
		// string is used as the builder id and as the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2f).func_206830_a("small_black_pudding").setRegistryName("small_black_pudding");
		// A supplier rather than the value, so the registry reads entity only after this
		// assignment has completed.
		elements.entities.add(() -> entity);
		// Each call of this supplier creates a new egg bound to the current entity value, with
		// both colour arguments equal and the same registry name as the entity.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -16777216, new Item.Properties().func_200916_a(null)).setRegistryName("small_black_pudding"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs once per render manager and pairs the block model with a fixed texture,
		// so every instance looks the same.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBlackPudding(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns one path no matter which entity is passed in.
					return new ResourceLocation("dndmc:textures/blackpudding.png");
				}
			};
		});
	}
	/**
	 * The server-side mob. Its behaviour comes entirely from the overridden hooks below, which the
	 * game calls.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawns ignore the packet contents and build from the static type, so entity
			// must already be set when the first spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the inherited field to 12 and passes false to func_94061_f in every instance,
			// whichever constructor was used.
			field_70728_aV = 12;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any goals the parent adds, and the additions below extend
			// them.
			super.func_184651_r();
			// Movement goals go into field_70714_bg and targeting goals into field_70715_bh. Lower
			// numbers win in each selector, so melee at 1 outranks wandering at 3.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// At priority 6 it picks the nearest player as a target only when no higher-priority
			// target goal, such as retaliation at 2, is active.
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each of the three sound hooks looks up its event by resource location on every call
			// rather than caching it.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent death handling runs first, so the procedure sees the entity after that
			// processing.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			{
				// The positions are floored, so a position of -3.7 gives -4, not -3.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				{
					// The procedure reads its inputs by these exact keys. It gets the floored
					// block coordinates and the world, but not the entity or the damage source.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", this.field_70170_p);
					SmallBlackPuddingEntityDiesProcedure.executeProcedure($_dependencies);
				}
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs the parent behaviour first, then passes only this entity, under the key
			// "entity", to a procedure shared with another ooze type.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three values, 0.3, 42 and 7, are set only if the attribute already exists
			// and are otherwise skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(42);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * A model with no moving parts: one group holding stacked flat boxes.
	 */
	public static class ModelBlackPudding extends EntityModel {
		private final RendererModel bone;

		public ModelBlackPudding() {
			// Both texture dimensions are set to 256 and must match the texture image, or the UV
			// offsets below will sample the wrong pixels.
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new RendererModel(this);
			// Sets the pivot that every box offset below is measured from.
			bone.func_78793_a(-1.27f, 20.81f, 3.86f);
			// Arguments are texture u and v, then the box origin x, y and z, then size dx, dy and
			// dz, inflation 0 and no mirroring. Most boxes are one unit tall, forming layers from
			// y 2.19 (24 by 23) up to y -7.81 (6 by 5). The edge strips that follow break up each
			// layer's outline.
			bone.field_78804_l.add(new ModelBox(bone, 0, 24, -10.73f, 1.19f, -10.86f, 22, 1, 22, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 55, -3.73f, -2.81f, 7.14f, 5, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -11.73f, 2.19f, -11.86f, 24, 1, 23, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 92, 0, -4.73f, -4.81f, -5.86f, 10, 1, 9, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 47, -7.73f, 0.19f, -10.86f, 16, 1, 21, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 47, -6.73f, -0.81f, -9.86f, 14, 1, 19, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 24, -6.73f, -1.81f, -8.86f, 14, 1, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 97, 100, -3.73f, -6.81f, -4.86f, 8, 2, 7, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 62, -4.73f, -2.81f, 5.14f, 10, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 62, 67, -5.73f, -2.81f, -6.86f, 13, 1, 12, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 99, 67, 7.27f, -1.81f, -6.86f, 1, 1, 13, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 103, 81, -6.73f, -2.81f, -6.86f, 1, 1, 12, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 41, -4.73f, -1.81f, 8.14f, 7, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 11, 0, -6.73f, -3.81f, -4.86f, 1, 1, 5, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 10, -2.73f, -7.81f, -3.86f, 6, 1, 5, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 33, -7.73f, -2.81f, -5.86f, 1, 1, 7, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 77, -5.73f, -2.81f, -7.86f, 12, 1, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 72, -6.73f, -1.81f, 7.14f, 13, 1, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 24, -8.73f, -1.81f, -5.86f, 1, 1, 8, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 98, 10, -7.73f, -1.81f, -6.86f, 1, 1, 13, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 47, 9.27f, -0.81f, -2.86f, 2, 1, 5, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 24, -11.73f, 0.19f, -0.86f, 1, 1, 5, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 9.27f, -0.81f, -4.86f, 1, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 92, 7.27f, -0.81f, -7.86f, 2, 1, 15, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 19, -2.73f, 0.19f, -11.86f, 10, 1, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.73f, -0.81f, 9.14f, 9, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 82, 100, -10.73f, 0.19f, -7.86f, 1, 1, 13, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 65, 92, 11.27f, 1.19f, -7.86f, 1, 1, 14, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 69, -9.73f, 0.19f, -9.86f, 2, 1, 19, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 69, 107, 10.27f, 0.19f, -5.86f, 1, 1, 11, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 71, 0, 8.27f, 0.19f, -9.86f, 1, 1, 19, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 25, 89, 9.27f, 0.19f, -8.86f, 1, 1, 17, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 47, 11.27f, 0.19f, -3.86f, 1, 1, 7, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 53, -12.73f, 1.19f, -1.86f, 1, 1, 7, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 41, -11.73f, 1.19f, -6.86f, 1, 1, 13, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 69, -3.73f, 1.19f, -12.86f, 12, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 90, -12.73f, 2.19f, -8.86f, 1, 1, 17, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 12.27f, 1.19f, -4.86f, 1, 1, 9, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 71, 20, -8.73f, 1.19f, -11.86f, 18, 1, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 108, -13.73f, 2.19f, -4.86f, 1, 1, 11, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 41, -9.73f, 2.19f, 11.14f, 20, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 108, 13.27f, 2.19f, -4.86f, 1, 1, 11, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 58, -8.73f, 2.19f, 13.14f, 15, 1, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 60, -5.73f, 2.19f, -13.86f, 15, 1, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 69, 12.27f, 2.19f, -10.86f, 1, 1, 20, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 55, -8.73f, 1.19f, 11.14f, 14, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 44, -9.73f, 2.19f, -12.86f, 21, 1, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 3, 9.27f, -0.81f, 2.14f, 1, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 74, -6.73f, 0.19f, 10.14f, 11, 1, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 25, 107, -9.73f, -0.81f, -6.86f, 1, 1, 11, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 80, -5.73f, -3.81f, -6.86f, 12, 1, 11, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 82, 82, -8.73f, -0.81f, -8.86f, 2, 1, 17, 0.0f, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is forwarded to the group. The other arguments are ignored, so the shape
			// never changes with the entity's state.
			bone.func_78785_a(f5);
		}

		/**
		 * Writes the three angles straight into the given part's rotation fields.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
