/*
 * Checks that ten weapon items are SwordItems and that each one's func_200894_d and func_77612_l
 * values match its entries in damage and uses, then checks the lead pickaxe's tier and uses;
 * Launcher.load must run first so the items are registered.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.SwordItem;
import standin.Launcher;

/** The tools and weapons, with their tiers and damage. */
class ToolsAndWeaponsTest {
	@Test
	void weaponsHitForTheirBasePlusTheirTiersDamageAndThePickaxeHasItsTier() {
		Launcher.load();
		String[] weapons = { "iron_spear", "nickel_spear", "stone_spear", "silver_dagger", "stone_dagger", "tin_dagger", "silver_sword",
				"tin_longsword", "lead_warhammer", "stone_battleaxe" };
		// Each entry lines up with weapons by index and is a base plus a tier figure, so
		// tin_longsword expects 4 + 1.5f = 5.5f.
		float[] damage = { 3 + 2, 3 + 2, 3 + 1, 1 + 2, 1 + 1, 1 + 1.5f, 3 + 2, 4 + 1.5f, 5 + 2, 5 + 1 };
		int[] uses = { 250, 200, 131, 180, 131, 150, 180, 150, 220, 131 };
		for (int i = 0; i < weapons.length; i++) {
			SwordItem weapon = (SwordItem) TestGame.item(weapons[i]);
			assertEquals(damage[i], weapon.func_200894_d(), weapons[i]);
			assertEquals(uses[i], weapon.func_77612_l(), weapons[i]);
		}
		PickaxeItem pickaxe = (PickaxeItem) TestGame.item("lead_pickaxe");
		assertEquals(2, pickaxe.func_200891_d().func_200925_d(), "harvest level");
		assertEquals(220, pickaxe.func_77612_l());
	}
}
