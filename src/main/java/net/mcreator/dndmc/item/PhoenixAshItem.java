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
public class PhoenixAshItem extends DndmcModElements.ModElement {
	/**
	 * Forge injects the item here after registration; the path has to match the registry name
	 * "phoenix_ash" set below.
	 */
	@ObjectHolder("dndmc:phoenix_ash")
	public static final Item block = null;
	public PhoenixAshItem(DndmcModElements instance) {
		super(instance, 1108);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("phoenix_ash"));
	}
}
