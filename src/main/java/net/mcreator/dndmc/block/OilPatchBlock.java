/*
 * Registers "oil_patch" as a block and a block item, both as suppliers called during registry
 * events. Unlike the stone blocks, it sets no harvest tool or level, passes zero for both values
 * given to func_200948_a, and adds an extra func_200942_a call. The item supplier reads the
 * ObjectHolder field, which is filled only after block registration.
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

/**
 * Mod element for the oil patch that BoggleOilProcedure spreads: a thin patch that does not block
 * movement, dropping itself.
 */
@DndmcModElements.ModElement.Tag
public class OilPatchBlock extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:oil_patch")
	public static final Block block = null;
	public OilPatchBlock(DndmcModElements instance) {
		// Sort id 1013 puts these entries after all three stone blocks (1010 to 1012).
		super(instance, 1013);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Goes into ItemGroup.field_78031_c, a different group from the stone blocks, and reads
		// the holder field when the supplier runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200947_a(SoundType.field_185859_l).func_200948_a(0f, 0f)
					.func_200951_a(0));
			setRegistryName("oil_patch");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty inherited drop list is replaced by a single stack of this block; a
			// non-empty one is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
