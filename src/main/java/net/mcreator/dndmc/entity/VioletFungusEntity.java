/*
 * Registers a hostile fungus mob: initElements builds its entity type and spawn egg, init adds it
 * to the monster spawn lists of four named biomes and sets its ground spawn placement, and
 * registerModels binds a renderer that draws ModelVioletFungs with a fixed texture. The static
 * entity field is shared by every step, so initElements has to run before init, before the
 * renderer is used and before CustomEntity's packet constructor. CustomEntity sets the mob's AI
 * goals, attributes and drop, and hands player collisions to
 * VioletFungusPlayerCollidesWithThisEntityProcedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.PoisonPowderItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.VioletFungusPlayerCollidesWithThisEntityProcedure;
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
public class VioletFungusEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the registration lambdas, init and the packet
	 * constructor all read it later, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public VioletFungusEntity(DndmcModElements instance) {
		super(instance, 57);
		// Registering on the mod event bus is what makes the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 go to the builder, and the custom client factory
		// sends client spawn packets through CustomEntity's packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("violet_fungus").setRegistryName("violet_fungus");
		// Both suppliers read entity only when called, so they see the type built just above
		// rather than the null it started as.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -7601921, -8158333, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("violet_fungus"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome against four dndmc ids; a biome matching any id gets one
		// spawn entry, all others are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 22 with a group size of exactly 3, as minimum and maximum are both 3.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 22, 3, 3));
		}
		// Called once after the loop, so the placement rule is set even when no biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelVioletFungs(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/violetfungs.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity already being set; if initElements has not run, null is
			// passed on as the type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Speed 0.3, and the false turns off long memory of the target.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.3, false));
			// This and the NearestAttackableTargetGoal go to field_70715_bh, while the other goals
			// go to field_70714_bg.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Only AnkhegEntity.CustomEntity mobs are picked as targets here; both false flags
			// switch off the sight and nearby-only checks.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the inherited handling, adding one stack of PoisonPowderItem.block with a
			// count of exactly 1 no matter what the looting value is.
			this.func_199701_a_(new ItemStack(PoisonPowderItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// The map carries only this entity, under the key "entity"; x, y and z are computed
			// but not placed in it.
			VioletFungusPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three values are set only when the attribute already exists, so a missing
			// one is left out without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			// The last attribute is registered when missing, which keeps the unconditional call
			// below from hitting null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class ModelVioletFungs extends EntityModel {
		private final RendererModel fungus;

		public ModelVioletFungs() {
			field_78090_t = 128;
			field_78089_u = 128;

			fungus = new RendererModel(this);
			fungus.func_78793_a(0.0F, 8.0F, 0.0F);
			fungus.field_78804_l.add(new ModelBox(fungus, 36, 36, -1.0F, -22.0F, -1.0F, 2, 2, 2, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 36, 29, -2.0F, -20.0F, -2.0F, 4, 1, 4, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 52, 49, -3.0F, -19.0F, -3.0F, 6, 1, 6, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 48, 21, -4.0F, -18.0F, -4.0F, 8, 1, 8, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 42, 0, -5.0F, -17.0F, -5.0F, 10, 1, 10, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 29, -6.0F, -16.0F, -6.0F, 12, 1, 12, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 0, -7.0F, -15.0F, -7.0F, 14, 15, 14, 0.0F, false));
			// These three boxes narrow from 12 to 10 to a 6 by 7 stem, running from y 0 down to y
			// 16.
			fungus.field_78804_l.add(new ModelBox(fungus, 36, 36, -6.0F, 0.0F, -6.0F, 12, 1, 12, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 42, -5.0F, 1.0F, -5.0F, 10, 2, 10, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 33, 49, -3.0F, 3.0F, -4.0F, 6, 13, 7, 0.0F, false));
			// Four short arms stick out along both axes, reaching from distance 7 to 11 from the
			// center.
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 6, -1.0F, -3.0F, 7.0F, 2, 2, 4, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 33, 7.0F, -3.0F, -1.0F, 4, 2, 2, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 29, -11.0F, -3.0F, -1.0F, 4, 2, 2, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 0, -1.0F, -3.0F, -11.0F, 2, 2, 4, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 54, -1.0F, -24.0F, 10.0F, 2, 22, 2, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 24, 54, -1.0F, -23.0F, -13.0F, 2, 21, 2, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 16, 54, 11.0F, -23.0F, -1.0F, 2, 21, 2, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 8, 54, -13.0F, -23.0F, -1.0F, 2, 21, 2, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 42, 0, -1.0F, -32.0F, 11.0F, 1, 8, 1, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 30, 42, 0.0F, -31.0F, -13.0F, 1, 8, 1, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 4, 42, 12.0F, -31.0F, -1.0F, 1, 8, 1, 0.0F, false));
			fungus.field_78804_l.add(new ModelBox(fungus, 0, 42, -13.0F, -31.0F, 0.0F, 1, 8, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every box belongs to the single part fungus, so this one call draws the whole model,
			// with f5 passed as the scale.
			fungus.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Assigns the three given angles directly, replacing any rotation the part already
			// had.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// turn the whole body with the head yaw and pitch (degrees to radians)
			this.fungus.field_78796_g = f3 / (180F / (float) Math.PI);
			// Dividing by 180 over pi, about 57.3, converts degrees; a pitch of 90 becomes about
			// 1.571 radians.
			this.fungus.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

}
