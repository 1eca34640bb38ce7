/*
 * Defines a hostile mob for the dndmc mod: its entity type and spawn egg, its swamp spawn rules,
 * its AI and ranged attack, and its client-side model and renderer. The outer element builds the
 * type in initElements and stores it in the static entity field. init, the spawn egg supplier and
 * the packet constructor of CustomEntity all read that field later, so initElements must run
 * before them. The renderer pairs CustomEntity with ModelMedusa and one fixed texture. ModelMedusa
 * draws four parts and recomputes the head and arm angles from the animation arguments.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MedusasightItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class MedusaEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type. It stays null until initElements runs, and the supplier lambdas and
	 * the packet constructor read it at call time rather than at construction.
	 */
	public static EntityType entity = null;
	public MedusaEntity(DndmcModElements instance) {
		super(instance, 202);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent;
		// without it no renderer would be bound to CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as both the normal factory and the client
		// factory. On the client it resolves to the packet constructor, which needs entity already
		// assigned. Tracking range 64 and update interval 3 govern how far away and how often
		// clients are sent this mob's state.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("medusa").setRegistryName("medusa");
		// Suppliers are added rather than values, so whoever registers them later receives the
		// object as it is at that time.
		elements.entities.add(() -> entity);
		// The egg takes two packed colour ints and goes in the mod's spawns tab. It reuses the
		// name "medusa" because items and entity types are separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -14467836, -16305405, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("medusa"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only those whose key equals swamp or swamp_hills.
		// Without a namespace, these resolve to minecraft:swamp and minecraft:swamp_hills.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the mob to that biome's monster spawn list with weight 2 and a group size of
			// exactly one (minimum 1, maximum 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		// Runs once, after the biome loop. It places the mob on the ground against the heightmap
		// that skips leaves, and the predicate MobEntity::func_223315_a decides each candidate
		// spot.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory is bound per class. The 0.5f given to MobRenderer is the shadow radius.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMedusa(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/medusa.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client spawn path. It ignores the packet's contents and delegates with the static type,
		 * which must already be assigned by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(MedusaEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 70;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals on field_70714_bg drive actions and goals on field_70715_bh choose targets,
			// and lower numbers take precedence. The melee goal and the ranged goal added at the
			// end share priority 1, and swimming comes last at 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Searching for the nearest player has priority 6, behind HurtByTargetGoal at 2.
			// Retaliating against whoever hit the mob therefore wins over picking a player.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// RangedAttackGoal moves at speed 1.25, fires once every 20 ticks and only within 10
			// blocks. Each shot goes through func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up from the sound registry by the mod's own id on every call, rather than
			// being cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes get base values 0.3, 127 and 15, but only if the entity
			// already has them; otherwise they are skipped with no error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(127);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
			// The fourth attribute is registered when it is missing, so the call after this if
			// never sees null. Its base value ends as 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Called by RangedAttackGoal. distanceFactor is ignored, and the shot is handed to
			// MedusasightItem.shoot with this mob as the shooter.
			MedusasightItem.shoot(this, target);
		}
	}

	/**
	 * The constructor builds four independent parts. func_78088_a draws them, and func_212844_a_
	 * updates the head and arm angles from its arguments.
	 */
	public static class ModelMedusa extends EntityModel {
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;
		public ModelMedusa() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new RendererModel(this);
			body.func_78793_a(2.0F, 11.0F, 1.0F);
			// Each ModelBox takes a texture u and v, then a corner x, y, z relative to its part,
			// then width, height, depth, inflation and a mirror flag. For example, this box reads
			// texture from (26, 0), starts at (-6, 0, -3) and spans 8 by 7 by 6 units.
			body.field_78804_l.add(new ModelBox(body, 26, 0, -6.0F, 0.0F, -3.0F, 8, 7, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 17, 17, -5.0F, 10.0F, -1.0F, 6, 3, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 13, -5.0F, 9.0F, 4.0F, 6, 1, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 18, -3.0F, 9.0F, 8.0F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 47, 42, -4.0F, 9.0F, 7.0F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 25, -5.0F, 8.0F, 4.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 42, -4.0F, 10.0F, 8.0F, 4, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 23, 29, -3.0F, 10.0F, 11.0F, 2, 3, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -13.0F, -3.0F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 29, -6.0F, 7.0F, -3.0F, 8, 3, 7, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 39, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			// The head's first box is a 6 by 6 by 6 cube centred on x and z. The many small boxes
			// after it reach beyond that cube, spanning x from -9 to 10.
			head.field_78804_l.add(new ModelBox(head, 30, 30, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 15, -8.0F, -2.0F, 0.0F, 5, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 10, 39, -6.0F, -4.0F, -3.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 21, 3.0F, -5.0F, 0.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 27, 3.0F, -3.0F, 2.0F, 6, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 41, 13, -8.0F, -5.0F, 1.0F, 5, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 24, 3.0F, -2.0F, -2.0F, 5, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 32, -8.0F, -2.0F, -2.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 48, -9.0F, -3.0F, -5.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 47, 24, -9.0F, -6.0F, -4.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 37, 47, 7.0F, -2.0F, -6.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, 8.0F, -4.0F, -2.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 47, 47, -6.0F, -5.0F, -7.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 40, 42, 5.0F, -6.0F, -4.0F, 2, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 22, -6.0F, -4.0F, -4.0F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, 5.0F, -5.0F, -1.0F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 29, -9.0F, -5.0F, -1.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 2, 7.0F, -2.0F, -3.0F, 1, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 29, 9.0F, -3.0F, 0.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 38, 17, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 0, -2.0F, 0.0F, 3.0F, 4, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, -1.0F, 3.0F, 3.0F, 2, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			// Uses the same texture offset (0, 39) and size as the right arm. Its box spans x from
			// 0 to 3 instead of -3 to 0, so the two arms mirror each other across their pivots.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn on its own with f5. The head and arms are not children of body,
			// so none of them inherits another part's transform.
			body.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			head.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three angle fields directly, replacing whatever values they held.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
			// 1.5708. f3 drives one head angle and f4 the other.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both arms apply the same function to f * 0.6662, scaled by f1, with the right arm's
			// input shifted by π. When f1 is 0 both arms sit at angle 0. With f = 0 and f1 = 1,
			// the right arm takes the value at π and the left arm the value at 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

}
