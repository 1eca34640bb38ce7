/*
 * Drives three mod effects on a test player by calling its tick method directly, with no game
 * loop. Each test applies an EffectInstance with a short duration and ticks one tick short of
 * expiry. It checks the state while the effect holds, then ticks once more and checks what expiry
 * does. TestGame.output captures the text printed during a tick, so commands the mod runs can be
 * matched as strings.
 */
package net.mcreator.dndmc.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** Frozen, petrification and rust. */
class EffectsTest {
	/**
	 * Runs once for the class so the registries read by the effect and item lookups are loaded
	 * before any test.
	 */
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/** Each with the amplifier the mod gives it (frozen 2 by the eye of the deep, petrification 255 by the cockatrice). */
	@Test
	void frozenAndPetrificationHoldTheirVictimUntilTheyWearOff() {
		Effect[] effects = { FrozenPotion.potion, PetrificationPotion.potion };
		int[] amplifiers = { 2, 255 };
		for (int i = 0; i < 2; i++) {
			// Each effect gets a new player, so the speed read before the effect is applied is the
			// value that must come back afterwards.
			ServerPlayerEntity victim = TestGame.player(TestGame.overworld(), 0, 64, 0);
			double speed = victim.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
			victim.func_195064_c(new EffectInstance(effects[i], 20, amplifiers[i], false, false));
			// A 20-tick effect is still active after 19 ticks, so the attribute must read 0; the
			// 20th tick lets it expire and must restore speed.
			tick(victim, 19);
			assertEquals(0, victim.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), effects[i].getRegistryName() + " holds");
			tick(victim, 1);
			assertEquals(speed, victim.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), effects[i].getRegistryName() + " let go");
		}
	}

	@Test
	void rustWearsBothHeldItemsAndWeakensWhenItExpires() {
		ServerPlayerEntity player = TestGame.player(TestGame.overworld(), 3, 64, -7);
		ItemStack spear = new ItemStack(item("iron_spear"));
		ItemStack dagger = new ItemStack(item("stone_dagger"));
		player.func_184201_a(EquipmentSlotType.MAINHAND, spear);
		player.func_184201_a(EquipmentSlotType.OFFHAND, dagger);
		player.func_195064_c(new EffectInstance(RustPotion.potion, 10, 0, false, false));
		// Nothing is printed in the first nine of ten ticks and the spear is still at 0, so rust
		// acts only when it expires.
		assertEquals("", TestGame.output(() -> tick(player, 9)));
		assertEquals(0, spear.func_77952_i());
		String out = TestGame.output(() -> tick(player, 1));
		// Expiry prints a weakness command run at the player's position, and both held stacks then
		// read 3 from func_77952_i.
		assertTrue(out.contains("[Steve @ 3 64 -7] /effect give @p weakness 8 0"), out);
		assertEquals(3, spear.func_77952_i());
		assertEquals(3, dagger.func_77952_i());
	}

	@Test
	void rustBreaksAHeldItemWithLessThanThreeUsesLeft() {
		ServerPlayerEntity player = TestGame.player(TestGame.overworld(), 0, 64, 0);
		ItemStack spear = new ItemStack(item("iron_spear"));
		// At 248 against the 250 that ToolsAndWeaponsTest expects for iron_spear, fewer than three
		// uses are left, so a one-tick rust must leave the stack empty.
		spear.func_196085_b(248);
		player.func_184201_a(EquipmentSlotType.MAINHAND, spear);
		player.func_195064_c(new EffectInstance(RustPotion.potion, 1, 0, false, false));
		// The captured output is not checked here; only the stack state matters.
		TestGame.output(() -> tick(player, 1));
		assertTrue(spear.func_190926_b(), "the worn-out spear broke");
	}

	/**
	 * Each func_70071_h_ call advances the player by one tick, so times counts ticks exactly.
	 */
	private static void tick(ServerPlayerEntity player, int times) {
		for (int i = 0; i < times; i++)
			player.func_70071_h_();
	}

	/**
	 * Resolves an id in the dndmc namespace through the Forge item registry.
	 */
	private static net.minecraft.item.Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("dndmc", id));
	}
}
