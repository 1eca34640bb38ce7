// Stand-in for the host's class net.minecraft.command.CommandSource: who runs a command, from where.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final String name;
	private final double x;
	private final double y;
	private final double z;
	private final ServerWorld world;
	private final Entity entity;
	private final int permissionLevel;
	private final boolean feedbackDisabled;

	public CommandSource(String name, double x, double y, double z, ServerWorld world, Entity entity, int permissionLevel, boolean feedbackDisabled) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.world = world;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
	}

	/** withFeedbackDisabled */
	public CommandSource func_197031_a() {
		return new CommandSource(name, x, y, z, world, entity, permissionLevel, true);
	}

	/** withPermissionLevel */
	public CommandSource func_197033_a(int level) {
		return new CommandSource(name, x, y, z, world, entity, level, feedbackDisabled);
	}

	/** getName */
	public String func_197037_c() {
		return name;
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}

	/**
	 * Minecraft's class has no getX, getY or getZ; it gives the position as one Vec3d.
	 */
	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
