// Stand-in for the host's class net.minecraft.world.gen.feature.GrassFeatureConfig (its vanilla feature places nothing here).
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class GrassFeatureConfig implements IFeatureConfig {
	public GrassFeatureConfig(BlockState state) {
	}
}
