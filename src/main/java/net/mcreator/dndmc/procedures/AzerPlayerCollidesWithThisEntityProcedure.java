/*
 * Looks up a player from the given entity's world, passing the entity and 3, and calls
 * func_70015_d(5) on that player. When the lookup returns null, nothing happens; a missing entity
 * logs and returns first.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

@DndmcModElements.ModElement.Tag
public class AzerPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public AzerPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 1204);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AzerPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerEntity player = entity.field_70170_p.func_217362_a(entity, 3);
		if (player != null)
			player.func_70015_d(5);
	}
}
