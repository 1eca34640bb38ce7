/*
 * Defines a hostile mob for the dndmc mod and wires it into Forge loading in three stages.
 * initElements builds the static EntityType and queues it, plus a spawn egg, as suppliers on the
 * shared element lists; init then adds it to the monster spawn lists of fourteen biomes and sets
 * its placement rule; registerModels, reached via the mod event bus, binds its renderer on the
 * client. CustomEntity holds the mob's behaviour and attributes, and ModelFomorian builds and
 * animates its oversized multi-box model. The stages read the static entity field, so initElements
 * must run before init and before any spawn packet arrives.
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
public class FomorianEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, the biome spawn entries, the placement rule and the packet
	 * constructor; it stays null until initElements runs.
	 */
	public static EntityType entity = null;

	public FomorianEntity(DndmcModElements instance) {
		// Registers this instance on the mod event bus so the @SubscribeEvent method
		// registerModels receives ModelRegistryEvent; the number 290 is passed unchanged to the
		// element base class.
		super(instance, 290);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, which rebuilds the mob from
		// the static field rather than from a type argument.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(3.5F, 10.0F).func_206830_a("fomorian").setRegistryName("fomorian");
		// Lambdas defer the read of entity until the lists are consumed, so those lists must be
		// read after this assignment.
		elements.entities.add(() -> entity);
		// The two negative ints are packed RGB colours for the egg; it is placed in the mod's
		// spawns item group and shares the registry name "fomorian" with the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -13695690, -2916602, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("fomorian"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Stays false unless the biome's registry key equals one of the fourteen ids below;
			// duplicate matches just set it true again.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:cherry_blosson_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			// A one-argument id with no colon falls into the "minecraft" namespace, so this and
			// the next four match vanilla mountain biomes.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Arguments are weight 4 and a group size of exactly 1, added to the MONSTER category
			// alongside the biome's existing entries.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 1, 1));
		}
		// Called once, outside the loop, for every biome; ON_GROUND placement is checked against
		// the heightmap that ignores leaves, using MobEntity's static spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelFomorian(), 0.5f) {
					// Returns the same texture path for every entity, so all instances share one
					// 512-square texture sheet as declared in the model.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/fomorian.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so a spawn packet that arrives before initElements
			// would pass null here.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 55 and clears a flag via func_94061_f, both at
			// construction time.
			this.field_70728_aV = 55;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the goals the superclass registers, then appends these; the numbers 1 to 6 are
			// the priorities handed to each selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			// An empty Class array means no attacker types are excluded from retaliation.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Picks players as targets; the two false flags are passed to the goal constructor
			// unchanged.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Looked up by registry id on every call, so if "dndmc:giantliving" is not registered
			// the lookup result is returned as is; the hurt and death sounds below work the same
			// way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before its base value is set, so a missing one is
			// silently skipped rather than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(149);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9);
		}
	}

	public static class ModelFomorian extends EntityModel<Entity> {
		/**
		 * Has a pivot point but no boxes, so rendering it draws nothing.
		 */
		private final RendererModel measure;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;

		public ModelFomorian() {
			field_78090_t = 512;
			field_78089_u = 512;

			measure = new RendererModel(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-8.5F, -34.0F, 5.0F);
			// ModelBox arguments are texture offset (u, v), box origin relative to the part's
			// pivot, box size, inflation, and mirror flag; each leg has two boxes, with the
			// 18x7x31 one drawn at y 51 below the 18x43x19 one.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 180, -9.5F, 51.0F, -22.0F, 18, 7, 31, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 155, 155, -9.5F, 8.0F, -10.0F, 18, 43, 19, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(12.5F, -34.0F, 5.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 152, 63, -12.5F, 8.0F, -10.0F, 18, 43, 19, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 57, 142, -12.5F, 51.0F, -22.0F, 18, 7, 31, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			// The body pivot sits at y 22 while its boxes start near y -111, placing the torso far
			// above the pivot to fit the tall figure.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -32.0F, -111.0F, -9.0F, 46, 63, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 134, 0, -30.0F, -109.0F, -11.0F, 42, 61, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 84, -29.0F, -48.0F, -8.0F, 40, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 91, -27.0F, -42.0F, -8.0F, 35, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 95, -24.0F, -39.0F, -8.0F, 29, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 84, -21.0F, -36.0F, -8.0F, 23, 20, 1, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -86.0F, -2.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 118, -10.0F, -26.0F, -19.5F, 20, 28, 24, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 13, -8.0F, -16.0F, -20.5F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 99, 2.0F, -13.0F, -20.5F, 6, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 99, -11.0F, -16.0F, -15.5F, 1, 5, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 10.0F, -16.0F, -15.5F, 1, 5, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 99, -11.0F, -17.0F, -13.5F, 1, 4, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 99, 10.0F, -17.0F, -13.5F, 1, 4, 8, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-15.0F, -89.0F, 5.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 214, 214, -21.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false));
			// The 57-long box extends from z -64.5 to -7.5, well in front of the arm, and the next
			// box extends behind it; only the right arm carries these extra boxes.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 77, 77, -19.0F, 47.0F, -64.5F, 9, 8, 57, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 58, 91, -17.0F, 48.0F, 7.5F, 5, 5, 14, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(15.0F, -89.0F, 5.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 98, 180, 8.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the scale passed to every part; all seven parts are drawn each frame in this
			// order.
			measure.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields of any part directly; the animation below assigns
			// the same kind of fields itself.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides by 180/π to convert degrees to radians, so f3 = 90 becomes about 1.571; f4
			// feeds the head's other rotation field the same way.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every limb angle is multiplied by f1, so f1 = 0 leaves all four at zero; the left
			// leg's -1 sign makes it swing opposite the right leg.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use a 0.6662 rate, and the extra π on the right arm's argument sets it half
			// a cycle from the left arm.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
		}
	}
}
