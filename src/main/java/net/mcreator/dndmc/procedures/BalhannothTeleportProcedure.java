/*
 * Shows a particle burst at the given block position, then moves the entity to a random spot
 * within 10 blocks on x and z at the same y. Any one of the five dependencies missing logs and
 * returns before anything happens.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class BalhannothTeleportProcedure extends DndmcModElements.ModElement {
	public BalhannothTeleportProcedure(DndmcModElements instance) {
		super(instance, 1205);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BalhannothTeleport!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BalhannothTeleport!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BalhannothTeleport!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BalhannothTeleport!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BalhannothTeleport!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Casting Object to int unboxes an Integer, so callers must store x, y and z as Integer; a
		// Double there throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y, z, 25, 1, 1, 1, 1);
		// (Math.random() - 0.5) * 20 lies in [-10, 10): a draw of 0.8 gives x + 6. The offset
		// starts from the integer dependencies, not from the entity's exact position.
		entity.func_70634_a(x + (Math.random() - 0.5) * 20, y, z + (Math.random() - 0.5) * 20);
	}
}
