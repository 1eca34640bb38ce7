/*
 * Registers the glowing cap block that pairs with the magenta mushroom stem, plus its
 * building-blocks item, without world generation. The block supplier is queued before the item
 * supplier. The item supplier reads the holder field that Forge fills after registration. If its
 * loot table yields nothing, the block drops itself.
 */
package net.mcreator.dndmc.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class TallMagentaMushroomTopBlock extends DndmcModElements.ModElement {
	public TallMagentaMushroomTopBlock(DndmcModElements instance) {
		super(instance, 672);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Valid only after the block supplier's result has been registered, because the holder
		// field is null before injection.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	@ObjectHolder("dndmc:tall_magenta_mushroom_top")
	public static final Block block = null;
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Same wood material and 0.2 hardness and resistance as the stem, but with light level
			// 12, so the cap glows while the stem stays dark.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.2f, 0.2f)
					.func_200951_a(12));
			setRegistryName("tall_magenta_mushroom_top");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot results pass through unchanged. Only an empty list is replaced by a
			// single item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}

}
