/*
 * Spawns a DraconianStatueEntity at the given block coordinates with zero for both rotation
 * arguments. It needs x, y, z and world in the dependency map, stops with a stderr message at the
 * first gap, and builds nothing unless world.field_72995_K is false.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.DraconianStatueEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class DraconianEntityDiesProcedure extends DndmcModElements.ModElement {
	public DraconianEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 1218);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DraconianEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DraconianEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DraconianEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DraconianEntityDies!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// The entity is built from DraconianStatueEntity.entity and this world. func_70012_b
			// receives the coordinates widened to double, so 5, 70, -12 arrive as 5.0, 70.0,
			// -12.0, and func_213293_j gets zeros before func_217376_c adds the entity.
			Entity entityToSpawn = new DraconianStatueEntity.CustomEntity(DraconianStatueEntity.entity, world);
			entityToSpawn.func_70012_b(x, y, z, 0, 0);
			entityToSpawn.func_213293_j(0, 0, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
