/*
 * Block tests that run on fresh overworlds after one launcher load. Every dndmc block item is
 * placed and its drop checked, and a crystal's facing after placement is checked. The green
 * crystal ore feature is run against stone, dirt and air, and the flower features of the Underdark
 * and other biomes are listed. The place and plants helpers feed these checks.
 */
package net.mcreator.dndmc.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

class BlocksTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	private static ItemStack place(ServerWorld world, Block block, BlockPos pos, Direction facing) {
		// A stack of two lets the caller check that placing leaves one. The placing player stands
		// at 0, 64, 0 in the same world.
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(block.getRegistryName()), 2);
		((BlockItem) stack.func_77973_b()).func_195942_a(new BlockItemUseContext(world, TestGame.player(world, 0, 64, 0), Hand.MAIN_HAND, stack, pos, facing));
		return stack;
	}

	private static Biome biome(String key) {
		// The key carries its own namespace, so both minecraft and dndmc biomes can be looked up.
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(key));
	}

	/** The blocks that the Underdark plant features of a biome place. */
	private static List<Block> plants(Biome biome) {
		List<Block> plants = new ArrayList<>();
		// Adds one block per flower feature, sampled with a fresh unseeded Random at the origin,
		// so a feature listed twice adds its block twice.
		for (ConfiguredFeature<?> f : biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION))
			if (f.field_222737_a instanceof FlowersFeature)
				plants.add(((FlowersFeature) f.field_222737_a).func_202355_a(new Random(), new BlockPos(0, 0, 0)).func_177230_c());
		return plants;
	}

	@Test
	void eachBlockItemPlacesItsBlockAndTheBrokenBlockDropsItselfOrItsShard() {
		// Blocks whose drop is another item; every other dndmc block must drop one of itself.
		Map<String, String> otherDrops = new HashMap<>();
		otherDrops.put("dndmc:gold_crystal", "dndmc:gold_crystal_shard");
		otherDrops.put("dndmc:green_crystal", "dndmc:green_crystal_shard");
		otherDrops.put("dndmc:snowy_stone", "minecraft:cobblestone");
		ServerWorld world = TestGame.overworld();
		// Every block goes to this same position, so each placement is expected to replace the
		// block left by the previous pass.
		BlockPos pos = new BlockPos(3, 64, 3);
		int blocks = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			if (!"dndmc".equals(block.getRegistryName().func_110624_b()))
				continue;
			blocks++;
			ItemStack left = place(world, block, pos, Direction.NORTH);
			assertSame(block, world.func_180495_p(pos).func_177230_c(), block.getRegistryName() + " placed");
			assertEquals(1, left.func_190916_E(), "placing uses one item");
			// Drops come from the placed state through a loot context that carries only the world.
			List<ItemStack> drops = block.func_220076_a(world.func_180495_p(pos), new LootContext.Builder(world));
			String expected = otherDrops.getOrDefault(block.getRegistryName().toString(), block.getRegistryName().toString());
			assertEquals(1, drops.size(), block.getRegistryName() + " drops");
			assertEquals(expected, drops.get(0).func_77973_b().getRegistryName().toString());
			assertEquals(1, drops.get(0).func_190916_E());
		}
		// Exactly 15 dndmc blocks; adding or removing a block means changing this count.
		assertEquals(15, blocks);
	}

	@Test
	void aPlacedCrystalFacesThePlayerThatPlacedIt() {
		ServerWorld world = TestGame.overworld();
		BlockPos pos = new BlockPos(1, 70, 1);
		// Placed by clicking the east face, the crystal is expected to face west, the opposite
		// way.
		place(world, GoldCrystalBlock.block, pos, Direction.EAST);
		assertEquals(Direction.WEST, world.func_180495_p(pos).func_177229_b(GoldCrystalBlock.CustomBlock.FACING));
	}

	@Test
	void crystalOreReplacesStoneOnlyAndNeedsStoneToPlace() {
		ConfiguredFeature<?> ore = null;
		// Picks the plains ore feature whose feature class is nested in GreenCrystalBlock. If
		// several match, the last one wins, and the test needs at least one.
		for (ConfiguredFeature<?> f : biome("minecraft:plains").func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES))
			if (f.field_222737_a.getClass().getEnclosingClass() == GreenCrystalBlock.class)
				ore = f;
		ServerWorld world = TestGame.overworld();
		// The vein's three places from pos: pos, pos east, pos south.
		BlockPos pos = new BlockPos(0, 10, 0);
		world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 2);
		world.func_180501_a(pos.func_177982_a(1, 0, 0), Blocks.field_150348_b.func_176223_P(), 2);
		world.func_180501_a(pos.func_177982_a(0, 0, 1), Blocks.field_150346_d.func_176223_P(), 2);
		// Seed 1 keeps each run's draws the same. The call passes no chunk generator and must
		// return true here.
		assertTrue(ore.func_222734_a(world, null, new Random(1), pos));
		assertSame(GreenCrystalBlock.block, world.func_180495_p(pos).func_177230_c());
		assertSame(GreenCrystalBlock.block, world.func_180495_p(pos.func_177982_a(1, 0, 0)).func_177230_c());
		assertSame(Blocks.field_150346_d, world.func_180495_p(pos.func_177982_a(0, 0, 1)).func_177230_c(), "dirt is not replaced");

		ServerWorld air = TestGame.overworld();
		// In an all-air world the same call returns false and sets no block, which is what "needs
		// stone to place" means.
		assertFalse(ore.func_222734_a(air, null, new Random(1), pos));
		assertTrue(air.blocks.isEmpty());
	}

	@Test
	void underdarkPlantsAreAddedOnlyToTheBiomesTheyList() {
		List<Block> wastelands = plants(biome("dndmc:mystical_wastelands"));
		assertTrue(wastelands.contains(SmallShroomBlock.block) && wastelands.contains(TallMushroomBlock.block));
		assertTrue(wastelands.contains(GlowingVineBlock.block) && wastelands.contains(SmallGlowingVinePatchBlock.block));
		List<Block> mushroomForest = plants(biome("dndmc:glowing_mushroom_forest"));
		// A second copy of either feature in this biome would raise the size above two and fail.
		assertEquals(2, mushroomForest.size(), "the vine and the vine patch, each once: " + mushroomForest);
		assertTrue(mushroomForest.contains(GlowingVineBlock.block) && mushroomForest.contains(SmallGlowingVinePatchBlock.block));
		// Faerun forest and plains carry no flower features, so the Underdark plants were not
		// added to every biome.
		assertTrue(plants(biome("dndmc:faerun_forest")).isEmpty());
		assertTrue(plants(biome("minecraft:plains")).isEmpty());
	}
}
