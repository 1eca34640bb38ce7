/*
 * Defines and registers a water mob that attacks players. initElements builds the EntityType into
 * the static entity field and queues it, along with a spawn egg, as suppliers. init then adds the
 * mob to the spawn lists of seven named biomes and registers an in-water placement rule. On the
 * client, registerModels binds CustomEntity to a MobRenderer that draws ModelSeaspawn. The
 * suppliers, init and the packet constructor all read the shared static entity field, so
 * initElements must have run before any of them.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class SeaspawnEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public SeaspawnEntity(DndmcModElements instance) {
		super(instance, 129);
		// Registering this object on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent; without it the entity would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as a WATER_CREATURE with velocity updates, tracking range 64 and update
		// interval 3. The custom client factory points at the packet constructor, so client-side
		// spawns are created through it.
		entity = (EntityType<CustomEntity>) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("seaspawn").setRegistryName("seaspawn");
		// The suppliers read the static field only when they are called, so they would hand out
		// null if called before the assignment above.
		elements.entities.add(() -> entity);
		// The egg shares the registry name "seaspawn" with the entity, which works because items
		// and entity types live in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -15378897, -29184, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("seaspawn"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Goes through every registered biome and keeps only those whose registry key equals one
		// of seven fixed names. For example, "deep_ocean" matches none of them and is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The checks below only ever switch the flag to true, so a biome matching any one name
			// qualifies, and a duplicate match changes nothing.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds the entry under WATER_CREATURE with weight 20 and a group size of 1 to 8. This
			// relies on entity already being set by initElements.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 8));
		}
		// IN_WATER placement with the MOTION_BLOCKING_NO_LEAVES heightmap makes spawn positions be
		// checked in water. The extra spawn predicate is MobEntity::func_223315_a.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn with a fresh ModelSeaspawn and a MobRenderer shadow size of
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelSeaspawn(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for every instance, whatever its state.
						return new ResourceLocation("dndmc:textures/seaspawn.png");
					}
				});
	}
	/**
	 * Each mob instance carries its goals, sounds, extra drop, one damage immunity and base
	 * attribute values.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored and the type comes from the static field, so the client needs
		 * initElements to have run before any of these spawns arrive.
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
			// The four goals here share one priority sequence with the target goals below, from 1
			// to 7, where the lower number is tried first. Melee attack (speed 1.2) outranks
			// wandering, looking and both kinds of swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Target goals go into the second selector: first whoever hurt it (2), then the
			// nearest player (6).
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Random swimming at speed 1 with interval 40 has the lowest priority, so it runs only
			// when no higher-priority goal claims the mob.
			this.field_70714_bg.func_75776_a(7, new RandomSwimmingGoal(this, 1, 40));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, exactly one extra stack of a single fixed item is added
			// each time this runs, with looting ignored.
			func_199701_a_(new ItemStack(Items.field_151078_bh, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Sounds are looked up by name in the Forge sound registry on each call, reusing the
			// drowned ambient, hurt and death sounds.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.drowned.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.drowned.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.drowned.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Comparing by identity against one shared DamageSource instance makes that source
			// never hurt the mob. Every other source goes to the inherited handling.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the inherited attributes exist. The next three values (0.3, 32,
			// 9) are set only if that attribute is already present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(32);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			// This attribute is registered when missing, so the value 5 on the next line is always
			// applied, unlike the three conditional ones above.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Six box parts, each with its own pivot and no parent links, so every part is positioned and
	 * rendered separately.
	 */
	public static class ModelSeaspawn extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel leftarm;
		private final RendererModel rightarm;
		/**
		 * Each ModelBox takes a texture offset (u, v), a corner relative to its part's pivot, a
		 * size and an inflation. For example, the right leg's foot plate has its corner at (-2,
		 * 12, -5) relative to pivot (-2, 11, 1).
		 */
		public ModelSeaspawn() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 33, 33, -2.0F, 12.0F, -5.0F, 4, 1, 7, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 19, 16, -2.0F, 12.0F, -5.0F, 4, 1, 7, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 30, -0.75F, 0.25F, -2.5F, 6, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 32, 0.25F, 1.25F, -2.5F, 4, 1, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 18, 1.25F, 2.25F, -2.5F, 2, 1, 1, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 36, 24, 3.0F, -1.0F, -3.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 20, -6.0F, -1.0F, -3.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 14, 34, 3.0F, -2.0F, -2.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 0, -6.0F, -2.0F, -2.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 21, 2, 3.0F, -3.0F, -3.0F, 3, 1, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 34, 16, -1.0F, -7.0F, -3.0F, 2, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 18, 18, -6.0F, -3.0F, -3.0F, 3, 1, 1, 0.0F, false));
			leftarm = new RendererModel(this);
			leftarm.func_78793_a(4.0F, -2.0F, 0.0F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 14, 36, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
			rightarm = new RendererModel(this);
			// Both arms share pivot (4, -2, 0). The right arm's box starts 11 units left of that
			// pivot, so with width 3 it covers x from 4 - 11 = -7 to -4, while the left arm covers
			// 4 to 7.
			rightarm.func_78793_a(4.0F, -2.0F, 0.0F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 0, 30, -11.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			leftarm.func_78785_a(f5);
			rightarm.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs take the same MathHelper value of f, scaled by f1, with opposite signs so
			// they mirror each other. When f1 is 0, both come out 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// The arms use rate 0.6662 instead of the legs' 1.0, and the right arm's input is
			// shifted by π relative to the left arm's.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
