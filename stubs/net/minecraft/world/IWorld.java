// Stand-in for the host's interface net.minecraft.world.IWorld.
package net.minecraft.world;

import net.minecraft.world.dimension.Dimension;

public interface IWorld {
	/** getWorld */
	World func_201672_e();

	/** getDimension */
	Dimension func_201675_m();
}
