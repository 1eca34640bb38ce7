/*
 * Defines a hostile mob with melee and beam attacks and wires it into the mod: initElements builds
 * the EntityType and a spawn egg, init adds the mob to every registered biome's monster spawns and
 * sets its ground placement rule, and the client-only registerModels ties the mob class to a
 * renderer built on ModelNothic. The static entity field is the shared link between these steps.
 * It stays null until initElements runs, and the spawn-list code, the spawn egg supplier and the
 * packet constructor all read it, so initElements must come first. CustomEntity holds behaviour
 * and attributes, and ModelNothic holds the box geometry and limb animation.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.NothicBeamItem;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class NothicEntity extends DndmcModElements.ModElement {
	/**
	 * Raw EntityType shared across the class; assigned in initElements and read later by init, the
	 * spawn egg supplier and the packet constructor.
	 */
	public static EntityType entity = null;
	public NothicEntity(DndmcModElements instance) {
		super(instance, 222);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type for the MONSTER classification with a tracking range of 64, an update
		// interval of 3 and a 0.6 by 1.8 size, using the same CustomEntity constructor reference
		// for both normal and client-side creation.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("nothic").setRegistryName("nothic");
		// Both registrations are suppliers, so the egg reads entity only when invoked, after the
		// assignment above; the egg shares the registry name nothic with the type and sits in the
		// DNDMCSpawnsItemGroup tab.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -12770803, -12005312, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("nothic"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the registry gets a spawn entry with weight 5 and a group size of exactly
		// 1, since minimum and maximum are both 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		}
		// Limits spawns to ground positions measured against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, using MobEntity's static func_223315_a as the placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the anonymous MobRenderer uses a shadow size of 0.5 and returns the same
		// texture resource whatever entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelNothic(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/nothic.png");
				}
			};
		});
	}
	    /**
	     * Mob class that registers its goals and attributes and fires beams through NothicBeamItem
	     * as its ranged attack.
	     */
	    public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side constructor used via setCustomClientFactory; it ignores the packet and
		 * relies on the static entity already being set by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 9;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal and RangedAttackGoal are both added at priority 1 in field_70714_bg,
			// while field_70715_bh receives the targeting goals, with HurtByTargetGoal at 2 and
			// the player targeter at 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this,1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// RangedAttackGoal gets a speed of 1.25, an attack interval of 20 ticks and a maximum
			// range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this,1.25, 20, 10));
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
		 * Each sound getter looks its event up in the Forge registry by name on every call rather
		 * than caching it.
		 */
		public SoundEvent func_184639_G(){
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:nothicliving"));
		}
		public SoundEvent func_184601_bQ(DamageSource damageSource){
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:nothichurt"));
		}
		public SoundEvent func_184615_bR(){
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:nothicdeath"));
		}
		/**
		 * Returns a fixed 1 on every call.
		 */
		protected float func_70599_aP(){
			return 1F;
		}
		@Override
		protected void func_110147_ax() {
			// The superclass call comes first so the attributes it registers exist before the null
			// checks below.
			super.func_110147_ax();
			// The first three attributes are set only if already present; a missing one is skipped
			// silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// field_111264_e is added when absent, so the unconditional set to 3 below never
			// dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
		//Ranged attack: fires a nothic beam at the target
		@Override
		public void func_82196_d(LivingEntity target, float power){
			// The power argument is ignored; all projectile work happens in NothicBeamItem.shoot.
			NothicBeamItem.shoot(this,target);
		}
	}
	/**
	 * Six-part box model: each part is created, positioned with func_78793_a and filled with
	 * ModelBox cubes whose first two numbers are texture offsets into the 64 by 64 texture,
	 * followed by the cube origin and its sizes.
	 */
	public static class ModelNothic extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelNothic() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 32, 32, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 20, 4, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 21, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			// The body holds two main blocks, thirteen thin bars of 1 or 2 units that each run 4
			// units deep along z, and two flatter pieces at the top.
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -11.75F, -2.5F, 8, 6, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 11, -1.75F, -5.75F, -1.5F, 8, 6, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 51, 4.25F, -1.75F, 2.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 50, 37, 1.25F, -3.75F, 2.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 20, 0.25F, -1.75F, 2.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 7, -0.75F, -9.75F, 2.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 47, 31, 3.25F, -13.75F, 1.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 38, 46, 2.25F, -15.75F, 1.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 0, 2.25F, -7.75F, 2.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 46, -1.75F, -4.75F, 2.5F, 2, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 44, 2.25F, -10.75F, 2.5F, 2, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 13, 0.25F, -13.75F, 1.5F, 2, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 45, 3.25F, -5.75F, 2.5F, 2, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 50, 4.25F, -7.75F, 2.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 49, 25, 0.25F, -6.75F, 2.5F, 1, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 0, 0.25F, -16.75F, -0.5F, 4, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 41, -0.75F, -14.75F, -0.5F, 6, 3, 2, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -1.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 38, 9, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 19, 19, -3.0F, -6.0F, -5.0F, 6, 6, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 25, -2.0F, -7.0F, -5.0F, 4, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 35, 0, -2.0F, 0.0F, -5.0F, 4, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 30, -1.0F, 2.0F, -5.0F, 2, 1, 3, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -1.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 36, 0.0F, 0.0F, -2.5F, 3, 11, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws all six parts with the same scale f5; the other arguments are unused here.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Writes the three rotation fields of a part in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e,float f,float f1,float f2,float f3,float f4,float f5){
			super.func_212844_a_(e,f,f1,f2,f3,f4,f5);
			// Dividing by 180/pi turns degrees into radians, so an f3 of 90 yields about 1.571; f3
			// drives the head's field_78796_g and f4 its field_78795_f.
			head.field_78796_g = f3 / (180F / (float)Math.PI);
			head.field_78795_f = f4 / (180F / (float)Math.PI);
			// Both legs use the argument f but opposite signs, so the left leg's value is always
			// the negative of the right's; the arms use f times 0.6662, and the right arm adds pi
			// to its argument. Every limb value is multiplied by f1, so an f1 of 0 leaves all four
			// at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
