/*
 * Defines a hostile statue mob: its entity type and spawn egg, spawn rules for six badlands
 * biomes, a client renderer, the mob's behaviour and the block model it is drawn with. The
 * constructor joins the mod event bus, initElements builds the shared static type, init later
 * reads that type to add biome spawns, and registerModels binds the renderer on the client.
 * CustomEntity and its packet constructor also read the static type, so initElements must run
 * before any spawn. Each base tick hands the entity to the immunities procedure.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SacredStatueImmunitiesProcedure;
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
public class SacredStatueEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by spawn setup, spawn egg and the packet constructor; it stays null until
	 * initElements runs.
	 */
	public static EntityType entity = null;
	public SacredStatueEntity(DndmcModElements instance) {
		super(instance, 487);
		// Joining the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<SacredStatueEntity.CustomEntity>func_220322_a(SacredStatueEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(SacredStatueEntity.CustomEntity::new).func_220321_a(1.2f, 3f)
				.func_206830_a("sacred_statue").setRegistryName("sacred_statue");
		// The supplier reads the static field when called, not now, so it returns the type built
		// above as long as it is called after initElements.
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it holds the finished entity type rather than the
		// null the field starts as; the two ints are its colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -7969231, -8976633, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("sacred_statue"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and adds a spawn entry only for the six badlands ids below;
		// ids without a namespace resolve to the minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			// Biomes that matched none of the six ids get no entry.
			if (!biomeCriteria)
				continue;
			// Weight 4 with a group size of 1 to 1, so each spawn attempt places a single statue.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 4, 1, 1));
		}
		// Placement is registered once for the type, outside the loop, and applies wherever the
		// type spawns.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Runs only on the client, since rendering classes do not exist on a dedicated server.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5 is the shadow radius; each statue gets a new model instance through this
			// factory.
			return new MobRenderer(renderManager, new ModelSacredStatue(), 0.5f) {
				// Every statue uses the same texture path, whatever its state.
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/sacredstatue.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Spawn packets carry no type here, so the shared static type is used; it must already
			// be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 35;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence: melee attack at 1 outranks wandering at 2, looking
			// around at 4 and swimming at 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			// This goal is added to the second selector, the one holding retaliation against
			// whoever hurt the mob.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
			// Each call looks the sound up again in the Forge registry by id.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sacredstatuelving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sacredstatuehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Written without a namespace, so this resolves to the minecraft namespace's generic
			// death sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		// Runs the immunities procedure on every base tick
		@Override
		public void func_70030_z() {
			// The parent tick runs first, so the procedure sees the entity after this tick's
			// updates.
			super.func_70030_z();
			{
				// Math.floor before the cast rounds negative positions downward, so -0.5 gives -1
				// instead of 0.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				// The procedure receives its inputs by key; only "entity" is supplied.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				SacredStatueImmunitiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only if it already exists, so a missing
			// one is left unset rather than causing a null dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(95);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			// The fourth attribute is registered when missing, so the set call after this never
			// sees null; it ends at base value 8.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	public static class ModelSacredStatue extends EntityModel<Entity> {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		public ModelSacredStatue() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-4.0F, 10.0F, -0.75F);
			// Each box takes two texture offsets, then its origin, its size in three axes, a
			// growth of 0 and no mirroring, relative to the part it is added to.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 14, 48, -2.0F, 11.0F, -3.25F, 5, 3, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 45, 19, -2.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(4.0F, 10.0F, -0.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 44, 45, -3.0F, 11.0F, -3.25F, 5, 3, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 38, -3.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -30.0F, -4.0F, 12, 16, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 22, -6.0F, -14.0F, -4.0F, 12, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 45, 35, -5.0F, -13.0F, -4.0F, 10, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 24, -2.0F, -12.0F, -4.0F, 4, 4, 1, 0.0F, false));
			head = new RendererModel(this);
			// The head hangs from a pivot placed above the body, and its four small side boxes
			// extend it left and right.
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			head.field_78804_l.add(new ModelBox(head, 0, 22, -4.0F, -8.125F, -2.75F, 8, 8, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 25, 4.0F, -7.125F, 0.25F, 3, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 22, -7.0F, -7.125F, 0.25F, 3, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 2, 7.0F, -7.125F, 0.25F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -9.0F, -7.125F, 0.25F, 2, 1, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-6.3077F, -5.5385F, -0.1538F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 0, -3.6923F, -0.4615F, -2.8462F, 4, 14, 5, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, -6.0F, -0.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 32, 0.0F, 0.0F, -2.5F, 4, 14, 5, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the six parts in a fixed order, each with the last argument; a part left out
			// of this list would not appear.
			this.right_leg.func_78785_a(f5);
			this.left_leg.func_78785_a(f5);
			this.body.func_78785_a(f5);
			this.head.func_78785_a(f5);
			this.right_arm.func_78785_a(f5);
			this.left_arm.func_78785_a(f5);
		}
		/**
		 * Writes three rotation fields of one part at once, with x, y and z in that order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The parent runs first, then the head and all four limbs are overwritten from the
			// arguments.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians: f3 = 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing with cos(f) scaled by f1, with opposite signs; at f = 0 and f1 = 1 the
			// left leg is -1 and the right leg 1, and f1 = 0 leaves every limb at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use the slower 0.6662 rate, and adding π puts the right arm in opposite phase
			// to the left: at f = 0 and f1 = 1 they get -1 and 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
