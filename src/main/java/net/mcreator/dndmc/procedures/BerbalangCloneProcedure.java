/*
 * With a one-in-four chance per call, shows particles around the given position and, on the
 * server, spawns one FakeBerbalangEntity there. The given entity is read only for its two angles.
 * All five dependencies must be present, or the call logs and returns.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.FakeBerbalangEntity;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class BerbalangCloneProcedure extends DndmcModElements.ModElement {
	public BerbalangCloneProcedure(DndmcModElements instance) {
		super(instance, 1209);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BerbalangClone!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BerbalangClone!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BerbalangClone!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BerbalangClone!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BerbalangClone!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Math.random() lies in [0, 1), so draws below 0.25 pass, which is 25% of calls; a call
		// that fails the roll does nothing at all.
		if (Math.random() < 0.25) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 35, 3, 3, 3, 1);
			if (!world.field_72995_K) {
				Entity entityToSpawn = new FakeBerbalangEntity.CustomEntity(FakeBerbalangEntity.entity, world);
				// The clone is placed at the integer position and takes field_70177_z and
				// field_70125_A from the caller; func_213293_j is given zero for all three
				// arguments before the clone is added to the world.
				entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
				entityToSpawn.func_213293_j(0, 0, 0);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
