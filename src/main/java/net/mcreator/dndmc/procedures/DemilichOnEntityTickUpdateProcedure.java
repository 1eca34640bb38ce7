/*
 * Calls func_70015_d(8) on the entity when its world's func_72935_r returns true and func_175678_i
 * also returns true for the block at the entity's position.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

@DndmcModElements.ModElement.Tag
public class DemilichOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public DemilichOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1216);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DemilichOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The BlockPos is built from the doubles field_70165_t, field_70163_u and field_70161_v,
		// and its double constructor floors each one, so 10.7, 64.0, -2.3 becomes block 10, 64,
		// -3.
		if (entity.field_70170_p.func_72935_r() && entity.field_70170_p.func_175678_i(new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)))
			entity.func_70015_d(8);
	}
}
