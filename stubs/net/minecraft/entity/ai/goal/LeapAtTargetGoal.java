// Stand-in for the host's class net.minecraft.entity.ai.goal.LeapAtTargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	public LeapAtTargetGoal(MobEntity entity, float leapMotionY) {
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's leaps at targets.
		return false;
	}
}
