/*
 * Defines a hostile goblin-chief mob and registers it with a spawn egg. It adds the mob to the
 * monster spawn list of every registered biome, and on the client binds a renderer that draws a
 * hand-built box model with a fixed texture. The static entity field is set in initElements and
 * later read by the registration suppliers, by init and by the packet constructor, so initElements
 * must run before any of them. CustomEntity holds the mob's equipment, AI goals, sounds and
 * attributes. ModelGoblinChief builds its geometry once in its constructor and re-poses the head,
 * legs and arms on every frame.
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
public class GoblinChiefEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every other use in this class reads it through this shared
	 * static.
	 */
	public static EntityType entity = null;

	public GoblinChiefEntity(DndmcModElements instance) {
		super(instance, 450);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it no renderer would be bound for CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets a hitbox of width 0.6 and height 1.8, a tracking range of 64 and a
		// position update every 3 ticks. The client factory routes spawn packets to the packet
		// constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)

				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("goblin_chief")
						.setRegistryName("goblin_chief");
		// The supplier reads entity only when it is invoked, so it picks up the value assigned
		// just above rather than the initial null.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours. The egg shares the
		// registry name "goblin_chief" with the entity type but lives in the item registry.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6711040, -10066432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("goblin_chief"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, after registries are filled, so every biome known at that point
		// gets the entry. The entry uses weight 30 with a group size of exactly 1, minimum 1 and
		// maximum 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 30, 1, 1));
		// Spawns are limited to the ground surface found with the MOTION_BLOCKING_NO_LEAVES
		// heightmap, and each candidate spot is checked with the generic mob spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Builds a new MobRenderer per render manager, with a shadow radius of 0.5 and the model
		// below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGoblinChief(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/goblinchief.png");
				}
			};
		});
	}
	/**
	 * Server and client instance of the mob; a MonsterEntity subclass, so it takes part in the
	 * monster spawn rules set up in init.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and builds the entity from the static type, which must
			// already be set by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
			// Fixed equipment is given on construction, so every goblin chief, however spawned,
			// starts with the same items in both hands.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151049_t, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the parent's goals; the goals added below are placed
			// alongside them.
			super.func_184651_r();
			// The first selector gets movement goals and the second gets targeting goals. Lower
			// numbers take precedence when goals compete for the same controls, so attacking
			// outranks wandering and looking around.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation against whatever hurt it comes before any of the class-based targets
			// below.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Each NearestAttackableTargetGoal picks the closest entity of one class. The false
			// flags turn off the line-of-sight and nearby-only checks. Players rank highest at 6,
			// and the listed humanoid mod races follow in order down to 15.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, HalfDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override

		protected void func_213333_a(DamageSource ds, int i, boolean b) {
			super.func_213333_a(ds, i, b);

		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call rather than cached;
			// the hurt and death sounds below work the same way.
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
			// A constant 1 is returned here whatever the mob's state.
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only overwritten if already registered by a parent
			// class; if one is missing, its base value is silently left unset.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(49);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// Attack damage is registered here when absent, so the unconditional set on the next
			// line always finds an instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelGoblinChief extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel bone;
		private final RendererModel bone4;
		private final RendererModel bone2;
		private final RendererModel bone5;
		private final RendererModel bone3;
		private final RendererModel bone6;
		private final RendererModel left_arm;
		private final RendererModel right_arm;

		public ModelGoblinChief() {
			// Texture atlas of 128 by 128 pixels. The UV offsets given to each ModelBox below
			// index into it, so changing these breaks the texture mapping.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			// Each part first gets its pivot in model units and then boxes relative to that pivot.
			// The ModelBox arguments are the texture u and v, the x, y and z corner, the width,
			// height and depth, the inflation and the mirror flag.
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 45, 8, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 48, 28, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 41, 0, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 14, 43, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 59, 6, -2.75F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 55, 16, 6.25F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			head.field_78804_l.add(new ModelBox(head, 0, 28, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 17, -4.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 49, 59, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 58, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 24, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 60, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 41, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 19, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 43, -1.0F, -5.4375F, 3.1875F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 56, -1.0F, -3.4375F, 4.1875F, 2, 9, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 24, -2.0F, -6.4375F, 2.1875F, 4, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 29, 21, -3.0F, -6.4375F, -2.8125F, 6, 1, 5, 0.0F, false));
			// Two boxes share UV 29,21 and overlap one unit in depth, so they sample the same
			// texture patch.
			head.field_78804_l.add(new ModelBox(head, 29, 21, -3.0F, -6.4375F, -3.8125F, 6, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 29, 8, -2.0F, -6.4375F, -4.8125F, 4, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 8, -1.0F, -6.4375F, -5.8125F, 2, 1, 1, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(-0.5F, 5.0625F, 2.6875F);
			// Each bone is attached as a child of head, so it inherits the head's rotation each
			// frame and is drawn when head is rendered, not on its own.
			head.func_78792_a(bone);
			// 0.6109 radians is about 35 degrees. The bones on the left and right tilt by the same
			// angle in opposite directions around z to form a symmetric headdress.
			setRotationAngle(bone, 0.0F, 0.0F, -0.6109F);
			bone.field_78804_l.add(new ModelBox(bone, 34, 34, -0.5F, -17.5F, -0.5F, 1, 29, 1, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.5F, 5.0625F, 2.6875F);
			head.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.6109F);
			bone4.field_78804_l.add(new ModelBox(bone4, 30, 30, -0.5F, -24.5F, -0.5F, 1, 36, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 38, 33, -1.3192F, -22.9264F, -0.5F, 3, 4, 1, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(-4.5F, 0.0625F, 2.6875F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.6109F);
			bone2.field_78804_l.add(new ModelBox(bone2, 34, 28, -1.5F, -5.5F, -1.5F, 3, 2, 3, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(4.5F, 0.0625F, 2.6875F);
			head.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, 0.6109F);
			bone5.field_78804_l.add(new ModelBox(bone5, 15, 17, -1.5F, -5.5F, -1.5F, 3, 2, 3, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(-5.5F, -0.9375F, 2.6875F);
			head.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6109F);
			bone3.field_78804_l.add(new ModelBox(bone3, 29, 11, -2.5F, -8.5F, -2.5F, 5, 5, 5, 0.0F, false));

			bone6 = new RendererModel(this);
			bone6.func_78793_a(5.5F, -0.9375F, 2.6875F);
			head.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.6109F);
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 17, -2.5F, -8.5F, -2.5F, 5, 5, 5, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 43, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 54, 54, 2.2F, 3.25F, -4.0F, 1, 1, 6, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 38, 53, 2.2F, 10.25F, -4.0F, 1, 1, 6, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 46, 47, 2.2F, 4.25F, -4.0F, 1, 6, 6, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 29, 0, 3.2F, 5.25F, -3.0F, 1, 4, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 57, 61, 2.2F, 4.25F, 2.0F, 1, 6, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 49, 16, 2.2F, 4.25F, -5.0F, 1, 6, 1, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.8F, 1.75F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 38, 38, -2.2F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false));
			// A long thin box 27 units deep reaching forward from the right hand, with smaller
			// boxes on the lines below that widen its far end.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -1.2F, 9.25F, -18.0F, 1, 1, 27, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 9, 56, -1.2F, 10.25F, -17.0F, 1, 3, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 55, 0, -1.2F, 7.25F, -17.0F, 1, 2, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 46, 16, -1.2F, 13.25F, -18.0F, 1, 1, 7, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 29, 0, -1.2F, 14.25F, -19.0F, 1, 1, 10, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 54, 41, -3.2F, 1.25F, -2.0F, 1, 8, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 28, -2.2F, 1.25F, -3.0F, 3, 8, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 28, -2.2F, 1.25F, 2.0F, 3, 8, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 41, 4, -5.2F, 2.25F, -2.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 41, 2, -5.2F, 2.25F, 1.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 41, 0, -5.2F, 4.25F, 1.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 29, 28, -5.2F, 4.25F, -2.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 20, 24, -5.2F, 6.25F, -2.0F, 2, 1, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 20, 22, -5.2F, 6.25F, 1.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the six top-level parts are rendered directly, each scaled by f5; the six bones
			// are drawn through head's child list.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields in radians. The constructor sets the fixed tilt of each
		 * bone through it, while the animation method only ever changes head, legs and arms.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Converts degrees to radians by dividing by 180/π, about 57.2958. For example, f3 =
			// 90 gives a head yaw of about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite phase with amplitude f1. With f = 0 and f1 = 1, left_leg
			// gets -1 and right_leg gets +1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// The arms use a slower frequency of 0.6662, with the right arm offset by π. At f = 0
			// and f1 = 1, right_arm gets cos(π) = -1 and left_arm gets +1, so each arm matches the
			// leg on the same side. Because the legs use frequency 1.0, arms and legs fall out of
			// step as f grows.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
