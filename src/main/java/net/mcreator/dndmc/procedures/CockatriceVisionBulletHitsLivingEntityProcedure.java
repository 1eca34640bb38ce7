/*
 * Draws up to three random values and, if the given entity is a LivingEntity, applies one potion
 * effect to it. Seven of eight outcomes apply Effects.field_76421_d for 1200 ticks at amplifier 2.
 * The last outcome applies PetrificationPotion for 2400 ticks at amplifier 255. A missing entity
 * prints to stderr and returns before any draw.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class CockatriceVisionBulletHitsLivingEntityProcedure extends DndmcModElements.ModElement {
	public CockatriceVisionBulletHitsLivingEntityProcedure(DndmcModElements instance) {
		super(instance, 178);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CockatriceVisionBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Every draw splits on > 0.5 and <= 0.5, so each of the eight leaves has a chance of about
		// one in eight. Only Random, Random2 and Random3 all <= 0.5 reach PetrificationPotion.
		// Example: 0.3, 0.2, 0.4 applies PetrificationPotion, while 0.3, 0.2, 0.6 applies
		// field_76421_d.
		Random = Math.random();
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					// Each apply call is guarded by the LivingEntity check, so a non-living entity
					// gets nothing in any outcome. Every EffectInstance is given two false flags.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
				}
			}
		} else if (Random <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					// 2400 ticks is twice the 1200 used elsewhere, which is 120 seconds at the
					// standard 20 ticks per second.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(PetrificationPotion.potion, (int) 2400, (int) 255, (false), (false)));
				}
			}
		}
	}
}
