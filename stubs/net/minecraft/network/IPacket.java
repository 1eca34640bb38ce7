// Stand-in for the host's interface net.minecraft.network.IPacket.
package net.minecraft.network;

public interface IPacket<T> {
}
