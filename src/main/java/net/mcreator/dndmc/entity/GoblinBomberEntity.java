/*
 * Defines a goblin bomber monster and its client model, and registers them with the mod.
 * initElements builds the shared static EntityType and queues suppliers for it and its spawn egg;
 * init later reads that same field to add spawn entries in every biome, set ground placement and
 * add it as a dungeon mob. On the client, registerModels binds CustomEntity to a MobRenderer built
 * on ModelGoblinBomber. CustomEntity sets up its AI goals, attributes, sounds and drops, and hands
 * each ranged attack to BombItem.shoot.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import com.google.common.collect.ImmutableList;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BombItem;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class GoblinBomberEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor, the spawn egg and init all read
	 * it, so they depend on that call coming first.
	 */
	public static EntityType entity = null;

	public GoblinBomberEntity(DndmcModElements instance) {
		super(instance, 326);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the normal factory and the client factory are CustomEntity constructors, so
		// entities created from a spawn packet go through the same setup path.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("goblin_bomber").setRegistryName("goblin_bomber");
		// The supplier reads the static field only when it is called, so it sees the type assigned
		// just above.
		elements.entities.add(() -> entity);
		// The egg is built inside the lambda, after entity is set, so it is never constructed with
		// a null type.
		elements.items.add(() -> new SpawnEggItem(entity, -6711040, -3381760, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("goblin_bomber"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs once at common setup over every registered biome, so the monster can spawn in all
		// of them regardless of climate.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Weight 30 with minimum and maximum group size both 2, so each successful spawn
			// places exactly two bombers.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 30, 2, 2));
		}
		// Spawns must be on the ground, checked against the motion-blocking height map that
		// ignores leaves, and must pass the mob's standard spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Weight 180 in the dungeon spawner pool, relative to the other dungeon mobs' weights.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Shadow radius 0.5; a fresh ModelGoblinBomber is created for each renderer the
			// factory builds.
			return new MobRenderer(renderManager, new ModelGoblinBomber(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every bomber uses the same texture, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/goblinbomber.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity type, which must already be set by initElements
			// when a spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept and the ones below are added to them; a lower number
			// means higher priority within each selector.
			super.func_184651_r();
			// Retaliation comes first in the target selector, so a mob that hurts the bomber takes
			// precedence over the player and race targets listed after it.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off both the line-of-sight check and the reachability
			// check, so targets are chosen without those tests.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, HalfDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
			// Priority 1 in the same selector as the walking, swimming and looking goals, so
			// attacking outranks wandering: move speed 1.25, a 20-tick attack interval and a
			// 10-block maximum range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent's drops happen first; one extra block stack is then always added whatever
			// the looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150335_W, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call, so it only
			// resolves once a sound with that mod id and path is registered.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinbomberliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}

		@Override
		protected float func_70599_aP() {
			// 1.0 keeps these sounds at the base volume.
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the standard attributes exist before their base values are
			// changed.
			super.func_110147_ax();
			// These three values (0.3, 14 and 5) are applied only if the attribute is already
			// present; otherwise they are quietly skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// The last attribute is registered when missing, so the unconditional set to 3 on the
			// next line never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		// Ranged attack: throws a bomb at the target
		public void func_82196_d(LivingEntity target, float flval) {
			// Only the bomber and its target are passed on; the float argument is not used.
			BombItem.shoot(this, target);
		}
	}

	public static class ModelGoblinBomber extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelGoblinBomber() {
			// The 128 by 128 texture size is assigned before any part is created, so every box
			// below maps its UV offsets onto that sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			// Each part's pivot is set before its boxes are added; box coordinates are relative to
			// that pivot, and rotations made in func_212844_a_ turn the part around it.
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 44, 49, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 46, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 30, 47, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 44, 15, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 30, 30, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false));
			// Several body boxes reuse the same UV offsets as boxes on other parts (0,0 and 21,21
			// and 0,36), so those areas of the texture are shared.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.75F, -8.75F, 2.5F, 10, 12, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 28, 3.25F, -9.75F, 6.5F, 4, 1, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 12, 36, -2.75F, -10.75F, 4.5F, 4, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 0, 4.25F, -10.75F, 7.5F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 29, 6, -1.75F, -11.75F, 5.5F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 27, 3.25F, -9.75F, 3.5F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 6, 0.25F, -9.75F, 9.5F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 21, -1.75F, 3.25F, 3.5F, 8, 1, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -2.75F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 6.25F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 42, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			head.field_78804_l.add(new ModelBox(head, 44, 47, -3.0F, -3.4375F, -6.8125F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 47, 1.0F, -3.4375F, -6.8125F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 19, -1.0F, -3.4375F, -6.8125F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 36, -1.0F, -7.4375F, -4.8125F, 2, 2, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 21, -1.0F, -6.4375F, 3.1875F, 2, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 5, 21, -4.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 5, 0, 3.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 29, 0, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 5, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 0, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 10, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 15, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 36, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 38, 0, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn in this fixed order with the same scale f5; a part left out
			// of this list is never rendered.
			ImmutableList.of(this.right_leg, this.left_leg, this.body, this.right_arm, this.head, this.left_arm)
					.forEach(modelRenderer -> modelRenderer.func_78785_a(f5));
		}

		/**
		 * Writes the three rotation angles straight into the part's fields, overwriting whatever
		 * was there before.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians; for example a head yaw of 90 gives
			// about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use cos(f) with opposite signs, so they swing opposite each other: with f =
			// 0 and f1 = 1, left_leg gets -1 and right_leg gets 1. Both scale with f1, so they
			// stay still when f1 is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// The arms swing more slowly (0.6662 × f), and the +π phase puts right_arm opposite
			// left_arm: at f = 0 and f1 = 1, right_arm gets cos(π) = -1 and left_arm gets 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1.0f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1.0f * f1;
		}
	}
}
