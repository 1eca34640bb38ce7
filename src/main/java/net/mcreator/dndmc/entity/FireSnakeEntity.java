/*
 * Defines a hostile fire snake mob and wires it into the mod's element system. The constructor
 * subscribes the element to the mod event bus, so the client-only renderer registration receives
 * ModelRegistryEvent. initElements must run before init: it builds the shared static EntityType,
 * which init, the spawn egg and the packet constructor all read. init then adds spawn entries to a
 * fixed set of hot biomes. The CustomEntity class supplies the AI goals, sounds, attributes and
 * player-contact hook, and ModelFireSnake draws a static box model.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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
public class FireSnakeEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so anything that reads it earlier (spawn
	 * registration, the spawn egg, the packet constructor) would get null.
	 */
	public static EntityType entity = null;
	public FireSnakeEntity(DndmcModElements instance) {
		super(instance, 289);
		// Without this registration, the @SubscribeEvent method below would never be called and
		// the entity would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder takes the constructor reference as its factory, and the custom client
		// factory lets clients build the entity from a spawn packet. The 1.1 and 2.2 values are
		// passed into the chain before the type is built and named "fire_snake".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.1f, 2.2f)).func_206830_a("fire_snake").setRegistryName("fire_snake");
		// Suppliers are added rather than instances, so the type and the egg are only read when
		// the element system registers them, after entity has been assigned.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's colours; the egg is listed under the mod's spawns
		// item group.
		elements.items.add(() -> new SpawnEggItem(entity, -39936, -6881280, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("fire_snake"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared against ten names with no namespace, which
		// ResourceLocation resolves to the minecraft namespace, so biomes from other mods never
		// match. Any single match sets the flag.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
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
			if (!biomeCriteria)
				continue;
			// Matching biomes get a monster spawn entry with weight 10 and groups of 1 to 5.
			// Because this runs once per setup, calling init again would add duplicate entries.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 5));
		}
		// Spawns are placed on the ground, using the heightmap that ignores leaves, and are
		// checked by MobEntity's shared predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity is drawn with the box model, a shadow size of 0.5 and a single fixed
		// texture from the mod's namespace.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelFireSnake(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/firesnake.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client through the custom client factory; it delegates through the static
		 * type, so it depends on initElements having already run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers take precedence. Melee, wandering, swimming and looking go
			// into one selector, while retaliating against attackers and seeking the nearest
			// player go into the other.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by id in the Forge registry each time, so the result is
			// whatever is registered under that id when the call is made.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The parent collision handling runs first. The procedure then receives a map whose only
		 * key is "entity", pointing at this snake, not at the colliding player.
		 */
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The parent call must come first because it registers the standard attributes that
			// the null checks below look up. The last attribute is registered here if it is
			// missing, so its value can always be set; the others are skipped when absent.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class ModelFireSnake extends EntityModel {
		private final RendererModel bone;

		public ModelFireSnake() {
			// The two 128 values size the texture sheet that each box's first two ints (its UV
			// offset) index into.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new RendererModel(this);
			// Every box hangs off this one pivot, so the boxes are positioned relative to (3, -7,
			// -19) and move together as a single rigid part.
			bone.func_78793_a(3.0F, -7.0F, -19.0F);
			// Each box takes a UV offset, a corner offset from the pivot, integer width, height
			// and depth, no inflation and no mirroring; for example, the second box is an 11 by 11
			// by 24 block.
			bone.field_78804_l.add(new ModelBox(bone, 63, 25, -10.0F, 20.0F, 10.0F, 11, 11, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -10.0F, -10.0F, 5.0F, 11, 11, 24, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 76, 51, -9.0F, -8.0F, -3.0F, 9, 9, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 14, -8.0F, -7.0F, -5.0F, 7, 7, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 78, 81, -8.0F, 22.0F, 30.0F, 9, 9, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 62, -10.0F, 11.0F, 8.0F, 13, 18, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 35, -8.0F, 8.0F, 10.0F, 9, 9, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 69, 0, -9.0F, 21.0F, 20.0F, 11, 10, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 88, -7.0F, 23.0F, 37.0F, 7, 8, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -6.0F, 24.0F, 44.0F, 5, 7, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 35, -5.0F, 26.0F, 51.0F, 3, 3, 24, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 59, -10.0F, -5.0F, 22.0F, 11, 20, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 85, -5.0F, -5.0F, 31.0F, 1, 20, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 35, -5.0F, -10.0F, 29.0F, 1, 5, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 0, -5.0F, -13.0F, 9.0F, 1, 3, 21, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 48, -5.0F, 19.0F, 30.0F, 1, 3, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 10, -5.0F, 20.0F, 37.0F, 1, 3, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 0, -5.0F, 21.0F, 44.0F, 1, 3, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 35, -5.0F, 18.0F, 20.0F, 1, 3, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the single bone is rendered, at scale f5, so the whole snake is drawn as one
			// unanimated piece.
			bone.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
