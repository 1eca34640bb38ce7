// Stand-in for the host's class net.minecraft.world.biome.DefaultBiomeFeatures: each adds vanilla generation (carvers, structures, lakes, dungeons, stone), none of which exists here, so they add nothing.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	public static void func_222300_a(Biome biome) {
	}

	public static void func_222295_c(Biome biome) {
	}

	public static void func_222335_f(Biome biome) {
	}

	public static void func_222288_h(Biome biome) {
	}

	public static void func_222333_d(Biome biome) {
	}
}
