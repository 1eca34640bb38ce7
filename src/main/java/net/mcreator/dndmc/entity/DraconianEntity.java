/*
 * Registers a monster-classified mob type named draconian, with its spawn egg, natural spawns in a
 * fixed set of biomes, a dungeon spawner weight, and a client renderer that uses a box-built
 * model. initElements builds the EntityType into the static entity field, and init, the renderer
 * and the packet constructor all read that field afterwards, so initElements must have run before
 * them. CustomEntity supplies the mob's AI goals, sounds, attribute values and starting gear. Its
 * func_70645_a override passes block coordinates and the world to DraconianEntityDiesProcedure.
 * ModelDraconian assembles six separate parts from boxes and turns the head and limbs from the
 * walk and look values.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DraconianEntityDiesProcedure;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class DraconianEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type; it stays null until initElements assigns it, and the suppliers, biome
	 * spawn entries, placement rule and packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public DraconianEntity(DndmcModElements instance) {
		super(instance, 111);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given both as the factory and as the custom client factory; the
		// client factory takes a spawn packet and a world, so clients build entities through the
		// packet constructor. Velocity updates are on, with tracking range 64 and update interval
		// 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("draconian")
						.setRegistryName("draconian");
		// The suppliers read the static field when they are called, not when they are added, so
		// they see the type because the assignment above comes first.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's two colours as SpawnEggItem takes them; sharing the
		// registry name draconian with the entity type is possible because items and entity types
		// live in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -3381760, -13421773, new Item.Properties()
				.func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("draconian"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's registry key is compared with every listed id; any single match
		// sets biomeCriteria, and no later check can clear it.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:faerun_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:great_lakes")))
				biomeCriteria = true;
			// An id with no namespace, such as plains, falls under ResourceLocation's default
			// minecraft namespace, while the first two ids name the dndmc namespace explicitly.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountain_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("gravelly_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("eroded_badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("modified_wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_badlands_plateau")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("badlands_plateau")))
				biomeCriteria = true;
			// Biomes with no match are skipped, so only matching biomes receive the spawn entry
			// below.
			if (!biomeCriteria)
				continue;
			// The entry has weight 14 and asks for a group of 1 to 12, weighed against the other
			// entries in that biome's monster list.
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 14, 1, 12));
		}
		// Placement is registered once per entity type, after the loop, not per biome: spawns go
		// on the ground, with height from the MOTION_BLOCKING_NO_LEAVES heightmap, and must also
		// pass MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
		// Adds the type to Forge's dungeon spawner pool with rarity weight 180, weighed against
		// the other mobs in that pool.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	/**
	 * Client only: each renderer gets a fresh ModelDraconian and a shadow size of 0.5, and its
	 * overridden texture method returns the same texture path for every instance.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelDraconian(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/draconian.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; the type always comes from the static entity field,
		 * so this constructor relies on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The gear is set in the constructor, so every instance starts with the same main-hand and
		 * chest items. This includes copies built from spawn packets.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151052_q, (int) (1)));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, (int) (1)));
		}

		/**
		 * Priorities are numbered across two selectors, field_70714_bg and field_70715_bh; within
		 * one selector, a lower number wins when goals compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Chases at 1.2 times base speed, but only once a target has been set by a goal in
			// field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The empty Class array passes no class arguments, so the goal applies to whatever
			// hurt the mob.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets the nearest player; the two false flags turn off the goal's line-of-sight
			// and nearby-only checks.
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Both this getter and the next look up their sound event by id in the Forge sound
		 * registry on every call rather than caching it.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Runs the superclass version first, then builds a new dependency map on each call that
		 * carries the block coordinates and the world under the keys x, y, z and world, and hands
		 * it to DraconianEntityDiesProcedure.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			// The coordinates are floored. For example, x = -3.7 gives -4, the block it is in.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			World world = this.field_70170_p;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				DraconianEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Each of the first three base values (0.3, 55 and 13) is set only if the superclass
		 * already registered that attribute; if one is absent, that value is silently not applied.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(55);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(13);
			// Unlike the three above, this attribute is registered here when absent, so the next
			// line can always set its base value to 8 without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * Each ModelBox takes the part it belongs to, a texture u and v offset, a corner x, y and z, a
	 * size along each axis, a grow amount (0 here) and a mirror flag (false here).
	 */
	public static class ModelDraconian extends EntityModel {
		/**
		 * None of the six parts is attached to another, so each is drawn and turned on its own.
		 */
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		public ModelDraconian() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-3.0F, 10.0F, -0.75F);
			// Worked example: this box spans y 12 to 14 and z -6.25 to 2.75, so it lies under the
			// 12-high column added next (z -2.25 to 2.75) and reaches 4 units further forward.
			right_leg.field_78804_l.add(
					new ModelBox(right_leg, 0, 45, -2.0F, 12.0F, -6.25F, 5, 2, 9, 0.0F, false));
			right_leg.field_78804_l.add(
					new ModelBox(right_leg, 48, 55, -2.0F, 0.0F, -2.25F, 5, 12, 5, 0.0F, false));
			// Uses the same boxes as the right leg; only the x passed on the next line differs (2
			// instead of -3).
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 10.0F, -0.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 44, 44, -2.0F, 12.0F, -6.25F, 5, 2, 9, 0.0F,
					false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 50, -2.0F, 0.0F, -2.25F, 5, 12, 5, 0.0F,
					false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Worked example: this box spans x -6 to 6, y -30 to -14 and z -4 to 2, and every box
			// after it starts at z 2, just behind it.
			body.field_78804_l.add(
					new ModelBox(body, 0, 23, -6.0F, -30.0F, -4.0F, 12, 16, 6, 0.0F, false));
			// The remaining body boxes come in pairs mirrored about x = 0: a box at x with width w
			// pairs with one at -(x + w), so -4 with width 3 pairs with 1, and -10 with width 2
			// pairs with 8.
			body.field_78804_l
					.add(new ModelBox(body, 14, 82, -4.0F, -30.0F, 2.0F, 3, 17, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 78, 78, 1.0F, -30.0F, 2.0F, 3, 17, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 78, 22, -6.0F, -31.0F, 2.0F, 2, 19, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 4, 76, 4.0F, -31.0F, 2.0F, 2, 19, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 74, 0, -8.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 58, 72, 7.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 10, 76, -7.0F, -32.0F, 2.0F, 1, 21, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 0, 76, 6.0F, -32.0F, 2.0F, 1, 21, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 82, 0, -10.0F, -32.0F, 2.0F, 2, 18, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 22, 82, 8.0F, -32.0F, 2.0F, 2, 18, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 36, 67, -12.0F, -32.0F, 2.0F, 1, 26, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 32, 67, 11.0F, -32.0F, 2.0F, 1, 26, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 84, 19, -11.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 82, 42, 10.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 44, 67, -13.0F, -32.0F, 2.0F, 1, 24, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 40, 67, 12.0F, -32.0F, 2.0F, 1, 24, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 72, 72, -15.0F, -32.0F, 2.0F, 2, 20, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 52, 72, 13.0F, -32.0F, 2.0F, 2, 20, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 62, 72, -17.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 48, 72, 16.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 70, 15, -16.0F, -32.0F, 2.0F, 1, 23, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 68, 68, 15.0F, -32.0F, 2.0F, 1, 23, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 86, 86, -18.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 28, 82, 17.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 88, 0, -19.0F, -32.0F, 2.0F, 1, 17, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 86, 58, 18.0F, -32.0F, 2.0F, 1, 17, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 86, 39, -21.0F, -31.0F, 2.0F, 1, 18, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 66, 72, 20.0F, -31.0F, 2.0F, 1, 18, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 78, 0, -22.0F, -30.0F, 2.0F, 1, 21, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 74, 23, 21.0F, -30.0F, 2.0F, 1, 21, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 90, 90, 22.0F, -29.0F, 2.0F, 1, 16, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 88, 18, -23.0F, -29.0F, 2.0F, 1, 16, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 90, 52, -20.0F, -31.0F, 2.0F, 1, 16, 1, 0.0F, false));
			body.field_78804_l
					.add(new ModelBox(body, 90, 35, 19.0F, -31.0F, 2.0F, 1, 16, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			// Worked example: this 8-unit cube spans z -2.75 to 5.25, and the 6 by 7 by 8 box
			// added last starts at z -10.75, so it ends at -2.75 and meets the cube's front face
			// exactly.
			head.field_78804_l.add(
					new ModelBox(head, 38, 19, -4.0F, -8.125F, -2.75F, 8, 8, 8, 0.0F, false));
			// The smaller head boxes pair up at x -5 and x 4, each 1 wide, so they sit just
			// outside the cube's sides at -4 and 4.
			head.field_78804_l.add(
					new ModelBox(head, 64, 49, -5.0F, -9.125F, -1.75F, 1, 2, 8, 0.0F, false));
			head.field_78804_l
					.add(new ModelBox(head, 63, 39, 4.0F, -9.125F, -1.75F, 1, 2, 8, 0.0F, false));
			head.field_78804_l
					.add(new ModelBox(head, 0, 23, -5.0F, -8.125F, 6.25F, 1, 3, 2, 0.0F, false));
			head.field_78804_l
					.add(new ModelBox(head, 16, 5, 4.0F, -8.125F, 6.25F, 1, 3, 2, 0.0F, false));
			head.field_78804_l
					.add(new ModelBox(head, 30, 23, -5.0F, -5.125F, 4.25F, 1, 2, 3, 0.0F, false));
			head.field_78804_l
					.add(new ModelBox(head, 24, 0, 4.0F, -5.125F, 4.25F, 1, 2, 3, 0.0F, false));
			head.field_78804_l
					.add(new ModelBox(head, 48, 35, -5.0F, -3.125F, 0.25F, 1, 2, 5, 0.0F, false));
			head.field_78804_l
					.add(new ModelBox(head, 19, 46, 4.0F, -3.125F, 0.25F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(
					new ModelBox(head, 44, 0, -3.0F, -7.125F, -10.75F, 6, 7, 8, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-6.0F, -6.0F, -1.0F);
			right_arm.field_78804_l.add(
					new ModelBox(right_arm, 16, 62, -3.0F, 0.0F, -3.0F, 3, 15, 5, 0.0F, false));
			// This box and the two long ones after it start at z -20, -23 and -27 with lengths 15,
			// 18 and 22, so all end at z -5, where the 1 by 5 by 2 box spanning z -5 to -3 begins.
			right_arm.field_78804_l
					.add(new ModelBox(right_arm, 21, 30, -2.0F, 13.0F, -20.0F, 1, 1, 15, 0.0F, false));
			right_arm.field_78804_l
					.add(new ModelBox(right_arm, 24, 0, -2.0F, 12.0F, -23.0F, 1, 1, 18, 0.0F, false));
			right_arm.field_78804_l
					.add(new ModelBox(right_arm, 12, 0, -2.0F, 10.0F, -5.0F, 1, 5, 2, 0.0F, false));
			right_arm.field_78804_l
					.add(new ModelBox(right_arm, 0, 0, -2.0F, 11.0F, -27.0F, 1, 1, 22, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, -6.0F, -2.0F);
			left_arm.field_78804_l.add(
					new ModelBox(left_arm, 0, 56, 0.0F, 0.0F, -2.0F, 3, 15, 5, 0.0F, false));
			// Worked example: this 1 by 10 by 10 panel spans y 6 to 16 and z -6 to 4; the boxes
			// after it border it with strips at z -7 to -6, z 4 to 5, y 5 to 6 and y 16 to 17,
			// plus an 8 by 8 box on its outer side at x 4.
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 0, 0, 3.0F, 6.0F, -6.0F, 1, 10, 10, 0.0F, false));
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 24, 0, 4.0F, 7.0F, -5.0F, 1, 8, 8, 0.0F, false));
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 4, 0, 3.0F, 7.0F, -7.0F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 0, 0, 3.0F, 7.0F, 4.0F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 68, 59, 3.0F, 5.0F, -5.0F, 1, 1, 8, 0.0F, false));
			left_arm.field_78804_l
					.add(new ModelBox(left_arm, 38, 35, 3.0F, 16.0F, -5.0F, 1, 1, 8, 0.0F, false));
		}
		/**
		 * Draws the six parts one after another at the same scale; since none is attached to
		 * another, a part left out of this list would not be drawn.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
				float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The superclass call comes first, so the angles assigned below are the ones left in
			// place; head angles come from f3 and f4, limb angles from f and f1.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians, so a value of 90 becomes about 1.571.
			head.field_78796_g = f3 / (float) (180 / Math.PI);
			head.field_78795_f = f4 / (float) (180 / Math.PI);
			// Both legs multiply the same func_76134_b(f) value by f1, one with -1 and one with 1,
			// so they always tilt by equal amounts in opposite directions; when f1 is 0, all four
			// limb angles here are 0.
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			// The right arm's argument is the left arm's plus π, and both arms scale f by 0.6662
			// where the legs use 1.
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
