/*
 * Gives the player nearest to the entity poison for 5 seconds at amplifier 1 by server command.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class ScorpionPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public ScorpionPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 412);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScorpionPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// The command is sent only when field_72995_K is false and func_73046_m returns a
			// server. "@p" is resolved from a source built from the entity, so it can select the
			// entity itself if that entity is a player.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @p poison 5 1");
			}
		}
	}
}
