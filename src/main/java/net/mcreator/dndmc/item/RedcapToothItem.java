/*
 * Registers a plain item with no behavior of its own and exposes it through a static field that
 * the registry fills by name.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class RedcapToothItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this after registration, which works only while the path matches the registry
	 * name "redcap_tooth".
	 */
	@ObjectHolder("dndmc:redcap_tooth")
	public static final Item block = null;
	public RedcapToothItem(DndmcModElements instance) {
		super(instance, 1110);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("redcap_tooth"));
	}
}
