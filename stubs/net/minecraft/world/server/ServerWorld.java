// Stand-in for the host's class net.minecraft.world.server.ServerWorld: one dimension's world on the server.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(type.create());
		this.server = server;
		dimension.setWorld(this);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}
}
