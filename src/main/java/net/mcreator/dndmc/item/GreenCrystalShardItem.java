/*
 * Registers a plain item named green_crystal_shard in ItemGroup.field_78035_l. The supplier delays
 * building the Item, and Forge later fills the block holder by ObjectHolder injection.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GreenCrystalShardItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:green_crystal_shard")
	public static final Item block = null;
	public GreenCrystalShardItem(DndmcModElements instance) {
		super(instance, 1105);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("green_crystal_shard"));
	}
}
