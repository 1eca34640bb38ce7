/*
 * Registers a hostile humanoid mob together with its spawn egg, natural spawning in eight biomes
 * and a client-side renderer. The constructor hooks this element onto the mod event bus,
 * initElements builds the static entity type that later steps read, init then adds biome spawn
 * entries and ground placement, and registerModels binds CustomEntity to a renderer built on
 * ModelKou_Toa. CustomEntity supplies the mob's AI goals, sounds, attribute values and one damage
 * immunity, while ModelKou_Toa assembles the box model and swings its head and limbs each frame.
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
public class KouToaEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg supplier, init and the packet constructor
	 * all read it, so each of them has to run after initElements.
	 */
	public static EntityType entity = null;
	public KouToaEntity(DndmcModElements instance) {
		super(instance, 221);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("kou_toa")
						.setRegistryName("kou_toa");
		// Both lists take suppliers, so the static entity is only read when a list is consumed,
		// not while this method runs.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -9614230, -12371952, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("kou_toa"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome qualifies when its registry key equals any of the eight names below; a biome
		// matching none of them is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 14 with groups of 3 to 12 mobs, added to the monster spawn list of each
			// matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 3, 12));
		}
		 // Runs once after the loop, so the placement rule is registered for the type a single
		 // time no matter how many biomes matched.
		 EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
						Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
				}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only; the factory builds a fresh renderer for CustomEntity from the render
		// manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f argument is the shadow radius passed to MobRenderer.
			return new MobRenderer(renderManager, new ModelKou_Toa(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/kou-toa.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client spawn packets carry no type here, so this delegates with the static entity, which
		 * must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		/**
		 * Priorities 1, 3, 4 and 5 go on one selector and 2 and 6 on the other; within a selector
		 * lower numbers run first when goals conflict, so retaliating against an attacker at 2
		 * wins over seeking players at 6.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Chases at 1.2 times its speed; false means it does not keep pursuing a target it has
			// lost sight of.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			 // The two false flags turn off the line-of-sight and nearby-only checks when picking
			 // a player.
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
/**
 * Each sound getter looks its event up by name in the sound registry on every call rather than
 * caching it.
 */
@Override
public SoundEvent func_184639_G(){
return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:kuotaoliving"));
}
@Override
public SoundEvent func_184601_bQ(DamageSource ds){
return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:kuotoahurt"));
}
@Override
public SoundEvent func_184615_bR(){
return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:kuotaodeath"));
}
@Override
protected float func_70599_aP() {
return 1.0F;
}
		/**
		 * Returning false for that one source ignores the hit entirely; every other source goes
		 * through the normal damage handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
				if (source == DamageSource.field_76369_e)
						return false;
				return super.func_70097_a(source, amount);
		}

		/**
		 * The first three attributes are set only if the base class already created them; the last
		 * is registered when missing, so the unguarded set to 5 on the final line cannot see null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelKou_Toa extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		/**
		 * Each part gets a pivot, then boxes laid out relative to it as texture u, v, corner x, y,
		 * z, size x, y, z, inflate, mirror; for example the right foot box starts at y 10 with
		 * height 2 under a pivot at y 12, so it spans y 22 to 24.
		 */
		public ModelKou_Toa() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 12.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 20, 26, -2.0F, 10.0F, -6.0F, 4, 2, 8, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 36, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 12.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 8, -2.0F, 10.0F, -6.0F, 4, 2, 8, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 34, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 12.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 16, -1.75F, -12.75F, -3.5F, 8, 12, 6, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 0.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 18, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -5.0F, 8, 8, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 10, -1.0F, -6.0F, 4.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 0, -1.0F, -3.0F, 4.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 46, -4.0F, -7.0F, 3.0F, 8, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 0, -3.0F, -7.0F, -8.0F, 6, 7, 3, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, 0.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 36, 0.0F, 0.0F, -2.5F, 3, 11, 4, 0.0F, false));
		}
		/**
		 * Draws every part at scale f5; pose angles come from the limb method, which runs before
		 * this.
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
		 * Sets all three rotations of one part in a single call.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing degrees by 180/π gives radians, so a 90 degree yaw becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use cos(limbSwing) with opposite signs, so they move against each other; at
			// limbSwing 0 and amount 1 the left leg gets -1 and the right leg 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1
					* limbSwingAmount;
			// The arms swing at 0.6662 times the leg rate and the right arm is shifted by π; at
			// limbSwing 0 and amount 1 the right arm gets -1 and the left arm 1, so legs and arms
			// drift out of step as limbSwing grows.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1
					* limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
