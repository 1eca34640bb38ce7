/*
 * Defines a hostile mob as a mod element: initElements builds the entity type and a spawn egg,
 * init adds the mob to every biome's monster spawn list and sets its ground placement rule, and
 * registerModels binds the entity class to a renderer that uses the model class at the bottom. The
 * static entity field is shared by all of these and by the packet constructor, so initElements
 * must run first. The mob fights in melee and by casting a spell, rejects some damage sources and
 * plays its own sounds. The model builds six boxed parts and swings the legs, arms and head each
 * frame.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.GraveBoltSpellItem;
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
public class DeathlockEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The spawn-egg supplier, the biome spawn entries, the
	 * placement registration and the packet constructor all read it later.
	 */
	public static EntityType entity = null;

	public DeathlockEntity(DndmcModElements instance) {
		super(instance, 488);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the client model event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory resolves to the packet constructor, so entities spawned on the client
		// from a network packet are built through this same class. The builder gets 0.6f and 1.8f,
		// a tracking range of 64 and an update interval of 3.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("deathlock")
				.setRegistryName("deathlock");
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg captures the type when the supplier runs, which must come after the assignment above.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -16502230, -13723517, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("deathlock"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup over every registered biome, so the mob can spawn in all of them,
		// with weight 7 and groups of 1 to 3.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 3));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer pairs a new ModelDeathlock with a 0.5f value, and its override
		// gives every instance the same texture path, whatever the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager,
				new ModelDeathlock(), 0.5f) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("dndmc:textures/deathlock.png");
			}
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Delegates using the static type field, so a packet arriving before initElements has
		 * assigned it would pass a null type.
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
			// Lower numbers take precedence within a selector. The second selector picks targets:
			// whoever hurt the mob (2) or the nearest player (6). The first selector then acts on
			// that target with melee or ranged goals, and otherwise falls back to wandering,
			// looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// The ranged goal shares priority 1 with the melee goal. It uses 1.25 as move speed,
			// 20 as the attack interval and 10.0F as the attack range, and it fires through
			// func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0F));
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
			// Each sound getter looks its sound up in the Forge registry by name on every call, so
			// a renamed or missing sound entry shows up here.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * A source whose func_76364_f entity is an ArrowEntity or a PlayerEntity returns false
		 * before super is reached, so that hit is never applied. A hit from a zombie, from fall or
		 * from fire still goes through super as usual.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to arrows and to direct hits from players
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before its base value is written, so one the entity
			// lacks is skipped rather than throwing. The values 0.3, 36 and 10 go to the first
			// three attributes.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(36);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			// This attribute may not be registered on this entity by default, so it is added here
			// first. Without that step, the unconditional call on the next line would hit null
			// when setting it to 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		/**
		 * The ranged-attack callback ignores flval and hands both the mob and its target to
		 * GraveBoltSpellItem.shoot, which produces the actual projectile.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
				GraveBoltSpellItem.shoot(this, target);
			}
	}

	public static class ModelDeathlock extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelDeathlock() {
			// The texture is declared as 64 by 64 pixels. Every box's texture offset, such as
			// 44,12 on the right leg, must fit inside that sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			// Each part gets a pivot point first, and its boxes are then placed relative to that
			// pivot. The right leg pivots at (-1, 11, 0), and its first box is a 4x2x6 block
			// offset by (-3, 11, -4) from there.
			right_leg.func_78793_a(-1.0F, 11.0F, 0.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 24, 0, -3.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 44, 12, -2.0F, 3.0F, -1.0F, 2, 4, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 40, 31, -3.0F, 7.0F, -1.0F, 4, 4, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 28, 34, -3.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.0F, 11.0F, 0.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 19, -1.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 41, 5, -1.0F, 7.0F, -1.0F, 4, 4, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 8, 32, 0.0F, 3.0F, -1.0F, 2, 4, 2, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 15, -1.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 10, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 27, -0.75F, -2.75F, -2.5F, 6, 3, 4, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 22, 47, -3.0F, 4.0F, -1.0F, 2, 8, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 40, -3.0F, 0.0F, -2.0F, 3, 4, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			// The head is several boxes around one pivot at (0,-2,0): a 6x5x6 core, side, back and
			// top plates, and smaller boxes stacked above. All of them turn together when the head
			// rotates.
			head.field_78804_l.add(new ModelBox(head, 0, 14, -3.0F, -6.0F, -3.0F, 6, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 34, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 32, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 44, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 8, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 0, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 23, 41, -1.0F, -9.0F, -1.0F, 2, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 25, -2.0F, -1.0F, -3.0F, 4, 1, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 14, 46, 1.0F, 4.0F, -1.5F, 2, 8, 2, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 36, 23, 0.0F, 0.0F, -2.5F, 3, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws all six parts at scale f5. The parts are independent, so the order only
			// decides draw sequence.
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
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Super runs first, and then the listed rotations are overwritten, so these values are
			// the ones used when the model renders.
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; a yaw of 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float)Math.PI);
			this.head.field_78795_f = f4 / (180F / (float)Math.PI);
			// The legs use opposite signs on the same cosine. At f = 0 and f1 = 1 the right leg
			// gets 1 and the left leg gets -1, and f1 = 0 leaves both at rest.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding π flips the cosine's sign, so the right arm always mirrors the left arm's
			// swing. At f = 0 and f1 = 1 the right arm is -1 and the left arm is 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
