// Stand-in for the host's interface net.minecraft.world.gen.placement.IPlacementConfig.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	/** NO_PLACEMENT_CONFIG */
	IPlacementConfig field_202468_e = new IPlacementConfig() {
	};
}
