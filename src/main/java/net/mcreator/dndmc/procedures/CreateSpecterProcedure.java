/*
 * Makes three Math.random() coin flips and spawns a SpecterEntity at block position (x, y, z) only
 * when all three come out at or below 0.5, which is about one call in eight. Every other outcome
 * only adds a single particle there with upward velocity (0, 1, 0). It reads x, y, z and world
 * from the caller's map and keeps no state between calls.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.SpecterEntity;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class CreateSpecterProcedure extends DndmcModElements.ModElement {
	public CreateSpecterProcedure(DndmcModElements instance) {
		super(instance, 347);
	}

	/**
	 * If any of the four keys is missing, it logs to stderr and returns with no effect.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CreateSpecter!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CreateSpecter!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CreateSpecter!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CreateSpecter!");
			return;
		}
		// x, y and z must be boxed Integers; the cast unboxes them and throws ClassCastException
		// for other number types.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double Random1 = 0;
		double Random2 = 0;
		double Random3 = 0;
		Random1 = (Math.random());
		// Seven of the eight leaves below run the same particle line, so only the last leaf
		// behaves differently.
		if (Random1 > 0.5) {
			Random2 = (Math.random());
			if (Random2 > 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (0), (1), (0));
				} else if (Random3 <= 0.5) {
					world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (0), (1), (0));
				}
			} else if (Random2 <= 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (0), (1), (0));
				} else if (Random3 <= 0.5) {
					world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (0), (1), (0));
				}
			}
		} else if (Random1 <= 0.5) {
			Random2 = (Math.random());
			if (Random2 > 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (0), (1), (0));
				} else if (Random3 <= 0.5) {
					world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (0), (1), (0));
				}
			} else if (Random2 <= 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (0), (1), (0));
				} else if (Random3 <= 0.5) {
					// Spawning happens only on the logical server; the entity sits at the integer
					// block corner, e.g. x = 4 gives 4.0, with zero rotation and motion.
					if (!world.field_72995_K) {
						Entity entityToSpawn = new SpecterEntity.CustomEntity(SpecterEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}
