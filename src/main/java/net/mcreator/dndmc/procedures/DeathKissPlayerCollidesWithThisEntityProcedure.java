/*
 * Applies effects for a given entity in two ways. First it adds an EffectInstance to the entity
 * for 100 ticks at amplifier 2 with particles shown. Then it runs two server commands that give
 * the nearest player wither and slowness for 5 seconds each.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class DeathKissPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public DeathKissPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 375);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DeathKissPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 100 ticks is 5 seconds at 20 ticks per second, and amplifier 2 is level III; entities
		// that are not living skip this step but still reach the commands.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 2, false, true));
		}
		{
			Entity _ent = entity;
			// Each command block repeats the same server-side check and runs from the entity's
			// command source at permission level 4, so @p resolves to the player nearest that
			// entity.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("effect give @p wither 5 2 "));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("effect give @p slowness 5 1"));
			}
		}
	}
}
