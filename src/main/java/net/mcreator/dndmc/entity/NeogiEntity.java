/*
 * Defines a hostile mob for the mod: a mod element that builds the entity type and its spawn egg,
 * adds the type to every biome's monster spawn list and, on the client, binds a renderer with a
 * box model. The static entity field starts null and is filled in initElements, so that method has
 * to run before init and before any client spawn packet, since both read the field. The nested
 * CustomEntity supplies goals, attributes and sounds. ModelNeogi holds eight parts that are drawn
 * together, with the head and six legs posed from the animation arguments.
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
public class NeogiEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn setup, the spawn egg, the renderer and the packet constructor; it stays
	 * null until initElements runs.
	 */
	public static EntityType entity = null;

	public NeogiEntity(DndmcModElements instance) {
		super(instance, 170);
		// Registering this instance on the mod event bus is what lets registerModels below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the server factory and the custom client factory point at CustomEntity
		// constructors, and the type is registered under the same name as the spawn egg.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("neogi").setRegistryName("neogi");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns whatever initElements last assigned.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, passed as packed RGB values.
		elements.items.add(() -> new SpawnEggItem(entity, -9290488, -14999464, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("neogi"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome gets the entry with weight 3 and groups of 3 to 14.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 3, 14));
		// Spawning is restricted to ground placement against the motion-blocking-without-leaves
		// heightmap, with the predicate supplied by MobEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; each renderer is built by pairing a new ModelNeogi with a shadow size of
		// 0.5 and a single fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelNeogi(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/neogi.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for entities spawned from a network packet; it ignores the packet and depends on
		 * the static type being set already.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(NeogiEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go in one selector, and the two targeting goals (priorities 3 and 7)
			// go in the other.
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, (float) 0.3));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Besides fighting back when hurt, the mob seeks out ankheg entities. Both boolean
			// flags are false.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// All three sound methods look up the same registry key on every call and can return
			// null if the key is not registered.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ankhegliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ankhegliving"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ankhegliving"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Only the first three attributes are guarded; each one is skipped if it is missing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(33);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// This attribute is registered when absent, so the unguarded set on the next line
			// always finds it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Uses a 128 by 128 texture. Each leg is two boxes, a horizontal strut and a vertical shank,
	 * hung from a pivot at x = ±5, y = 8. The legs are spaced along z at -6, 0 and 6, and the left
	 * and right sides mirror each other's x offsets.
	 */
	public static class ModelNeogi extends EntityModel {
		private final RendererModel left1;
		private final RendererModel left2;
		private final RendererModel left3;
		private final RendererModel right1;
		private final RendererModel right2;
		private final RendererModel right3;
		private final RendererModel head;
		private final RendererModel body;

		public ModelNeogi() {
			field_78090_t = 128;
			field_78089_u = 128;

			left1 = new RendererModel(this);
			left1.func_78793_a(5.0F, 8.0F, -6.0F);
			left1.field_78804_l.add(new ModelBox(left1, 0, 62, 9.0F, 1.0F, -1.0F, 2, 15, 3, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 42, 49, 0.0F, 0.0F, -1.0F, 10, 2, 2, 0.0F, false));

			left2 = new RendererModel(this);
			left2.func_78793_a(5.0F, 8.0F, 0.0F);
			left2.field_78804_l.add(new ModelBox(left2, 10, 32, 9.0F, 1.0F, -1.0F, 2, 15, 3, 0.0F, false));
			left2.field_78804_l.add(new ModelBox(left2, 52, 0, 0.0F, 0.0F, -1.0F, 10, 2, 2, 0.0F, false));

			left3 = new RendererModel(this);
			left3.func_78793_a(5.0F, 8.0F, 6.0F);
			left3.field_78804_l.add(new ModelBox(left3, 20, 62, 9.0F, 1.0F, -1.0F, 2, 15, 3, 0.0F, false));
			left3.field_78804_l.add(new ModelBox(left3, 64, 51, 0.0F, 0.0F, -1.0F, 10, 2, 2, 0.0F, false));

			right1 = new RendererModel(this);
			right1.func_78793_a(-5.0F, 8.0F, -6.0F);
			right1.field_78804_l.add(new ModelBox(right1, 0, 32, -11.0F, 1.0F, -1.0F, 2, 15, 3, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 52, 4, -10.0F, 0.0F, -1.0F, 10, 2, 2, 0.0F, false));

			right2 = new RendererModel(this);
			right2.func_78793_a(-5.0F, 8.0F, 0.0F);
			right2.field_78804_l.add(new ModelBox(right2, 10, 62, -11.0F, 1.0F, -1.0F, 2, 15, 3, 0.0F, false));
			right2.field_78804_l.add(new ModelBox(right2, 52, 8, -10.0F, 0.0F, -1.0F, 10, 2, 2, 0.0F, false));

			right3 = new RendererModel(this);
			right3.func_78793_a(-5.0F, 8.0F, 6.0F);
			right3.field_78804_l.add(new ModelBox(right3, 52, 12, -10.0F, 0.0F, -1.0F, 10, 2, 2, 0.0F, false));
			right3.field_78804_l.add(new ModelBox(right3, 30, 62, -11.0F, 1.0F, -1.0F, 2, 15, 3, 0.0F, false));

			head = new RendererModel(this);
			// The head and body share the same pivot. The body therefore carries its own offsets,
			// such as its large rear box starting at z = 20.
			head.func_78793_a(0.0F, -4.0F, -12.0F);
			head.field_78804_l.add(new ModelBox(head, 42, 32, -3.0F, -6.0F, -9.0F, 6, 6, 11, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, -4.0F, -12.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, 5.0F, 20.0F, 18, 16, 16, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 5.0F, 15.0F, -2.0F, 2, 12, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 58, -3.0F, 0.0F, -3.0F, 6, 11, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -7.0F, 15.0F, -2.0F, 2, 12, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 32, -5.0F, 11.0F, -2.0F, 10, 8, 22, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 62, -4.0F, 13.0F, -3.0F, 8, 5, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			left1.func_78785_a(f5);
			left2.func_78785_a(f5);
			left3.func_78785_a(f5);
			right1.func_78785_a(f5);
			right2.func_78785_a(f5);
			right3.func_78785_a(f5);
			head.func_78785_a(f5);
			body.func_78785_a(f5);
		}

		/**
		 * Overwrites all three rotation angles of the given part at once.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The right legs swing by cos(f) scaled by f1, and the left legs by the negated value,
			// so the two sides move in opposite phase. With f = 0 and f1 = 0.5, the right legs sit
			// at 0.5 and the left legs at -0.5. When f1 is 0, none of the legs swing.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
