/*
 * Registers a creature type together with its spawn egg, its biome spawn entries, its AI goals,
 * attributes, extra drop and sounds, and a four-part model with its renderer. initElements fills
 * the static field entity. The registry suppliers, the spawn egg, the spawn entries in init and
 * the network constructor of CustomEntity all read that field, so initElements has to run before
 * them. On the client, registerModels binds CustomEntity to a MobRenderer that draws ModelCrow
 * with one texture. ModelCrow turns its head by the angles in f3 and f4 and swings its legs in
 * opposite phase, driven by f and f1.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CrowFeatherItem;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class CrowEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;

	public CrowEntity(DndmcModElements instance) {
		super(instance, 116);
		// Puts this object on the mod event bus so that registerModels can receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Built with classification CREATURE; CustomEntity::new picks the (EntityType, World)
		// constructor for the main factory and the (SpawnEntity, World) constructor for the client
		// factory.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("crow")
				.setRegistryName("crow");
		elements.entities.add(() -> entity);
		// The egg is wrapped in a supplier, so it is created only when registration calls it,
		// after entity has been set on the line above.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -15329770, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("crow"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome in the Forge registry at setup time gets a CREATURE entry with weight 14 and
		// groups of 3 to 8.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 14, 3, 8));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelCrow(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/crow.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity, which stays null until initElements has run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering (priority 1) ranks above looking around, swimming and leaping; nothing in
			// this method adds a goal to field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5f));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the inherited call on every call, with a count of 1 whatever the looting
			// value.
			this.func_199701_a_(new ItemStack(CrowFeatherItem.block, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The three sound methods all return the same registry entry, dndmc:crowliving, which
			// is looked up again on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:crowliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:crowliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:crowliving"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// Sets the base values 0.3, 8, 0 and 3; as with the claw, only field_111264_e is added
			// when missing, so the unguarded call at the end always has an instance to set.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelCrow extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_leg;
		private final RendererModel leftleg;
		private final RendererModel head;

		public ModelCrow() {
			field_78090_t = 64;
			field_78089_u = 64;

			// body, right_leg, leftleg and head are separate parts, so func_212844_a_ can rotate
			// the head and the legs on their own while body stays fixed.
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 23.0F, -1.0F);
			body.field_78804_l.add(
					new ModelBox(body, 18, 18, -2.0F, -8.0F, 7.0F, 4, 4, 4, 0.0F, false));
			body.field_78804_l.add(
					new ModelBox(body, 0, 0, -3.0F, -9.0F, -4.0F, 6, 5, 11, 0.0F, false));

			right_leg = new RendererModel(this);
			// Each leg's boxes start at y 0 relative to its pivot at y 19 and run down to y 5, so
			// a rotation turns the leg around its top end.
			right_leg.func_78793_a(-1.5F, 19.0F, 0.5F);
			right_leg.field_78804_l.add(
					new ModelBox(right_leg, 13, 16, -0.5F, 4.0F, -2.5F, 1, 1, 3, 0.0F, false));
			right_leg.field_78804_l.add(
					new ModelBox(right_leg, 23, 6, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));

			leftleg = new RendererModel(this);
			leftleg.func_78793_a(1.0F, 19.0F, 0.5F);
			leftleg.field_78804_l.add(
					new ModelBox(leftleg, 0, 5, 0.0F, 4.0F, -2.5F, 1, 1, 3, 0.0F, false));
			leftleg.field_78804_l.add(
					new ModelBox(leftleg, 0, 16, 0.0F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false));

			head = new RendererModel(this);
			// The head is pivoted on its own point, so turning it leaves the body boxes in place.
			head.func_78793_a(0.0F, 14.0F, -4.5F);
			head.field_78804_l.add(
					new ModelBox(head, 0, 0, -1.0F, -3.0F, -5.5F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(
					new ModelBox(head, 0, 16, -2.0F, -4.0F, -2.5F, 4, 4, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
								 float f5) {
			// All four parts are drawn with the same scale f5; the other arguments do not affect
			// drawing.
			body.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f,
								   float f1, float f2,
								   float f3, float f4,
								   float f5) {
			super.func_212844_a_(e, f, f1,
					f2, f3,
					f4, f5);
			// Dividing by 180/π turns degrees into radians: f4 = 45 gives 45 / 57.2958 ≈ 0.785.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs get the same value with opposite signs, so they swing in opposite phase.
			// f1 scales the swing, and with f1 = 0 both legs stay at 0.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			// With f1 = 0.5 and func_76134_b returning 1, right_leg gets 0.5 and leftleg gets
			// -0.5.
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
		}
	}
}
