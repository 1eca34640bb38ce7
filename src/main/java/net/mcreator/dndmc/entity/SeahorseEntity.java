/*
 * Registers a water-creature mob, its spawn egg, its ocean spawn rules and its client renderer,
 * and defines the mob and its box model. initElements builds the shared static EntityType, which
 * the spawn-packet constructor, the egg and the spawn rules all read later, so it has to run
 * before any of them. On common setup, init adds spawn entries to five ocean biomes and a
 * placement rule. On the client, registerModels maps CustomEntity to a renderer built from
 * ModelSeahorse and one texture. CustomEntity swaps in swimming movement and navigation and adds
 * two AI goals.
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
public class SeahorseEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the packet constructor, the egg supplier and init all
	 * depend on that call having happened first.
	 */
	public static EntityType entity = null;
	public SeahorseEntity(DndmcModElements instance) {
		super(instance, 104);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes the client build the mob through the FMLPlayMessages
		// constructor. The numbers are a tracking range of 64, an update interval of 3 and the
		// pair 0.6 by 1.8.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("seahorse").setRegistryName("seahorse");
		// The supplier reads the static field when it is called, so it sees the type assigned just
		// above.
		elements.entities.add(() -> entity);
		// The egg takes the same registry name, "seahorse", as the entity, but in the item
		// registry, and appears in the DNDMC spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16711681, -16725829, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("seahorse"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Each biome's key is compared against five fixed ids. A match on any one of them sets
			// the flag, and every other biome is skipped by the continue below.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets a spawn entry with weight 20 and groups of 3 to 9.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 20, 3, 9));
		}
		// Limits spawning to in-water placement measured against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MobEntity::func_223315_a as the extra check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow size. The anonymous subclass only fixes the texture.
			return new MobRenderer(renderManager, new ModelSeahorse(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/seahorse.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static type, so this constructor depends on initElements having set it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
			// Swims toward the move target, drifting slightly upward while in water
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While the fluid-tag check holds, every call adds 0.005 to the vertical
					// motion, whether or not a target is set.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					// Steering happens only for a MOVE_TO action while the navigator check passes.
					// Otherwise the else branch passes 0 to func_70659_e.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// Replaces dy with its ratio to the value computed from the squared
						// distance, so only this scaled vertical component feeds the push at the
						// end.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// 57.2957763671875 converts the radian result to degrees. The minus 90
						// turns that heading into the entity's yaw, and the last argument, 90, is
						// passed as the step limit.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * 57.2957763671875) - 90, 90);
						// Keeps the body yaw equal to the head yaw that was just computed.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Moves from func_70689_ay() toward the movement value times the attribute
						// value, using a fraction of 0.125.
						CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e
										* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Adds func_70689_ay() times the scaled dy times 0.1 to vertical motion.
						// For example, 0.3 with a dy of 0.5 adds 0.015.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// A swimmer navigator makes the path requests behind MOVE_TO target water routes.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any goals the base class registers.
			super.func_184651_r();
			// Priority 1 runs ahead of 2. The random swim uses speed 1 and interval 40, and the
			// panic goal uses speed 1.2.
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops are the base behavior.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {

			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {

			// Both this and the next sound are looked up by name from the Forge sound registry on
			// every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the map already has it, so a missing one is skipped
			// silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Registers the attribute when it is absent, so the unguarded call on the next line
			// never works on a null instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Uses only the world reader's check for this entity in place of the inherited spawn
			// test.
			return worldreader.func_217346_i(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelSeahorse extends EntityModel {

		private final RendererModel body;

		public ModelSeahorse() {
			// Both values are 32 and must match the size of the texture image the renderer binds.
			field_78090_t = 32;
			field_78089_u = 32;

			body = new RendererModel(this);
			// Pivot point for every box below. Each box takes a texture u and v, an offset x, y, z
			// from this pivot, a size w, h, d, zero inflation and no mirroring.
			body.func_78793_a(0.0F, 20.0F, -1.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 18, -1.0F, -2.0F, -2.0F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 6, -1.0F, -10.0F, -1.0F, 2, 3, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 5, -1.0F, -1.0F, 1.0F, 2, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.0F, -7.0F, 1.0F, 2, 6, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 0, -1.0F, 1.0F, -2.0F, 2, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 9, -2.0F, -6.0F, 2.0F, 1, 3, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 16, 17, -1.0F, -9.0F, -3.0F, 2, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 9, -1.0F, -10.0F, 3.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 0, -1.0F, -11.0F, 1.0F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 7, 0, -1.0F, -1.0F, -3.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 13, -1.0F, 0.0F, 0.0F, 2, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 13, 1.0F, -6.0F, 2.0F, 1, 3, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the single body part, and with it all its boxes, at scale f5. The other
			// arguments are unused here.
			this.body.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the part directly. Nothing in this class calls it.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Adds nothing to the base pose setup, so the model stays static.
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
		}
	}
}
