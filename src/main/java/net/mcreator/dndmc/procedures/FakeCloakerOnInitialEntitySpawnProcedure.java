/*
 * Calls func_70106_y on the given entity when func_72935_r on the entity's own world,
 * field_70170_p, returns true; otherwise the entity is left unchanged.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class FakeCloakerOnInitialEntitySpawnProcedure extends DndmcModElements.ModElement {
	public FakeCloakerOnInitialEntitySpawnProcedure(DndmcModElements instance) {
		super(instance, 1221);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only the entity key is needed, because the world is taken from the entity itself.
			System.err.println("Failed to load dependency entity for procedure FakeCloakerOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.field_70170_p.func_72935_r())
			entity.func_70106_y();
	}
}
