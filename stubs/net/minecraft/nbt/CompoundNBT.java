// Stand-in for the host's class net.minecraft.nbt.CompoundNBT.
package net.minecraft.nbt;

public class CompoundNBT {
}
