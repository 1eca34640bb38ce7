// Stand-in for the host's class net.minecraft.item.PickaxeItem: its damage adds its tier's.
package net.minecraft.item;

public class PickaxeItem extends TieredItem {
	/** attackDamage */
	protected final float field_77865_bY;

	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
		this.field_77865_bY = attackDamage + tier.func_200929_c();
	}
}
