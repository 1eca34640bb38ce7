/*
 * Defines a hostile mob for a mod and registers it: initElements builds the EntityType into the
 * static entity field and queues the type and a spawn egg, and init adds it to five mountain
 * biomes' MONSTER spawn lists and sets its placement rule. On the client, registerModels pairs
 * CustomEntity with a MobRenderer that draws ModelGalebDurr. CustomEntity sets the mob's goals,
 * sounds, attribute values and damage filtering, while ModelGalebDurr holds five box parts and
 * swings the limbs with walking. Every path depends on entity being set by initElements first,
 * because the spawn egg, the spawn lists, the placement rule and the packet constructor all read
 * it.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class GalebDurrEntity extends DndmcModElements.ModElement {
	/**
	 * Shared state: null until initElements assigns it, then read by the spawn egg supplier, init
	 * and the packet-based constructor.
	 */
	public static EntityType entity = null;
	public GalebDurrEntity(DndmcModElements instance) {
		super(instance, 286);
		// Registering on the mod event bus is what lets the @SubscribeEvent registerModels method
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side spawn packets through the packet
		// constructor, so both sides build the same CustomEntity class.
		entity = (EntityType) EntityType.Builder.<GalebDurrEntity.CustomEntity>func_220322_a(GalebDurrEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(GalebDurrEntity.CustomEntity::new).func_220321_a(0.9F, 2.1F)
				.func_206830_a("galeb_durr").setRegistryName("galeb_durr");
		// Suppliers defer reading entity until the registries are filled, and entity is already
		// assigned above by then.
		elements.entities.add(() -> entity);
		// The two ints are the spawn egg's colours; the egg lands in the DNDMCSpawnsItemGroup tab
		// under the same registry name as the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -11908534, -13290187, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("galeb_durr"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is tested against five names with independent ifs, so a match on any one sets
		// the flag; all other biomes are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry of weight 14 with a group size of exactly 1 (minimum and maximum both
			// 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 1));
		}

		// Runs once after the loop, whether or not any biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(GalebDurrEntity.CustomEntity.class, renderManager -> {
			// 0.5f is the shadow size; the texture path is fixed, so every instance uses the same
			// skin.
			return new MobRenderer(renderManager, new GalebDurrEntity.ModelGalebDurr(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/galebdurr.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity field, so this only works after initElements has run;
			// before that it would pass null as the type.
			this(entity, world);
		}

		public CustomEntity(EntityType<GalebDurrEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 16;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal, RandomWalkingGoal and LookRandomlyGoal go into field_70714_bg,
			// while the two targeting goals go into field_70715_bh; lower numbers are the higher
			// priority within each list.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// The three sound methods read sounds registered under the dndmc namespace, looking
			// them up by name on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:claygolemliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:claygolemhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:claygolemdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// An attack whose func_76364_f is an ArrowEntity or a PlayerEntity, or the source
			// DamageSource.field_76369_e, returns false before super runs, so the inherited damage
			// handling is skipped entirely for these cases.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present, and are otherwise left
			// out silently.
			if(this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d)
						.func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g)
						.func_111128_a(16);
			// field_111264_e is registered first when missing, so the unconditional set to 8.0 on
			// the next line cannot hit a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0);
		}
	}

	public static class ModelGalebDurr extends EntityModel {
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		private final RendererModel right_leg;
		private final RendererModel left_leg;

		/**
		 * Each part's rotation point is set first, and its single box is then offset from that
		 * point, so limbs pivot at their top edge (box y starts at 0).
		 */
		public ModelGalebDurr() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			head.func_78793_a(-2.0F, 24.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -8.0F, -37.0F, -10.0F, 20, 20, 19, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(10.0F, -11.0F, -0.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 49, 56, 0.0F, 0.0F, -3.5F, 5, 19, 7, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(-10.0F, -11.0F, -0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 63, -5.0F, 0.0F, -3.5F, 5, 19, 7, 0.0F, false));

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(5.5F, 7.0F, -0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 39, -3.5F, 0.0F, -3.5F, 7, 17, 7, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(-5.5F, 7.0F, -0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 39, -3.5F, 0.0F, -3.5F, 7, 17, 7, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used, as a scale passed to every part; the other arguments are ignored
			// here.
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part directly, overwriting any earlier
		 * values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians: for example, f3 = 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use a phase factor of 1.0 rather than the arms' 0.6662 and take opposite
			// signs from each other; because every swing is scaled by f1, f1 = 0 leaves all four
			// limbs at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
