// Stand-in for the host's class net.minecraft.util.math.RayTraceResult: what a projectile hit, and where.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	/** hitResult */
	protected final Vec3d field_216347_a;

	protected RayTraceResult(Vec3d hitVec) {
		field_216347_a = hitVec;
	}

	/** getType */
	public abstract RayTraceResult.Type func_216346_c();

	/** getHitVec */
	public Vec3d func_216347_e() {
		return field_216347_a;
	}

	public enum Type {
		BLOCK, ENTITY
	}
}
