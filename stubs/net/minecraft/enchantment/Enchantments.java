// Stand-in for the host's class net.minecraft.enchantment.Enchantments: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	/** PROTECTION */
	public static final Enchantment field_180310_c = register("protection", new Enchantment());

	private static Enchantment register(String key, Enchantment enchantment) {
		enchantment.setRegistryName(new ResourceLocation(key));
		ForgeRegistries.ENCHANTMENTS.register(enchantment);
		return enchantment;
	}
}
