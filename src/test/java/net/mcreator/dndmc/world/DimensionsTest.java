/*
 * Checks that the three mod dimensions are registered, have server worlds and carry their biome
 * lists. It then places two mod features directly and checks that each generates only in its own
 * dimension. feature finds a biome's ConfiguredFeature by the class that encloses its feature.
 * Each placement runs in a world from TestGame with a Random seeded 1, so results repeat.
 */
package net.mcreator.dndmc.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.mcreator.dndmc.block.GlowingVineBlock;
import net.mcreator.dndmc.block.GoldCrystalBlock;
import net.mcreator.dndmc.world.dimension.FaerunDimension;
import net.mcreator.dndmc.world.dimension.MechanusDimension;
import net.mcreator.dndmc.world.dimension.UnderdarkDimension;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

class DimensionsTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/**
	 * Returns the first feature in the stage whose enclosing class is element; if none matches,
	 * the AssertionError fails the test and names the biome.
	 */
	private static ConfiguredFeature<?> feature(String biome, GenerationStage.Decoration stage, Class<?> element) {
		for (ConfiguredFeature<?> f : ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).func_203607_a(stage))
			if (f.field_222737_a.getClass().getEnclosingClass() == element)
				return f;
		throw new AssertionError(element.getSimpleName() + " adds nothing to " + biome);
	}

	/**
	 * Maps biomes to registry keys such as dndmc:gears, keeping their order, so lists compare as
	 * text.
	 */
	private static List<String> biomeKeys(List<Biome> biomes) {
		List<String> keys = new ArrayList<>();
		for (Biome biome : biomes)
			keys.add(ForgeRegistries.BIOMES.getKey(biome).toString());
		return keys;
	}

	@Test
	void underdarkFaerunAndMechanusRegisterWithAServerWorldAndTheirBiomes() {
		DimensionType[] types = { UnderdarkDimension.type, FaerunDimension.type, MechanusDimension.type };
		String[] names = { "underdark", "faerun", "mechanus" };
		ServerWorld[] worlds = new ServerWorld[3];
		for (int i = 0; i < 3; i++) {
			ResourceLocation name = new ResourceLocation("dndmc", names[i]);
			assertTrue(ForgeRegistries.MOD_DIMENSIONS.containsKey(name), name + " is a registered mod dimension");
			// The lookup by name must return the same object the dimension class holds, and the
			// server's world for that type must report that type back.
			assertSame(types[i], DimensionType.func_193417_a(name));
			worlds[i] = Launcher.server().func_71218_a(types[i]);
			assertSame(types[i], worlds[i].func_201675_m().func_186058_p(), name + " has a world on the server");
		}
		// Casting to each CustomDimension exposes its biomes: the Underdark lists two in this
		// order, Faerun and Mechanus one each.
		assertEquals(Arrays.asList("dndmc:mystical_wastelands", "dndmc:glowing_mushroom_forest"),
				biomeKeys(((UnderdarkDimension.CustomDimension) worlds[0].func_201675_m()).biomes));
		assertEquals(Arrays.asList("dndmc:faerun_forest"), biomeKeys(((FaerunDimension.CustomDimension) worlds[1].func_201675_m()).biomes));
		assertEquals(Arrays.asList("dndmc:gears"), biomeKeys(((MechanusDimension.CustomDimension) worlds[2].func_201675_m()).biomes));
	}

	@Test
	void glowingVinesGrowInTheUnderdarkOnly() {
		ConfiguredFeature<?> vines = feature("dndmc:glowing_mushroom_forest", GenerationStage.Decoration.VEGETAL_DECORATION, GlowingVineBlock.class);
		BlockPos pos = new BlockPos(4, 30, 4);
		ServerWorld underdark = TestGame.world(UnderdarkDimension.type);
		// In the Underdark, func_222734_a returns true and puts the vine at pos, with null as the
		// second argument.
		assertTrue(vines.func_222734_a(underdark, null, new Random(1), pos));
		assertSame(GlowingVineBlock.block, underdark.func_180495_p(pos).func_177230_c());
		// In field_223227_a_ and Faerun the same call returns false and world.blocks stays empty,
		// so nothing was placed.
		for (DimensionType other : new DimensionType[] { DimensionType.field_223227_a_, FaerunDimension.type }) {
			ServerWorld world = TestGame.world(other);
			assertFalse(vines.func_222734_a(world, null, new Random(1), pos));
			assertTrue(world.blocks.isEmpty());
		}
	}

	@Test
	void goldCrystalOreGeneratesInFaerunAndNotInTheUnderdarkOrMechanus() {
		ConfiguredFeature<?> ore = feature("dndmc:faerun_forest", GenerationStage.Decoration.UNDERGROUND_ORES, GoldCrystalBlock.class);
		BlockPos pos = new BlockPos(0, 8, 0);
		ServerWorld faerun = TestGame.world(FaerunDimension.type);
		// Blocks.field_150348_b is set at pos with flag 2 before placing, and in Faerun the ore
		// replaces it.
		faerun.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 2);
		assertTrue(ore.func_222734_a(faerun, null, new Random(1), pos));
		assertSame(GoldCrystalBlock.block, faerun.func_180495_p(pos).func_177230_c());
		for (DimensionType other : new DimensionType[] { UnderdarkDimension.type, MechanusDimension.type }) {
			ServerWorld world = TestGame.world(other);
			world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 2);
			// In the Underdark and Mechanus placement returns false and the block set beforehand
			// is still there.
			assertFalse(ore.func_222734_a(world, null, new Random(1), pos));
			assertSame(Blocks.field_150348_b, world.func_180495_p(pos).func_177230_c());
		}
	}
}
