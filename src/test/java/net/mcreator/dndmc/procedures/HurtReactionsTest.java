/*
 * Hits mod creatures through func_70097_a and checks how they react: teleporting, vanishing,
 * turning into another creature, leaving fakes, refusing damage, printing a command or changing
 * their effects. Reactions picked at random are tested by hitting up to 200 or 300 times until
 * every allowed outcome has appeared. After each hit the test asserts that only allowed outcomes
 * occurred. Most hits deal 0 damage, so the creature survives every pass.
 */
package net.mcreator.dndmc.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/** What creatures do when hurt. */
class HurtReactionsTest {
	/**
	 * One shared source with no attacker, used wherever the kind of damage does not matter.
	 */
	private static final DamageSource GENERIC = new DamageSource("generic");

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	@Test
	void blinkDogHurtBlinksTenBlocksAlongOneAxis() {
		ServerWorld world = TestGame.overworld();
		Entity dog = TestGame.spawn("blink_dog", world, 100, 64, 200);
		List<String> allowed = Arrays.asList("110 64 200", "90 64 200", "100 64 210", "100 64 190");
		Set<String> seen = new HashSet<>();
		for (int hit = 0; hit < 200 && seen.size() < allowed.size(); hit++) {
			// Moving the dog back to 100 64 200 before each hit measures every blink from the same
			// start, so each result must be exactly ten blocks along x or z.
			dog.func_70634_a(100, 64, 200);
			dog.func_70097_a(GENERIC, 0);
			String at = (int) dog.field_70165_t + " " + (int) dog.field_70163_u + " " + (int) dog.field_70161_v;
			assertTrue(allowed.contains(at), at);
			seen.add(at);
		}
		// Fails if any of the four directions never came up within 200 hits.
		assertEquals(allowed.size(), seen.size(), "every direction is reached");
	}

	@Test
	void fakeCloakerVanishesAndOniHumanRevealsTheOni() {
		ServerWorld world = TestGame.overworld();
		Entity fake = TestGame.spawn("fake_cloaker", world, 0, 64, 0);
		fake.func_70097_a(GENERIC, 1);
		// One hit of 1 removes the fake cloaker.
		assertTrue(fake.field_70128_L);

		Entity human = TestGame.spawn("oni_human", world, 3, 64, 4);
		human.func_70097_a(GENERIC, 1);
		assertTrue(human.field_70128_L);
		List<Entity> oni = TestGame.alive(world, "oni");
		assertEquals(1, oni.size());
		// The oni takes the human's x and z exactly, compared as doubles.
		assertEquals(3, oni.get(0).field_70165_t);
		assertEquals(4, oni.get(0).field_70161_v);
	}

	@Test
	void cloakerEitherPutsOutItsFireOrLeavesThreeFakes() {
		ServerWorld world = TestGame.overworld();
		Entity cloaker = TestGame.spawn("cloaker", world, 2, 64, 3);
		for (int hit = 0; hit < 200 && TestGame.alive(world, "fake_cloaker").isEmpty(); hit++) {
			// The cloaker is relit with func_70015_d(5) before each hit so the put-out outcome
			// stays visible; the loop ends once fakes exist.
			cloaker.func_70015_d(5);
			cloaker.func_70097_a(GENERIC, 0);
			// After any hit, either exactly three fakes exist or func_70027_ad is false.
			assertTrue(TestGame.alive(world, "fake_cloaker").size() == 3 || !cloaker.func_70027_ad(), "three fakes or the fire put out");
		}
		List<Entity> fakes = TestGame.alive(world, "fake_cloaker");
		assertEquals(3, fakes.size());
		for (Entity fake : fakes)
			assertEquals("2 64 3", (int) fake.field_70165_t + " " + (int) fake.field_70163_u + " " + (int) fake.field_70161_v);
	}

	@Test
	void rakshasaRefusesPlayerBlowsButStillClones() {
		ServerWorld world = TestGame.overworld();
		ServerPlayerEntity player = TestGame.player(world, 0, 64, 2);
		LivingEntity rakshasa = TestGame.spawn("rakshasa", world, 0, 64, 0);
		float health = rakshasa.func_110143_aJ();
		// Every player-sourced blow of 5 must return false, and the loop ends as soon as fakes
		// appear.
		for (int hit = 0; hit < 200 && TestGame.alive(world, "fake_rakshasa").isEmpty(); hit++)
			assertFalse(rakshasa.func_70097_a(DamageSource.func_76358_a(player), 5));
		// Health is unchanged after all the refused blows, yet three fakes still appeared.
		assertEquals(health, rakshasa.func_110143_aJ());
		assertEquals(3, TestGame.alive(world, "fake_rakshasa").size());
	}

	@Test
	void thornyPricksTheNearestPlayerEvenWhenLightningCannotHurtIt() {
		ServerWorld world = TestGame.overworld();
		LivingEntity thorny = TestGame.spawn("thorny", world, 4, 64, 5);
		float health = thorny.func_110143_aJ();
		// A DamageSource.field_180137_b hit of 5 is refused, yet the thorny prints an
		// instant_damage command aimed at @p from its own position.
		String out = TestGame.output(() -> assertFalse(thorny.func_70097_a(DamageSource.field_180137_b, 5)));
		assertTrue(out.contains("[thorny @ 4 64 5] /effect give @p instant_damage 1 0"), out);
		assertEquals(health, thorny.func_110143_aJ());
	}

	@Test
	void tortleDefenceEitherClearsItsEffectsOrHardensItsShell() {
		ServerWorld world = TestGame.overworld();
		LivingEntity tortle = TestGame.spawn("tortle", world, 0, 64, 0);
		boolean cleared = false, hardened = false;
		for (int hit = 0; hit < 200 && !(cleared && hardened); hit++) {
			// Each pass clears all effects and adds 100 ticks of Effects.field_76436_u, so every
			// hit starts from the same state and shows which outcome it chose.
			tortle.func_195061_cb();
			tortle.func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 0, false, false));
			tortle.func_70097_a(GENERIC, 0);
			EffectInstance resistance = TestGame.effect(tortle, Effects.field_76429_m);
			// An empty effect list counts as cleared; otherwise the resistance effect must be
			// present with 160 ticks and amplifier 1.
			if (tortle.func_70651_bq().isEmpty()) {
				cleared = true;
			} else {
				assertNotNull(resistance, "effects cleared or resistance given");
				assertEquals(160, resistance.func_76459_b());
				assertEquals(1, resistance.func_76458_c());
				hardened = true;
			}
		}
		assertTrue(cleared && hardened);
	}
}
