/*
 * Defines a frog creature as a mod element. The constructor subscribes it to the mod event bus,
 * initElements builds the entity type and a matching spawn egg, init adds it to swamp spawn lists
 * and sets its placement rule, and registerModels binds a client renderer. The static entity field
 * is shared by all of these and by CustomEntity, so initElements must run before anything reads
 * it. CustomEntity supplies goals, sounds and attribute values, while ModelFrog is a five-box
 * model whose legs swing in diagonal pairs.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
public class FrogEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The lambdas in initElements read it when invoked, not
	 * when created, and both CustomEntity's packet constructor and init depend on it already being
	 * set.
	 */
	public static EntityType entity = null;
	public FrogEntity(DndmcModElements instance) {
		super(instance, 74);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it the client renderer would never be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both CustomEntity constructors are used here: the type-based one as the normal factory,
		// and the packet one as the custom client factory, which routes back to this same type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("frog").setRegistryName("frog");
		// Suppliers rather than values are queued, so the registry receives whatever entity holds
		// at the moment it calls them.
		elements.entities.add(() -> entity);
		// The egg wraps the same entity type and is placed in DNDMCSpawnsItemGroup.tab under the
		// registry name frog.
		elements.items.add(() -> new SpawnEggItem(entity, -13369549, -16751104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("frog"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked by key. Only swamp and swamp_hills in the default
		// minecraft namespace pass, and every other biome is skipped before anything is added.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20, with groups of 1 to 3 frogs, added to the CREATURE spawn list.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		// Placement is registered once, outside the loop: ground spawning checked against the
		// MOTION_BLOCKING_NO_LEAVES heightmap, with MobEntity::func_223315_a as the rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only. Each frog is drawn with ModelFrog, a 0.5 shadow size and the same texture
		// whatever entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelFrog(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/frog.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type-based constructor using the static entity, so it only works
			// after initElements has assigned it.
			this(FrogEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are kept, then four are added with priorities 1 to 4 in the order
			// walk, look, swim, leap.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited behaviour runs, a stack of one Blocks.field_196651_dG is passed
			// to func_199701_a_ on every call, regardless of source, looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Blocks.field_196651_dG, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each of the three sound getters looks its id up in the registry on every call
			// instead of caching the result.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:frogliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:froghurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:frogdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these three attributes that is present gets a new base value, 0.3, 8 and 0
			// in turn; a missing one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Unlike the three above, this attribute is added through func_110140_aT when absent,
			// so the unconditional call below has an instance to set to 3.0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	public static class ModelFrog extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel right_leg2;
		private final RendererModel left_leg2;

		public ModelFrog() {
			field_78090_t = 32;
			field_78089_u = 32;

			// Each part is a RendererModel placed by func_78793_a with one ModelBox. The box
			// arguments are the texture offsets, then the box origin relative to the pivot, then
			// its size.
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 20.5F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -3.5F, -3.5F, 6, 6, 9, 0.0F, false));

			// Front legs pivot at z -1 with 1 by 4 by 2 boxes, while back legs pivot at z 5.5 and
			// are taller and deeper at 1 by 5 by 3. Right boxes start at x -1 and left boxes at 0,
			// so each extends outward from its pivot at x -3 or 3.
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-3.0F, 20.0F, -1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 14, 15, -1.0F, 0.0F, -1.0F, 1, 4, 2, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(3.0F, 20.0F, -1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 8, 15, 0.0F, 0.0F, -1.0F, 1, 4, 2, 0.0F, false));

			right_leg2 = new RendererModel(this);
			right_leg2.func_78793_a(-3.0F, 19.0F, 5.5F);
			right_leg2.field_78804_l.add(new ModelBox(right_leg2, 0, 15, -1.0F, 0.0F, -1.5F, 1, 5, 3, 0.0F, false));

			left_leg2 = new RendererModel(this);
			left_leg2.func_78793_a(3.0F, 19.0F, 5.5F);
			left_leg2.field_78804_l.add(new ModelBox(left_leg2, 0, 0, 0.0F, 0.0F, -1.5F, 1, 5, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All five parts are drawn with the same scale f5; a part left out of this list would
			// not appear.
			body.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg2.func_78785_a(f5);
			left_leg2.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly; func_212844_a_ sets the first of these
			// fields on the legs.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Swings diagonal leg pairs in opposite phase while walking
		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// The front right and back left legs use +cos(f)*f1 and the other diagonal uses the
			// negative, so each diagonal pair swings as one. For example, cos = 1 and f1 = 0.5 gives
			// 0.5 on one diagonal and -0.5 on the other. At f1 = 0 every leg stays at 0.
			this.right_leg2.field_78795_f = MathHelper.func_76134_b(1.0F * f) * -1.0F * f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(1.0F * f) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(1.0F * f) * 1.0F * f1;
			this.left_leg2.field_78795_f = MathHelper.func_76134_b(1.0F * f) * 1.0F * f1;
		}
	}

}
