/*
 * Applies one randomly chosen effect out of eight to an entity. Up to three Math.random() draws,
 * each split at 0.5, walk a binary tree to one leaf. Each leaf adds one EffectInstance, and
 * nothing is applied to entities that are not LivingEntity. Seven leaves use 1200 ticks (60
 * seconds at 20 ticks per second) at amplifier 2.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class EyeeffectsProcedure extends DndmcModElements.ModElement {
	public EyeeffectsProcedure(DndmcModElements instance) {
		super(instance, 217);
	}

	/**
	 * Only the entity is needed. If it is missing, the message goes to standard error and no draw
	 * is made.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Eyeeffects!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Each leaf has roughly a one-in-eight chance. For example, draws of 0.9, 0.2 and 0.6 go
		// high, low, high and apply Effects.field_76436_u. Draws of 0.1, 0.3 and 0.2 go low, low,
		// low and reach the leaf with the longer duration.
		Random = (double) (Math.random());
		if (Random > 0.5) {
			Random2 = (double) (Math.random());
			if (Random2 > 0.5) {
				Random3 = (double) (Math.random());
				if (Random3 > 0.5) {
					// The LivingEntity check is repeated in every leaf. A non-living entity still
					// uses up the random draws but receives nothing.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 1200, (int) 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200, (int) 2, (false), (false)));
				}
			} else if (Random2 <= 0.5) {
				Random3 = (double) (Math.random());
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 1200, (int) 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 1200, (int) 2, (false), (false)));
				}
			}
		} else if (Random <= 0.5) {
			Random2 = (double) (Math.random());
			if (Random2 > 0.5) {
				Random3 = (double) (Math.random());
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 1200, (int) 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 1200, (int) 2, (false), (false)));
				}
			} else if (Random2 <= 0.5) {
				// Under low, low, the last draw chooses between Effects.field_76419_f and the leaf
				// described below.
				Random3 = (double) (Math.random());
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 1200, (int) 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					// This leaf differs from the others: it uses twice the duration (2400 ticks,
					// 120 s) and amplifier 28, the highest at which harm's damage, doubled per
					// level, still fits an int.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76433_i, (int) 2400, (int) 28, (false), (false)));
				}
			}
		}
	}
}
