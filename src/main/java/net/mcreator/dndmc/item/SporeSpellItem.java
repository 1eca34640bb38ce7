/*
 * Registers a spell item and the projectile entity it fires, plus the client renderer and model
 * that draw that projectile. Using the item starts a bow-style draw, and releasing it on the
 * server spawns a projectile through shoot, costs the stack one point of damage and forbids
 * pickup. While flying, the projectile runs a procedure each tick with its floored block position
 * and world, runs another when it hits a living entity, and removes itself once in the ground.
 * Both static holder fields are filled by registry name, so shoot only works after registration.
 */
package net.mcreator.dndmc.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.SpellbooksItemGroup;
import net.mcreator.dndmc.procedures.SporeSpellBulletHitsLivingEntityProcedure;
import net.mcreator.dndmc.procedures.SporeSpellWhileBulletFlyingTickProcedure;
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
public class SporeSpellItem extends DndmcModElements.ModElement {
	/**
	 * Forge injects this from the matching registry name at registration; until then it is null.
	 */
	@ObjectHolder("dndmc:spore_spell")
	public static final Item block = null;
	/**
	 * Both shoot overloads and the client spawn constructor read this type, so none of them can
	 * run before registration fills it.
	 */
	@ObjectHolder("dndmc:entitybulletspore_spell")
	public static final EntityType arrow = null;
	public SporeSpellItem(DndmcModElements instance) {
		super(instance, 397);
	}

	@Override
	public void initElements() {
		// Suppliers are stored rather than instances so the item and entity type are built when
		// the registry events fire.
		elements.items.add(() -> new ItemRanged());
		// The entity is built with a 0.5 by 0.5 size, a tracking range of 64 and an update
		// interval of 1, and its registry name matches the entity holder id above.
		elements.entities.add(() -> (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletspore_spell")
				.setRegistryName("entitybulletspore_spell"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only binding that makes each ArrowCustomEntity draw through CustomRender instead
		// of a default renderer.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The stack gets 100 points of durability, and each release below costs one, so a
			// fresh item fires 100 times.
			super(new Item.Properties().func_200916_a(SpellbooksItemGroup.tab).func_200918_c(100));
			setRegistryName("spore_spell");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// The bow action gives the held item the drawing pose while the use button is held.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only marks the hand as in use; nothing is fired here, because firing happens on
			// release.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks a second, so in practice the use ends only when
			// the player lets go.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only on the logical server and only for server players, so the client never
			// spawns a second copy.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Power 1.0 becomes a launch speed of 2.0 inside shoot, with 2.4 base damage and
				// no knockback; the item's own random only varies the sound pitch.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.0F, 2.4, 0);
				// The callback plays the break animation for the active hand if this point of
				// damage breaks the stack.
				itemstack.func_222118_a(1, entity, (e) -> {
					e.func_213334_d(entity.func_184600_cs());
				});
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}


	/**
	 * On a dedicated server the IRendersAsItem interface is stripped from this class, while the
	 * entity itself stays on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory registered in initElements; it ignores the packet and takes its type from
		 * the static holder.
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
			// Forge's spawn packet is what makes the client build the entity through the custom
			// factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Takes one off the stuck-arrow count of the hit entity, so a spell hit does not leave
			// a visible arrow on it.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			this.func_212360_k();

			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			World world = this.field_70170_p;
			{
				// The hit procedure receives only the struck entity under the key "entity";
				// position and world are not passed.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SporeSpellBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// The base tick runs first, so the position sent to the procedure is the one after
			// this tick's movement.
			super.func_70071_h_();
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			World world = this.field_70170_p;
			this.func_212360_k();
			// Keys "x", "y", "z" and "world" must match what the flying-tick procedure reads;
			// positions are block coordinates floored to int.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			SporeSpellWhileBulletFlyingTickProcedure.executeProcedure($_dependencies);
			// Once it has landed in a block the projectile is removed instead of lying there like
			// a normal arrow.
			if (field_70254_i)
				this.func_70106_y();
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private final static ResourceLocation texture = new ResourceLocation("dndmc:textures/sporespell.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float yaw, float partialTicks) {
			this.func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(yaw, 0, 1, 0);
			// Pitch is interpolated between last and current tick; with previous pitch 10, current
			// 20 and partialTicks 0.5 the X rotation is 90 - 10 - 10 * 0.5 = 75.
			GlStateManager.rotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// A fresh model is built on every render call; it keeps no state between frames.
			EntityModel model = new Modelnewmagicmissile();
			// A scale of 0.0625 makes one model unit one sixteenth of a block.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GlStateManager.popMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modelnewmagicmissile extends EntityModel {
		private final RendererModel missile;
		public Modelnewmagicmissile() {
			// The 16 by 16 texture size is what the box texture offsets below are measured
			// against.
			field_78090_t = 16;
			field_78089_u = 16;

			missile = new RendererModel(this);
			missile.func_78793_a(-0.5F, 21.5F, -0.5F);
			// Each box gives texture u and v, then its corner x, y, z, then its size in model
			// units; together these form a small three-dimensional cross around the rotation
			// point.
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

		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the missile part is drawn; the animation arguments are ignored.
			missile.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aims along the shooter's look vector at speed power * 2 with zero inaccuracy, so power
		// 1.0 flies at 2.0 with no spread.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Silences the entity and clears the critical flag before damage and knockback are set and
		// it joins the world.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		int x = (int) Math.floor(entity.field_70165_t);
		int y = (int) Math.floor(entity.field_70163_u);
		int z = (int) Math.floor(entity.field_70161_v);
		// Pitch is 1 / (r * 0.5 + 1) + power / 2, so with power 1 it runs from 1.5 at r = 0 to
		// about 1.17 as r nears 1.
		world.func_184148_a(null, (int) x, (int) y, (int) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at a target rather than along the shooter's gaze; damage and knockback are not set, so
	 * the entity keeps its base defaults.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1;
		double d1 = target.field_70165_t - entity.field_70165_t;
		double d3 = target.field_70161_v - entity.field_70161_v;
		// Adds 0.2 times the horizontal distance to the vertical aim to arc the shot, so a target
		// 10 blocks away gets 2 extra blocks of lift; speed is 1.6 and spread 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		int x = (int) Math.floor(entity.field_70165_t);
		int y = (int) Math.floor(entity.field_70163_u);
		int z = (int) Math.floor(entity.field_70161_v);
		// Unlike the first overload, the pitch has no power term and uses a fresh Random each
		// call.
		entity.field_70170_p.func_184148_a(null, (int) x, (int) y, (int) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
