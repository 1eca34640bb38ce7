// Stand-in for the host's class net.minecraft.world.gen.feature.MultipleRandomFeatureConfig (its vanilla feature places nothing here).
package net.minecraft.world.gen.feature;

public class MultipleRandomFeatureConfig implements IFeatureConfig {
	public MultipleRandomFeatureConfig(Feature<?>[] features, IFeatureConfig[] configs, float[] chances, Feature<?> defaultFeature,
			IFeatureConfig defaultConfig) {
	}
}
