/*
 * Registers a panther creature for the mod. initElements builds the static EntityType and a spawn
 * egg that reads it. init adds the type to the CREATURE spawn lists of five jungle biome keys and
 * registers ground placement. The client-only model event binds CustomEntity to a MobRenderer that
 * uses ModelPanther and one fixed texture. Because the static entity field is shared, initElements
 * must run before init, before the egg supplier is called and before any CustomEntity is built
 * from a spawn packet.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class PantherEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The spawn-egg supplier, init, the spawn list
	 * entries and the packet constructor all read this one shared value.
	 */
	public static EntityType entity = null;
	public PantherEntity(DndmcModElements instance) {
		super(instance, 212);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent
		// registerModels method receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new fills two roles: the server-side factory and the client factory used
		// for spawn packets. The second role relies on the packet constructor below, which reads
		// the static field set here.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("panther")
						.setRegistryName("panther");
		// The suppliers read entity only when called, not while initElements runs. The egg in
		// particular is built lazily from the already-assigned type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -256, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("panther"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Biomes are matched by registry key alone. The flag turns true if the key equals any
			// of the five jungle names, and every other biome is skipped by the continue.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry is appended to the biome's existing CREATURE list. Other spawns in that
			// biome are left in place.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Placement is registered once, after the loop, for the entity type itself rather than per
		// biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity is drawn with a new ModelPanther, and every instance gets the same
		// texture path whatever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelPanther(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/panther.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are ignored. Construction delegates to the type constructor with the
		 * static entity, so this path fails to find a type if initElements has not run.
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
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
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
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:pantherliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:pantherhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:pantherdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Health, speed and the third attribute are set only when already present, so an absent
		 * one is simply left unset. Attack damage is the exception: it is registered when missing,
		 * which is why the final set to 7 needs no null check.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(23);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
			// attack damage is not registered by default for this mob type
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}
	public static class ModelPanther extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;
				/**
				 * Both texture dimensions are assigned before any RendererModel is created from
				 * this model, and all box texture offsets fall inside the 128 by 128 area.
				 */
				public ModelPanther() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 5.0F, -8.0F);
			// The main head block is 8 wide, 9 high and 9 deep around the pivot at (0, 5, -8). The
			// six thin boxes that follow come in mirrored pairs at x -5 and x 4, and the last box
			// sticks forward to z -12.
			head.field_78804_l.add(new ModelBox(head, 41, 44, -4.0F, -4.0F, -9.0F, 8, 9, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 16, -5.0F, -3.0F, -7.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 10, 4.0F, -3.0F, -7.0F, 1, 2, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 12, -5.0F, -4.0F, -6.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 5, 4.0F, -4.0F, -6.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 22, -5.0F, -5.0F, -5.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 0, 4.0F, -5.0F, -5.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -1.0F, -12.0F, 6, 6, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The trunk spans z -8 to 24 (-8 + 32). The thin 33-long box begins at z 24, exactly
			// where the trunk ends, so it extends straight out behind it.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -21.0F, -8.0F, 12, 12, 32, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 44, -2.0F, -19.0F, 24.0F, 4, 4, 33, 0.0F, false));
			leftleg = new RendererModel(this);
			// Every leg pivots at y 15, with the front legs at z -5 and the back legs at z 22.
			// Each leg has a 4x7x4 column from y 0 to 7 and a 4x2x6 foot below it from y 7 to 9.
			// The left legs sit at x 5 with boxes offset to -3, and the right legs sit at x -5
			// with boxes offset to -1.
			leftleg.func_78793_a(5.0F, 15.0F, -5.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 60, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 52, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			backleft = new RendererModel(this);
			backleft.func_78793_a(5.0F, 15.0F, 22.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 44, -3.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 56, 11, -3.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-5.0F, 15.0F, -5.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 18, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 56, 0, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			backright = new RendererModel(this);
			backright.func_78793_a(-5.0F, 15.0F, 22.0F);
			backright.field_78804_l.add(new ModelBox(backright, 0, 10, -1.0F, 7.0F, -4.0F, 4, 2, 6, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 16, 56, -1.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			
			// All six parts are drawn with the same scale f5, using the rotations last written by
			// func_212844_a_.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			backleft.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			backright.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5){
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The head angles arrive in degrees and are divided by 180/π to get radians; for
			// example, f3 = 90 gives π/2.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each leg angle is the same func_76134_b(f) value times f1, with the sign set per
			// leg. Right-front and back-right use +1 while left-front and back-left use -1, so
			// diagonal legs move together. When f1 is 0, all legs return to 0.
			rightleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			leftleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			backleft.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			backright.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}
}
