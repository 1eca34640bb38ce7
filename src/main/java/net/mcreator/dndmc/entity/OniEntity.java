/*
 * Registers a hostile mountain mob. initElements builds its entity type and a spawn egg. init adds
 * it to five mountain biomes' monster spawn lists and sets its ground placement. On the client
 * only, registerModels binds CustomEntity to a renderer built on ModelOni and a single texture.
 * The static entity field links these steps, so initElements must run before the others read it;
 * CustomEntity sets goals, sounds and base attributes and runs OniInvisibleProcedure on each
 * damage call, while ModelOni builds six box parts and swings the head and limbs from the values
 * it is given.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.OniInvisibleProcedure;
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
public class OniEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. The packet constructor, the spawn egg and the spawn setup in
	 * init all read this field, so they only work after initElements has assigned it.
	 */
	public static EntityType entity = null;
	public OniEntity(DndmcModElements instance) {
		super(instance, 183);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 set how far away and how often the mob is synced
		// to clients. The custom client factory routes client-side spawns through the packet
		// constructor, which itself reads entity, so that path also depends on this assignment.
		entity = (EntityType.Builder.<OniEntity.CustomEntity>func_220322_a(OniEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OniEntity.CustomEntity::new).func_220321_a(1.2f, 3.5f))
						.func_206830_a("oni").setRegistryName("oni");
		elements.entities.add(() -> entity);
		// The lambda reads entity when the supplier is called, not when it is added, so the
		// assignment above must already have run by then.
		elements.items.add(() -> new SpawnEggItem(entity, -16449431, -13887226, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("oni"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against five names. A ResourceLocation with no
		// namespace takes the minecraft namespace, so these match the vanilla mountain variants. A
		// biome's key can equal at most one name, so each matching biome gets exactly one entry
		// from this loop.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_gravelly_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 20 and a group size of 1 to 1, so a spawn attempt that picks it
			// places a single mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
		}
		// Runs once after the loop and applies to the entity type wherever it spawns: spawns must
		// be on the ground, placed by the heightmap that ignores leaves, and must pass the
		// MobEntity predicate given here.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Client only. The factory is called with a render manager, and the anonymous MobRenderer uses
	 * shadow size 0.5 and returns the same texture for every instance.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelOni(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/oni.png");
					}
				});
	}

	/**
	 * The mob itself. Its packet constructor forwards the static entity type to the main
	 * constructor, so it fails to build a typed mob if initElements has not run.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 62;
			func_94061_f(false);
		}

		/**
		 * Goals go into two selectors, one for actions and one for targets, and each number is a
		 * priority where lower wins when goals compete. So melee at 1 outranks wandering at 3.
		 * Retaliating against an attacker at 2 outranks the Ankheg target at 6.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Makes Ankheg mobs targets even when they have not attacked first.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		/**
		 * Each sound is looked up in the Forge registry by name on every call, so the dndmc sound
		 * entries must be registered under exactly these keys.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogreliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogrehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogredeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Each call with a source and amount first hands this mob to OniInvisibleProcedure and
		 * then defers to the superclass for the returned result.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure reads its inputs from this map, and only the entity key is
				// supplied.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OniInvisibleProcedure.executeProcedure($_dependencies);
			}
			// Runs after the procedure whatever the source or amount, so the procedure fires even
			// for hits that the superclass then refuses.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers its defaults first; the lines below then override base
			// values to 0.3, 110.0 and 16.0 for the first three attributes and 7.0 for the last.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(110.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16.0);
			// Unlike the three attributes above, this one is registered when absent instead of
			// skipped, so the last line can set its base without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0);
		}
	}

	public static class ModelOni extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		private final RendererModel right_leg;
		private final RendererModel left_leg;

		/**
		 * Box positions are relative to each part's pivot. Body pivot y 24 plus the main box at y
		 * -53 with height 29 spans -29 to 0. That is why the arm pivots sit at y -29 and the leg
		 * pivots at y 0. The top body strips reach 24 - 56 = -32, where the head pivot sits.
		 */
		public ModelOni() {
			field_78090_t = 256;
			field_78089_u = 256;
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -32.0F, 4.0F);
			head.field_78804_l.add(new ModelBox(head, 30, 78, -5.0F, -10.0F, -6.0F, 10, 10, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 100, 2, 5.0F, -10.0F, -6.0F, 1, 10, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 60, 98, -6.0F, -10.0F, -6.0F, 1, 10, 10, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 102, 76, -5.0F, -10.0F, 4.0F, 10, 10, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 98, -5.0F, -11.0F, -6.0F, 10, 1, 10, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 72, 42, -9.0F, -55.0F, 0.0F, 18, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -11.0F, -53.0F, -2.0F, 22, 29, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 39, -11.0F, -53.0F, 8.0F, 22, 32, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 90, 0, -10.0F, -54.0F, 8.0F, 20, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 94, 74, -9.0F, -55.0F, 8.0F, 18, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 46, 42, -8.0F, -56.0F, 8.0F, 16, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 55, 32, -10.0F, -54.0F, -1.0F, 20, 1, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 51, -8.0F, -56.0F, 0.0F, 16, 1, 8, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-11.0F, -29.0F, 3.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 74, 74, -6.0F, 0.0F, -4.0F, 6, 26, 8, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(11.0F, -29.0F, 3.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 72, 0.0F, 0.0F, -4.0F, 7, 26, 8, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-5.0F, 0.0F, 3.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 64, 0, -4.0F, 0.0F, -5.0F, 8, 22, 10, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 90, 96, -4.0F, 22.0F, -7.0F, 8, 2, 12, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(5.0F, 0.0F, 3.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 46, 46, -3.0F, 0.0F, -5.0F, 8, 22, 10, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 82, 60, -3.0F, 22.0F, -7.0F, 8, 2, 12, 0.0F, false));
		}

		/**
		 * Draws the six parts in turn with the same value f5; a part left out here would not
		 * appear even though the constructor builds it.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head turn values arrive in degrees and are divided by 180/pi to get radians, so 90
			// becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each limb angle is the cosine of f times f1, so f1 = 0 leaves all four at 0. Arms
			// use rate 0.6662, and the right arm adds pi; legs use rate 1.0 with opposite signs.
			// At f = 0 and f1 = 1 the right arm gets -1, left arm 1, left leg -1 and right leg 1,
			// so each pair swings in opposition.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
