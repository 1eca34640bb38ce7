/*
 * Registers a plain item named stone_cog in ItemGroup.field_78035_l by adding a supplier to the
 * shared item list, so the item is built only when that supplier is called; Forge then injects the
 * registered instance into the static block field.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class StoneCogItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:stone_cog")
	public static final Item block = null;
	public StoneCogItem(DndmcModElements instance) {
		super(instance, 1113);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("stone_cog"));
	}
}
