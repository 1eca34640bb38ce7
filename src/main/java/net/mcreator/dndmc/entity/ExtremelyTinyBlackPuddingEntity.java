/*
 * Defines a hostile mob for the mod and how the client draws it. A mod element builds and
 * registers the entity type and a spawn egg. A mob subclass supplies goals, sounds, attribute
 * values and a player-contact hook, and a model is built from many thin boxes. The constructor
 * subscribes the element to the mod event bus, and initElements stores the built type in a static
 * field. The spawn egg supplier and the packet constructor both read that field later, so
 * initElements has to run before either one is used.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.GrayOozePlayerCollidesWithThisEntitProcedure;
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
public class ExtremelyTinyBlackPuddingEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the type built in initElements and stays null until then. The registration suppliers
	 * and the CustomEntity packet constructor read it, so anything that uses it earlier gets null.
	 */
	public static EntityType entity = null;

	public ExtremelyTinyBlackPuddingEntity(DndmcModElements instance) {
		super(instance, 419);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-classified type whose server factory and client factory are both
		// CustomEntity constructors, with velocity updates on, tracking range 64 and update
		// interval 3. The builder's string and setRegistryName use the same name as the spawn egg
		// item.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f).func_206830_a("extremely_tiny_black_pudding")
						.setRegistryName("extremely_tiny_black_pudding"));
		// The lambda reads the static field when the registry invokes it, not when it is added, so
		// it returns whatever initElements assigned.
		elements.entities.add(() -> entity);
		// The egg takes its type from the static field, which is already set when this line runs.
		// Both colour arguments carry the same value, and the item properties are given null.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -16777216, new Item.Properties().func_200916_a(null))
				.setRegistryName("extremely_tiny_black_pudding"));
	}

	/**
	 * Runs only on the client distribution. It is reached through the bus registration made in the
	 * constructor.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Maps CustomEntity to a MobRenderer factory that pairs a fresh ModelBlackPudding with a
		// shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelBlackPudding(), 0.5f) {
				// Every instance gets the same texture path in the dndmc namespace, so texture
				// variants are not possible here.
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/blackpudding.png");
				}
			};
		});
	}

	/**
	 * The mob itself: the server spawns it through the type's factory, and the client builds it
	 * from a spawn packet.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet itself is ignored and the static type is used instead, so this constructor
		 * depends on initElements having set that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// After the super constructor runs, the field_70728_aV field is set to 3 and
			// func_94061_f is called with false on every new instance.
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6, false));
			// Retaliation is added at priority 2 in the target selector, ahead of the player
			// search at 6.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// This target goal picks the nearest PlayerEntity. Both boolean flags are false.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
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
			// Each sound getter looks its event up in the Forge registry by a dndmc resource
			// location on every call, and the result is cast to SoundEvent.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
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
			return 1.0F;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			{
				// The procedure reads its inputs from this map by key, so the key text must match
				// what the procedure looks up.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(11);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
			// field_111264_e is registered when it is absent, so the unguarded call on the next
			// line always finds it and sets its base value to 3.0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	/**
	 * A model made of a single part whose boxes stack into a low mound, wider at the bottom than
	 * at the top.
	 */
	public static class ModelBlackPudding extends EntityModel {
		private final RendererModel bone;

		public ModelBlackPudding() {
			// Two fields are set to 256 before any part is created, so each box built below reads
			// these values for its UV layout.
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new RendererModel(this);
			// Sets the pivot of the single part, and every box offset below is relative to this
			// point.
			bone.func_78793_a(-1.27F, 20.81F, 3.86F);
			// Each ModelBox argument list is the texture u and v, then the x, y and z offsets,
			// then the width, height and depth, then inflation and mirror. Most layers are one
			// unit high. For example, the layer at y 2.19 spans 24 by 23, while the one at y -7.81
			// spans only 6 by 5, which gives the mound its taper.
			bone.field_78804_l.add(new ModelBox(bone, 0, 24, -10.73F, 1.19F, -10.86F, 22, 1, 22, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 55, -3.73F, -2.81F, 7.14F, 5, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -11.73F, 2.19F, -11.86F, 24, 1, 23, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 92, 0, -4.73F, -4.81F, -5.86F, 10, 1, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 47, -7.73F, 0.19F, -10.86F, 16, 1, 21, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 47, -6.73F, -0.81F, -9.86F, 14, 1, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 24, -6.73F, -1.81F, -8.86F, 14, 1, 16, 0.0F, false));
			// This box is the only one two units high. It sits between the layers at -7.81 and
			// -4.81.
			bone.field_78804_l.add(new ModelBox(bone, 97, 100, -3.73F, -6.81F, -4.86F, 8, 2, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 62, -4.73F, -2.81F, 5.14F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 62, 67, -5.73F, -2.81F, -6.86F, 13, 1, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 99, 67, 7.27F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 103, 81, -6.73F, -2.81F, -6.86F, 1, 1, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 41, -4.73F, -1.81F, 8.14F, 7, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 11, 0, -6.73F, -3.81F, -4.86F, 1, 1, 5, 0.0F, false));
			// This is the topmost box, with the lowest y offset in the list.
			bone.field_78804_l.add(new ModelBox(bone, 0, 10, -2.73F, -7.81F, -3.86F, 6, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 33, -7.73F, -2.81F, -5.86F, 1, 1, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 77, -5.73F, -2.81F, -7.86F, 12, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 72, -6.73F, -1.81F, 7.14F, 13, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 24, -8.73F, -1.81F, -5.86F, 1, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 98, 10, -7.73F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 47, 9.27F, -0.81F, -2.86F, 2, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 24, -11.73F, 0.19F, -0.86F, 1, 1, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 9.27F, -0.81F, -4.86F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 46, 92, 7.27F, -0.81F, -7.86F, 2, 1, 15, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 19, -2.73F, 0.19F, -11.86F, 10, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.73F, -0.81F, 9.14F, 9, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 82, 100, -10.73F, 0.19F, -7.86F, 1, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 65, 92, 11.27F, 1.19F, -7.86F, 1, 1, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 22, 69, -9.73F, 0.19F, -9.86F, 2, 1, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 69, 107, 10.27F, 0.19F, -5.86F, 1, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 71, 0, 8.27F, 0.19F, -9.86F, 1, 1, 19, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 25, 89, 9.27F, 0.19F, -8.86F, 1, 1, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 47, 11.27F, 0.19F, -3.86F, 1, 1, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 53, -12.73F, 1.19F, -1.86F, 1, 1, 7, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 41, -11.73F, 1.19F, -6.86F, 1, 1, 13, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 69, -3.73F, 1.19F, -12.86F, 12, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 90, -12.73F, 2.19F, -8.86F, 1, 1, 17, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 12.27F, 1.19F, -4.86F, 1, 1, 9, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 71, 20, -8.73F, 1.19F, -11.86F, 18, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 108, -13.73F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 41, -9.73F, 2.19F, 11.14F, 20, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 108, 13.27F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 58, -8.73F, 2.19F, 13.14F, 15, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 60, -5.73F, 2.19F, -13.86F, 15, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 69, 12.27F, 2.19F, -10.86F, 1, 1, 20, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 55, -8.73F, 1.19F, 11.14F, 14, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 66, 44, -9.73F, 2.19F, -12.86F, 21, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 3, 9.27F, -0.81F, 2.14F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 45, 74, -6.73F, 0.19F, 10.14F, 11, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 25, 107, -9.73F, -0.81F, -6.86F, 1, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 53, 80, -5.73F, -3.81F, -6.86F, 12, 1, 11, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 82, 82, -8.73F, -0.81F, -8.86F, 2, 1, 17, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bone.func_78785_a(f5);
		}

		/**
		 * Writes the three given angles straight into the three rotation fields of the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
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
