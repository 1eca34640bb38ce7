/*
 * Registers a hostile gnoll mob, its spawn egg, its spawning in every biome and its client
 * renderer, and defines the mob's behaviour and model. The constructor subscribes this element to
 * the mod event bus so that registerModels is called on the client. initElements must run before
 * the others: it fills the static entity field, which init, the spawn egg supplier and the packet
 * constructor all read. CustomEntity holds the mob's goals, sounds, attributes and kill hook.
 * ModelGnoll builds six posed parts once and then renders and swings them on every frame.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GnollThisEntityKillsAnotherOneProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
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
public class GnollEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs, so anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public GnollEntity(DndmcModElements instance) {
		super(instance, 153);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("gnoll")
						.setRegistryName("gnoll");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13230326, -14939388,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("gnoll"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome registered when common setup runs gets the gnoll in its monster list, with
		// weight 20 and groups of 3 to 12.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 12));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Builds a MobRenderer with a fresh ModelGnoll and a 0.5 shadow size. The texture path is
		// fixed, so every gnoll is drawn with the same texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGnoll(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/gnoll.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when the client spawns the mob from a network packet. It takes the type from the
		 * static field, so it relies on initElements having already run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
			// Every gnoll built by either constructor, on either side, starts with one of each of
			// these items in its CHEST and LEGS slots.
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, (int) (1)));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go to field_70714_bg and targeting goals to field_70715_bh. Within a
			// selector a lower number takes precedence, so attacking at speed 1.2 wins over
			// wandering, looking and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2,
					(new HurtByTargetGoal(this).func_220794_a(this.getClass())));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Players are the only targets the gnoll seeks out by itself. The retaliation goal at
			// priority 2 outranks this one.
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the registry by its id, and the hurt sound is the
			// same whatever the damage source.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnollliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnollhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnolldeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70074_a(LivingEntity entity) {
			// The vanilla handling runs first, and only then does the procedure run.
			super.func_70074_a(entity);
			// Flooring rounds down, so negative positions give the block the gnoll stands in. For
			// example, -0.5 becomes -1, not 0.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity sourceentity = this;
			{
				// The procedure gets its inputs by string key, so renaming a key changes what it
				// receives. "entity" holds the victim passed in, not the gnoll, and "world" is the
				// gnoll's own world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				GnollThisEntityKillsAnotherOneProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only set if the entity already has them. Otherwise
			// they are skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// This attribute is added when it is missing, so the call below never gets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

		/**
		 * Each part gets its pivot from func_78793_a and then its boxes. A ModelBox takes the
		 * texture offset u and v, the box corner relative to the pivot, its size, an inflation and
		 * a mirror flag.
		 */
		public static class ModelGnoll extends EntityModel {
			private final RendererModel right_leg;
			private final RendererModel left_leg;
			private final RendererModel body;
			private final RendererModel right_arm;
			private final RendererModel head;
			private final RendererModel left_arm;
			public ModelGnoll() {
				field_78090_t = 128;
				field_78089_u = 128;
				right_leg = new RendererModel(this);
				right_leg.func_78793_a(-2.0F, 10.0F, 3.0F);
				// The 4x3x8 foot spans y 11 to 14, just below the 4x11x4 leg box at y 0 to 11. Its
				// depth reaches from z -6 to 2, so it sticks out in front.
				right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 29, -2.0F, 11.0F, -6.0F, 4, 3, 8, 0.0F, false));
				right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 40, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
				left_leg = new RendererModel(this);
				left_leg.func_78793_a(2.0F, 10.0F, 3.0F);
				left_leg.field_78804_l.add(new ModelBox(left_leg, 26, 9, -2.0F, 11.0F, -6.0F, 4, 3, 8, 0.0F, false));
				left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
				body = new RendererModel(this);
				body.func_78793_a(-2.25F, 10.75F, 0.5F);
				body.field_78804_l.add(new ModelBox(body, 18, 0, -2.75F, -12.75F, -1.5F, 10, 3, 5, 0.0F, false));
				body.field_78804_l.add(new ModelBox(body, 42, 8, -1.75F, -2.75F, 0.5F, 8, 2, 4, 0.0F, false));
				body.field_78804_l.add(new ModelBox(body, 44, 47, 1.25F, -1.75F, 4.5F, 2, 8, 2, 0.0F, false));
				body.field_78804_l.add(new ModelBox(body, 42, 14, -1.75F, -0.75F, -0.5F, 8, 2, 1, 0.0F, false));
				body.field_78804_l.add(new ModelBox(body, 18, 8, -0.75F, 1.25F, -0.5F, 6, 6, 1, 0.0F, false));
				body.field_78804_l.add(new ModelBox(body, 0, 17, -2.75F, -9.75F, -0.5F, 10, 7, 5, 0.0F, false));
				right_arm = new RendererModel(this);
				right_arm.func_78793_a(-5.0F, -2.0F, 0.0F);
				right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 47, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
				// These 1x1 boxes run end to end along z: from 1 to 11, from -18 to -2 and from
				// -24 to -18. The hand box covers z -2 to 2, filling the gap. The two 5-long boxes
				// at y 9 and 11 flank the shaft from z -22 to -17.
				right_arm.field_78804_l.add(new ModelBox(right_arm, 33, 36, -2.0F, 10.0F, 1.0F, 1, 1, 10, 0.0F, false));
				right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 10.0F, -18.0F, 1, 1, 16, 0.0F, false));
				right_arm.field_78804_l.add(new ModelBox(right_arm, 45, 30, -2.0F, 10.0F, -24.0F, 1, 1, 6, 0.0F, false));
				right_arm.field_78804_l.add(new ModelBox(right_arm, 47, 52, -2.0F, 9.0F, -22.0F, 1, 1, 5, 0.0F, false));
				right_arm.field_78804_l.add(new ModelBox(right_arm, 50, 43, -2.0F, 11.0F, -22.0F, 1, 1, 5, 0.0F, false));
				head = new RendererModel(this);
				head.func_78793_a(0.0F, -2.0F, 0.0F);
				head.field_78804_l.add(new ModelBox(head, 24, 24, -3.0F, -7.0F, -6.0F, 6, 6, 6, 0.0F, false));
				head.field_78804_l.add(new ModelBox(head, 16, 29, -3.0F, -9.0F, -4.0F, 2, 2, 1, 0.0F, false));
				head.field_78804_l.add(new ModelBox(head, 0, 29, 1.0F, -9.0F, -4.0F, 2, 2, 1, 0.0F, false));
				head.field_78804_l.add(new ModelBox(head, 45, 37, -3.0F, -6.0F, 0.0F, 6, 5, 1, 0.0F, false));
				head.field_78804_l.add(new ModelBox(head, 43, 0, -3.0F, -5.0F, 1.0F, 6, 4, 1, 0.0F, false));
				head.field_78804_l.add(new ModelBox(head, 30, 20, -3.0F, -4.0F, 2.0F, 6, 3, 1, 0.0F, false));
				// This 4x4x5 box spans z -11 to -6, so it starts at the front face of the 6x6x6
				// head cube and reaches forward from it.
				head.field_78804_l.add(new ModelBox(head, 42, 20, -2.0F, -5.0F, -11.0F, 4, 4, 5, 0.0F, false));
				head.field_78804_l.add(new ModelBox(head, 17, 36, -3.0F, -1.0F, -4.0F, 6, 1, 7, 0.0F, false));
				left_arm = new RendererModel(this);
				left_arm.func_78793_a(5.0F, -2.0F, 0.5F);
				left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 44, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
			}
			@Override
			public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
				// Parts are drawn in a fixed order with the same scale f5. The pose is set
				// separately in func_212844_a_ before drawing.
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
			public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount,
					float ageInTicks, float netHeadYaw, float headPitch, float scale) {
				super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// Head angles arrive in degrees and are converted to radians. For example, a yaw
				// of 90 gives 90 / 57.2958, about 1.571.
				this.head.field_78796_g = netHeadYaw / (float)(180 / Math.PI);
				this.head.field_78795_f = headPitch / (float)(180 / Math.PI);
				// The legs use the same function of limbSwing with opposite signs, so they always
				// swing in opposite directions. At limbSwing 0 and limbSwingAmount 1 they get
				// equal values of opposite sign, and a limbSwingAmount of 0 leaves both at 0.
				this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				// The arms swing at a slower rate, scaled by 0.6662, and the right arm's input is
				// offset by pi. That keeps each arm half a cycle from the other, while the body
				// stays unposed.
				this.right_arm.field_78795_f = MathHelper
						.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
				this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			}
		}

}
