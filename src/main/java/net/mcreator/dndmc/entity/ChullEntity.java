/*
 * Defines a hostile four-legged mob as a mod element. It builds and registers the entity type and
 * a matching spawn egg, adds the mob to the monster spawn lists of ten named biomes, and on the
 * client binds a box model and texture to it. The static entity field is the shared state tying
 * these steps together: initElements must run before init, the packet constructor or the egg
 * supplier read it, or they would see null. CustomEntity supplies AI goals, sounds, damage
 * handling and attribute values, while ModelChull builds its geometry once and swings the legs and
 * turns the head each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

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
public class ChullEntity extends DndmcModElements.ModElement {
	/**
	 * Set once in initElements and read by the spawn-egg supplier, by init's spawn registration
	 * and by the packet constructor; it stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public ChullEntity(DndmcModElements instance) {
		super(instance, 298);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Normal spawns use CustomEntity's (type, world) constructor, while the client factory
		// uses its packet constructor, which resolves the type through the static field. 1.5 and
		// 2.5 are the width and height given to the builder, and "chull" serves as both the type
		// id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.5f, 2.5f).func_206830_a("chull").setRegistryName("chull"));
		// Both registrations go through suppliers, so the registries read entity lazily, after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The egg reuses the name "chull" without a clash, because items and entity types live in
		// separate registries; it is listed in the mod's spawns item tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13786847, -12056825, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("chull"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only those whose registry key equals one of the
		// ten listed names. A ResourceLocation built without a namespace defaults to "minecraft",
		// so biomes from other mods with the same path do not match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			// Non-matching biomes are skipped; a match, however many names it equals, adds exactly
			// one entry.
			if (!biomeCriteria)
				continue;
			// Adds an entry with weight 6 and a group size of 1 to 1, so this mob always spawns
			// alone. Running init a second time would add a duplicate entry to each matching
			// biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 1, 1));
		}
		// The placement rule spawns the mob on the ground, uses the heightmap that ignores leaves,
		// and checks each spot with MobEntity's static predicate, passed as a method reference.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	/**
	 * Client-only, so renderer classes are not touched on a dedicated server.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5 is the shadow size passed to MobRenderer. One ModelChull is built per renderer
			// and shared by every instance it draws.
			return new MobRenderer(renderManager, new ModelChull(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture from the dndmc namespace. The path must
					// match the mod's resource layout.
					return new ResourceLocation("dndmc:textures/chull.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when a spawn packet arrives. The packet's contents are not read; the
		 * type comes from the static field, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both settings run in the constructor, so every instance starts with them, whether it
			// is spawned on the server or built from a packet.
			field_70728_aV = 12;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4D, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1D));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// At priority 6 in the target selector, choosing a player ranks below the retaliation
			// goal at 2.
			this.field_70715_bh
					.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// The ambient, hurt and death hooks each look up the same sound id on every call, so
			// that id must be registered under the dndmc namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chullliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chullliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chullliving"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by reference against one shared static DamageSource, so only that exact
			// source is refused. Returning false reports no damage taken and never reaches super;
			// every other source gets normal handling.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(90);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// The parent may not have registered this attribute, so it is added when missing.
			// Without this step, the unconditional set on the next line could hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Built once. The parts are kept as fields because render draws them and setRotationAngles
	 * rotates them every frame.
	 */
	public static class ModelChull extends EntityModel {
		private final RendererModel left_leg_front;
		private final RendererModel right_leg_back;
		private final RendererModel right_leg_front;
		private final RendererModel left_leg_back;
		private final RendererModel body;
		private final RendererModel bone;
		public ModelChull() {
			// The texture sheet is 256 by 256, and every box's UV offset below refers to it; for
			// example, the main body box starts at 0,0 and is 18x15x36.
			field_78090_t = 256;
			field_78089_u = 256;
			left_leg_front = new RendererModel(this);
			// The pivot sits at y 6, and the box starts at 0 with a height of 18, so the leg
			// bottom rests at 24. Front legs sit at z -5.5 and back legs at 25.5; left legs sit at
			// x -6.5 and right legs at 6.5.
			left_leg_front.func_78793_a(-6.5F, 6.0F, -5.5F);
			// ModelBox arguments, in order: texture u and v, box origin x, y and z relative to the
			// part's pivot, size in x, y and z, a grow amount of 0, and no mirroring.
			left_leg_front.field_78804_l.add(new ModelBox(left_leg_front, 66, 123, -2.5F, 0.0F, -2.5F, 5, 18, 5, 0.0F, false));
			right_leg_back = new RendererModel(this);
			right_leg_back.func_78793_a(6.5F, 6.0F, 25.5F);
			right_leg_back.field_78804_l.add(new ModelBox(right_leg_back, 0, 122, -2.5F, 0.0F, -2.5F, 5, 18, 5, 0.0F, false));
			right_leg_front = new RendererModel(this);
			right_leg_front.func_78793_a(6.5F, 6.0F, -5.5F);
			right_leg_front.field_78804_l.add(new ModelBox(right_leg_front, 20, 124, -2.5F, 0.0F, -2.5F, 5, 18, 5, 0.0F, false));
			left_leg_back = new RendererModel(this);
			left_leg_back.func_78793_a(-6.5F, 6.0F, 25.5F);
			left_leg_back.field_78804_l.add(new ModelBox(left_leg_back, 0, 10, -2.5F, 0.0F, -2.5F, 5, 18, 5, 0.0F, false));
			body = new RendererModel(this);
			// All body boxes hang from this one pivot, 16 units up, so they move together, and
			// none of them is animated in setRotationAngles.
			body.func_78793_a(0.0F, -16.0F, -4.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -9.0F, 7.0F, -4.0F, 18, 15, 36, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 104, 26, 7.0F, 13.0F, 20.0F, 12, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 75, 75, 15.0F, 13.0F, 1.0F, 4, 4, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 100, 15.0F, 9.0F, -17.0F, 4, 4, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 74, -19.0F, 13.0F, 1.0F, 4, 4, 21, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 57, 51, 16.0F, 13.0F, -17.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 31, 81, -19.0F, 9.0F, -17.0F, 4, 4, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -18.0F, 13.0F, -17.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 21, -18.0F, 13.0F, -9.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 3, -18.0F, 13.0F, -13.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 45, 57, 16.0F, 13.0F, -9.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 54, 16.0F, 13.0F, -1.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 20, 24, -18.0F, 13.0F, -5.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 72, 25, -19.0F, 13.0F, 20.0F, 12, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 45, 54, 16.0F, 15.0F, -3.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 30, 30, -18.0F, 15.0F, -7.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 3, -18.0F, 15.0F, -3.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 0, -18.0F, 13.0F, -1.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 57, 16.0F, 13.0F, -13.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 33, 16.0F, 15.0F, -7.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 45, 51, 16.0F, 15.0F, -15.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 6, 33, -18.0F, 15.0F, -11.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 51, 51, 16.0F, 15.0F, -11.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 54, 16.0F, 15.0F, -7.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 51, -18.0F, 15.0F, -15.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 89, 114, 15.0F, 22.0F, -15.0F, 4, 1, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 57, 16.0F, 13.0F, -5.0F, 2, 2, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 80, -19.0F, 22.0F, -15.0F, 4, 1, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 29, 106, 15.0F, 8.0F, -16.0F, 4, 1, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 105, 34, -19.0F, 8.0F, -16.0F, 4, 1, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 105, 52, 15.0F, 21.0F, -16.0F, 4, 1, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 112, 115, 15.0F, 7.0F, -15.0F, 4, 1, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 78, 51, -19.0F, 17.0F, -17.0F, 4, 4, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 111, 10, -19.0F, 7.0F, -15.0F, 4, 1, 15, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 99, 15.0F, 17.0F, -17.0F, 4, 4, 19, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, 3.0F, 12.0F, 11, 4, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 104, 74, -19.0F, 21.0F, -16.0F, 4, 1, 17, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 118, 100, -7.0F, 1.0F, 6.0F, 14, 6, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 51, -8.0F, 0.0F, -7.0F, 16, 10, 13, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 111, 0, -4.0F, 4.0F, 18.0F, 9, 3, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 129, 78, -8.0F, 15.0F, 50.0F, 7, 2, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 15, 28, -2.0F, 6.0F, 27.0F, 5, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 129, 70, -3.0F, 5.0F, 24.0F, 7, 2, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 56, -5.0F, 12.0F, 32.0F, 10, 6, 18, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 86, 130, 1.0F, 15.0F, 50.0F, 7, 2, 6, 0.0F, false));
			bone = new RendererModel(this);
			// This part has its own pivot, 2 units below the body's. It is the only part turned by
			// yaw and pitch in setRotationAngles, and every box added to it turns with it.
			bone.func_78793_a(0.0F, -14.0F, -4.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 51, -6.0F, 0.0F, -13.0F, 1, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 85, 100, -5.0F, -11.0F, -12.0F, 10, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 10, 1.0F, 0.0F, -13.0F, 1, 10, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 125, 92, -6.0F, -7.0F, 3.0F, 12, 7, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 130, 34, -6.0F, -5.0F, 4.0F, 12, 5, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 124, -6.0F, -9.0F, 2.0F, 12, 9, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 20, 4.0F, 0.0F, -11.0F, 1, 9, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 10, 5.0F, 0.0F, -13.0F, 1, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 28, 10, 0.0F, 0.0F, -11.0F, 1, 9, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 30, 20, 3.0F, 0.0F, -13.0F, 1, 9, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 10, -2.0F, 0.0F, -13.0F, 1, 10, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 10, -3.0F, 0.0F, -11.0F, 1, 10, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 10, -5.0F, 0.0F, -11.0F, 1, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 0, -6.0F, -10.0F, -13.0F, 12, 10, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 28, 10, -4.0F, 0.0F, -13.0F, 1, 9, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			left_leg_front.func_78785_a(f5);
			right_leg_back.func_78785_a(f5);
			right_leg_front.func_78785_a(f5);
			left_leg_back.func_78785_a(f5);
			body.func_78785_a(f5);
			bone.func_78785_a(f5);
		}
		/**
		 * Sets all three rotation angles of a part at once, in radians.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// cos(f) times f1 gives each leg angle. The left legs are negated and the right legs
			// are not, so the two sides swing in opposite phase. At f = 0 and f1 = 0.5, the left
			// legs get -0.5 rad and the right legs +0.5 rad; with f1 = 0, every leg rests at 0.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.left_leg_front.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.left_leg_back.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// f3 and f4 arrive in degrees and are divided by 180/π to give radians; a yaw of 90
			// becomes about 1.571.
			this.bone.field_78796_g = f3 / (180f / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180f / (float) Math.PI);
			this.right_leg_back.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.right_leg_front.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
