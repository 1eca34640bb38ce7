/*
 * Spawns two TinyBlackPuddingEntity instances at the x, y, z from the dependency map. Each loop
 * pass builds its own entity object, so two separate puddings end up on the same block.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.TinyBlackPuddingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class SmallBlackPuddingEntityDiesProcedure extends DndmcModElements.ModElement {
	public SmallBlackPuddingEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 1323);
	}

	/** Splits into two tiny black puddings. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Keys are tested in the order x, y, z, world. The first one missing is logged, and the
		// call ends with nothing spawned.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SmallBlackPuddingEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SmallBlackPuddingEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SmallBlackPuddingEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SmallBlackPuddingEntityDies!");
			return;
		}
		// The unboxing casts need Integer values. Any other type stored under x, y or z throws
		// ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The loop runs twice, with the field_72995_K test repeated on each pass. When that field
		// is true, neither pass spawns.
		for (int i = 0; i < 2; i++) {
			if (!world.field_72995_K) {
				Entity entityToSpawn = new TinyBlackPuddingEntity.CustomEntity(TinyBlackPuddingEntity.entity, world);
				// Both puddings get the same integer coordinates with zero for the last two
				// arguments, and zeros for func_213293_j.
				entityToSpawn.func_70012_b(x, y, z, 0, 0);
				entityToSpawn.func_213293_j(0, 0, 0);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
