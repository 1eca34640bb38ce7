// Stand-in for the host's class net.minecraft.tags.Tag.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public class Tag {
	public Tag(ResourceLocation id) {
	}
}
