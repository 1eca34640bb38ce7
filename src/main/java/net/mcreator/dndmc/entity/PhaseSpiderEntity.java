/*
 * Defines a melee mob for the mod, along with its spawn egg, its spawn rules and a client renderer
 * built from a box model. The constructor subscribes the element to the mod event bus, and
 * initElements fills the static entity field. The spawn egg, the biome spawn lists, the placement
 * rule and the packet constructor all read that field later. CustomEntity sets up its goals,
 * attributes and sounds, and on every damage call it runs BlinkRandomProcedure with its block
 * position before the normal damage handling. ModelPhaseSpider builds a head, a body and eight
 * legs, and animates them from the walk values it is given.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BlinkRandomProcedure;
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
public class PhaseSpiderEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier (init, the spawn egg
	 * supplier, the packet constructor) would see null.
	 */
	public static EntityType entity = null;
	public PhaseSpiderEntity(DndmcModElements instance) {
		super(instance, 269);
		// Registration is needed so that the @SubscribeEvent method registerModels receives
		// ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The built type is stored in the static field rather than returned, because the spawn
		// egg, the spawn setup and CustomEntity's packet constructor all read it from there.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1f, 2.2f).func_206830_a("phase_spider").setRegistryName("phase_spider");
		// The lambda reads entity when it is called, not when it is added, so it returns whatever
		// initElements stored.
		elements.entities.add(() -> entity);
		// The egg is registered under the same name as the entity, "phase_spider", and is placed
		// in the DNDMC spawns item group.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -10027009, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("phase_spider"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against nine vanilla names, which default to the
		// minecraft namespace. For example, a biome with the key forest sets biomeCriteria and
		// gets the entry, while desert matches none of the names and is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a MONSTER spawn entry with weight 12 and a group size of exactly 1, and only to
			// biomes that passed the name checks.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 1, 1));
		}
		// This placement rule is registered once, after the loop, and covers the entity type in
		// every biome where it spawns.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the shadow size. Every instance uses the same model and the fixed
			// texture returned below.
			return new MobRenderer(renderManager, new ModelPhaseSpider(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/phasespider.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory. It ignores the packet and builds the entity from the
		 * static type, so initElements must have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 11;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with lower numbers take precedence within each selector. Goals 2 and 5 go to
			// the second selector, so the mob targets whatever hurt it before it looks for the
			// nearest player.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up by id in the Forge registry; nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:spiderliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:spiderhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:spiderdeath"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The coordinates are floored, so negative coordinates round down: x = -3.7
			// becomes -4, not -3, while 3.7 becomes 3.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// Inside this block, entity means this instance, which hides the static EntityType
				// field of the same name.
				Entity entity = this;
				source.func_76346_g();
				// The procedure receives its inputs only through these string keys, so the names
				// must match what BlinkRandomProcedure reads.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				// The procedure runs before super handles the damage. It therefore runs on every
				// call, whatever super then returns.
				BlinkRandomProcedure.executeProcedure($_dependencies);
			}
			// The result of the super call, not anything from the procedure, decides the return
			// value.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is checked for null before its base value is set: movement 0.3, max
			// 32, 7 and 7. The last one is added to the attribute map first if it is missing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(32);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// This needs no null check, because the lines just above register the attribute
			// whenever it is absent.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	public static class ModelPhaseSpider extends EntityModel<Entity> {
		/**
		 * These ten parts are exactly what func_78088_a draws, so a new part has to be added both
		 * here and there.
		 */
		private final RendererModel head;
		private final RendererModel body1;
		private final RendererModel leg0;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel leg3;
		private final RendererModel leg4;
		private final RendererModel leg5;
		private final RendererModel leg6;
		private final RendererModel leg7;
		public ModelPhaseSpider() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			// Head boxes include thin pairs stacked below the main 12 by 12 by 13 block, and small
			// 2 by 2 by 2 cubes on its front face.
			head.func_78793_a(0.0F, 1.0F, -12.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 8, -6.0F, 7.0F, -14.0F, 3, 5, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, 7.0F, -14.0F, 3, 5, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 37, 3.0F, 12.0F, -14.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 12, 12, 3.0F, 15.0F, -14.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 11, 7, -4.0F, 15.0F, -14.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 34, -5.0F, 12.0F, -14.0F, 2, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 70, 24, -6.0F, -1.0F, -14.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 45, 45, 4.0F, -1.0F, -14.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 44, 1.0F, -3.0F, -14.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 6, 42, 1.0F, 0.0F, -14.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 39, 43, -3.0F, -3.0F, -14.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 40, -3.0F, 0.0F, -14.0F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 46, -6.0F, -5.0F, -13.0F, 12, 12, 13, 0.0F, false));
			body1 = new RendererModel(this);
			body1.func_78793_a(0.0F, 15.0F, 9.0F);
			// The body is three boxes: a large 18 by 17 by 17 block, a 12 by 10 by 15 section in
			// front of it, and a one-unit-thin 16 by 15 plate at the back.
			body1.field_78804_l.add(new ModelBox(body1, 0, 0, -9.0F, -21.0F, -6.0F, 18, 17, 17, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 0, 34, -6.0F, -18.0F, -21.0F, 12, 10, 15, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 0, 59, -8.0F, -20.0F, 11.0F, 16, 15, 1, 0.0F, false));
			// Each leg is a horizontal box about 20 to 23 long, plus a vertical box 22 long. The
			// legs on the negative x side pivot at x = -4 and those on the positive side at x = 4.
			leg0 = new RendererModel(this);
			leg0.func_78793_a(-4.0F, 1.0F, 2.0F);
			// Only the y angle is set. 0.7854 is about π/4, or 45 degrees, and 0.2618 is about
			// π/12, or 15 degrees, so the front and back pairs splay wider than the middle pairs.
			setRotationAngle(leg0, 0.0F, 0.7854F, 0.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 70, 20, -22.5355F, -1.0F, -1.7071F, 20, 2, 2, 0.0F, false));
			leg0.field_78804_l.add(new ModelBox(leg0, 44, 71, -23.9497F, 1.0F, -1.7071F, 2, 22, 2, 0.0F, false));
			leg1 = new RendererModel(this);
			leg1.func_78793_a(4.0F, 1.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, -0.7854F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 70, 16, 2.5355F, -1.0F, -1.7071F, 22, 2, 2, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 68, 71, 23.9497F, 1.0F, -1.7071F, 2, 22, 2, 0.0F, false));
			leg2 = new RendererModel(this);
			leg2.func_78793_a(-4.0F, 1.0F, 1.0F);
			setRotationAngle(leg2, 0.0F, 0.2618F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 53, 12, -23.3801F, -1.0F, -3.7083F, 22, 2, 2, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 52, 71, -24.3461F, 1.0F, -3.9671F, 2, 22, 2, 0.0F, false));
			leg3 = new RendererModel(this);
			leg3.func_78793_a(4.0F, 1.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, -0.2618F, 0.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 39, 34, 0.4142F, -1.0F, -3.4495F, 23, 2, 2, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 8, 75, 22.3801F, 1.0F, -3.7083F, 2, 22, 2, 0.0F, false));
			leg4 = new RendererModel(this);
			leg4.func_78793_a(-4.0F, 1.0F, 0.0F);
			setRotationAngle(leg4, 0.0F, -0.2618F, 0.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 75, -26.2968F, 1.0F, -6.0748F, 2, 22, 2, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 53, 0, -25.4507F, -1.0F, -6.0191F, 22, 2, 2, 0.0F, false));
			leg5 = new RendererModel(this);
			leg5.func_78793_a(4.0F, 1.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.2618F, 0.0F);
			leg5.field_78804_l.add(new ModelBox(leg5, 53, 8, 2.4848F, -1.0F, -6.2779F, 22, 2, 2, 0.0F, false));
			leg5.field_78804_l.add(new ModelBox(leg5, 0, 75, 23.4507F, 1.0F, -6.0191F, 2, 22, 2, 0.0F, false));
			leg6 = new RendererModel(this);
			leg6.func_78793_a(-4.0F, 1.0F, -1.0F);
			setRotationAngle(leg6, 0.0F, -0.7854F, 0.0F);
			leg6.field_78804_l.add(new ModelBox(leg6, 53, 4, -29.4853F, -1.0F, -6.6569F, 22, 2, 2, 0.0F, false));
			leg6.field_78804_l.add(new ModelBox(leg6, 60, 71, -30.8995F, 1.0F, -6.6569F, 2, 22, 2, 0.0F, false));
			leg7 = new RendererModel(this);
			leg7.func_78793_a(4.0F, 1.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, 0.7854F, 0.0F);
			leg7.field_78804_l.add(new ModelBox(leg7, 39, 39, 7.1924F, -1.0F, -7.364F, 23, 2, 2, 0.0F, false));
			leg7.field_78804_l.add(new ModelBox(leg7, 16, 75, 29.6066F, 1.0F, -7.364F, 2, 22, 2, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5. The rotation angles set in
			// func_212844_a_ apply when the part is drawn.
			head.func_78785_a(f5);
			body1.func_78785_a(f5);
			leg0.func_78785_a(f5);
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg3.func_78785_a(f5);
			leg4.func_78785_a(f5);
			leg5.func_78785_a(f5);
			leg6.func_78785_a(f5);
			leg7.func_78785_a(f5);
		}
		/**
		 * Writes the three angles to the part's x, y and z rotation fields in that order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides by 180/π to turn degrees into radians. For example, f3 = 90 gives about
			// 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Only the x rotation of each leg changes, so the y splay set in the constructor is
			// kept. Legs 0 to 3 use a factor of -1 and legs 4 to 7 use +1, so the two groups swing
			// opposite each other. For example, f = 0 and f1 = 0.5 puts legs 0 to 3 at -0.5 and
			// legs 4 to 7 at 0.5. When f1 = 0, every leg rests at 0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

}
