/*
 * Tick handler that needs only the entity dependency and gives a living entity speed. A non-living
 * entity is left alone.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class WendigoOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public WendigoOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1331);
	}

	/** Keeps the wendigo fast. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WendigoOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 40 ticks of speed at amplifier 1 (level II), renewed on each call, so the boost lapses
		// two seconds after the handler stops running.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 40, 1, false, false));
	}
}
