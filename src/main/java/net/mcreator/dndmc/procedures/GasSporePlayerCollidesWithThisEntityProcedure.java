/*
 * When the entity is on the server side of a running world, it runs the vanilla command "effect
 * give @p poison 6 2 true". That gives the player nearest the command's source poison for 6
 * seconds at amplifier 2 with particles hidden.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class GasSporePlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public GasSporePlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 365);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GasSporePlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// The command only runs when _ent.field_70170_p.field_72995_K is false and
			// func_73046_m() returns a server. Otherwise the call silently does nothing.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("effect give @p poison 6 2 true"));
			}
		}
	}
}
