/*
 * Registers a hostile mob type with a spawn egg and adds it to the spawn lists of two swamp
 * biomes. On the client it also binds a box model and texture to the mob. The constructor puts the
 * element on the mod event bus so that registerModels runs. initElements builds the EntityType
 * into the static entity field, and init later uses that same field for spawn entries and the
 * placement rule, so init depends on initElements having run first. CustomEntity supplies goals,
 * sounds and attribute values, and ModelMeazel supplies the parts and the limb swing that the
 * renderer draws.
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
public class MeazelEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, the spawn entries, the placement rule and the packet constructor of
	 * CustomEntity; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public MeazelEntity(DndmcModElements instance) {
		super(instance, 523);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A MONSTER type sized 0.6 by 1.8, with tracking range 64 and update interval 3;
		// CustomEntity::new serves as the normal factory and, through the packet constructor, as
		// the client factory.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("meazel").setRegistryName("meazel");
		// A supplier is stored rather than the value, so the static field is read only when the
		// supplier is called.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours as given; the egg reads entity when this supplier
		// runs, which is after the assignment above.
		elements.items.add(() -> new SpawnEggItem(entity, -15518968, -13750738, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("meazel"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked; only those whose key equals swamp or swamp_hills get
		// past the continue, and keys without a namespace resolve to the minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets an entry in its MONSTER list with weight 20 and group size
			// 1 to 7.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 7));
		}
		// Registered once, outside the loop, whether or not any biome matched: spawn on ground,
		// using the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance gets a mob renderer with a new ModelMeazel, shadow size 0.5 and one fixed
		// texture, built anew on each texture request.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMeazel(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/meazel.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client-side factory ignores the packet contents and takes the type from the static
		 * field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first. The mob melees at speed 1.2 and wanders at 0.8; its target
			// selector first turns on whatever hurt it, then on the nearest player.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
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
			// Only delegates, so drops are whatever the superclass gives.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each call looks up the sound in the Forge sound registry by its dndmc id; the hurt
			// and death sounds below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcapliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcaphurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:redcapdeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Six parts, each positioned by func_78793_a and filled with ModelBox entries whose arguments
	 * are texture offset u and v, box origin x y z, size in width height depth, inflation and a
	 * mirror flag.
	 */
	public static class ModelMeazel extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelMeazel() {
			// Both 64, which the texture offsets below are laid out against.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			// The right leg carries five boxes against two on the left leg, so the legs are not
			// mirror images.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 28, 14, -1.5F, 7.0F, -3.75F, 3, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 39, -1.5F, 0.0F, -1.75F, 3, 7, 4, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 0, -1.5F, 0.0F, -2.75F, 6, 1, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 22, 14, -0.5F, 1.0F, -2.75F, 4, 1, 1, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 15, 0.5F, 2.0F, -2.75F, 2, 1, 1, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 26, 6, -1.5F, 7.0F, -3.5F, 3, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 0, -1.5F, 0.0F, -1.5F, 3, 7, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 25, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 34, 34, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 22, 12, -2.0F, 6.0F, 2.0F, 1, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 4.0F, -3.0F, 1, 5, 1, 0.0F, false));
			// These extra right-arm boxes extend forward to z -11, well past the arm's own box.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 11, -2.0F, 5.0F, -9.0F, 1, 3, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 12, -2.0F, 6.0F, -11.0F, 1, 1, 2, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 22, 22, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 12, -4.0F, -3.0F, -1.5F, 8, 6, 6, 0.0F, false));
			// Two boxes with the same size and texture offset, differing only by one unit in z.
			head.field_78804_l.add(new ModelBox(head, 0, 0, -5.0F, -4.0F, 0.5F, 10, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -5.0F, -4.0F, 1.5F, 10, 6, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 22, 34, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part draws its own boxes at scale f5; this method draws every part and does no
			// transforms of its own.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of one part directly, in radians.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// f3 and f4 arrive in degrees, and dividing by 180/π turns them into radians: f3 = 90
			// gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing with cos(f) scaled by f1 and opposite signs; the arms use
			// cos(0.6662·f), the right one shifted by π. For f = 0 and f1 = 1 this gives left leg
			// -1, right leg 1, right arm -1 and left arm 1, so each arm moves against the leg on
			// its own side.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
