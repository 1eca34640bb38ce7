// Stand-in for the host's class net.minecraft.pathfinding.PathNavigator: no path-finding here, so it never has a path.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	public PathNavigator(MobEntity entity, World world) {
	}

	/** noPath */
	public boolean func_75500_f() {
		return true;
	}
}
