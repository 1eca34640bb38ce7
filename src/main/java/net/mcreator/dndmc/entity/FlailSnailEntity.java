/*
 * Defines a hostile mob with a spawn egg and a client-side box-model renderer. The constructor
 * subscribes the element to the mod event bus, which is how registerModels receives its event.
 * initElements builds the type and stores it in the static entity field, and the spawn egg
 * supplier, init and the packet constructor all read that field later, so it must run first. init
 * then adds the type to the monster spawn list of five mod biomes and fixes its spawn placement
 * rule.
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
import net.minecraft.entity.projectile.PotionEntity;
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
public class FlailSnailEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every method here and null until initElements assigns it; anything reading it
	 * earlier gets null.
	 */
	public static EntityType entity = null;

	public FlailSnailEntity(DndmcModElements instance) {
		super(instance, 284);
		// Without this registration the ModelRegistryEvent handler below would never be called and
		// the mob would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories point at CustomEntity::new; the client one resolves to the packet
		// constructor, which rebuilds the entity from the static field instead of the packet.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.4f, 3.5f).func_206830_a("flail_snail").setRegistryName("flail_snail");
		// The lambda reads entity when the supplier is called, not when it is added, so it sees
		// the value assigned just above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, and the egg is built with the same
		// static type, so it spawns this mob.
		elements.items.add(() -> new SpawnEggItem(entity, -13369345, -154, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("flail_snail"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested against five keys; one match is enough. A biome keyed
		// dndmc:underdarkbiome_2 gets the entry, while any key outside the five is skipped by the
		// continue.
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
			// Weight 11 with minimum and maximum group size both 1, so each spawn attempt places a
			// single snail.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 11, 1, 1));
		}
		// Applies to the type in every biome, not only the five above: spawns go on the ground
		// using the MOTION_BLOCKING_NO_LEAVES heightmap and the MobEntity::func_223315_a check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow radius; every snail shares one model instance from this
			// factory.
			return new MobRenderer(renderManager, new ModelFlailSnail(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns the same texture for every instance; the entity parameter shadows
					// the static field and is not read.
					return new ResourceLocation("dndmc:textures/flailsnail.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored, so this path needs initElements to have run on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 18;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into two selectors; within each, a lower number wins when goals compete, so
			// melee attack (1) outranks wandering (3) and looking around (4), and retaliation (2)
			// outranks hunting players (5).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.5, false));
			// The empty Class array excludes no attacker types from retaliation.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops are whatever the superclass gives.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up by key in the Forge registry; the ambient sound is a
			// built-in key while hurt and death use mod keys.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.jump"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flailsnailhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flailsnaildeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Any hit whose func_76364_f is a thrown PotionEntity is refused with false before
			// super sees it, so splash potions deal no damage; all other sources fall through.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes get base values 0.3, 52 and 12 only if already present;
			// the last is registered when missing, so the unguarded set to 7 below cannot hit
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(52);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	public static class ModelFlailSnail extends EntityModel {
		private final RendererModel body;
		public ModelFlailSnail() {
			// Both inherited fields are set to 512 to match the texture sheet the box offsets
			// index into.
			field_78090_t = 512;
			field_78089_u = 512;
			body = new RendererModel(this);
			// Box origins below are relative to this pivot at (0, 24, 10).
			body.func_78793_a(0.0F, 24.0F, 10.0F);
			// Arguments are texture offset u, v, then origin x, y, z, then size x, y, z, zero
			// inflation and no mirroring.
			body.field_78804_l.add(new ModelBox(body, 0, 140, -13.0F, -120.0F, -33.0F, 10, 15, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 0, -12.0F, -105.0F, -32.0F, 8, 31, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 204, 0, -13.0F, -74.0F, -34.0F, 26, 67, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 165, -27.0F, -86.0F, -27.0F, 8, 23, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 154, 154, 19.0F, -86.0F, -27.0F, 8, 23, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 4.0F, -105.0F, -32.0F, 8, 31, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 170, 17, -21.0F, -70.0F, -27.0F, 8, 9, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 138, 0, -28.0F, -101.0F, -28.0F, 10, 15, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 130, 140, 13.0F, -70.0F, -27.0F, 8, 9, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 66, 140, -10.0F, -7.0F, 50.0F, 20, 7, 24, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 39, 18.0F, -101.0F, -28.0F, 10, 15, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 122, 122, -13.0F, -7.0F, -32.0F, 26, 7, 82, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 138, 25, 3.0F, -120.0F, -33.0F, 10, 15, 10, 0.0F, false));
			// The largest box: from (-18, -81, -8) it spans 36 by 74 by 66, reaching (18, -7, 58)
			// relative to the pivot.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -18.0F, -81.0F, -8.0F, 36, 74, 66, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 151, -21.0F, -78.0F, -5.0F, 3, 68, 60, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 126, 211, 18.0F, -78.0F, -5.0F, 3, 68, 60, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All sixteen boxes hang off this one part, so the model draws as a single rigid piece
			// using the last argument.
			body.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Copies the three angles straight onto the part's three rotation fields, overwriting
			// any earlier values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Adds nothing to the superclass, so no box moves with the entity's motion.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
