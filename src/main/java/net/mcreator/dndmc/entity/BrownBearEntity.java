/*
 * Defines a four-legged creature and hooks everything it needs into the mod's element system.
 * initElements builds the EntityType into the static field and queues suppliers for it and its
 * spawn egg. init adds it to one biome's creature spawn list and sets ground placement.
 * registerModels binds, on the client only, a renderer that draws ModelBrownBear with a fixed
 * texture. CustomEntity holds goal priorities, attribute values, drops and reused polar bear
 * sounds, while ModelBrownBear builds six parts and swings the legs from the movement values it is
 * handed.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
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
public class BrownBearEntity extends DndmcModElements.ModElement {
	/**
	 * Assigned in initElements; the packet constructor, the suppliers and init all read it, so it
	 * stays null until initElements has run.
	 */
	public static EntityType entity = null;

	public BrownBearEntity(DndmcModElements instance) {
		super(instance, 161);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The constructor and the client factory both point at CustomEntity, so instances built
		// from network packets go through the packet constructor below; the type is registered
		// under "brown_bear".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("brown_bear").setRegistryName("brown_bear");
		// The suppliers read the static field only when called, and it is assigned just above, so
		// they hand out the built type rather than null; the egg is built inside its supplier for
		// the same reason.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours in the packed int form SpawnEggItem
		// takes; the egg is listed in the mod's spawn item group.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -12837376, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("brown_bear"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only the one whose key equals dndmc:faerun_forest
		// passes; every other biome reaches continue and gets no entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20, with minimum and maximum group size both 1, so the bear always appears
			// alone.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Registered once, after the loop, as ground placement on the heightmap that ignores
		// leaves, with MobEntity's shared spawn check as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5f is the shadow size; the anonymous subclass only overrides the texture lookup,
			// which returns the same path for every bear.
			return new MobRenderer(renderManager, new ModelBrownBear(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/brownbear.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used as the client factory; the packet is ignored and the type comes from the static
		 * field, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers run first. Movement goals go into field_70714_bg and the two
			// targeting goals into field_70715_bh, so the bear both strikes back when hurt and
			// picks the nearest player as a target for the melee goal.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the base drops, adds one stack holding a single fixed item.
			this.func_199701_a_(new ItemStack(Items.field_196086_aW, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			// The name has no namespace, so it resolves in the vanilla minecraft namespace; the
			// hurt and death lookups below work the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the base class already registered them;
			// the last is registered when missing, so the unconditional set on it never meets
			// null. The values are 0.3, 35, 6 and 6 in order.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 35);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 6);
		}
	}

	public static class ModelBrownBear extends EntityModel {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel leg0;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;
		public ModelBrownBear() {
			// The sheet is 128 by 128, and the first two numbers of each ModelBox are its offset
			// on that sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new RendererModel(this);
			body.func_78793_a(-2.0F, 9.0F, 12.0F);
			// 1.5708 radians is a quarter turn about x, so the two body boxes, laid out along y,
			// end up lying along z like a torso.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -13.0F, -7.0F, 14, 14, 11, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 25, -4.0F, -25.0F, -7.0F, 12, 12, 10, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 10.0F, -16.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 47, -3.5F, -3.0F, -3.0F, 7, 7, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 39, 0, -2.5F, 1.0F, -6.0F, 5, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 3, -4.5F, -4.0F, -1.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 2.5F, -4.0F, -1.0F, 2, 2, 1, 0.0F, false));
			leg0 = new RendererModel(this);
			// Each leg hangs from pivot y 14 and is 10 tall, so every foot reaches y 24; the pair
			// at z 6 is 8 deep, the pair at z -8, on the head's side, is 6 deep.
			leg0.func_78793_a(-4.5F, 14.0F, 6.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 42, 17, -2.0F, 0.0F, -2.0F, 4, 10, 8, 0.0F, false));
			leg1 = new RendererModel(this);
			leg1.func_78793_a(4.5F, 14.0F, 6.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 36, 39, -2.0F, 0.0F, -2.0F, 4, 10, 8, 0.0F, false));
			leg2 = new RendererModel(this);
			leg2.func_78793_a(-3.5F, 14.0F, -8.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 54, 54, -2.0F, 0.0F, -2.0F, 4, 10, 6, 0.0F, false));
			leg3 = new RendererModel(this);
			leg3.func_78793_a(3.5F, 14.0F, -8.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 50, 0, -2.0F, 0.0F, -2.0F, 4, 10, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5, each by its own call.
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			leg0.func_78785_a(f5);
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg3.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 gives about 1.5708; f3
			// sets the head's rotation about y and f4 its rotation about x, matching the order
			// used in setRotationAngle.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// All four legs use the same wave of f scaled by f1, with the sign flipped between
			// leg0 and leg2 (x -4.5 and -3.5) and leg1 and leg3: a wave value of 0.5 with f1 at 1
			// gives -0.5 and 0.5, and f1 at 0 leaves every leg at 0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
