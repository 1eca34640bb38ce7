/*
 * Uses each die 1000 times and compares the set of lines broadcast with the set of faces it may
 * show. It then ticks the player to check that the die's cooldown ends at exactly 35 ticks.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** Right-clicking a die. */
class DiceTest {
	/**
	 * Broadcast in place of a number when a die falls off the table. The d8 is the one die never
	 * expected to send it.
	 */
	private static final String REROLL = "[Server] The dice fell off the table. Reroll!";

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/** Over many rolls each die shows every face of its range and nothing else (d8 never falls off), then cools down 35 ticks. */
	@Test
	void eachDieRollsEveryFaceInItsRangeAndCoolsDown() {
		// Each die gets a fresh world and player, so earlier output and cooldowns do not carry
		// over.
		for (int faces : new int[] { 6, 8, 10, 12, 20 }) {
			ServerWorld world = TestGame.overworld();
			ServerPlayerEntity player = TestGame.player(world, 0, 64, 0);
			Item die = ForgeRegistries.ITEMS.getValue(new ResourceLocation("dndmc", "d" + faces));
			player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(die));
			String out = TestGame.output(() -> {
				// The item is used directly 1000 times in a row, with no ticks in between.
				for (int i = 0; i < 1000; i++)
					die.func_77659_a(world, player, Hand.MAIN_HAND);
			});
			Set<String> expected = new HashSet<>();
			for (int n = 1; n <= faces; n++)
				expected.add("[Server] " + n);
			if (faces != 8)
				expected.add(REROLL);
			// Splitting on any line break must give exactly 1000 lines: one broadcast per use.
			assertEquals(1000, out.split("\\R").length, "one broadcast a roll");
			// Set equality: every face from 1 to n appears at least once (plus the reroll line for
			// dice other than the d8), and no other line appears. For a d6 that is seven distinct
			// lines.
			assertEquals(expected, new HashSet<>(Arrays.asList(out.split("\\R"))), "d" + faces);
			for (int t = 0; t < 34; t++)
				player.func_70071_h_();
			// Still cooling down after 34 ticks.
			assertTrue(player.func_184811_cZ().func_185141_a(die), "d" + faces + " cooling down");
			player.func_70071_h_();
			// The 35th tick ends the cooldown.
			assertFalse(player.func_184811_cZ().func_185141_a(die), "d" + faces + " cooled down after 35 ticks");
		}
	}
}
