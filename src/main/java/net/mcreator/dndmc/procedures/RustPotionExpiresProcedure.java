/*
 * Runs two similar steps, one on the entity's main-hand stack (func_184614_ca) and one on its
 * off-hand stack (func_184592_cb), then gives the nearest player 8 seconds of weakness at
 * amplifier 0 by server command. An entity that is not a LivingEntity uses
 * ItemStack.field_190927_a for both hands.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

@DndmcModElements.ModElement.Tag
public class RustPotionExpiresProcedure extends DndmcModElements.ModElement {
	public RustPotionExpiresProcedure(DndmcModElements instance) {
		super(instance, 373);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RustPotionExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
			// func_96631_a gets the amount 3, a new java.util.Random on each call, and null. Only
			// when it returns true is the stack shrunk by one and func_196085_b called with 0.
			if (_ist.func_96631_a((int) (3), new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
		{
			// The off hand goes through the same steps after the main hand, and the two results
			// are independent.
			ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
			if (_ist.func_96631_a((int) (3), new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
		{
			Entity _ent = entity;
			// The weakness command is sent only when field_72995_K is false and a server exists,
			// and it is sent whether or not either hand stack changed.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @p weakness 8 0");
			}
		}
	}
}
