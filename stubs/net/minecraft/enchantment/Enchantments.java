// Stand-in for the host's class net.minecraft.enchantment.Enchantments: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.enchantment;

public class Enchantments {
}
