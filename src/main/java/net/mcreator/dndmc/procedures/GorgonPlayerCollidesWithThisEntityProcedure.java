/*
 * On the server side, it runs "effect give @p dndmc:petrification 60 1" from a source built from
 * the entity. That gives the nearest player the mod's petrification effect for 60 seconds at
 * amplifier 1.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class GorgonPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public GorgonPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 528);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GorgonPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Nothing runs when field_72995_K is true or func_73046_m() returns null. No
			// hideParticles argument is passed, so the command's default applies.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("effect give @p dndmc:petrification 60 1"));
			}
		}
	}
}
