/*
 * Needs only the entity dependency. The wither command runs only on a server world that has a
 * server instance. Regeneration is applied on either side to any living entity.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class VampirePlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public VampirePlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 1329);
	}

	/** Bite: drains the nearest player (wither) and heals the vampire. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure VampirePlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Issued from the entity's own command source at permission level 4, so @p is the
			// player nearest the entity. "wither 5 1" is five seconds at amplifier 1.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @p wither 5 1");
			}
		}
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 1, false, false));
	}
}
