/*
 * On each call, checks the given entity and, when func_70027_ad() is true, shows particles at the
 * given position and then calls func_70106_y() on it; otherwise the call does nothing. All five
 * dependencies must be present, and any missing one logs and returns.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class BarghestOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public BarghestOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1207);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// These values come out of the map as Object and are unboxed, so each must be an Integer;
		// x, y and z are read even though they are used only for the particles.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (entity.func_70027_ad()) {
			// Only a ServerWorld gets the particles, but func_70106_y() is called on either side
			// whenever the check passes.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y, z, 35, 1, 1, 1, 1);
			entity.func_70106_y();
		}
	}
}
