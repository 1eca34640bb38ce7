/*
 * Defines the froghemoth mob and connects it to the game. initElements builds the EntityType and a
 * spawn egg; init adds the type to the monster spawn lists of seven swamp and jungle biomes and
 * sets its ground placement rule; registerModels, on the client only, binds the entity class to a
 * renderer that draws ModelFroghemoth with one texture. CustomEntity holds the behavior: AI goals,
 * sounds, attribute values, refusal of drown and lightning damage, and a lightning hook that
 * passes the entity to a separate procedure. The static entity field is shared by all of these, so
 * initElements must run before anything reads it.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.FroghemothItIsStruckByLightningProcedure;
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
import net.minecraft.entity.effect.LightningBoltEntity;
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

/**
 * Froghemoth entity
 */
@DndmcModElements.ModElement.Tag
public class FroghemothEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type. It stays null until initElements runs, and the spawn suppliers, init,
	 * the renderer's class binding and the packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public FroghemothEntity(DndmcModElements instance) {
		// The number 277 is passed straight to the parent ModElement.
		super(instance, 277);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses the (EntityType, World) constructor for normal spawns.
		// setCustomClientFactory resolves CustomEntity::new to the (SpawnEntity, World)
		// constructor, so client copies are built from the network packet. The type is tracked out
		// to 64 with an update interval of 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f))
						.func_206830_a("froghemoth").setRegistryName("froghemoth");	// Registers name for froghemoth
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it returns the type assigned on the line above.
		elements.entities.add(() -> entity);
		// The egg holds the same entity type and shares the registry name "froghemoth" with it.
		// Items and entities live in separate Forge registries, so the names do not clash. The two
		// ints are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -13936374, -393472, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("froghemoth"));
	}

	/**
	 * Called at common setup, after initElements has filled entity, since every spawn entry and
	 * the placement rule use that field.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is tested against all seven names. ResourceLocation with no
		// namespace uses "minecraft", so these match the vanilla biomes only.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {			// Only biomes with one of the listed names
			// Reset for every biome, so a match on one biome never carries over to the next.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			// Any biome whose key matched none of the seven names is skipped and gets no spawn
			// entry.
			if (!biomeCriteria)
				continue;
			// Each matching biome gets exactly one entry per call of init.
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 5, 1, 1));			// Spawn weight 5, group size 1
		}
		// Sets the placement rule once for the type, outside the loop. It applies wherever the
		// type spawns: on the ground, judged by the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the extra test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Models for entity
	 * @param event {ModelRegistryEvent}
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The handler is keyed by CustomEntity.class. The factory builds a new renderer, each with
		// its own ModelFroghemoth, whenever Forge calls it.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelFroghemoth(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every froghemoth uses this one texture in the dndmc namespace, whatever the
					// entity's state.
					return new ResourceLocation("dndmc:textures/froghemoth.png");
				}
			};
		});
	}

	/**
	 * Entity class
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read. Only the static type is used, so the client must
		 * have run initElements before any froghemoth arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity,world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// The fields set below this call override values set during the parent's construction.
			super(type, world);
			field_70728_aV = 75; // Xp yield
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any goals the parent adds. The additions are split into
			// two selectors: HurtByTargetGoal and NearestAttackableTargetGoal go into
			// field_70715_bh, and the movement goals go into field_70714_bg. Priorities run from 1
			// to 6, with lower numbers taking precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// The only target sought unprovoked is an AnkhegEntity.CustomEntity. Anything else
			// becomes a target only by hurting this mob, through HurtByTargetGoal.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * Only delegates to the parent, so drops are whatever the parent produces for this source
		 * and looting level.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		/**
		 * The sound names use the bullywug prefix but belong to this mob. Each call looks the
		 * sound up again by name in the sound registry.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		@Override
		public void func_70077_a(LightningBoltEntity entityLightningBolt) {
			super.func_70077_a(entityLightningBolt);				// Runs the default handling, then the procedure
			// The coordinates are floored, so a position of -2.7 gives -3, not -2.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// Inside this block the local name entity means this mob and hides the static
				// EntityType field of the same name.
				Entity entity = this;
				// The procedure receives its inputs by name through this map, and only the
				// "entity" key is supplied.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FroghemothItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}
		/**
		 * Damage sources are compared by identity (==) against the shared DamageSource constants,
		 * so only those exact instances are refused.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false before super means the hit is reported as not taken and no health is
			// lost.
			if (source == DamageSource.field_76369_e)			// No drown damage
				return false;
			else if (source == DamageSource.field_180137_b)		// No lightning damage
				return false;
			// Every other source goes through the normal parent handling, armor included.
			return super.func_70097_a(source, amount);
		}
		@Override
		protected void func_110147_ax() {
			// The parent runs first so its attributes exist before they are changed. Each change
			// to an existing attribute is guarded against a null instance.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);						// Movement speed
			// 184 is the base maximum; the attribute map may still apply modifiers on top of it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(184);					// HP
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);					// Armor
			// If the attack-damage attribute is not present it is registered first, so the
			// unguarded call on the next line always finds an instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);					// Attack damage
		}
	}
/**
 * Model for entity
 */
	public static class ModelFroghemoth extends EntityModel {
		/**
		 * The model has eight parts, and each one is both built in the constructor and drawn in
		 * func_78088_a. A part added in one place must also be added in the other.
		 */
		private final RendererModel bone;
		private final RendererModel body;
		private final RendererModel left_foot;
		private final RendererModel leftbottom;
		private final RendererModel lefttop;
		private final RendererModel righttop;
		private final RendererModel rightbottom;
		private final RendererModel right_foot;
		public ModelFroghemoth() {
			// Both values are set to 256 before any RendererModel is created from this model. The
			// texture offsets used below stay under 256, the largest being 163.
			field_78090_t = 256;
			field_78089_u = 256;
			bone = new RendererModel(this);
			// Each ModelBox gives two texture offsets, a corner, three sizes, and then 0.0F and
			// false. The corner is relative to the point placed by func_78793_a on the part.
			bone.func_78793_a(-0.55F, -44.0F, 4.0F);
			bone.field_78804_l.add(new ModelBox(bone, 141, 141, -11.45F, -10.0F, -4.0F, 23, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 17, -10.45F, -15.0F, -6.0F, 4, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 23, 6.55F, -15.0F, -6.0F, 4, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 20, -2.45F, -15.0F, -6.0F, 4, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 84, -11.45F, -17.0F, -5.0F, 6, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 91, 5.55F, -17.0F, -5.0F, 6, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 20, -3.45F, -17.0F, -5.0F, 6, 6, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.45F, -9.0F, -4.0F, 8, 9, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 148, 39, -11.45F, -19.0F, -4.0F, 23, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 148, 23, -12.45F, -18.0F, -4.0F, 25, 8, 8, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-5.0F, 16.0F, -4.0F);
			// This is the largest box, 40 by 50 by 34 units, with its corner 50 units above the
			// part's point, so it fills the space from there down to the point.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -15.0F, -50.0F, -9.0F, 40, 50, 34, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 148, 92, -8.0F, -46.0F, -10.0F, 26, 16, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 84, 2.0F, -30.0F, -11.0F, 6, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 102, 102, 1.0F, -12.0F, -11.0F, 8, 10, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 17, 2.0F, -2.0F, -11.0F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 117, 98, 16.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 108, 87, 16.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 107, 98, 13.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 107, 10.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 107, 7.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 103, 4.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 103, 1.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 102, 95, -2.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 102, 91, -5.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 102, 87, -8.0F, -33.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 102, 84, -10.0F, -36.0F, -11.0F, 3, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 26, -10.0F, -39.0F, -11.0F, 3, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 3, -10.0F, -42.0F, -11.0F, 3, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 0, 17.0F, -42.0F, -11.0F, 3, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 3, 17.0F, -39.0F, -11.0F, 3, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 17.0F, -36.0F, -11.0F, 3, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 117, 92, 13.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 114, 27, 10.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 114, 23, 7.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 114, 8, 4.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 114, 4, 1.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 114, 0, -2.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 112, 95, -5.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 108, 91, -8.0F, -46.0F, -11.0F, 2, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 18, 98, -9.0F, -45.0F, -10.0F, 1, 14, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 98, 18.0F, -45.0F, -10.0F, 1, 14, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 26, 98, 19.0F, -44.0F, -10.0F, 1, 12, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 22, 98, -10.0F, -44.0F, -10.0F, 1, 12, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 84, -13.0F, -60.0F, -7.0F, 36, 10, 30, 0.0F, false));
			left_foot = new RendererModel(this);
			left_foot.func_78793_a(10.5F, 16.0F, 2.5F);
			left_foot.field_78804_l.add(new ModelBox(left_foot, 96, 140, -7.5F, 0.0F, -7.5F, 15, 8, 15, 0.0F, false));
			leftbottom = new RendererModel(this);
			// The top and bottom limbs use the same boxes and differ only in y: the bottom pair
			// sits at -1 and the top pair at -19, 18 units apart.
			leftbottom.func_78793_a(20.0F, -1.0F, 3.0F);
			leftbottom.field_78804_l.add(new ModelBox(leftbottom, 118, 163, 1.0F, -3.0F, -42.0F, 6, 6, 10, 0.0F, false));
			leftbottom.field_78804_l.add(new ModelBox(leftbottom, 144, 151, 2.0F, -2.0F, -54.0F, 4, 4, 12, 0.0F, false));
			leftbottom.field_78804_l.add(new ModelBox(leftbottom, 48, 132, 0.0F, -4.0F, -32.0F, 8, 8, 32, 0.0F, false));
			lefttop = new RendererModel(this);
			lefttop.func_78793_a(20.0F, -19.0F, 3.0F);
			lefttop.field_78804_l.add(new ModelBox(lefttop, 148, 109, 1.0F, -3.0F, -42.0F, 6, 6, 10, 0.0F, false));
			lefttop.field_78804_l.add(new ModelBox(lefttop, 48, 140, 2.0F, -2.0F, -54.0F, 4, 4, 12, 0.0F, false));
			lefttop.field_78804_l.add(new ModelBox(lefttop, 0, 124, 0.0F, -4.0F, -32.0F, 8, 8, 32, 0.0F, false));
			righttop = new RendererModel(this);
			// The right limbs mirror the left ones in x. The left point is at 20 and the right at
			// -20, and a left box from 1 to 7 (corner 1, width 6) becomes a right box from -7 to
			// -1.
			righttop.func_78793_a(-20.0F, -19.0F, 3.0F);
			righttop.field_78804_l.add(new ModelBox(righttop, 0, 140, -7.0F, -3.0F, -42.0F, 6, 6, 10, 0.0F, false));
			righttop.field_78804_l.add(new ModelBox(righttop, 48, 124, -6.0F, -2.0F, -54.0F, 4, 4, 12, 0.0F, false));
			righttop.field_78804_l.add(new ModelBox(righttop, 116, 52, -8.0F, -4.0F, -32.0F, 8, 8, 32, 0.0F, false));
			rightbottom = new RendererModel(this);
			rightbottom.func_78793_a(-20.0F, -1.0F, 3.0F);
			rightbottom.field_78804_l.add(new ModelBox(rightbottom, 0, 124, -7.0F, -3.0F, -42.0F, 6, 6, 10, 0.0F, false));
			rightbottom.field_78804_l.add(new ModelBox(rightbottom, 0, 17, -6.0F, -2.0F, -54.0F, 4, 4, 12, 0.0F, false));
			rightbottom.field_78804_l.add(new ModelBox(rightbottom, 100, 100, -8.0F, -4.0F, -32.0F, 8, 8, 32, 0.0F, false));
			right_foot = new RendererModel(this);
			right_foot.func_78793_a(-10.5F, 16.0F, 2.5F);
			right_foot.field_78804_l.add(new ModelBox(right_foot, 114, 0, -7.5F, 0.0F, -7.5F, 15, 8, 15, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All eight parts receive the same f5, so every part is drawn at one common scale.
			bone.func_78785_a(f5);
			body.func_78785_a(f5);
			left_foot.func_78785_a(f5);
			leftbottom.func_78785_a(f5);
			lefttop.func_78785_a(f5);
			righttop.func_78785_a(f5);
			rightbottom.func_78785_a(f5);
			right_foot.func_78785_a(f5);
		}
		/**
		 * Sets the three angle fields of one part in a single call.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Super runs first so the angles written below are the ones left in place.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Both feet use the same value from f and f1 with opposite signs, so they swing in
			// mirror. If the helper returns 0.5 and f1 is 0.8, the right foot gets 0.4 and the
			// left foot -0.4. When f1 is 0, both feet rest at 0.
			this.right_foot.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_foot.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// Dividing by 180/π converts degrees to radians: an f3 of 90 gives about 1.571 and an
			// f4 of 45 gives about 0.785. The bone part follows f3 and f4 while the body does not.
			this.bone.field_78796_g = f3 / (180f / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
