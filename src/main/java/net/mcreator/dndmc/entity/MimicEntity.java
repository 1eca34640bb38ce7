/*
 * Defines and registers a hostile mob. It has three pieces: a mod element that builds the
 * EntityType and a spawn egg; CustomEntity, a MonsterEntity subclass with its goals, attributes,
 * sounds, drop and damage rules; and a one-part box model drawn by a client-only renderer. The
 * constructor hooks the element onto the mod event bus, initElements fills the static entity field
 * and queues suppliers, and registerModels binds the renderer on the client. The static entity
 * field is the shared link: the spawn egg, the entity supplier and the packet constructor all read
 * it, so initElements has to run before any of them is used.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MimicOozeItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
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
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class MimicEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; each later reader (the suppliers, the spawn egg, the packet
	 * constructor) gets whatever value it holds at the moment it reads it.
	 */
	public static EntityType entity = null;
	public MimicEntity(DndmcModElements instance) {
		super(instance, 18);
		// Registering this instance on the mod bus is what lets registerModels, marked
		// @SubscribeEvent, receive ModelRegistryEvent; without it the renderer would never be
		// bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity: the method reference takes a type and a world, and
		// the client factory takes a spawn packet and a world. Tracking range is 64 with updates
		// every 3 ticks and velocity sent; 0.7f and 2.0f are passed to func_220321_a.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 2.0f)
				.func_206830_a("mimic").setRegistryName("mimic");
		// A supplier rather than the value, so the registry step reads entity after this method
		// has set it.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it captures entity when the item registry calls
		// it, not now. It shares the name mimic with the entity, which works because items and
		// entity types live in separate registries.
		elements.items
				.add(() -> new SpawnEggItem(entity, -10079488, -6750055, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("mimic"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Binds CustomEntity to an anonymous MobRenderer using a new ModelMimic and 0.5f; the
		// override below ignores its entity argument, so every mimic draws with the same texture
		// path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelMimic(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/mimic.png");
					}
				});
	}

	/**
	 * The live mob: combat goals, fixed attributes, named sounds, an extra item drop and two
	 * damage sources it ignores.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; it ignores the packet and builds from the static entity
		 * field, so it yields a mob of a null type if initElements has not run yet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * field_70728_aV and func_94061_f are set after the parent constructor, so these values
		 * replace whatever the parent put there.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals are added first, then these; the int is the priority, and lower numbers
			// run ahead of higher ones when goals compete. Attack and movement goals go to
			// field_70714_bg and target choice to field_70715_bh, where HurtByTargetGoal at 2
			// outranks the player search at 7, so retaliation wins over picking a nearby player.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.7f));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// The two false flags are passed straight to NearestAttackableTargetGoal; PlayerEntity
			// is the only class this mob searches for.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent's drops are handled first; then one stack of MimicOozeItem.block with
			// count 1 is added on every call, whatever the source, looting level or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);

			this.func_199701_a_(new ItemStack(MimicOozeItem.block, (int) (1)));
		}

		public SoundEvent func_184639_G() {
			// Looked up by name in the sound registry on each call rather than cached; the hurt
			// and death methods below differ only in the path they ask for.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mimicliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mimichurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mimicdeath"));
		}

		/**
		 * A constant 1.0F, the same for every mimic and every call.
		 */
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two sources are refused before the parent sees them, returning false without
			// applying damage: any source whose func_76364_f is a PotionEntity, such as a thrown
			// potion, and the single source equal to DamageSource.field_76369_e. Every other
			// source goes to super with the amount unchanged.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first so the lookups below find them. The first
			// three are set only when present and left alone when absent, to 1.0, 60.0 and 8.0;
			// the fourth is registered when missing, so setting it to 6.0 afterwards can never
			// dereference null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0);
		}
	}

	/**
	 * One part, chest, holds every box; since nothing else is added, anything done to chest moves
	 * the whole model.
	 */
	public static class ModelMimic extends EntityModel<Entity> {
		private final RendererModel chest;
		public ModelMimic() {
			// The sheet size of 128 by 128 is set before chest is built from this model; every
			// texture offset used below stays inside that sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			chest = new RendererModel(this);
			// All box corners below are offsets from this point at y 24.
			chest.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each box takes a texture offset (u, v), a corner (x, y, z), a size, zero inflation
			// and no mirroring. Here the corner (-10, -2, -6) with size 20 by 2 by 15 spans x
			// -10..10, y -2..0, z -6..9, a base slab whose underside sits on the point set above.
			chest.field_78804_l.add(new ModelBox(chest, 0, 0, -10.0F, -2.0F, -6.0F, 20, 2, 15, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 51, -10.0F, -11.0F, -6.0F, 2, 9, 2, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 48, 34, 8.0F, -11.0F, -6.0F, 2, 9, 2, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 8, 34, -10.0F, -11.0F, 7.0F, 2, 9, 2, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 34, 8.0F, -11.0F, 7.0F, 2, 9, 2, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 68, 8.0F, -13.0F, -6.0F, 2, 2, 15, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 74, 5, -8.0F, -13.0F, 7.0F, 16, 2, 2, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 51, -10.0F, -21.0F, -3.0F, 20, 5, 12, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 55, 2, -10.0F, -13.0F, -6.0F, 2, 2, 15, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 10, 22, 6.0F, -15.0F, 9.0F, 2, 4, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 10, 17, -8.0F, -15.0F, 9.0F, 2, 4, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 39, 74, -8.0F, -13.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 72, -8.0F, -17.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 27, 74, 7.0F, -13.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 31, 71, 7.0F, -17.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 35, 74, 5.0F, -12.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 35, 71, 5.0F, -18.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 31, 74, -6.0F, -12.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 48, 72, -6.0F, -18.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 8, 56, -4.0F, -13.0F, -7.0F, 1, 4, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 4, 72, -4.0F, -19.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 23, 74, 3.0F, -11.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 39, 71, 3.0F, -19.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 8, 51, 1.0F, -13.0F, -7.0F, 1, 4, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 71, 19, 1.0F, -19.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 11, 74, 0.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 9, 71, 0.0F, -20.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 60, 72, 2.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 64, 25, 2.0F, -20.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 10, 0, 4.0F, -15.0F, -5.0F, 1, 6, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 59, 56, 4.0F, -19.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 56, 72, 6.0F, -12.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 59, 52, 6.0F, -18.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 7, 74, -3.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 19, 71, -3.0F, -20.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 10, 7, -5.0F, -15.0F, -5.0F, 1, 6, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 23, 71, -5.0F, -19.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 64, 72, -7.0F, -12.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 27, 71, -7.0F, -18.0F, -5.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 19, 74, -2.0F, -11.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 72, -2.0F, -19.0F, -7.0F, 1, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 37, 68, 4.0F, -10.0F, -7.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 61, 12, 4.0F, -20.0F, -7.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 62, 8, -6.0F, -10.0F, -7.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 61, 30, -6.0F, -20.0F, -7.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 7, 68, 6.0F, -11.0F, -7.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 58, 60, 6.0F, -19.0F, -7.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 62, 4, -8.0F, -11.0F, -7.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 62, 0, -8.0F, -19.0F, -7.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 48, 68, -4.0F, -21.0F, -7.0F, 8, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 19, 68, -4.0F, -9.0F, -7.0F, 8, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 61, 48, -4.0F, -8.0F, -6.0F, 8, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 19, -4.0F, -21.0F, -6.0F, 8, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 68, -6.0F, -9.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 23, -6.0F, -20.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 55, 8, 4.0F, -9.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 55, 0, 4.0F, -20.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 56, -8.0F, -10.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 52, -8.0F, -19.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 55, 4, 6.0F, -10.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 27, 6.0F, -19.0F, -6.0F, 2, 1, 3, 0.0F, false));
			// A block 8 wide from x -4 to 4, y -16 to -2; the four 2-wide strips that follow at x
			// -6, 4, -8 and 6 extend it without gaps to cover x -8..8.
			chest.field_78804_l.add(new ModelBox(chest, 58, 24, -4.0F, -16.0F, -3.0F, 8, 14, 10, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 84, 9, -6.0F, -16.0F, -3.0F, 2, 14, 10, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 34, 68, 4.0F, -16.0F, -3.0F, 2, 14, 10, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 82, 82, -8.0F, -16.0F, -3.0F, 2, 14, 10, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 58, 69, 6.0F, -16.0F, -3.0F, 2, 14, 10, 0.0F, false));
			// Three 1-unit layers 18, 16 and 12 wide at y -22, -23 and -24, each narrower than the
			// one below, form a stepped top.
			chest.field_78804_l.add(new ModelBox(chest, 0, 17, -9.0F, -22.0F, -7.0F, 18, 1, 16, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 34, -8.0F, -23.0F, -7.0F, 16, 1, 16, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 48, 52, -6.0F, -24.0F, -7.0F, 12, 1, 16, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 17, -10.0F, -21.0F, -6.0F, 2, 8, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 0, 8.0F, -21.0F, -6.0F, 2, 8, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 45, -8.0F, -21.0F, -6.0F, 2, 2, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 28, 6.0F, -21.0F, -6.0F, 2, 2, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 48, 45, 4.0F, -21.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 11, -6.0F, -21.0F, -6.0F, 2, 1, 3, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 93, -10.0F, -16.0F, -3.0F, 2, 3, 12, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 24, 92, 8.0F, -16.0F, -3.0F, 2, 3, 12, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 74, 0, -8.0F, -16.0F, 7.0F, 16, 3, 2, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 88, 37, 8.0F, -11.0F, -4.0F, 1, 9, 11, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 0, 85, -9.0F, -11.0F, -4.0F, 1, 9, 11, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 72, 69, -8.0F, -11.0F, 7.0F, 16, 9, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 60, -8.0F, -19.0F, -8.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 59, 27, 5.0F, -20.0F, -8.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 59, 23, -6.0F, -22.0F, -8.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 55, 12, 2.0F, -23.0F, -8.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 7, 45, -2.0F, -23.0F, -8.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 88, 57, -8.0F, -7.0F, -4.0F, 16, 5, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 10, 30, -8.0F, -9.0F, -4.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 9, 27, 6.0F, -9.0F, -4.0F, 2, 2, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 52, 31, 4.0F, -8.0F, -4.0F, 2, 1, 1, 0.0F, false));
			chest.field_78804_l.add(new ModelBox(chest, 10, 48, -6.0F, -8.0F, -4.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only chest is drawn, at the scale passed in f5; the entity and the other five floats
			// are not read here.
			chest.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z into the part's three angle fields, replacing any earlier values; it
		 * does no unit conversion, so callers pass radians.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// The parent runs first, then both angles on chest are overwritten. Dividing by 180/π
			// converts from degrees: an f3 of 90 gives 90 / 57.2958 ≈ 1.5708. Because chest
			// carries every box, the whole model turns with the head.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// head yaw and pitch, degrees to radians
			this.chest.field_78796_g = f3 / (180F / (float) Math.PI);
			this.chest.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

}
