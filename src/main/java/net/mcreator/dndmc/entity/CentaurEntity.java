/*
 * Registers a hostile centaur mob together with its spawn egg, its natural spawns and its client
 * renderer, and defines its behaviour and block model. The constructor hooks this element onto the
 * mod event bus. initElements builds the EntityType into the static entity field and queues
 * suppliers for the type and the egg. init, run at common setup, then adds spawn entries to
 * matching biomes and a placement rule, while registerModels binds CustomEntity to a MobRenderer
 * drawing ModelCentaur. CustomEntity's packet constructor and all spawn code read the static
 * field, so initElements must run before any of them.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.NickelSpearItem;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class CentaurEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the egg supplier, biome spawn entries, placement rule
	 * and packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public CentaurEntity(DndmcModElements instance) {
		super(instance, 160);
		// This registration is what lets registerModels receive ModelRegistryEvent; without it the
		// renderer would never be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Built as a MONSTER type with a custom client factory, so a spawn packet on the client
		// goes through the packet constructor; tracking range 64 and update interval 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("centaur").setRegistryName("centaur");
		// The lambdas read the static field when they are called, so they return the type built
		// just above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg reuses the path "centaur", but in the item registry, so it does not clash with
		// the entity of the same name.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -13229548, -12311282, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("centaur"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Tests every registered biome; ids written without a namespace resolve to the minecraft
		// namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The flag is only ever set to true, so a biome matching several ids still gets just
			// one spawn entry.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest_hills")))
				biomeCriteria = true;
			// These dndmc ids only match biomes the mod has registered; an id with no registered
			// biome simply never matches.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:fiary_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:cherry_blosson_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 14 with groups of 5 to 12, added to the MONSTER list, so the centaur competes
			// by weight with the other monsters of that biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 5, 12));
		}
		// Runs once after the loop and covers every spawn of this type whatever the biome: spawns
		// go on the ground, placed by a heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; each renderer instance owns one ModelCentaur and casts a shadow of size
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelCentaur(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A fixed path, so every centaur draws with the same texture.
					return new ResourceLocation("dndmc:textures/centaur.png");
				}
			};
		});
	}
	/**
	 * The centaur mob itself: a melee monster that starts with a spear in its main hand and drops
	 * one extra item on death.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and uses the static type, which is still null if
			// initElements has not run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			// Set in the constructor, so every newly built centaur starts holding one nickel
			// spear.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NickelSpearItem.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the inherited goals; the goals added here have priorities
			// 1 to 5, lower numbers winning when goals conflict.
			super.func_184651_r();
			// Melee attack at speed factor 1.4 outranks wandering at 1.2, so an attack overrides
			// wandering.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2));
			// This goes to the target selector, a separate list from the one at priorities 1, 2, 4
			// and 5, so priority 3 here only competes with other targeting goals; it is passed the
			// entity's own runtime class.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// super keeps the normal drops; the extra stack is added on every death, whatever the
			// looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up in the Forge sound registry by id on every
			// call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The super result is discarded; the method returns true for every player and hand, so
			// the interaction always counts as handled.
			super.func_184645_a(sourceentity, hand);
			// the interacting player mounts the centaur
			sourceentity.func_184220_m(this);
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			sourceentity.func_184586_b(hand);
			Entity entity = this;
			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the entity already has them; a missing
			// one is skipped rather than created.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// The last attribute is registered first when absent, so the unguarded set on the next
			// line always finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}

	}

	/**
	 * Block model of eight parts, each a pivot holding boxes; render draws them all, and the
	 * animation method rotates the legs, head and arms about their pivots.
	 */
	public static class ModelCentaur extends EntityModel {
		private final RendererModel Body;
		private final RendererModel Leg1A;
		private final RendererModel Leg2A;
		private final RendererModel Leg3A;
		private final RendererModel Leg4A;
		private final RendererModel Head;
		private final RendererModel leftarm;
		private final RendererModel rightarm;
		public ModelCentaur() {
			field_78090_t = 128;
			field_78089_u = 128;
			Body = new RendererModel(this);
			// Box coordinates are relative to this pivot: the second box spans y -20 to -8, which
			// puts it at -9 to 3 absolute, rising above the front of the body.
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -5.0F, -8.0F, -20.0F, 10, 10, 22, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 30, 32, -5.0F, -20.0F, -21.0F, 10, 12, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -1.5F, -7.0F, 0.0F, 3, 14, 4, 0.0F, false));
			Leg1A = new RendererModel(this);
			// Leg pivots sit at y 13 with 11-high boxes, so each leg spans y 13 to 24; the x of ±3
			// and z of ±9 place them at the four corners, and rotating a leg swings it from its
			// top.
			Leg1A.func_78793_a(3.0F, 13.0F, 9.0F);
			Leg1A.field_78804_l.add(new ModelBox(Leg1A, 58, 32, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			Leg2A = new RendererModel(this);
			Leg2A.func_78793_a(-3.0F, 13.0F, 9.0F);
			Leg2A.field_78804_l.add(new ModelBox(Leg2A, 56, 56, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			Leg3A = new RendererModel(this);
			Leg3A.func_78793_a(3.0F, 13.0F, -9.0F);
			Leg3A.field_78804_l.add(new ModelBox(Leg3A, 40, 48, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			Leg4A = new RendererModel(this);
			Leg4A.func_78793_a(-3.0F, 13.0F, -9.0F);
			Leg4A.field_78804_l.add(new ModelBox(Leg4A, 24, 48, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			Head = new RendererModel(this);
			// The pivot's fractional z is cancelled by the boxes' matching fractions, for example
			// -9.7273 + -4.2727 = -14.0, so the boxes land on whole units.
			Head.func_78793_a(0.0F, -9.0F, -9.7273F);
			// Zeroes all three angles; the animation method overwrites two of them on every call.
			setRotationAngle(Head, 0.0F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 53, 12, -3.0F, -7.0F, -3.2727F, 6, 1, 5, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 18, -2.0F, -7.0F, -4.2727F, 4, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 32, -3.0F, -6.0F, 1.7273F, 6, 8, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 10, 0, -2.0F, 2.0F, 1.7273F, 4, 3, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 14, 4, 3.0F, -5.0F, -2.2727F, 1, 2, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 24, 32, 3.0F, -6.0F, -1.2727F, 1, 1, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 14, 9, 3.0F, -7.0F, -0.2727F, 1, 1, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 14, 14, -4.0F, -5.0F, -2.2727F, 1, 2, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 16, 32, -4.0F, -6.0F, -1.2727F, 1, 1, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 7, 18, -4.0F, -7.0F, -0.2727F, 1, 1, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 42, 0, -3.0F, -6.0F, -4.2727F, 6, 6, 6, 0.0F, false));
			leftarm = new RendererModel(this);
			leftarm.func_78793_a(5.0F, -9.0F, -10.0F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 14, 59, 0.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
			rightarm = new RendererModel(this);
			rightarm.func_78793_a(-5.0F, -9.0F, -10.0F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 0, 59, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
			// These thin 1x1 boxes run along z from -26 to 11 and belong to rightarm, so they
			// rotate with that arm.
			rightarm.field_78804_l.add(new ModelBox(rightarm, 42, 12, -2.0F, 11.0F, 2.0F, 1, 1, 9, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 56, 47, -2.0F, 10.0F, -22.0F, 1, 1, 7, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 28, 63, -2.0F, 12.0F, -22.0F, 1, 1, 7, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 0, 47, -2.0F, 11.0F, -26.0F, 1, 1, 11, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 0, 32, -2.0F, 11.0F, -15.0F, 1, 1, 14, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
			// Every part is drawn at the same scale; a part added to the model must also be added
			// here, or it will not render.
			Body.func_78785_a(scale);
			Leg1A.func_78785_a(scale);
			Leg2A.func_78785_a(scale);
			Leg3A.func_78785_a(scale);
			Leg4A.func_78785_a(scale);
			Head.func_78785_a(scale);
			leftarm.func_78785_a(scale);
			rightarm.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly; in this model it is only called for Head.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// super runs first, then every angle it might set on these parts is overwritten.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Leg1A and Leg3A get the same value and Leg2A and Leg4A its negation, so the two
			// pairs mirror each other; f1 scales every leg, so f1 = 0 leaves all four at angle 0.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π, about 57.2958, turns degrees into radians: an f3 of 90 gives
			// about 1.5708.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// The arms use a frequency of 0.6662 against 1.0 for the legs, and the right arm's
			// phase is shifted by π; both are scaled by f1, so they also stay at 0 when f1 is 0.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
