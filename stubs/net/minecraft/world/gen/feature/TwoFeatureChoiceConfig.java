// Stand-in for the host's class net.minecraft.world.gen.feature.TwoFeatureChoiceConfig (its vanilla feature places nothing here).
package net.minecraft.world.gen.feature;

public class TwoFeatureChoiceConfig implements IFeatureConfig {
	public <FC1 extends IFeatureConfig, FC2 extends IFeatureConfig> TwoFeatureChoiceConfig(Feature<FC1> trueFeature, FC1 trueConfig, Feature<FC2> falseFeature,
			FC2 falseConfig) {
	}
}
