// Stand-in for the host's class net.minecraft.world.gen.ChunkGenerator (the stand-in generates no terrain; features get it passed on).
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
