// Stand-in for the host's class net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor.
package net.minecraft.world.gen.feature.template;

public class BlockIgnoreStructureProcessor {
	/** STRUCTURE_BLOCK: leaves out structure blocks */
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor();
}
