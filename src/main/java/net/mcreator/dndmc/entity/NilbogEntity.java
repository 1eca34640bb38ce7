/*
 * Registers a hostile mob for the dndmc mod and defines its behaviour, model and renderer.
 * initElements builds the EntityType and stores it in the static field `entity`. The spawn egg
 * supplier, the biome spawn setup in init and the packet constructor all read that field, so
 * initElements must run before any of them. CustomEntity sets up goals, attributes, sounds, drops,
 * and a ranged attack that hands off to MagicMissileItem.shoot. ModelNilbog builds six box parts
 * that are each drawn on their own, and it swings the head and limbs from the values passed to
 * func_212844_a_.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MagicMissileItem;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class NilbogEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every reader in this class dereferences it at call time
	 * rather than capturing it earlier.
	 */
	public static EntityType entity = null;
	public NilbogEntity(DndmcModElements instance) {
		super(instance, 94);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels be called; without it the client would get no renderer for the mob.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory points at the packet constructor, so entities spawned from network
		// messages are built through the same static type. The tracking range is 64 and the update
		// interval is 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 1.9f))
						.func_206830_a("nilbog").setRegistryName("nilbog");
		// Suppliers are read later by the mod's registration code. Because the lambda returns the
		// static field, it yields the type built on the line above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg is created inside the supplier, so `entity` is read only when the item is
		// registered. The colour integers and the "nilbog" registry name are passed through as
		// given.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -65281, -6711040, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("nilbog"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the mob to the MONSTER spawn list of every biome in the Forge registry, with weight
		// 20 and groups of 1 to 3. No biome is excluded.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		// Ground spawns use the MOTION_BLOCKING_NO_LEAVES heightmap and the shared
		// MobEntity::func_223315_a predicate. `entity` must already be set here, which holds
		// because initElements runs first.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Keyed by class, not by the EntityType, so this works whatever order the type field is
		// filled in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The anonymous MobRenderer pairs a new ModelNilbog with a 0.5 shadow and returns the
			// same texture for every instance.
			return new MobRenderer(renderManager, new ModelNilbog(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/nilbog.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used for client-side spawns. It relies on the static `entity` field and not on the
		 * packet, so initElements must have run on the client as well.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals come first; the entries below are added on top of whatever super
			// registers.
			super.func_184651_r();
			// field_70715_bh receives only targeting goals. HurtByTargetGoal at priority 1 comes
			// before the player target at 5 and the mod's other creature classes at 6 to 15.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			// Movement and looking goals go to field_70714_bg at priorities 2 to 4.
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.HalfDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.TieflingEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, net.mcreator.dndmc.entity.WizardEntity.CustomEntity.class, false, false));
			// This is added last but given priority 1 in field_70714_bg, so it still ranks ahead
			// of swimming, wandering and looking. RangedAttackGoal drives the IRangedAttackMob
			// side of this class.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the parent's drops, exactly one stack of Items.field_151065_br is always
			// added. Looting and recentlyHitIn do not change this extra drop.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151065_br, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call instead of being
			// cached. The hurt and death sounds below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Any hit whose func_76364_f() entity is a PotionEntity is refused with false before
			// the parent handler runs, so thrown potions never reach normal damage handling.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super creates the standard attributes first. Each of the next three is set only if
			// it exists, to 0.3, 15 and 60 respectively.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(60);
			// field_111264_e is registered when absent, so the unconditional set to 3 on the next
			// line cannot be called on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Every ranged attack uses MagicMissileItem.shoot with this mob as shooter. The float
			// argument is ignored.
			MagicMissileItem.shoot(this, target);
		}

	}

	public static class ModelNilbog extends EntityModel<Entity> {
		private final RendererModel  right_leg;
		private final RendererModel  left_leg;
		private final RendererModel  body;
		private final RendererModel  right_arm;
		private final RendererModel  head;
		private final RendererModel  left_arm;

		public ModelNilbog() {
			// Both texture dimensions are 128, and the UV offsets given to each ModelBox index
			// into that sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part is first given its pivot through func_78793_a, and its boxes are then
			// added to field_78804_l with coordinates relative to that pivot.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 52, 37, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 30, 53, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 50, 51, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 14, 49, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 25, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 0, -0.75F, 2.25F, -2.5F, 6, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 21, 3, 0.25F, 4.25F, -2.5F, 4, 2, 1, 0.0F, false));

			// The right arm carries most of the extra boxes, so everything added here moves with
			// that arm's angle.
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 47, 22, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 26, -2.0F, 9.0F, -13.0F, 1, 1, 11, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 20, 38, -4.0F, 7.0F, -19.0F, 5, 5, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 6, -2.0F, 12.0F, -17.0F, 1, 1, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 38, -5.0F, 10.0F, -18.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 0, 1.0F, 10.0F, -18.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 37, 1, -6.0F, 10.0F, -19.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 26, 31, 2.0F, 10.0F, -19.0F, 1, 1, 3, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 8, -2.0F, 9.0F, 2.0F, 1, 1, 8, 0.0F, false));

			// The head has sixteen boxes. All of them turn together through the head angles set in
			// func_212844_a_.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 15, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 26, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 16, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 39, 30, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 39, 26, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 42, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 0, -3.0F, -6.4375F, 3.1875F, 6, 14, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 42, -3.0F, 0.5625F, 2.1875F, 6, 14, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 15, -4.0F, -6.4375F, -5.8125F, 8, 1, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 52, 59, -4.0F, -5.4375F, -4.8125F, 1, 12, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 57, 3.0F, -5.4375F, -4.8125F, 1, 12, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 6, -3.0F, -7.4375F, -4.8125F, 6, 1, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 16, -2.0F, -8.4375F, -3.8125F, 4, 1, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 57, -1.0F, -9.4375F, -0.8125F, 2, 1, 7, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 42, 42, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Parts are drawn one after another with the same scale f5. No part is a child of
			// another, so each moves only by its own angle fields.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}

		/**
		 * Copies the three values straight into the part's field_78795_f, field_78796_g and
		 * field_78808_h.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The parent runs first; the assignments below then overwrite the head and limb angles
			// on every call.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π (about 57.2958) turns degrees into radians. For example, f3 = 45
			// gives roughly 0.785 and f3 = 90 gives roughly 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same func_76134_b(f) term scaled by f1. The left leg gets the
			// negated value, so with f1 = 1 and a term of 1.0 the right leg is 1.0 and the left is
			// -1.0. When f1 = 0, all four limb angles are 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// The arms use the smaller 0.6662 multiplier on f, so they swing at a different rate
			// from the legs. The right arm's argument is shifted by π relative to the left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}

	}

}
