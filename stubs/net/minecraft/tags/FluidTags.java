// Stand-in for the host's class net.minecraft.tags.FluidTags.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public class FluidTags {
	/** WATER */
	public static final Tag field_206959_a = new Tag(new ResourceLocation("water"));
}
