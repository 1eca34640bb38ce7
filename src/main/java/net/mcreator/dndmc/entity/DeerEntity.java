/*
 * Defines a deer creature and wires it into the game: its entity type, a spawn egg, spawning in
 * every registered biome, and a client renderer with a box model. The static entity field is the
 * shared state. initElements fills it, and init, the spawn-egg supplier and CustomEntity's packet
 * constructor all read it, so they depend on initElements having run first. The constructor puts
 * this object on the mod event bus so that registerModels receives ModelRegistryEvent on the
 * client. CustomEntity holds the behaviour, drops, sounds and attributes, and ModelDeer builds and
 * animates the boxes that MobRenderer draws.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.RawVenisonItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
import net.minecraft.entity.ai.goal.EatGrassGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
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
public class DeerEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public DeerEntity(DndmcModElements instance) {
		super(instance, 173);
		// Without this registration the @SubscribeEvent method below would never be called, and
		// the deer would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory(CustomEntity::new) resolves to the packet constructor, so
		// client-side spawns go through it and take their type from this same static field.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("deer").setRegistryName("deer");
		// The supplier reads entity when it is called, not when it is added, so it yields whatever
		// the field holds at that time.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it captures entity at supply time; it shares
		// the registry name "deer" with the entity but is registered as an item.
		elements.items.add(() -> new SpawnEggItem(entity, -8357554, -12636383, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("deer"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds an entry to every biome in the registry with weight 20 and groups of 3 to 7;
		// calling init again would add a second entry to each list.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 3, 7));
		// Spawns are placed on the ground using the heightmap that ignores leaves, with
		// MobEntity::func_223315_a as the placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// A new anonymous renderer is made per handler call, each with its own ModelDeer;
			// every deer shares the one fixed texture below.
			return new MobRenderer(renderManager, new ModelDeer(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/deer.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored; the type comes from the static field, so this only works
			// after initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first, then these five with priorities 1 to 5, where a
			// lower number wins when goals compete, so grass eating outranks panicking.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EatGrassGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// On top of whatever the parent drops, exactly one venison stack of size 1 is always
			// added, whatever the looting level or hit state.
			this.func_199701_a_(new ItemStack(RawVenisonItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dderhurt"));
		}

		@Override
		protected float func_70599_aP() {
			// Returns a fixed 1F for every deer and every call.
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when present. The last one is registered when missing,
			// so its set never sees null.
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.1);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Reached only after the check above has ensured the attribute exists, so its base
			// becomes 0.
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	/**
	 * All parts are built once in the constructor and kept as final fields; render draws them and
	 * setRotationAngles only changes their rotations.
	 */
	public static class ModelDeer extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel leg0;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;

		public ModelDeer() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 5.0F, 2.0F);
			// Turns the body about the x axis by 1.5708, close to pi/2, so its 19-unit-long box
			// lies along the z axis instead of standing upright.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -10.0F, -8.0F, 10, 19, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 39, -1.0F, 9.0F, -9.0F, 2, 2, 6, 0.0F, false));

			head = new RendererModel(this);
			// The head is pivoted ahead of the body at z -8, and every head box hangs from that
			// pivot, so the head rotations set in func_212844_a_ move them all together.
			head.func_78793_a(0.0F, 6.0F, -8.0F);
			head.field_78804_l.add(new ModelBox(head, 4, 0, -4.0F, -11.0F, -3.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 27, -4.0F, -7.0F, -3.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 27, 3.0F, -7.0F, -3.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -11.0F, -3.0F, 1, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 17, 40, -4.0F, -9.0F, -2.0F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 39, 3.0F, -9.0F, -2.0F, 1, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 47, -4.0F, -6.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 42, 3.0F, -6.0F, -2.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 4, -4.0F, -12.0F, 0.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 0, 3.0F, -12.0F, 0.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 27, -4.0F, -5.0F, -4.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 5, 2.0F, -5.0F, -4.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 27, -3.0F, -4.0F, -6.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 30, -2.0F, -2.0F, -9.0F, 3, 4, 3, 0.0F, false));

			leg0 = new RendererModel(this);
			// The four legs share the pivot height 13 and are placed at x plus or minus 3 with z
			// at 9 or -6, which gives the four corners under the body.
			leg0.func_78793_a(-3.0F, 13.0F, 9.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 36, 38, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			leg1 = new RendererModel(this);
			leg1.func_78793_a(3.0F, 13.0F, 9.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 36, 15, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(-3.0F, 13.0F, -6.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 36, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			leg3 = new RendererModel(this);
			leg3.func_78793_a(3.0F, 13.0F, -6.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 24, 27, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Each part is drawn at the same scale, and the rotations set last in func_212844_a_
			// apply when each part is drawn.
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			leg0.func_78785_a(scale);
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
			leg3.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly; in this code only the body uses it, once, at
		 * construction.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing by 180/pi turns degrees into radians: a netHeadYaw of 90 gives about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All four legs take the same MathHelper value times limbSwingAmount, negated for leg0
			// and leg2, so the x -3 pair swings opposite the x 3 pair; if that value is c and the
			// amount is 0.5, leg0 gets -0.5c and leg1 gets 0.5c, and an amount of 0 leaves every
			// leg still.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}
