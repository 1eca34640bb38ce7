/*
 * Defines a hostile humanoid mob as a mod element: it builds and registers the entity type and a
 * spawn egg, adds the mob to monster spawn lists, and on the client binds a renderer that draws a
 * box model with one fixed texture. initElements must run before init and before any CustomEntity
 * is constructed, because both read the static entity field that initElements assigns.
 * CustomEntity supplies AI goals, attribute values, sounds and damage filtering, and forwards its
 * func_70100_b_ callback, which receives a PlayerEntity, to DeathKnightHoldPersonProcedure as a
 * map of named values. ModelDeathKnight holds six parts whose angles are set from movement and
 * head look before all six are drawn in a fixed order.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DeathKnightHoldPersonProcedure;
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
public class DeathKnightEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the egg supplier, the spawn setup and the packet constructor; it stays null until
	 * initElements runs.
	 */
	public static EntityType entity = null;
	public DeathKnightEntity(DndmcModElements instance) {
		super(instance, 152);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The packet-based constructor is also the custom client factory, so client copies are
		// built through the same path as server ones; the hitbox is 0.6 wide and 1.8 tall.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("death_knight").setRegistryName("death_knight");
		// Registration goes through suppliers, so entity is read when the supplier is called
		// rather than when it is added.
		elements.entities.add(() -> entity);
		// The egg's supplier reads entity lazily as well, so it only yields a usable egg after the
		// builder above has assigned it.
		elements.items
				.add(() -> new SpawnEggItem(entity, -12303292, -10086633, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("death_knight"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets one MONSTER entry with weight 1 and a group size of exactly
		// 1, so the mob spawns alone and competes equally with other weight-1 monsters.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		// Spawns must be on the ground, placed against the MOTION_BLOCKING_NO_LEAVES heightmap and
		// accepted by MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer uses a shadow radius of 0.5 and returns the same texture for
		// every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelDeathKnight(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/deathknight.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates to the type-based constructor through the static entity, so spawn packets can
		 * only be handled after initElements has run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(DeathKnightEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 90;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals in field_70714_bg with lower numbers have priority: melee at 1.2 speed comes
			// before wandering at 0.8, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Targeting goals go in field_70715_bh: retaliation at 2 outranks seeking the nearest
			// player at 6.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the Forge sound registry on every
			// call rather than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose func_76364_f() is a thrown PotionEntity is refused outright, so the mob
			// takes no harm from splash potions; the next check likewise refuses
			// DamageSource.field_76367_g.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The vanilla behaviour runs first, then the procedure receives this entity, the world
			// and its block position.
			super.func_70100_b_(sourceentity);
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			// Coordinates are floored before the int cast so negative positions map to the right
			// block: x = -0.5 floors to -1, whereas a plain cast would give 0.
			int i = (int) Math.floor(x);
			int j = (int) Math.floor(y);
			int k = (int) Math.floor(z);
			World world = this.field_70170_p;
			{
				// The procedure reads its inputs by these exact keys, so renaming any key would
				// break the lookup.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				DeathKnightHoldPersonProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each present attribute gets a new base value; missing ones are skipped rather than
			// causing a null dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			// The attribute set to 11 is registered first when absent, which is why the line below
			// can call it without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(11);
		}
	}

	public static class ModelDeathKnight extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelDeathKnight() {
			// Both texture dimensions are 128, the space into which the texture offsets given to
			// each ModelBox below point.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// ModelBox takes a texture offset, a corner relative to the part's pivot, integer
			// sizes, an inflation of 0 and no mirroring.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 44, 12, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 49, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 41, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 44, 25, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 19, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 44, -1.75F, -12.75F, -3.5F, 8, 13, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 26, -1.75F, -12.75F, 2.5F, 8, 22, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 49, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 19, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 50, 62, -2.0F, 6.0F, -4.0F, 1, 9, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 8.0F, -18.0F, 1, 5, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 62, -2.0F, 9.0F, -22.0F, 1, 3, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 4, -2.0F, 10.0F, -25.0F, 1, 1, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 37, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 20, -3.0F, -8.0F, 3.0F, 6, 8, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -3.0F, 1, 8, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 0, 3.0F, -8.0F, -3.0F, 1, 8, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 58, -3.0F, -3.0F, -4.0F, 6, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 0, -3.0F, -8.0F, -4.0F, 6, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 29, -1.0F, -10.0F, -1.0F, 2, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 58, 9, -1.0F, -11.0F, 0.0F, 2, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -1.0F, -10.0F, 2.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 54, 58, -1.0F, -12.0F, 1.0F, 2, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 30, 0, 3.0F, 6.0F, -4.5F, 1, 9, 9, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 54, 1, 3.0F, 15.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 62, 49, 3.0F, 7.0F, 4.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 53, 33, 3.0F, 5.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 62, 41, 3.0F, 7.0F, -5.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 49, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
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
			// Dividing by 180/π turns degrees into radians: a yaw f3 of 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs take the same function of f with multipliers -1 and +1, so left_leg always
			// holds the negated angle of right_leg, and f1 scales how wide the swing is.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use a 0.6662 frequency, and the right arm's argument is shifted by π from
			// the left's, so the two arms swing out of step.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
}
