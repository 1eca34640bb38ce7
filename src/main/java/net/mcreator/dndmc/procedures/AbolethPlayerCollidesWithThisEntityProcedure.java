/*
 * Gives nausea to the player nearest the given entity through a server command run from that
 * entity's command source. With no entity it logs to standard error and returns.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class AbolethPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public AbolethPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 1201);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AbolethPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// "effect give @p nausea 30 1" lasts 30 seconds at amplifier 1, shown as level II;
				// @p is resolved from the entity's position.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @p nausea 30 1");
			}
		}
	}
}
