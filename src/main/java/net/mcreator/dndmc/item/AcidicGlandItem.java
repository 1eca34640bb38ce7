/*
 * Registers a plain item "acidic_gland" with no behaviour of its own, in creative group
 * ItemGroup.field_78035_l; Forge fills its holder field once it is registered.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AcidicGlandItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:acidic_gland")
	public static final Item block = null;
	public AcidicGlandItem(DndmcModElements instance) {
		super(instance, 1100);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("acidic_gland"));
	}
}
