// Stand-in for the host's class net.minecraft.entity.projectile.AbstractArrowEntity: flies straight by its motion and hits the first living entity or block on its way.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	/** pickupStatus */
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	/** inGround */
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** At the shooter's eye position; a player's arrow can be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	/** shoot: motion along the direction at the velocity (no spread here) */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213293_j(x / length * velocity, y / length * velocity, z / length * velocity);
	}

	/** getShooter */
	public Entity func_212360_k() {
		return shooter;
	}

	/** setDamage */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	/** setKnockbackStrength: no physics here */
	public void func_70240_a(int knockback) {
	}

	/** setIsCritical */
	public void func_70243_d(boolean critical) {
	}

	/** getArrowStack */
	protected abstract ItemStack func_184550_j();

	/** tick: moves by the motion in steps of 0.1; the first living entity (not the shooter) or set block met is hit */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || field_70128_L)
			return;
		Vec3d motion = func_213322_ci();
		int steps = (int) Math.ceil(Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b
				+ motion.field_72449_c * motion.field_72449_c) / 0.1);
		BlockPos last = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		double x0 = field_70165_t, y0 = field_70163_u, z0 = field_70161_v;
		for (int i = 1; i <= steps; i++) {
			double x = x0 + motion.field_72450_a * i / steps, y = y0 + motion.field_72448_b * i / steps, z = z0 + motion.field_72449_c * i / steps;
			for (Entity entity : new ArrayList<>(field_70170_p.entities)) {
				AxisAlignedBB box = entity.func_174813_aQ();
				if (entity instanceof LivingEntity && entity != shooter && entity.func_70089_S() && x >= box.field_72340_a - 0.3 && x <= box.field_72336_d + 0.3
						&& y >= box.field_72338_b - 0.3 && y <= box.field_72337_e + 0.3 && z >= box.field_72339_c - 0.3 && z <= box.field_72334_f + 0.3) {
					func_70107_b(x, y, z);
					func_184549_a(new EntityRayTraceResult(entity, new Vec3d(x, y, z)));
					return;
				}
			}
			BlockPos pos = new BlockPos(x, y, z);
			if (field_70170_p.blocks.containsKey(pos)) {
				Direction face = pos.func_177958_n() != last.func_177958_n() ? (motion.field_72450_a > 0 ? Direction.WEST : Direction.EAST)
						: pos.func_177956_o() != last.func_177956_o() ? (motion.field_72448_b > 0 ? Direction.DOWN : Direction.UP)
								: (motion.field_72449_c > 0 ? Direction.NORTH : Direction.SOUTH);
				func_70107_b(x, y, z);
				func_184549_a(new BlockRayTraceResult(new Vec3d(x, y, z), face, pos, false));
				return;
			}
			last = pos;
		}
		func_70107_b(x0 + motion.field_72450_a, y0 + motion.field_72448_b, z0 + motion.field_72449_c);
	}

	/** onHit: an entity takes the damage, counts the arrow and {@link #func_184548_a} runs, then the arrow is removed; a block holds the arrow */
	protected void func_184549_a(RayTraceResult result) {
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
			Entity entity = ((EntityRayTraceResult) result).func_216348_a();
			entity.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), (float) damage);
			if (entity instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) entity;
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			field_70254_i = true;
		}
	}

	/** arrowHit */
	protected void func_184548_a(LivingEntity living) {
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED
	}
}
