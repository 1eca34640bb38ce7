/*
 * Defines an aurochs creature for the mod: a passive-classified mob that fights back when hurt,
 * with its spawn egg, biome spawning, client renderer and box model. initElements builds the
 * entity type into the static field and queues it and the egg for registration. init adds spawn
 * entries to every biome, and registerModels binds the renderer through the mod event bus. All
 * later steps read the static type, so initElements must run before them.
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
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class AurochsEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the registration lambdas, spawn setup and the packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;

	public AurochsEntity(DndmcModElements instance) {
		super(instance, 167);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so client-side spawns also
		// resolve to the type stored here.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.8f, 1.9f)).func_206830_a("aurochs").setRegistryName("aurochs");
		// Lambdas defer reading the static field until the registry consumes them, by which time
		// the assignment above has happened.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13294581, -14348029, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("aurochs"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs once at common setup over every biome currently in the registry, so each gets a
		// CREATURE entry with weight 20 and groups of 3 to 5.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 3, 5));

		// Restricts natural spawns to ground placement against the MOTION_BLOCKING_NO_LEAVES
		// heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: each rendered CustomEntity uses a fresh ModelAurochs, a 0.5 shadow size and
		// one fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelAurochs(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/aurochs.png");
				}
			};
		});
	}
	/**
	 * Runtime entity: a CreatureEntity with cow sounds, custom goals and attributes, and an extra
	 * drop on death.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The spawn packet is ignored; the type always comes from the static field, which must
		 * already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence; movement goals share one selector while
			// HurtByTargetGoal sits in the second selector, so it supplies a target that
			// MeleeAttackGoal then chases at 1.2 speed versus 1.0 when wandering.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the parent's drops and always adds a stack of one more item, regardless of
			// looting or who killed it.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151082_bd, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call, reusing the
			// vanilla cow sounds.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.cow.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.cow.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Fixed value of 1 returned by this override.
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// The parent creates the base attributes first; the null checks below only change ones
			// that exist.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when absent, so the unguarded call on the next line
			// cannot hit null and always sets 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

	}

	/**
	 * Box model of six parts: the body and head are each built from several boxes, plus four
	 * single-box legs of identical size.
	 */
	public static class ModelAurochs extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel leg0;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;

		public ModelAurochs() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 5.0F, 2.0F);
			// 1.5708 radians is about 90 degrees about x, so the 28-long box listed along y lies
			// horizontal along z as a torso.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -8.0F, -10.0F, -7.0F, 16, 28, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 42, -1.0F, 18.0F, -10.0F, 2, 2, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 8, 0, -1.0F, 18.0F, -16.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 27, 42, -2.0F, 18.0F, -15.0F, 4, 2, 5, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 3.0F, -8.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 42, -5.0F, -6.0F, -7.0F, 10, 10, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 56, -2.0F, -1.0F, -8.0F, 4, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 0, -4.0F, 4.0F, -7.0F, 8, 3, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 14, -3.0F, 7.0F, -7.0F, 6, 1, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 49, 5.0F, -6.0F, -5.0F, 4, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 10, -7.0F, -8.0F, -5.0F, 14, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 8, -9.0F, -6.0F, -5.0F, 4, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 66, 8.0F, 1.0F, -11.0F, 2, 2, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 22, -10.0F, 1.0F, -11.0F, 2, 2, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 59, 8.0F, -5.0F, -6.0F, 2, 6, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -10.0F, -5.0F, -6.0F, 2, 6, 2, 0.0F, false));

			leg0 = new RendererModel(this);
			// Legs 0 and 1 sit at z 17.5 and legs 2 and 3 at z -5.5, mirrored at x -5.5 and 5.5
			// around the centre line.
			leg0.func_78793_a(-5.5F, 12.0F, 17.5F);
			leg0.field_78804_l.add(new ModelBox(leg0, 0, 59, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false));

			leg1 = new RendererModel(this);
			leg1.func_78793_a(5.5F, 12.0F, 17.5F);
			leg1.field_78804_l.add(new ModelBox(leg1, 49, 56, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(-5.5F, 12.0F, -5.5F);
			leg2.field_78804_l.add(new ModelBox(leg2, 29, 56, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false));

			leg3 = new RendererModel(this);
			leg3.func_78793_a(5.5F, 12.0F, -5.5F);
			leg3.field_78804_l.add(new ModelBox(leg3, 55, 37, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			leg0.func_78785_a(f5);
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg3.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of one part; used once, for the body.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Dividing by 180/pi turns degrees into radians, e.g. f3 = 90 gives about 1.5708.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs 0 and 2 take the negated value and legs 1 and 3 the positive one, so the left
			// and right legs swing in opposite phase; f1 scales the swing, and f1 = 0 leaves every
			// leg straight.
			leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
