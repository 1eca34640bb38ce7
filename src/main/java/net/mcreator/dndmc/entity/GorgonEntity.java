/*
 * Registers a hostile mob type, its spawn egg, its natural spawning and its client rendering, and
 * defines the mob and its block model. initElements builds the EntityType into the static entity
 * field and hands suppliers for it and the egg to the mod's element lists. init then adds a spawn
 * entry to every biome and a ground placement rule, and registerModels ties CustomEntity to a
 * renderer that uses ModelGorgon. The mob hands control to two procedures, one each tick and one
 * on player contact, passing itself in a map. Both init and the packet constructor read the static
 * entity, so they depend on initElements having run first.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GorgonOnEntityTickUpdateProcedure;
import net.mcreator.dndmc.procedures.GorgonPlayerCollidesWithThisEntityProcedure;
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
public class GorgonEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the methods below and by both CustomEntity constructors; it stays null until
	 * initElements assigns it.
	 */
	public static EntityType entity = null;
	public GorgonEntity(DndmcModElements instance) {
		super(instance, 246);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new for normal creation and, through
		// setCustomClientFactory, the packet constructor for client-side creation; "gorgon" serves
		// as both the type's id and its registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 2.5f)
				.func_206830_a("gorgon").setRegistryName("gorgon");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns whatever initElements assigned just above.
		elements.entities.add(() -> entity);
		// A new SpawnEggItem bound to this type is built each time the supplier runs; sharing the
		// registry name "gorgon" with the entity is fine because items and entity types live in
		// separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -15066598, -14259945, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gorgon"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome in the registry gets the same entry under MONSTER, with no filtering by
		// biome kind.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the factory builds a fresh MobRenderer and a fresh ModelGorgon whenever it
		// is invoked.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelGorgon(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/gorgon.png");
				}
			};
		});
	}
	/**
	 * The mob itself: its goals, sounds and attributes, plus two hooks that pass control to the
	 * procedure classes.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is not read; the type comes from the static entity, so this
			// constructor needs initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept, and the calls below add to them.
			super.func_184651_r();
			// The movement and idle goals go into field_70714_bg and the two targeting goals into
			// field_70715_bh, each with its own number from 1 to 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Players are the only class this goal looks for.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates to the superclass; no extra drops are added here.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by id instead of caching it, and
			// the hurt and death sounds below do the same.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Math.floor before the cast rounds negative positions down, so -0.5 gives -1 rather
			// than 0; these coordinates are not put into the map, though.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			Entity entity = this;
			{
				// A new map is built on every tick, so the procedure cannot keep state in it
				// between calls; it receives only the key "entity".
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				GorgonOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass handling runs before the procedure.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				// The colliding player, sourceentity, is not put in the map, so the procedure sees
				// only this mob.
				$_dependencies.put("entity", entity);
				GorgonPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The base values 0.3, 114 and 18 are applied only when that attribute already exists;
			// a missing one is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(114);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			// Unlike the three above, field_111264_e is registered first when absent, so the
			// unconditional call after it never gets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	public static class ModelGorgon extends EntityModel {
		private final RendererModel bone;
		private final RendererModel head;
		private final RendererModel right1;
		private final RendererModel left1;
		private final RendererModel right2;
		private final RendererModel left2;
		public ModelGorgon() {
			// Both are set before any RendererModel is created below.
			field_78090_t = 256;
			field_78089_u = 256;
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 5.0F, 36.0F);
			// Each ModelBox takes texture offsets, then a corner and a size. This one runs from
			// (-11, -22, -4) to (11, -2, 15), and the next box starts at z = 15, so the two join
			// end to end.
			bone.field_78804_l.add(new ModelBox(bone, 56, 62, -11.0F, -22.0F, -4.0F, 22, 20, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 104, -3.0F, -21.0F, 15.0F, 6, 6, 19, 0.0F, false));
			// -44 + 40 = -4, so this box ends exactly where the first box begins along z.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -13.0F, -24.0F, -44.0F, 26, 22, 40, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 62, -4.0F, -26.0F, -44.0F, 8, 2, 40, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 120, -4.0F, -24.0F, -4.0F, 8, 2, 17, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -12.0F, -8.0F);
			// The head boxes come in mirrored pairs: this one spans x 8 to 17 and the next spans
			// -17 to -8.
			head.field_78804_l.add(new ModelBox(head, 132, 29, 8.0F, -9.0F, -10.0F, 9, 7, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 124, 101, -17.0F, -9.0F, -10.0F, 9, 7, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 65, 139, 12.0F, -13.0F, -10.0F, 7, 8, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 138, 80, -20.0F, -13.0F, -10.0F, 7, 8, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 27, 32, 14.0F, -21.0F, -8.0F, 3, 4, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 0, -18.0F, -21.0F, -8.0F, 3, 4, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 20, 91, 13.0F, -17.0F, -9.0F, 5, 4, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 91, -19.0F, -17.0F, -9.0F, 5, 4, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 92, 0, -8.0F, -10.0F, -15.0F, 16, 14, 15, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 105, -7.0F, -11.0F, -15.0F, 14, 1, 15, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 123, -4.0F, -3.0F, -19.0F, 8, 13, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 29, -5.0F, -4.0F, -18.0F, 10, 1, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 104, 4.0F, -3.0F, -18.0F, 1, 12, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 56, 62, -5.0F, -3.0F, -18.0F, 1, 12, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 31, 104, 5.0F, -3.0F, -18.0F, 1, 10, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 92, 0, -6.0F, -3.0F, -18.0F, 1, 10, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 81, 101, -7.0F, 4.0F, -15.0F, 14, 4, 15, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 119, 47, -6.0F, 8.0F, -15.0F, 12, 2, 15, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 119, 64, -5.0F, 10.0F, -15.0F, 10, 1, 15, 0.0F, false));
			right1 = new RendererModel(this);
			right1.func_78793_a(9.0F, 3.0F, -1.0F);
			// Each leg box spans y 0 to 21 below its pivot, so the rotation set in func_212844_a_
			// swings it from the top. The pivots sit at x ±9 with z = -1 for one pair and at x ±7
			// with z = 44 for the other.
			right1.field_78804_l.add(new ModelBox(right1, 0, 129, -4.0F, 0.0F, -4.0F, 8, 21, 8, 0.0F, false));
			left1 = new RendererModel(this);
			left1.func_78793_a(-9.0F, 3.0F, -1.0F);
			left1.field_78804_l.add(new ModelBox(left1, 0, 62, -4.0F, 0.0F, -4.0F, 8, 21, 8, 0.0F, false));
			right2 = new RendererModel(this);
			right2.func_78793_a(7.0F, 3.0F, 44.0F);
			right2.field_78804_l.add(new ModelBox(right2, 122, 122, -4.0F, 0.0F, -4.0F, 8, 21, 8, 0.0F, false));
			left2 = new RendererModel(this);
			left2.func_78793_a(-7.0F, 3.0F, 44.0F);
			left2.field_78804_l.add(new ModelBox(left2, 0, 0, -4.0F, 0.0F, -4.0F, 8, 21, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts draw with the same f5; the other arguments are not read here.
			bone.func_78785_a(f5);
			head.func_78785_a(f5);
			right1.func_78785_a(f5);
			left1.func_78785_a(f5);
			right2.func_78785_a(f5);
			left2.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians: f3 = 90 gives about 1.5708. f3 drives
			// field_78796_g and f4 drives field_78795_f.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both right parts take func_76134_b(f) times f1 and both left parts take its
			// negation, so the two sides always mirror each other. With f1 = 0 all four stay at 0;
			// with f1 = 1 and a result of 0.5, the right pair gets 0.5 and the left pair gets
			// -0.5.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1.0f * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1.0f * f1;
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1.0f * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1.0f * f1;
		}
	}
}
