/*
 * Registers a solid block and an item that places it, both under the name copper_block. When the
 * inherited loot lookup yields nothing, breaking the block falls back to dropping one copy of
 * itself.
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
public class CopperBlockBlock extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:copper_block")
	public static final Block block = null;
	public CopperBlockBlock(DndmcModElements instance) {
		super(instance, 1539);
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers, so the item lambda reads block only when it runs,
		// after the block itself has been created and registered.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().
						func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).
					func_200947_a(SoundType.field_185852_e).
					func_200948_a(5f, 30f).
					func_200951_a(0));
			 setRegistryName("copper_block");
			}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty list from the inherited lookup is returned unchanged. Only an empty
			// result reaches the fallback, for example an empty list becomes a one-element list
			// holding a single copper block stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
