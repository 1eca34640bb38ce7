/*
 * Sends a burst of 45 particles at the given coordinates when the world is a ServerWorld. Then,
 * about half the time, it spawns a new PhoenixEntity on the same block. The particles are sent
 * whatever the roll gives.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.PhoenixEntity;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class PhoenixEntityDiesProcedure extends DndmcModElements.ModElement {
	public PhoenixEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 1315);
	}

	/** The phoenix dies in flames, and one time in two it is reborn from them. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// x, y, z and world are all required. The first missing one is logged, and the call
		// returns before the particles.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PhoenixEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PhoenixEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PhoenixEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PhoenixEntityDies!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Skipped for any World that is not a ServerWorld. The roll below still happens.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 45, 1, 1, 1, 0.1);
		// Math.random() returns a value in [0, 1), so 0.5 or less comes up about half the time. A
		// roll of 0.31 spawns a phoenix, and 0.84 leaves only the particles.
		if (Math.random() <= 0.5) {
			if (!world.field_72995_K) {
				Entity entityToSpawn = new PhoenixEntity.CustomEntity(PhoenixEntity.entity, world);
				// The new phoenix gets the integer coordinates with zeros for the last two
				// arguments, then zero for func_213293_j.
				entityToSpawn.func_70012_b(x, y, z, 0, 0);
				entityToSpawn.func_213293_j(0, 0, 0);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
