/*
 * Defines a hostile mob called revenant and wires it into the mod: initElements builds the
 * EntityType and a spawn egg, init adds it to every registered biome's MONSTER spawn list and sets
 * its ground placement, and registerModels binds a client renderer that draws ModelRevenant with
 * one texture. The static entity field is the state all of these share, so initElements has to run
 * before anything that reads it. CustomEntity supplies AI goals, sounds, an extra drop and
 * attribute values, while ModelRevenant builds six box parts and sets head and limb angles each
 * frame.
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
public class RevenantEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. The egg supplier, the biome loop, the placement call and
	 * the packet constructor all read it, so each of them depends on initElements having run
	 * first.
	 */
	public static EntityType entity = null;
	public RevenantEntity(DndmcModElements instance) {
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		super(instance, 150);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new appears twice and resolves to different constructors: the
		// type-and-world one for the builder's factory, and the packet-and-world one for
		// setCustomClientFactory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
						.func_220321_a(0.6f, 1.8f)).func_206830_a("revenant").setRegistryName("revenant");
		// Both lists hold suppliers, so entity is read when a supplier is called, not here. The
		// egg and the type share the name revenant, but they go into separate Forge registries.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12566464, -11862016, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("revenant"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the Forge registry at common setup gets an entry with weight 2 and a
		// group size of exactly one, so the mob spawns singly everywhere monsters can.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Reads the static entity, so it relies on initElements having already built the type.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
						Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only binding keyed on CustomEntity.class. Each renderer gets its own
		// ModelRevenant and a 0.5f shadow.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelRevenant(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every revenant uses this one texture, whatever its state.
					return new ResourceLocation("dndmc:textures/revenant.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and delegates with the static type, so a client spawn
		 * before initElements would pass null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both values are set after super, so they replace anything the base constructor
			// assigned.
			field_70728_aV = 28;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after super's. Within each selector, lower numbers run first, so in
			// the targeting selector HurtByTargetGoal at 2 outranks the player search at 6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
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
			// One fixed item is dropped on top of whatever super drops, regardless of looting or
			// recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up from the Forge registry on every call rather than cached; the hurt and
			// death sounds below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:revenantliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:revenanthurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:revenantdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three values are set only when the attribute already exists. The last is
			// registered when missing, so setting it below never reads null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(136);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}
	
	
	public static class ModelRevenant extends EntityModel {
	
		private final RendererModel right_leg;
	
		private final RendererModel left_leg;
	
		private final RendererModel body;
	
		private final RendererModel right_arm;
	
		private final RendererModel head;
	
	
		private final RendererModel left_arm;
	
		public ModelRevenant() {
	
			// Both are set before any RendererModel is built from this model, so every part sees
			// these values from its creation.
			field_78090_t = 64;
	
			field_78089_u = 64;
	
	
	
			right_leg = new RendererModel(this);
	
			// Box coordinates are relative to the part's placement. The legs sit at x = -2 and x =
			// 2, one either side of the centre.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
	
	
			// Each leg has two boxes: a 4x2x6 piece spanning y 11 to 13 and z -4 to 2, and a
			// 4x11x4 shaft from y 0 to 11 above it.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 42, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
	
	
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 29, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
	
	
	
			left_leg = new RendererModel(this);
	
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
	
	
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 40, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
	
	
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 25, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
	
	
	
			body = new RendererModel(this);
	
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
	
	
			// Relative to the placement at y 10.75, this box spans 10.75 - 12.75 = -2 down to
			// 10.75 + 0.25 = 11. It therefore meets the legs at 11, and the arms and head, placed
			// at -2, at its top.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
	
	
	
	
	
	
			right_arm = new RendererModel(this);
	
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
	
	
			right_arm.field_78804_l.add(new ModelBox(right_arm, 39, 12, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
	
	
	
			head = new RendererModel(this);
	
			head.func_78793_a(0.0F, -2.0F, 0.0F);
	
	
			// The head is a 6x6x6 cube with five more boxes around it: a 1-deep plate behind it at
			// z 3, a small 4x1x1 strip below that, 1-wide plates at x -4 and x 3, and a 6x1x6 cap
			// at y -7.
			head.field_78804_l.add(new ModelBox(head, 26, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
	
	
			head.field_78804_l.add(new ModelBox(head, 0, 48, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
	
	
			head.field_78804_l.add(new ModelBox(head, 28, 21, -2.0F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false));
	
	
			head.field_78804_l.add(new ModelBox(head, 46, 28, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
	
	
			head.field_78804_l.add(new ModelBox(head, 14, 44, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
	
	
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
	
	
	
	
			left_arm = new RendererModel(this);
	
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
	
	
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 32, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
	
	
	
	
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
		 * Overwrites all three angle fields of one part in a single call.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
	
			modelRenderer.field_78795_f = x;
	
			modelRenderer.field_78796_g = y;
	
			modelRenderer.field_78808_h = z;
	
		}
		@Override
	
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
	
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
	
			// Dividing by 180/π turns degrees into radians, so f3 = 90 stores about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
	
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
	
			// The two legs use the same term, one of them negated, so they always mirror each
			// other. f1 scales all four limbs, so f1 = 0 leaves every limb at angle zero.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
	
			// The arms swing at rate 0.6662 against the legs' 1.0. The right arm also adds π to
			// its phase, which the left arm does not.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
	
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
	
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
	
		}
	
	}
}
