// Stand-in for the host's class net.minecraft.item.ItemGroup: a creative tab.
package net.minecraft.item;

public abstract class ItemGroup {
	/** BUILDING_BLOCKS */
	public static final ItemGroup field_78030_b = vanilla("buildingBlocks");
	/** DECORATIONS */
	public static final ItemGroup field_78031_c = vanilla("decorations");
	/** MISC */
	public static final ItemGroup field_78026_f = vanilla("misc");
	/** FOOD */
	public static final ItemGroup field_78039_h = vanilla("food");
	/** TOOLS */
	public static final ItemGroup field_78040_i = vanilla("tools");
	/** COMBAT */
	public static final ItemGroup field_78037_j = vanilla("combat");
	/** MATERIALS */
	public static final ItemGroup field_78035_l = vanilla("materials");
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	private static ItemGroup vanilla(String label) {
		return new ItemGroup(label) {
			@Override
			public ItemStack func_78016_d() {
				// Vanilla tabs here get the empty stack as icon, unlike the game's, which each
				// show an item.
				return ItemStack.field_190927_a;
			}
		};
	}

	/** createIcon */
	public abstract ItemStack func_78016_d();
}
