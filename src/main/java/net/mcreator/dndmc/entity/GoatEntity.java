/*
 * Defines a hostile goat mob: its entity type and spawn egg, the biomes it spawns in, its
 * behaviour and stats, and its client-side model and renderer. initElements builds the type into
 * the static entity field, and the egg, the spawn entries and the client factory all read that
 * field afterwards, so it must run before init and before any spawn. The constructor registers the
 * instance on the mod event bus so registerModels receives the client ModelRegistryEvent.
 * ModelGoat supplies the boxes and leg and head animation that the renderer draws with a fixed
 * texture.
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class GoatEntity extends DndmcModElements.ModElement {
	/**
	 * Holds null until initElements runs; everything that reads it depends on that call coming
	 * first.
	 */
	public static EntityType entity = null;
	public GoatEntity(DndmcModElements instance) {
		super(instance, 145);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 control how far away and how often clients get
		// this mob's position updates.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("goat")
						.setRegistryName("goat");
		// The suppliers read the static field only when called, so they return the built type
		// rather than the null it held at construction.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -3355648, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("goat"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome whose key matches one of the nine names gets the mob added to its MONSTER
		// spawn list; the flag stays false for every other biome, and the loop skips it.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20, with groups of 1 to 6 goats per spawn attempt.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 6));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGoat(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/goat.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory when a spawn packet arrives; it reads the static type, so the
		 * type must already be built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers run first when goals compete. Of the goals added here, only
			// HurtByTargetGoal picks a target, and it sits on the second selector, so the melee
			// and leap goals act on whoever last hurt the goat.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the normal drops, one stack of a single fixed item is always added, whatever
			// the looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_179561_bm, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The ambient, hurt and death sounds all look up the same registry key.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:goatliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:goatliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:goatliving"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Base values 0.3, 15 and 3 are set only on attributes that are already present. The
			// fourth attribute is registered first when missing, so its base value of 4 is always
			// set and the call never meets null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class ModelGoat extends EntityModel {
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel rightleg;
		private final RendererModel backright;
		private final RendererModel backleft;
		private final RendererModel head;

		public ModelGoat() {
			// A 64 by 64 texture sheet; each ModelBox takes its u, v offset from this sheet, then
			// an origin, a size and an inflate amount.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			// Body boxes run from y -17 to -10 relative to this pivot at y 27, which puts them
			// between y 10 and 17. Their underside at 17 meets the leg pivots.
			body.func_78793_a(0.0F, 27.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 33, 10, -1.0F, -15.0F, 11.0F, 2, 5, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -4.0F, -17.0F, -6.0F, 8, 7, 17, 0.0F, false));

			leftleg = new RendererModel(this);
			// Each leg pivots at its top (y 17), and its 7-tall box hangs down to y 24. Front legs
			// sit at z -4.5 and back legs at z 9.5, both inside the body's z span of -6 to 11.
			leftleg.func_78793_a(2.5F, 17.0F, -4.5F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 0, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-2.5F, 17.0F, -4.5F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 33, 0, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F, false));

			backright = new RendererModel(this);
			backright.func_78793_a(-2.5F, 17.0F, 9.5F);
			backright.field_78804_l.add(new ModelBox(backright, 29, 31, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F, false));

			backleft = new RendererModel(this);
			backleft.func_78793_a(2.5F, 17.0F, 9.5F);
			backleft.field_78804_l.add(new ModelBox(backleft, 20, 24, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F, false));

			head = new RendererModel(this);
			// All head boxes, including the small ones placed out to the sides and above it, are
			// children of this pivot, so yaw and pitch turn them together.
			head.func_78793_a(0.5F, 10.0F, -6.0F);
			head.field_78804_l.add(new ModelBox(head, 9, 0, -1.5F, 2.0F, -5.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 10, -1.5F, -2.0F, -8.0F, 3, 4, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 34, 1.5F, -8.0F, -1.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 24, 2.5F, -4.0F, -2.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 9, 7, -3.5F, -4.0F, -2.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 34, -2.5F, -8.0F, -1.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 12, -0.5F, 3.0F, -5.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 24, -2.5F, -3.0F, -5.0F, 5, 5, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale argument is used; each part draws its boxes, applying the rotations
			// set in the animation method.
			body.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			backright.func_78785_a(f5);
			backleft.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Sets pitch, yaw and roll in radians on the given part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float p_212844_7_) {
			// The parent call runs first, and the assignments below then overwrite the head and
			// leg angles every frame.
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
					p_212844_7_);
			// 57.295776 is degrees per radian, so a yaw of 90 degrees becomes about 1.571 radians.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			// Both right legs swing with +cos(limbSwing) and both left legs with the negative,
			// scaled by limbSwingAmount. At limbSwing 0 and amount 0.5, the right legs tilt 0.5
			// radians and the left legs tilt -0.5. Standing still, with an amount of 0, keeps
			// every leg straight.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
