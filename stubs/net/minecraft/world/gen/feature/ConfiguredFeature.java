// Stand-in for the host's class net.minecraft.world.gen.feature.ConfiguredFeature: a feature with its config.
package net.minecraft.world.gen.feature;

public class ConfiguredFeature<FC> {
}
