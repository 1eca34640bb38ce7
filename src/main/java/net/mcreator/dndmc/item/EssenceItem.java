/*
 * Registers a plain item with no custom behaviour, named essence and placed in
 * ItemGroup.field_78035_l.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class EssenceItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:essence")
	public static final Item block = null;
	public EssenceItem(DndmcModElements instance) {
		// Passes 1103 to the ModElement base.
		super(instance, 1103);
	}

	@Override
	public void initElements() {
		// The supplier defers building the item; its registry name must match the dndmc:essence
		// holder above.
		elements.items.add(
				() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("essence"));
	}
}
