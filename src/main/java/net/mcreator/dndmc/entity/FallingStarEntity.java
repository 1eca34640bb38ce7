/*
 * Adds a hostile mob type "falling_star" with a spawn egg and, on the client, a renderer that
 * draws a small three-bar model with the fallingstar texture. Unlike the holder-based elements, it
 * builds the EntityType eagerly in initElements and keeps it in a static field. The registry
 * supplier, the spawn egg and the network-spawn constructor all use that one instance. The
 * constructor subscribes this element to the mod event bus so registerModels receives the model
 * registry event.
 */
package net.mcreator.dndmc.entity;

import net.mcreator.dndmc.DndmcModElements;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class FallingStarEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor, the registry supplier and the spawn
	 * egg all read it afterwards.
	 */
	public static EntityType entity = null;
	public FallingStarEntity(DndmcModElements instance) {
		super(instance, 1426);
		// Without this subscription registerModels would never be called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Built here, outside any supplier, so that one shared instance is both registered and
		// used by the egg and the packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("falling_star")
				.setRegistryName("falling_star");
		elements.entities.add(() -> entity);
		// The egg gets the type assigned just above, so it relies on initElements having run
		// before the item registry event.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null))
				.setRegistryName("falling_star"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; 0.3f is passed as the renderer's shadow size, and the texture is fixed for
		// every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelFallingStar(), 0.3f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/fallingstar.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when a client spawns the mob from a network message; it ignores the packet and uses
		 * the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calls the parent first, then adds goals. Lower numbers take precedence, so melee (1)
			// beats wandering (3), looking (4) and swimming (5). The retaliation goal sits in the
			// separate selector field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Uses the vanilla generic hurt sound, looked up by name on each call, rather than one
			// of the mod's own sounds; the death sound below works the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first two attributes are set only if the parent registered them. The third is
			// added first when missing, so its set call always has an instance. The values are
			// 0.3, 10 and 4.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	public static class ModelFallingStar extends EntityModel {
		private final RendererModel star;
		public ModelFallingStar() {
			field_78090_t = 32;
			field_78089_u = 32;
			star = new RendererModel(this);
			star.func_78793_a(0.0F, 20.0F, 0.0F);
			// The three boxes, each 8 long on one axis and 2 thick on the others, are centred on
			// the pivot: x spans -4 to 4 here, y in the next box, z in the last, forming a
			// three-axis cross.
			star.field_78804_l.add(new ModelBox(star, 0, 0, -4.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false));
			star.field_78804_l.add(new ModelBox(star, 0, 4, -1.0F, -4.0F, -1.0F, 2, 8, 2, 0.0F, false));
			star.field_78804_l.add(new ModelBox(star, 8, 4, -1.0F, -1.0F, -4.0F, 2, 2, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the star part is drawn, and only the last argument is passed on.
			star.func_78785_a(f5);
		}
	}
}
