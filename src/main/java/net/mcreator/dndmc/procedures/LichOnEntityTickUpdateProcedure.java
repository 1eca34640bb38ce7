/*
 * Gives a living entity an effect lasting 40 ticks (two seconds at 20 ticks per second) at
 * amplifier 1. Calling it every tick keeps the effect from running out.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class LichOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public LichOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1306);
	}

	/** Keeps the lich under resistance while it lives. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LichOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a LivingEntity is affected. The two false flags turn off the ambient setting and
		// the particle display of the effect.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 40, 1, false, false));
	}
}
