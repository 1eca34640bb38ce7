/*
 * Defines a swamp-spawning hostile mob: it registers the entity type and a spawn egg, adds the
 * type to two biomes' monster spawn lists with a ground placement rule, and on the client binds a
 * renderer that draws a six-part box model with a fixed texture. The static entity field is the
 * shared link between these steps, so initElements must run before init, the spawn egg, the
 * renderer or the packet constructor use it. The mob itself melees and leaps at players, ignores
 * two damage sources, drops an extra item on death and runs a procedure when a player touches it.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidicGlandItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SnakePlayerCollidesWithThisEntityProcedure;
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
public class GrungEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other part of this class reads the type from here
	 * rather than holding its own copy.
	 */
	public static EntityType entity = null;
	public GrungEntity(DndmcModElements instance) {
		super(instance, 67);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder takes CustomEntity::new twice: once for server-side creation and once as the
		// client factory that receives spawn packets.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("grung").setRegistryName("grung");
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so entity is read when the supplier runs, after the
		// assignment above; the two int arguments are the egg's two colours.
		elements.items.add(() -> new SpawnEggItem(entity, -10083292, -13236987, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("grung"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only those whose key equals "swamp" or
		// "swamp_hills"; any other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a monster spawn entry with weight 17 and group sizes from 5 to 14.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 17, 5, 14));
		}
		// The placement rule applies to every spawn of this type, not just those in the two biomes
		// above.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only registration; the 0.5 passed to MobRenderer is the shadow size, and every
		// instance gets the same texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGrung(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/grung.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet and uses the static type, so it fails if initElements has not yet set
		 * entity.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals on field_70714_bg drive movement and attacks, while the two on field_70715_bh
			// pick targets; lower numbers take precedence when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 1f));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Targets players with both boolean checks turned off.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drop logic runs first, then one AcidicGlandItem is added with a count
			// fixed at 1 whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AcidicGlandItem.block, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the registry on every call, so a missing sound
			// key affects only that lookup.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The two damage sources compared by identity are rejected with false before the
			// superclass sees them; any other source is handled normally.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The procedure receives this mob under the key "entity"; the colliding player is not
			// passed to it.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the superclass already registered them;
			// otherwise they are left absent.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(11);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			// The last attribute is registered first when missing, so the set below never
			// dereferences null and the value always ends at base 4.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Builds a six-part box model whose parts are all separate roots, so each is drawn and rotated
	 * on its own pivot.
	 */
	public static class ModelGrung extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel left_arm;
		private final RendererModel right_arm;
		private final RendererModel left_leg;
		private final RendererModel right_leg;
		public ModelGrung() {
			// Sets the texture sheet size that each ModelBox's two texture offsets index into.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new RendererModel(this);
			// Pivots the head; its first box spans x from -3 to 3 around that pivot (offset -3,
			// width 6), centring it on the body.
			head.func_78793_a(0.0F, 10.0F, -0.5F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -5.0F, -2.5F, 6, 5, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 19, 7, -2.0F, -4.0F, -5.5F, 4, 4, 3, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 18.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 10, -3.0F, -8.0F, -2.0F, 6, 8, 4, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(3.0F, 10.0F, 0.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 28, 0.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false));
			// The left arm carries five boxes, while the head has two and each other part one.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 12, 14, 1.0F, 6.0F, 1.0F, 1, 1, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 22, 1.0F, 6.0F, -6.0F, 1, 1, 5, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 17, 0, 1.0F, 7.0F, -8.0F, 1, 1, 3, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 1.0F, 5.0F, -8.0F, 1, 2, 1, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-3.0F, 10.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 28, 28, -2.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 18.0F, 0.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 20, 23, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 18.0F, 0.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 12, 23, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale f5; none is a child of another, so skipping
			// one line would drop only that part.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			left_arm.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly, so the values must be radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides by 180/π to turn degrees into radians: a 90 value gives 90 / 57.2958 ≈
			// 1.5708.
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
			// Arms swing on cos(f × 0.6662) scaled by f1, the right arm offset by π; at f = 0 and
			// f1 = 1 the left arm gets 1 and the right arm -1, so they move opposite.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1f * f1;
			// Legs use f × 1 rather than the arms' 0.6662, so they swing at a different rate; the
			// left leg is negated, giving -1 against the right leg's 1 at f = 0, and all four
			// limbs are 0 when f1 is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}
}
