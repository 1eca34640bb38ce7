/*
 * Defines and registers a hostile mob: initElements builds its entity type and a spawn egg, init
 * adds it to the spawn lists of six biomes and sets its placement rule and dungeon weight, and
 * registerModels attaches a renderer on the client. The static entity field is shared state, so
 * initElements must run before init, before the egg supplier is called and before any packet-built
 * instance. CustomEntity carries behaviour (AI goals, sounds, attributes, damage filtering), and
 * ModelMurloc draws five box-built parts and swings the limbs from walk progress.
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class MurlocEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; init, the egg supplier and the packet constructor all
	 * read it, so they depend on that order.
	 */
	public static EntityType entity = null;

	public MurlocEntity(DndmcModElements instance) {
		super(instance, 103);
		// Registering on the mod event bus is what lets registerModels, marked @SubscribeEvent,
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and as the custom client factory, so
		// spawn packets reach the packet constructor. Tracking range 64 and update interval 3
		// govern network syncing, the two floats give the hitbox size, and the id "murloc" matches
		// the registry name and the egg's name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2.2f))
				.func_206830_a("murloc").setRegistryName("murloc");
		elements.entities.add(() -> entity);
		// The lambda reads entity only when invoked, so the type must already be built by then;
		// the two ints are the egg's two colours, and the egg goes into the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16711885, -3381760, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("murloc"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested against six ids and gets the spawn entry only if one
		// matches.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			// A ResourceLocation without a namespace defaults to minecraft, so "swamp" matches
			// minecraft:swamp while the dndmc ids match the mod's own biomes; minecraft:desert
			// matches none, leaves biomeCriteria false and is skipped.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 16 and groups of 3 to 12, in the monster category.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 16, 3, 12));
		}
		// Spawns are placed on the ground using the heightmap that ignores leaves, checked by
		// MobEntity's stock spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Makes the type selectable by dungeon spawners with rarity weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each factory call builds a MobRenderer with a fresh ModelMurloc and a 0.5 shadow,
		// overriding the texture lookup to return the same png for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMurloc(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/murloc.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet and builds from the static type, so initElements must already have
		 * set entity.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals conflict. Melee attack (speed 1.2), wandering (0.8),
			// looking and swimming go into one selector; HurtByTargetGoal, with no excluded
			// classes, and player targeting, with neither the sight check nor the nearby limit, go
			// into the other.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each sound method looks up its sound by the mod's id on every call rather than
			// caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:murlocliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:murlochurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:murlocdeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Identity comparison with one fixed DamageSource instance: hits from that source are
			// refused by returning false, and every other source goes through normal handling.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three values is applied only if that attribute already exists; the
			// last attribute is registered first when missing, so its base value of 6 is always
			// set.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelMurloc extends EntityModel {
		private final RendererModel rightleg;
		private final RendererModel leftleg;
		private final RendererModel body;
		private final RendererModel rightarm;
		private final RendererModel leftarm;

		public ModelMurloc() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part gets a pivot point and then boxes given by texture offset, corner relative
			// to the pivot, and size; the legs pivot at y 14, so rotating them swings them from
			// the top.
			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-3.0F, 14.0F, 0.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 20, 41, 1.0F, 9.0F, -4.0F, 1, 1, 5, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 41, 31, -2.0F, 9.0F, -1.0F, 3, 1, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 0, -2.0F, 0.0F, -1.0F, 3, 9, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 41, 19, -3.0F, 9.0F, -4.0F, 1, 1, 5, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 47, 40, -1.0F, 9.0F, -5.0F, 1, 1, 4, 0.0F, false));

			leftleg = new RendererModel(this);
			leftleg.func_78793_a(4.0F, 14.0F, 0.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 34, 25, 1.0F, 9.0F, -4.0F, 1, 1, 5, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 41, 25, -2.0F, 9.0F, -1.0F, 3, 1, 3, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 10, 41, -1.0F, 0.0F, -1.0F, 2, 9, 3, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 27, 24, -3.0F, 9.0F, -4.0F, 1, 1, 5, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 44, 35, -1.0F, 9.0F, -5.0F, 1, 1, 4, 0.0F, false));

			// The body is three large blocks plus thin 1-wide columns 9 or 10 tall; func_212844_a_
			// never rotates it, so it stays rigid.
			body = new RendererModel(this);
			body.func_78793_a(-2.0F, 23.0F, 2.0F);
			body.field_78804_l.add(new ModelBox(body, 33, 0, -3.0F, -17.0F, -4.0F, 10, 8, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 24, -3.0F, -19.0F, -11.0F, 10, 10, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -21.0F, -24.0F, 10, 11, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 56, 56, -2.0F, -30.0F, -18.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 55, 1.0F, -30.0F, -16.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 55, 3.0F, -30.0F, -19.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 55, 5.0F, -30.0F, -16.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 33, 3.0F, -30.0F, -14.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 53, 23, 0.0F, -30.0F, -14.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 53, 0.0F, -30.0F, -19.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 53, 5.0F, -30.0F, -19.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 52, 13, 5.0F, -30.0F, -13.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 52, 52, -2.0F, -30.0F, -13.0F, 1, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 13, -2.0F, -29.0F, -10.0F, 1, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 48, 2.0F, -29.0F, -10.0F, 1, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 48, 0.0F, -29.0F, -8.0F, 1, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 47, -2.0F, -27.0F, -3.0F, 1, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 47, 3.0F, -27.0F, -3.0F, 1, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 44, 1.0F, -27.0F, -2.0F, 1, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 47, -2.0F, -29.0F, -6.0F, 1, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 48, 4.0F, -29.0F, -8.0F, 1, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 48, 2.0F, -29.0F, -6.0F, 1, 10, 1, 0.0F, false));

			rightarm = new RendererModel(this);
			// The arms share pivot height 11 and depth -10.5 and sit mirrored at x -5 and 5, each
			// box extending outward from its pivot.
			rightarm.func_78793_a(-5.0F, 11.0F, -10.5F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 34, 34, -2.0F, 0.0F, -1.5F, 2, 11, 3, 0.0F, false));

			leftarm = new RendererModel(this);
			leftarm.func_78793_a(5.0F, 11.0F, -10.5F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 0, 41, 0.0F, 0.0F, -1.5F, 2, 11, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All five parts are drawn with the same scale f5 and keep whatever rotations
			// func_212844_a_ last set.
			rightleg.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			body.func_78785_a(f5);
			rightarm.func_78785_a(f5);
			leftarm.func_78785_a(f5);
		}

		/**
		 * Copies the three angles straight into the given part's rotation fields, overwriting any
		 * earlier values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Legs swing in opposite phase at frequency 1 and arms at 0.6662, with the right arm
			// shifted by pi. With f 0 and f1 0.5: right leg cos 0 times 0.5 is 0.5, left leg -0.5,
			// right arm cos(pi) times 0.5 is -0.5, left arm 0.5; f1 0 leaves every limb at rest.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
