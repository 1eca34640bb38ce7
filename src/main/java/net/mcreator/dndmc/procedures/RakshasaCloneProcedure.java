/*
 * Spawns three FakeRakshasaEntity clones at the given position, with a particle burst, on roughly
 * one call in four. Otherwise it calls func_70066_B on the entity. Five dependencies are checked
 * in order, and the first missing one stops the procedure. The outcome comes from three nested
 * Math.random draws, but only the first two matter.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.FakeRakshasaEntity;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class RakshasaCloneProcedure extends DndmcModElements.ModElement {
	public RakshasaCloneProcedure(DndmcModElements instance) {
		super(instance, 474);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RakshasaClone!");
			return;
		}
		// Each coordinate is checked separately, so the error message names the first key that is
		// absent.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RakshasaClone!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RakshasaClone!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RakshasaClone!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RakshasaClone!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Casting Object to int unboxes it, so x, y and z must be boxed Integer values. A Double,
		// for example, makes the cast throw ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Example: draws of 0.7 for Random, or 0.2 then 0.8 for Random2, lead to func_70066_B.
		// Only 0.2 then 0.4 reaches the clone branch, whatever the third draw is.
		Random = Math.random();
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			}
		} else if (Random <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					// The burst is sent only on a ServerWorld. The arguments after the position
					// are count 35, spread 3 on each axis, and 1 as the final argument.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, (int) 35, 3, 3, 3, 1);
					// Entities are created only when field_72995_K is false. This is checked
					// separately from the ServerWorld test above.
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeRakshasaEntity.CustomEntity(FakeRakshasaEntity.entity, world);
						// The clone is placed at the integer coordinates with both angles 0, and
						// func_213293_j is called with zeros before func_217376_c adds it.
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					// The second and third clones are built the same way at the same spot, so all
					// three start overlapping.
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeRakshasaEntity.CustomEntity(FakeRakshasaEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeRakshasaEntity.CustomEntity(FakeRakshasaEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
				} else if (Random3 <= 0.5) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, (int) 35, 3, 3, 3, 1);
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeRakshasaEntity.CustomEntity(FakeRakshasaEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeRakshasaEntity.CustomEntity(FakeRakshasaEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeRakshasaEntity.CustomEntity(FakeRakshasaEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}
