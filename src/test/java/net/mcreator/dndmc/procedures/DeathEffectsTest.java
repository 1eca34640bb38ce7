/*
 * Kills mod creatures and checks what each death leaves behind: split children, the next hydra
 * form, a burst that leaves blocks standing, an occasional rebirth, a statue, a fire block or a
 * blindness command. Every test takes its world from TestGame.overworld(), which the counts assume
 * starts empty. kill asserts that the entity is marked dead, so a failed kill stops a test before
 * its results are read. at turns a position into comparable text.
 */
package net.mcreator.dndmc.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/** What creatures leave behind when they die. */
class DeathEffectsTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/**
	 * 100000 generic damage is meant to kill in one call, and field_70128_L is the flag asserted
	 * as proof.
	 */
	private static void kill(Entity entity) {
		entity.func_70097_a(new DamageSource("generic"), 100000);
		assertTrue(entity.field_70128_L, "killed");
	}

	/**
	 * The int cast truncates toward zero, so -3.5 reads -3, while a child placed at block corner
	 * -4 reads -4.
	 */
	private static String at(Entity e) {
		return (int) e.field_70165_t + " " + (int) e.field_70163_u + " " + (int) e.field_70161_v;
	}

	@Test
	void blackPuddingSplitsIntoTwoSmallPuddingsWhereItDies() {
		ServerWorld world = TestGame.overworld();
		kill(TestGame.spawn("black_pudding", world, 3, 64, 4));
		List<Entity> small = TestGame.alive(world, "small_black_pudding");
		// Exactly two small puddings, both in the block 3 64 4 where the parent died.
		assertEquals(2, small.size());
		for (Entity pudding : small)
			assertEquals("3 64 4", at(pudding));

		// At negative coordinates too, the split lands in the block the pudding died in.
		ServerWorld negative = TestGame.overworld();
		// Dying at -3.5, -0.5 means block -4, -1 after flooring, whereas truncating the death
		// position would give -3 and 0, so the expected text tells the two apart.
		kill(TestGame.spawn("black_pudding", negative, -3.5, 64, -0.5));
		for (Entity pudding : TestGame.alive(negative, "small_black_pudding"))
			assertEquals("-4 64 -1", at(pudding));
	}

	@Test
	void smallerPuddingsAndJelliesSplitUntilTheSmallest() {
		// Each pair is a creature and the kind its death must produce two of.
		String[][] splits = { { "small_black_pudding", "tiny_black_pudding" }, { "tiny_black_pudding", "extremely_tiny_black_pudding" },
				{ "ochre_yellow", "ochre_jelly_small" }, { "ochre_jelly_small", "ochre_jelly_tiny" } };
		for (String[] split : splits) {
			ServerWorld world = TestGame.overworld();
			kill(TestGame.spawn(split[0], world, 0, 64, 0));
			assertEquals(2, TestGame.alive(world, split[1]).size(), split[0] + " splits into two " + split[1]);
		}
		// For the smallest sizes only the killed entity is left in world.entities, so nothing was
		// spawned.
		for (String smallest : new String[] { "extremely_tiny_black_pudding", "ochre_jelly_tiny" }) {
			ServerWorld world = TestGame.overworld();
			kill(TestGame.spawn(smallest, world, 0, 64, 0));
			assertEquals(1, world.entities.size(), smallest + " leaves nothing");
		}
	}

	@Test
	void hydraLosesAHeadEachDeathUntilTheLast() {
		ServerWorld world = TestGame.overworld();
		String[] heads = { "hydra", "four_headed_hydra", "three_headed_hydra", "two_headed_hydra", "one_headed_hydra" };
		Entity hydra = TestGame.spawn(heads[0], world, 5, 64, 6);
		// Each kill must leave exactly one next form in the same block, and that new entity is the
		// one killed on the next pass.
		for (int i = 1; i < heads.length; i++) {
			kill(hydra);
			List<Entity> next = TestGame.alive(world, heads[i]);
			assertEquals(1, next.size(), heads[i - 1] + " leaves " + heads[i]);
			hydra = next.get(0);
			assertEquals("5 64 6", at(hydra));
		}
		kill(hydra);
		// Dead hydras stay in world.entities, so a count equal to heads.length (five) means the
		// last kill added nothing.
		assertEquals(heads.length, world.entities.size(), "the one-headed hydra leaves nothing");
	}

	@Test
	void gasSporeBurstsWithoutBreakingBlocks() {
		ServerWorld world = TestGame.overworld();
		kill(TestGame.spawn("gas_spore", world, 7, 70, -2));
		// The burst is recorded in world.explosions with its centre, a size of 3 and Mode.NONE,
		// the mode that breaks no blocks.
		assertEquals(1, world.explosions.size());
		Explosion burst = world.explosions.get(0);
		assertEquals("7 70 -2", (int) burst.x + " " + (int) burst.y + " " + (int) burst.z);
		assertEquals(3, burst.size);
		assertEquals(Explosion.Mode.NONE, burst.mode);
	}

	@Test
	void phoenixIsRebornAtMostOnceFromItsAshes() {
		boolean reborn = false;
		// Rebirth is random, so up to 100 phoenixes are killed, each in a new world, until one
		// returns; no death may give more than one, and the loop stops at the first rebirth.
		for (int death = 0; death < 100 && !reborn; death++) {
			ServerWorld world = TestGame.overworld();
			kill(TestGame.spawn("phoenix", world, 1, 80, 1));
			List<Entity> phoenixes = TestGame.alive(world, "phoenix");
			assertTrue(phoenixes.size() <= 1);
			reborn = phoenixes.size() == 1;
			if (reborn)
				assertEquals("1 80 1", at(phoenixes.get(0)));
		}
		assertTrue(reborn, "reborn at least once in 100 deaths");
	}

	@Test
	void draconianTurnsToStoneMephitLeavesFireDarklingBlindsNearbyPlayers() {
		ServerWorld world = TestGame.overworld();
		kill(TestGame.spawn("draconian", world, 0, 64, 0));
		// The draconian leaves a statue entity, and the block at the mephit's death position must
		// become Blocks.field_150480_ab.
		assertEquals(1, TestGame.alive(world, "draconian_statue").size());

		kill(TestGame.spawn("mephit", world, 10, 64, 0));
		assertEquals(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(10, 64, 0)).func_177230_c());

		Entity darkling = TestGame.spawn("darkling", world, 20, 64, 0);
		// The darkling's death prints a blindness command run as the darkling and limited to
		// players within 3 blocks.
		String out = TestGame.output(() -> kill(darkling));
		assertTrue(out.contains("[darkling @ 20 64 0] /effect give @a[distance=..3] blindness 3 0"), out);
	}
}
