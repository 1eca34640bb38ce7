/*
 * Defines a monkey mob as a mod element and wires it into the game at three stages. initElements
 * builds the entity type and a spawn egg and queues both into elements as suppliers; init, during
 * common setup, adds spawn entries to five jungle biomes and registers ground placement;
 * registerModels, client only, binds CustomEntity to a MobRenderer that draws ModelMonkey with one
 * fixed texture. The static entity field is the shared state: it stays null until initElements
 * runs, and the suppliers, init, the spawn egg and the packet constructor all read it, so
 * initElements must come first.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BananaItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class MonkeyEntity extends DndmcModElements.ModElement {
	/**
	 * Written once by initElements and read from static context everywhere else, including by
	 * CustomEntity's packet constructor.
	 */
	public static EntityType entity = null;
	public MonkeyEntity(DndmcModElements instance) {
		super(instance, 172);
		// Registering this instance on the mod bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory resolves to the packet constructor, so client-side creation goes
		// through it and takes the type from the static field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("monkey").setRegistryName("monkey");
		// The lambda reads entity when the supplier is called, not when it is added, so it sees
		// the value assigned just above.
		elements.entities.add(() -> entity);
		// The egg and the entity share the registry name "monkey"; they sit in different
		// registries, so the names do not clash.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -13492990, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("monkey"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's key is compared against five names; a ResourceLocation with no namespace
		// gets the "minecraft" namespace, so only the vanilla jungle variants match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20, with groups of 1 to 8 per spawn attempt.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 8));
		}
		// Placement is checked on the ground against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the extra predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds a new renderer per render manager; the 0.5f passed to MobRenderer is
		// the shadow radius.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMonkey(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every monkey uses this one texture regardless of the entity passed in.
					return new ResourceLocation("dndmc:textures/monkey.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; the type always comes from the static field,
			// which must already be set.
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
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass's drops happen first, then one banana stack is added unconditionally,
			// regardless of looting or how the mob died.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(BananaItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up by key in the Forge registry; the living, hurt and
			// death methods differ only in the key they use.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:monkeyliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:monkeyhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:monkeydeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are only set if the superclass already created them; the
			// last one is registered when missing, so the set on the final line never sees null.
			// Values: 0.3, 10, 3 and 4.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 4);
		}
	}

	/**
	 * Six parts, each a RendererModel placed at its own pivot and built from ModelBox cuboids; no
	 * part is a child of another, so each is posed independently.
	 */
	public static class ModelMonkey extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel rightleg;
		private final RendererModel backright;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel head;

		public ModelMonkey() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(6.0F, 22.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -10.0F, 10.0F, 1, 3, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 11, 9, -6.0F, -8.0F, 10.0F, 1, 4, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 21, -7.0F, -5.0F, 10.0F, 1, 5, 1, 0.0F, false));
			// The first three small boxes are stacked at x -7/-6, z 10 behind the large 8 by 6 by
			// 15 torso box.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -10.0F, -11.0F, -5.0F, 8, 6, 15, 0.0F, false));

			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-3.0F, 17.0F, -4.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg, 18, 21, -1.0F, 6.0F, -3.0F, 2, 1, 4, 0.0F, false));
			rightleg.field_78804_l.add(new ModelBox(rightleg, 32, 21, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

			backright = new RendererModel(this);
			backright.func_78793_a(-3.0F, 17.0F, 9.0F);
			backright.field_78804_l.add(new ModelBox(backright, 0, 5, -1.0F, 6.0F, -3.0F, 2, 1, 4, 0.0F, false));
			backright.field_78804_l.add(new ModelBox(backright, 31, 0, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

			leftleg = new RendererModel(this);
			leftleg.func_78793_a(6.0F, 22.0F, 0.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg, 0, 10, -4.0F, 1.0F, -7.0F, 2, 1, 4, 0.0F, false));
			leftleg.field_78804_l.add(new ModelBox(leftleg, 30, 32, -4.0F, -5.0F, -5.0F, 2, 6, 2, 0.0F, false));

			backleft = new RendererModel(this);
			backleft.func_78793_a(3.0F, 17.0F, 9.0F);
			backleft.field_78804_l.add(new ModelBox(backleft, 24, 26, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));
			backleft.field_78804_l.add(new ModelBox(backleft, 0, 0, -1.0F, 6.0F, -3.0F, 2, 1, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 12.0F, -4.0F);
			head.field_78804_l.add(new ModelBox(head, 31, 8, -2.0F, -2.0F, -7.0F, 4, 4, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 21, -3.0F, -4.0F, -6.0F, 6, 6, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 0, 3.0F, -4.0F, -5.0F, 2, 2, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 8, 5, -5.0F, -4.0F, -5.0F, 2, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			
			body.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			backright.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			backleft.func_78785_a(f5);
			head.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Copies the three given angles into the part's three rotation fields, in x, y, z
			// order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians; for f3 = 90, 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each leg angle is MathHelper.func_76134_b(f) scaled by f1, so f1 = 0 leaves every
			// leg at 0. The right pair gets the value and the left pair its negation: if the call
			// returns 0.8 with f1 = 0.5, right legs get 0.4 and left legs −0.4, swinging opposite
			// each other.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
