/*
 * Defines a wolf-like creature for the dndmc mod. initElements builds its EntityType into the
 * static entity field and queues a spawn egg. init adds spawn entries to seven snowy biomes and
 * sets ground placement, and registerModels binds a renderer that draws ModelWinterWolf with one
 * fixed texture. CustomEntity supplies the AI goals, sounds and attributes, while ModelWinterWolf
 * holds six box parts posed each frame from head angles and a leg swing. Almost every step reads
 * the shared static entity, so initElements must run before the others.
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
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
public class WinterWolfEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the packet constructor, init and the spawn egg all
	 * read it, so any of them running earlier would see null.
	 */
	public static EntityType entity = null;
	public WinterWolfEntity(DndmcModElements instance) {
		super(instance, 126);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels;
		// without this no renderer would be bound for CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets velocity updates, a tracking range of 64 and an update interval of 3,
		// and passes the packet constructor as the client factory so client-side spawns go through
		// it. The same string "winter_wolf" is used both as the type's name and as its registry
		// name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2.1f)).func_206830_a("winter_wolf")
						.setRegistryName("winter_wolf");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns whatever type is stored in entity at that moment.
		elements.entities.add(() -> entity);
		// The egg is also built lazily inside the supplier, so it captures the type only once the
		// supplier runs; the two colour integers are passed exactly as given.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -9061454,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("winter_wolf"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome runs through the same seven key comparisons; a match on any of
		// them sets the flag, and a biome with no match is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
				biomeCriteria = true;
			// A ResourceLocation without a namespace falls back to "minecraft", so these five keys
			// name vanilla biomes while the first two belong to this mod.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gains one entry with weight 20 and a group size of 3 to 12.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 3, 12));
		}
		// Placement is registered once for the type after the loop, whether or not any biome
		// matched, using ON_GROUND and the MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer built by this factory gets its own ModelWinterWolf, and the overridden
		// method returns the same texture path for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelWinterWolf(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/winterwolf.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is never read; the type comes from the static entity field, which
			// must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into two separate selectors, but their priority numbers form one run from 1
			// to 7 across both.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Players become targets through this goal, which shares its selector with
			// HurtByTargetGoal at priority 2; both boolean flags are passed as false.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by key on every call rather than being
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:winterwolfliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:winterwolfhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// This key has no namespace, so it resolves under "minecraft", unlike the living and
			// hurt keys, which use "dndmc".
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass runs first so its attributes exist before they are overridden here.
			// The first three values are only applied when their attribute is present, while the
			// last attribute is registered if it is absent, so the unguarded call below never
			// dereferences null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(75);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelWinterWolf extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;

		public ModelWinterWolf() {
			// Both values are set to 128 before any part or box is created.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			head.field_78804_l.add(new ModelBox(head, 34, 40, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 9, -4.0F, -6.0F, -5.0F, 3, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 0, 1.0F, -6.0F, -5.0F, 3, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 3, -3.0F, -7.0F, -5.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 2.0F, -7.0F, -5.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 32, 57, -2.0F, -1.0F, -14.0F, 4, 4, 5, 0.0F, false));
			body = new RendererModel(this);
			// The body pivots at y 24. Each leg pivots at y 15, and its boxes span 0 to 7 and then
			// 7 to 9 below the pivot, so 15 + 9 = 24 puts the paw bottoms level with the body
			// pivot.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -21.0F, -5.0F, 10, 12, 28, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 40, -2.0F, -20.0F, 23.0F, 4, 4, 13, 0.0F, false));
			leftleg = new RendererModel(this);
			leftleg.func_78793_a(3.0F, 15.0F, -2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 16, 57, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 21, 40, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backleft = new RendererModel(this);
			// The back legs pivot at z 21 against -2 for the front legs, a gap of 23. Their paw
			// boxes start at z -6 rather than -5.
			backleft.func_78793_a(3.0F, 15.0F, 21.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 18, -2.0F, 7.0F, -6.0F, 4, 2, 7, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 57, -2.0F, 0.0F, -3.0F, 4, 7, 4, 0.0F, false));
			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-3.0F, 15.0F, -2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 48, 11, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			backright = new RendererModel(this);
			backright.func_78793_a(-3.0F, 15.0F, 21.0F);
			backright.field_78804_l.add(new ModelBox(backright, 0, 0, -2.0F, 7.0F, -6.0F, 4, 2, 7, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 48, 0, -2.0F, 0.0F, -3.0F, 4, 7, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same f5, so any part added to the model must also
			// be rendered here or it will never appear.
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
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 gives about 1.571 for
			// the head's turn.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs on the same side share a sign, so front right swings with back right and
			// opposite to front left and back left. The swing scales linearly with f1, so every leg
			// rests at zero when f1 is 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// With f1 at 0.5 and the shared function of f giving c, the right legs get 0.5c and
			// the left legs get -0.5c.
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
