/*
 * Gives the player nearest to the entity three effects by separate server commands: nausea, wither
 * and hunger, each for 5 seconds at amplifier 1.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class SorrowswordCollideProcedure extends DndmcModElements.ModElement {
	public SorrowswordCollideProcedure(DndmcModElements instance) {
		super(instance, 463);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SorrowswordCollide!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Each of the three blocks checks the server condition on its own. Together they send
			// either all three commands or none.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @p nausea 5 1");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @p wither 5 1");
			}
		}
		{
			Entity _ent = entity;
			// Hunger is sent last. "@p" is resolved from the entity's own command source, so the
			// target is the player nearest that entity.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @p hunger 5 1");
			}
		}
	}
}
