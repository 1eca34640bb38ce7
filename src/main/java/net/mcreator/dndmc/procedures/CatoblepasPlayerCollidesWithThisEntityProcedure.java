/*
 * Runs three effect commands in order, giving @p nausea, then poison, then hunger, each for 10
 * seconds with amplifier 1. Every command uses a source built from the entity in the dependencies
 * map. Without an entity, it prints to stderr and returns.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class CatoblepasPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public CatoblepasPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 514);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CatoblepasPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Each of the three blocks repeats the field_72995_K and func_73046_m() checks. A
			// command is sent only when the flag is false and that call returns non-null.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("effect give @p nausea 10 1"));
			}
		}
		{
			Entity _ent = entity;
			// Each command gets its own source from
			// func_195051_bN().func_197031_a().func_197033_a(4), built the same way as for the
			// nausea command.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("effect give @p poison 10 1"));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("effect give @p hunger 10 1"));
			}
		}
	}
}
