// Stand-in for the host's class net.minecraft.entity.player.PlayerInventory: main, armor and offhand stacks.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	/** mainInventory (36), armorInventory (4: feet, legs, chest, head), offHandInventory (1) */
	public final List<ItemStack> field_70462_a = stacks(36);
	public final List<ItemStack> field_70460_b = stacks(4);
	public final List<ItemStack> field_184439_c = stacks(1);
	/** currentItem: the selected main slot */
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
	}

	private static List<ItemStack> stacks(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
		return Arrays.asList(stacks);
	}

	/** clearMatchingItems: takes up to count matching items; returns how many were taken */
	public int func_195408_a(Predicate<ItemStack> predicate, int count) {
		int taken = 0;
		for (List<ItemStack> list : Arrays.asList(field_70462_a, field_70460_b, field_184439_c))
			for (ItemStack stack : list)
				if (taken < count && !stack.func_190926_b() && predicate.test(stack)) {
					int n = Math.min(count - taken, stack.func_190916_E());
					stack.func_190918_g(n);
					taken += n;
				}
		return taken;
	}
}
