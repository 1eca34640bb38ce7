// Stand-in for the host's class net.minecraft.world.gen.surfacebuilders.SurfaceBuilder (no terrain is built here).
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder<C> {
	/** DEFAULT */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();
}
