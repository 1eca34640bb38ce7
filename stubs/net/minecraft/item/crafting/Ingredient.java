// Stand-in for the host's class net.minecraft.item.crafting.Ingredient.
package net.minecraft.item.crafting;

public class Ingredient {
	/** EMPTY */
	public static final Ingredient field_193370_a = new Ingredient();
}
