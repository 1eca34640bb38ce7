// Stand-in for the host's class net.minecraft.util.math.RayTraceResult: what a projectile hit, and where.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	protected RayTraceResult(Vec3d hitVec) {
	}

	/** getType */
	public abstract RayTraceResult.Type func_216346_c();

	public enum Type {
		BLOCK, ENTITY
	}
}
