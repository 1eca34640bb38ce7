/*
 * Places the func_176223_P state of Blocks.field_196553_aF at the given block coordinates in the
 * given world. All four keys, x, y, z and world, must be present; each check prints to stderr and
 * returns, so partial input changes nothing.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class CaveFisherPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public CaveFisherPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 1213);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CaveFisherPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CaveFisherPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CaveFisherPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CaveFisherPlayerCollidesWithThisEntity!");
			return;
		}
		// The coordinates must be boxed Integers for these unboxing casts, and any other numeric
		// box type fails with ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Unlike the explosion and spawn procedures, this has no field_72995_K test, so the call
		// runs on whichever world object arrives; 3 is passed as the flags value.
		world.func_180501_a(new BlockPos(x, y, z), Blocks.field_196553_aF.func_176223_P(), 3);
	}
}
