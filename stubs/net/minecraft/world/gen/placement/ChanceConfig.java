// Stand-in for the host's class net.minecraft.world.gen.placement.ChanceConfig: one chance in `chance`.
package net.minecraft.world.gen.placement;

public class ChanceConfig implements IPlacementConfig {
	public final int chance;

	public ChanceConfig(int chance) {
		this.chance = chance;
	}
}
