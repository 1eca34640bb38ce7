/*
 * Defines a monster-class mob and connects it to Forge. initElements builds the EntityType into
 * the static field entity and queues it and a spawn egg for registration. init reads that field to
 * add the mob to each registered biome's monster spawn list and to set its ground spawn rule. On
 * the client, registerModels binds CustomEntity to a renderer that draws ModelWorg with a fixed
 * texture. CustomEntity holds the AI goals, attribute values, sounds and hide drop, and ModelWorg
 * builds the box geometry and swings the head and legs each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.WorgHideItem;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class WorgEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. init, the spawn egg and CustomEntity's packet constructor all
	 * read it, so they must run after initElements.
	 */
	public static EntityType entity = null;

	public WorgEntity(DndmcModElements instance) {
		// Registering on the mod event bus lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		super(instance, 66);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory uses the packet constructor, which rebuilds the entity from the
		// static type rather than from packet data.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f).func_206830_a("worg").setRegistryName("worg"));
		// The suppliers read the static field when they are called, not when they are added, so
		// they return the type built above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -13421773, -10079488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("worg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome gets an entry with weight 20 and a group of 1 to 8, so the mob can
		// spawn in every biome in the registry, including ones from other mods.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 8));
		// The placement check is the generic MobEntity predicate, combined with an on-ground
		// position taken from the motion-blocking, leaves-excluded heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The same anonymous renderer is used for every CustomEntity. It draws a new ModelWorg
		// with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelWorg(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is built on each call, and it always points to the
					// same texture whatever the entity's state.
					return new ResourceLocation("dndmc:textures/worg.png");
				}
			};
		});
	}
	/**
	 * The server-side and client-side entity class. Both constructors end in the type-based one,
	 * so the fields set there apply to every instance.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored, and the static type is used, so this constructor needs
			// initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The goal numbers are priorities, with lower numbers ahead. Melee attack (1) comes
			// before wandering (3) and looking around (4). In the second selector, retaliating
			// against an attacker (2) comes before picking the nearest player (5).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags pass the MonsterEntity check options through unchanged to
			// NearestAttackableTargetGoal.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The drop is added after the parent's drops. It is always exactly one hide, whatever
			// the looting level or the killing source.
			this.func_199701_a_(new ItemStack(WorgHideItem.block, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by name, so the sound event must
			// be registered under this id for the mob to make the sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:worgliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:worghurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:worgdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}
		@Override
		protected void func_110147_ax() {
			// The parent call must come first so the base attributes exist. The null checks then
			// skip any that are absent instead of failing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(28);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			// field_111264_e is added when it is missing. This is needed because the next line
			// dereferences it without a check; this order guarantees the base value 6 can be set.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

	}

	/**
	 * The geometry is built once in the constructor. Rendering then only draws the six parts, and
	 * animation only rotates the head and legs, so the body and tail never move.
	 */
	public static class ModelWorg extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;

		public ModelWorg() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			// Each box lists its texture offset, then its position relative to the part's origin,
			// then its size and inflation. The 8×8×9 block is the skull, and the 6×6×6 box at z
			// −15 sticks out in front of it as the snout.
			head.field_78804_l.add(new ModelBox(head, 34, 41, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 9, -5.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 12, 4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 18, -5.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, -5.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -2.0F, -15.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 0, 4.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 21, 4.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Body and tail share one part. The 4×4×13 tail starts at z 24, where the 29-long body
			// box ends (−5 + 29 = 24).
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -21.0F, -5.0F, 12, 12, 29, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 41, -2.0F, -19.0F, 24.0F, 4, 4, 13, 0.0F, false));

			leftleg = new RendererModel(this);
			// Each leg has a 7-high upper box and a 2-high foot box, 7 long, that reaches forward
			// to z −5.
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 16, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 21, 41, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));

			backleft = new RendererModel(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 53, 0, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 53, 18, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 12, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 32, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			backright = new RendererModel(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			backright.field_78804_l.add(new ModelBox(backright, 53, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 0, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn with the scale f5. The other arguments are ignored here because
			// the pose is set separately in func_212844_a_.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			backleft.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			backright.func_78785_a(f5);
		}

		/**
		 * A helper that writes all three rotation fields of one part at once. No method shown here
		 * calls it.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing by 180/π converts degrees to radians. For example, a yaw of 90 becomes
			// about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Every leg uses the same value v = func_76134_b(limbSwing) × limbSwingAmount. The
			// right legs take +v and the left legs take −v, so each side moves as a pair opposite
			// the other. With v 0.5 and an amount of 0.4, the right legs get 0.2 and the left legs
			// −0.2.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
