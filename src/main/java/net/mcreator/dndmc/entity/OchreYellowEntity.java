/*
 * Defines and registers a hostile ochre jelly mob: its entity type, spawn egg, spawning rules,
 * renderer, behaviour, attributes and block model. The mod loader calls initElements to build the
 * type and queue it and the egg for registration, then init during common setup to add spawn
 * rules. On the client, registerModels binds CustomEntity to a MobRenderer that draws
 * ModelOchreJelly with a fixed texture. Every other member reads the static entity field, so
 * nothing may run before initElements has assigned it.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.OchreYellowEntityDiesProcedure;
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
public class OchreYellowEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, the packet constructor and init all read
	 * it later rather than copying it early.
	 */
	public static EntityType entity = null;

	public OchreYellowEntity(DndmcModElements instance) {
		super(instance, 180);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side spawn packets to the packet constructor,
		// which builds the entity from the same static type.
		entity = (EntityType.Builder.<OchreYellowEntity.CustomEntity>func_220322_a(OchreYellowEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(OchreYellowEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("ochre_yellow").setRegistryName("ochre_yellow");
		// Both suppliers are lambdas, so entity is read when the registry calls them, after the
		// assignment above, not when they are added.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>)
				() -> new SpawnEggItem(entity, -18432, -11776, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("ochre_yellow"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome registered at setup time gets its own spawn entry under the MONSTER
		// classification, so the mob can appear in every biome known at that point.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 1, 1));
		// Spawns are placed on the ground against the heightmap that ignores leaves, with the
		// vanilla MobEntity spawn predicate as the extra check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
		// Adds the type to Forge's dungeon spawner mob pool with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(OchreYellowEntity.CustomEntity.class, renderManager -> {
			// 0.5 is the renderer's shadow size; the anonymous subclass only overrides the texture
			// lookup, so every instance shares one texture.
			return new MobRenderer(renderManager, new OchreYellowEntity.ModelOchreJelly(), (float) 0.5) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/ochrejelly.png");
				}
			};
		});
	}
	/**
	 * Hostile monster whose behaviour comes from the goals, attributes and overrides below, with a
	 * death hook that hands its position to a procedure.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side packet constructor; it ignores the packet's contents and relies on the
		 * static type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<OchreYellowEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 11;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are kept, then six are added; lower numbers win when goals
			// compete.
			super.func_184651_r();
			// Melee attack, random walking, swimming and looking around go into one goal list,
			// while the two targeting goals at priorities 2 and 6 go into the other.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets players through NearestAttackableTargetGoal; the target goal at priority 2
			// responds to whoever hurt the mob.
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
			// The sound is looked up in the Forge registry by name on every call, so renaming or
			// unregistering the sound changes what this returns.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares the source by identity with one shared constant, so damage from that single
			// source is refused entirely while every other source goes to the normal handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Runs the normal death handling first, then captures the position and hands it off.
			super.func_70645_a(source);
			source.func_76346_g();
			Entity entity = this;
			// The coordinates are floored, not truncated toward zero. For example, x = -3.7 gives
			// -4, not -3.
			int x = (int) Math.floor(entity.field_70165_t);
			int y = (int) Math.floor(entity.field_70163_u);
			int z = (int) Math.floor(entity.field_70161_v);
			World world = entity.field_70170_p;
			{
				// The procedure receives its inputs only through these string keys, so the names
				// here must match what it looks up.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				OchreYellowEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is changed only if the entity already has it, which avoids a null
			// dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
      // This attribute is registered when it is missing, so the set on the next line always finds
      // it.
      if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Block model made of a single part holding 37 flat boxes, each two units tall, stacked into a
	 * layered blob.
	 */
	public static class ModelOchreJelly extends EntityModel<Entity> {

		/**
		 * The pivot is set in the constructor and never changed, so every box is placed relative
		 * to it.
		 */
		private final RendererModel bone;

		public ModelOchreJelly() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new RendererModel(this);
			// The pivot's fractional parts cancel against each box's offsets, which puts the boxes
			// on whole units. For example, x 1.3514 + (-5.3514) = -4.0, and y 18.6216 + (-8.6216)
			// = 10.0.
			bone.func_78793_a(1.3514f, 18.6216f, 1.1351f);
			// Box layers run from y offset -10.6216 to 3.3784 in steps of 2. With the pivot y of
			// 18.6216 they cover model y 8 to 24 with no gaps.
			bone.field_78804_l.add(new ModelBox(bone, 90, 52, -5.3514f, -8.6216f, -5.1351f, 8, 2, 9, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 47, 18, -9.3514f, -4.6216f, -7.1351f, 15, 2, 13, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -4.3514f, -10.6216f, 1.8649f, 5, 2, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 37, -10.3514f, -2.6216f, -7.1351f, 18, 2, 13, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -10.3514f, -0.6216f, -10.1351f, 18, 2, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 37, -10.3514f, 1.3784f, -12.1351f, 15, 2, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 18, -10.3514f, 3.3784f, -13.1351f, 15, 2, 17, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 52, 4.6486f, 3.3784f, -12.1351f, 5, 2, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 41, 52, 9.6486f, 3.3784f, -11.1351f, 1, 2, 21, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 87, 0, 10.6486f, 3.3784f, -8.1351f, 1, 2, 15, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 95, 35, 4.6486f, 3.3784f, 3.8649f, 5, 2, 7, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 34, 75, -11.3514f, 3.3784f, 3.8649f, 16, 2, 8, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 23, 85, -11.3514f, 3.3784f, -13.1351f, 1, 2, 17, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 68, 70, -14.3514f, 3.3784f, -12.1351f, 3, 2, 17, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -14.3514f, 3.3784f, 4.8649f, 3, 2, 5, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 9, 18, 4.6486f, 1.3784f, -12.1351f, 1, 2, 3, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, -13.3514f, 1.3784f, -10.1351f, 3, 2, 18, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, 5.6486f, 1.3784f, -11.1351f, 4, 2, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 55, 4.6486f, 1.3784f, 5.8649f, 5, 2, 4, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 89, -11.3514f, 1.3784f, 3.8649f, 16, 2, 7, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 77, 5.6486f, 1.3784f, -9.1351f, 5, 2, 15, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 88, 18, 4.6486f, 1.3784f, -9.1351f, 1, 2, 15, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 55, 7.6486f, -0.6216f, -9.1351f, 2, 2, 16, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 74, 89, -12.3514f, -0.6216f, -8.1351f, 2, 2, 14, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 91, 70, -10.3514f, -0.6216f, 5.8649f, 14, 2, 4, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 7, 3.6486f, -0.6216f, 5.8649f, 4, 2, 3, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 91, 80, -7.3514f, -4.6216f, -8.1351f, 12, 2, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 12, 94, -4.3514f, -10.6216f, -4.1351f, 6, 2, 6, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 21, 5.6486f, -4.6216f, -6.1351f, 1, 2, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 42, 85, -7.3514f, -4.6216f, 5.8649f, 12, 2, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 90, 63, -9.3514f, -2.6216f, -9.1351f, 16, 2, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 51, 98, 5.6486f, -4.6216f, -4.1351f, 3, 2, 8, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 92, 89, 7.6486f, -2.6216f, -5.1351f, 2, 2, 10, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 91, 76, -9.3514f, -2.6216f, 5.8649f, 15, 2, 2, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 33, -7.3514f, -2.6216f, 7.8649f, 10, 2, 1, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 94, -11.3514f, -2.6216f, -5.1351f, 1, 2, 10, 0.0f, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 0, -7.3514f, -6.6216f, -7.1351f, 12, 2, 13, 0.0f, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws only the single part, passing the last argument through to its render call;
			// the other arguments are ignored.
			bone.func_78785_a(f5);
		}

		/**
		 * Copies the three angles straight onto the given part; the model's own parts keep
		 * whatever angles they already have.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Adds nothing to the inherited behaviour, so the single part is never posed from
			// entity movement.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
