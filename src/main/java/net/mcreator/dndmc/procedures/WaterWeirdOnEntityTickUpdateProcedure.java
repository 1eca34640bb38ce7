/*
 * Runs with only the entity dependency; if the entity is missing, the call prints an error and
 * returns.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class WaterWeirdOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public WaterWeirdOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1330);
	}

	/** Invisible in water: the water weird cannot be seen while it is in water. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WaterWeirdOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The effect lasts 20 ticks, one second, at amplifier 0. It is renewed on every call while
		// the entity is in water, so it runs out about a second after the entity leaves the water.
		if (entity.func_70090_H() && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 20, 0, false, false));
	}
}
