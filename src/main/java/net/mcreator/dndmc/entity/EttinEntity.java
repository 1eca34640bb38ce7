/*
 * Defines a hostile mob, its spawn egg, its mountain-biome spawning and its client-side renderer
 * with a two-headed box model. The constructor hooks the mod event bus, initElements builds the
 * entity type into the static entity field and queues suppliers, and init (common setup) reads
 * that field to add spawn entries and a placement rule. On the client, registerModels binds
 * CustomEntity to a MobRenderer that uses ModelEttin and one fixed texture. CustomEntity sets up
 * AI goals, sounds and attributes, and ModelEttin builds seven parts and animates the heads and
 * limbs each frame. The shared static field must be assigned by initElements before init or the
 * packet constructor runs.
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
public class EttinEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; then read by init, by the spawn egg supplier and by the
	 * packet constructor of CustomEntity.
	 */
	public static EntityType entity = null;
	public EttinEntity(DndmcModElements instance) {
		super(instance, 281);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it the renderer is never bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory is the packet constructor of CustomEntity, so client spawns also
		// resolve their type through this static field.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(3.5f, 10f).func_206830_a("ettin").setRegistryName("ettin");
		// A supplier is queued rather than the value; the lambda reads the static field when
		// called, so it sees the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg's registry name matches the entity's, but the two go into separate element
		// lists; the two ints are the egg's colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -7503783, -13886457, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("ettin"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and only the five listed keys get a spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation with no namespace falls in the minecraft namespace, so these
			// match the vanilla mountain biomes; any one match sets the flag.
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
			// Weight 20 with minimum and maximum group size 1, so each spawn attempt places a
			// single ettin; it goes in the MONSTER list, matching the classification given to the
			// builder.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Runs once after the loop, so the placement rule is registered whether or not any biome
		// matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow size handed to MobRenderer; every CustomEntity instance
			// shares one ModelEttin.
			return new MobRenderer(renderManager, new ModelEttin(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture, whatever its state.
					return new ResourceLocation("dndmc:textures/ettin.png");
				}
			};
		});
	}
	/**
	 * Hostile mob whose goals, sounds and attributes are set by the overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on the static field already being set by initElements; before that it would
			// pass null as the type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Super runs first, then goals are added; in a goal selector a lower number wins when
			// goals conflict, so melee attack (1) outranks wandering (3) and looking around (4).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			// Targeting goals go into the second selector: retaliation at 2 comes before seeking
			// the nearest player at 6.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The two false flags turn off the line-of-sight and nearby-only checks when picking a
			// player target.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each call looks the sound up by name in the Forge sound registry; the hurt and death
			// sounds below work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the base attributes exist; the first three overrides apply only
			// if the attribute is present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// This attribute is registered if missing, so the set on the next line can never hit
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * Seven independent parts, each a pivot plus boxes; nothing here attaches one part to another,
	 * so each pivot is in model space.
	 */
	public static class ModelEttin extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		private final RendererModel head2;

		public ModelEttin() {
			// Both set to 512; the box texture offsets below reach 280, past 256.
			field_78090_t = 512;
			field_78089_u = 512;

			// Each ModelBox takes the part, a texture offset pair, an origin relative to the
			// pivot, a size, an inflate of 0 and no mirroring. Example: the upper leg box starts
			// at x -11.5 with width 20, so with pivot x -8.5 it spans x -20 to 0.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-8.5F, -34.0F, 5.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 201, 124, -11.5F, 51.0F, -22.0F, 20, 7, 31, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 78, 211, -11.5F, 8.0F, -10.0F, 20, 43, 19, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(12.5F, -34.0F, 5.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 205, -12.5F, 8.0F, -10.0F, 20, 43, 19, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 177, 180, -12.5F, 51.0F, -22.0F, 20, 7, 31, 0.0F, false));

			body = new RendererModel(this);
			// The main body box runs y -111 to -48 from pivot y 22, that is y -89 to -26, so its
			// top sits at -89, the pivot height of both heads and both arms.
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -36.0F, -111.0F, -9.0F, 54, 63, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 150, 0, -33.0F, -109.0F, -12.0F, 48, 61, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 272, 122, -29.0F, -48.0F, -8.0F, 40, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 160, 122, -27.0F, -42.0F, -8.0F, 35, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 160, 126, -24.0F, -39.0F, -8.0F, 29, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 131, -21.0F, -36.0F, -8.0F, 23, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 160, 64, -30.0F, -102.0F, -15.0F, 42, 54, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 248, 162, -27.0F, -90.0F, -18.0F, 36, 39, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 252, 0, -22.0F, -84.0F, -21.0F, 27, 28, 3, 0.0F, false));

			head = new RendererModel(this);
			// The two heads share identical box coordinates and differ only in texture offsets;
			// pivots at x -15 and 16 place them side by side on the body top.
			head.func_78793_a(-15.0F, -89.0F, 1.5F);
			head.field_78804_l.add(new ModelBox(head, 104, 155, -12.0F, -28.0F, -15.5F, 24, 28, 28, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 58, 273, -13.0F, -28.0F, -15.5F, 1, 28, 28, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 267, 12.0F, -28.0F, -15.5F, 1, 28, 28, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 222, 93, -12.0F, -29.0F, -15.5F, 24, 1, 28, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 123, -12.0F, -3.0F, -16.5F, 24, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 180, 162, -11.0F, 4.0F, -16.5F, 22, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 180, 169, -9.0F, 8.0F, -16.5F, 18, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 94, -5.0F, 12.0F, -16.5F, 10, 11, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 96, -2.0F, 23.0F, -16.5F, 4, 9, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 180, 167, -11.0F, -4.0F, -16.5F, 22, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 85, 94, -10.0F, -13.0F, -17.5F, 3, 9, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 75, 94, 7.0F, -13.0F, -17.5F, 3, 9, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 75, 84, -4.0F, -17.0F, -20.5F, 8, 5, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			// Right arm pivot mirrors the left at x ±19; beyond the 13 by 57 by 15 upper box it
			// carries eight more boxes, e.g. one starting at z -79.5 with depth 72 that reaches to
			// z -7.5.
			right_arm.func_78793_a(-19.0F, -89.0F, 5.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 156, 247, -21.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 84, -19.0F, 47.0F, -64.5F, 9, 8, 57, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 160, 130, -17.0F, 48.0F, 7.5F, 5, 5, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 76, 155, 49.0F, 48.0F, 7.5F, 5, 5, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 78, 78, 49.0F, 48.0F, -79.5F, 5, 5, 72, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 280, 31, 50.0F, 39.0F, -77.5F, 3, 9, 21, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 84, 50.0F, 53.0F, -79.5F, 3, 6, 25, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 250, 204, 50.0F, 59.0F, -81.5F, 3, 6, 29, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 105, 84, 50.0F, 35.0F, -75.5F, 3, 4, 17, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(19.0F, -89.0F, 5.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 245, 245, 8.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false));

			head2 = new RendererModel(this);
			head2.func_78793_a(16.0F, -89.0F, 1.5F);
			head2.field_78804_l.add(new ModelBox(head2, 0, 149, -12.0F, -28.0F, -15.5F, 24, 28, 28, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 250, 36, -13.0F, -28.0F, -15.5F, 1, 28, 28, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 75, 84, 12.0F, -28.0F, -15.5F, 1, 28, 28, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 156, 218, -12.0F, -29.0F, -15.5F, 24, 1, 28, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 115, -12.0F, -3.0F, -16.5F, 24, 7, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 135, -11.0F, 4.0F, -16.5F, 22, 4, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 105, 105, -9.0F, 8.0F, -16.5F, 18, 4, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 84, -5.0F, 12.0F, -16.5F, 10, 11, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 96, -2.0F, 23.0F, -16.5F, 4, 9, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 76, 174, -11.0F, -4.0F, -16.5F, 22, 1, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 8, 9, -10.0F, -13.0F, -17.5F, 3, 9, 2, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 0, 7.0F, -13.0F, -17.5F, 3, 9, 2, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 31, 84, -4.0F, -17.0F, -20.5F, 8, 5, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn at scale f5; since none is a child of another, drawing order does
			// not change placement.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			head2.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z to the part's three rotation fields; the animation below assigns the
		 * same fields directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Super runs first; the assignments below then overwrite the head and limb angles each
			// frame.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides degrees by 180/π to get radians, e.g. 90 becomes about 1.571; f3 goes to the
			// y rotation and f4 to the x rotation, per the mapping in setRotationAngle.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs share one argument with opposite signs, so they swing in opposition; every
			// limb angle is multiplied by f1, so with f1 = 0 all four limbs rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use frequency 0.6662 against 1.0 for the legs, and the π offset on the
			// right arm puts it out of phase with the left.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
			// The second head gets the same angles as the first, so both heads turn and tilt
			// together.
			this.head2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head2.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
