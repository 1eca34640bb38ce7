// Stand-in for the host's class net.minecraftforge.common.DimensionManager: registers a mod's dimension as a dimension type.
package net.minecraftforge.common;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	/** The type registered under the name, for which the server then builds a world. The data (a packet buffer in the host) is unused. */
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, Object data, boolean hasSkyLight) {
		return DimensionType.register(name, type.getFactory());
	}
}
