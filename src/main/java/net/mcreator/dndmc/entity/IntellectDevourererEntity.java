/*
 * Registers a hostile mob type, its spawn egg and its spawning in every biome, adds its
 * client-side box model renderer, and defines how the mob behaves. initElements builds the
 * EntityType and stores it in the static entity field. init, the spawn egg supplier, the packet
 * constructor and the renderer all read that field later, so initElements must run first or they
 * get null. CustomEntity sets up AI goals and attributes, and refuses damage whose func_76364_f
 * entity is a player. From func_70100_b_ it passes a map of its block position and world to
 * DevourIntellectProcedure. ModelIntellectDevourer draws a body and four legs and swings the legs
 * from the walk values.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DevourIntellectProcedure;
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
public class IntellectDevourererEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The suppliers added there read it only when they
	 * are called, so they pick up the built type rather than the initial null.
	 */
	public static EntityType entity = null;
	public IntellectDevourererEntity(DndmcModElements instance) {
		super(instance, 64);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new constructor reference covers both creation paths: normal
		// construction and the client factory, which resolves to the packet constructor. The
		// client factory therefore depends on this static field already being set.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("intellect_devourerer").setRegistryName("intellect_devourerer");
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem for the stored type with the two
		// fixed colour ints. It is registered under the same registry name as the entity type.
		elements.items
				.add(() -> new SpawnEggItem(entity, -10612122, -9728, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("intellect_devourerer"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds a MONSTER spawn entry with weight 5 and groups of 3 to 8 to every biome in the
		// Forge registry. It runs once per setup event, and nothing here checks whether an entry
		// was already added.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 3, 8));
		// Ground placement uses the MOTION_BLOCKING_NO_LEAVES heightmap, so spawn heights ignore
		// leaf blocks, and MobEntity::func_223315_a is the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Every instance shares one model object. The 0.5f is the shadow size, and the texture
			// is always the single fixed dndmc path.
			return new MobRenderer(renderManager, new ModelIntellectDevourer(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/intellectdevourer.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the client instance is built from the static type
		 * alone.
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
			// Lower numbers take precedence within a selector. Priorities 2 and 7 go into the
			// field_70715_bh selector, which picks targets: retaliation ranks ahead of seeking the
			// nearest player. All other goals go into field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.2));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to direct damage from players
			Entity entity = source.func_76364_f();
			// Returning false here skips the super call entirely, so player-sourced hits never
			// reach the inherited damage handling. Any other source, or one with no entity, falls
			// through to it.
			if (entity instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			// The coordinates are floored rather than truncated, so an x of -3.7 gives -4, not -3;
			// negative coordinates give the block actually occupied.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// The procedure looks its inputs up by these five string keys, so renaming a key
				// breaks that lookup. A fresh map is built on every call.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				DevourIntellectProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is only set if it already exists, so a missing one is silently
			// skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(21);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when it is absent, so the unconditional set to 4 on the
			// next line cannot dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Five parts, each with its own pivot. The legs mirror each other across x at ±5.25 and sit at
	 * z -3.0833 (front) or 10.9167 (back). Each leg stacks three boxes and adds three 1x2x1 boxes
	 * at z -6.9167, spaced 2 apart in x.
	 */
	public static class ModelIntellectDevourer extends EntityModel<Entity> {
		private final RendererModel frontright;
		private final RendererModel leftfront;
		private final RendererModel backleft;
		private final RendererModel body;
		private final RendererModel backright;
		public ModelIntellectDevourer() {
			// Both texture dimensions are 64, and every box's texture offset must fit inside that
			// 64x64 image.
			field_78090_t = 64;
			field_78089_u = 64;
			frontright = new RendererModel(this);
			frontright.func_78793_a(-5.25F, 18.0F, -3.0833F);
			frontright.field_78804_l.add(new ModelBox(frontright, 40, 31, -3.75F, 2.0F, -2.9167F, 4, 2, 3, 0.0F, false));
			frontright.field_78804_l.add(new ModelBox(frontright, 0, 7, -4.75F, 4.0F, -5.9167F, 5, 2, 5, 0.0F, false));
			frontright.field_78804_l.add(new ModelBox(frontright, 30, 33, -2.75F, 0.0F, -1.9167F, 3, 2, 4, 0.0F, false));
			frontright.field_78804_l.add(new ModelBox(frontright, 15, 15, -0.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			frontright.field_78804_l.add(new ModelBox(frontright, 15, 0, -2.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			frontright.field_78804_l.add(new ModelBox(frontright, 15, 7, -4.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			leftfront = new RendererModel(this);
			leftfront.func_78793_a(5.25F, 18.0F, -3.0833F);
			leftfront.field_78804_l.add(new ModelBox(leftfront, 41, 36, -0.25F, 2.0F, -2.9167F, 4, 2, 3, 0.0F, false));
			leftfront.field_78804_l.add(new ModelBox(leftfront, 0, 38, -0.25F, 0.0F, -1.9167F, 3, 2, 4, 0.0F, false));
			leftfront.field_78804_l.add(new ModelBox(leftfront, 0, 31, -0.25F, 4.0F, -5.9167F, 5, 2, 5, 0.0F, false));
			leftfront.field_78804_l.add(new ModelBox(leftfront, 30, 31, -0.25F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			leftfront.field_78804_l.add(new ModelBox(leftfront, 19, 31, 1.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			leftfront.field_78804_l.add(new ModelBox(leftfront, 15, 31, 3.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			backleft = new RendererModel(this);
			backleft.func_78793_a(5.25F, 18.0F, 10.9167F);
			backleft.field_78804_l.add(new ModelBox(backleft, 41, 41, -0.25F, 2.0F, -2.9167F, 4, 2, 3, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 16, 37, -0.25F, 0.0F, -1.9167F, 3, 2, 4, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 14, -0.25F, 4.0F, -5.9167F, 5, 2, 5, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 31, -0.25F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 18, 9, 1.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 18, 2, 3.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 21.0F, -2.0F);
			// The box runs from y -9 to 0 relative to its pivot at y 21, so the body sits entirely
			// above the pivot.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -9.0F, -5.0F, 10, 9, 22, 0.0F, false));
			backright = new RendererModel(this);
			backright.func_78793_a(-5.25F, 18.0F, 10.9167F);
			backright.field_78804_l.add(new ModelBox(backright, 30, 39, -3.75F, 2.0F, -2.9167F, 4, 2, 3, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 20, 31, -2.75F, 0.0F, -1.9167F, 3, 2, 4, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 0, 0, -4.75F, 4.0F, -5.9167F, 5, 2, 5, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 0, 14, -0.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 0, 7, -2.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 0, 0, -4.75F, 4.0F, -6.9167F, 1, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part renders with the same scale f5. setRotationAngle is never called here, so
			// rotations come only from the leg animation.
			frontright.func_78785_a(f5);
			leftfront.func_78785_a(f5);
			backleft.func_78785_a(f5);
			body.func_78785_a(f5);
			backright.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Swing the legs in alternating pairs while walking
			this.leftfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.frontright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
