// Stand-in for the host's class net.minecraft.entity.ai.goal.PanicGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	public PanicGoal(CreatureEntity entity, double speed) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
