/*
 * Registers an edible item whose food values come from a Food built in the item's constructor, and
 * exposes it through a registry-filled static field.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class RawVenisonItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:raw_venison")
	public static final Item block = null;
	public RawVenisonItem(DndmcModElements instance) {
		super(instance, 1117);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	/**
	 * Every supplier call builds a fresh FoodItemCustom; its registry name must match the holder
	 * path for the field to be filled.
	 */
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("raw_venison");
		}

		/**
		 * UseAction.EAT for every stack, whatever Food values the properties carry.
		 */
		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
