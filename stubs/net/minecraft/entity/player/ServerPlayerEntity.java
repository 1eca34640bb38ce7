// Stand-in for the host's class net.minecraft.entity.player.ServerPlayerEntity: a player on the server.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	/** connection */
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

	/** The stand-in's constructor: a player of the given name in the world (not yet added to it). */
	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
	}
}
