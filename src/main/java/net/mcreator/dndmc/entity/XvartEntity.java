/*
 * Defines a hostile mob type with its spawn egg, its world spawning, and its client model and
 * renderer. The constructor hooks this element onto the mod event bus. initElements builds the
 * EntityType into the static entity field and queues suppliers for it and its egg. init later adds
 * the type to chosen biomes' monster spawn lists, sets its ground placement and makes it a dungeon
 * mob. init, the queued suppliers and CustomEntity's packet constructor all read the static entity
 * field, so initElements must run before any of them; on the client, registerModels ties
 * CustomEntity to a MobRenderer drawing ModelXvart with one fixed texture.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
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
public class XvartEntity extends DndmcModElements.ModElement {
	/**
	 * Holds null until initElements assigns it; every reader depends on that assignment having
	 * happened first.
	 */
	public static EntityType entity = null;
	public XvartEntity(DndmcModElements instance) {
		super(instance, 169);
		// Registering this instance on the mod event bus is what lets the annotated registerModels
		// method receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * Tracking range 64 and update interval 3 set how far away and how often the server sends this
	 * entity to clients, and velocity updates are sent along with position.
	 */
	@Override
	public void initElements() {
		// The client factory sends spawn packets to the packet constructor below, not to the type
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("xvart").setRegistryName("xvart");
		// Suppliers are queued instead of values, so entity is read only when the registry side
		// calls them; the egg supplier likewise wraps whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14987375, -8254709, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("xvart"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation without a namespace uses "minecraft", so the six unprefixed names
			// below match vanilla biomes, e.g. "taiga_hills" equals minecraft:taiga_hills, while
			// the first three match only biomes under dndmc. Any single match sets the flag, and a
			// biome matching none is skipped.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:cherry_blosson_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("tall_birch_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds weight 8 with group sizes from 5 to 12 to the monster spawn list of each
			// matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 5, 12));
		}
		// Placement rules are set for the type as a whole, not per biome: spawns go on the ground,
		// positioned by the MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Weight 180 enters the type into Forge's dungeon spawner mob pool.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; each renderer gets its own new ModelXvart, and 0.5f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelXvart(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so every instance shares this one
						// texture.
						return new ResourceLocation("dndmc:textures/xvart.png");
					}
				});
	}
	/**
	 * The mob itself: it wires melee, leap and player-targeting goals, fixed hurt and death sounds
	 * and attribute base values.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// A spawn packet supplies no type here, so the static entity is used, which must
			// already be assigned when the client spawns one.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities compare only within one selector: field_70714_bg holds movement and
			// attack goals at 1, 3, 4, 5 and 6, and field_70715_bh holds the target choosers,
			// where HurtByTargetGoal at 2 outranks NearestAttackableTargetGoal at 7.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// The damage source is ignored, so every kind of damage plays the same sound, looked
			// up from the sound registry on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:xvarthurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:xvartdeath"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these three lookups is null-checked, so an attribute this mob lacks is
			// simply left unset.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
			// The last attribute is created through func_110140_aT when absent, which is why the
			// next call has no null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Six separate parts, none attached to another, so each one is rendered and posed on its own.
	 */
	public static class ModelXvart extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftarm;
		private final RendererModel rightarm;
		private final RendererModel leftleg;
		private final RendererModel rightleg;
		public ModelXvart() {
			// Texture width and height are assigned before any part or box is built.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 8.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -1.0F, -4.0F, -4.0F, 2, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 17, -2.0F, -3.0F, -4.0F, 4, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 12, -5.0F, -8.0F, 0.0F, 1, 1, 3, 0.0F, false));
			// This 8 by 7 by 6 box spans y -7 to 0 from pivot y 8, that is 1 to 8, sitting
			// directly on top of the body.
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -7.0F, -3.0F, 8, 7, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 17, -5.0F, -6.0F, -2.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 22, 4.0F, -8.0F, 0.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 28, 4, 4.0F, -7.0F, -1.0F, 1, 1, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 25, 10, 4.0F, -6.0F, -2.0F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 8, -5.0F, -7.0F, -1.0F, 1, 1, 3, 0.0F, false));
			body = new RendererModel(this);
			// Worked from the numbers: body pivot x -1 plus box start -2 gives x -3 to 3, and
			// pivot y 24 plus -16 with height 14 gives y 8 to 22, so the shoulders meet the arm
			// pivots at x ±3, y 8 and the hips meet the leg pivots at y 22.
			body.func_78793_a(-1.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 13, -2.0F, -16.0F, -2.0F, 6, 14, 4, 0.0F, false));
			leftarm = new RendererModel(this);
			leftarm.func_78793_a(3.0F, 8.0F, 0.0F);
			// From pivot x 3 this box covers x 3 to 5, just outside the body's right edge at 3;
			// the right arm mirrors it at -5 to -3.
			leftarm.field_78804_l.add(new ModelBox(leftarm, 20, 20, 0.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false));
			rightarm = new RendererModel(this);
			rightarm.func_78793_a(-3.0F, 8.0F, 0.0F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 28, 28, -2.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false));
			leftleg = new RendererModel(this);
			leftleg.func_78793_a(2.0F, 22.0F, -0.25F);
			// The two foot boxes span y 22 to 24 from pivot 22; with pivot z -0.25, the first
			// covers z -1 to 1 and the second reaches forward to -2.
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 31, -1.0F, 0.0F, -0.75F, 2, 1, 2, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 16, 13, -1.0F, 1.0F, -1.75F, 2, 1, 3, 0.0F, false));
			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-2.0F, 22.0F, -0.25F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 29, 0, -1.0F, 0.0F, -0.75F, 2, 1, 2, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 22, 0, -1.0F, 1.0F, -1.75F, 2, 1, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used, as the scale handed to each part; the entity and the other floats
			// are ignored here.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			leftarm.func_78785_a(f5);
			rightarm.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			rightleg.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Head angles come straight from f3 and f4, each divided by the same constant.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			// With f1 at zero every limb angle is zero, so a still mob stands straight; the legs
			// share rate and differ in sign, e.g. at f 0 and f1 0.5 the right leg gets 0.5 and the
			// left -0.5.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Adding π puts the right arm half a cycle behind the left arm, so the
			// arms swing in opposition. Arms use rate 0.6662 while the legs use 1.0, so the two
			// pairs swing at different speeds.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Continuing that example, the right arm gets cos(π)·0.5 = -0.5 and the left arm 0.5,
			// so at that moment each arm matches the leg on the opposite side.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
