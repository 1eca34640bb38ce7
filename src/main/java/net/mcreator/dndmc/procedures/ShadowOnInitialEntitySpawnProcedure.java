/*
 * Gives a living entity an effect lasting 999999 ticks at amplifier 0, with both flags false. That
 * is about 13.9 hours at 20 ticks per second.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class ShadowOnInitialEntitySpawnProcedure extends DndmcModElements.ModElement {
	public ShadowOnInitialEntitySpawnProcedure(DndmcModElements instance) {
		super(instance, 1319);
	}

	/** The shadow hides in plain sight: invisible, seen only by its smoke. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ShadowOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a LivingEntity is affected. Calling this again builds a new instance with the full
		// duration.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 999999, 0, false, false));
	}
}
