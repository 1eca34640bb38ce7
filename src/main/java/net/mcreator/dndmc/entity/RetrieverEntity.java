/*
 * Defines a hostile mob with its spawn egg, biome spawning, renderer and block model, all hooked
 * into the mod's element registry. initElements builds the static EntityType and queues it and the
 * egg into the shared element lists. Later, init and the packet constructor read that static
 * field, so they need initElements to have run first. CustomEntity carries the mob's goals,
 * attributes, sounds, damage filtering and ranged attack. ModelRetriever builds ten cuboid parts
 * once, then poses the head and legs every frame from the movement and look values it is passed.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.ForceBeamSpellItem;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class RetrieverEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built EntityType. It stays null until initElements runs, and init, the spawn egg
	 * supplier and the network constructor all read it.
	 */
	public static EntityType entity = null;
	public RetrieverEntity(DndmcModElements instance) {
		super(instance, 465);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so entities created from a
		// spawn packet still get this same static type. The builder also sets a tracking range of
		// 64, an update interval of 3 and the values 0.8f by 2f through func_220321_a.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2f).func_206830_a("retriever").setRegistryName("retriever");
		// Stored as a supplier so the list reads the field at registration time, after the
		// assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -11250604, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("retriever"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is tested against five ids, and a match on any of them sets
		// the flag. Only matching biomes get a MONSTER spawn entry for this type, with all three
		// numbers at 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Runs once after the loop whether or not any biome matched. It pairs the type with
		// ON_GROUND placement, the MOTION_BLOCKING_NO_LEAVES heightmap and
		// MobEntity::func_223315_a as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only. Each CustomEntity is drawn by a MobRenderer using a new ModelRetriever with
		// a 0.5f value, and the anonymous subclass returns one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelRetriever(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/retriever.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used by the client factory. It ignores the packet and delegates with the static type,
		 * which must already be set by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 90;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals and target goals go into two separate collections. MeleeAttackGoal
			// and the RangedAttackGoal added last both use priority 1 in the same collection, and
			// target selection first answers whoever hurt the mob (2) and then looks for players
			// (6).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25d, 20, 10f));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * The same modronhurt sound is returned here and for any DamageSource below, while the
		 * death sound comes from modrondeath. A registry lookup happens on each call.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modronhurt"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modronhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modrondeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Rejects any hit whose func_76364_f() result is a PotionEntity, returning false before
		 * super is consulted, so potion projectiles never deal damage.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
		/**
		 * Three attributes get base values 0.3, 210.0 and 18.0, but only if they already exist.
		 * The fourth is registered when missing, so the unconditional set to 3.0 after it can't
		 * hit a null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(210.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}

		/**
		 * IRangedAttackMob callback fired by the RangedAttackGoal. Every shot is handed to
		 * ForceBeamSpellItem.shoot with this mob as shooter, and the float argument is not used.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			ForceBeamSpellItem.shoot(this, target);
		}

	}

	/**
	 * Eight legs, four per side at x = -5 and x = 5, each made of an upright box and a long
	 * horizontal box, plus a layered body and a head. Parts are built once in the constructor and
	 * re-posed in func_212844_a_.
	 */
	public static class ModelRetriever extends EntityModel {
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;
		private final RendererModel leg4;
		private final RendererModel leg5;
		private final RendererModel leg6;
		private final RendererModel leg7;
		private final RendererModel leg8;
		private final RendererModel body2;
		private final RendererModel head;
		public ModelRetriever() {
			field_78090_t = 128;
			field_78089_u = 128;
			leg1 = new RendererModel(this);
			leg1.func_78793_a(-5.0F, 6.0F, -6.0F);
			// The y angles are in radians, the same unit the head uses below. 0.4363 is about 25
			// degrees, 0.3491 about 20 and 0.6981 about 40, and the right-side legs use the
			// opposite signs of their left partners to mirror the splay.
			setRotationAngle(leg1, 0.0F, -0.4363F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 16, 80, -19.2006F, -7.0F, -0.3942F, 2, 24, 2, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 76, 28, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg2 = new RendererModel(this);
			leg2.func_78793_a(-5.0F, 3.0F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 8, 80, -19.2006F, -4.0F, -2.3942F, 2, 25, 2, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 76, 24, -18.2006F, -2.0F, -2.3942F, 19, 2, 2, 0.0F, false));
			leg3 = new RendererModel(this);
			leg3.func_78793_a(-5.0F, 6.0F, 5.0F);
			setRotationAngle(leg3, 0.0F, 0.3491F, 0.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 80, -18.8586F, -7.0F, -1.3339F, 2, 25, 2, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 76, 20, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg4 = new RendererModel(this);
			leg4.func_78793_a(-5.0F, 6.0F, 12.0F);
			setRotationAngle(leg4, 0.0F, 0.6981F, 0.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 74, 78, -18.8586F, -7.0F, -1.3339F, 2, 25, 2, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 76, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg5 = new RendererModel(this);
			leg5.func_78793_a(5.0F, 6.0F, -5.0F);
			setRotationAngle(leg5, 0.0F, 0.4363F, 0.0F);
			leg5.field_78804_l.add(new ModelBox(leg5, 66, 78, 17.2006F, -7.0F, -0.3942F, 2, 25, 2, 0.0F, false));
			leg5.field_78804_l.add(new ModelBox(leg5, 74, 36, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg6 = new RendererModel(this);
			leg6.func_78793_a(5.0F, 6.0F, -2.0F);
			leg6.field_78804_l.add(new ModelBox(leg6, 58, 78, 17.2006F, -7.0F, -0.3942F, 2, 25, 2, 0.0F, false));
			leg6.field_78804_l.add(new ModelBox(leg6, 0, 72, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false));
			leg7 = new RendererModel(this);
			leg7.func_78793_a(5.0F, 6.0F, 5.0F);
			setRotationAngle(leg7, 0.0F, -0.3491F, 0.0F);
			leg7.field_78804_l.add(new ModelBox(leg7, 50, 68, 16.8586F, -7.0F, -1.3339F, 2, 25, 2, 0.0F, false));
			leg7.field_78804_l.add(new ModelBox(leg7, 0, 68, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			leg8 = new RendererModel(this);
			leg8.func_78793_a(5.0F, 6.0F, 12.0F);
			setRotationAngle(leg8, 0.0F, -0.6981F, 0.0F);
			leg8.field_78804_l.add(new ModelBox(leg8, 42, 68, 16.8586F, -7.0F, -1.3339F, 2, 25, 2, 0.0F, false));
			leg8.field_78804_l.add(new ModelBox(leg8, 60, 54, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false));
			body2 = new RendererModel(this);
			body2.func_78793_a(-2.25F, 10.75F, 0.5F);
			// Three thin plates shrinking from 16 to 12 wide sit one after another at z 28.5, 30.5
			// and 32.5, behind the two larger body blocks.
			body2.field_78804_l.add(new ModelBox(body2, 60, 60, -5.75F, -16.75F, 28.5F, 16, 16, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 44, 38, -4.75F, -15.75F, 30.5F, 14, 14, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 76, 40, -3.75F, -14.75F, 32.5F, 12, 12, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 0, 38, -4.75F, -15.75F, -7.5F, 14, 14, 16, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 0, 0, -6.75F, -17.75F, 8.5F, 18, 18, 20, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -26.0F, -18.0F, 8, 9, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 11, -3.0F, -25.0F, -20.0F, 6, 7, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 0, -5.0F, -27.0F, -16.0F, 10, 11, 9, 0.0F, false));
		}

		/**
		 * Only f5 is used. It is passed to all ten parts, and each one draws its own boxes.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg3.func_78785_a(f5);
			leg4.func_78785_a(f5);
			leg5.func_78785_a(f5);
			leg6.func_78785_a(f5);
			leg7.func_78785_a(f5);
			leg8.func_78785_a(f5);
			body2.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angle fields, so a part set up here loses any angle assigned to it
		 * before.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Overwrites angle values each frame, so the x angle given to the legs here replaces
		 * nothing set in the constructor, which only set y angles.
		 */
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.5708, and f4 is converted the same way for the head's x field.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every leg gets the same func_76134_b(f) value times f1, with a sign of -1 for legs
			// 1, 2, 3, 4 and 7 and +1 for legs 5, 6 and 8. When f1 is 0, every leg's angle is 0
			// whatever f is.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg8.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
