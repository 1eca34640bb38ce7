/*
 * Registers a hostile cave_fisher mob with its spawn egg, spawn rules, renderer and box model. The
 * constructor hooks the element onto the mod event bus. initElements builds the EntityType into
 * the static entity field and queues suppliers for it and the egg. init then adds spawns and
 * placement rules, and registerModels binds a renderer that draws ModelCaveFisher. CustomEntity
 * sets AI goals, sounds and attributes, and runs a procedure with its block position whenever
 * func_70097_a is called. The shared static entity must be set by initElements before init runs or
 * any packet-based spawn occurs.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.CaveFisherPlayerCollidesWithThisEntityProcedure;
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
public class CaveFisherEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. After that it is read by the packet constructor, the
	 * spawn egg, the spawn list entry and the placement rule.
	 */
	public static EntityType entity = null;

	public CaveFisherEntity(DndmcModElements instance) {
		super(instance, 204);
		// Registering this object on the mod event bus lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Marks the type as MONSTER, with tracking range 64 and update interval 3. The client
		// factory points at the packet constructor of CustomEntity, which reads back the entity
		// field set here. 0.8f and 2f go to func_220321_a, and "cave_fisher" goes to
		// func_206830_a.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)

				.func_206830_a("cave_fisher"));

		entity.setRegistryName("cave_fisher");
		// The lambdas read entity when they are called rather than when they are queued, so they
		// return the instance built above.
		elements.entities.add(() -> entity);
		// The egg spawns the type stored in entity, using the two colour ints as given, and is
		// placed in DNDMCSpawnsItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -3552823, -2434342, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cave_fisher"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the entry to the MONSTER list of every biome in the Forge biome registry. It has
		// weight 6 and a group size of exactly 1, since both min and max are 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())

			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		// Spawns are placed ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is built with a fresh ModelCaveFisher and a 0.5f shadow. Its texture
		// override ignores the entity argument and returns the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelCaveFisher(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/cavefisher.png");
					}
				});
	}

	/**
	 * The server-side and client-side instance of the cave_fisher type.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor using the static entity field, so this path only
			// works after initElements has filled that field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 8 and passes false to func_94061_f for every new instance.
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are registered first, then six more. Priorities 1, 3, 4 and 5
			// go on field_70714_bg and priorities 2 and 6 go on field_70715_bh. A lower number
			// ranks higher in the same selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// An empty Class array passes no extra types to HurtByTargetGoal.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets PlayerEntity. Both boolean flags are false.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// Each call looks the sound up again in the Forge sound registry by its dndmc id. The
			// hurt and death methods below do the same with their own ids.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Returns a constant 1F whatever the entity's state.
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The coordinates are floored, so a position of -0.5 gives -1, not 0.
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure receives its inputs by string key: "x", "y", "z" and "world". Any
				// key it reads must be added here under the same name.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				CaveFisherPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
			// The procedure above runs before the superclass handles the damage, so it fires even
			// when the superclass rejects or cancels the hit.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Each attribute is checked for null before its value is set through func_111128_a.
			// Here they get 0.3, 58 and 13.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(58);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// field_111264_e is registered on the attribute map if it is absent. Without this, the
			// unconditional call on the next line would dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * A set of ten parts. Each one is positioned on its own and is not attached to any other part.
	 */
	public static class ModelCaveFisher extends EntityModel {
		private final RendererModel head;

		private final RendererModel body1;

		private final RendererModel right1;

		private final RendererModel right2;

		private final RendererModel right3;

		private final RendererModel right4;

		private final RendererModel left1;

		private final RendererModel left2;

		private final RendererModel left3;

		private final RendererModel left4;

		public ModelCaveFisher() {
			// Both fields are set to 128. Texture offsets used below, such as u 66 on right2 and v
			// 67 on right1, fall within that range.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			// Each part gets its point from func_78793_a. Its ModelBox entries then take a texture
			// offset (u, v), a corner relative to that point, and whole-number sizes, with no
			// inflation and no mirroring.
			head.func_78793_a(0.0F, 15.0F, -8.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 30, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, false));

			body1 = new RendererModel(this);
			body1.func_78793_a(0.0F, 15.0F, 9.0F);
			body1.field_78804_l.add(new ModelBox(body1, 0, 0, -5.0F, -5.0F, -13.0F, 10, 9, 21, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 32, 32, -6.0F, -5.0F, -17.0F, 12, 10, 4, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 44, 60, -9.0F, 3.0F, -18.0F, 4, 2, 3, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 0, 15, 5.0F, 3.0F, -18.0F, 4, 2, 3, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 57, 25, -12.0F, 3.0F, -21.0F, 3, 2, 5, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 0, 8, 8.0F, 3.0F, -21.0F, 3, 2, 5, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 62, 21, -13.0F, 2.0F, -22.0F, 5, 3, 1, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 62, 0, 7.0F, 2.0F, -22.0F, 5, 3, 1, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 62, 7, -9.0F, 3.0F, -27.0F, 1, 1, 5, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 9, 15, 7.0F, 3.0F, -27.0F, 1, 1, 5, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 35, 60, -13.0F, 3.0F, -27.0F, 2, 2, 5, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 59, 41, 10.0F, 3.0F, -27.0F, 2, 2, 5, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 41, 0, -4.0F, -4.0F, 8.0F, 8, 7, 5, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 24, 58, -3.0F, -3.0F, 13.0F, 6, 5, 2, 0.0F, false));
			body1.field_78804_l.add(new ModelBox(body1, 0, 0, -2.0F, -2.0F, 15.0F, 4, 3, 5, 0.0F, false));

			right1 = new RendererModel(this);
			// Right legs sit at x -5 and their boxes reach out to -9. The left legs mirror them at
			// +5, reaching to +9. Legs 1 and 2 start at z -2, while legs 3 and 4 start at -1.
			right1.func_78793_a(-5.0F, 14.5F, 0.0F);
			right1.field_78804_l.add(new ModelBox(right1, 12, 64, -9.0F, 1.5F, -2.0F, 3, 3, 3, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 36, 67, -8.0F, 4.5F, -1.0F, 1, 5, 1, 0.0F, false));
			right1.field_78804_l.add(new ModelBox(right1, 0, 52, -9.0F, -1.5F, -2.0F, 9, 3, 3, 0.0F, false));

			right2 = new RendererModel(this);
			right2.func_78793_a(-5.0F, 14.5F, 5.0F);
			right2.field_78804_l.add(new ModelBox(right2, 64, 32, -9.0F, 1.5F, -2.0F, 3, 3, 3, 0.0F, false));
			right2.field_78804_l.add(new ModelBox(right2, 66, 66, -8.0F, 4.5F, -1.0F, 1, 5, 1, 0.0F, false));
			right2.field_78804_l.add(new ModelBox(right2, 24, 52, -9.0F, -1.5F, -2.0F, 9, 3, 3, 0.0F, false));

			right3 = new RendererModel(this);
			right3.func_78793_a(-5.0F, 14.5F, 9.0F);
			right3.field_78804_l.add(new ModelBox(right3, 46, 65, -9.0F, 1.5F, -1.0F, 3, 3, 3, 0.0F, false));
			right3.field_78804_l.add(new ModelBox(right3, 62, 66, -8.0F, 4.5F, 0.0F, 1, 5, 1, 0.0F, false));
			right3.field_78804_l.add(new ModelBox(right3, 48, 54, -9.0F, -1.5F, -1.0F, 9, 3, 3, 0.0F, false));

			right4 = new RendererModel(this);
			right4.func_78793_a(-5.0F, 14.5F, 14.0F);
			right4.field_78804_l.add(new ModelBox(right4, 24, 65, -9.0F, 1.5F, -1.0F, 3, 3, 3, 0.0F, false));
			right4.field_78804_l.add(new ModelBox(right4, 58, 66, -8.0F, 4.5F, 0.0F, 1, 5, 1, 0.0F, false));
			right4.field_78804_l.add(new ModelBox(right4, 0, 58, -9.0F, -1.5F, -1.0F, 9, 3, 3, 0.0F, false));

			left1 = new RendererModel(this);
			left1.func_78793_a(5.0F, 14.5F, 0.0F);
			left1.field_78804_l.add(new ModelBox(left1, 24, 30, 6.0F, 1.5F, -2.0F, 3, 3, 3, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 16, 8, 7.0F, 4.5F, -1.0F, 1, 5, 1, 0.0F, false));
			left1.field_78804_l.add(new ModelBox(left1, 48, 48, 0.0F, -1.5F, -2.0F, 9, 3, 3, 0.0F, false));

			left2 = new RendererModel(this);
			left2.func_78793_a(5.0F, 14.5F, 5.0F);
			left2.field_78804_l.add(new ModelBox(left2, 58, 60, 6.0F, 1.5F, -2.0F, 3, 3, 3, 0.0F, false));
			left2.field_78804_l.add(new ModelBox(left2, 16, 14, 7.0F, 4.5F, -1.0F, 1, 5, 1, 0.0F, false));
			left2.field_78804_l.add(new ModelBox(left2, 24, 46, 0.0F, -1.5F, -2.0F, 9, 3, 3, 0.0F, false));

			left3 = new RendererModel(this);
			left3.func_78793_a(5.0F, 14.5F, 9.0F);
			left3.field_78804_l.add(new ModelBox(left3, 62, 15, 6.0F, 1.5F, -1.0F, 3, 3, 3, 0.0F, false));
			left3.field_78804_l.add(new ModelBox(left3, 0, 30, 7.0F, 4.5F, 0.0F, 1, 5, 1, 0.0F, false));
			left3.field_78804_l.add(new ModelBox(left3, 0, 46, 0.0F, -1.5F, -1.0F, 9, 3, 3, 0.0F, false));

			left4 = new RendererModel(this);
			left4.func_78793_a(5.0F, 14.5F, 14.0F);
			left4.field_78804_l.add(new ModelBox(left4, 0, 64, 6.0F, 1.5F, -1.0F, 3, 3, 3, 0.0F, false));
			left4.field_78804_l.add(new ModelBox(left4, 4, 30, 7.0F, 4.5F, 0.0F, 1, 5, 1, 0.0F, false));
			left4.field_78804_l.add(new ModelBox(left4, 41, 12, 0.0F, -1.5F, -1.0F, 9, 3, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used, and it is passed to every part. Because the parts have no parent
			// links, a new part is drawn only if it is added to this list.
			head.func_78785_a(f5);
			body1.func_78785_a(f5);
			right1.func_78785_a(f5);
			right2.func_78785_a(f5);
			right3.func_78785_a(f5);
			right4.func_78785_a(f5);
			left1.func_78785_a(f5);
			left2.func_78785_a(f5);
			left3.func_78785_a(f5);
			left4.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Copies the three angles into field_78795_f, field_78796_g and field_78808_h of the
			// given part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides by 180/π to turn degrees into radians. For example, an f3 of 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each right leg gets the func_76134_b value of f scaled by f1, and each left leg gets
			// the negated value, so the two sides swing in opposite phase. With f = 0 and f1 =
			// 0.5, the right legs get 0.5 and the left legs get -0.5. When f1 is 0, every leg
			// rests at 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
