// Stand-in for the host's class net.minecraft.world.gen.feature.SphereReplaceConfig (its vanilla feature places nothing here).
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.block.BlockState;

public class SphereReplaceConfig implements IFeatureConfig {
	public SphereReplaceConfig(BlockState state, int radius, int ySize, List<BlockState> targets) {
	}
}
