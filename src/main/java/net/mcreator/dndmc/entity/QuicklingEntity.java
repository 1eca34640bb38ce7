/*
 * Defines a hostile forest mob and wires it into the game in stages. initElements builds the
 * entity type and queues it, with a matching spawn egg, for registration through suppliers. init
 * later reads the static entity field to add spawn entries to seven forest and birch biomes and to
 * set ground spawn rules, so it needs initElements to have run first. On the client,
 * registerModels binds CustomEntity to a renderer that draws ModelQuickling with a fixed texture.
 * CustomEntity sets the mob's goals, sounds, held dagger and attributes, while ModelQuickling
 * builds the box geometry and swings the legs, arms and head each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SilverDaggerItem;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class QuicklingEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, assigned once in initElements and read by init, the spawn egg supplier
	 * and the packet constructor; it is null until initElements runs.
	 */
	public static EntityType entity = null;

	public QuicklingEntity(DndmcModElements instance) {
		super(instance, 125);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 hitbox, a tracking range of 64 and updates
		// every 3 ticks; the custom client factory routes spawn packets to the packet constructor
		// below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("quickling").setRegistryName("quickling");
		// A supplier rather than the value, so whoever registers it reads entity after this
		// assignment.
		elements.entities.add(() -> entity);
		// The egg and the entity share the name "quickling", which works because items and entity
		// types sit in separate registries.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16760189, -13482997, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("quickling"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against seven names without a namespace, so only the
		// vanilla forest and birch biomes match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets a monster spawn entry with weight 5 and groups of 1 to 4
			// mobs.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 4));
		}
		// Spawns must be on the ground, placed by the heightmap that ignores leaves, and must pass
		// the mob's standard spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn with a new ModelQuickling, a shadow radius of 0.5 and one
		// fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelQuickling(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/quickling.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are ignored; the client builds the mob from the static type, so
		 * entity must already be set on the client too.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped on death is 5.
			field_70728_aV = 5;
			// Passing false keeps the AI goals running.
			func_94061_f(false);
			// Each instance, including client copies, starts holding one SilverDaggerItem.block
			// stack in its main hand.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SilverDaggerItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Goals go into two selectors: movement and attack goals, and targeting goals; a lower
			// number means higher priority within a selector.
			super.func_184651_r();
			// Chases at 1.5 times base speed; false means it does not keep pursuing a target it
			// can no longer path to.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets the nearest player without needing line of sight; being hit (priority 2)
			// takes precedence over this.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// The default creature attribute, so no undead or arthropod damage bonuses apply to
			// this mob.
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
			// Hurt and death sounds are looked up by key in the vanilla namespace and cast from
			// the registry value.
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
			super.func_110147_ax();
			// After the parent registers the attribute set, base values are set: movement speed 1,
			// max health 12, armor 14.
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// Attack damage is registered here if missing, so the call after this never finds a
			// null attribute.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelQuickling extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelQuickling() {
			// Texture sheet is 64 by 64; each box's texture offset plus its unfolded size must
			// fit, e.g. right_arm at 38 plus 2*(2+3)=10 reaches 48.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			// Legs pivot at y 15; their top box spans 0 to 7 and the foot box 7 to 9, so the sole
			// ends at 15+9=24, the same for both legs.
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 25, -1.5F, 7.0F, -3.75F, 3, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 14, 29, -1.5F, 0.0F, -1.75F, 3, 7, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 24, -1.5F, 7.0F, -3.5F, 3, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 26, 0, -1.5F, 0.0F, -1.5F, 3, 7, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 12, -0.75F, -4.75F, -1.5F, 6, 9, 4, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 38, 38, -2.0F, 0.0F, -1.0F, 2, 9, 3, 0.0F, false));
			head = new RendererModel(this);
			// The head pivots near the top of the body; the many small boxes are added around the
			// main 6 by 6 by 6 cube.
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 13, -4.0F, -1.0F, -1.5F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 0, 3.0F, -1.0F, -1.5F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 22, -4.0F, 0.0F, -1.5F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 13, 3.0F, 0.0F, -1.5F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 17, -4.0F, -3.0F, 0.5F, 1, 1, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 4, 3.0F, -3.0F, 0.5F, 1, 1, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 25, -4.0F, -2.0F, -0.5F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 20, 3.0F, -2.0F, -0.5F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 13, -2.0F, -3.0F, -2.5F, 4, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 12, 2.0F, -3.0F, -1.5F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 35, 6, -3.0F, -3.0F, -1.5F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 32, -2.0F, -3.0F, 3.5F, 4, 13, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -1.0F, 10.0F, 3.5F, 2, 3, 1, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 33, 0.0F, 0.0F, -1.0F, 2, 9, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part renders its own boxes at scale f5 using the angles set in func_212844_a_.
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
			// Converts head yaw and pitch from degrees to radians: 90 / 57.2958 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing as opposite cosines of the walk position f, scaled by walk amount f1: at
			// f=0, f1=1 the right leg is 1 rad and the left leg -1 rad.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms swing at frequency 0.6662, and the added pi puts the right arm opposite the
			// left: at f=0, f1=1 the left arm is 1 rad and the right arm -1 rad.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
