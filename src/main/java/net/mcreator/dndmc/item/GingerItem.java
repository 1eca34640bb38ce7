/*
 * Registers one food item, ginger, stacking to 64 in the ItemGroup.field_78039_h group and eaten
 * with the normal eating animation.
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
public class GingerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:ginger")
	public static final Item block = null;
	public GingerItem(DndmcModElements instance) {
		super(instance, 903);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food builder takes 2 and 0.3f, and func_221453_d then produces the Food attached
			// to these properties.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("ginger");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			return UseAction.EAT;
		}
	}
}
