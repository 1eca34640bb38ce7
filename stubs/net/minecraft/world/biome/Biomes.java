// Stand-in for the host's class net.minecraft.world.biome.Biomes: the vanilla biomes whose keys the mod's spawn rules compare, registered under those keys.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
	private static final String[] KEYS = { "badlands", "badlands_plateau", "bamboo_jungle", "bamboo_jungle_hills", "beach", "birch_forest",
			"birch_forest_hills", "cold_ocean", "dark_forest", "dark_forest_hills", "deep_cold_ocean", "deep_frozen_ocean", "deep_lukewarm_ocean",
			"deep_ocean", "deep_warm_ocean", "desert", "desert_hills", "desert_lakes", "eroded_badlands", "flower_forest", "forest", "frozen_ocean",
			"frozen_river", "giant_spruce_taiga", "giant_spruce_taiga_hills", "giant_tree_taiga", "giant_tree_taiga_hills", "gravelly_mountains",
			"jungle", "jungle_edge", "jungle_hills", "lukewarm_ocean", "modified_badlands_plateau", "modified_gravelly_mountains",
			"modified_jungle", "modified_jungle_edge", "modified_wooded_badlands_plateau", "mountain_edge", "mountains", "mushroom_field_shore",
			"mushroom_fields", "nether", "ocean", "plains", "river", "savanna", "savanna_plateau", "shattered_savanna",
			"shattered_savanna_plateau", "snowy_beach", "snowy_mountains", "snowy_taiga", "snowy_taiga_hills", "snowy_taiga_mountains",
			"snowy_tundra", "stone_shore", "sunflower_plains", "swamp", "swamp_hills", "taiga", "taiga_hills", "taiga_mountains",
			"tall_birch_forest", "tall_birch_hills", "warm_ocean", "wooded_badlands_plateau", "wooded_hills", "wooded_mountains" };

	static {
		// Registers blank biomes with no builder settings, features or spawns, and keeps no
		// fields; Minecraft's Biomes exposes each vanilla biome as a public static field.
		for (String key : KEYS)
			ForgeRegistries.BIOMES.register(new Biome(new Biome.Builder()) {
			}.setRegistryName(new ResourceLocation(key)));
	}
}
