/*
 * Registers a hostile mob named "red_slaad": builds its entity type and a spawn egg, adds it to
 * the monster spawn lists of three biomes, and registers a client renderer that draws a six-part
 * box model with a fixed texture. initElements must run before init and before the deferred egg
 * supplier is used, because both read the static entity field it assigns. CustomEntity supplies
 * the mob's AI goals, attribute values, sounds, an extra egg drop and a per-tick hook that hands
 * the mob to RedSlaadOnEntityTickUpdateProcedure. ModelRed_Slaad builds its parts once in its
 * constructor and swings the head, legs and arms from the animation arguments on each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SlaadEggItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.RedSlaadOnEntityTickUpdateProcedure;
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
public class RedSlaadEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; init, the spawn egg and the packet constructor of
	 * CustomEntity all read it, so each depends on that call having happened first.
	 */
	public static EntityType entity = null;
	public RedSlaadEntity(DndmcModElements instance) {
		super(instance, 102);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The server side builds mobs through CustomEntity::new with a type argument, while
		// setCustomClientFactory routes client spawns to the packet constructor; the tracking
		// range is 64, the update interval is 3 and velocity updates are sent.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.1f, 2.3f).func_206830_a("red_slaad").setRegistryName("red_slaad");
		// The suppliers are deferred and return whatever entity holds when they are invoked, not
		// when they are added.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7928314, -10941685, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("red_slaad"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is compared with three vanilla ids; for example "swamp_hills"
		// matches the third check, so that biome gets an entry with weight 10 and group size 1 to
		// 5, while non-matching biomes are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dark_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 5));
		}
		// Spawns are placed on the ground, using the MOTION_BLOCKING_NO_LEAVES heightmap and
		// MobEntity::func_223315_a as the placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn by a MobRenderer holding a fresh ModelRed_Slaad and a shadow
		// size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelRed_Slaad(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The texture id resolves in the dndmc namespace and is the same for every
					// instance.
					return new ResourceLocation("dndmc:textures/red_slaad.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are not read; construction delegates to the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 24;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower priority numbers win in a goal selector; the two target-picking goals
			// (retaliation at 2, nearest player at 6) go into field_70715_bh, and melee at speed
			// 1.2, wandering at 0.8, swimming and looking around go into field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops happen first, then one SlaadEggItem.block stack is added on
			// every call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SlaadEggItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks its id up in the Forge registry on every call
			// instead of caching the result.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When this one source is passed in, the method returns false without calling super,
			// so that damage never reaches the inherited handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The inherited update runs first; the procedure then gets a map whose only key is
			// "entity", bound to this mob.
			super.func_70030_z();
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RedSlaadOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes get base values 0.3, 93 and 12 only if they already
			// exist; the fourth is registered when missing, so the unguarded call that sets it to
			// 6 cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(93);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelRed_Slaad extends EntityModel {
		private final RendererModel rightarm;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel leftleg;
		private final RendererModel rightleg;
		private final RendererModel leftarm;
		public ModelRed_Slaad() {
			field_78090_t = 128;
			field_78089_u = 128;
			rightarm = new RendererModel(this);
			// Each part rotates about its pivot, and box coordinates are relative to it; for
			// example, the last right-arm box starts at (-3, 0, -3.8) with size 3 by 18 by 6, so
			// it spans x -3 to 0, y 0 to 18 and z -3.8 to 2.2 around the pivot (-7, -6, 1.8).
			rightarm.func_78793_a(-7.0F, -6.0F, 1.8F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 12, 39, -3.0F, 2.0F, 2.2F, 3, 4, 1, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 20, 39, -3.0F, 8.0F, 2.2F, 3, 4, 1, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 24, 45, -1.0F, 18.0F, -2.8F, 1, 4, 1, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 28, 45, -3.0F, 18.0F, -2.8F, 1, 4, 1, 0.0F, false));
			rightarm.field_78804_l.add(new ModelBox(rightarm, 0, 39, -3.0F, 0.0F, -3.8F, 3, 18, 6, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(7.0F, 11.0F, -1.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 18, -8.0F, -9.0F, 5.0F, 2, 5, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 44, -8.0F, -17.0F, 5.0F, 2, 5, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, -14.0F, -17.0F, -1.0F, 14, 15, 6, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -6.0F, 2.0F);
			head.field_78804_l.add(new ModelBox(head, 34, 0, -1.0F, -9.0F, -4.0F, 2, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 39, -1.0F, -7.0F, 2.0F, 2, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -6.0F, -8.0F, -8.0F, 12, 8, 10, 0.0F, false));
			leftleg = new RendererModel(this);
			leftleg.func_78793_a(3.0F, 9.0F, 0.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 35, 9, -3.0F, 13.0F, -5.0F, 5, 2, 9, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 34, 6, 1.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 34, 20, -1.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 52, 31, -3.0F, 0.0F, -1.0F, 5, 13, 5, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 40, 21, -3.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false));
			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-3.0F, 9.0F, 0.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 40, 20, -2.0F, 13.0F, -5.0F, 5, 2, 9, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 40, 25, 2.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 25, 41, 0.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 43, 0, -2.0F, 13.0F, -8.0F, 1, 1, 3, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 52, 52, -2.0F, 0.0F, -1.0F, 5, 13, 5, 0.0F, false));
			leftarm = new RendererModel(this);
			leftarm.func_78793_a(8.0F, -6.0F, 1.8F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 0, 5, -1.0F, 2.0F, 2.2F, 3, 4, 1, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 0, 0, -1.0F, 8.0F, 2.2F, 3, 4, 1, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 34, 0, 1.0F, 18.0F, -2.8F, 1, 4, 1, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 30, 39, -1.0F, 18.0F, -2.8F, 1, 4, 1, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 34, 34, -1.0F, 0.0F, -3.8F, 3, 18, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts draw with the same scale f5, each in its own pivot frame, so changing
			// a pivot moves every box of that part together.
			rightarm.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			leftarm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Angles arrive in degrees and are divided by 180/π to give radians; for example, f3 =
			// 90 gives 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// f sets the phase and f1 the amplitude, so when f1 is 0 all four limbs rest at zero;
			// at f = 0 and f1 = 1, the right leg gets 1, the left leg -1, the right arm cos(π) =
			// -1 and the left arm 1, so each arm moves with the opposite leg, and the arms' 0.6662
			// factor lets them drift out of step with the legs' factor of 1.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
