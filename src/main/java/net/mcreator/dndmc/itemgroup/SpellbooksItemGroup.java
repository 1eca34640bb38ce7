/*
 * Builds the tab into the static tab field during initElements. WaveItem's item reads this field
 * in its constructor, so that item must be built after this has run, or it gets a null group.
 */
package net.mcreator.dndmc.itemgroup;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The creative tab that holds the spell items.
 */
@DndmcModElements.ModElement.Tag
public class SpellbooksItemGroup extends DndmcModElements.ModElement {
	public static ItemGroup tab;
	public SpellbooksItemGroup(DndmcModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabspellbooks") {
			// The icon method exists only on the client, which is the only side that draws tabs.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_151122_aG, (int) (1));
			}
		};
	}
}
