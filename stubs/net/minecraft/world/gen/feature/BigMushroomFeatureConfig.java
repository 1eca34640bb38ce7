// Stand-in for the host's class net.minecraft.world.gen.feature.BigMushroomFeatureConfig (its vanilla feature places nothing here).
package net.minecraft.world.gen.feature;

public class BigMushroomFeatureConfig implements IFeatureConfig {
	public BigMushroomFeatureConfig(boolean planted) {
	}
}
