/*
 * Registers an aquatic hostile mob with the mod. initElements builds its EntityType and a spawn
 * egg, init adds it to the water-creature spawn lists of five named biomes and sets its in-water
 * placement, and the client-only registerModels binds a renderer using ModelAboleth. The static
 * entity field links these steps, so initElements must run before init, the queued suppliers or
 * the packet constructor read it. CustomEntity supplies the runtime behaviour: a swimming movement
 * controller and navigator, melee and targeting goals, fixed attribute values, and two hooks that
 * hand the entity to procedure classes on death and on player contact.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AbolethEntityDiesProcedure;
import net.mcreator.dndmc.procedures.AbolethPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
public class AbolethEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the suppliers, the spawn loop, the placement call
	 * and CustomEntity's packet constructor all read the type from here.
	 */
	public static EntityType entity = null;
	public AbolethEntity(DndmcModElements instance) {
		super(instance, 3);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference is the normal factory and, through
		// setCustomClientFactory, the client factory, which resolves to the packet constructor.
		// Tracking range 64 and update interval 3 set how far and how often the entity is synced
		// to clients, with velocity updates sent as well.
		entity = (EntityType.Builder.<AbolethEntity.CustomEntity>func_220322_a(AbolethEntity.CustomEntity::new, EntityClassification.WATER_CREATURE)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(AbolethEntity.CustomEntity::new).func_220321_a(1.5f, 3f))
						.func_206830_a("aboleth").setRegistryName("aboleth");
		// The lambda reads the static field when it is called, not when it is added, so it sees
		// the type built just above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it takes whatever type the field holds at that
		// moment; it shares the registry name aboleth with the entity and goes into the mod's
		// spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -9464476, -2631721, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("aboleth"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome against five fixed biome ids; the flag gathers matches, so
		// a biome is added at most once even though each test builds a fresh ResourceLocation.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			// Biomes matching none of the ids are left untouched.
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 3 and a group size from 1 to 1, so natural spawns come
			// singly.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		// Runs once after the loop, whether or not any biome matched, requiring water placement
		// against the motion-blocking-no-leaves heightmap, with MobEntity::func_223315_a as the
		// position predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The handler is keyed by CustomEntity.class, so it covers every instance; 0.5f is the
		// shadow size passed to MobRenderer.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelAboleth(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// One fixed texture for all instances; the entity argument is ignored.
					return new ResourceLocation("dndmc:textures/abolethtexturefinal.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; the type comes from the static field, so
		 * initElements must have run before any client spawn.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 65;
			func_94061_f(false);
			// Swims toward the move target, drifting slightly upward while in water
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Adds 0.005 to vertical motion on every call while in the tagged fluid,
					// before the move logic, so the lift applies even when no move is active.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					// Steering happens only while a MOVE_TO order is active and the navigator's
					// func_75500_f returns false; any other state zeroes the movement value in the
					// else branch.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						// Only dy is scaled, by MathHelper.func_76133_a of the squared distance;
						// dx and dz stay raw because they only feed the heading. Example: dx 3, dy
						// 4, dz 0 gives an argument of 25, so dy becomes 4 divided by
						// func_76133_a(25).
						dy /= MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The heading from dz and dx is turned into degrees by 180/π, shifted by
						// -90, and passed to func_75639_a with 90 as its limit; the result is then
						// copied into field_70761_aq so both angles agree.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90,
								90);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The new movement value comes from MathHelper.func_219799_g given 0.125,
						// the current value and a target equal to this controller's speed times
						// the field_111263_d attribute, whose base is set to 0.3 in
						// func_110147_ax.
						CustomEntity.this.func_70659_e(
								MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
										(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical push is the movement value times the scaled dy times 0.1; with
						// a value of 0.3 and dy of 0.8 it adds 0.024, so climbs and dives stay
						// gentle.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// Swaps in a SwimmerPathNavigator so paths are planned for swimming rather than
			// walking.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			// Calls super before adding goals so any goals added by the parent stay; the numbers
			// are priorities, and lower numbers win when goals compete.
			super.func_184651_r();
			// Melee attack at 2.2 times speed; false turns off the goal's long-memory option.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2.2, false));
			// Retaliates against whoever hurt it; the empty Class array excludes no attacker
			// types.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[]{}));
			// Idle swimming at 1.8 speed with 40 as its chance parameter; it shares the selector
			// with the attack goal and ranks below it, so fighting takes precedence.
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1.8, 40));
			// Targets the nearest player with both flags off, so neither a sight check nor the
			// nearby-only limit applies; at priority 4 it ranks below retaliation, so a recent
			// attacker is preferred.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// Each call looks the sound up by id in the Forge registry rather than caching it; the
			// hurt and death sounds below use the same pattern.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first so the default death handling is done before the procedure is
			// called; the map passes only the key entity, mapped to this mob.
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AbolethEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Same pattern as on death: default collision first, then the procedure with an
			// entity-only map; the colliding player is not placed in the map.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AbolethPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each base value is set only if the parent already registered that attribute;
			// field_111264_e is instead registered here when missing, which keeps the unguarded
			// call on the last line from hitting null.
			super.func_110147_ax();
			// 0.3 here is the attribute the movement controller multiplies by; 135 and 17 go to
			// field_111267_a and field_188791_g.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(135);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			// Must come before the set call: if the attribute were absent, func_110148_a would
			// return null and the next line would throw.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Delegates the spawn-position check to the world reader, passing this entity.
			return worldreader.func_217346_i(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Five separate parts, each with its own pivot; a box's position in model space is its part's
	 * pivot plus the box offset.
	 */
	public static class ModelAboleth extends EntityModel {
		private final RendererModel Head;
		private final RendererModel Tentacleuno;
		private final RendererModel Tentacledos;
		private final RendererModel Tentacletres;
		private final RendererModel Tentacledos2;

		public ModelAboleth() {
			field_78090_t = 512;
			field_78089_u = 512;

			// Each ModelBox takes texture u and v, the corner offset, the box size, a zero inflate
			// and no mirroring; the first box is 42 wide from x -22, so it spans x -22 to 20.
			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -22.0F, -45.0F, -8.0F, 42, 36, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 350, -19.0F, -45.0F, -19.0F, 37, 37, 11, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 138, 0, -18.0F, -41.0F, -23.0F, 35, 31, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 252, 157, -16.0F, -37.0F, -27.0F, 31, 27, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 96, 356, -12.0F, -33.0F, -31.0F, 24, 22, 5, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 125, 91, -4.0F, -49.0F, 0.0F, 7, 1, 9, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 138, 36, -20.0F, -46.0F, -8.0F, 39, 1, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 102, 102, -20.0F, -9.0F, -8.0F, 39, 1, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 181, -16.0F, -47.0F, -8.0F, 32, 1, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 134, 157, -16.0F, -8.0F, -8.0F, 32, 1, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 234, 91, -10.0F, -48.0F, -8.0F, 19, 1, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 176, 212, -10.0F, -7.0F, -8.0F, 19, 1, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 102, 90, -4.0F, -50.0F, 2.0F, 7, 1, 9, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 122, -4.0F, -51.0F, 5.0F, 7, 1, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 25, 37, -4.0F, -52.0F, 7.0F, 7, 1, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 131, 131, -4.0F, -53.0F, 10.0F, 7, 1, 5, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 194, 267, 20.0F, -43.0F, -8.0F, 1, 32, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 236, -23.0F, -43.0F, -8.0F, 1, 32, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 270, 0, 21.0F, -41.0F, -8.0F, 1, 28, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 268, 158, -24.0F, -41.0F, -8.0F, 1, 28, 54, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 268, 240, -25.0F, -38.0F, -8.0F, 1, 24, 54, 0.0F, false));
			// From here the boxes climb from y -50 to -60 while moving back in z, forming a ridge
			// behind the main head block.
			Head.field_78804_l.add(new ModelBox(Head, 216, 0, -4.0F, -50.0F, 17.0F, 6, 2, 30, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 118, 181, -3.0F, -52.0F, 20.0F, 4, 2, 27, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 115, 236, -3.0F, -54.0F, 26.0F, 4, 2, 24, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.0F, -54.0F, 24.0F, 4, 2, 23, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 250, 267, -3.0F, -56.0F, 28.0F, 4, 2, 25, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 336, 323, -3.0F, -58.0F, 31.0F, 4, 2, 26, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 114, 318, -3.0F, -60.0F, 36.0F, 4, 2, 26, 0.0F, false));

			// Pivot y 11 puts this part's first box top at 11 - 33 = -22, higher than the other
			// tentacles that use the same box offsets.
			Tentacleuno = new RendererModel(this);
			Tentacleuno.func_78793_a(0.0F, 11.0F, 0.0F);
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 334, 203, -9.0F, -33.0F, 46.0F, 16, 13, 44, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 366, 366, -8.0F, -32.0F, 90.0F, 14, 11, 14, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 43, 108, -7.0F, -31.0F, 104.0F, 12, 9, 7, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 138, 35, -6.0F, -30.0F, 111.0F, 10, 7, 7, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 326, 0, -5.0F, -29.0F, 118.0F, 8, 5, 44, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 43, 90, -3.0F, -35.0F, 58.0F, 4, 2, 16, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 25, 25, -3.0F, -35.0F, 80.0F, 4, 2, 10, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 0, 25, -3.0F, -34.0F, 97.0F, 4, 2, 6, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 0, 17, -3.0F, -33.0F, 108.0F, 4, 2, 3, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 31, 0, -3.0F, -32.0F, 116.0F, 4, 2, 2, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 11, 17, -3.0F, -30.0F, 122.0F, 4, 1, 2, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 0, 9, -3.0F, -36.0F, 99.0F, 4, 2, 6, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 43, 146, -3.0F, -37.0F, 83.0F, 4, 2, 9, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 0, 0, -3.0F, -39.0F, 87.0F, 4, 2, 7, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 102, 118, -3.0F, -37.0F, 62.0F, 4, 2, 13, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 123, 118, -3.0F, -39.0F, 66.0F, 4, 2, 11, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 60, 148, -3.0F, -41.0F, 69.0F, 4, 2, 9, 0.0F, false));
			Tentacleuno.field_78804_l.add(new ModelBox(Tentacleuno, 126, 137, -3.0F, -43.0F, 72.0F, 4, 2, 10, 0.0F, false));

			// The first four boxes have the same offsets and sizes in all four tentacle parts;
			// only the pivot, texture offsets and the last box differ. With pivot x 17 the first
			// box starts at 17 - 9 = 8.
			Tentacledos = new RendererModel(this);
			Tentacledos.func_78793_a(17.0F, 27.0F, 0.0F);
			Tentacledos.field_78804_l.add(new ModelBox(Tentacledos, 326, 82, -9.0F, -33.0F, 46.0F, 16, 13, 44, 0.0F, false));
			Tentacledos.field_78804_l.add(new ModelBox(Tentacledos, 210, 361, -8.0F, -32.0F, 90.0F, 14, 11, 14, 0.0F, false));
			Tentacledos.field_78804_l.add(new ModelBox(Tentacledos, 0, 106, -7.0F, -31.0F, 104.0F, 12, 9, 7, 0.0F, false));
			Tentacledos.field_78804_l.add(new ModelBox(Tentacledos, 102, 133, -6.0F, -30.0F, 111.0F, 10, 7, 7, 0.0F, false));
			Tentacledos.field_78804_l.add(new ModelBox(Tentacledos, 56, 236, -5.0F, -29.0F, 118.0F, 8, 5, 43, 0.0F, false));

			// Placed on the opposite side: pivot x -18 puts its first box from -27 to -11, and its
			// last box is 41 long instead of 43.
			Tentacletres = new RendererModel(this);
			Tentacletres.func_78793_a(-18.0F, 27.0F, 0.0F);
			Tentacletres.field_78804_l.add(new ModelBox(Tentacletres, 324, 146, -9.0F, -33.0F, 46.0F, 16, 13, 44, 0.0F, false));
			Tentacletres.field_78804_l.add(new ModelBox(Tentacletres, 154, 356, -8.0F, -32.0F, 90.0F, 14, 11, 14, 0.0F, false));
			Tentacletres.field_78804_l.add(new ModelBox(Tentacletres, 102, 102, -7.0F, -31.0F, 104.0F, 12, 9, 7, 0.0F, false));
			Tentacletres.field_78804_l.add(new ModelBox(Tentacletres, 43, 132, -6.0F, -30.0F, 111.0F, 10, 7, 7, 0.0F, false));
			Tentacletres.field_78804_l.add(new ModelBox(Tentacletres, 337, 277, -5.0F, -29.0F, 118.0F, 8, 5, 41, 0.0F, false));

			// Pivot y 32 makes this the lowest part; its long fifth box reaches z 206 (120 + 86),
			// and the thin 2-wide strips at y offsets from -9 to -44 all end at z 204.
			Tentacledos2 = new RendererModel(this);
			Tentacledos2.func_78793_a(-1.0F, 32.0F, 0.0F);
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 260, 318, -9.0F, -33.0F, 46.0F, 16, 13, 44, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 0, 322, -8.0F, -32.0F, 90.0F, 14, 11, 14, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 0, 90, -7.0F, -31.0F, 104.0F, 12, 9, 7, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 0, 132, -6.0F, -30.0F, 111.0F, 10, 7, 7, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 0, 90, -5.0F, -29.0F, 120.0F, 8, 5, 86, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 0, 132, -2.0F, -32.0F, 165.0F, 2, 3, 39, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 100, 212, -2.0F, -24.0F, 132.0F, 2, 3, 72, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 178, 287, -2.0F, -9.0F, 176.0F, 2, 3, 28, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 114, 287, -2.0F, -12.0F, 176.0F, 2, 3, 28, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 0, 90, -2.0F, -15.0F, 165.0F, 2, 3, 39, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 123, 302, -2.0F, -18.0F, 153.0F, 2, 3, 51, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 50, 287, -2.0F, -21.0F, 144.0F, 2, 3, 60, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 259, 3, -2.0F, -35.0F, 175.0F, 2, 3, 29, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 0, 25, -2.0F, -38.0F, 183.0F, 2, 3, 21, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 0, 146, -2.0F, -41.0F, 193.0F, 2, 3, 11, 0.0F, false));
			Tentacledos2.field_78804_l.add(new ModelBox(Tentacledos2, 25, 25, -2.0F, -44.0F, 201.0F, 2, 3, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The five parts are drawn independently in this fixed order; none is attached to
			// another, so each needs its own render call and its own angles in func_212844_a_.
			Head.func_78785_a(scale);
			Tentacleuno.func_78785_a(scale);
			Tentacledos.func_78785_a(scale);
			Tentacletres.func_78785_a(scale);
			Tentacledos2.func_78785_a(scale);
		}

		/**
		 * Copies the three angles into the part's three rotation fields in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// 57.295776 is 180/π, so degree inputs become radians: a yaw of 45 gives about 0.785.
			// Every part gets the same yaw and pitch, so the whole body turns as one; limb swing
			// and age are not used.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			this.Tentacleuno.field_78796_g = netHeadYaw / 57.295776F;
			this.Tentacleuno.field_78795_f = headPitch / 57.295776F;
			this.Tentacledos2.field_78796_g = netHeadYaw / 57.295776F;
			this.Tentacledos2.field_78795_f = headPitch / 57.295776F;
			this.Tentacledos.field_78796_g = netHeadYaw / 57.295776F;
			this.Tentacledos.field_78795_f = headPitch / 57.295776F;
			this.Tentacletres.field_78796_g = netHeadYaw / 57.295776F;
			this.Tentacletres.field_78795_f = headPitch / 57.295776F;
		}
	}
}
