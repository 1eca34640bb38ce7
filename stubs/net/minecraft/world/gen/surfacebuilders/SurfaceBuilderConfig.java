// Stand-in for the host's class net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig: a biome's top and filler blocks.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig {
	private final BlockState top;
	private final BlockState under;

	public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) {
		this.top = top;
		this.under = under;
	}

	/** getTop */
	public BlockState func_204108_a() {
		return top;
	}

	/** getUnder */
	public BlockState func_204109_b() {
		return under;
	}
}
