/*
 * Applies one of two effects to an entity, picked by a single Math.random() draw. Either
 * Effects.field_76421_d or FrozenPotion.potion is given for 1200 ticks at amplifier 2, with both
 * booleans false. Nothing is applied to entities that are not LivingEntity.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.potion.FrozenPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class EotdeffectsProcedure extends DndmcModElements.ModElement {
	public EotdeffectsProcedure(DndmcModElements instance) {
		super(instance, 454);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Eotdeffects!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Draws above 0.5 pick Effects.field_76421_d and all others pick FrozenPotion.potion, so
		// each has about a 50% chance; for example, 0.51 gives the first.
		Random = (double) (Math.random());
		if (Random > 0.5) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
		} else if (Random <= 0.5) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FrozenPotion.potion, (int) 1200, (int) 2, (false), (false)));
		}
	}
}
