// Stand-in for the host's class net.minecraft.world.biome.Biomes: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.world.biome;

public class Biomes {
}
