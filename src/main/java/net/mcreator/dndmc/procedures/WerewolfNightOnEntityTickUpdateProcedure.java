/*
 * Tick handler for the night werewolf that swaps it for the day form once the world reports
 * daytime. All five dependencies are checked in order before any cast. The swap happens only on
 * the server side: the day entity is created at the given block coordinates with the old entity's
 * yaw and pitch, added to the world, and then the old entity is removed.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.WerewolfdayEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class WerewolfNightOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public WerewolfNightOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1332);
	}

	/** By day the werewolf turns back into its human form. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WerewolfNightOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure WerewolfNightOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure WerewolfNightOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure WerewolfNightOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WerewolfNightOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (world.func_72935_r() && !world.field_72995_K) {
			Entity entityToSpawn = new WerewolfdayEntity.CustomEntity(WerewolfdayEntity.entity, world);
			entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
			world.func_217376_c(entityToSpawn);
			// Removing the night form stops the swap from repeating. Left in place, it would spawn
			// another day form on every daytime call.
			entity.func_70106_y();
		}
	}
}
