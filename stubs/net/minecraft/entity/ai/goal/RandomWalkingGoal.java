// Stand-in for the host's class net.minecraft.entity.ai.goal.RandomWalkingGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(CreatureEntity entity, double speed) {
	}

	public RandomWalkingGoal(CreatureEntity entity, double speed, int executionChance) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}

	/** getPosition: where to walk; none here */
	protected Vec3d func_190864_f() {
		return null;
	}
}
