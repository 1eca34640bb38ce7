/*
 * Defines a hostile monster, its spawn egg, where it spawns and how it is drawn. initElements
 * builds the entity type into the static field entity, which the spawn egg supplier, the biome
 * spawn setup in init and the packet constructor all read later, so it must run before any of
 * them. CustomEntity sets up the mob's AI goals, attribute values and sounds, runs
 * CreateIllithidProcedure on each damage call, and keeps a purple boss bar in step with the
 * players that track it. ModelElderBrain builds one part from a large block resting on 25 thin
 * columns, and the client renderer draws it with one fixed texture.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.CreateIllithidProcedure;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.ServerBossInfo;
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
public class ElderBrainEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;

	public ElderBrainEntity(DndmcModElements instance) {
		super(instance, 121);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder registers CustomEntity::new twice: once as the normal factory and once as
		// the client factory, which takes the spawn packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 5f)
				.func_206830_a("elder_brain").setRegistryName("elder_brain");
		// The lambda reads the static field only when the supplier is called, so it sees the type
		// built just above.
		elements.entities.add(() -> entity);
		// The egg is registered under the same name as the entity type, but in the item registry,
		// so the two names do not clash.
		elements.items
				.add(() -> new SpawnEggItem(entity, -7403096, -12186355, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("elder_brain"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes registered when common setup runs get the entry: weight 1, with groups of
		// exactly 1 (minimum 1, maximum 1).
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer draws a shadow of radius 0.5 and, for every instance, a new ModelElderBrain
		// at the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelElderBrain(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						ResourceLocation _rl = new ResourceLocation("dndmc:textures/elderbrain.png");
						return _rl;
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds from the static entity type, so initElements must have
			// set it before any spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with lower numbers are tried first. Attack and wander goals go in one
			// selector, and the two targeting goals go in the other.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.3, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Both false flags let it pick the nearest player as a target without needing to see
			// it.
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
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
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			{
				// Every incoming damage call runs CreateIllithidProcedure first, even when the
				// call to super then rejects the damage. The coordinates are floored, so x = -3.7
				// becomes -4 rather than -3.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				Entity entity = this;
				Entity sourceentity = source.func_76346_g();
				// The map passes the floored block position and the entity's world to the
				// procedure by key name.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				CreateIllithidProcedure.executeProcedure($_dependencies);
			}
			// The result of super is returned unchanged, so the procedure never affects whether
			// the damage lands.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present. The last one is
			// registered when missing, so its value of 7 is always applied.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(210);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The field is set up during construction, so the bar's title is the name the entity has
		 * at that moment.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity sc) {
			super.func_184178_b(sc);
			// This call and the matching one in the next override keep the bar's viewers the same
			// as the players passed to these two methods.
			this.bossInfo.func_186760_a(sc);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity sc) {
			super.func_184203_c(sc);
			this.bossInfo.func_186761_b(sc);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// After each superclass update the bar gets the quotient of the two values, so it
			// stays current as that ratio changes.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	public static class ModelElderBrain extends EntityModel {
		private final RendererModel body;

		public ModelElderBrain() {
			// Both texture dimensions are 512 because the texture offsets below reach 360 plus box
			// size.
			field_78090_t = 512;
			field_78089_u = 512;
			body = new RendererModel(this);
			// The pivot sits 51 units down. Column tops at y = -106 plus height 79 end at -27
			// before that offset.
			body.func_78793_a(0.0F, 51.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 272, -36.0F, -106.0F, 2.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 252, 252, -34.0F, -106.0F, 21.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 325, 0, 0.0F, -106.0F, 5.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 324, 184, 19.0F, -106.0F, -2.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, 33.0F, -106.0F, 2.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 252, 340, -16.0F, -106.0F, 20.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 216, 304, -6.0F, -106.0F, 36.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 288, 288, -6.0F, -106.0F, 53.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 216, 216, -6.0F, -106.0F, 68.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 108, 184, -6.0F, -106.0F, 81.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 180, 272, -26.0F, -106.0F, 39.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 144, 272, -26.0F, -106.0F, 60.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 72, 184, -39.0F, -106.0F, 62.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 184, -39.0F, -106.0F, 78.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 0, 33.0F, -106.0F, 78.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 184, -39.0F, -106.0F, 49.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 180, 184, -26.0F, -106.0F, 74.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 144, 184, 15.0F, -106.0F, 76.0F, 9, 79, 9, 0.0F, false));
			// This line and the next two start 4 units higher, at -110. Their tops overlap the
			// large block by 4 and they end at -31 instead of -27.
			body.field_78804_l.add(new ModelBox(body, 108, 272, 25.0F, -110.0F, 60.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 72, 272, 10.0F, -110.0F, 60.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 272, 10.0F, -110.0F, 42.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 289, 0, 29.0F, -106.0F, 36.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 324, 324, 7.0F, -106.0F, 20.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 288, 184, 22.0F, -106.0F, 16.0F, 9, 79, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 360, -18.0F, -106.0F, -5.0F, 9, 79, 9, 0.0F, false));
			// The large block spans y = -185 to -185 + 79 = -106, exactly where most columns
			// begin, so it rests on top of them.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -47.0F, -185.0F, -8.0F, 92, 79, 105, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root part is drawn, scaled by the last float. All 26 boxes belong to it, so
			// they move as one piece.
			body.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three rotation angles straight onto the given part, replacing any earlier
			// ones.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
