/*
 * Hurt handler that adds regeneration to a living entity. A missing entity dependency prints an
 * error and returns.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class WerewolfnightEntityIsHurtProcedure extends DndmcModElements.ModElement {
	public WerewolfnightEntityIsHurtProcedure(DndmcModElements instance) {
		super(instance, 1334);
	}

	/** A hurt werewolf regenerates. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WerewolfnightEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 60 ticks is three seconds at amplifier 1 (level II), and each call applies it again.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 1, false, false));
	}
}
