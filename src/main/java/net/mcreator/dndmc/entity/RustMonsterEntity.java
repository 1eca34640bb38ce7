/*
 * Defines a hostile mob: it registers its entity type, a spawn egg, natural and dungeon spawning,
 * and a client renderer. initElements builds the type into the static entity field, which the
 * spawn egg, init, the client-packet constructor and the renderer setup all read later, so it must
 * run before any of them. CustomEntity holds the mob's goals, attributes and sounds, and hands
 * player contact to a shared procedure. ModelRustMonster builds the box model and swings its head
 * and legs each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GrayOozePlayerCollidesWithThisEntitProcedure;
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
public class RustMonsterEntity extends DndmcModElements.ModElement {
	/**
	 * Raw type shared by the whole class; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public RustMonsterEntity(DndmcModElements instance) {
		super(instance, 149);
		// Registering on the mod event bus is what lets registerModels receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from a spawn packet; the hitbox
		// is 0.9 wide and 2 high, tracked within 64 with updates every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2f))
						.func_206830_a("rust_monster").setRegistryName("rust_monster");
		// Both suppliers read the static field when called, not now, so they see the built type.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours; the item shares the entity's
		// registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -7910390, -10470903,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("rust_monster"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome gets the mob as a monster spawn with weight 14 and groups of 1 to
		// 5.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 5));
		}
		// Spawns land on the ground, measured by the heightmap that ignores leaves, and must pass
		// the mob spawn check given last.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the mob to dungeon spawners with weight 180, weighed against the other dungeon
		// mobs.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// The renderer uses the box model below with a shadow of radius 0.5 and one fixed texture
		// for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelRustMonster(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/rustmonster.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; the packet is ignored and the shared type is used, so
		 * initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped on death is 12; AI is left on.
			field_70728_aV = 12;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go in one selector, and goals 2 and 6, both target goals, go in the
			// other; lower numbers take priority. Melee runs at 1.2 times speed and does not keep
			// chasing a target it can't see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets the nearest player, with no sight check and no nearby check.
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound getter looks up its event by id on every call, so a sound registered
			// under that id is found without caching.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:rustmonsterliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:rustmonsterhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:rustmonsterdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Plays at full volume.
			return 1.0F;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs on each player contact after the default handling.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			{
				// The procedure receives only the colliding entity, under the key "entity"; the
				// floored coordinates are not passed on.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Speed 0.3, health 28 and armour 12 are set only if those attributes exist; otherwise
			// that step is skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(28);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
			// Attack damage is added when absent, so setting its base to 6 on the next line can't
			// hit a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelRustMonster extends EntityModel {
		private final RendererModel body;
		private final RendererModel backrightleg;
		private final RendererModel bone;
		private final RendererModel rightfrontleg;
		private final RendererModel leftfrontleg;
		private final RendererModel head;

		public ModelRustMonster() {
			// The texture is 128 by 128 pixels; each box's two ints are its offset into it.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new RendererModel(this);
			// Box coordinates are relative to the pivot set here, which explains the fractional
			// offsets that cancel the pivot's fractions.
			body.func_78793_a(0.0F, 15.6923F, 2.2692F);
			body.field_78804_l.add(new ModelBox(body, 44, 30, -5.0F, -4.6923F, -9.2692F, 10, 1, 18, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 10, -1.0F, 1.3077F, 14.7308F, 2, 2, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 37, -4.0F, -13.6923F, 20.7308F, 8, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 11, 11, -1.0F, -16.6923F, 20.7308F, 2, 2, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 51, -5.0F, -14.6923F, 20.7308F, 10, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 44, -1.0F, -11.6923F, 20.7308F, 2, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 41, -3.0F, -10.6923F, 20.7308F, 6, 1, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 46, 51, -1.0F, -9.6923F, 20.7308F, 2, 11, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 49, 10, -5.0F, -1.6923F, 10.7308F, 10, 8, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 49, 0, -6.0F, -2.6923F, 9.7308F, 12, 9, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 30, -6.0F, -3.6923F, -10.2692F, 12, 1, 20, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -2.6923F, -11.2692F, 14, 9, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 30, -3.0F, 0.3077F, 11.7308F, 6, 4, 3, 0.0F, false));

			backrightleg = new RendererModel(this);
			backrightleg.func_78793_a(-7.0F, 13.0F, 10.0F);
			backrightleg.field_78804_l.add(new ModelBox(backrightleg, 36, 51, -2.0F, 0.0F, -2.0F, 2, 11, 3, 0.0F, false));

			bone = new RendererModel(this);
			// Despite its name this part is the back left leg, mirroring backrightleg across x at
			// 7 and -7.
			bone.func_78793_a(7.0F, 13.0F, 10.0F);
			bone.field_78804_l.add(new ModelBox(bone, 44, 30, 0.0F, 0.0F, -2.0F, 2, 11, 3, 0.0F, false));

			rightfrontleg = new RendererModel(this);
			rightfrontleg.func_78793_a(-7.0F, 15.0F, -4.0F);
			rightfrontleg.field_78804_l.add(new ModelBox(rightfrontleg, 8, 54, -1.0F, 0.0F, -2.0F, 1, 9, 3, 0.0F, false));

			leftfrontleg = new RendererModel(this);
			leftfrontleg.func_78793_a(7.0F, 15.0F, -4.0F);
			leftfrontleg.field_78804_l.add(new ModelBox(leftfrontleg, 0, 54, 0.0F, 0.0F, -2.0F, 1, 9, 3, 0.0F, false));

			head = new RendererModel(this);
			// The two tall 1 by 17 boxes rise from the head, so they turn with it.
			head.func_78793_a(0.0F, 18.0F, -9.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 10, 1.0F, 2.0F, -6.0F, 1, 1, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 51, 2.0F, -15.0F, -8.0F, 1, 17, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 51, -3.0F, -15.0F, -8.0F, 1, 17, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 44, 2.0F, 2.0F, -7.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -3.0F, -4.0F, 6, 6, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 44, -3.0F, 2.0F, -7.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 13, -2.0F, 2.0F, -6.0F, 1, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn at the scale passed last; parts left out here would never show.
			body.func_78785_a(f5);
			backrightleg.func_78785_a(f5);
			bone.func_78785_a(f5);
			rightfrontleg.func_78785_a(f5);
			leftfrontleg.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		/**
		 * Sets a part's rotation on all three axes, in radians.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Turns degrees into radians: a yaw of 90 gives 90 / 57.30 ≈ 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both left legs share a sign and both right legs the other, so each side swings
			// together, opposite the other side. With limbSwing 0 and amount 0.5, cos is 1, giving
			// -0.5 radians on the left and +0.5 on the right; when standing still the amount is 0
			// and all legs rest.
			this.leftfrontleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.backrightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.bone.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightfrontleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
