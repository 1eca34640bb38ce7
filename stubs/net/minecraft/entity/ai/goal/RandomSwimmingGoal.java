// Stand-in for the host's class net.minecraft.entity.ai.goal.RandomSwimmingGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * Never swims; Minecraft's picks water spots.
 */
public class RandomSwimmingGoal extends RandomWalkingGoal {
	public RandomSwimmingGoal(CreatureEntity entity, double speed, int executionChance) {
		super(entity, speed, executionChance);
	}
}
