/*
 * Defines a plain item named crow_feather with no behaviour of its own. initElements supplies it
 * lazily to elements.items, and Forge injects the registered instance into block, which is null
 * until then.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class CrowFeatherItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:crow_feather")
	public static final Item block = null;
	public CrowFeatherItem(DndmcModElements instance) {
		super(instance, 1102);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("crow_feather"));
	}
}
