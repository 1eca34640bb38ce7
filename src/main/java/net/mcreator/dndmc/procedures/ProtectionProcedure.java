/*
 * For a player, removes one ScrollofProtectionItem through func_195408_a. It then adds enchantment
 * field_180310_c at level 2 to the stacks at indices 1, 0, 2 and 3 of field_70460_b, in that
 * order.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.ScrollofProtectionItem;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@DndmcModElements.ModElement.Tag
public class ProtectionProcedure extends DndmcModElements.ModElement {
	public ProtectionProcedure(DndmcModElements instance) {
		super(instance, 742);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Protection!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The predicate builds a throwaway ItemStack of ScrollofProtectionItem.block only to
		// compare its func_77973_b with that of each tested stack. The second argument, 1, is the
		// count passed along.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> new ItemStack(ScrollofProtectionItem.block, (int) (1)).func_77973_b() == p.func_77973_b(),
					(int) 1);
		((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_180310_c, (int) 2);
		((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_180310_c, (int) 2);
		((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_180310_c, (int) 2);
		((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77966_a(Enchantments.field_180310_c, (int) 2);
	}
}
