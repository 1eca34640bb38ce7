/*
 * Adds a musket-like ranged item whose shot fires when the player stops using it, together with
 * the bullet entity type, its client renderer and its block model. initElements queues the item
 * and the entity type. The entity type's registry name matches the static arrow holder, so arrow
 * stays null until registration, and both shoot helpers and the packet constructor depend on it
 * being filled. Each shot goes through a shoot overload, which spawns the bullet and plays the
 * dndmc:giffmusket sound. The renderer draws each bullet with a freshly built
 * Modelnewmagicmissile.
 */
package net.mcreator.dndmc.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GiffMusketItemItem extends DndmcModElements.ModElement {
	/**
	 * Filled by the registry with the item named dndmc:giff_musket_item, and null before then.
	 */
	@ObjectHolder("dndmc:giff_musket_item")
	public static final Item block = null;

	public GiffMusketItemItem(DndmcModElements instance) {
		super(instance, 521);
	}

	@Override
	public void initElements() {
		// Both entries are lambdas that build later. The entity's registry name must stay equal to
		// the holder on arrow at the bottom of the class.
		elements.items.add(() -> new ItemRanged());
		// Velocity updates are on, with tracking range 64 and update interval 1. The custom client
		// factory sends client spawns through the packet constructor, which reads arrow.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletgiff_musket_item").setRegistryName("entitybulletgiff_musket_item"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only: binds the bullet class to CustomRender, so spawned bullets draw with the
		// custom model.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The item group is null and 100 is passed to func_200918_c.
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("giff_musket_item");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// Gives the bow-style hold pose while the item is in use.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts using the item in this hand and fires nothing; the shot waits for
			// func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks per second, so the hold never runs out on its own
			// and the player chooses when to fire.
			return 72000;
		}
		
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Fires only on the server and only for a server player, so a client-side call or a
			// non-player user does nothing.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Shoots along the look direction with power 1 (speed 2), damage 5 and knockback
				// 1, and the field_77697_d Random sets the sound pitch.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1F, 5, 1);
				// Costs one point of durability; the callback receives the player and hands
				// func_213334_d the hand from func_184600_cs.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// Set after the bullet is spawned, so it cannot be picked up once it lands.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}
	/**
	 * Outside the client only the IRendersAsItem interface is stripped, because item rendering
	 * exists only on the client.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client spawn path used by the custom factory; it ignores the packet and takes its type
		 * from arrow, which must already be registered.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so clients build this modded entity through the custom
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Item form shown for this entity on the client: one Blocks.field_150353_l.
			return new ItemStack(Blocks.field_150353_l, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the default hit handling, reads func_85035_bI from the hit entity and writes
			// it back one lower through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The default update runs first, so field_70254_i reflects this tick before the
			// removal check.
			super.func_70071_h_();
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			World world = this.field_70170_p;
			func_212360_k();
			// remove the bullet once it is stuck in a block
			if (this.field_70254_i) {
				func_70106_y();
			}
		}
	}
	/**
	 * Draws bullets with the texture dndmc:textures/bullet.png by positioning and turning a
	 * cross-shaped box model to match the entity's motion.
	 */
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/bullet.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_76986_a(ArrowCustomEntity bullet, double d, double d1, double d2, float f, float f1) {
			// Binds the texture returned by func_110775_a before drawing.
			func_180548_c(bullet);
			// Push and pop keep the translate and the rotations from leaking into later draws.
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) d, (float) d1, (float) d2);
			// Yaw f, about the vertical axis.
			GlStateManager.rotatef((f), 0.0F, 1.0F, 0.0F);
			// Pitch is interpolated from the previous value field_70127_C to the current
			// field_70125_A by the partial tick f1 and offset by 90. For example, previous 10,
			// current 20 and f1 0.5 give 90 - 10 - 5 = 75 degrees.
			GlStateManager.rotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * f1, 1.0F, 0.0F, 0.0F);
			// A new model is built on every frame for every bullet.
			EntityModel model = new Modelnewmagicmissile();
			// 0.0625 is 1/16; this model's draw ignores every other argument.
			model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GlStateManager.popMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	/**
	 * Thirteen boxes on a single part pivoted at (-0.5, 21.5, -0.5); the texture width and height
	 * are both set to 16.
	 */
	public static class Modelnewmagicmissile extends EntityModel {
		private final RendererModel missile;

		public Modelnewmagicmissile() {
			field_78090_t = 16;
			field_78089_u = 16;

			missile = new RendererModel(this);
			missile.func_78793_a(-0.5F, 21.5F, -0.5F);
			missile.field_78804_l.add(new ModelBox(missile, 0, 0, -2.5F, -0.5F, -0.5F, 5, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 0, 6, -1.5F, -0.5F, 0.5F, 3, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 5, 2, -1.5F, -0.5F, -1.5F, 3, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 3, 11, -0.5F, -0.5F, -2.5F, 1, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 10, 6, -0.5F, -0.5F, 1.5F, 1, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 10, 4, 0.5F, -1.5F, -0.5F, 1, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 10, 10, -1.5F, -1.5F, -0.5F, 1, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 0, 10, -0.5F, -2.5F, -0.5F, 1, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 5, 5, -0.5F, -1.5F, -1.5F, 1, 1, 3, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 0, 2, -0.5F, 0.5F, -1.5F, 1, 1, 3, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 7, 9, -1.5F, 0.5F, -0.5F, 1, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 3, 9, 0.5F, 0.5F, -0.5F, 1, 1, 1, 0.0F, false));
			missile.field_78804_l.add(new ModelBox(missile, 0, 8, -0.5F, 1.5F, -0.5F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale f5 is used; all boxes draw together through the one part.
			missile.func_78785_a(f5);
		}

		/**
		 * Copies the three angles straight onto the part's rotation fields.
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

	/**
	 * Sound pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), so the first term lies in
	 * (2/3, 1]. With power 1 from the item, the pitch falls in about (1.17, 1.5].
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aims along the shooter's look vector at speed power * 2 with spread 0.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		// Damage and knockback are passed through as given.
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		int x = (int) Math.floor(entity.field_70165_t);
		int y = (int) Math.floor(entity.field_70163_u);
		int z = (int) Math.floor(entity.field_70161_v);
		// A null player means everyone nearby hears it, including the shooter. The coordinates
		// are floored, so -3.7 becomes -4.
		world.func_184148_a(
				null, x,
				y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("dndmc:giffmusket"))),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / ((random.nextFloat() * 0.5F) + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of along a look vector. It sets no damage or knockback, so the
	 * entity's own values apply.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height: the target's feet plus its eye height, minus 1.1.
		double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1;
		double d1 = target.field_70165_t - entity.field_70165_t;
		double d3 = target.field_70161_v - entity.field_70161_v;
		// Adds a fifth of the horizontal distance to the vertical component so longer shots arc
		// upward. For example, dx 3 and dz 4 give distance 5, which adds 1. Speed is 1.6 and
		// spread is 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3,
				1.6F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		int x = (int) Math.floor(entity.field_70165_t);
		int y = (int) Math.floor(entity.field_70163_u);
		int z = (int) Math.floor(entity.field_70161_v);
		entity.field_70170_p.func_184148_a(null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("dndmc:giffmusket"))),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / ((new Random().nextFloat() * 0.5F) + 1)));
		return entityarrow;
	}
	/**
	 * Registry-filled entity type, null until the type from initElements is registered; until
	 * then, every constructor that passes arrow passes null.
	 */
	@ObjectHolder("dndmc:entitybulletgiff_musket_item")
	public static final EntityType arrow = null;
}
