/*
 * Defines a hostile raptor mob for the dndmc mod and wires it into Forge: the constructor
 * subscribes this element to the mod event bus, initElements builds the EntityType and a spawn egg
 * and queues both as suppliers, and init (common setup) adds jungle, savanna and badlands spawn
 * entries plus ground placement rules. On the client, registerModels pairs CustomEntity with a
 * MobRenderer that draws ModelRaptor using one fixed texture. CustomEntity supplies the AI goals,
 * sounds and attribute values, and ModelRaptor builds the box geometry and swings the legs, wings
 * and head each frame. The static entity field links every part, so initElements has to run before
 * init, before spawning and before any CustomEntity is built.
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
public class RaptorEntity extends DndmcModElements.ModElement {
	/**
	 * Shared EntityType read by init, the spawn egg, both CustomEntity constructors and the
	 * registry suppliers; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public RaptorEntity(DndmcModElements instance) {
		// The int 483 is handed unchanged to the DndmcModElements base constructor.
		super(instance, 483);
		// Registering this instance on the mod bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer is set up.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Creates a MONSTER-class type whose server factory and custom client factory both resolve
		// to CustomEntity::new; the client factory picks the spawn-packet constructor, which
		// rebuilds the entity from the static type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2.4f)).func_206830_a("raptor").setRegistryName("raptor");
		// The lambda reads entity when the supplier is called, not when it is added, so it returns
		// the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg spawns the same static type and goes into the DNDMCSpawnsItemGroup tab; it
		// shares the "raptor" registry name with the entity because items and entity types sit in
		// separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -15518969, -12517376, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("raptor"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Visits every registered biome and gives an entry only to biomes whose key matches one of
		// the fifteen names checked below; every other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation with no namespace uses "minecraft", so "jungle" matches only
			// minecraft:jungle, and a modded biome with the same path under another namespace is
			// not matched.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bamboo_jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			// A biome matched by several checks still gets a single entry, because the checks only
			// set one flag and the add runs at most once per biome.
			if (!biomeCriteria)
				continue;
			// Spawn weight 18 with groups of 3 to 8 raptors, added to the MONSTER list of each
			// biome. Running init twice would add a duplicate entry, since nothing checks for one
			// already present.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 18, 3, 8));
		}
		// Places raptors ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client only: each CustomEntity is drawn by an anonymous MobRenderer that uses a new
		// ModelRaptor and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelRaptor(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every raptor gets this one texture, whatever entity instance is passed in.
					return new ResourceLocation("dndmc:textures/raptor.png");
				}
			};
		});
	}

	/**
	 * The live mob; both constructors fill in the experience-related field and the flag set below.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side entry point for spawn packets; the packet contents are ignored and the
		 * static type is used, so this throws on a null type if initElements has not run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are registered first, and the raptor's goals are added after them
			// into the same two selectors.
			super.func_184651_r();
			// Lower numbers come first: melee attack at speed 1.6 (1), wandering (3), leaping with
			// 0.5 (4), looking around (5) and swimming (6) go into field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new net.minecraft.entity.ai.goal.MeleeAttackGoal(this, 1.6, false));
			// Retaliation against attackers (2) and targeting the nearest player (7) go into
			// field_70715_bh, so the melee goal gets a target from these.
			this.field_70715_bh.func_75776_a(2, new net.minecraft.entity.ai.goal.HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new net.minecraft.entity.ai.goal.RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.goal.LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new net.minecraft.entity.ai.goal.SwimGoal(this));
			this.field_70715_bh.func_75776_a(7,
					new net.minecraft.entity.ai.goal.NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
		public SoundEvent func_184639_G() {
			// Looks the sound up by id on every call, so a missing "dndmc:raptorliving"
			// registration shows up only at playback.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:raptorliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of hit plays the same "dndmc:raptorhurt"
			// sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:raptorhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:raptordeath"));
		}

		@Override
		protected float func_70599_aP() {
			// A fixed float 1, returned no matter what state the entity is in.
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// Runs the parent's setup first, so the null checks below see whichever attributes the
			// parent registered. The values set are 0.3, 45 and 14 on the checked attributes, then
			// 6.
			super.func_110147_ax();
			// Each attribute is set only if the entity already has it. field_111264_e is the
			// exception: it is registered first when absent, so setting it never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Box model at 128 by 128. body, head, both legs and both wings are top-level parts, and bone
	 * through bone8 hang off body or a wing.
	 */
	public static class ModelRaptor extends EntityModel {
		private final RendererModel body;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel head;
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		private final RendererModel right_wing;
		private final RendererModel bone8;
		private final RendererModel left_wing;
		private final RendererModel bone7;

		public ModelRaptor() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Torso: a 10x11x19 block plus a thin 2x2x18 ridge along its top.
			body = new RendererModel(this);
			body.func_78793_a(-1.0F, 10.0F, 4.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -4.0F, -9.0F, -13.0F, 10, 11, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 51, 0.0F, -11.0F, -12.0F, 2, 2, 18, 0.0F, false));

			// bone, bone2, bone3 and bone4 are joined to body with func_78792_a and sit further
			// back as z rises (8.5, 14.5, 15.962, 29.8257). Their pitch grows along the chain:
			// 0.0873, 0.1745, 0.2618 and 0.4363 radians, about 5, 10, 15 and 25 degrees.
			bone = new RendererModel(this);
			bone.func_78793_a(1.0F, -4.0F, 8.5F);
			body.func_78792_a(bone);
			setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 57, 68, -4.0F, -4.1743F, -3.4924F, 8, 9, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 23, 51, -1.0F, -6.1667F, -3.3181F, 2, 2, 7, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(1.0F, -6.0F, 14.5F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 22, 74, -3.0F, -1.8422F, -3.6964F, 6, 7, 8, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 82, -1.0F, -3.8118F, -3.3491F, 2, 2, 8, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(1.0F, -5.6534F, 15.962F);
			body.func_78792_a(bone3);
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 80, 58, -2.0F, -0.7059F, 1.8296F, 4, 5, 6, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 23, 42, -1.0F, -2.6378F, 2.3473F, 2, 2, 5, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(1.0F, -6.1181F, 29.8257F);
			body.func_78792_a(bone4);
			setRotationAngle(bone4, 0.4363F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 52, -1.0F, -3.7679F, -5.7189F, 2, 3, 6, 0.0F, false));

			bone5 = new RendererModel(this);
			// The front part is pitched by -0.6109 radians (about -35 degrees), so it leans the
			// opposite way from the rear chain.
			bone5.func_78793_a(1.0F, -4.5F, -16.5F);
			body.func_78792_a(bone5);
			setRotationAngle(bone5, -0.6109F, 0.0F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 71, 43, -4.0F, -6.4663F, -0.4353F, 8, 9, 6, 0.0F, false));

			// This part has no rotation; the stacked 2-wide boxes rise to y -17.1243 above its
			// pivot and form a crest.
			bone6 = new RendererModel(this);
			bone6.func_78793_a(1.0F, -8.5F, -15.5F);
			body.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 64, -4.0F, -5.1243F, -3.375F, 8, 11, 7, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 34, 51, -1.0F, -5.1243F, 3.625F, 2, 5, 2, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 82, 15, -1.0F, -14.1243F, 2.625F, 2, 9, 4, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 62, 0, -1.0F, -16.1243F, -7.375F, 2, 2, 13, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 41, 80, -1.0F, -17.1243F, -5.375F, 2, 1, 9, 0.0F, false));

			// The head is not attached to body, so the yaw and pitch given to it in func_212844_a_
			// turn only the head and not the torso.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -4.0F, -13.0F);
			head.field_78804_l.add(new ModelBox(head, 46, 51, -4.0F, -7.6243F, -13.875F, 8, 8, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 20, -5.0F, -8.6243F, -5.875F, 10, 9, 10, 0.0F, false));

			// Each leg pivots at y 12 with a 4x10x4 shank below it and a 4x2x9 foot box at y 10
			// reaching forward to z -7. The left pivot is at x 3 and the right at x -3.
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(3.0F, 12.0F, 2.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 79, 0, -2.0F, 10.0F, -7.0F, 4, 2, 9, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 38, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-3.0F, 12.0F, 2.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 78, 78, -2.0F, 10.0F, -7.0F, 4, 2, 9, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			right_wing = new RendererModel(this);
			right_wing.func_78793_a(-5.0F, 2.0F, -2.0F);
			// Right-wing boxes run from x 0 out to -23. The boxes with height 0, such as the
			// 18x0x12 one, are flat panels, not solid blocks.
			right_wing.field_78804_l.add(new ModelBox(right_wing, 52, 39, -18.0F, 0.0F, -6.0F, 18, 2, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 52, 43, -16.0F, 0.0F, -10.0F, 2, 2, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 49, 12, -17.0F, 0.0F, -11.0F, 1, 1, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 64, 43, -14.0F, -1.0F, -14.0F, 1, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 29, 64, -17.0F, -1.0F, -14.0F, 1, 1, 4, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 23, 49, -14.0F, 0.0F, -11.0F, 1, 1, 2, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 30, -18.0F, 0.0F, -4.0F, 18, 0, 12, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 36, 12, -23.0F, 0.0F, 5.0F, 5, 0, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 37, 42, -22.0F, 0.0F, 2.0F, 4, 0, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 12, 14, -20.0F, 0.0F, -1.0F, 2, 0, 3, 0.0F, false));
			right_wing.field_78804_l.add(new ModelBox(right_wing, 13, 3, -19.0F, 0.0F, -2.0F, 1, 0, 3, 0.0F, false));

			// bone8 is joined to the right wing at x -20 and turned -0.5236 radians (about -30
			// degrees) about y. bone7 on the left wing is its mirror at x 20 with +0.5236.
			bone8 = new RendererModel(this);
			bone8.func_78793_a(-20.0F, 1.0F, 1.0F);
			right_wing.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, -0.5236F, 0.0F);
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 42, -1.0F, -1.0F, -7.0F, 2, 2, 19, 0.0F, false));

			left_wing = new RendererModel(this);
			left_wing.func_78793_a(5.0F, 2.0F, -2.0F);
			// These mirror the right-wing boxes across x = 0; for example, the right bar spanning
			// x -18..0 matches the left bar spanning 0..18.
			left_wing.field_78804_l.add(new ModelBox(left_wing, 39, 15, 0.0F, 0.0F, -6.0F, 18, 2, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 30, 14.0F, 0.0F, -10.0F, 2, 2, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 41, 46, 16.0F, 0.0F, -11.0F, 1, 1, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 23, 63, 13.0F, -1.0F, -14.0F, 1, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 9, 14, 16.0F, -1.0F, -14.0F, 1, 1, 4, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 37, 45, 13.0F, 0.0F, -11.0F, 1, 1, 2, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 27, 0, 0.0F, 0.0F, -4.0F, 18, 0, 12, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 14, 18.0F, 0.0F, 5.0F, 5, 0, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 29, 42, 18.0F, 0.0F, 2.0F, 4, 0, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 9, 0, 18.0F, 0.0F, -1.0F, 2, 0, 3, 0.0F, false));
			left_wing.field_78804_l.add(new ModelBox(left_wing, 13, 0, 18.0F, 0.0F, -2.0F, 1, 0, 3, 0.0F, false));

			bone7 = new RendererModel(this);
			bone7.func_78793_a(20.0F, 1.0F, 1.0F);
			left_wing.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.5236F, 0.0F);
			bone7.field_78804_l.add(new ModelBox(bone7, 29, 30, -1.0F, -1.0F, -7.0F, 2, 2, 19, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Only the six top-level parts are drawn directly; bone through bone8 appear only
			// through the body and wing parts they are joined to.
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			right_leg.func_78785_a(scale);
			right_wing.func_78785_a(scale);
			left_wing.func_78785_a(scale);
		}

		/**
		 * Writes all three rotation fields at once. Angles are in radians, as the division by
		 * 57.295776 (180/π) for the head shows.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The parent runs first, and then the leg, wing and head fields are overwritten from
			// the arguments on every call.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The legs use the same cosine with opposite signs, so they swing out of phase. With f
			// = 0 and f1 = 1 the left leg gets -1 radian and the right gets +1; with f1 = 0 both
			// stay at 0.
			this.left_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1);
			// Adding π flips the sign of the cosine, so this equals -cos(0.6662·f)·f1. Both wings
			// get this same yaw value, and at f = 0, f1 = 1 each is -1 radian.
			this.right_wing.field_78796_g = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1);
			// Divides degrees by 57.295776 to get radians; f3 = 90 gives about 1.5708 radians of
			// head yaw, and f4 does the same for pitch.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			this.right_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1);
			this.left_wing.field_78796_g = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1);
		}
	}
}
