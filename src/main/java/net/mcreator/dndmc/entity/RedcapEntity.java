/*
 * Defines and registers a hostile "redcap" mob along with its spawn egg, its natural spawns in
 * three of the mod's biomes, and a client-side renderer with a hand-built box model. The mod
 * loader first calls initElements, which builds the shared static entity type. That type is read
 * later by init, by the spawn egg supplier and by the packet constructor of CustomEntity, so
 * initElements must run before any of them. ModelRedcap supplies the geometry and limb animation
 * that the renderer registered in registerModels draws with a fixed texture.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.RedcapToothItem;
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
public class RedcapEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, which stays null until initElements runs; the spawn egg, the spawn
	 * entries, the placement rule and the client spawn constructor all read this field.
	 */
	public static EntityType entity = null;

	public RedcapEntity(DndmcModElements instance) {
		super(instance, 96);

		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets a 0.6 by 1.8 hitbox, tracking range 64, a position update every 3
		// ticks, and velocity sync. The client factory routes spawn packets to the (packet, world)
		// constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("redcap").setRegistryName("redcap");
		// Suppliers defer creation until the element lists are consumed, so the lambda reads
		// entity only after it has been assigned above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours, passed through
		// unchanged; the egg is placed in the mod's spawns creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -7471104, -4936842, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("redcap"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against three registry names. A match adds a MONSTER
		// spawn entry with weight 13 and group size 1 to 3, and every other biome is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 13, 1, 3));
		}
		// Spawns are placed on the ground, using the heightmap that ignores leaves, and are
		// filtered by the predicate MobEntity provides.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Renders with a 0.5 shadow radius, and the same texture is returned for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelRedcap(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/redcap.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Used for spawn packets; it delegates with the static entity type, so initElements must
		 * already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Each kill is worth 22 experience, and passing false keeps the AI enabled.
			field_70728_aV = 22;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The empty class array means no mob types are exempt from being targeted in
			// retaliation.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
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
			// One tooth is dropped on every death after the inherited drops, whatever the looting
			// level or whether the mob was hit recently.
			this.func_199701_a_(new ItemStack(RedcapToothItem.block, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			// The sound is resolved from the Forge registry by name on each call rather than being
			// cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcapliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcaphurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcapdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(52);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * Six independent parts with no parent links, each posed by its own pivot and drawn separately
	 * in render.
	 */
	public static class ModelRedcap extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelRedcap() {
			// 64 by 64 texture space. Every ModelBox below takes a texture offset, a corner
			// relative to the part's pivot, its size in pixels, zero inflation and no mirroring.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			// The pivot sits at the hip, so leg swing rotates around it. The second box is the
			// upper leg, and the first is a longer foot block that extends forward toward negative
			// z.
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 26, -1.5F, 6.0F, -4.75F, 3, 3, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 36, -1.5F, 0.0F, -1.75F, 3, 6, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 29, 1.5F, 0.0F, -0.5F, 1, 2, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 15, 19, -1.5F, 6.0F, -4.5F, 3, 3, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 32, -1.5F, 0.0F, -1.5F, 3, 6, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 12, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 20, 29, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
			// These small boxes reach as far as z = -17, well ahead of the arm, and because they
			// belong to right_arm they swing with it as one piece.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 18, 0, -2.0F, 6.0F, 2.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 32, -2.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 6.0F, -6.0F, 1, 2, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 0, -2.0F, 5.0F, -7.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 36, -2.0F, 5.0F, -17.0F, 1, 6, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 12, -2.0F, 10.0F, -16.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 36, -2.0F, 4.0F, -8.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 33, -2.0F, 3.0F, -9.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 9, 41, -2.0F, 2.0F, -14.0F, 1, 2, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 16, -2.0F, 3.0F, -15.0F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 18, 0, -2.0F, 4.0F, -16.0F, 1, 2, 1, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			// The first box is the 6x6x6 skull. The other boxes hang off the head pivot, so they
			// all turn with the head's yaw and pitch.
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 13, -1.0F, 0.0F, -4.5F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 23, -5.0F, -1.0F, 0.5F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 36, 4.0F, -1.0F, 0.5F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 42, 20, -5.0F, -2.0F, 1.5F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 1, 4.0F, -2.0F, 1.5F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 13, 29, -4.0F, 1.0F, -3.5F, 3, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 3, -4.0F, -2.0F, -3.5F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 23, 13, 1.0F, -2.0F, -3.5F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 0, 1.0F, 1.0F, -3.5F, 3, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 15, -5.0F, 1.0F, -3.5F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 4, 4.0F, 1.0F, -3.5F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 6, -3.0F, -3.0F, -1.5F, 6, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 0, -4.0F, -2.0F, -0.5F, 1, 6, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 35, 21, 3.0F, -2.0F, -0.5F, 1, 6, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 13, -3.0F, -2.0F, 3.5F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 42, -2.0F, -2.0F, 4.5F, 4, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 37, 42, -1.0F, -1.0F, 5.5F, 2, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 42, -1.0F, 0.0F, 6.5F, 2, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 26, -1.0F, 1.0F, 7.5F, 2, 6, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 28, 13, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Each part renders itself at the given scale, and since no part is a child of another
			// the order only affects draw sequence.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Degrees become radians by dividing by 180/π, so 90 degrees gives about 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite phase at frequency 1.0, and the arms swing in opposite
			// phase at 0.6662, with π added to the right arm. At f=0 and f1=1 the left leg is at
			// -1 and the right leg at 1, while the right arm is at -1 and the left arm at 1.
			// Because the frequencies differ, arms and legs drift out of step over time.
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
