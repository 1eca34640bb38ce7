/*
 * Registers a stone-like building block and its item, with no world generation of its own.
 * initElements queues a block supplier and then an item supplier. The item supplier reads the
 * holder field, which Forge fills only after the block is registered. When the loot table yields
 * nothing, breaking the block gives a vanilla block rather than itself.
 */
package net.mcreator.dndmc.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class SnowyStoneBlock extends DndmcModElements.ModElement {
	public SnowyStoneBlock(DndmcModElements instance) {
		super(instance, 319);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the holder field, so it is valid only once the block created above has been
		// registered and injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	@ObjectHolder("dndmc:snowy_stone")
	public static final Block block = null;
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Rock material with hardness 1, resistance 10 and no light, harvested with a pickaxe
			// at level 0, so any pickaxe tier qualifies.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("snowy_stone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot result is returned as is. Only when it is empty does the method
			// fall back to one item of a vanilla block, not of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150347_e, (int) (1)));
		}
	}

}
