/*
 * Registers a hostile mob type named "draconian_statue", a spawn egg for it and, on the client
 * only, a renderer that draws it with a hand-built box model and one fixed texture. The static
 * entity field links these parts. initElements fills it, and the packet constructor and the
 * spawn-egg supplier read it later, so they depend on initElements having run first. CustomEntity
 * sets the mob's behaviour: which damage it refuses, its sounds, one extra item drop and fixed
 * attribute values. ModelDraconianStatue builds six posed parts once and renders them on each
 * draw.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class DraconianStatueEntity extends DndmcModElements.ModElement {
	/**
	 * Holds null until initElements runs. Anything that reads it earlier, such as the packet
	 * constructor, gets null as its type.
	 */
	public static EntityType entity = null;
	public DraconianStatueEntity(DndmcModElements instance) {
		super(instance, 112);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// below receive ModelRegistryEvent; without it no renderer would be registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is used twice. The builder gets the (type, world) constructor for
		// normal creation, and the client factory gets the packet constructor, which resolves to
		// the same one through the static field. The registry name and the name passed to
		// func_206830_a are the same string.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("draconian_statue").setRegistryName("draconian_statue"));
		// The lambda reads the field when the supplier is called rather than when it is added, so
		// it sees the type built on the line above.
		elements.entities.add(() -> entity);
		// Both colour arguments are the same value, so the egg's two colours match. The egg shares
		// the entity's registry name.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13421773, -13421773, new Item.Properties().func_200916_a(null)).setRegistryName("draconian_statue"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds a new MobRenderer each time it is invoked, with the model below and a
		// shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelDraconianStatue(), (float) 0.5) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Returns the same texture for every instance, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/draconianstatue.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the main constructor using the static type, which must already be set
			// by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance and ignores its argument.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of damage plays the same sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks run in order and the first match refuses the damage by returning false. If
			// func_76364_f() returns null, instanceof is false and the next checks still run. Only
			// sources that pass all three checks reach the superclass.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is looked up and null-checked before being set, so a missing
			// attribute is skipped silently for the first three.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(17);
			// Unlike the others, this attribute is registered when absent, which is why the next
			// line can set it to 0 without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class ModelDraconianStatue extends EntityModel {
		private final RendererModel right_leg;
		private final RendererModel left_leg;
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel right_arm;
		private final RendererModel left_arm;
		public ModelDraconianStatue() {
			// Texture sheet dimensions are 128 by 128. Every box's texture offset below is read
			// against this size.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new RendererModel(this);
			right_leg.func_78793_a(-3.0F, 10.0F, -0.75F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 45, -2.0F, 12.0F, -6.25F, 5, 2, 9, 0.0F, false));
			// Both legs use the same two box shapes at the same local offsets. They differ only in
			// their pivot points and texture offsets.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 48, 55, -2.0F, 0.0F, -2.25F, 5, 12, 5, 0.0F, false));
			left_leg = new RendererModel(this);
			left_leg.func_78793_a(2.0F, 10.0F, -0.75F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 44, 44, -2.0F, 12.0F, -6.25F, 5, 2, 9, 0.0F, false));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 50, -2.0F, 0.0F, -2.25F, 5, 12, 5, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Boxes take a texture offset, then a corner position, then a size. This first box is
			// the 12 by 16 by 6 torso, spanning x from -6 to 6.
			body.field_78804_l.add(new ModelBox(body, 0, 23, -6.0F, -30.0F, -4.0F, 12, 16, 6, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 14, 82, -4.0F, -30.0F, 2.0F, 3, 17, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 78, 78, 1.0F, -30.0F, 2.0F, 3, 17, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 78, 22, -6.0F, -31.0F, 2.0F, 2, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 4, 76, 4.0F, -31.0F, 2.0F, 2, 19, 1, 0.0F, false));
			// From here, body boxes come in mirrored pairs around x = 0. For example, a width-1
			// box at -8 spans -8 to -7 and its partner at 7 spans 7 to 8. All pairs share z = 2
			// and depth 1, forming a flat row of strips behind the torso.
			body.field_78804_l.add(new ModelBox(body, 74, 0, -8.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 58, 72, 7.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 76, -7.0F, -32.0F, 2.0F, 1, 21, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 76, 6.0F, -32.0F, 2.0F, 1, 21, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 0, -10.0F, -32.0F, 2.0F, 2, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 22, 82, 8.0F, -32.0F, 2.0F, 2, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 36, 67, -12.0F, -32.0F, 2.0F, 1, 26, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 67, 11.0F, -32.0F, 2.0F, 1, 26, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 84, 19, -11.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 42, 10.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 44, 67, -13.0F, -32.0F, 2.0F, 1, 24, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 67, 12.0F, -32.0F, 2.0F, 1, 24, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 72, 72, -15.0F, -32.0F, 2.0F, 2, 20, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 52, 72, 13.0F, -32.0F, 2.0F, 2, 20, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 62, 72, -17.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 48, 72, 16.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 70, 15, -16.0F, -32.0F, 2.0F, 1, 23, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 68, 68, 15.0F, -32.0F, 2.0F, 1, 23, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 86, 86, -18.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 28, 82, 17.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 88, 0, -19.0F, -32.0F, 2.0F, 1, 17, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 86, 58, 18.0F, -32.0F, 2.0F, 1, 17, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 86, 39, -21.0F, -31.0F, 2.0F, 1, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 66, 72, 20.0F, -31.0F, 2.0F, 1, 18, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 78, 0, -22.0F, -30.0F, 2.0F, 1, 21, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 74, 23, 21.0F, -30.0F, 2.0F, 1, 21, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 90, 90, 22.0F, -29.0F, 2.0F, 1, 16, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 88, 18, -23.0F, -29.0F, 2.0F, 1, 16, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 90, 52, -20.0F, -31.0F, 2.0F, 1, 16, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 90, 35, 19.0F, -31.0F, 2.0F, 1, 16, 1, 0.0F, false));
			head = new RendererModel(this);
			// The head pivot is offset forward by -2.25 in z. Its last box (6 by 7 by 8 at z
			// -10.75) extends forward from the 8-cube to z -2.75, where the cube begins.
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			head.field_78804_l.add(new ModelBox(head, 38, 19, -4.0F, -8.125F, -2.75F, 8, 8, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 64, 49, -5.0F, -9.125F, -1.75F, 1, 2, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 63, 39, 4.0F, -9.125F, -1.75F, 1, 2, 8, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 23, -5.0F, -8.125F, 6.25F, 1, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 5, 4.0F, -8.125F, 6.25F, 1, 3, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 30, 23, -5.0F, -5.125F, 4.25F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 0, 4.0F, -5.125F, 4.25F, 1, 2, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 48, 35, -5.0F, -3.125F, 0.25F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 19, 46, 4.0F, -3.125F, 0.25F, 1, 2, 5, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 44, 0, -3.0F, -7.125F, -10.75F, 6, 7, 8, 0.0F, false));
			right_arm = new RendererModel(this);
			right_arm.func_78793_a(-6.0F, -6.0F, -1.0F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 16, 62, -3.0F, 0.0F, -3.0F, 3, 15, 5, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 21, 30, -2.0F, 13.0F, -20.0F, 1, 1, 15, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 24, 0, -2.0F, 12.0F, -23.0F, 1, 1, 18, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 12, 0, -2.0F, 10.0F, -5.0F, 1, 5, 2, 0.0F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 11.0F, -27.0F, 1, 1, 22, 0.0F, false));
			left_arm = new RendererModel(this);
			left_arm.func_78793_a(6.0F, -6.0F, -2.0F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 56, 0.0F, 0.0F, -2.0F, 3, 15, 5, 0.0F, false));
			// This 1 by 10 by 10 plate covers y 6 to 16 and z -6 to 4. The boxes that follow frame
			// it: strips at z -7 and z 4, and bars at y 5 and y 16, each one unit thick, just
			// outside its edges.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 3.0F, 6.0F, -6.0F, 1, 10, 10, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 24, 0, 4.0F, 7.0F, -5.0F, 1, 8, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 4, 0, 3.0F, 7.0F, -7.0F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 3.0F, 7.0F, 4.0F, 1, 8, 1, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 68, 59, 3.0F, 5.0F, -5.0F, 1, 1, 8, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 38, 35, 3.0F, 16.0F, -5.0F, 1, 1, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each of the six parts is drawn with the same scale f5. Nothing is drawn for a part
			// that is not called here.
			right_leg.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
			right_arm.func_78785_a(f5);
			left_arm.func_78785_a(f5);
		}
		/**
		 * Writes the three angles straight into the given part's three rotation fields, replacing
		 * whatever values they held.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float scale) {
			// Passes every argument unchanged to the superclass, so this model adds no pose
			// changes of its own.
			super.func_212844_a_(e, f, f1, f2, f3, f4, scale);
		}
	}
}
