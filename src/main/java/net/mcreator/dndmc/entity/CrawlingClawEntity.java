/*
 * Registers a hostile mob type together with its spawn egg, its biome spawn entries, its AI goals
 * and attributes, and a one-part model with its renderer. The constructor puts the element on the
 * mod event bus. initElements builds the EntityType into the static field entity. The registry
 * suppliers, the spawn egg, the spawn entries in init and the network constructor of CustomEntity
 * all read that field, so initElements has to run before any of them. On the client,
 * registerModels binds CustomEntity to a MobRenderer that draws ModelCrawlingClaw with one fixed
 * texture, and the model turns its single part by the angles passed in f3 and f4.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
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
public class CrawlingClawEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every member below and null until initElements assigns it, so anything that reads
	 * it earlier gets null.
	 */
	public static EntityType entity = null;

	public CrawlingClawEntity(DndmcModElements instance) {
		super(instance, 17);
		// Registering this instance is what lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent from the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to a different constructor in each place: the builder's
		// factory takes (EntityType, World), while the client factory takes
		// (FMLPlayMessages.SpawnEntity, World), and that constructor in turn reads the static
		// entity.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("crawling_claw").setRegistryName("crawling_claw");
		// Registration receives suppliers rather than objects, so the SpawnEggItem is only built
		// when its supplier is called, which is after entity has been assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16764109, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("crawling_claw"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds one entry to the MONSTER list of each biome found in the Forge registry at setup
		// time, with weight 8 and a fixed group size of 5 (minimum 5, maximum 5).
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 5, 5));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelCrawlingClaw(), 0.5f) {
				// Builds a new ResourceLocation for the same texture on every call, whatever
				// entity is passed in.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/crawlingclaw.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates with the static entity type, so a client-side spawn handled before
		 * initElements would pass null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement and attack goals go into field_70714_bg and the target-choosing goals into
			// field_70715_bh; a lower number means a higher priority, so melee (1) outranks
			// wandering (3).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Runs the inherited logic first, then on every call passes one stack of
			// Items.field_151078_bh to func_199701_a_; looting and recentlyHitIn play no part in
			// that extra stack.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by name in the Forge sound registry on each
			// call instead of being cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70030_z() {
			// Calls super first, then on every call builds a fresh map whose only entry is this
			// entity under the key "entity", and hands that map to
			// DemilichOnEntityTickUpdateProcedure.
			super.func_70030_z();
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// Base values set below are 0.3, 2, 4 and 3; each of the first three is guarded by a
			// null check and skipped if the attribute is missing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			// field_111264_e is added through func_110140_aT when it is absent, so the unguarded
			// call on the next line has an instance to set.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelCrawlingClaw extends EntityModel {
		private final RendererModel hand;

		public ModelCrawlingClaw() {
			field_78090_t = 32;
			field_78089_u = 32;

			// Every box hangs off the one part hand, so rendering and rotation move the whole claw
			// as a unit; each ModelBox gives a texture offset, then a corner and a size in model
			// units, with no inflation and no mirroring.
			hand = new RendererModel(this);
			hand.func_78793_a(2.0F, 24.0F, 0.0F);
			hand.field_78804_l.add(
					new ModelBox(hand, 0, 0, -6.0F, -2.0F, -3.0F, 7, 2, 6, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 16, 20, -3.0F, -2.0F, 5.0F, 4, 1, 1, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 7, 8, -5.0F, -2.0F, 3.0F, 7, 1, 1, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 14, 10, -4.0F, -2.0F, 4.0F, 6, 1, 1, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 21, 14, -6.0F, -1.0F, -6.0F, 1, 1, 3, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 20, 0, 2.0F, -1.0F, -4.0F, 1, 1, 3, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 14, 14, -2.0F, -1.0F, -8.0F, 1, 1, 5, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 0, 20, -4.0F, -1.0F, -7.0F, 1, 1, 4, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 6, 17, 0.0F, -1.0F, -7.0F, 1, 1, 4, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 7, 10, 2.0F, -2.0F, -1.0F, 1, 2, 5, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 0, 8, 1.0F, -2.0F, -2.0F, 1, 2, 5, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 0, 15, -2.0F, -2.0F, 6.0F, 2, 2, 3, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 10, 22, -2.0F, -2.0F, 9.0F, 2, 1, 2, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 0, 0, -1.0F, -2.0F, 11.0F, 1, 1, 2, 0.0F, false));
			hand.field_78804_l.add(
					new ModelBox(hand, 14, 12, -5.0F, -2.0F, -4.0F, 5, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
								 float f5) {
			// Only f5 is passed on, as the render scale; the other arguments do not affect
			// drawing.
			hand.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f,
								   float f1, float f2,
								   float f3, float f4,
								   float f5) {
			super.func_212844_a_(e, f, f1,
					f2, f3,
					f4, f5);
			// Dividing by 180/π converts degrees to radians, so f3 = 90 gives 90 / 57.2958 ≈
			// 1.5708; f3 sets field_78796_g and f4 sets field_78795_f on the single part.
			this.hand.field_78796_g = f3 / (180F / (float) Math.PI);
			this.hand.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
