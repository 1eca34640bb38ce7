/*
 * Defines a hostile mob that shoots through MagicMissileItem.shoot, along with its spawn egg, its
 * natural spawning and its client model. The constructor registers the element on the mod event
 * bus so that registerModels receives the client model event. initElements builds the EntityType
 * into the static entity field and queues suppliers that read that field later. init then adds the
 * type to the monster spawn list of every registered biome and sets its ground placement rule.
 * CustomEntity supplies goals, attributes, sounds and the ranged attack, while ModelWizard holds
 * the boxes the renderer draws and swings the limbs from walk state.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MagicMissileItem;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class WizardEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The suppliers, the spawn setup and the packet
	 * constructor all read it afterwards, so init and any entity creation depend on initElements
	 * having run first.
	 */
	public static EntityType entity = null;
	public WizardEntity(DndmcModElements instance) {
		super(instance, 249);
		// Without this registration, the @SubscribeEvent method registerModels would never be
		// called and the mob would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A tracking range of 64 and an update interval of 3 set how far away and how often
		// clients receive this entity's updates, with velocity updates included.
		// setCustomClientFactory routes client spawn packets to the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("wizard").setRegistryName("wizard");
		// The lambdas read entity only when they are called, so they yield the built type rather
		// than the null present before this method ran.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// Each supplier call builds a new egg item, which carries the same registry name as the
		// entity type.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -16777114, -16777063, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("wizard"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Adds an entry with weight 20 and a group size of exactly one (min 1, max 1) to the
			// monster list of every biome in the registry at common setup.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Spawns are placed on the ground against the heightmap that ignores leaves, and are
		// checked by the MobEntity method reference passed last.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Uses a shadow radius of 0.5, and every instance gets the same single texture
			// whatever entity is passed in.
			return new MobRenderer(renderManager, new ModelWizard(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/wizard.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Serves client spawn packets. The packet contents are ignored and the static type is
		 * used, so this constructor needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(WizardEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go to field_70715_bh and action goals to field_70714_bg. Lower numbers
			// win when goals conflict, so retaliating at 1 beats hunting goblins at 5 and orcs at
			// 6.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// The two false flags switch off the line-of-sight check and the nearby-only
			// restriction when the mob picks a goblin or orc target.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			// Moves at speed 1.25, fires one shot every 20 ticks and has a range of 10 blocks.
			// Priority 1 lets it take over from wandering at 2 and looking around at 3.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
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
		public void func_82196_d(LivingEntity target, float flval) {
			// Each shot is handed entirely to MagicMissileItem.shoot, with this mob as the shooter
			// and the current target as the aim.
			MagicMissileItem.shoot(this, target);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sounds are looked up in the registry by key on every call, using the shared
			// generic hurt and death sounds.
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
		protected void func_110147_ax() {
			// The first three values are applied only when the attribute already exists. A missing
			// attribute is skipped without being added, unlike the last one.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			// the attack damage attribute is not registered by default for every mob
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// This cannot be null, because the block above registers the attribute whenever it is
			// absent.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Holds six parts, each a RendererModel with a pivot and a list of boxes. ModelBox arguments
	 * are the texture offset (u, v), the box corner relative to the pivot, the integer size, the
	 * inflation and a mirror flag.
	 */
	public static class ModelWizard extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelWizard() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 50, 17, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 40, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 49, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 40, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 46, 46, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			// A 1×1×30 box reaches 20 units in front of the arm's pivot. The boxes that follow
			// cluster around its front end, between z -18 and -23.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 10.0F, -20.0F, 1, 1, 30, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 46, 25, -4.0F, 9.0F, -21.0F, 5, 3, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 31, -3.0F, 9.0F, -23.0F, 3, 3, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 18, -3.0F, 9.0F, -19.0F, 3, 3, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 22, 55, -3.0F, 8.0F, -21.0F, 3, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 8, 55, -3.0F, 12.0F, -21.0F, 3, 1, 2, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 32, 11, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 11, -3.0F, 0.0F, -3.0F, 6, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 36, -2.0F, 3.0F, -3.0F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 36, -2.0F, 1.0F, 3.0F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 21, -1.0F, 5.0F, -3.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 21, -1.0F, 5.0F, 3.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 21, -1.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 23, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 15, -2.0F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 55, -4.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 55, 3.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 31, -5.0F, -7.0F, -4.0F, 10, 1, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 32, -4.0F, -9.0F, -4.0F, 8, 2, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -11.0F, -3.0F, 6, 2, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 0, -2.0F, -13.0F, 0.0F, 4, 2, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 44, -4.0F, -7.0F, -5.0F, 8, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 42, -4.0F, -7.0F, 4.0F, 8, 1, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 42, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn on its own with the same scale f5, so none is parented to
			// another and each pivot is set in model space.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head yaw and pitch arrive in degrees and are converted to radians. For example, 90
			// divided by about 57.3 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing at frequency f in opposite phase, one with a negated cosine and one
			// with a plain cosine. The arms use 0.6662 times f, and the π offset turns the right
			// arm's cosine negative so it mirrors the left. f1 scales the amplitude, so with f = 0
			// and f1 = 1 the left leg sits at -1 radian and the right at +1, while f1 = 0 keeps
			// all four limbs still.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
