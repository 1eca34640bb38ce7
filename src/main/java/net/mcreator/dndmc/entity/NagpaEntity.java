/*
 * Registers a hostile mob, its spawn egg, world spawning and client renderer, and defines the
 * mob's behaviour and box model. The constructor hooks this element onto the mod event bus.
 * initElements then builds the EntityType into the static entity field. The spawn-egg supplier,
 * the biome setup in init, the packet constructor and the renderer all read that field later, so
 * initElements must run before them. CustomEntity supplies goals, attributes, sounds and a ranged
 * attack handed to LichSpellItem.shoot, while ModelNagpa builds six box parts and swings the legs
 * and arms from the walk cycle.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LichSpellItem;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class NagpaEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type; it stays null until initElements runs, and every reader below
	 * dereferences it without a null check.
	 */
	public static EntityType entity = null;
	public NagpaEntity(DndmcModElements instance) {
		super(instance, 549);
		// Registering here lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent from the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type with a 0.6 by 1.8 hitbox, tracked within 64 blocks and updated
		// every 3 ticks; the client factory routes network spawns to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("nagpa").setRegistryName("nagpa");
		// The supplier lambdas read entity when the registry calls them, which is after this
		// assignment, so they never capture the earlier null.
		elements.entities.add(() -> entity);
		// The egg reuses the registry name nagpa, is listed under the DNDMC spawns tab and creates
		// this element's entity type.
		elements.items.add(
				() -> new SpawnEggItem(entity, -7895161, -11599538, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("nagpa"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the mob to the monster spawn list of every registered biome with weight 8 and
		// groups of 1 to 5, so no biome is left out.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 5));
		// Limits natural spawns to ground positions on the motion-blocking heightmap that ignores
		// leaves, with the final check done by the MobEntity method reference.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Shadow radius is 0.5; the anonymous subclass only supplies the fixed texture path
			// for every instance.
			return new MobRenderer(renderManager, new ModelNagpa(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/nagpa.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used for spawn packets on the client; it delegates with the static entity type, so it
		 * relies on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.65));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Shares priority 1 with the melee goal and uses speed 1.25, a 20-tick attack interval
			// and a 10-block range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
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
			// Each call looks the sound up by id in the Forge registry and returns the result
			// unchanged.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrorliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrorhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrordeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when absent because the next line dereferences it
			// without a guard and would throw otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}

		/**
		 * Called when the ranged goal fires; the float argument is ignored and the whole
		 * projectile is handed to LichSpellItem.shoot.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			LichSpellItem.shoot(this, target);
		}

	}

	public static class ModelNagpa extends EntityModel {
		private final RendererModel leftfoot;
		private final RendererModel rightfoot;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel rightarm;
		private final RendererModel leftarm;

		public ModelNagpa() {
			// Sets texture width and height; several UV offsets below, such as 71,0 and 66,66, lie
			// past 64 but within 128.
			field_78090_t = 128;
			field_78089_u = 128;

			leftfoot = new RendererModel(this);
			// Each part's pivot is set first and its boxes are placed relative to it. For example,
			// leftfoot pivots at 8,24,0, and its 4-wide box starting at x -4 spans x 4 to 8 in
			// model space.
			leftfoot.func_78793_a(8.0F, 24.0F, 0.0F);
			leftfoot.field_78804_l.add(new ModelBox(leftfoot, 0, 62, -4.0F, -2.0F, -8.0F, 4, 2, 14, 0.0F, false));

			rightfoot = new RendererModel(this);
			rightfoot.func_78793_a(-5.0F, 23.0F, -1.0F);
			rightfoot.field_78804_l.add(new ModelBox(rightfoot, 49, 0, -2.0F, -1.0F, -7.0F, 4, 2, 14, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(8.0F, 24.0F, 0.0F);
			// ModelBox arguments are texture U,V, then the corner offset, then the size, then
			// inflation and mirroring. The last body box, 16 by 28 by 17, reaches from y -30 to
			// -2.
			body.field_78804_l.add(new ModelBox(body, 0, 45, -15.0F, -32.0F, -4.0F, 14, 2, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 43, 45, -14.0F, -34.0F, -3.0F, 12, 2, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 22, 62, -11.0F, -25.0F, -11.0F, 7, 7, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 24, 78, -11.0F, -27.0F, -13.0F, 7, 8, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -16.0F, -30.0F, -5.0F, 16, 28, 17, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.5F, -2.0F, -13.0F);
			head.field_78804_l.add(new ModelBox(head, 71, 0, -2.5F, 0.0F, -15.0F, 5, 2, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 5, -1.5F, -2.0F, -17.0F, 3, 6, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 66, 66, -2.5F, -3.0F, -15.0F, 5, 3, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 66, 16, -3.5F, -4.0F, -8.0F, 7, 8, 8, 0.0F, false));

			rightarm = new RendererModel(this);
			rightarm.func_78793_a(-8.0F, 0.0F, -2.0F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 0, 78, -4.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			leftarm = new RendererModel(this);
			leftarm.func_78793_a(8.0F, 7.0F, -4.0F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 16, 78, 1.0F, -5.0F, -14.0F, 2, 22, 2, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 66, 32, -1.0F, -13.0F, -16.0F, 6, 7, 6, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 0, 0, 0.0F, -6.0F, -15.0F, 4, 1, 4, 0.0F, false));
			leftarm.field_78804_l.add(new ModelBox(leftarm, 41, 60, 0.0F, -2.0F, -15.0F, 4, 4, 17, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			leftfoot.func_78785_a(f5);
			rightfoot.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			rightarm.func_78785_a(f5);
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
			// The feet use frequency 1.0 with opposite signs; with f = 0 and f1 = 1, leftfoot gets
			// -1 and rightfoot gets 1 radian.
			this.leftfoot.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.head.field_78796_g = f3 / 57.295776f;
			this.head.field_78795_f = f4 / 57.295776f;
			// The arms swing at 0.6662 with a pi phase offset between them, so at f = 0 and f1 = 1
			// rightarm gets -1 and leftarm gets 1.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.rightfoot.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}

}
