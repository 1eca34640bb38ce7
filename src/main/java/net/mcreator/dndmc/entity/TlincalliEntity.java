/*
 * Registers a hostile mob for the dndmc mod, along with its behaviour, spawn egg, spawn rules and
 * client-side model. The outer element builds the EntityType in initElements and stores it in the
 * static entity field. The spawn egg supplier, the spawn setup in init, the packet constructor and
 * the renderer all read that field later, so initElements has to run before any of them.
 * CustomEntity holds the mob's AI goals, sounds and attributes, and passes player collisions on to
 * a separate procedure. ModelTlincalli builds its boxes once in its constructor, and a second
 * method swings the legs, arms and head from its float arguments.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SnakePlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class TlincalliEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. Every later use (egg, spawn entries, packet constructor,
	 * spawn placement) reads this static, so nothing may touch it earlier.
	 */
	public static EntityType entity = null;
	public TlincalliEntity(DndmcModElements instance) {
		super(instance, 296);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it no renderer would be registered for the mob.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves twice: once as the normal factory, and once through
		// setCustomClientFactory, where the constructor taking the spawn packet is the one
		// selected. Tracking range 64 and update interval 3 set how far away and how often clients
		// are updated, and velocity is sent as well.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("tlincalli")
				.setRegistryName("tlincalli");
		// Stored as suppliers, so the registry reads entity only when it invokes them, which is
		// after this method has assigned it.
		elements.entities.add(() -> entity);
		// The egg takes the two integers as its colours and is placed in the DNDMCSpawnsItemGroup
		// tab. It shares the registry name tlincalli with the entity type, which works because
		// items and entity types live in separate registries.
		elements.items
				.add(() -> new SpawnEggItem(entity, -7308019, -7912438, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("tlincalli"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and adds a spawn entry only to those whose key matches one
		// of eight ids. A ResourceLocation with no namespace falls into the minecraft namespace.
		// For example, minecraft:desert_hills sets the flag, while minecraft:plains leaves it
		// false and the loop moves on.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 6, with minimum and maximum group size both 1, so each spawn in this monster
			// list places a single mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		}
		// Ground placement using the heightmap that ignores leaves, checked by the MobEntity
		// predicate. This runs once, after the loop, and reads entity, so it also depends on
		// initElements having run.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
  }
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client only: maps CustomEntity to a MobRenderer with a fresh ModelTlincalli and a shadow
		// size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelTlincalli(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/tlincalli.png");
				}
			};
		});
	}

	/**
	 * Both constructors end in the type-based one, so every instance gets the same setup there.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory. It ignores the packet and takes the static entity type,
			// which is why that field must be set before any spawn reaches a client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 35;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Speed multiplier 1.4 while closing on its target.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Looked up by name in the Forge sound registry on every call, so the sound has to be
			// registered under dndmc:scorpionhurt.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpionhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpiondeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass runs first so normal collision handling still happens. Then the
			// procedure is called with a map whose only dependency is this entity, under the key
			// entity.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the base attributes exist before they are overwritten here.
			super.func_110147_ax();
			// The first three attributes are only set when they are already present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The fourth attribute is added to the attribute map when it is missing, so the
			// unconditional set that follows cannot dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Each part gets a pivot, an optional rotation in radians, and boxes. In each box the two
	 * integers after the part are texture offsets, followed by the corner, the size, the inflation
	 * and the mirror flag.
	 */
	public static class ModelTlincalli extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel body0;
		private final RendererModel body1;
		private final RendererModel leg0;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;
		private final RendererModel leg4;
		private final RendererModel leg5;
		private final RendererModel leg6;
		private final RendererModel leg7;
		private final RendererModel leg8;
		private final RendererModel body;
		private final RendererModel body2;
		private final RendererModel body3;
		private final RendererModel body4;
		private final RendererModel body5;
		private final RendererModel left_arm;
		public ModelTlincalli() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 1.0F, -18.0F);
			head.field_78804_l.add(new ModelBox(head, 44, 50, -1.0F, -11.0F, -3.0F, 2, 5, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 52, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(4.0F, 1.0F, -18.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 34, 63, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			body0 = new RendererModel(this);
			body0.func_78793_a(0.0F, 15.0F, 0.0F);
			body0.field_78804_l.add(new ModelBox(body0, 26, 26, -4.0F, -4.0F, -18.0F, 8, 8, 8, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 0, 0, -6.0F, -3.0F, -10.0F, 12, 7, 7, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 0, 31, -4.0F, -14.0F, -20.0F, 8, 13, 5, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 0, 54, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false));

			body1 = new RendererModel(this);
			body1.func_78793_a(0.0F, 15.0F, 9.0F);


			leg0 = new RendererModel(this);
			leg0.func_78793_a(-4.0F, 15.0F, 2.0F);
			// 0.7854 rad is about 45 degrees and 0.2618 about 15. Left legs (pivot x -4) run their
			// bar from -15 to 1 and put the foot at -15, while right legs (x 4) run from -1 to 15
			// with the foot at 13 to 15. The yaw sign flips within each pair, for example leg0
			// +0.7854 against leg1 -0.7854.
			setRotationAngle(leg0, 0.0F, 0.7854F, 0.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 0, 50, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg0.field_78804_l.add(new ModelBox(leg0, 67, 12, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg1 = new RendererModel(this);
			leg1.func_78793_a(4.0F, 15.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, -0.7854F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 26, 46, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 66, 40, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(-4.0F, 15.0F, 1.0F);
			setRotationAngle(leg2, 0.0F, 0.2618F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 26, 42, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 8, 66, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg3 = new RendererModel(this);
			leg3.func_78793_a(4.0F, 15.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, -0.2618F, 0.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 40, 8, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 66, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg4 = new RendererModel(this);
			leg4.func_78793_a(-4.0F, 15.0F, 0.0F);
			setRotationAngle(leg4, 0.0F, -0.2618F, 0.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 40, 4, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 64, 64, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg5 = new RendererModel(this);
			leg5.func_78793_a(4.0F, 15.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.2618F, 0.0F);
			leg5.field_78804_l.add(new ModelBox(leg5, 40, 0, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg5.field_78804_l.add(new ModelBox(leg5, 56, 64, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg6 = new RendererModel(this);
			leg6.func_78793_a(-4.0F, 15.0F, -1.0F);
			setRotationAngle(leg6, 0.0F, -0.7854F, 0.0F);
			leg6.field_78804_l.add(new ModelBox(leg6, 23, 21, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));

			leg7 = new RendererModel(this);
			leg7.func_78793_a(4.0F, 15.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, 0.7854F, 0.0F);
			leg7.field_78804_l.add(new ModelBox(leg7, 48, 64, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));
			leg7.field_78804_l.add(new ModelBox(leg7, 23, 17, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));

			leg8 = new RendererModel(this);
			// leg8 pivots 2 lower than the other legs and holds only a foot-sized box at x -15,
			// with no bar.
			leg8.func_78793_a(-4.0F, 17.0F, -1.0F);
			setRotationAngle(leg8, 0.0F, -0.7854F, 0.0F);
			leg8.field_78804_l.add(new ModelBox(leg8, 0, 14, -15.0F, -1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 23.0F, 7.0F);
			// The tail chain from body to body5 takes x rotations rising from 0.6109 to 3.0543 rad
			// (about 35 to 175 degrees). Its pivots climb from y 23 to y -16 while z peaks at 25
			// and falls back to 5, so the chain bends up and then forward.
			setRotationAngle(body, 0.6109F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 14, -3.0F, -12.0F, -1.0F, 6, 6, 11, 0.0F, false));

			body2 = new RendererModel(this);
			body2.func_78793_a(0.0F, 15.0F, 23.0F);
			setRotationAngle(body2, 1.1345F, 0.0F, 0.0F);
			body2.field_78804_l.add(new ModelBox(body2, 28, 50, -2.0F, -16.2426F, -2.4142F, 4, 5, 8, 0.0F, false));

			body3 = new RendererModel(this);
			body3.func_78793_a(0.0F, -2.0F, 25.0F);
			setRotationAngle(body3, 2.0071F, 0.0F, 0.0F);
			body3.field_78804_l.add(new ModelBox(body3, 58, 29, -2.0F, -16.2426F, -2.4142F, 4, 5, 6, 0.0F, false));

			body4 = new RendererModel(this);
			body4.func_78793_a(0.0F, -12.0F, 16.0F);
			setRotationAngle(body4, 2.7053F, 0.0F, 0.0F);
			body4.field_78804_l.add(new ModelBox(body4, 51, 17, -2.0F, -15.2426F, -2.4142F, 4, 4, 8, 0.0F, false));

			body5 = new RendererModel(this);
			body5.func_78793_a(0.0F, -16.0F, 5.0F);
			setRotationAngle(body5, 3.0543F, 0.0F, 0.0F);
			body5.field_78804_l.add(new ModelBox(body5, 54, 42, -1.0F, -14.2426F, -2.4142F, 2, 2, 8, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(-4.0F, 1.0F, -18.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 50, 29, -2.0F, 10.0F, 2.0F, 1, 1, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 0, -2.0F, 9.0F, -17.0F, 1, 3, 14, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, -2.0F, 7.0F, -18.0F, 1, 4, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 31, -2.0F, 8.0F, -3.0F, 1, 4, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 63, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			body0.func_78785_a(f5);
			body1.func_78785_a(f5);
			leg0.func_78785_a(f5);
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg3.func_78785_a(f5);
			leg4.func_78785_a(f5);
			leg5.func_78785_a(f5);
			leg6.func_78785_a(f5);
			leg7.func_78785_a(f5);
			leg8.func_78785_a(f5);
			body.func_78785_a(f5);
			body2.func_78785_a(f5);
			body3.func_78785_a(f5);
			body4.func_78785_a(f5);
			body5.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Writes the three rotation fields in x, y, z order. The animation method later rewrites
		 * only the first field on arms, head and legs, so the fixed leg yaw set here in the
		 * constructor survives.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Super runs before any rotation is written. Every arm and leg swing is a MathHelper
			// function of f multiplied by f1, so with f1 = 0 each swing is 0 and the limbs rest at
			// their constructor pose.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.571. The head
			// takes yaw from f3 and pitch from f4.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The sign alternates within each pair (-1 for leg0, 2, 4, 6 and +1 for leg1, 3, 5,
			// 7), so the two sides swing in opposite directions. leg8 and the body parts are never
			// changed here.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Only the left arm scales f by 0.6662 and keeps a positive sign, so it drifts out of
			// step with the right arm, which uses f itself with the sign flipped.
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
