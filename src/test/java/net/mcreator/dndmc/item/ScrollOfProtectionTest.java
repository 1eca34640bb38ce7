/*
 * A player wearing the full amber set reads a scroll of protection. Afterwards one scroll must be
 * used up and each armor piece must carry exactly one enchantment at level 2.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/** The scroll of protection. */
class ScrollOfProtectionTest {
	@Test
	void readingTheScrollUsesOneAndPutsProtection2OnEachWornPiece() {
		// Loads the mod before the scroll and armor are looked up.
		Launcher.load();
		ServerWorld world = TestGame.overworld();
		ServerPlayerEntity player = TestGame.player(world, 0, 64, 0);
		Item scroll = TestGame.item("scrollof_protection");
		// Two scrolls, so reading one should leave 1.
		ItemStack scrolls = new ItemStack(scroll, 2);
		player.func_184201_a(EquipmentSlotType.MAINHAND, scrolls);
		String[] pieces = { "amber_armorboots", "amber_armorlegs", "amber_armorbody", "amber_armorhelmet" };
		for (int i = 0; i < 4; i++)
			player.field_71071_by.field_70460_b.set(i, new ItemStack(TestGame.item(pieces[i])));
		scroll.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(1, scrolls.func_190916_E());
		for (ItemStack armor : player.field_71071_by.field_70460_b)
			assertEquals(Collections.singletonMap(Enchantments.field_180310_c, 2), armor.enchantments);
	}
}
