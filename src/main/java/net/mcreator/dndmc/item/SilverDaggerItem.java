/*
 * Registers one SwordItem built on an anonymous tier whose six methods return fixed constants, and
 * exposes it through a registry-filled static field.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class SilverDaggerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:silver_dagger")
	public static final Item block = null;
	public SilverDaggerItem(DndmcModElements instance) {
		super(instance, 1121);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and captured by the supplier, so every item that
		// supplier builds shares this tier; its ingredient is Ingredient.field_193370_a.
		IItemTier tier = new IItemTier() {
			public int func_200926_a() {
				return 180;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		};
		// SwordItem gets 1 and -1.6f as fixed constructor values next to the tier.
		elements.items.add(
				() -> new SwordItem(tier, 1, -1.6f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("silver_dagger"));
	}
}
