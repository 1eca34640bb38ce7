/*
 * Takes a world and integer x, y, z and checks nine fixed positions around that point. Wherever
 * the block state answers func_200132_m() with true, it places the default state of
 * Blocks.field_196642_W, using flag value 3. Eight positions form rings at heights y and y + 1,
 * one step along each side of the x and z axes. The ninth sits three blocks up at y + 3.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class DryadEntangleBulletHitsLivingEntityProcedure extends DndmcModElements.ModElement {
	public DryadEntangleBulletHitsLivingEntityProcedure(DndmcModElements instance) {
		super(instance, 529);
	}

	/**
	 * Each of x, y, z and world is checked in turn. The first missing one is printed to standard
	 * error and ends the call before any block is read or changed.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DryadEntangleBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DryadEntangleBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DryadEntangleBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DryadEntangleBulletHitsLivingEntity!");
			return;
		}
		// The coordinates must be Integer values in the map, since the (int) cast unboxes them.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Each position is read and written before the next one is checked. Since all nine
		// positions differ, one replacement never changes the outcome of another check.
		if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x + 1, y, z), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x + 1, y + 1, z), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos(x - 1, y + 1, z)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x - 1, y + 1, z), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x - 1, y, z), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x, y, z - 1), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x, y + 1, z - 1), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x, y, z + 1), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x, y + 1, z + 1), Blocks.field_196642_W.func_176223_P(), 3);
		}
		// Only y + 3 is checked directly above the point, so y + 2 and the point itself are left
		// unchanged.
		if (world.func_180495_p(new BlockPos(x, y + 3, z)).func_200132_m()) {
			world.func_180501_a(new BlockPos(x, y + 3, z), Blocks.field_196642_W.func_176223_P(), 3);
		}
	}
}
