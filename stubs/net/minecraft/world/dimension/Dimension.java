// Stand-in for the host's class net.minecraft.world.dimension.Dimension.
package net.minecraft.world.dimension;

import net.minecraft.world.World;

/**
 * Concrete here; Minecraft's Dimension is abstract.
 */
public class Dimension {
	protected World field_76579_a;
	private final DimensionType type;

	public Dimension(World world, DimensionType type) {
		this.field_76579_a = world;
		this.type = type;
	}

	/** getType */
	public DimensionType func_186058_p() {
		return type;
	}

	public void setWorld(World world) {
		this.field_76579_a = world;
	}
}
