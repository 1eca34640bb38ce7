// Stand-in for the host's class net.minecraftforge.fml.network.FMLPlayMessages.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
