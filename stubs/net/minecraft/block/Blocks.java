// Stand-in for the host's class net.minecraft.block.Blocks: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.block;

public class Blocks {
}
