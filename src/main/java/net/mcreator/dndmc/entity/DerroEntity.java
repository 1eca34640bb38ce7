/*
 * Defines a hostile mob element: initElements builds the entity type and its spawn egg, init adds
 * it to the monster spawn lists of five named biomes and sets its placement rule, and
 * registerModels (client only) attaches a renderer that pairs the ModelDerro geometry with one
 * fixed texture. The static entity field is written once in initElements and then read by every
 * other step: the egg supplier, the spawn entries, the placement rule and the packet-based
 * constructor. CustomEntity carries the runtime behaviour (goals, sounds, attributes), while
 * ModelDerro builds the box geometry and animates head and limbs each frame.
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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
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
public class DerroEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any step that reads it before then gets null.
	 */
	public static EntityType entity = null;
	public DerroEntity(DndmcModElements instance) {
		super(instance, 460);
		// Registers this instance on the mod event bus so the annotated registerModels method
		// receives its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory points at the packet constructor, so entities created on the client
		// from a spawn packet take their type from the static field rather than from the packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("derro")
						.setRegistryName("derro");
		// Adds a supplier, not the value, so the static field is read whenever the supplier is
		// invoked.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier and so uses whatever the static field holds when
		// the supplier runs; it reuses the name "derro" for the item.
		elements.items.add(() -> new SpawnEggItem(entity, -9408400, -14149632,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("derro"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared with five fixed keys; a match on any of them
		// sets the flag, and biomes with no match are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Per the Biome.SpawnListEntry arguments, the mob gets weight 20 and groups of 3 to 12
			// in the monster list of each matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 12));
		}
		// Placement is registered once, after the loop, regardless of how many biomes matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f passed to MobRenderer sets the shadow size; a new ModelDerro is built each
			// time this factory is called.
			return new MobRenderer(renderManager, new ModelDerro(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/derro.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the type always comes from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent goals are set up first, then seven goals are added with priorities 1 to
			// 7, where a lower number wins when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			// The two targeting goals (priorities 3 and 7) go into the second selector field, the
			// other five into the first.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			// Targets players, in addition to whatever hurt it via the priority 3 goal.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// The sound is looked up in the Forge registry by name on every call, not cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:dwarfliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:dwarfhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:dwarfdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Returns a constant 1, so the value does not vary between calls or instances.
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// Each attribute is first fetched and checked, so none of the first three setters is
			// reached when the lookup returns null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(17);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			// Unlike the three above, this attribute is registered when it is absent, so the
			// unconditional call on the next line runs after that registration.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Six parts are created in the constructor, each with its own pivot and boxes whose offsets
	 * are relative to that pivot; the render method draws all six and the animation method rotates
	 * head and limbs.
	 */
	public static class ModelDerro extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelDerro() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			// The right leg's two boxes have the same size and texture-sheet sizes as the left
			// leg's boxes but different texture origins and x offsets.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 45, 21, -1.5F, 8.0F, -3.5F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 44, 9, -1.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 44, -2.5F, 8.0F, -3.5F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 30, 38, -2.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 21, -2.75F, -8.75F, -2.5F, 10, 12, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-5.0F, 1.9444F, 0.2222F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 38, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false));
			// The extra thin boxes on the right arm extend far along negative z from the arm, so
			// they move with the arm's rotation.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 8.0556F, -22.2222F, 1, 1, 20, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 23, 50, -2.0F, 13.0556F, -22.2222F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 48, 0, -2.0F, 12.0556F, -18.2222F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 12, 13, -2.0F, 12.0556F, -23.2222F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 15, -2.0F, 10.0556F, -23.2222F, 1, 2, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 10, 0, -2.0F, 9.0556F, -23.2222F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 49, 29, -2.0F, 8.0556F, 1.7778F, 1, 1, 7, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 22, 0, -3.0F, -6.0F, -3.5F, 6, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 8, 2.0F, -1.0F, -3.5F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 1.0F, -1.0F, -3.5F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -2.0F, -1.0F, -3.5F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 3, -3.0F, -1.0F, -3.5F, 1, 4, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All parts are drawn with the same final argument, in a fixed order; a part created
			// in the constructor but left out here would never be drawn.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three given values straight into the part's fields with no conversion, so
			// the caller must already pass radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians, e.g. 90 becomes about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
