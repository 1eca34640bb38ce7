/*
 * Defines a small hostile creature and hooks it into the mod's element system. initElements stores
 * a MONSTER-class EntityType in the static field and queues suppliers for it and its spawn egg.
 * init adds it to the monster spawn lists of nine vanilla biomes and sets ground placement.
 * registerModels binds, on the client only, a renderer for ModelBrushGnome with a fixed texture.
 * CustomEntity sets goals, attribute values and sounds, and ModelBrushGnome is a single rigid part
 * that is never posed.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class BrushGnomeEntity extends DndmcModElements.ModElement {
	/**
	 * Assigned in initElements; the packet constructor, suppliers and init read it, so it is null
	 * until then.
	 */
	public static EntityType entity = null;

	public BrushGnomeEntity(DndmcModElements instance) {
		super(instance, 242);
		// Needed so registerModels receives ModelRegistryEvent from the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// MONSTER here matches both the MonsterEntity base class and the monster spawn list used
		// in init; packet-built instances go through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("brush_gnome").setRegistryName("brush_gnome");
		// The suppliers read the field when called, after the assignment above, and the egg is
		// only built inside its supplier.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colours in SpawnEggItem's packed form.
		elements.items.add(() -> new SpawnEggItem(entity, -52480, -16777114, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("brush_gnome"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome key is compared with all nine names with no early exit; names without a
		// namespace mean vanilla minecraft biomes, and a biome matching none of them reaches
		// continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 14, with group size from 4 to 12.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 4, 12));
		}
		// Set once after the loop: ground placement on the heightmap that ignores leaves, using
		// MobEntity's shared check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5f is the shadow size; the texture path is the same for every gnome.
			return new MobRenderer(renderManager, new ModelBrushGnome(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/brushgnome.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client factory path; the packet is ignored and the type comes from the static
			// field, which must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The only targeting goal is the hurt-by-target one in field_70715_bh, so the melee
			// goal gets a target only after something hurts the gnome; that goal also receives
			// this entity's own runtime class through func_220794_a.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(new Class[] {this.getClass()}));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Adds nothing beyond the base class's drops.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt sound is a vanilla name without a namespace, while the death sound below is
			// looked up in the dndmc namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:brushgnomedeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the base class registered them; the last
			// is registered when absent, so the unconditional set never meets null. Values are
			// 0.3, 10, 2 and 3 in order.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 3);
		}
	}

	public static class ModelBrushGnome extends EntityModel {
		private final RendererModel bone;
		public ModelBrushGnome() {
			// The texture sheet is 64 by 64; each box's first two numbers are its offset on it.
			field_78090_t = 64;
			field_78089_u = 64;
			bone = new RendererModel(this);
			// Every box hangs off this one pivot with offsets relative to it: the top box starts
			// at -14.1875 and the lowest ends at 7.8125 + 2 = 9.8125, so with the pivot at 14.1875
			// the gnome spans model y 0 to 24.
			bone.func_78793_a(-0.5F, 14.1875F, 2.125F);
			bone.field_78804_l.add(new ModelBox(bone, 15, 12, 1.5F, -3.1875F, -2.125F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 7, 22, -0.5F, -2.1875F, -2.125F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, -2.5F, -3.1875F, -2.125F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 15, 15, -2.5F, -4.1875F, -2.125F, 5, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, -0.5F, 4.8125F, -2.125F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 15, 17, -2.5F, -8.1875F, -1.125F, 5, 4, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -0.5F, -14.1875F, 0.875F, 1, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 19, 0, -2.5F, -0.1875F, -2.125F, 5, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 4, -1.5F, 2.8125F, -2.125F, 3, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 21, 9, -1.5F, -11.1875F, -0.125F, 3, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 12, -2.5F, -4.1875F, -1.125F, 5, 5, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.5F, 0.8125F, -1.125F, 7, 7, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 7, 24, -2.5F, 7.8125F, -0.125F, 2, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, 0.5F, 7.8125F, -0.125F, 2, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 23, 26, -4.5F, 1.8125F, -0.125F, 1, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 17, 26, 3.5F, 1.8125F, -0.125F, 1, 4, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// With a single part, this one call draws the whole gnome at scale f5.
			bone.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes x, y and z into the part's three rotation fields in that order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the base behaviour runs and no part angle is changed, so the gnome is drawn in
			// the same pose whatever its movement.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
