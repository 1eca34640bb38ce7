// Stand-in for the host's class net.minecraft.util.SoundEvents: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.util;

public class SoundEvents {
}
