/*
 * Gives a living entity Effects.field_76428_l at amplifier 1 through one EffectInstance, with the
 * ambient and particle flags false.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class GrellItIsStruckByLightningProcedure extends DndmcModElements.ModElement {
	public GrellItIsStruckByLightningProcedure(DndmcModElements instance) {
		super(instance, 1301);
	}

	/** Lightning feeds the grell: regeneration for 5 seconds. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// entity is the only required key.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GrellItIsStruckByLightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The duration is 100 ticks, and non-living entities receive nothing, with no message
		// printed.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 1, false, false));
	}
}
