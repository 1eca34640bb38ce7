// Stand-in for the host's class net.minecraft.entity.ai.goal.MeleeAttackGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(CreatureEntity entity, double speed, boolean useLongMemory) {
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's chases and strikes.
		return false;
	}
}
