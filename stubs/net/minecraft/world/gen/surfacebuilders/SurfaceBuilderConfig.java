// Stand-in for the host's class net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig: a biome's top, filler and underwater blocks.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig {
	private final BlockState top;
	private final BlockState under;
	private final BlockState underWater;

	public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) {
		this.top = top;
		this.under = under;
		this.underWater = underWater;
	}

	/** getTop */
	public BlockState func_204108_a() {
		return top;
	}

	/** getUnder */
	public BlockState func_204109_b() {
		return under;
	}

	/** getUnderWaterMaterial */
	public BlockState func_204110_c() {
		return underWater;
	}
}
