// Stand-in for the host's class net.minecraft.world.gen.feature.template.Template: records where it was placed (its blocks are not read).
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Template {
	/** Every position this template was placed at, in order. */
	public final List<BlockPos> placedAt = new ArrayList<>();

	/** addBlocksToWorld */
	public boolean func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		placedAt.add(pos);
		return true;
	}
}
