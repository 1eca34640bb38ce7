/*
 * Defines a hostile mob type, registers it with a spawn egg and a spawn entry in every registered
 * biome, and supplies its client renderer and box model. The constructor joins the mod event bus
 * so that registerModels receives the model registry event. initElements must run before init,
 * because init reads the static entity field that initElements assigns. CustomEntity sets up
 * equipment, goals and attributes, and on each damage call it runs OniHumanEntityIsHurtProcedure
 * before the parent's handling. ModelHuman builds six independent parts and animates four of them
 * from the cosine of its first animation argument.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.OniHumanEntityIsHurtProcedure;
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
import net.minecraft.inventory.EquipmentSlotType;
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
public class OniHumanEntity extends DndmcModElements.ModElement {
	/**
	 * Shared static type, null until initElements assigns it, then read by the spawn egg supplier,
	 * the biome spawn entries, the placement registration and the packet constructor of
	 * CustomEntity.
	 */
	public static EntityType entity = null;
	public OniHumanEntity(DndmcModElements instance) {
		super(instance, 484);
		// Without this registration the @SubscribeEvent method registerModels would never be
		// called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory makes network-created instances go through the packet constructor of
		// CustomEntity rather than the type constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f).func_206830_a("oni_human")
				.setRegistryName("oni_human"));
		// Suppliers are stored rather than values, so entity is read when the lists are consumed,
		// after the assignment above.
		elements.entities.add(() -> entity);
		// The egg shares the registry name oni_human with the entity type and is bound to the same
		// static entity field.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null))
				.setRegistryName("oni_human"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// One entry is added per biome in the registry, each with weight 20 and a group size fixed
		// at exactly one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		// Spawning is checked on the ground against the heightmap that ignores leaves, with
		// MobEntity::func_223315_a as the placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: each renderer pairs a new ModelHuman with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelHuman(), 0.5f) {
				// The entity argument is ignored, so every instance uses the same texture.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/humantext.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are ignored; it delegates with the static entity type, so that field
		 * must already be set when a spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			// Both hands and all four armour slots each get a stack of one item, so every newly
			// constructed instance starts with the same gear.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l, (int) (1)));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151020_U, (int) (1)));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, (int) (1)));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, (int) (1)));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151029_X, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept and these are added on top; priorities 1 to 6 are split
			// across two selectors, field_70714_bg and field_70715_bh, and each selector orders
			// only its own goals.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Makes the nearest OrcEntity.CustomEntity a target, so this mob seeks out that other
			// mob of the mod.
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Delegates unchanged to the parent implementation.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("")));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("")));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The coordinates are floored, not truncated toward zero. For example, x = -3.7 gives
			// -4, the block underneath.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			// This local shadows the outer class's static entity field; here it is this instance,
			// not the entity type.
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// A fresh map is built for each call; the damage source and amount are not among
				// the keys, so the procedure is given the same inputs whatever the kind or size of
				// the hit.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				// Runs before the parent call, so it executes on every call whatever the parent
				// then returns.
				OniHumanEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// The result is the parent's alone; the procedure cannot change it through this
			// return.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set to 0.3, 60 and 15 only if present; field_111264_e
			// is registered when missing, since otherwise the unconditional lookup before setting
			// it to 8 would return null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	public static class ModelHuman extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelHuman() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// Each ModelBox takes texture offsets u and v, then corner x, y, z, then sizes along
			// x, y, z, then inflation 0 and no mirroring.
			right_leg.field_78804_l
					.add(new ModelBox(right_leg, 10, 44, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 35, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			// The left leg mirrors the right across x, with its position at 2 instead of -2, and
			// reuses the same two box shapes with different texture offsets.
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 28, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 19, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// The single body box is 8 wide, 13 tall and 5 deep, offset so it rises 12.75 above
			// its position.
			body.field_78804_l.add(new ModelBox(body, 0, 17, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 52, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 50, -2.0F, 7.0F, -4.0F, 1, 7, 2, 0.0F, false));
			// This box is 14 deep and starts at z = -18, and the next adds a 2-deep tip out to z =
			// -20, so the right arm's geometry reaches far in front of the arm itself.
			right_arm.field_78804_l
					.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 3, 14, 0.0F, false));
			right_arm.field_78804_l
					.add(new ModelBox(right_arm, 0, 0, -2.0F, 10.0F, -20.0F, 1, 1, 2, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 16, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 36, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 11, -2.0F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 16, -4.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			// Six boxes on the left arm: an arm block of 3 by 12 by 4 plus five thin pieces at x =
			// 3 framing a 9 by 9 square beside it.
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 17, 26, 3.0F, 6.0F, -4.5F, 1, 9, 9, 0.0F, false));
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 23, 46, 3.0F, 15.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 52, 3.0F, 7.0F, 4.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 44, 46, 3.0F, 5.0F, -3.5F, 1, 1, 7, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 44, 3.0F, 7.0F, -5.5F, 1, 7, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 37, 37, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each of the six parts gets f5 through func_78785_a; none is added to another, so
			// each draws on its own and the order only sets draw sequence.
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

		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; for example 90 gives about 1.571.
			this.head.field_78796_g = f3 / (float) (180 / Math.PI);
			this.head.field_78795_f = f4 / (float) (180 / Math.PI);
			// With f = 0 the left leg gets -f1 and the right leg +f1, so the legs always move in
			// opposite directions with amplitude f1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			// The arms run at frequency 0.6662 instead of 1; adding π flips the cosine's sign, so
			// with f = 0 the right arm gets -f1 while the left arm gets +f1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
