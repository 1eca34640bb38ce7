/*
 * Registers a hostile lizardfolk mob with Forge: it builds the entity type and a spawn egg, adds
 * the mob to the monster spawn lists of a fixed set of vanilla biomes, and on the client binds a
 * renderer that draws a hand-built box model with one texture. The static entity field links these
 * parts. initElements fills it, and the egg, the biome spawn entries, the placement rule and
 * CustomEntity's packet constructor all read it later, so initElements must run before any of
 * them. CustomEntity supplies goals, attributes, starting gear, sounds and an extra drop.
 * ModelLizardfolk lays out six parts and swings them from walk and look values.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneSpearItem;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class LizardfolkEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. Everything else in this class that uses the type reads
	 * this field at the moment it runs.
	 */
	public static EntityType entity = null;

	public LizardfolkEntity(DndmcModElements instance) {
		super(instance, 87);

		// Puts this element on the mod event bus so that registerModels, marked @SubscribeEvent,
		// receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both constructors are passed as factories. The two-argument one serves normal creation,
		// and the packet one serves client-side spawning from the server's spawn message.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)

				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)).func_206830_a("lizardfolk")
						.setRegistryName("lizardfolk");
		// The lambda reads the static field when it is called, not when it is created, so it
		// yields the built type as long as the registry asks after this assignment.
		elements.entities.add(() -> entity);
		// SpawnEggItem takes the type and two packed colour ints for its base and spots. The item
		// shares the registry name "lizardfolk" with the entity, which is allowed because they
		// live in different registries.
		elements.items.add(() -> new SpawnEggItem(entity, -15900149, -15781631, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("lizardfolk"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome, including ones added by other mods, but only keys from the
		// vanilla namespace can match below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Any matching key turns the flag on. Later checks never turn it off, so repeated or
			// overlapping names do no harm.
			boolean biomeCriteria = false;
			// A ResourceLocation built without a namespace takes the default "minecraft" one, so
			// this matches the vanilla swamp and not a modded biome named swamp.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 20 competes with the other MONSTER entries of the biome, and each spawn
			// attempt places a group of 3 to 8 mobs.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 8));
		}
		// Spawning requires solid ground found through a heightmap that ignores leaves, so mobs
		// land on the jungle floor and not on canopy tops. The MobEntity predicate adds the
		// generic mob spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only renderer binding. The factory is called with the render manager once the
		// game builds its entity renderers.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f argument is the radius of the shadow drawn under the mob.
			return new MobRenderer(renderManager, new ModelLizardfolk(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture, whatever the entity passed in.
					return new ResourceLocation("dndmc:textures/lizardfolk.png");
				}
			};
		});
	}

	/**
	 * The living mob. It extends MonsterEntity, so it inherits hostile-mob behaviour and takes
	 * goals and attributes from the overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static type, because the spawn packet constructor gets no type of its own.
			// It only works after initElements has set it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
			// Gear is set in the constructor, so every new instance starts with the stone spear in
			// the main hand and the vanilla item in the offhand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneSpearItem.block, (int) (1)));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, (int) (1)));
		}

		/**
		 * Goals with lower numbers take priority. The first selector gets movement goals (attack,
		 * wander, look, swim), the second gets targeting goals. Retaliation at 2 outranks player
		 * targeting at 6, so a mob hurt by another entity turns on it even with a player nearby.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Moves at 1.2 times base speed when closing in. The false flag means it does not keep
			// chasing once its target can no longer be pathed to.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The two false flags skip the line-of-sight and nearby-only checks, so any player in
			// follow range can be chosen.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Calls super first so the normal special drops still happen. It then always adds one more
		 * stack of one item, whatever the looting level or recent-hit flag.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_203183_eM, (int) (1)));
		}

		/**
		 * The three sound getters look the event up by name in the Forge registry on each call.
		 * They depend on the mod registering those names.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:lizardfolkliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:lizardfolkhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:lizardfolkdeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Fixed volume of 1, so the mob sounds as loud as the default.
			return 1F;
		}

		/**
		 * Super runs first to register the inherited attributes. Three base values are set only if
		 * that attribute already exists. The fourth is registered when missing, so its setter on
		 * the last line never receives null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}

	/**
	 * Six independent parts, each with its own pivot. The boxes inside a part are offset from that
	 * pivot, so turning a part swings all its boxes together.
	 */
	public static class ModelLizardfolk extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel right_arm;
		private final RendererModel head;
		private final RendererModel left_arm;

		public ModelLizardfolk() {
			// Texture sheet size of 128 by 128. Each ModelBox's first two ints are its u,v corner
			// on this sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new RendererModel(this);
			// Sets the part's pivot. In each ModelBox after it, the arguments are texture u,v, an
			// x,y,z offset from the pivot, integer width, height and depth, zero inflation and no
			// mirroring.
			right_leg.func_78793_a(-2.0F, 12.0F, 1.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 49, -2.0F, 10.0F, -7.0F, 4, 2, 8, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 50, 61, -2.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 60, 22, 0.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 59, -2.0F, 0.0F, -3.0F, 4, 10, 5, 0.0F, false));

			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 12.0F, 1.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 54, 41, 1.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 48, 9, -1.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 46, -2.0F, 10.0F, -7.0F, 4, 2, 8, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 59, 0, -2.0F, 9.0F, -6.0F, 4, 1, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 48, 37, -6.0F, 9.0F, -6.0F, 4, 1, 3, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 56, -2.0F, 0.0F, -3.0F, 4, 10, 5, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			body.field_78804_l.add(new ModelBox(body, 38, 0, -1.75F, -2.75F, -2.5F, 8, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 33, 0.25F, 8.25F, 15.5F, 4, 3, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 62, 47, 0.25F, 8.25F, 10.5F, 4, 2, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 34, 26, 0.25F, 4.25F, 4.5F, 4, 2, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 47, 50, 0.25F, 4.25F, 8.5F, 4, 4, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 66, 32, 0.25F, 6.25F, 15.5F, 4, 2, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 0, 0.25F, 1.25F, 2.5F, 4, 3, 10, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 71, 0.25F, -1.75F, 4.5F, 4, 3, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 66, 39, 0.25F, -2.75F, 2.5F, 4, 4, 2, 0.0F, false));
			// The largest box of the body, 10 by 10 by 5. Its negative y offset raises it above
			// the body pivot to form the torso.
			body.field_78804_l.add(new ModelBox(body, 0, 17, -2.75F, -12.75F, -2.5F, 10, 10, 5, 0.0F, false));

			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-5.0F, -2.0F, 0.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 60, 5, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 23, 43, -2.0F, 11.0F, 0.0F, 1, 1, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 29, 13, -2.0F, 11.0F, -5.0F, 1, 1, 5, 0.0F, false));
			// A 14-long box reaching forward to z -19, followed by further boxes out to z -26, so
			// the right arm carries a long forward piece that turns with it.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -3.0F, 10.0F, -19.0F, 3, 3, 14, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 63, 55, -3.0F, 9.0F, -25.0F, 3, 5, 6, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 30, 43, -3.0F, 10.0F, -26.0F, 3, 3, 1, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -2.0F, 0.5F);
			head.field_78804_l.add(new ModelBox(head, 34, 13, -3.0F, -6.0F, -4.5F, 6, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 26, -3.0F, -5.0F, -10.5F, 6, 5, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 0, -1.0F, -7.0F, -9.5F, 2, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 63, 66, -1.0F, -8.0F, -4.5F, 2, 2, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 46, -1.0F, -8.0F, 2.5F, 2, 7, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 46, -1.0F, -7.0F, 3.5F, 2, 5, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 70, 0, -1.0F, -9.0F, -3.5F, 2, 1, 6, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 62, 22, -2.0F, 0.0F, -9.5F, 4, 1, 7, 0.0F, false));

			left_arm = new RendererModel(this);
			left_arm.func_78793_a(5.0F, -2.0F, 1.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 22, 3.0F, 6.0F, -7.0F, 2, 11, 10, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 38, 38, 4.0F, 5.0F, -5.0F, 2, 13, 6, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 32, 4.0F, 7.0F, -6.0F, 2, 9, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 0, 4.0F, 7.0F, 1.0F, 2, 9, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 50, 61, 3.0F, 4.0F, -6.0F, 2, 2, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 54, 37, 3.0F, 17.0F, -6.0F, 2, 2, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 36, 57, 0.0F, 0.0F, -3.0F, 3, 13, 4, 0.0F, false));
		}

		/**
		 * Draws the parts at the given scale in a fixed order. Rotation angles must already be set
		 * by the animation method below.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			right_leg.func_78785_a(scale);
			left_leg.func_78785_a(scale);
			body.func_78785_a(scale);
			right_arm.func_78785_a(scale);
			head.func_78785_a(scale);
			left_arm.func_78785_a(scale);
		}

		/**
		 * Helper that writes all three rotation angles of one part at once.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Recomputes the angles from the current walk and look values.
		 */
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Turns degrees into radians. For example, a netHeadYaw of 90 gives 90 / 57.2958 ≈
			// 1.571 radians.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share one phase with opposite signs. At limbSwing 0 and limbSwingAmount 1,
			// the left leg's pitch is -1 and the right leg's is +1, so they step alternately. When
			// the mob is still, limbSwingAmount is 0 and everything rests at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms swing at 0.6662 of the walk phase. The +π offset puts the right arm half a
			// cycle behind the left, so the two arms move opposite each other.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
