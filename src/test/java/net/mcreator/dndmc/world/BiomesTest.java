/*
 * Reads the mod's biomes after Launcher.load and checks how they are registered: the glowing
 * mushroom forest's climate, surface and features for each generation stage, and which dndmc
 * biomes join BiomeManager's overworld lists and spawn biomes. The features helper turns each
 * ConfiguredFeature into the class that encloses its feature, so mod features can be compared by
 * the element that added them.
 */
package net.mcreator.dndmc.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.block.GlowingVineBlock;
import net.mcreator.dndmc.block.GoldCrystalBlock;
import net.mcreator.dndmc.block.GreenCrystalBlock;
import net.mcreator.dndmc.block.SlateBlock;
import net.mcreator.dndmc.block.SmallGlowingVinePatchBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

class BiomesTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/** Each feature of the stage: the mod element that added it, or the vanilla feature itself. */
	private static List<Object> features(Biome biome, GenerationStage.Decoration stage) {
		List<Object> features = new ArrayList<>();
		for (ConfiguredFeature<?> f : biome.func_203607_a(stage)) {
			// Mod features are nested classes, so the enclosing class names their element; a
			// feature with no enclosing class is kept as the feature object.
			Class<?> element = f.field_222737_a.getClass().getEnclosingClass();
			features.add(element == null ? f.field_222737_a : element);
		}
		return features;
	}

	@Test
	void glowingMushroomForestRegistersWithItsClimateSurfaceAndFeatures() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("dndmc:glowing_mushroom_forest"));
		assertEquals(0.5f, biome.func_185353_n());
		assertEquals(0.5f, biome.func_76727_i());
		assertEquals(Biome.RainType.RAIN, biome.func_201851_b());
		assertEquals(Biome.Category.NONE, biome.func_201856_s());
		// The two states read from func_203944_q must be the slate block and
		// Blocks.field_150348_b.
		assertEquals(SlateBlock.block.func_176223_P(), biome.func_203944_q().func_204108_a());
		assertEquals(Blocks.field_150348_b.func_176223_P(), biome.func_203944_q().func_204109_b());
		// The first vegetal feature is taken as the mushrooms, and its placement config must be a
		// FrequencyConfig with count 2.
		ConfiguredFeature<?> mushrooms = biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).get(0);
		assertEquals(2, ((FrequencyConfig) mushrooms.placementConfig).count);
		List<Object> vegetal = new ArrayList<>();
		vegetal.add(Feature.field_202293_am);
		vegetal.add(GlowingVineBlock.class);
		vegetal.add(SmallGlowingVinePatchBlock.class);
		// Order counts: the vanilla feature first, then the glowing vine, then the small vine
		// patch, and nothing more.
		assertEquals(vegetal, features(biome, GenerationStage.Decoration.VEGETAL_DECORATION));
		assertTrue(features(biome, GenerationStage.Decoration.UNDERGROUND_ORES).contains(GoldCrystalBlock.class));
		assertTrue(features(biome, GenerationStage.Decoration.UNDERGROUND_ORES).contains(GreenCrystalBlock.class));
		// The biome must be absent from every list in BiomeManager.biomes, whatever the type.
		for (List<BiomeManager.BiomeEntry> entries : BiomeManager.biomes.values())
			for (BiomeManager.BiomeEntry entry : entries)
				assertTrue(entry.biome != biome, "it does not add itself to the overworld's biome lists");
	}

	@Test
	void onlyTheShadowfellBiomesAndTheShireJoinTheOverworldAtWeightTen() {
		Map<String, String> joined = new TreeMap<>();
		// Collects each dndmc biome from any type list, keyed by path, with its type and
		// field_76292_a weight; the TreeMap sorts keys so registration order does not matter.
		for (Map.Entry<BiomeManager.BiomeType, List<BiomeManager.BiomeEntry>> type : BiomeManager.biomes.entrySet())
			for (BiomeManager.BiomeEntry entry : type.getValue())
				if ("dndmc".equals(entry.biome.getRegistryName().func_110624_b()))
					joined.put(entry.biome.getRegistryName().func_110623_a(), type.getKey() + " " + entry.field_76292_a);
		Map<String, String> expected = new TreeMap<>();
		expected.put("shadowfell_forest", "COOL 10");
		expected.put("shadowfell_hills", "DESERT 10");
		expected.put("shadowfell_mountains", "DESERT 10");
		expected.put("shadowfell_plains", "DESERT 10");
		expected.put("shire", "WARM 10");
		// Exactly five biomes join, each at weight 10, and no other dndmc biome may appear.
		assertEquals(expected, joined);
		List<String> spawnBiomes = new ArrayList<>();
		for (Biome biome : BiomeManager.spawnBiomes)
			spawnBiomes.add(biome.getRegistryName().func_110623_a());
		// Sorted to match the TreeMap key order, so spawnBiomes must hold exactly these five paths
		// and nothing else.
		Collections.sort(spawnBiomes);
		assertEquals(new ArrayList<>(expected.keySet()), spawnBiomes, "the biomes a player may spawn in");
	}
}
