/*
 * Gives an entity two effects, Effects.field_76428_l and Effects.field_76426_n, each for 140 ticks
 * at amplifier 1 with booleans false and true. This only happens while entity.func_70027_ad()
 * returns true.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class GiantStriderOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public GiantStriderOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 494);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GiantStriderOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the method is called repeatedly while the condition holds, the effects keep being set
		// back to 140 ticks. Once the condition turns false, they run out within 7 seconds.
		if (entity.func_70027_ad()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 140, (int) 1, (false), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 140, (int) 1, (false), (true)));
		}
	}
}
