/*
 * Registers stone_spear as a SwordItem on a tier whose methods return the same values as the stone
 * dagger's tier. Only the sword modifiers passed to SwordItem differ, and the registered item
 * reaches block through Forge injection once the supplier has run.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class StoneSpearItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:stone_spear")
	public static final Item block = null;
	public StoneSpearItem(DndmcModElements instance) {
		super(instance, 1120);
	}

	@Override
	public void initElements() {
		IItemTier tier = new IItemTier() {
			public int func_200926_a() {
				return 131;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		};
		// Damage modifier 3 and speed modifier -2.6: the base speed of 4 minus 2.6 leaves 1.4
		// attacks per second, slower than the dagger's 2.4 but with a larger damage modifier.
		elements.items.add(
				() -> new SwordItem(tier, 3, -2.6f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("stone_spear"));
	}
}
