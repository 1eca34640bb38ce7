/*
 * On each call, reads func_110143_aJ() from a living entity. When that value is 10 or less, it
 * grants a 40-tick effect at amplifier 1. Above 10, nothing changes.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class QuaggothOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public QuaggothOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1316);
	}

	/** Wounded fury: at 10 health or less the quaggoth gains strength. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure QuaggothOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The instanceof test comes first, so the cast runs only for a LivingEntity. For example,
		// 10.0 applies the effect and 10.5 does not.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_110143_aJ() <= 10)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 40, 1, false, false));
	}
}
