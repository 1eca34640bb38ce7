// Stand-in for the host's class net.minecraft.world.gen.feature.ConfiguredFeature: a feature with its config, decorated by a placement.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig> {
	/** feature */
	public final Feature<FC> field_222737_a;
	/** config */
	public final FC field_222738_b;
	public final Placement<IPlacementConfig> placement;
	public final IPlacementConfig placementConfig;

	@SuppressWarnings("unchecked")
	public <DC extends IPlacementConfig> ConfiguredFeature(Feature<FC> feature, FC config, Placement<DC> placement, DC placementConfig) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.placement = (Placement<IPlacementConfig>) placement;
		this.placementConfig = placementConfig;
	}

	/** place: the feature at pos, as many times as the placement gives; true when any placement placed something */
	public boolean func_222734_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos) {
		boolean placed = false;
		for (int i = placement.times(placementConfig, rand); i > 0; i--)
			placed |= field_222737_a.func_212245_a(world, generator, rand, pos, field_222738_b);
		return placed;
	}
}
