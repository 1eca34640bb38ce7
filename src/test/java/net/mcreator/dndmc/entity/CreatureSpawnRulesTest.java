/*
 * Checks the natural-spawn entries and placement rules the mod sets up when it loads. Each test
 * looks a biome up in the Forge registry and filters that biome's spawn list for one
 * classification down to the entries of a single dndmc creature. Counting those entries shows
 * whether a rule reached each listed biome exactly once, and nowhere else.
 */
package net.mcreator.dndmc.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** Natural spawning, as set up when the mod loads. */
public class CreatureSpawnRulesTest {
	/**
	 * Loads the mod once before any test runs, because the spawn entries and placement rules only
	 * exist after loading.
	 */
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	private static EntityType<?> type(String id) {
		// Creature ids are looked up in the dndmc namespace only.
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dndmc", id));
	}

	/** The entries of the creature in the biome's list for the classification. */
	private static List<Biome.SpawnListEntry> entries(String biome, EntityClassification classification, String id) {
		// A biome name without a namespace resolves to the minecraft namespace, the standard
		// ResourceLocation default.
		Biome b = ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome));
		// Fails with the biome name if the biome is not registered, so a typo does not pass as an
		// empty list.
		assertNotNull(b, biome);
		List<Biome.SpawnListEntry> found = new ArrayList<>();
		// Matches entries by identity with the registered entity type.
		for (Biome.SpawnListEntry e : b.func_76747_a(classification))
			if (e.field_200702_b == type(id))
				found.add(e);
		return found;
	}

	@Test
	void bullywugSpawnsInSwampsOnTheGround() {
		List<Biome.SpawnListEntry> swamp = entries("swamp", EntityClassification.MONSTER, "bullywug");
		// Exactly one entry: the rule adds the bullywug to the swamp's monster list once, with the
		// values checked below.
		assertEquals(1, swamp.size());
		assertEquals(20, swamp.get(0).field_76292_a);
		assertEquals(5, swamp.get(0).field_76301_c);
		assertEquals(12, swamp.get(0).field_76299_d);
		assertEquals(1, entries("swamp_hills", EntityClassification.MONSTER, "bullywug").size());
		// A biome the rule does not name gets no entry.
		assertTrue(entries("desert", EntityClassification.MONSTER, "bullywug").isEmpty());

		// Besides biome entries, the creature must have a placement rule registered: on the
		// ground, using the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.Entry rule = EntitySpawnPlacementRegistry.getRule(type("bullywug"));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, rule.placementType);
		assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, rule.heightmapType);
	}

	@Test
	void ruleWithoutBiomeListAddsOneEntryToEveryBiome() {
		// Covers every registered biome, including the mod's own. A rule without a biome list must
		// reach each one exactly once, with weight 2.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			List<Biome.SpawnListEntry> found = entries(biome.getRegistryName().toString(), EntityClassification.MONSTER, "gorgon");
			assertEquals(1, found.size(), biome.getRegistryName().toString());
			assertEquals(2, found.get(0).field_76292_a);
		}
	}

	@Test
	void bareBiomeNameMeansTheVanillaBiomeOnly() {
		// goat lists "snowy_mountains"; yeti lists it and "dndmc:snowy_mountains".
		assertEquals(1, entries("minecraft:snowy_mountains", EntityClassification.MONSTER, "goat").size());
		// The mod's own snowy_mountains biome gets no goat entry, because the bare name matched
		// only the vanilla one.
		assertTrue(entries("dndmc:snowy_mountains", EntityClassification.MONSTER, "goat").isEmpty());
		assertEquals(1, entries("minecraft:snowy_mountains", EntityClassification.MONSTER, "yeti").size());
		// Yeti names both biomes, so each gets one entry.
		assertEquals(1, entries("dndmc:snowy_mountains", EntityClassification.MONSTER, "yeti").size());
	}

	@Test
	void waterCreatureSpawnsInWaterOncePerListedBiome() {
		// The shark is listed under WATER_CREATURE, once in each listed ocean biome.
		assertEquals(1, entries("deep_lukewarm_ocean", EntityClassification.WATER_CREATURE, "shark").size());
		assertEquals(1, entries("lukewarm_ocean", EntityClassification.WATER_CREATURE, "shark").size());
		// The owlbear's rules name flower_forest twice.
		assertEquals(1, entries("flower_forest", EntityClassification.MONSTER, "owlbear").size());
		Biome.SpawnListEntry ocean = entries("ocean", EntityClassification.WATER_CREATURE, "shark").get(0);
		assertEquals(18, ocean.field_76292_a);
		assertEquals(3, ocean.field_76299_d);
		// The shark is absent from the monster list, so it spawns only through the water-creature
		// list. It is placed in water, not on the ground.
		assertTrue(entries("ocean", EntityClassification.MONSTER, "shark").isEmpty());
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.getRule(type("shark")).placementType);
	}
}
