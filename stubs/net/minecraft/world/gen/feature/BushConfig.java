// Stand-in for the host's class net.minecraft.world.gen.feature.BushConfig (its vanilla feature places nothing here).
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class BushConfig implements IFeatureConfig {
	public BushConfig(BlockState state) {
	}
}
