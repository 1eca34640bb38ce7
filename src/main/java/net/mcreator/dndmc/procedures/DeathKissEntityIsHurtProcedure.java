/*
 * Applies a potion effect in two ways: it runs the server command "effect give @p wither 3 1" from
 * the entity's command source, then adds an EffectInstance to the entity itself for 60 ticks at
 * amplifier 1 with particles hidden.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class DeathKissEntityIsHurtProcedure extends DndmcModElements.ModElement {
	public DeathKissEntityIsHurtProcedure(DndmcModElements instance) {
		super(instance, 376);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DeathKissEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// The command runs only on the logical server when a server is present, at permission
			// level 4; @p picks the player nearest the entity, which need not be the entity
			// itself.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("effect give @p wither 3 1"));
			}
		}
		// 60 ticks is 3 seconds at 20 ticks per second, matching the command's 3-second duration;
		// entities that are not living skip this step.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 1, false, false));
		}
	}
}
