/*
 * Makes up to three Math.random() coin flips and picks what happens at block position (x, y, z)
 * from the result. About five calls in eight only add one particle moving upward. The rest send a
 * server-side particle burst and spawn mod entities there: three IntellectDevourererEntity on
 * about one call in eight, or one IllithidEntity on about one call in four. Everything it needs
 * comes from the caller's dependency map, and nothing is kept between calls.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.IllithidEntity;
import net.mcreator.dndmc.entity.IntellectDevourererEntity;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class CreateIllithidProcedure extends DndmcModElements.ModElement {
	public CreateIllithidProcedure(DndmcModElements instance) {
		super(instance, 411);
	}

	/**
	 * Needs "x", "y", "z" and "world" in the map; if any is missing it logs to stderr and returns
	 * before touching the world, so a partial map has no effect.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CreateIllithid!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CreateIllithid!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CreateIllithid!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CreateIllithid!");
			return;
		}
		// The coordinates must be boxed Integers: casting an Object to int unboxes an Integer, so
		// a Double in the map throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double Random1 = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Math.random() returns a value in [0, 1), so each > 0.5 test is true slightly less than
		// half the time, and each following else-if <= 0.5 test is simply the remaining case.
		Random1 = (Math.random());
		// Every path under this branch only adds one particle with velocity (0, 1, 0); no entity
		// is spawned.
		if (Random1 > 0.5) {
			Random2 = (Math.random());
			if (Random2 > 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					world.func_195594_a(ParticleTypes.field_197602_M, x, y, z, (0), (1), (0));
				} else if (Random3 <= 0.5) {
					world.func_195594_a(ParticleTypes.field_197602_M, x, y, z, (0), (1), (0));
				}
			} else if (Random2 <= 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					world.func_195594_a(ParticleTypes.field_197602_M, x, y, z, (0), (1), (0));
				} else if (Random3 <= 0.5) {
					world.func_195594_a(ParticleTypes.field_197602_M, x, y, z, (0), (1), (0));
				}
			}
		} else if (Random1 <= 0.5) {
			// Reached on about half of calls; three of its four outcomes lead to a spawn.
			Random2 = (Math.random());
			if (Random2 > 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					world.func_195594_a(ParticleTypes.field_197602_M, x, y, z, (0), (1), (0));
				} else if (Random3 <= 0.5) {
					// Sends 45 particles spread up to 3 blocks on each axis, and only when the
					// world is a ServerWorld, so a client world skips the burst.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 45, 3, 3, 3, 1);
					// Entities are added only on the logical server (isRemote false), so a
					// client-side call spawns nothing; the position is the integer block corner,
					// e.g. x = 10 places the entity at 10.0, with zero yaw, pitch and motion.
					if (!world.field_72995_K) {
						Entity entityToSpawn = new IntellectDevourererEntity.CustomEntity(IntellectDevourererEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					// Each of these three identical blocks creates and adds its own new entity, so
					// this branch puts three at the same point.
					if (!world.field_72995_K) {
						Entity entityToSpawn = new IntellectDevourererEntity.CustomEntity(IntellectDevourererEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					if (!world.field_72995_K) {
						Entity entityToSpawn = new IntellectDevourererEntity.CustomEntity(IntellectDevourererEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else if (Random2 <= 0.5) {
				// Both halves of this last flip spawn one IllithidEntity with a burst, so Random3
				// does not change the outcome here.
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 45, 3, 3, 3, 1);
					if (!world.field_72995_K) {
						Entity entityToSpawn = new IllithidEntity.CustomEntity(IllithidEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
				} else if (Random3 <= 0.5) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 45, 3, 3, 3, 1);
					if (!world.field_72995_K) {
						Entity entityToSpawn = new IllithidEntity.CustomEntity(IllithidEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}
