/*
 * Defines a hostile mod creature and wires it into the game. initElements builds the entity type
 * and a spawn egg and hands both to the shared element lists as suppliers. init adds the creature
 * to the monster spawn lists of five cold biomes and registers its ground placement, and the
 * client-only registerModels binds a renderer that draws ModelBunyip with one texture.
 * CustomEntity holds the behaviour: AI goals, sounds, attribute values and one ignored damage
 * source. The static entity field is the state they share, so initElements has to run before init,
 * the egg supplier or the packet constructor read it.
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
public class BunyipEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and every other member that uses the type reads
	 * this field rather than holding its own copy.
	 */
	public static EntityType entity = null;

	public BunyipEntity(DndmcModElements instance) {
		super(instance, 520);
		// Registering this object on the mod bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2f).func_206830_a("bunyip").setRegistryName("bunyip");
		// Both suppliers read the static field only when called, so they see the type assigned
		// just above rather than the initial null.
		elements.entities.add(() -> entity);
		// SpawnEggItem takes the entity type and two int colours; the egg shares the registry name
		// "bunyip" with the entity but lives in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -13032688, -14606047, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bunyip"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's key is looked up once per check below. A ResourceLocation built without a
		// namespace uses "minecraft", so these five names match only vanilla biomes.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_frozen_ocean")))
				biomeCriteria = true;
			// Biomes matching none of the five names are skipped, leaving their spawn lists
			// untouched.
			if (!biomeCriteria)
				continue;
			// The SpawnListEntry arguments give weight 10 and a group size of exactly one (minimum
			// 1, maximum 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 1));
		}
		// Runs once after the loop, whatever the loop found, so the placement rule is registered
		// even if no biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory makes a fresh MobRenderer per render manager with a 0.5 shadow size;
		// func_110775_a returns the same texture for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBunyip(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/bunyip.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Client-side factory constructor: the packet is ignored and the type comes from the
		 * static field, which is null if initElements has not yet run.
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
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		/**
		 * Returns the same fixed CreatureAttribute constant for every instance.
		 */
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * The three sound methods look their event up by id on every call instead of caching it.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bunyipliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bunyiphurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bunyipdeath"));
		}

		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * The check uses ==, so only that exact shared DamageSource instance is refused without
		 * calling super; any other source goes through the normal path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the inherited attributes exist before these values are applied.
			super.func_110147_ax();
			// The first three attributes are only set if already present and are otherwise left
			// out silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(42);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// The last attribute is registered when missing, which is why the unguarded lookup on
			// the next line cannot be null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelBunyip extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		/**
		 * Each of the four parts is built the same way: create it on this model, call func_78793_a
		 * with three floats, then append ModelBox entries to its field_78804_l list.
		 */
		public ModelBunyip() {
			field_78090_t = 128;
			field_78089_u = 128;
			body = new RendererModel(this);
			body.func_78793_a(2.0F, 11.0F, 1.0F);
			body.field_78804_l.add(new ModelBox(body, 24, 35, -6.0F, 2.0F, -3.0F, 8, 5, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 23, -5.0F, 10.0F, -1.0F, 6, 3, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 25, -5.0F, 9.0F, 4.0F, 6, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 15, -3.0F, 9.0F, 8.0F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 29, -4.0F, 9.0F, 7.0F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 21, -5.0F, 8.0F, 4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 53, 54, -4.0F, 10.0F, 8.0F, 4, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 56, -2.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 21, -7.0F, 10.0F, 13.0F, 10, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 5, -1.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 0, -8.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 54, 10, -6.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 29, 10, -7.0F, -4.0F, -3.0F, 10, 6, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -8.0F, -14.0F, -3.0F, 12, 10, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 31, -6.0F, 7.0F, -3.0F, 8, 3, 7, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-6.0F, -3.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 42, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 46, -3.0F, 11.0F, -3.0F, 3, 7, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 50, 32, -3.0F, 18.0F, -3.0F, 3, 6, 3, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -3.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 15, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 0, -3.0F, -7.0F, -8.0F, 6, 6, 4, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, -3.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 41, 0.0F, 0.0F, -2.5F, 3, 11, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 46, 0.0F, 11.0F, -3.5F, 3, 7, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 52, 41, 0.0F, 18.0F, -3.5F, 3, 6, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The two arm lines match except that π is added inside the right arm's argument, so
			// the arms move out of step. Both are scaled by f1, so with f1 = 0 both arms get 0
			// whatever f is.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
