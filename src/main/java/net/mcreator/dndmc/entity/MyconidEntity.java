/*
 * Defines a hostile mushroom creature as a mod element: initElements builds the static EntityType
 * and a spawn egg, init adds that type to the MONSTER spawn lists of selected biomes and sets
 * ground placement, and registerModels binds a client renderer using ModelMyconid. CustomEntity
 * holds the per-instance behaviour: AI goals, attributes, sounds, drops and a ranged attack handed
 * to SporeSpellItem.shoot. The static entity field is shared by all of these and must be assigned
 * by initElements before init, the spawn egg, or the packet constructor read it.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SporeSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class MyconidEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member reads this one shared instance.
	 */
	public static EntityType entity = null;
	public MyconidEntity(DndmcModElements instance) {
		super(instance, 268);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: as the server factory it resolves to the (EntityType,
		// World) constructor, and as the client factory to the packet constructor, which re-reads
		// the static entity field.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("myconid").setRegistryName("myconid");
		// The supplier reads entity when it is called, so registration picks up the value assigned
		// just above rather than the null it had at construction.
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it captures entity after the builder call has
		// assigned it.
		elements.items.add(() -> new SpawnEggItem(entity, -7720912, -14609659, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("myconid"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawns only in mushroom and underdark biomes
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The flag is reset for every biome, so a biome's key only needs to equal one of the
			// names below to qualify. A key such as minecraft:mushroom_fields matches new
			// ResourceLocation("mushroom_fields") because a name with no namespace defaults to
			// minecraft.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mushroom_fields")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mushroom_field_shore")))
				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;

			if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each qualifying biome gets one entry with weight 20 and a group size of 1 to 7 in
			// the list func_76747_a returns for MONSTER.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 7));
		}
		// Placement is registered once, outside the loop, so it applies wherever the entity
		// spawns, whether or not a biome matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is keyed by CustomEntity.class, so each instance is drawn with a fresh
		// ModelMyconid, a 0.5 shadow size and the single texture returned below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMyconid(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/myconid.png");
				}
			};
		});
	}
	/**
	 * Implements IRangedAttackMob so RangedAttackGoal can call back into func_82196_d.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory; it ignores the packet and relies on the static type
			// having been set during initElements.
			this(MyconidEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first, so the goals below are added to whatever the parent
			// already registers.
			super.func_184651_r();
			// Melee and ranged attack goals are both added at priority 1, with the ranged goal
			// using speed 1.25, an interval of 20 and a range of 10.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			// HurtByTargetGoal goes to field_70715_bh, while the other goals go to field_70714_bg.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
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
			// Runs after the parent drops, adding one stack of Blocks.field_150337_Q on every call
			// regardless of looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Blocks.field_150337_Q, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Hurt and death sounds are fetched from the sound registry by their vanilla keys on
			// each call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only set when already present; an absent one is left
			// out instead of being created.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			// This attribute is registered when missing, so the set to 5 below cannot dereference
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
		/**
		 * Every ranged attack is delegated to SporeSpellItem.shoot with this entity and the
		 * target; flval is not used.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			SporeSpellItem.shoot(this, target);
		}
	}

	/**
	 * Six RendererModel parts, each with a rotation point and one or more ModelBox cuboids, all
	 * built in the constructor and drawn together.
	 */
	public static class ModelMyconid extends EntityModel {
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel bone;

		public ModelMyconid() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part is positioned by func_78793_a and its boxes are offset from that point, so
			// moving the point shifts the whole part.
			bone2 = new RendererModel(this);
			bone2.func_78793_a(-1.0F, 24.0F, 2.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 46, -3.0F, -20.0F, -4.0F, 8, 10, 4, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(4.0F, 4.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, 0.0F, 0.0F, -2.0F, 3, 10, 4, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(-4.0F, 4.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 23, 0, -3.0F, 7.0F, -15.0F, 3, 3, 13, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 6, 14, -2.0F, 10.0F, -14.0F, 1, 1, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 11, 11, -2.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 11, 15, -2.0F, 6.0F, -14.0F, 1, 1, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 14, -2.0F, 8.0F, 2.0F, 1, 1, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 23, -3.0F, 0.0F, -2.0F, 3, 10, 4, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 10, 23, -2.0F, 6.0F, -10.0F, 1, 1, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 10, 0, -2.0F, 10.0F, -6.0F, 1, 1, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 23, 23, -2.0F, 6.0F, -6.0F, 1, 1, 3, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(3.5F, 14.0F, 0.5F);
			bone5.field_78804_l.add(new ModelBox(bone5, 50, 22, -2.5F, 5.0F, -2.5F, 5, 5, 5, 0.0F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 60, -1.5F, 0.0F, -1.5F, 3, 5, 3, 0.0F, false));

			bone6 = new RendererModel(this);
			bone6.func_78793_a(-3.5F, 14.0F, 0.5F);
			bone6.field_78804_l.add(new ModelBox(bone6, 23, 0, -1.5F, 0.0F, -1.5F, 3, 5, 3, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 59, 32, -2.5F, 5.0F, -2.5F, 5, 5, 5, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 4.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 48, 49, -8.0F, -13.0F, -5.0F, 3, 4, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 23, 23, -5.0F, -14.0F, -5.0F, 9, 6, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 19, 59, -3.0F, -8.0F, -3.0F, 6, 8, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 16, -8.0F, -12.0F, -10.0F, 15, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 0, -8.0F, -13.0F, 4.0F, 15, 4, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 7, -8.0F, -12.0F, 7.0F, 15, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 23, -10.0F, -12.0F, -10.0F, 2, 4, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 7.0F, -12.0F, -10.0F, 2, 4, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 46, 4.0F, -13.0F, -5.0F, 3, 4, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 42, -8.0F, -13.0F, -8.0F, 15, 4, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same f5 argument, in this order.
			bone2.func_78785_a(f5);
			bone3.func_78785_a(f5);
			bone4.func_78785_a(f5);
			bone5.func_78785_a(f5);
			bone6.func_78785_a(f5);
			bone.func_78785_a(f5);
		}

		/**
		 * Writes all three rotation fields of the given part at once.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The parent call runs first, so the angles set below override whatever it assigns to
			// these parts.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// All swing angles are scaled by f1, so with f1 = 0 every part below rests at rotation
			// 0. Adding π puts bone3 half a cycle out of phase with bone4, which uses the same
			// 0.6662 factor.
			this.bone3.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			// bone5 and bone6 use the same term with opposite signs, so they always swing
			// mirror-wise.
			this.bone5.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0F * f1;
			this.bone4.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			// Dividing by 57.295776 (180 / π) turns degrees into radians, so f3 = 90 gives about
			// 1.571 and f4 = 45 gives about 0.785.
			this.bone.field_78796_g = f3 / 57.295776F;
			this.bone.field_78795_f = f4 / 57.295776F;
			this.bone6.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0F * f1;
		}
	}
}
