/*
 * Defines a hostile jelly mob for the mod: it builds and registers its entity type and spawn egg,
 * attaches a renderer with a stacked-slab model on the client, and sets up the mob's AI, sounds,
 * attributes and death behaviour. The static `entity` field is shared by the registration code,
 * the packet constructor and the egg supplier, so `initElements` must run before any of them uses
 * it. When the mob dies, it hands the block position and world to a separate procedure through a
 * keyed map.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.OchreJellySmallEntityDiesProcedure;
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
public class OchreJellySmallEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until `initElements` runs; the spawn-packet constructor and the egg supplier read
	 * it at call time, not at declaration.
	 */
	public static EntityType entity = null;
	public OchreJellySmallEntity(DndmcModElements instance) {
		super(instance, 333);
		// Registering on the mod event bus is what lets the `@SubscribeEvent` method
		// `registerModels` receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both constructors of `CustomEntity` are passed: the plain one as the factory and the
		// packet one as the client factory, which then delegates back through the static field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("ochre_jelly_small").setRegistryName("ochre_jelly_small");
		// Supplier lambdas defer the read of `entity`, so whoever drains these lists gets the
		// built type even though it is assigned only here.
		elements.entities.add(() -> entity);
		// The registry name matches the entity's on purpose, since egg and entity live in
		// different registries.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null)).setRegistryName("ochre_jelly_small"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance gets the same model and one fixed texture, whatever the entity passed to
		// `func_110775_a`.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelOchreJelly(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/ochrejelly.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet and uses the static `entity`; a spawn packet arriving before
		 * `initElements` would pass null as the type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals sit in two selectors: `field_70714_bg` holds attack, walk, look and swim,
			// while `field_70715_bh` holds the two targeting goals. Priority numbers only order
			// goals within the same selector, so the shared 1 to 6 numbering has no meaning across
			// the two.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Of the targeting goals shown, only this one picks a target unprovoked, and only
			// `AnkhegEntity.CustomEntity` instances; any other mob is targeted only through
			// `HurtByTargetGoal` after it hurts this one.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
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
			// Each sound is looked up in the Forge registry by id on every call rather than
			// cached, so the ids must match registered sound events.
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
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This single damage source is refused by identity comparison before the superclass
			// sees it, so the mob takes no damage from it at all; every other source goes through
			// the normal path.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, then the procedure; position and world are
			// read afterwards from the same fields.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			// The coordinates are floored, so a negative position rounds down: -2.7 becomes -3,
			// not -2. The procedure gets the block the jelly is in.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			World world = this.field_70170_p;
			Entity entity = this;
			{
				// The procedure reads its inputs by these exact string keys, so renaming a key
				// would leave it without that value; only position and world are passed.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				OchreJellySmallEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Three attributes are set only if they already exist and are silently skipped
			// otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}

	}

	public static class ModelOchreJelly extends EntityModel {
		private final RendererModel bone;
		public ModelOchreJelly() {
			// Texture size must be set before `bone` is constructed, because `new
			// RendererModel(this)` copies the model's texture width and height at that moment.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new RendererModel(this);
			bone.func_78793_a(1.3514f, 18.6216f, 1.1351f);
			bone.field_78804_l.add(new ModelBox(bone, 90, 52, -5.3514f, -8.6216f, -5.1351f, 8, 2, 9, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 47, 18, -9.3514f, -4.6216f, -7.1351f, 15, 2, 13, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -4.3514f, -10.6216f, 1.8649f, 5, 2, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 37, -10.3514f, -2.6216f, -7.1351f, 18, 2, 13, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -10.3514f, -0.6216f, -10.1351f, 18, 2, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 37, -10.3514f, 1.3784f, -12.1351f, 15, 2, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -10.3514f, 3.3784f, -13.1351f, 15, 2, 17, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 52, 4.6486f, 3.3784f, -12.1351f, 5, 2, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 41, 52, 9.6486f, 3.3784f, -11.1351f, 1, 2, 21, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 87, 0, 10.6486f, 3.3784f, -8.1351f, 1, 2, 15, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 95, 35, 4.6486f, 3.3784f, 3.8649f, 5, 2, 7, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 34, 75, -11.3514f, 3.3784f, 3.8649f, 16, 2, 8, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 23, 85, -11.3514f, 3.3784f, -13.1351f, 1, 2, 17, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 68, 70, -14.3514f, 3.3784f, -12.1351f, 3, 2, 17, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -14.3514f, 3.3784f, 4.8649f, 3, 2, 5, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 9, 18, 4.6486f, 1.3784f, -12.1351f, 1, 2, 3, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, -13.3514f, 1.3784f, -10.1351f, 3, 2, 18, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, 5.6486f, 1.3784f, -11.1351f, 4, 2, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 55, 4.6486f, 1.3784f, 5.8649f, 5, 2, 4, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 89, -11.3514f, 1.3784f, 3.8649f, 16, 2, 7, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 77, 5.6486f, 1.3784f, -9.1351f, 5, 2, 15, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 88, 18, 4.6486f, 1.3784f, -9.1351f, 1, 2, 15, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 55, 7.6486f, -0.6216f, -9.1351f, 2, 2, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 74, 89, -12.3514f, -0.6216f, -8.1351f, 2, 2, 14, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 91, 70, -10.3514f, -0.6216f, 5.8649f, 14, 2, 4, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 7, 3.6486f, -0.6216f, 5.8649f, 4, 2, 3, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 91, 80, -7.3514f, -4.6216f, -8.1351f, 12, 2, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 94, -4.3514f, -10.6216f, -4.1351f, 6, 2, 6, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 21, 5.6486f, -4.6216f, -6.1351f, 1, 2, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 85, -7.3514f, -4.6216f, 5.8649f, 12, 2, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 90, 63, -9.3514f, -2.6216f, -9.1351f, 16, 2, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 51, 98, 5.6486f, -4.6216f, -4.1351f, 3, 2, 8, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 92, 89, 7.6486f, -2.6216f, -5.1351f, 2, 2, 10, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 91, 76, -9.3514f, -2.6216f, 5.8649f, 15, 2, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 33, -7.3514f, -2.6216f, 7.8649f, 10, 2, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 94, -11.3514f, -2.6216f, -5.1351f, 1, 2, 10, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 0, -7.3514f, -6.6216f, -7.1351f, 12, 2, 13, 0.0f, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only `bone` is drawn, with the last argument passed on as the scale; all boxes are
			// children of it, so the whole jelly renders as one rigid piece.
			bone.func_78785_a(f5);
		}
		/**
		 * Writes the three rotation fields straight onto the given part, replacing any earlier
		 * angles rather than adding to them.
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
