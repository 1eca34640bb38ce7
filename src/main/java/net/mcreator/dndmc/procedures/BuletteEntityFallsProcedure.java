/*
 * Sets off an explosion of size 2 at the given block coordinates, and Explosion.Mode.NONE leaves
 * blocks intact. It reads x, y, z and world from the dependency map, gives up with a stderr
 * message at the first missing key, and only acts when world.field_72995_K is false.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class BuletteEntityFallsProcedure extends DndmcModElements.ModElement {
	public BuletteEntityFallsProcedure(DndmcModElements instance) {
		super(instance, 1212);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BuletteEntityFalls!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BuletteEntityFalls!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BuletteEntityFalls!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BuletteEntityFalls!");
			return;
		}
		// These casts unbox Integer values, so a coordinate stored as a Double would throw
		// ClassCastException here rather than fail the null check above.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K)
			world.func_217385_a(null, x, y, z, 2, Explosion.Mode.NONE);
	}
}
