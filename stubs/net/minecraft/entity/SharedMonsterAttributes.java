// Stand-in for the host's class net.minecraft.entity.SharedMonsterAttributes: the attribute kinds the mod names, with their defaults.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	/** MAX_HEALTH */
	public static final IAttribute field_111267_a = () -> 20;
	/** MOVEMENT_SPEED */
	public static final IAttribute field_111263_d = () -> 0.7;
	/** FLYING_SPEED */
	public static final IAttribute field_193334_e = () -> 0.4;
	/** ATTACK_DAMAGE */
	public static final IAttribute field_111264_e = () -> 2;
	/** ARMOR */
	public static final IAttribute field_188791_g = () -> 0;
}
