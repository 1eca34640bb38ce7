// Stand-in for the host's class net.minecraft.entity.ai.goal.GoalSelector: keeps the goals added, with their priorities; runs none.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
	/** Every goal added, in order, with its priority. */
	public final Map<Goal, Integer> goals = new LinkedHashMap<>();

	/** addGoal */
	public void func_75776_a(int priority, Goal goal) {
		goals.put(goal, priority);
	}
}
