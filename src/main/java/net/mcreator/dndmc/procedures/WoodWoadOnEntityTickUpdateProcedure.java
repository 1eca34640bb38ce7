/*
 * Runs with only the entity dependency, which must be present or the call prints an error and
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
public class WoodWoadOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public WoodWoadOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 1336);
	}

	/** Regenerates, except while burning. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WoodWoadOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Regeneration lasts 60 ticks at amplifier 1 and is renewed on each call. After the entity
		// catches fire, it keeps healing for up to three seconds, until the last instance expires.
		if (!entity.func_70027_ad() && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 1, false, false));
	}
}
