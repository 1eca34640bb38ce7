/*
 * Defines a hostile mob with its spawn egg, world spawning, AI, attributes, sounds and a
 * client-side box model. initElements builds the EntityType into the static field and queues it
 * and the egg for registration. init reads that field to add spawn entries for ten named biomes, a
 * ground placement rule and a dungeon entry, so initElements must run before it. On the client,
 * registerModels binds CustomEntity to a renderer built from ModelScorpion and one fixed texture.
 * CustomEntity supplies goals, attributes and sounds, and passes player contacts to
 * ScorpionPlayerCollidesWithThisEntityProcedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.ScorpionPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class ScorpionEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; init and the packet constructor of CustomEntity both
	 * read it, so neither works before then.
	 */
	public static EntityType entity = null;
	public ScorpionEntity(DndmcModElements instance) {
		super(instance, 273);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same factory serves both normal spawns and client spawns from network packets.
		// Tracking range 64 and update interval 3 control how often position updates are sent,
		// with velocity updates turned on.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)
				.func_206830_a("scorpion").setRegistryName("scorpion");
		// Registered through suppliers, so the lambdas read the static field when they are called,
		// not when they are added.
		elements.entities.add(() -> entity);
		// The egg takes the two colour ints as given and is placed in the mod's spawn tab under
		// the same registry name as the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -16250872, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("scorpion"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is tested by its registry key against ten fixed ids. A match on
		// any one sets the flag, so an id listed twice would change nothing.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			// Biomes whose key matches none of the ids get no spawn entry.
			if (!biomeCriteria)
				continue;
			// Adds a MONSTER spawn entry with weight 18 and groups of 1 to 3. Because init runs
			// once per setup, each matching biome gets exactly one entry.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 18, 1, 3));
		}
		// Spawns are placed on the ground using the heightmap that ignores leaves, and the mob's
		// own spawn check decides each position.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Makes the mob selectable by dungeon spawners with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only registered on the client. The renderer is built lazily for each render manager that
		// the registry supplies.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5f is the shadow size; every instance shares a single model and texture.
			return new MobRenderer(renderManager, new ModelScorpion(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/scorpion.png");
				}
			};
		});
	}

	/**
	 * The live mob: a MonsterEntity whose goals, attributes and sounds are all set by the
	 * overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. It forwards to the main constructor with the static type, so
		 * entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * Keeps the goals that super adds, then adds seven more. Lower priority numbers take
		 * precedence within a selector.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement and attack goals go into this selector: melee at speed 1.2, wander at 0.8,
			// look around, swim, and leap with 0.5 upward motion.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Target goals go into the second selector. Being hurt makes the mob retaliate, and an
			// empty class array means no attacker types are exempt.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			// Lowest-priority target choice: the nearest player, applied when no retaliation
			// target is active.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each of the three sound methods looks up its id in the Forge sound registry at call time
		 * instead of caching the result.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpionliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpionhurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpiondeath"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ScorpionPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super registers the base attributes first, so the values below override its
			// defaults.
			super.func_110147_ax();
			// Each existing attribute gets a fixed base value: 0.3, then 20, then 5. Any of these
			// that is absent is skipped rather than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// This attribute is registered when missing, which guarantees the unconditional set to
			// 3 on the next line cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * A static box model made of sixteen parts, all top-level and none parented to another. Each
	 * part rotates about its own pivot, and only the head and legs move.
	 */
	public static class ModelScorpion extends EntityModel {

		private final RendererModel head;
		private final RendererModel body0;
		private final RendererModel body1;
		private final RendererModel leg0;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;
		private final RendererModel leg4;
		private final RendererModel leg5;
		private final RendererModel leg6;
		private final RendererModel leg7;
		private final RendererModel body;
		private final RendererModel body2;
		private final RendererModel body3;
		private final RendererModel body4;
		private final RendererModel body5;

		public ModelScorpion() {
			// Both texture dimensions are set to 128, so every UV offset in the boxes below must
			// fit within 128×128.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each ModelBox takes texture U and V, the corner offset from the pivot, the size in
			// x, y and z, and then inflate and mirror.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 15.0F, -10.0F);
			head.field_78804_l.add(new ModelBox(head, 26, 26, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, false));

			body0 = new RendererModel(this);
			body0.func_78793_a(0.0F, 15.0F, 0.0F);
			// The main block is 12×7×7. Two 3×3×12 arms stick forward at x −9 and x 6, and four
			// 2×3×6 tips sit further forward still.
			body0.field_78804_l.add(new ModelBox(body0, 0, 0, -6.0F, -3.0F, -10.0F, 12, 7, 7, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 0, 31, -9.0F, 3.0F, -20.0F, 3, 3, 12, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 26, 2, 6.0F, 3.0F, -20.0F, 3, 3, 12, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 0, 63, 5.0F, 3.0F, -25.0F, 2, 3, 6, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 18, 62, -10.0F, 3.0F, -25.0F, 2, 3, 6, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 50, 62, 8.0F, 3.0F, -25.0F, 2, 3, 6, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 34, 62, -7.0F, 3.0F, -25.0F, 2, 3, 6, 0.0F, false));
			body0.field_78804_l.add(new ModelBox(body0, 48, 50, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false));

			body1 = new RendererModel(this);
			body1.func_78793_a(0.0F, 15.0F, 9.0F);

			// The eight legs alternate sides: even-numbered ones pivot at x −4 and reach toward
			// −x, while odd-numbered ones pivot at x 4 and reach toward +x.
			leg0 = new RendererModel(this);
			leg0.func_78793_a(-4.0F, 15.0F, 2.0F);
			// Angles are in radians. 0.7854 is about 45° and 0.2618 is about 15°, which fans the
			// legs out in yaw around their pivots.
			setRotationAngle(leg0, 0.0F, 0.7854F, 0.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 36, 46, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg0.field_78804_l.add(new ModelBox(leg0, 66, 66, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg1 = new RendererModel(this);
			leg1.func_78793_a(4.0F, 15.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, -0.7854F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 46, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 14, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(-4.0F, 15.0F, 1.0F);
			setRotationAngle(leg2, 0.0F, 0.2618F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 44, 8, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 67, 12, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg3 = new RendererModel(this);
			leg3.func_78793_a(4.0F, 15.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, -0.2618F, 0.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 44, 4, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 31, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg4 = new RendererModel(this);
			leg4.func_78793_a(-4.0F, 15.0F, 0.0F);
			setRotationAngle(leg4, 0.0F, -0.2618F, 0.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 44, 0, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 14, 71, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg5 = new RendererModel(this);
			leg5.func_78793_a(4.0F, 15.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.2618F, 0.0F);
			leg5.field_78804_l.add(new ModelBox(leg5, 30, 42, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg5.field_78804_l.add(new ModelBox(leg5, 18, 31, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg6 = new RendererModel(this);
			leg6.func_78793_a(-4.0F, 15.0F, -1.0F);
			setRotationAngle(leg6, 0.0F, -0.7854F, 0.0F);
			leg6.field_78804_l.add(new ModelBox(leg6, 23, 21, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));
			leg6.field_78804_l.add(new ModelBox(leg6, 22, 71, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			leg7 = new RendererModel(this);
			leg7.func_78793_a(4.0F, 15.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, 0.7854F, 0.0F);
			// The two boxes are added in the reverse order from the other legs; the geometry that
			// results is the same.
			leg7.field_78804_l.add(new ModelBox(leg7, 30, 71, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false));
			leg7.field_78804_l.add(new ModelBox(leg7, 23, 17, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 23.0F, 7.0F);
			// The next five parts form a chain with pitch increasing step by step: 0.6109, 1.1345,
			// 2.0071, 2.7053 and 3.0543 rad, which is roughly 35° up to 175°. Together they curve
			// up and back over the body.
			setRotationAngle(body, 0.6109F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 14, -3.0F, -12.0F, -1.0F, 6, 6, 11, 0.0F, false));

			body2 = new RendererModel(this);
			body2.func_78793_a(0.0F, 15.0F, 23.0F);
			setRotationAngle(body2, 1.1345F, 0.0F, 0.0F);
			body2.field_78804_l.add(new ModelBox(body2, 0, 50, -2.0F, -16.2426F, -2.4142F, 4, 5, 8, 0.0F, false));

			body3 = new RendererModel(this);
			body3.func_78793_a(0.0F, -2.0F, 25.0F);
			setRotationAngle(body3, 2.0071F, 0.0F, 0.0F);
			body3.field_78804_l.add(new ModelBox(body3, 53, 19, -2.0F, -16.2426F, -2.4142F, 4, 5, 6, 0.0F, false));

			body4 = new RendererModel(this);
			body4.func_78793_a(0.0F, -12.0F, 16.0F);
			setRotationAngle(body4, 2.7053F, 0.0F, 0.0F);
			body4.field_78804_l.add(new ModelBox(body4, 24, 50, -2.0F, -15.2426F, -2.4142F, 4, 4, 8, 0.0F, false));

			body5 = new RendererModel(this);
			body5.func_78793_a(0.0F, -16.0F, 5.0F);
			setRotationAngle(body5, 3.0543F, 0.0F, 0.0F);
			body5.field_78804_l.add(new ModelBox(body5, 58, 30, -1.0F, -14.2426F, -2.4142F, 2, 2, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Draws all sixteen parts at the given scale. Because no part is a child of another,
			// any part left out of this list would not appear at all.
			head.func_78785_a(scale);
			body0.func_78785_a(scale);
			body1.func_78785_a(scale);
			leg0.func_78785_a(scale);
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
			leg3.func_78785_a(scale);
			leg4.func_78785_a(scale);
			leg5.func_78785_a(scale);
			leg6.func_78785_a(scale);
			leg7.func_78785_a(scale);
			body.func_78785_a(scale);
			body2.func_78785_a(scale);
			body3.func_78785_a(scale);
			body4.func_78785_a(scale);
			body5.func_78785_a(scale);
		}

		/**
		 * Stores the x, y and z rotations straight into the part's fields. It is called only while
		 * the parts are being built.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

			// Divides degrees by 180/π to get radians. For example, netHeadYaw 90 gives about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs on the −x side get the negated swing value and legs on the +x side get the
			// positive one, so the two sides move in opposite phase. For example, if the periodic
			// term times limbSwingAmount is 0.4, even legs get −0.4 and odd legs get 0.4.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
