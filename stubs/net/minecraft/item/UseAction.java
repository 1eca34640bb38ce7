// Stand-in for the host's enum net.minecraft.item.UseAction.
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, BOW
}
