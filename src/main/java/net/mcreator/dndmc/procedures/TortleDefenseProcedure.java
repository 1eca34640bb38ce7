/*
 * Chooses between two outcomes for a living entity using two Math.random draws. Three of the four
 * branches call func_195061_cb, and the fourth applies a potion effect instead.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class TortleDefenseProcedure extends DndmcModElements.ModElement {
	public TortleDefenseProcedure(DndmcModElements instance) {
		super(instance, 462);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TortleDefense!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		Random = Math.random();
		// Each else-if tests the exact complement of its if, so exactly one branch runs. Only
		// Random <= 0.5 followed by Random2 <= 0.5 reaches the effect, giving 0.5 × 0.5 = 0.25
		// odds against 0.75 for func_195061_cb.
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			} else if (Random2 <= 0.5) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			}
		} else if (Random <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195061_cb();
				}
			} else if (Random2 <= 0.5) {
				// The EffectInstance gets 160 ticks (8 seconds at 20 ticks per second), amplifier
				// 1 (level II), and false for both the ambient and particle flags. A non-living
				// entity gets nothing.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 160, 1, (false), (false)));
			}
		}
	}
}
