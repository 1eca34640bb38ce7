// Stand-in for the host's class net.minecraftforge.fml.network.NetworkHooks: no networking here.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	/** No packet: nothing is sent. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return null;
	}
}
