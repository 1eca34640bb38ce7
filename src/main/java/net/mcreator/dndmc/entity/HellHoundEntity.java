/*
 * Defines a hostile mob: it registers the mob's entity type and spawn egg, adds the mob to the
 * monster spawn lists of fifteen biomes, and on the client binds a box-built model and a texture
 * for drawing it. The outer element builds the type in initElements and stores it in the static
 * entity field. init, the spawn egg, the renderer and the packet-based CustomEntity constructor
 * all read that field later, so they depend on initElements having run first. CustomEntity holds
 * the AI goals, attributes, drops and sounds. ModelHellHound holds six separate parts that are
 * drawn together and animated from head angles and a cosine leg swing.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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
public class HellHoundEntity extends DndmcModElements.ModElement {
	/**
	 * Starts as null and is assigned only in initElements; every reader in this file gets whatever
	 * value the field holds at the moment it runs.
	 */
	public static EntityType entity = null;
	public HellHoundEntity(DndmcModElements instance) {
		super(instance, 140);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory points to the packet constructor, which builds the entity from the
		// static type rather than from anything in the packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.8f, 2f)).func_206830_a("hell_hound").setRegistryName("hell_hound");
		// These suppliers read the static field when they are invoked, so they hand out the type
		// built on the line above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -33280, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hell_hound"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is compared against fifteen ids. Ids without a namespace, such
		// as "nether", resolve to the minecraft namespace, while "dndmc:abyss" has its own. A
		// biome whose key matches none of them is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:abyss")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// SpawnListEntry takes a weight of 12 and a group size of 1 to 6, and is added to the
			// biome's MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 1, 6));
		}
		// Placement is registered once after the loop, not once per biome: spawns go on the
		// ground, using the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity gets a MobRenderer with a fresh ModelHellHound and a shadow radius of
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelHellHound(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns the same texture for every instance, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/hellhound.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Uses the static entity field, so it depends on initElements having assigned the type
		 * before any packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In a goal selector lower numbers take precedence, so melee at speed 1.6 outranks
			// wandering at 1.2 and leaping. Target goals go into the separate field_70715_bh
			// selector, with retaliation at 2 and the nearest player at 7.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The base drops are produced first, then one extra stack of Items.field_151065_br is
			// always added, regardless of looting or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151065_br, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Base behaviour runs first. The procedure then receives a map whose only key,
			// "entity", holds this mob, not the player passed in.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int i = (int) Math.floor(entity.field_70165_t);
			int j = (int) Math.floor(entity.field_70163_u);
			int k = (int) Math.floor(entity.field_70161_v);
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("entity", entity);
			AzerPlayerCollidesWithThisEntityProcedure.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first and registers the default attributes, so the null checks below only
			// skip attributes the base class did not add.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// Unlike the three attributes above, field_111264_e is registered when it is missing,
			// so the following set cannot hit null; its base value is 7 in every case.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 7);
		}
	}

	public static class ModelHellHound extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;
		public ModelHellHound() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			// This pivot is the point the head turns around when func_212844_a_ sets its angles.
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			// ModelBox arguments are the texture offset u and v, the corner x, y, z relative to
			// the part's pivot, the sizes, an inflation of 0 and no mirroring. For example, this
			// box spans x -4..4, y -4..4 and z -9..0 around the pivot (0, 6, -5).
			head.field_78804_l.add(new ModelBox(head, 34, 41, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 9, -5.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 18, 4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 15, 12, -5.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, -5.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -2.0F, -15.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 0, 4.0F, -3.0F, -6.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 21, 4.0F, -4.0F, -5.0F, 1, 1, 3, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The body pivot is at y 24, so this box covers y 3 to 15. That bottom edge matches
			// the leg pivots at y 15, where the legs hang from, and each leg's boxes reach from 15
			// down to 24.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -21.0F, -5.0F, 12, 12, 29, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 41, -2.0F, -19.0F, 24.0F, 4, 4, 13, 0.0F, false));

			leftleg = new RendererModel(this);
			// The front legs pivot at z -2 and the back legs at z 21, with x at +4 for the left
			// side and -4 for the right.
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 32, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 53, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));

			backleft = new RendererModel(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 53, 0, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 16, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 21, 41, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 0, 58, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));

			backright = new RendererModel(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			backright.field_78804_l.add(new ModelBox(backright, 0, 12, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 53, 18, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5. The parts are not nested, so each one's
			// placement comes only from its own pivot and angles.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			backleft.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			backright.func_78785_a(f5);
		}

		/**
		 * Writes the same three angle fields that func_212844_a_ sets on the head and legs.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; an f3 of 90 gives a yaw of about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The right-side legs use +cos and the left-side legs use -cos, so the front and back
			// legs on one side move together and opposite the other side. At f = 0 and f1 = 1 the
			// right legs sit at 1 radian and the left legs at -1; with f1 = 0 all four rest at 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}

}
