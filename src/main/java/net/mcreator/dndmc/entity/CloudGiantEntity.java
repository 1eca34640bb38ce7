/*
 * Defines a hostile giant mob: registering it, limiting natural spawns to a fixed set of biomes,
 * giving it melee AI and combat stats, and drawing it with a box model whose head and limbs move.
 * initElements must run before the suppliers it queues are used, because the spawn egg and the
 * packet constructor of CustomEntity both read the static entity field it assigns. init then adds
 * spawn entries to matching biomes. On the client only, registerModels binds the model and texture
 * to CustomEntity.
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
public class CloudGiantEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; each member that uses it reads it when called, not at
	 * class load.
	 */
	public static EntityType entity = null;
	public CloudGiantEntity(DndmcModElements instance) {
		super(instance, 127);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor, so client-side instances
		// resolve the same static type as server ones.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220321_a(3.5f, 10f)).func_206830_a("cloud_giant")
				.setRegistryName("cloud_giant");
		// Both lists hold suppliers, so entity and the spawn egg are read only when the lists are
		// consumed, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -15499129, -6842473, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("cloud_giant"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against nine fixed keys. Unnamespaced keys such as
		// "mountains" resolve to the minecraft namespace, while two keys name this mod's own
		// biomes. The checks are independent ifs, so any single match is enough to set the flag.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:alps")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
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
			// Each matching biome gets a monster spawn entry with weight 20 and a group of exactly
			// one.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Placement is registered once, outside the loop, so ground spawns use the
		// MOTION_BLOCKING_NO_LEAVES heightmap in every matched biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer has a shadow radius of 0.5 and returns one texture path for
		// every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelCloudGiant(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/cloudgiant.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; this relies on entity already holding the registered
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 75;
			func_94061_f(false);

		}

		/**
		 * Movement and attack goals go to field_70714_bg and targeting goals to field_70715_bh,
		 * each with a priority number. In Minecraft's goal selectors lower numbers win, so
		 * HurtByTargetGoal at 2 is preferred over NearestAttackableTargetGoal at 6, and melee at 1
		 * over wandering at 3.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Calls only the superclass, so drops are whatever MonsterEntity produces.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each of the three sound methods looks up its event in the sound registry on every call,
		 * by a key in the dndmc namespace.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Each attribute gets a fixed base value: 0.3, 200, 14 and 12. The first three are skipped
		 * if absent. field_111264_e is registered first when missing, so the final setter can skip
		 * the null check.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}
	}

	/**
	 * Texture offsets given to each ModelBox must fit within the 512 by 512 set at the top of the
	 * constructor.
	 */
	public static class ModelCloudGiant extends EntityModel {
		private final RendererModel measure;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		public ModelCloudGiant() {
			field_78090_t = 512;
			field_78089_u = 512;

			// measure receives a pivot but no boxes, so rendering it draws nothing.
			measure = new RendererModel(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-8.5F, -34.0F, 5.0F);
			// Each ModelBox takes texture u and v, the box corner relative to the part's pivot,
			// its size, inflation and mirroring. Here a 17 by 7 by 30 foot starts at y 51, right
			// below the 51-tall leg box, and reaches down to y 58 and forward to z -21.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 152, 152, -8.5F, 51.0F, -21.0F, 17, 7, 30, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 80, 130, -8.5F, 0.0F, -10.0F, 17, 51, 19, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(12.5F, -34.0F, 5.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 118, 0, -12.5F, 0.0F, -10.0F, 17, 51, 19, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 148, 100, -12.5F, 51.0F, -21.0F, 17, 7, 30, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -28.0F, -115.0F, -9.0F, 38, 59, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 80, -28.0F, -115.0F, 12.0F, 38, 92, 2, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -93.0F, 1.5F);
			head.field_78804_l.add(new ModelBox(head, 80, 80, -12.0F, -25.0F, -12.5F, 24, 25, 25, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-19.0F, -93.0F, 5.5F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 137, 189, -13.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(19.0F, -93.0F, 5.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 174, 0.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {

			measure.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z into the part's three angle fields, the same fields func_212844_a_
		 * writes.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians: an f3 of 90 gives about 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs share the cosine of f with opposite signs. The arms use the slower 0.6662
			// rate with a π offset, so each pair swings in opposite directions. With f 0 and f1 1
			// the left leg is -1, the right leg 1, the right arm -1 and the left arm 1. With f1 0
			// every limb rests at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1f * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}

}
