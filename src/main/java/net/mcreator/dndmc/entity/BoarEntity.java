/*
 * Registers a boar creature, its spawn egg, its natural spawning and its client-side model and
 * renderer. The constructor hooks the element onto the mod event bus. initElements builds the
 * shared static EntityType, and init and the renderer later read that field, so initElements must
 * run first. CustomEntity supplies the AI goals, attributes, sounds and an extra drop. ModelBoar
 * draws six flat parts and swings the head and legs each frame.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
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
public class BoarEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The packet constructor, the spawn egg, the spawn
	 * entries and the placement rule all read this one value.
	 */
	public static EntityType entity = null;

	public BoarEntity(DndmcModElements instance) {
		super(instance, 171);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("boar").setRegistryName("boar");
		elements.entities.add(() -> entity);
		// The egg is bound to the same EntityType and placed in the DNDMC spawns tab. Its "boar"
		// registry name goes into the items list, separate from the entity's.
		elements.items.add(() -> new SpawnEggItem(entity, -8822485, -11449268, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("boar"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds a CREATURE entry to every registered biome with weight 20 and a group size of
		// exactly 4, since the minimum and maximum are both 4.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		// Spawns must be on the ground, using the MOTION_BLOCKING_NO_LEAVES heightmap, and must
		// pass MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The anonymous renderer returns one fixed texture path for every instance, whatever
			// entity it is passed.
			return new MobRenderer(renderManager, new ModelBoar(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/boar.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and delegates to the type constructor, so the static
			// entity must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops one stack of Items.field_151147_al on top of whatever the superclass drops,
			// whatever the looting level or damage source.
			this.func_199701_a_(new ItemStack(Items.field_151147_al, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Reuses the pig's ambient sound, looked up by name in Forge's sound registry at each
			// call. The hurt and death methods below do the same.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelBoar extends EntityModel {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel leg0;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;

		public ModelBoar() {
			// Declares a 64 by 64 texture sheet, and every ModelBox texture offset below is read
			// against it. For example, the head box at (0, 24) uses an area starting 24 pixels
			// down.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 11.0F, 2.0F);
			// The pivot comes from func_78793_a, and the box's corner and size are relative to it.
			// Here the body spans 10 by 8 by 16 units from (-5, -1, -10).
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -1.0F, -10.0F, 10, 8, 16, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 12.0F, -7.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 24, -4.0F, -5.0F, -8.0F, 8, 8, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 10, -3.0F, -2.0F, -10.0F, 6, 4, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 24, 3.0F, -3.0F, -9.0F, 1, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 24, -4.0F, -3.0F, -9.0F, 1, 5, 1, 0.0F, false));

			leg0 = new RendererModel(this);
			// Each leg is a 4 by 6 by 4 box. The pivots sit at x = -3 or 3 and z = 6 or -6, one
			// leg per corner.
			leg0.func_78793_a(-3.0F, 18.0F, 6.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 0, 40, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			leg1 = new RendererModel(this);
			leg1.func_78793_a(3.0F, 18.0F, 6.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 36, 0, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(-3.0F, 18.0F, -6.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 32, 32, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			leg3 = new RendererModel(this);
			leg3.func_78793_a(3.0F, 18.0F, -6.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 0, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// No part is a child of another, so each is drawn on its own from its own pivot at the
			// given scale.
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			leg0.func_78785_a(scale);
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
			leg3.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// All four legs take func_76134_b(f) times f1. leg0 and leg2 (x = -3) are negated
			// while leg1 and leg3 (x = 3) are not. With that value v and f1 = 0.5, the negative-x
			// pair gets -0.5v and the positive-x pair gets 0.5v, so the two sides swing opposite
			// each other.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
