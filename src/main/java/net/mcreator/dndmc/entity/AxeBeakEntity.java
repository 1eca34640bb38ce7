/*
 * Defines a hostile mob registered as "axe_beak", its spawn egg, where it spawns and, on the
 * client, how it is drawn. The constructor subscribes this element to the mod event bus so that
 * registerModels receives the model registry event. initElements builds the EntityType into the
 * static field entity, which init, the spawn egg supplier and the packet constructor of
 * CustomEntity all read later, so initElements must run before any of them. CustomEntity supplies
 * the mob's goals, sounds, drops and attributes, and ModelAxeBeak builds and animates the box
 * model that the renderer uses.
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class AxeBeakEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every user in this file and null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public AxeBeakEntity(DndmcModElements instance) {
		super(instance, 241);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side spawns through the packet constructor of
		// CustomEntity, and the type is registered under the name "axe_beak".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("axe_beak").setRegistryName("axe_beak");
		// The supplier reads the static field when it is called, not when the lambda is created,
		// so it yields the type assigned just above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>)
				() -> new SpawnEggItem(entity, -10197916, -9895936, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("axe_beak"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation with no namespace gets the default "minecraft" one, so only the
			// vanilla biomes with these five paths match, and a modded biome with the same path
			// does not.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Biome.SpawnListEntry takes weight 15, a minimum group of 3 and a maximum of 12, and
			// the entry goes into the MONSTER list for the biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 15, 3, 12));
		}
		// Spawn placement is registered once for the type, after the loop, and uses
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer factory runs for each render manager and pairs a fresh ModelAxeBeak with a
		// shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelAxeBeak(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture, whatever its state.
					return new ResourceLocation("dndmc:textures/axebeaktexture.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when a spawn packet arrives. It ignores the packet and builds the mob
		 * from the static type, so initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals in each selector run by priority, lower numbers first. Priorities 1, 3, 4 and
			// 5 go into field_70714_bg, and 2 and 6 into field_70715_bh, so the two orderings are
			// independent of each other.
			super.func_184651_r();
			// A speed factor of 1.6 makes the chase faster than the 1.3 used for random walking
			// below.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The two false flags are passed to NearestAttackableTargetGoal as given, so players
			// are targeted without any extra conditions set here.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One extra stack of Items.field_151008_G is dropped after the inherited drops, always
			// with a count of 1, whatever looting is.
			this.func_199701_a_(new ItemStack(Items.field_151008_G, (int) (1)));
		}
		@Override
		public SoundEvent func_184639_G() {
			// The three sound getters look up fixed "dndmc" ids each time they are called.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakdeath"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute instance already exists, so an
			// attribute that was never registered is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// Unlike the three above, field_111264_e is registered when it is missing, so the
			// unguarded set on the next line always has an instance to change.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
	public static class ModelAxeBeak extends EntityModel {
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		private final RendererModel head;
		private final RendererModel body;
		/**
		 * The four parts have no parent links, so each is placed and rotated on its own around its
		 * own pivot.
		 */
		public ModelAxeBeak() {
			field_78090_t = 64;
			field_78089_u = 64;
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(-2.5F, 13.0F, 1.5F);
			// The ModelBox arguments are texture offset, corner relative to the part's pivot, size
			// in pixels, zero inflation and no mirroring. For example, the 1x10x1 box at (-0.5, 0,
			// -0.5) is a column centred under the pivot.
			left_leg.field_78804_l.add(new ModelBox(left_leg, 20, 19, -1.5F, 10.0F, -3.5F, 1, 1, 4, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 23, 0.5F, 10.0F, -3.5F, 1, 1, 4, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 4, 0, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 34, 36, -0.5F, 10.0F, -4.5F, 1, 1, 6, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(2.5F, 13.0F, 1.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 14, 18, -1.5F, 10.0F, -3.5F, 1, 1, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 0, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 18, 0.5F, 10.0F, -3.5F, 1, 1, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 36, -0.5F, 10.0F, -4.5F, 1, 1, 6, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 1.0F, -4.0F);
			head.field_78804_l.add(new ModelBox(head, 28, 10, -2.0F, -5.0F, -7.0F, 4, 5, 8, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 21.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -14.0F, -5.0F, 6, 6, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 24, 3.0F, -13.0F, -4.0F, 1, 6, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, -4.0F, -13.0F, -4.0F, 1, 6, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 0, -2.0F, -13.0F, 7.0F, 4, 4, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 23, -2.0F, -20.0F, -6.0F, 4, 9, 3, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float f5) {
			// Each part is drawn at scale f5, and the parts are drawn in a fixed order.
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			head.func_78785_a(f5);
			body.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float scale) {
			// The super call comes first, so the angles set below replace anything it leaves.
			super.func_212844_a_(e, f, f1, f2, f3, f4, scale);
			// Yaw and pitch arrive in degrees and are divided by 180/π to get radians. For
			// example, f3 = 90 gives 90 / 57.2958 ≈ 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs get the same function of f scaled by f1, with opposite signs, so they
			// swing as mirror images. When f1 is 0 both angles are 0 and the legs hang straight.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
