/*
 * Calls func_195061_cb on a living entity that has Effects.field_76436_u, Effects.field_82731_v or
 * FrozenPotion.potion among its active effects. Each of the three checks is an anonymous object
 * with its own check method that walks the entity's func_70651_bq collection.
 */
package net.mcreator.dndmc.procedures;

import java.util.Collection;
import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.potion.FrozenPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class SacredStatueImmunitiesProcedure extends DndmcModElements.ModElement {
	public SacredStatueImmunitiesProcedure(DndmcModElements instance) {
		super(instance, 487);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SacredStatueImmunities!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each check returns false for an entity that is not a LivingEntity. In that case
		// func_195061_cb is never reached, and an empty effect collection also gives false.
		if ((new Object() {
			boolean check() {
				if (entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						// Effects are matched with ==, on the same instance, not with equals.
						if (effect.func_188419_a() == Effects.field_76436_u) {
							return true;
						}
					}
				}
				return false;
			}
		}.check() || new Object() {
			boolean check() {
				if (entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == Effects.field_82731_v) {
							return true;
						}
					}
				}
				return false;
			}
		}.check() || new Object() {
			boolean check() {
				if (entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == FrozenPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check())) {
			// func_195061_cb acts on the entity as a whole, not only on the three effects that
			// triggered it.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195061_cb();
		}
	}
}
