/*
 * Defines a hostile mob, its spawn rules and its client-side model and renderer, registered
 * through the mod's element system. The constructor registers the element on the mod event bus;
 * initElements then builds the entity type into the static field, which the spawn egg, the biome
 * spawn lists, the placement rule and the packet constructor all read, so it must run before any
 * of them. init adds the mob to nine snowy, taiga or mod biomes, and registerModels, on the client
 * only, binds the model and texture. CustomEntity holds the mob's AI, sounds, damage filter,
 * per-tick procedure hook and attributes, and ModelWendigo builds and animates its boxes.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.WendigoOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.projectile.ArrowEntity;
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
public class WendigoEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later reader assumes it has been set.
	 */
	public static EntityType entity = null;

	public WendigoEntity(DndmcModElements instance) {
		super(instance, 455);
		// Registering on the mod event bus is what makes the @SubscribeEvent registerModels method
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets clients build the entity from a spawn packet through the
		// packet constructor; 0.8 and 2 are the sizes given to the builder, and "wendigo" serves
		// both as the built type's id and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)).func_206830_a("wendigo").setRegistryName("wendigo");
		// Entries are added as suppliers, so the static entity is read when the lists are consumed
		// rather than now.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colours, passed as packed ints, and the egg is
		// listed in the mod's spawns item group under the same registry name as the entity.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13886705, -4276546, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("wendigo"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A biome qualifies when its registry key equals any one of nine ids; ids without a
		// namespace resolve to the default minecraft namespace, so "taiga" means minecraft:taiga.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:undead_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 2 with group minimum and maximum both 1, so each spawn attempt yields a
			// single mob.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}

		// Ties natural spawning to ground placement on the heightmap that ignores leaves, using
		// the MobEntity predicate reference as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer pairs a fresh ModelWendigo with a 0.5 shadow size and
		// overrides the texture lookup to always return the one wendigo texture.
		RenderingRegistry
				.registerEntityRenderingHandler(CustomEntity.class,
						renderManager -> new MobRenderer(renderManager, new ModelWendigo(), 0.5f) {
							@Override
							protected ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("dndmc:textures/wendigo.png");
							}
						});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates to the typed constructor with the static entity type, so client spawns depend
		 * on initElements having already run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 75;
			// Passing false keeps the mob's AI enabled.
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals sharing the first selector compete by number, lower first, so melee attacking
			// at 1 outranks wandering at 3, looking around at 4 and swimming at 5.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			// In the target selector, retaliating against an attacker at 2 takes precedence over
			// seeking the nearest player at 6.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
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
			// Each sound is looked up by id in the Forge registry on every call rather than
			// cached, so a missing sound registration shows up here at play time.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wendigoliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wendigohurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wendigodeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is refused whenever the source's func_76364_f is an arrow or a player, so
			// neither a shot nor a hit whose immediate source is a player ever reaches the parent
			// handler; every other source goes on to super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The parent tick runs first, then the procedure receives this mob under the "entity"
			// key, which is the only dependency the map carries.
			super.func_70030_z();
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WendigoOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three base values is set only when the attribute already exists,
			// and is silently skipped otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(114);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// The fourth attribute is registered when missing, which is why the set on the next
			// line can call it without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}
	}

	/**
	 * Seven parts, each a RendererModel holding ModelBox cuboids placed relative to its rotation
	 * point; head2 holds the extra head pieces and shares the head's rotation point, so both turn
	 * together.
	 */
	public static class ModelWendigo extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		private final RendererModel head2;

		public ModelWendigo() {
			// Texture atlas is 64 by 64; each ModelBox's first two numbers are its texture offsets
			// within it.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// After the texture offsets come the box's corner relative to the pivot, then its
			// width, height and depth, then inflation 0 and no mirroring.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 42, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 40, 25, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 2.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 35, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			// Same texture offsets as the box above, so the second, lower box reuses that region
			// of the texture.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 35, -3.0F, 7.0F, -2.0F, 3, 12, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, -1.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 1.5F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 30, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 30, 0.0F, 7.0F, -2.5F, 3, 12, 4, 0.0F, false));

			head2 = new RendererModel(this);
			head2.func_78793_a(0.0F, -2.0F, -1.0F);
			// These mirrored pairs sit at x -4 and x 3, one unit wide each, forming matching left
			// and right pieces of the head.
			head2.field_78804_l.add(new ModelBox(head2, 42, 8, -4.0F, -7.0F, -3.0F, 1, 1, 6, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 20, 15, 3.0F, -7.0F, -3.0F, 1, 1, 6, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 35, 45, -4.0F, -10.0F, 4.0F, 1, 1, 5, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 28, 40, 3.0F, -10.0F, 4.0F, 1, 1, 5, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 14, 30, -4.0F, -9.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 28, 15, 3.0F, -9.0F, -1.0F, 1, 1, 4, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 22, 18, -4.0F, -9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 18, 18, 3.0F, -9.0F, -4.0F, 1, 2, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 10, 30, -4.0F, -10.0F, 3.0F, 1, 3, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 28, 15, 3.0F, -10.0F, 3.0F, 1, 3, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 24, 22, -4.0F, -14.0F, 4.0F, 1, 4, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 18, 3.0F, -14.0F, 4.0F, 1, 4, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 21, 0, -4.0F, -14.0F, 6.0F, 1, 4, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 0, 3.0F, -14.0F, 6.0F, 1, 4, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 0, 30, -4.0F, -13.0F, 9.0F, 1, 3, 1, 0.0F, false));
			head2.field_78804_l.add(new ModelBox(head2, 25, 0, 3.0F, -13.0F, 9.0F, 1, 3, 1, 0.0F, false));
			// The last box reaches forward to z -8, in front of the head box that ends at z -3.
			head2.field_78804_l.add(new ModelBox(head2, 35, 35, -2.0F, -5.0F, -8.0F, 4, 5, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Each part is drawn with the given scale; the calls only draw, while the angles they
			// use are set in the animation method below.
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
			head2.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation angles of a part directly, replacing rather than adding to its
		 * current pose.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Head follows the look direction; legs and arms swing while walking.
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Dividing degrees by 180/π converts to radians, so a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Worked at limbSwing 0 and limbSwingAmount 1: left leg -1, right leg +1, right arm
			// cos(π) = -1, left arm +1, so the limbs in each pair sit in opposite phase; legs
			// cycle at rate 1.0 and arms at 0.6662.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// head2 copies the head's yaw and pitch so its boxes stay fixed to the head as it
			// turns.
			this.head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head2.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
