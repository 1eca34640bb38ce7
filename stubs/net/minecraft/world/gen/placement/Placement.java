// Stand-in for the host's class net.minecraft.world.gen.placement.Placement: how many times a feature is placed; placements don't scatter here.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.function.ToIntBiFunction;

public class Placement<DC extends IPlacementConfig> {
	public static final Placement<FrequencyConfig> field_215015_a = new Placement<>((c, rand) -> c.count);
	public static final Placement<FrequencyConfig> field_215016_b = new Placement<>((c, rand) -> c.count);
	public static final Placement<FrequencyConfig> field_215017_c = new Placement<>((c, rand) -> c.count);
	public static final Placement<FrequencyConfig> field_215018_d = new Placement<>((c, rand) -> c.count);
	/** NOPE: once */
	public static final Placement<IPlacementConfig> field_215022_h = new Placement<>((c, rand) -> 1);
	public static final Placement<ChanceConfig> field_215024_j = new Placement<>((c, rand) -> rand.nextInt(c.chance) == 0 ? 1 : 0);
	public static final Placement<AtSurfaceWithExtraConfig> field_215027_m = new Placement<>(
			(c, rand) -> c.count + (rand.nextFloat() < c.extraChance ? c.extraCount : 0));
	/** COUNT_RANGE */
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<>((c, rand) -> c.count);
	private final ToIntBiFunction<DC, Random> times;

	private Placement(ToIntBiFunction<DC, Random> times) {
		this.times = times;
	}

	/** How many times the feature is placed for this config. */
	public int times(DC config, Random rand) {
		return times.applyAsInt(config, rand);
	}
}
