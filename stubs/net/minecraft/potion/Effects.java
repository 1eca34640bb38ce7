// Stand-in for the host's class net.minecraft.potion.Effects: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.potion;

public class Effects {
}
