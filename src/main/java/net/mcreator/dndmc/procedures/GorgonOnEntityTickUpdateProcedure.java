/*
 * Passes PetrificationPotion.potion to func_195063_d on the given entity when it is a
 * LivingEntity; other entity types are left alone.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@DndmcModElements.ModElement.Tag
public class GorgonOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public GorgonOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1229);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing entity key is only reported on stderr, and the procedure then returns
			// without acting.
			System.err.println("Failed to load dependency entity for procedure GorgonOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(PetrificationPotion.potion);
	}
}
