// Stand-in for the host's class net.minecraft.util.math.ChunkPos: a chunk's position (the mod only passes null).
package net.minecraft.util.math;

public class ChunkPos {
}
