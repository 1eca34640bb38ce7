// Stand-in for the host's interface net.minecraft.world.IWorldReader.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
	/** getHeight: the y above the highest block at x, z */
	int func_201676_a(Heightmap.Type type, int x, int z);

	/** checkNoEntityCollision: the stand-in has no collision, so always true */
	default boolean func_217346_i(Entity entity) {
		return true;
	}
}
