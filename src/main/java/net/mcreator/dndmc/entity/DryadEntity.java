/*
 * Sets up a hostile mob type with its spawn egg, forest spawning, client rendering, behaviour and
 * model. initElements builds the entity type into the static entity field, and the registry
 * suppliers, biome spawn entries, placement rule and packet constructor all read that field
 * afterwards, so initElements must run before any of them. init adds the type to the monster spawn
 * lists of seven named biomes and sets a ground placement rule. On the client, registerModels
 * binds a renderer that draws ModelDryad with one texture. CustomEntity sets goals, attributes and
 * damage filtering, and hands ranged attacks to DryadEntangleItem.shoot.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DryadEntangleItem;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class DryadEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member reads it rather than rebuilding the
	 * type.
	 */
	public static EntityType entity = null;
	public DryadEntity(DndmcModElements instance) {
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		super(instance, 174);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder takes CustomEntity::new for the server, and the packet constructor as the
		// client factory; 0.6 by 1.8 is the hitbox width and height, and the result is then built
		// and given the registry name "dryad".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("dryad")
						.setRegistryName("dryad");
		// Suppliers defer reading entity until the registry asks, by which time the assignment
		// above has run.
		elements.entities.add(() -> entity);
		// The egg gets the same registry name as the entity and sits in the DNDMC spawns creative
		// tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6636730, -13079261, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("dryad"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome qualifies if its registry key equals any of the seven names below; all other
		// biomes are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 5 with a group size of exactly one, so each spawn places a single dryad.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Spawns only on ground, using the heightmap that ignores leaves, with MobEntity's stock
		// spawn check as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the factory pairs a fresh ModelDryad with a 0.5 shadow, and the override
		// always returns the one texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDryad(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/dryad.png");
				}
			};
		});
	}
	/**
	 * Melee and ranged attacker; the IRangedAttackMob method at the end is what RangedAttackGoal
	 * calls to fire.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn packets reuse the static type, so this only works once initElements has
			// filled entity.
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
			// Melee and ranged attacks share priority 1, so neither outranks the other; the ranged
			// goal fires every 20 ticks at speed 1.25 within 10 blocks.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			// Retaliation goes to the target selector, not the goal selector, so being hit picks
			// the attacker as target.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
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
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The base values are written after super so they replace the inherited defaults: 0.3,
			// 22.0 and 9.0 on three attributes.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9.0);
			// The last attribute may be absent on this type, so it is registered first; otherwise
			// setting it to 3.0 would fail on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}

		/**
		 * Every ranged attack goes to DryadEntangleItem.shoot; the float argument is ignored.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			DryadEntangleItem.shoot(this, target);
		}
	}

	/**
	 * Six boxed parts, each attached straight to the model rather than nested, so each is drawn
	 * and posed on its own.
	 */
	public static class ModelDryad extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelDryad() {
			// Texture sheet is 64 by 64, the space every box's texture offset below is read in.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.0F, 11.0F, 1.0F);
			// The foot box starts 11 units below the pivot, at the bottom of the 11-tall leg box,
			// and spans z -4 to 2, so it sticks 2 units out past the leg's z -2 face.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 34, 9, -2.0F, 11.0F, -4.0F, 3, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 34, -2.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 22, 7, -1.0F, 11.0F, -4.0F, 3, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 28, -1.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -0.75F, -12.75F, -2.5F, 6, 13, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 28, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 16, 16, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 17, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 24, -2.0F, 0.0F, 3.0F, 4, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 42, -1.0F, 7.0F, 3.0F, 2, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 0, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 18, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}
		/**
		 * Draws each part at scale f5; order only matters for overlapping boxes.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Overwrites all three rotation fields of a part at once rather than adding to them.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides by 180/π to turn degrees into radians: f3 = 90 gives about 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// Adding π flips the cosine, so the right arm always mirrors the left arm below;
			// both arms swing at rate 0.6662 against 1.0 for the legs.
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			// Opposite sign to the left leg, so the legs swing in opposition: with f = 0 and f1 =
			// 1 the left leg gets -1 and the right +1, and f1 = 0 keeps both still.
			right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
