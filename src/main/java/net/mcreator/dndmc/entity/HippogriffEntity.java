/*
 * Registers a mob type, its spawn egg, natural spawning in six mountain biomes and a client
 * renderer, and defines the mob and its model. initElements builds the type into the static entity
 * field and queues suppliers that read it; init, run at common setup, adds spawn entries and a
 * ground placement rule, so it depends on entity already being set. The mob fights in melee, plays
 * sounds looked up by registry name, and takes its movement from its first passenger while one is
 * present. The model holds eight separately pivoted parts whose rotations swing with walk progress
 * and head look.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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

/**
 * Carries the tag so the mod element loader picks it up; the constructor also subscribes this
 * instance to the mod event bus, which is what lets registerModels receive its event.
 */
@DndmcModElements.ModElement.Tag
public class HippogriffEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg supplier, the biome entries, the placement
	 * rule and the packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public HippogriffEntity(DndmcModElements instance) {
		super(instance, 195);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 apply to every instance, and the custom client
		// factory routes client-side spawning through the packet constructor of CustomEntity, with
		// the builder also given 0.9 and 2.1.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2.1f)).func_206830_a("hippogriff")
						.setRegistryName("hippogriff");
		// Both registrations are suppliers, so entity is read when the registry invokes them
		// rather than now; they must not run before the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -7895161, -12770041, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("hippogriff"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked by key against six fixed names; one match is enough,
		// and the rest are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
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
			// Adds a monster-category entry with weight 20 and groups of 1 to 5, so a matching
			// biome gets the mob alongside its existing monsters rather than replacing them.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 5));
		}
		// The placement rule is registered once, outside the loop, for the whole type, whatever
		// the number of biomes matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer pairs a new ModelHippogriff with 0.5 and always returns the
		// same texture path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelHippogriff(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hippogriff.png");
					}
				});
	}
	/**
	 * The mob itself: a monster with melee, wandering, retaliation, look and swim goals, fixed
	 * attribute values and a ridden movement mode.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates to the type constructor through the static entity, so a client spawn before
		 * initElements would pass a null type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added with priorities 1 to 5; retaliation goes into the separate selector
			// field_70715_bh, while attacking, walking, looking and swimming share field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns a fixed attribute constant for every instance, independent of state.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the registry by name; the three sound methods differ
			// only in the key.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// Runs the superclass handling first, then hands this mob to the player's
			// func_184220_m, and returns true whatever the superclass returned.
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			sourceentity.func_184586_b(hand);
			Entity entity = this;

			return true;
		}

		@Override
		protected void func_110147_ax() {
			// The first three values are set only when the attribute already exists, so an absent
			// one is silently skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// This attribute is registered first when absent, so the set to 5 on the next line
			// always finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
		@Override
		public void func_213352_e(Vec3d dir) {
			// While ridden, the first passenger steers the mount
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// The ridden branch copies the rider's yaw to body and head and halves its pitch, so
			// with a rider pitch of 40 the mob takes 20.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Uses this.func_70689_ay() times 0.15 while ridden, against a fixed 0.02 in the
				// unridden branch.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof LivingEntity) {
					// The speed comes from the attribute set to 0.3 in func_110147_ax, so changing
					// that value changes the ridden speed too.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					// The incoming dir is ignored here; only the rider's strafe and forward inputs
					// are passed on, with a vertical component of zero.
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d01 = this.field_70165_t - this.field_70169_q;
				double d11 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved this tick, times 4 and capped at 1: moving 0.1 gives
				// 0.4, moving 0.3 gives 1.2, clamped to 1.0.
				float f11 = MathHelper.func_76133_a(d01 * d01 + d11 * d11) * 4.0F;
				if (f11 > 1.0F)
					f11 = 1.0F;
				// Eases the value 40% of the way toward the target each tick, so from 0 with a
				// target of 1.0 it reads 0.4, then 0.64; the running total on the next line
				// accumulates it.
				this.field_70721_aZ += (f11 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Restores the unridden values and passes dir through unchanged.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}

		}

	}
	/**
	 * Eight body parts built from boxes on a 128 by 128 texture, rendered separately and animated
	 * by func_212844_a_.
	 */
	public static class ModelHippogriff extends EntityModel {
		private final RendererModel Body;
		private final RendererModel Leg1A;
		private final RendererModel Leg2A;
		private final RendererModel Leg3A;
		private final RendererModel Leg4A;
		private final RendererModel Head;
		private final RendererModel wingright;
		private final RendererModel wingleft;

		public ModelHippogriff() {
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new RendererModel(this);
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			// Each ModelBox takes texture offsets u and v, a corner relative to the part's pivot,
			// integer sizes and a zero inflation.
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -6.0F, -9.0F, -20.0F, 12, 11, 26, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 71, 80, -1.5F, -7.0F, 5.0F, 3, 14, 4, 0.0F, false));

			Leg1A = new RendererModel(this);
			Leg1A.func_78793_a(4.0F, 13.0F, 13.0F);
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 0, 81, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg2A = new RendererModel(this);
			Leg2A.func_78793_a(-4.0F, 13.0F, 13.0F);
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 80, 54, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			Leg3A = new RendererModel(this);
			Leg3A.func_78793_a(4.0F, 13.0F, -9.0F);
			// Legs 3 and 4 are three units shorter in their upper box than legs 1 and 2, with
			// extra small boxes filling the space from 8 to 11 below the pivot.
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 16, 83, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 30, 69, -2.0F, 8.0F, -3.0F, 4, 2, 6, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 4, 37, -2.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 0, 37, 1.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 22, 22, -1.0F, 9.0F, 3.0F, 1, 2, 1, 0.0F, false));

			Leg4A = new RendererModel(this);
			Leg4A.func_78793_a(-4.0F, 13.0F, -9.0F);
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 82, 0, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 70, 15, -2.0F, 8.0F, -3.0F, 4, 2, 6, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 0, 40, -2.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 39, 39, 1.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 8, 37, 0.0F, 9.0F, 3.0F, 1, 2, 1, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -4.0F, -11.0F);
			// Tilts the head 0.5236 radians, about 30 degrees, around x as its base pose;
			// func_212844_a_ overwrites this x angle with the look pitch on every call.
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 43, 72, -3.0F, -5.0F, -6.0F, 6, 5, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -2.0F, -3.5F, -6.0622F, 4, 12, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 50, 14, -3.5F, -6.0F, -5.01F, 7, 1, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 4, -1.5F, -6.0F, 1.99F, 3, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 10, 22, -2.5F, -6.0F, 0.99F, 5, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 10, 20, -2.5F, -6.0F, -6.01F, 5, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 65, 54, -2.0F, -5.0F, -9.0F, 4, 5, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 16, 0, -1.0F, -5.0F, -13.0F, 2, 3, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 20, -2.0F, -5.0F, -10.0F, 4, 4, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -1.0F, -4.0F, -14.0F, 2, 3, 1, 0.0F, false));

			wingright = new RendererModel(this);
			wingright.func_78793_a(-6.0F, 2.0F, -3.0F);
			// The right wing extends toward negative x from its pivot and the left wing mirrors it
			// toward positive x, both with the same box sizes.
			wingright.field_78804_l.add(new ModelBox(wingright, 0, 52, -10.0F, 0.0F, -6.0F, 10, 2, 12, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 39, 39, -23.0F, 0.0F, -7.0F, 13, 2, 13, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 48, 56, -25.0F, 0.0F, -6.0F, 2, 2, 13, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 15, 68, -26.0F, 0.0F, -5.0F, 1, 2, 13, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 0, 66, -27.0F, 0.0F, -4.0F, 1, 2, 13, 0.0F, false));
			wingright.field_78804_l.add(new ModelBox(wingright, 79, 28, -28.0F, 0.0F, -2.0F, 1, 2, 12, 0.0F, false));

			wingleft = new RendererModel(this);
			wingleft.func_78793_a(6.0F, 2.0F, -3.0F);
			wingleft.field_78804_l.add(new ModelBox(wingleft, 50, 0, 0.0F, 0.0F, -6.0F, 10, 2, 12, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 0, 37, 10.0F, 0.0F, -7.0F, 13, 2, 13, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 31, 54, 23.0F, 0.0F, -6.0F, 2, 2, 13, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 65, 65, 25.0F, 0.0F, -5.0F, 1, 2, 13, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 63, 24, 26.0F, 0.0F, -4.0F, 1, 2, 13, 0.0F, false));
			wingleft.field_78804_l.add(new ModelBox(wingleft, 78, 14, 27.0F, 0.0F, -2.0F, 1, 2, 12, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
			// No part is a child of another, so each pivot above is absolute and every part must
			// be drawn here explicitly.
			Body.func_78785_a(scale);
			Leg1A.func_78785_a(scale);
			Leg2A.func_78785_a(scale);
			Leg3A.func_78785_a(scale);
			Leg4A.func_78785_a(scale);
			Head.func_78785_a(scale);
			wingright.func_78785_a(scale);
			wingleft.func_78785_a(scale);
		}

		/**
		 * Sets the three rotation fields directly; it is used once, for the head's base tilt.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Legs 1 and 2 use the negated cosine of f and legs 3 and 4 the positive one, so the
			// two leg pairs swing opposite each other, scaled by f1; with f1 at 0 all legs rest at
			// 0.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Divides by 180 over pi to turn degrees into radians, so f3 of 90 gives about 1.571.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both wings get the same z angle, the cosine of f times 0.6662 shifted by pi and
			// scaled by f1, so they flap in step and lie flat when f1 is 0.
			this.wingright.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.wingleft.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}

}
