/*
 * Defines a hostile mob and wires it into the mod's registration flow: initElements builds the
 * EntityType and a spawn egg, init adds spawn entries to five mountain biomes and sets the
 * placement rule, and registerModels attaches a renderer that draws ModelXorn with a fixed
 * texture. The static entity field is the shared state, assigned once in initElements and read
 * later by the egg supplier, the spawn setup, and the packet-based constructor, so initElements
 * must run before any of them. CustomEntity supplies the mob's goals, sounds, damage filtering and
 * attribute values, and ModelXorn builds seven box parts and swings six of them each frame.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class XornEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every later reader, including the client packet constructor,
	 * depends on that assignment having happened first.
	 */
	public static EntityType entity = null;
	public XornEntity(DndmcModElements instance) {
		super(instance, 276);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets a tracking range of 64 and an update interval of 3, keeps velocity
		// updates on, and routes client-side creation through the packet constructor of
		// CustomEntity; the raw EntityType cast drops the generic type so the static field can
		// hold it.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.5f, 3f).func_206830_a("xorn").setRegistryName("xorn");
		// Registered as a supplier so the list reads the field lazily, after the assignment above
		// has filled it.
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it is created when items are collected, by which
		// point entity is already non-null; the two int arguments are the egg's colours and it is
		// placed in the spawns item group.
		elements.items.add(() -> new SpawnEggItem(entity, -11269365, -11776, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("xorn"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is compared by registry key against five names; ResourceLocation
		// without a namespace uses the default namespace, so "mountains" matches the vanilla biome
		// key. A biome such as wooded_mountains sets the flag at the third check, is not skipped,
		// and gets exactly one spawn entry per call.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry carries weight 3 and a group size of 1 to 1, appended to the biome's
			// MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// This placement rule is registered once for the entity type, outside the loop, so it
		// applies wherever the type spawns, not only in the five matched biomes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: the factory builds a new MobRenderer with a fresh ModelXorn and a shadow
		// size of 0.5 each time the rendering registry invokes it.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelXorn(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance resolves to the same texture, whatever the entity argument
					// is.
					return new ResourceLocation("dndmc:textures/xorn.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory; it ignores the packet and delegates with the static
		 * entity type, which is why that field must be set before clients spawn the mob.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 30;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal uses speed 1 and false as its third argument, and RandomWalkingGoal
			// uses 0.8.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(73);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * All geometry lives in seven RendererModel parts built once in the constructor; only parts
	 * passed to func_78785_a in func_78088_a are drawn.
	 */
	public static class ModelXorn extends EntityModel {
		private final RendererModel head;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;
		private final RendererModel arm1;
		private final RendererModel arm2;
		private final RendererModel arm3;

		public ModelXorn() {
			field_78090_t = 256;
			field_78089_u = 256;
			// Every box below is attached to the head part, so they share its pivot at (0, 3, -12)
			// and would move together; func_212844_a_ never rotates the head, so this whole group
			// stays fixed relative to the body.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 3.0F, -12.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 14, -4.0F, -24.0F, -3.0F, 8, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 0, 4.0F, -23.0F, -3.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 0, -14.0F, -23.0F, 15.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 0, -5.0F, -23.0F, -3.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 13.0F, -24.0F, 7.0F, 1, 6, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 56, 13.0F, -23.0F, 15.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -14.0F, -23.0F, 6.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 61, 13.0F, -23.0F, 6.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 56, -14.0F, -24.0F, 7.0F, 1, 6, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 56, -11.0F, -30.0F, 0.0F, 2, 2, 23, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 56, -9.0F, -30.0F, 0.0F, 18, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 56, 9.0F, -30.0F, 0.0F, 2, 2, 23, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 68, -7.0F, -33.0F, 0.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -13.0F, -28.0F, -2.0F, 26, 29, 27, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 56, -9.0F, -34.0F, 0.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 59, 64, -11.0F, -33.0F, 14.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 63, 64, -11.0F, -33.0F, 10.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 64, -11.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 66, -11.0F, -33.0F, 6.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 66, 67, -11.0F, -33.0F, 0.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 22, -11.0F, -34.0F, 12.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 55, 64, -11.0F, -33.0F, 18.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 64, 8.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 14, -11.0F, -34.0F, 20.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 67, 60, 1.0F, -33.0F, 0.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 35, 64, -9.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 0, -11.0F, -34.0F, 8.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 5, -11.0F, -34.0F, 2.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 19, -11.0F, -32.0F, 16.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 60, -9.0F, -30.0F, 21.0F, 18, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 56, -1.0F, -34.0F, 0.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 56, -5.0F, -34.0F, 0.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 5, -1.0F, -34.0F, 22.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 18, 5.0F, -34.0F, 22.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 61, -11.0F, -31.0F, 4.0F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 56, 9.0F, -34.0F, 0.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 10, 3.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 0, -7.0F, -34.0F, 22.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 23, -3.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 64, -5.0F, -33.0F, 22.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 21, 10.0F, -34.0F, 2.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 5, 1.0F, -32.0F, 22.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 43, 64, 10.0F, -33.0F, 10.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 67, 56, 7.0F, -33.0F, 0.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, 10.0F, -34.0F, 16.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 21, 10.0F, -34.0F, 6.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 39, 64, 10.0F, -33.0F, 18.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 21, 10.0F, -34.0F, 12.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 5, 10.0F, -32.0F, 8.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 47, 64, 10.0F, -33.0F, 4.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 5, 10.0F, -32.0F, 14.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 5, 10.0F, -32.0F, 22.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 61, -3.0F, -32.0F, 0.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 61, 3.0F, -32.0F, 0.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 61, 5.0F, -32.0F, 0.0F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 10, 10.0F, -34.0F, 20.0F, 1, 4, 1, 0.0F, false));
			// The three leg parts all pivot at y = 4 with an identical 8 by 20 by 10 box extending
			// downward from the pivot, differing only in pivot x/z position and texture offset.
			leg1 = new RendererModel(this);
			leg1.func_78793_a(0.0F, 4.0F, -9.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 96, 46, -4.0F, 0.0F, -5.0F, 8, 20, 10, 0.0F, false));
			leg2 = new RendererModel(this);
			leg2.func_78793_a(-9.0F, 4.0F, 5.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 98, 106, -4.0F, 0.0F, -5.0F, 8, 20, 10, 0.0F, false));
			leg3 = new RendererModel(this);
			leg3.func_78793_a(9.0F, 4.0F, 5.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 106, 0, -4.0F, 0.0F, -5.0F, 8, 20, 10, 0.0F, false));
			// Arm pivots sit at y = -13; arm1's box extends toward negative x and arm2's toward
			// positive x from their pivots, and arm3's box extends toward positive z.
			arm1 = new RendererModel(this);
			arm1.func_78793_a(-13.0F, -13.0F, -2.0F);
			arm1.field_78804_l.add(new ModelBox(arm1, 0, 81, -8.0F, 0.0F, -5.0F, 8, 27, 10, 0.0F, false));
			arm2 = new RendererModel(this);
			arm2.func_78793_a(13.0F, -13.0F, -2.0F);
			arm2.field_78804_l.add(new ModelBox(arm2, 36, 81, 0.0F, 0.0F, -5.0F, 8, 26, 10, 0.0F, false));
			arm3 = new RendererModel(this);
			arm3.func_78793_a(1.0F, -13.0F, 13.0F);
			arm3.field_78804_l.add(new ModelBox(arm3, 72, 81, -5.0F, 0.0F, 0.0F, 10, 27, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			head.func_78785_a(f5);
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg3.func_78785_a(f5);
			arm1.func_78785_a(f5);
			arm2.func_78785_a(f5);
			arm3.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part directly, with no clamping or
		 * conversion, so callers must pass angles in the units those fields expect.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Super runs first, then six parts get an x rotation equal to func_76134_b of a phase
			// times f1, so f1 scales the swing amplitude and f1 = 0 leaves all six at zero.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The -1 factor puts leg1 in opposite phase to leg2 and leg3: if func_76134_b(f)
			// returns 0.8 and f1 is 0.5, leg1 gets -0.4 while leg2 and leg3 get 0.4.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			// Arms use the slower phase factor 0.6662; arm3 adds PI to the phase, so it swings
			// against arm1 and arm2, which always share the same angle.
			this.arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.arm3.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
