/*
 * Defines a hostile humanoid mob for the mod: its entity type, spawn egg, world and dungeon
 * spawning, behaviour and client-side model. initElements builds the shared static entity type and
 * queues suppliers for the entity and egg registries. init, run at common setup, then reads that
 * same field to add spawn entries, so it depends on initElements having run first. On the client,
 * registerModels pairs CustomEntity with a MobRenderer that draws ModelGhast using a fixed
 * texture. CustomEntity holds the AI goals, drops, sounds and attributes, and ModelGhast builds
 * its six parts once and poses them on every frame.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class GhastEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and is read by the spawn setup, both registry suppliers
	 * and the packet constructor of CustomEntity.
	 */
	public static EntityType entity = null;
	public GhastEntity(DndmcModElements instance) {
		super(instance, 100);
		// Registering on the mod event bus is what routes ModelRegistryEvent to registerModels;
		// without it the entity would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the client factory, and it
		// resolves to the packet constructor or the type constructor depending on the signature
		// each one expects.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("ghast").setRegistryName("ghast");
		// The lambdas read the static field only when the registry calls them, so they pick up the
		// type built on the line above.
		elements.entities.add(() -> entity);
		// The two ints are the spawn egg's colours, and the egg is placed in the mod's spawn
		// creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -4079167, -2697514, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("ghast"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds a monster spawn entry with weight 18 and group size 1 to 7 to every biome in the
		// registry, not only to a chosen set.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 18, 1, 7));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Also makes the mob one of the choices for dungeon spawners, with a weight of 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGhast(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this one texture, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/ghast.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when a spawn packet arrives, and it takes the static entity type
		 * because the packet gives none, so the type must already be built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept and these are added after them, with lower numbers
			// taking precedence when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// HurtByTargetGoal and NearestAttackableTargetGoal go into the second selector, so
			// they choose a target while the first selector's goals act on it.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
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
			// One fixed item is dropped on each death on top of the superclass drops, whatever the
			// looting level or recentlyHitIn value.
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			// The sound is looked up by name in the registry on each call instead of being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghastliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghasthurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghastdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each lookup is null-checked before the base value is set, so an attribute this mob
			// lacks is skipped rather than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(36);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			// Only this attribute is added when it is missing, because the next line dereferences
			// it with no check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelGhast extends EntityModel {

		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelGhast() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			// Each part is a top-level RendererModel with no parent, so its pivot and box offsets
			// are counted from the model origin.
			this.right_leg = new RendererModel(this);
			this.right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			this.right_leg.field_78804_l.add(new ModelBox(this.right_leg, 34, 34, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			this.right_leg.field_78804_l.add(new ModelBox(this.right_leg, 26, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			this.left_leg = new RendererModel(this);
			this.left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			this.left_leg.field_78804_l.add(new ModelBox(this.left_leg, 20, 15, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			this.left_leg.field_78804_l.add(new ModelBox(this.left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			this.body = new RendererModel(this);
			this.body.func_78793_a(-2.25F, 10.75F, 0.5F);
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 34, 15, -1.75F, 0.25F, -2.5F, 8, 1, 1, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 34, 17, -0.75F, 1.25F, -2.5F, 6, 1, 1, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 34, 19, 0.25F, 2.25F, -2.5F, 4, 1, 1, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 22, 1.25F, 3.25F, -2.5F, 2, 1, 1, 0.0F, false));

			this.right_arm = new RendererModel(this);
			this.right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			this.right_arm.field_78804_l.add(new ModelBox(this.right_arm, 12, 30, -2.0F, 0.0F, -2.0F, 2, 12, 4, 0.0F, false));

			this.head = new RendererModel(this);
			this.head.func_78793_a(0.0F, -2.0F, 0.0F);
			this.head.field_78804_l.add(new ModelBox(this.head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 0, 18, -1.0F, -1.0F, -4.0F, 2, 3, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 21, 3, -1.0F, 2.0F, -4.0F, 1, 1, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 24, 24, -2.0F, 2.0F, -4.0F, 1, 3, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 0, 0, -1.0F, 4.0F, -4.0F, 1, 3, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 36, 23, 3.0F, -4.0F, -1.0F, 1, 1, 2, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 8, 30, -4.0F, -4.0F, -1.0F, 1, 1, 2, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 21, 0, 3.0F, -5.0F, 0.0F, 1, 1, 2, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 18, 18, -4.0F, -5.0F, 0.0F, 1, 1, 2, 0.0F, false));

			this.left_arm = new RendererModel(this);
			this.left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			this.left_arm.field_78804_l.add(new ModelBox(this.left_arm, 0, 30, 0.0F, 0.0F, -2.5F, 2, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Animation
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same function of limbSwing with opposite signs, so they always
			// lean in opposite directions, and a limbSwingAmount of 0 leaves all four limbs at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The right arm's phase is shifted by π from the left arm's and both use the slower
			// 0.6662 rate, so the arms swing against each other out of step with the legs.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
