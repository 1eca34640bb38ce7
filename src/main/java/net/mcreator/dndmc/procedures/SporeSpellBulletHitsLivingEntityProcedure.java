/*
 * Gives a living entity an effect lasting 200 ticks, ten seconds at 20 ticks per second, at
 * amplifier 1, with both flags false.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class SporeSpellBulletHitsLivingEntityProcedure extends DndmcModElements.ModElement {
	public SporeSpellBulletHitsLivingEntityProcedure(DndmcModElements instance) {
		super(instance, 1427);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SporeSpellBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a LivingEntity receives the effect. Each call builds a new instance with the full
		// 200 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 200, (int) 1, (false), (false)));
	}
}
