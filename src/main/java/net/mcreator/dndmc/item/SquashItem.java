/*
 * Registers a stackable food item that restores 3 hunger with 0.3 saturation and plays the eating
 * animation when used.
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
public class SquashItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:squash")
	public static final Item block = null;
	public SquashItem(DndmcModElements instance) {
		super(instance, 912);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64 in a vanilla creative tab; hunger and saturation are set on the Food
			// builder here.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("squash");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			// EAT gives the eating animation and sound while the item is being used.
			return UseAction.EAT;
		}

	}

}
