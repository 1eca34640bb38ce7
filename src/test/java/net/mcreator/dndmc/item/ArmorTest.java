/*
 * Checks the amber armor set's slots, shared material and durability, and the goggles'
 * night-vision effect. The mod is loaded once before the tests.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import standin.Launcher;

/** Amber armor and the goggles of night. */
class ArmorTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	@Test
	void amberArmorHasFourPiecesOfOneMaterialWithTheirSlotsAndDurability() {
		String[] names = { "amber_armorboots", "amber_armorlegs", "amber_armorbody", "amber_armorhelmet" };
		EquipmentSlotType[] slots = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };
		// Durability is each slot's base times 25. The chest piece, for example, gets 16 × 25 =
		// 400.
		int[] durability = { 13 * 25, 15 * 25, 16 * 25, 11 * 25 };
		// The material is read from the boots. Every piece must then carry that same material
		// instance.
		IArmorMaterial material = ((ArmorItem) TestGame.item(names[0])).func_200880_d();
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) TestGame.item(names[i]);
			assertEquals(slots[i], piece.func_185083_B_(), names[i]);
			assertSame(material, piece.func_200880_d(), names[i]);
			assertEquals(durability[i], piece.func_77612_l(), names[i]);
		}
	}

	@Test
	void gogglesOfNightKeepNightVisionOnTheirWearerUntilTakenOff() {
		ServerPlayerEntity player = TestGame.player(TestGame.overworld(), 0, 64, 0);
		// Armor slot 3 is the head slot, since slots run from boots (0) to helmet (3), as the loop
		// above orders them.
		player.field_71071_by.field_70460_b.set(3, new ItemStack(TestGame.item("gogglesof_nighthelmet")));
		for (int t = 0; t < 300; t++)
			player.func_70071_h_();
		// Night vision is still present after 300 ticks of wearing, so it keeps being renewed
		// while the goggles are on.
		assertTrue(player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == Effects.field_76439_r), "still seeing after 300 ticks");
		player.field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);
		// 220 ticks after the goggles come off, the effect must be gone, so whatever duration
		// remains is shorter than that.
		for (int t = 0; t < 220; t++)
			player.func_70071_h_();
		assertFalse(player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == Effects.field_76439_r));
	}
}
