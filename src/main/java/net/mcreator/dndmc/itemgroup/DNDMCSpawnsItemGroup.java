package net.mcreator.dndmc.itemgroup;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The creative tab that holds the creatures' spawn eggs. It is built in initElements, before any
 * spawn egg supplier reads it.
 */
@DndmcModElements.ModElement.Tag
public class DNDMCSpawnsItemGroup extends DndmcModElements.ModElement {
	public static ItemGroup tab;
	public DNDMCSpawnsItemGroup(DndmcModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdndmc_spawns") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_151110_aK, (int) (1));
			}
		};
	}
}
