// Stand-in for the host's class net.minecraft.entity.ai.goal.RestrictSunGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal {
	public RestrictSunGoal(CreatureEntity entity) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
