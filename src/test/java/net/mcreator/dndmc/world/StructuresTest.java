/*
 * Pins the mod's structure placement rules by running configured features taken from the shire
 * biome against test worlds. It then reads where each template was placed. A rigged Random
 * controls the chance draw with bound 1000000, and placements are read from placedAt on the
 * template that the world's manager returns for dndmc:<name>. The last test checks which biomes
 * list the altar and dead-tree features at the surface-structures stage.
 */
package net.mcreator.dndmc.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.mcreator.dndmc.world.dimension.MechanusDimension;
import net.mcreator.dndmc.world.structure.AltarStructure;
import net.mcreator.dndmc.world.structure.DeadTree1Structure;
import net.mcreator.dndmc.world.structure.DeadTree2Structure;
import net.mcreator.dndmc.world.structure.DeadTree3Structure;
import net.mcreator.dndmc.world.structure.GrayCogStructure;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

class StructuresTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/** A generator whose chance roll (nextInt(1000000)) gives `roll` and every other draw 0. */
	private static Random rolling(final int roll) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return bound == 1000000 ? roll : 0;
			}
		};
	}

	private static ConfiguredFeature<?> feature(Class<?> element) {
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			for (ConfiguredFeature<?> f : ForgeRegistries.BIOMES.getValue(new ResourceLocation("dndmc:shire")).func_203607_a(stage))
				if (f.field_222737_a.getClass().getEnclosingClass() == element)
					return f;
		throw new AssertionError(element.getSimpleName() + " is not in the shire");
	}

	private static Template template(ServerWorld world, String name) {
		return world.func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("dndmc", name));
	}

	@Test
	void theAltarIsPlacedOnTheSurfaceOfTheOverworld() {
		ServerWorld world = TestGame.overworld();
		// Expected spot: x 32+8=40 and z 48+8=56, with y 70, the height of the only block set in
		// that column.
		world.func_180501_a(new BlockPos(40, 70, 56), Blocks.field_150348_b.func_176223_P(), 2);
		assertTrue(feature(AltarStructure.class).func_222734_a(world, null, rolling(0), new BlockPos(32, 0, 48)));
		assertEquals(Collections.singletonList(new BlockPos(40, 70, 56)), template(world, "altar").placedAt);
	}

	@Test
	void theAltarsChanceIsOneInAThousandAndAMissStillSucceeds() {
		ServerWorld world = TestGame.overworld();
		// 999 must place and 1000 must not, so the feature places only when the draw is below 1000
		// out of 1000000.
		assertTrue(feature(AltarStructure.class).func_222734_a(world, null, rolling(999), new BlockPos(0, 0, 0)));
		assertEquals(1, template(world, "altar").placedAt.size(), "a roll of 1000 places");
		assertTrue(feature(AltarStructure.class).func_222734_a(world, null, rolling(1000), new BlockPos(0, 0, 0)));
		// The count stays 1 because the same world's template is reused, so its list still holds
		// the first placement.
		assertEquals(1, template(world, "altar").placedAt.size(), "a roll of 1001 places nothing");
	}

	@Test
	void theGrayCogFloatsSixteenAboveTheGroundInMechanusAndNowhereElse() {
		ServerWorld mechanus = TestGame.world(MechanusDimension.type);
		assertTrue(feature(GrayCogStructure.class).func_222734_a(mechanus, null, rolling(0), new BlockPos(16, 0, 16)));
		// No block is set, so the ground is at sea level: 63.
		assertEquals(Collections.singletonList(new BlockPos(24, 63 + 16, 24)), template(mechanus, "graycog").placedAt);
		ServerWorld overworld = TestGame.overworld();
		assertFalse(feature(GrayCogStructure.class).func_222734_a(overworld, null, rolling(0), new BlockPos(16, 0, 16)));
		assertTrue(template(overworld, "graycog").placedAt.isEmpty());
	}

	@Test
	void theAltarGoesToEveryBiomeAndTheDeadTreesOnlyToTheUndeadForest() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			List<Class<?>> elements = new ArrayList<>();
			// Only the SURFACE_STRUCTURES stage is checked here.
			for (ConfiguredFeature<?> f : biome.func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES))
				elements.add(f.field_222737_a.getClass().getEnclosingClass());
			assertTrue(elements.contains(AltarStructure.class), biome.getRegistryName().toString());
			boolean deadTrees = elements.contains(DeadTree1Structure.class) || elements.contains(DeadTree2Structure.class)
					|| elements.contains(DeadTree3Structure.class);
			// Comparing the two booleans enforces both directions: dead trees must appear in the
			// undead forest and nowhere else.
			assertEquals(biome.getRegistryName().toString().equals("dndmc:undead_forest"), deadTrees, biome.getRegistryName().toString());
		}
	}
}
