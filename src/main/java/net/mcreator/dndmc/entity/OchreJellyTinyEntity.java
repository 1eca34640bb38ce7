/*
 * Defines a small hostile ooze mob, its spawn egg, its client renderer and its block model for the
 * dndmc mod. The mod element's initElements builds the static entity type and queues suppliers for
 * it and the egg, while the constructor subscribes the element to the mod event bus so
 * registerModels can bind the renderer on the client. CustomEntity sets up AI goals, sounds,
 * damage handling and base attributes, and ModelOchreJelly draws it as stacked two-unit-high slabs
 * under a single pivot. The static entity field must be set by initElements before any
 * CustomEntity is built from a spawn packet.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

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
public class OchreJellyTinyEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn-packet constructor and the queued suppliers
	 * read it later, so they rely on that order.
	 */
	public static EntityType entity = null;
	public OchreJellyTinyEntity(DndmcModElements instance) {
		// The number passed up is this element's sort key within DndmcModElements.
		super(instance, 368);
		// Registering on the mod bus is what lets the @SubscribeEvent method below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets a 0.6 by 1.8 hitbox, a tracking range of 64 and an update interval of
		// 3, then builds the type under the id "ochre_jelly_tiny".
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("ochre_jelly_tiny")
				.setRegistryName("ochre_jelly_tiny");
		// Lambdas are queued instead of values, so the type and egg are read only when the element
		// registry drains these lists.
		elements.entities.add(() -> entity);
		// Both egg colours are -1, and the egg shares the entity's registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null))
				.setRegistryName("ochre_jelly_tiny"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only binding: each CustomEntity is drawn with ModelOchreJelly, a 0.5 shadow size
		// and one fixed texture.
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
		 * Builds the entity from the static type, which must already have been set by
		 * initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the base field to 3 and passes false to the flag setter.
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals with a lower priority number are favoured by Minecraft's goal selectors; the
			// first selector holds movement and attack goals, the second holds targeting goals.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// It picks the nearest AnkhegEntity.CustomEntity as a target, with both boolean checks
			// passed as false.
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
		public SoundEvent func_184639_G() {
			// Looks up the sound by id in the Forge registry on every call instead of caching it;
			// the hurt and death sounds below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Plays this mob's sounds at full volume.
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Hits from this one damage source are refused before the superclass sees them, so
			// they deal no damage.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base attribute is set only if the attribute map already holds it: 0.3, then 11,
			// then 1.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(11);
			// The expression evaluates to 1 * (0 + 1) = 1.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1 * (double) (0 + 1));
			// The final attribute is registered when absent, so the set call on the next line
			// never works on a null instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0);
		}
	}

	public static class ModelOchreJelly extends EntityModel {
		private final RendererModel bone;
		public ModelOchreJelly() {
			// Sets a 128 by 128 texture sheet, which matches the UV offsets of up to about 98 used
			// below.
			this.field_78090_t = 128;
			this.field_78089_u = 128;
			bone = new RendererModel(this);
			// Every box offset subtracts this pivot. For example, the first box at (-5.3514,
			// -8.6216, -5.1351) sits at (-4, 10, -4) in model space, giving whole-unit placement.
			bone.func_78793_a(1.3514F, 18.6216F, 1.1351F);
			// Each box is 2 units tall, and the y offsets step by 2 from -10.6216 to 3.3784. The
			// widest slabs near the bottom make a dome that spreads out toward the ground.
			bone.field_78804_l.add(new ModelBox(bone, 90, 52, -5.3514F, -8.6216F, -5.1351F, 8, 2, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 47, 18, -9.3514F, -4.6216F, -7.1351F, 15, 2, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -4.3514F, -10.6216F, 1.8649F, 5, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 37, -10.3514F, -2.6216F, -7.1351F, 18, 2, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -10.3514F, -0.6216F, -10.1351F, 18, 2, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 37, -10.3514F, 1.3784F, -12.1351F, 15, 2, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -10.3514F, 3.3784F, -13.1351F, 15, 2, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 52, 4.6486F, 3.3784F, -12.1351F, 5, 2, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 41, 52, 9.6486F, 3.3784F, -11.1351F, 1, 2, 21, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 87, 0, 10.6486F, 3.3784F, -8.1351F, 1, 2, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 95, 35, 4.6486F, 3.3784F, 3.8649F, 5, 2, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 34, 75, -11.3514F, 3.3784F, 3.8649F, 16, 2, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 23, 85, -11.3514F, 3.3784F, -13.1351F, 1, 2, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 68, 70, -14.3514F, 3.3784F, -12.1351F, 3, 2, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -14.3514F, 3.3784F, 4.8649F, 3, 2, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 9, 18, 4.6486F, 1.3784F, -12.1351F, 1, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, -13.3514F, 1.3784F, -10.1351F, 3, 2, 18, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, 5.6486F, 1.3784F, -11.1351F, 4, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 55, 4.6486F, 1.3784F, 5.8649F, 5, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 89, -11.3514F, 1.3784F, 3.8649F, 16, 2, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 77, 5.6486F, 1.3784F, -9.1351F, 5, 2, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 88, 18, 4.6486F, 1.3784F, -9.1351F, 1, 2, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 55, 7.6486F, -0.6216F, -9.1351F, 2, 2, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 74, 89, -12.3514F, -0.6216F, -8.1351F, 2, 2, 14, 0.0F, false));
			bone.field_78804_l
					.add(new ModelBox(bone, 91, 70, -10.3514F, -0.6216F, 5.8649F, 14, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 7, 3.6486F, -0.6216F, 5.8649F, 4, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 91, 80, -7.3514F, -4.6216F, -8.1351F, 12, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 94, -4.3514F, -10.6216F, -4.1351F, 6, 2, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 21, 5.6486F, -4.6216F, -6.1351F, 1, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 85, -7.3514F, -4.6216F, 5.8649F, 12, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 90, 63, -9.3514F, -2.6216F, -9.1351F, 16, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 51, 98, 5.6486F, -4.6216F, -4.1351F, 3, 2, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 92, 89, 7.6486F, -2.6216F, -5.1351F, 2, 2, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 91, 76, -9.3514F, -2.6216F, 5.8649F, 15, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 33, -7.3514F, -2.6216F, 7.8649F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 94, -11.3514F, -2.6216F, -5.1351F, 1, 2, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 0, -7.3514F, -6.6216F, -7.1351F, 12, 2, 13, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders the single bone, and with it every box, at scale f5. The other arguments are
			// ignored.
			bone.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation angles of the given part directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								   float netHeadYaw, float headPitch, float scaleFactor) {
			// Adds no pose changes, so the model keeps its static shape apart from what the
			// superclass applies.
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		}
	}
}
