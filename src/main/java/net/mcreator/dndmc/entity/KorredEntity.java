/*
 * Registers a hostile mob type named "korred" together with a spawn egg, adds it to the monster
 * spawn lists of nine named biomes, and on the client binds a renderer built from a hand-assembled
 * box model. initElements stores the built EntityType in the static entity field, which the spawn
 * egg supplier, init, and the packet constructor all read later, so it has to run before any of
 * them. CustomEntity supplies AI goals, sounds, attribute values and a damage filter. ModelKorred
 * holds six parts, draws them, and swings the head, arms and legs each frame.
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class KorredEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. It is a raw type, so every reader (spawn egg, spawn
	 * entry, placement, packet constructor) takes it unchecked.
	 */
	public static EntityType entity = null;

	public KorredEntity(DndmcModElements instance) {
		super(instance, 120);
		// Registering this instance on the mod event bus lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the custom client factory. The
		// client path ends in the packet constructor, which reads the static entity field rather
		// than the packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("korred").setRegistryName("korred");
		// The lambda reads entity when the supplier is called, not when it is added, so it sees
		// the value assigned on the line above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12961222, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("korred"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome's key against nine fixed names. Any match sets the flag,
		// and biomes with no match are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:alps")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			// A ResourceLocation with no namespace, such as "mountains", resolves to the minecraft
			// namespace, unlike the two "dndmc:" keys above.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry with weight 8 and a group size of exactly 1 (minimum 1,
			// maximum 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// Runs once after the loop, giving the type ON_GROUND placement checked against
		// MOTION_BLOCKING_NO_LEAVES, with MobEntity::func_223315_a as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The factory builds a new ModelKorred for each renderer it creates. The anonymous
			// subclass always returns the same texture path.
			return new MobRenderer(renderManager, new ModelKorred(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/korred.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and delegates to the main constructor using the static
		 * entity field, so this constructor fails to find a type if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In a goal selector, a lower number means higher precedence. With the values 1 to 5
			// used here, melee attack outranks random walking, which outranks looking around and
			// swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// The hurt-by-target goal goes into the separate field_70715_bh selector, so its
			// priority 3 is ranked only against other goals in that selector.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without consulting the superclass when the source's func_76364_f() is
			// an ArrowEntity or a PlayerEntity, or when the source is the field_76379_h or
			// field_76369_e constant. Every other source falls through to the superclass.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(102);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			// If field_111264_e is not yet registered, it is registered here first. The next line
			// dereferences it without a null check, so this step must come before it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * Builds six parts, each given a pivot through func_78793_a and one or more ModelBox entries
	 * appended to field_78804_l. The draw method and the animation method both use the same six
	 * fields.
	 */
	public static class ModelKorred extends EntityModel {
		private final RendererModel body;
		private final RendererModel leftarm;
		private final RendererModel right_arm;
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		private final RendererModel head;

		public ModelKorred() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			body.func_78793_a(-5.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, 0.0F, -14.0F, -2.0F, 10, 6, 7, 0.0F, false));
			leftarm = new RendererModel(this);
			leftarm.func_78793_a(5.0F, 10.0F, 2.0F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 0, 37, 0.0F, 0.0F, -2.0F, 2, 9, 3, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-5.0F, 10.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 3, -1.0F, 8.0F, -6.0F, 1, 3, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -1.0F, 11.0F, -5.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 15, -1.0F, 9.0F, -3.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 12, 25, -1.0F, 7.0F, -5.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 10, 37, -2.0F, 0.0F, -1.0F, 2, 9, 3, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.5F, 16.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 27, 0, -1.5F, 6.0F, -3.0F, 3, 2, 5, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 20, 40, -1.5F, 0.0F, -1.0F, 3, 6, 3, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.5F, 16.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 39, 25, -1.5F, 0.0F, -1.0F, 3, 6, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 36, 15, -1.5F, 6.0F, -3.0F, 3, 2, 5, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 10.0F, 1.0F);
			head.field_78804_l.add(new ModelBox(head, 30, 30, -1.0F, -4.0F, -6.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 28, -6.0F, -6.0F, -4.0F, 3, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 15, -5.0F, -2.0F, -5.0F, 10, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 7, -5.0F, -8.0F, -4.0F, 2, 2, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 19, -3.0F, -9.0F, -4.0F, 6, 3, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 25, 3.0F, -6.0F, -4.0F, 3, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 34, 3.0F, -8.0F, -4.0F, 2, 2, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 13, -2.0F, 0.0F, -4.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 13, -1.0F, 1.0F, -4.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 13, -3.0F, -6.0F, -4.0F, 6, 6, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the last argument, f5, is passed on to each part. The other parameters are not
			// read.
			body.func_78785_a(f5);
			leftarm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		/**
		 * Assigns the three rotation fields directly. Nothing in this class calls it.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/PI converts degrees to radians. For example, f3 = 90 gives a value
			// of about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Adding PI puts the right arm in opposite phase to the left arm, because cos(x+PI)
			// equals -cos(x). At f = 0 the right arm gets -f1 and the left arm gets f1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The two legs use the same cosine with opposite signs, so they always swing against
			// each other. Their frequency factor is 1.0, against the arms' 0.6662, so the legs and
			// arms drift out of step as f grows.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
