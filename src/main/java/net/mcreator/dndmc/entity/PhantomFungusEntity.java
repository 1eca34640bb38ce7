/*
 * Defines a hostile mob, registers it with a spawn egg, adds it to the monster spawn lists of five
 * mod biomes, and attaches a client renderer with a box model. initElements builds the EntityType
 * into the shared static field entity. The later steps read that field: the entity and spawn egg
 * suppliers, the biome loop in init, the ground placement rule and the network constructor of
 * CustomEntity. CustomEntity supplies the mob's goals, attributes and sounds, plus a spawn-time
 * hook that hands the entity to PhantomFungusOnInitialEntitySpawnProcedure. ModelPhantomFungus
 * draws a many-box body over four legs and swings the legs in pairs of opposite sign.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.PhantomFungusOnInitialEntitySpawnProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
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
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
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
public class PhantomFungusEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code that reads it earlier gets null, including
	 * the suppliers, init and the packet constructor.
	 */
	public static EntityType entity = null;
	public PhantomFungusEntity(DndmcModElements instance) {
		super(instance, 459);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both constructor references are needed: CustomEntity::new with a type serves normal
		// creation, and the packet-based overload serves as the custom client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("phantom_fungus").setRegistryName("phantom_fungus");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it returns the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg is created lazily inside the supplier and takes entity at that moment, so the
		// entity type must already be assigned by then.
		elements.items.add(() -> new SpawnEggItem(entity, -12889843, -8168324, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("phantom_fungus"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, and only those whose registry key equals one of the
		// five names below get a spawn entry.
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
			// Biomes matching none of the five keys are skipped, so biomeCriteria is reset to
			// false on each pass.
			if (!biomeCriteria)
				continue;
			// Adds a monster-category entry with weight 16 and group size from 1 to 1, so each
			// spawn attempt places one mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 16, 1, 1));
		}
		// Sets ground placement on the heightmap that ignores leaves, with MobEntity's shared
		// check as the spawn predicate, for every biome and not only the five above.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer gets a fresh ModelPhantomFungus and a shadow size of 0.5, and it always
		// binds the one texture path below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelPhantomFungus(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/phantomfungus.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when a spawn packet arrives; it ignores the packet and uses the
		 * static entity, so initElements must have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In each selector a lower priority number wins, so melee attack at 1 comes before
			// wandering at 3, looking around at 4 and swimming at 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Targeting goals sit in the second selector: a mob that is hurt retaliates first (2),
			// otherwise it hunts the nearest player (6).
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld iworld, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
				CompoundNBT tag) {
			// The superclass does the standard spawn setup first, and its result is passed back
			// unchanged after the procedure runs.
			ILivingEntityData retval = super.func_213386_a(iworld, difficulty, reason, livingdata, tag);
			iworld.func_201672_e();
			{
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				{
					Entity entity = this;
					// The procedure receives its inputs through this map under string keys; only
					// the "entity" key is provided.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					PhantomFungusOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only if the attribute instance exists; a missing one is
			// skipped silently, leaving it unset.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(26);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// This attribute is registered if absent because the next line dereferences it with no
			// null check and would throw otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Builds all geometry once in the constructor, then the two overridden methods pose the legs
	 * and render the five parts.
	 */
	public static class ModelPhantomFungus extends EntityModel {
		private final RendererModel body;
		private final RendererModel left1;
		private final RendererModel left2;
		private final RendererModel right1;
		private final RendererModel right2;

		public ModelPhantomFungus() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new RendererModel(this);
			body.func_78793_a(9.0F, 7.0F, -4.0F);
			// Most body boxes share UV offset 0,36 and size 3x3x25, differing only in position,
			// and a few set the final flag to true.
			body.field_78804_l.add(new ModelBox(body, 0, 36, 1.0F, -7.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, 0.0F, -2.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, 1.0F, 1.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -21.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, 3.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, 4.0F, -7.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, 6.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -27.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, 0.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -24.0F, -11.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -7.0F, -13.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -15.0F, -16.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -14.0F, -13.0F, -6.0F, 3, 3, 25, 0.0F, false));
			// The one large 18x11x25 box with UV 0,0 forms the core that the smaller 3x3 strips
			// are packed around.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -18.0F, -10.0F, -6.0F, 18, 11, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -6.0F, -16.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -4.0F, -13.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, 3.0F, -2.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -21.0F, -2.0F, -6.0F, 3, 3, 25, 0.0F, true));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -24.0F, -3.0F, -6.0F, 3, 3, 25, 0.0F, true));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -24.0F, 0.0F, -6.0F, 3, 3, 25, 0.0F, true));
			body.field_78804_l.add(new ModelBox(body, 0, 36, 4.0F, 1.0F, -6.0F, 3, 3, 25, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -24.0F, -8.0F, -6.0F, 3, 3, 25, 0.0F, false));
			// These thin 1x1 boxes reach forward to z of -34, well beyond the core's front at -6.
			body.field_78804_l.add(new ModelBox(body, 46, 36, -9.0F, -11.0F, -33.0F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 21, -9.0F, -10.0F, -34.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 0, -18.0F, -6.0F, -33.0F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 30, 38, -9.0F, -11.0F, -29.0F, 1, 1, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 60, 10, -1.0F, -6.0F, -29.0F, 1, 1, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 21, -1.0F, -5.0F, -34.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 19, -18.0F, -5.0F, -34.0F, 1, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 36, -1.0F, -6.0F, -33.0F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 2, -1.0F, -4.0F, -34.0F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 58, -18.0F, -6.0F, -29.0F, 1, 1, 26, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -18.0F, -4.0F, -34.0F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 0, -9.0F, -9.0F, -34.0F, 1, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -17.0F, -13.0F, -6.0F, 3, 3, 25, 0.0F, false));

			// Each leg is a 5x16x5 box hung from a pivot at y 8; the pivots are at x ±6.5 and z
			// -5.5 or 11.5, so rotating a part swings its leg about the top.
			left1 = new RendererModel(this);
			left1.func_78793_a(6.5F, 8.0F, -5.5F);
			left1.field_78804_l.add(new ModelBox(left1, 31, 36, -2.5F, 0.0F, -2.5F, 5, 16, 5, 0.0F, false));

			left2 = new RendererModel(this);
			left2.func_78793_a(6.5F, 8.0F, 11.5F);
			left2.field_78804_l.add(new ModelBox(left2, 0, 0, -2.5F, 0.0F, -2.5F, 5, 16, 5, 0.0F, false));

			right1 = new RendererModel(this);
			right1.func_78793_a(-6.5F, 8.0F, -5.5F);
			right1.field_78804_l.add(new ModelBox(right1, 58, 37, -2.5F, 0.0F, -2.5F, 5, 16, 5, 0.0F, false));

			right2 = new RendererModel(this);
			right2.func_78793_a(-6.5F, 8.0F, 11.5F);
			right2.field_78804_l.add(new ModelBox(right2, 0, 36, -2.5F, 0.0F, -2.5F, 5, 16, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part renders with the same scale f5; the other arguments are unused here.
			body.func_78785_a(f5);
			left1.func_78785_a(f5);
			left2.func_78785_a(f5);
			right1.func_78785_a(f5);
			right2.func_78785_a(f5);
		}
		/**
		 * Writes the three rotation fields of the given part directly, replacing any pose it had.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float scale) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, scale);
			// Both right legs get the same value and both left legs get its negative, so the sides
			// swing opposite each other; if the helper returns 0.5 and f1 is 0.4, the right legs
			// get 0.2 and the left legs get -0.2.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * 1.0f * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * 1.0f * f1;
			this.left2.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * -1.0f * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * -1.0f * f1;
		}
	}
}
