/*
 * Chooses at random between two outcomes for an entity using three Math.random draws nested into
 * eight branches. Only the branch where the first two draws are both at or below 0.5 differs: a
 * LivingEntity gets Effects.field_76441_p. Every other branch calls func_70066_B, so this happens
 * in about three calls out of four. The third draw never changes the result.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class OniInvisibleProcedure extends DndmcModElements.ModElement {
	public OniInvisibleProcedure(DndmcModElements instance) {
		super(instance, 486);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure OniInvisible!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each draw is a double in [0, 1). A value of exactly 0.5 falls into the "<= 0.5"
		// branches.
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		Random = Math.random();
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			}
		} else if (Random <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					// 300 ticks is 15 seconds at 20 ticks per second, and amplifier 2 is level
					// III. The two false flags are passed to the EffectInstance constructor. An
					// entity that is not a LivingEntity gets nothing on this path.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 300, 2, false, false));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 300, 2, false, false));
				}
			}
		}
	}
}
