/*
 * Death handler that puts two extremely tiny black puddings at the given block coordinates. It
 * reads x, y, z and world from the dependency map. The first missing key prints an error line and
 * ends the call. Spawning happens only when the world is not the client side, so each copy is made
 * once, on the server.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.ExtremelyTinyBlackPuddingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class TinyBlackPuddingEntityDiesProcedure extends DndmcModElements.ModElement {
	public TinyBlackPuddingEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 1327);
	}

	/** Splits into two extremely tiny black puddings. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TinyBlackPuddingEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TinyBlackPuddingEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TinyBlackPuddingEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TinyBlackPuddingEntityDies!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Two passes create two separate entities. Both get the same position and zero yaw, pitch
		// and motion, so they start stacked at x, y, z.
		for (int i = 0; i < 2; i++) {
			if (!world.field_72995_K) {
				Entity entityToSpawn = new ExtremelyTinyBlackPuddingEntity.CustomEntity(ExtremelyTinyBlackPuddingEntity.entity, world);
				entityToSpawn.func_70012_b(x, y, z, 0, 0);
				entityToSpawn.func_213293_j(0, 0, 0);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
