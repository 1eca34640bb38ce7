// Stand-in for the host's class net.minecraft.item.Items: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/** EGG */
	public static final Item field_151110_aK = register("egg", new Item(new Item.Properties()));
	/** BOOK */
	public static final Item field_151122_aG = register("book", new Item(new Item.Properties()));

	private static Item register(String key, Item item) {
		item.setRegistryName(new ResourceLocation(key));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
