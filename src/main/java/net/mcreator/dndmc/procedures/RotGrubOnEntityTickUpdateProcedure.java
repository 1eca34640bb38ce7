/*
 * Calls func_70106_y() on the entity from the dependency map whenever func_70027_ad() returns true
 * for it.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class RotGrubOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public RotGrubOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1318);
	}

	/** Fire kills rot grubs: a burning grub is gone. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RotGrubOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// There is no instanceof test here, so any Entity type is handled. A missing entity key is
		// caught above.
		if (entity.func_70027_ad())
			entity.func_70106_y();
	}
}
