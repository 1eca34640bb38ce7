/*
 * Registers a hostile mob with a ten-part box model. initElements builds its EntityType and a
 * spawn egg. init adds the mob to the monster spawn list of each registered biome and sets its
 * ground placement. A client-only handler binds ModelHydra and a texture to CustomEntity. The
 * static entity field links these steps: it is null until initElements runs, and the egg, spawn
 * code and CustomEntity's packet constructor read it afterwards. CustomEntity sets goals, sounds
 * and attribute values, and on death runs HydraEntityDiesProcedure with its block position and
 * world.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.HydraEntityDiesProcedure;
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
import net.minecraft.item.Item;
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
public class HydraEntity extends DndmcModElements.ModElement {
	/**
	 * Assigned only in initElements; the registration suppliers, init and the packet constructor
	 * read it later, so any read before initElements sees null.
	 */
	public static EntityType entity = null;
	public HydraEntity(DndmcModElements instance) {
		super(instance, 254);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the client factory, resolving to
		// the two constructors below; tracking range 64 and update interval 3 apply to every
		// instance.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(3f, 4f)).func_206830_a("hydra").setRegistryName("hydra");
		// Both suppliers are lambdas, so they read entity when they are called, which must be
		// after this method has assigned it.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hydra"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes present in the registry when common setup runs get the entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Weight 2 with minimum and maximum group size both 1, so each successful spawn yields
			// a single mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only because of @OnlyIn; the same texture is returned for every instance, and
		// 0.5f is the shadow size passed to MobRenderer.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelHydra(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/hydra.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when the client builds the entity from a spawn packet; it ignores the packet and
		 * relies on the static entity already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the base goals. Within a selector, a lower priority number
			// is preferred. Priorities 2 and 6 go to field_70715_bh; 1, 3, 4 and 5 go to
			// field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Picks targets only among AnkhegEntity instances, with both boolean flags false.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each call builds a new ResourceLocation and looks it up in the Forge sound registry
			// rather than caching the result.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of hit gives the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Returns a constant, so every instance uses the same value.
			return 1.0f;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass handling runs before the death procedure below.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			{
				// The coordinates are floored, so x = -3.7 becomes -4, not -3.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				{
					// The procedure receives only the keys x, y, z and world; neither this entity
					// nor the damage source is passed.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", field_70170_p);
					HydraEntityDiesProcedure.executeProcedure($_dependencies);
				}
			}
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first creates the base attributes so the null checks below can find
			// them.
			super.func_110147_ax();
			// The first three attributes are set only when already present; a missing one is
			// silently left unset.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// This attribute is registered when missing, so the call on the next line never
			// dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}

	}

	/**
	 * Built once per renderer: the constructor creates ten root parts with no parent links, and
	 * each frame the angle method sets leg and head rotations before the render method draws every
	 * part.
	 */
	public static class ModelHydra extends EntityModel {
		private final RendererModel left1;
		private final RendererModel right1;
		private final RendererModel right2;
		private final RendererModel left2;
		private final RendererModel head1;
		private final RendererModel body;
		private final RendererModel head2;
		private final RendererModel head3;
		private final RendererModel head4;
		private final RendererModel head5;
		public ModelHydra() {
			// Both size fields are set to 512; the texture offsets used below go no higher than
			// 210 in u and 204 in v.
			field_78090_t = 512;
			field_78089_u = 512;
			left1 = new RendererModel(this);
			left1.func_78793_a(-7.0F, 7.0F, -8.0F);
			// ModelBox arguments are texture offset u and v, the corner relative to the part's
			// pivot, then width, height and depth, zero inflation and no mirroring. This box spans
			// y 0 to 15; the next starts at y 15 with height 2, so it ends at 17 and runs from z
			// -8 to 3.
			left1.field_78804_l.add(new ModelBox(left1, 118, 155, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 150, 81, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));
			right1 = new RendererModel(this);
			// Same boxes as left1 but pivoted at x 7 instead of -7; right2 and left2 repeat the
			// pair at z 35 instead of -8.
			right1.func_78793_a(7.0F, 7.0F, -8.0F);
			right1.field_78804_l.add(new ModelBox(right1, 150, 94, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 0, 150, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));
			right2 = new RendererModel(this);
			right2.func_78793_a(7.0F, 7.0F, 35.0F);
			right2.field_78804_l.add(new ModelBox(right2, 78, 150, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			right2.field_78804_l.add(new ModelBox(right2, 118, 142, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));
			left2 = new RendererModel(this);
			left2.func_78793_a(-7.0F, 7.0F, 35.0F);
			left2.field_78804_l.add(new ModelBox(left2, 59, 99, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false));
			left2.field_78804_l.add(new ModelBox(left2, 0, 120, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false));
			head1 = new RendererModel(this);
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			// The second head box runs from z -19 to -19 + 10 = -9, so it meets the front face of
			// this 12x12x15 box at z -9.
			head1.field_78804_l.add(new ModelBox(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head1.field_78804_l.add(new ModelBox(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// With the body pivot at y 24, a box corner at y -37 sits at -37 + 24 = -13 in model
			// space.
			body.field_78804_l.add(new ModelBox(body, 0, 66, -21.0F, -37.0F, -10.0F, 45, 11, 22, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 164, 0, -11.0F, -52.0F, -31.0F, 8, 8, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 99, 18.0F, -39.0F, -42.0F, 8, 8, 43, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 61, 142, -25.0F, -39.0F, -42.0F, 8, 8, 41, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 88, 88, 10.0F, -52.0F, -48.0F, 8, 8, 46, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 124, 52, -19.0F, -47.0F, -7.0F, 36, 15, 14, 0.0F, false));
			// This box and the next share texture offset 167, 181 and the same 2x5x33 size, so
			// both draw the same texture pixels.
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 152, 13.0F, -57.0F, -45.0F, 2, 5, 39, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 59, 99, 20.0F, -44.0F, -30.0F, 2, 5, 30, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 122, 154, -22.0F, -44.0F, -40.0F, 2, 5, 37, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 191, -8.0F, -57.0F, -31.0F, 2, 5, 28, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false));
			head2 = new RendererModel(this);
			head2.func_78793_a(22.0F, -23.0F, -37.0F);
			head2.field_78804_l.add(new ModelBox(head2, 204, 181, -6.0F, 5.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 99, -5.0F, 6.0F, -19.0F, 10, 11, 10, 0.0F, false));
			head3 = new RendererModel(this);
			head3.func_78793_a(-21.0F, -27.0F, -49.0F);
			head3.field_78804_l.add(new ModelBox(head3, 114, 204, -6.0F, 9.0F, -8.0F, 12, 12, 15, 0.0F, false));
			head3.field_78804_l.add(new ModelBox(head3, 89, 21, -5.0F, 10.0F, -18.0F, 10, 11, 10, 0.0F, false));
			head4 = new RendererModel(this);
			head4.func_78793_a(-7.0F, -41.0F, -37.0F);
			head4.field_78804_l.add(new ModelBox(head4, 201, 81, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head4.field_78804_l.add(new ModelBox(head4, 89, 0, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false));
			head5 = new RendererModel(this);
			head5.func_78793_a(14.0F, -41.0F, -54.0F);
			head5.field_78804_l.add(new ModelBox(head5, 0, 196, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false));
			head5.field_78804_l.add(new ModelBox(head5, 0, 19, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// No part is a child of another, so each of the ten must be rendered here with the
			// same scale f5; a part left out would not be drawn.
			left1.func_78785_a(f5);
			right1.func_78785_a(f5);
			right2.func_78785_a(f5);
			left2.func_78785_a(f5);
			head1.func_78785_a(f5);
			body.func_78785_a(f5);
			head2.func_78785_a(f5);
			head3.func_78785_a(f5);
			head4.func_78785_a(f5);
			head5.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The right pair gets the product with factor 1 and the left pair with factor -1, so
			// the left angle is always the negation of the right one. Because every leg value is
			// multiplied by f1, f1 = 0 leaves all four legs at angle 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/π converts degrees to radians; f3 = 45 gives about 0.785. All five
			// heads receive the same two angles, so they always turn together.
			this.head1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head1.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.head2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head2.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.head3.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head3.field_78795_f = f4 / (180F / (float) Math.PI);
			this.head4.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head4.field_78795_f = f4 / (180F / (float) Math.PI);
			this.head5.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head5.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
