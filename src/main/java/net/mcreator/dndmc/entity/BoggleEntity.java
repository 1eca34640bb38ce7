/*
 * Defines a hostile mob called "boggle" for the dndmc mod: its entity type, spawn egg, natural
 * spawning, client renderer and block model. The constructor hooks the element onto the mod event
 * bus. initElements builds the type into the static field `entity` and queues the type and egg for
 * registration. init then adds the mob to every registered biome's monster spawns. registerModels
 * binds the renderer and texture on the client only. The mob itself runs BoggleOilProcedure each
 * time it is damaged, and ModelBoggle swings its legs, arms and head from the walk and look values
 * it is given.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BoggleOilProcedure;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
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
public class BoggleEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The packet constructor, the spawn-egg supplier and init
	 * all read it, so none of them work before initElements.
	 */
	public static EntityType entity = null;
	public BoggleEntity(DndmcModElements instance) {
		super(instance, 72);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64, update interval 3 and velocity updates on. The custom client factory
		// routes client spawns through the packet constructor. The type and the egg below share
		// the registry name "boggle", each in its own registry.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("boggle")
						.setRegistryName("boggle");
		// A supplier, so `entity` is read when the elements list is consumed, not when the lambda
		// is made.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours, passed as given. The egg appears in the
		// DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13759162, -393472, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("boggle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Covers only the biomes in the registry at common setup. Each gets a SpawnListEntry with
		// weight 5 and a group size of exactly 1 (min 1, max 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		// Spawns happen on the ground, with height taken from MOTION_BLOCKING_NO_LEAVES. The
		// placement predicate is MobEntity's.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// MobRenderer's third argument, 0.5f, is the shadow size.
			return new MobRenderer(renderManager, new ModelBoggle(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is built on every call. The texture must exist at
					// this path in the dndmc namespace.
					return new ResourceLocation("dndmc:textures/boggle.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The network spawn path has no type argument, so it borrows the static `entity`. A
			// client spawn therefore fails if initElements has not run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In the goal selector a lower number means higher priority. Random walking at speed 1
			// outranks panic at 1.2, then random looking, then swimming.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource ds, int i, boolean recentlyHitIn) {
			super.func_213333_a(ds, i, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound getters looks up its sound by registry name on every call,
			// not once.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:boggleliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bogglehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:boggledeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// The coordinates are floored, so x = 3.7 gives 3 and x = -3.7 gives -4.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			Entity sourceentity = damagesource.func_76346_g();
			{
				// The procedure receives only these four keyed values: floored x, y, z and the
				// mob's current world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				BoggleOilProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(damagesource, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the mob already has them; a missing one
			// is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// This attribute is registered when missing, so the unconditional set that follows
			// cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelBoggle extends EntityModel {
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		private final RendererModel body;
		private final RendererModel left_arm;
		private final RendererModel right_arm;
		private final RendererModel head;
		public ModelBoggle() {
			field_78090_t = 32;
			field_78089_u = 32;
			// Each part is created, positioned, and then given boxes whose offsets are relative to
			// that part. The boxes are sized in model pixels and take texture offsets into the 32
			// by 32 values set above.
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(1.0F, 19.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 12, 0.0F, 4.0F, -5.0F, 2, 1, 5, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 0, 0.0F, 0.0F, -2.0F, 2, 4, 2, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-1.0F, 19.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 12, -2.0F, 0.0F, -2.0F, 2, 4, 2, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 9, 13, -2.0F, 4.0F, -5.0F, 2, 1, 5, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(2.0F, 23.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 19, -4.0F, -9.0F, 0.0F, 4, 5, 2, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(2.0F, 14.0F, 1.3333F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 6, 1.0F, 0.0F, -0.3333F, 1, 5, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 12, 0.0F, 0.0F, -0.3333F, 1, 3, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 12, 23, 1.0F, 5.0F, -1.3333F, 1, 4, 2, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-2.0F, 14.0F, 1.3333F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 24, -2.0F, 0.0F, -0.3333F, 1, 5, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 9, 12, -1.0F, 0.0F, -0.3333F, 1, 3, 1, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 5.0F, -1.3333F, 1, 4, 2, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 14.65F, 0.25F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -5.65F, -5.25F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 24, -1.0F, -2.65F, -6.25F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 0, -3.0F, -4.65F, -6.25F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 18, 1.0F, -4.65F, -6.25F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 4, 26, 6.0F, -5.65F, -2.25F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 26, -7.0F, -5.65F, -2.25F, 1, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 26, 7.0F, -5.65F, -2.25F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 12, -8.0F, -5.65F, -2.25F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 20, 3.0F, -5.65F, -2.25F, 3, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 19, -6.0F, -5.65F, -2.25F, 3, 3, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
		}
		/**
		 * Writes the three angle fields of one part directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same call on f with opposite signs, so they always mirror each
			// other. The arms use a 0.6662 rate, and the right arm adds π to its argument. All
			// four angles are scaled by f1, so f1 = 0 (standing still) leaves every limb at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
