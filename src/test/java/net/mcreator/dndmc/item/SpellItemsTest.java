/*
 * A player holds and releases spell items, and the tests check the projectile each fires and what
 * it does on impact. Most tests place a caster at (0.5, 64, 0.5) and a target player three blocks
 * further along z. They fire, then tick the projectile three times and read the target's effects
 * or the world's blocks and entities. The helpers at the end capture the last entity added to the
 * world, tick an entity, and gather a target's effects as a set.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/** Spell items held and released by a player, and what their projectiles do. */
class SpellItemsTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	@Test
	void releasedSporeSpellFiresItsProjectileThatPoisonsWhatItHits() {
		ServerWorld world = TestGame.overworld();
		ServerPlayerEntity caster = TestGame.player(world, 0.5, 64, 0.5);
		ServerPlayerEntity target = TestGame.player(world, 0.5, 64, 3.5);
		ItemStack stack = new ItemStack(TestGame.item("spore_spell"));
		Entity bolt = cast(stack, world, caster);
		// The projectile's type is registered under a name built from the spell's id.
		assertEquals("dndmc:entitybulletspore_spell", bolt.func_200600_R().getRegistryName().toString());
		// Each cast adds one point of damage to the spell's stack.
		assertEquals(1, stack.func_77952_i(), "the spell wears by one use");
		tick(bolt, 3);
		// Within three ticks the bolt has reached the target three blocks away and is gone.
		assertFalse(bolt.func_70089_S());
		assertTrue(effects(target).contains(Effects.field_76436_u));
	}

	@Test
	void spellReleasedByACreatureFiresNothing() {
		ServerWorld world = TestGame.overworld();
		LivingEntity bear = TestGame.spawn("brown_bear", world, 0, 64, 0);
		ItemStack stack = new ItemStack(TestGame.item("magic_missile"));
		// Released by a brown bear, not a player, with the same remaining time as a player's cast.
		TestGame.item("magic_missile").func_77615_a(stack, world, bear, 71980);
		// The bear is the only entity, so no projectile was added.
		assertEquals(1, world.entities.size());
		// The stack is not worn either.
		assertEquals(0, stack.func_77952_i());
	}

	@Test
	void cockatriceVisionSlowsItsTargetOrNowAndThenPetrifiesIt() {
		boolean petrified = false;
		// Fires at a fresh target in a fresh world up to 300 times, stopping at the first
		// petrification.
		for (int i = 0; i < 300 && !petrified; i++) {
			Set<Effect> effects = effects(shotTarget("cockatrice_vision", TestGame.overworld()));
			// Each hit must give exactly one of two single-effect outcomes, never both and never
			// anything else.
			assertTrue(effects.equals(set(Effects.field_76421_d)) || effects.equals(set(PetrificationPotion.potion)), effects.toString());
			petrified = effects.contains(PetrificationPotion.potion);
		}
		assertTrue(petrified, "petrification never came in 300 hits");
	}

	@Test
	void eyerayGivesOneOfItsEightEffects() {
		Set<Effect> effects = effects(shotTarget("eyeray", TestGame.overworld()));
		// Exactly one effect, drawn from the set of eight listed below.
		assertEquals(1, effects.size());
		assertTrue(set(Effects.field_76437_t, Effects.field_76421_d, Effects.field_76436_u, Effects.field_82731_v, Effects.field_76439_r,
				Effects.field_76440_q, Effects.field_76419_f, Effects.field_76433_i).containsAll(effects), effects.toString());
	}

	@Test
	void dryadEntangleTurnsOnlySolidBlocksBesideTheHitIntoLeaves() {
		ServerWorld world = TestGame.overworld();
		// A stone column at x=1, y=65, z=0 to 5, beside the bolt's path.
		for (int z = 0; z <= 5; z++)
			world.func_180501_a(new BlockPos(1, 65, z), Blocks.field_150348_b.func_176223_P(), 3);
		// Snapshot of every position that holds a block before the shot.
		Set<BlockPos> before = new HashSet<>(world.blocks.keySet());
		shotTarget("dryad_entangle", world);
		// No new positions appear, so leaves replace only blocks that were already there.
		assertEquals(before, world.blocks.keySet(), "nothing grows in the air");
		// At least one of those blocks has become the leaves block.
		assertTrue(world.blocks.values().stream().anyMatch(s -> s.func_177230_c() == Blocks.field_196642_W));
	}

	@Test
	void starstrikeHittingABlockCallsDownFiveFallingStarsAndHittingACreatureNone() {
		ServerWorld world = TestGame.overworld();
		// A stone block at (0, 65, 3), in the projectile's path, so the projectile hits a block.
		world.func_180501_a(new BlockPos(0, 65, 3), Blocks.field_150348_b.func_176223_P(), 3);
		tick(cast(new ItemStack(TestGame.item("starstrike_spell")), world, TestGame.player(world, 0.5, 64, 0.5)), 3);
		List<Entity> stars = stars(world);
		// Five falling stars are called down.
		assertEquals(5, stars.size());
		Set<Double> heights = new HashSet<>();
		for (Entity star : stars) {
			// Every star sits at x=0, z=3, above the block that was hit.
			assertEquals(0, star.field_70165_t);
			assertEquals(3, star.field_70161_v);
			heights.add(star.field_70163_u);
		}
		// Heights run from 145 to 185 in steps of 10, one star per height.
		assertEquals(new HashSet<>(Arrays.asList(145.0, 155.0, 165.0, 175.0, 185.0)), heights);

		ServerWorld open = TestGame.overworld();
		// In a world with no blocks the projectile hits the target player instead, and no stars
		// come down.
		shotTarget("starstrike_spell", open);
		assertEquals(0, stars(open).size());
	}

	/** The player right-clicks with the spell in the main hand and lets go; returns the projectile. */
	private static Entity cast(ItemStack stack, ServerWorld world, ServerPlayerEntity caster) {
		// The spell must be in the main hand before it is right-clicked.
		caster.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		stack.func_77973_b().func_77659_a(world, caster, Hand.MAIN_HAND);
		// The release is passed 71980 as the time left. The projectile is taken to be the last
		// entity added.
		stack.func_77973_b().func_77615_a(stack, world, caster, 71980);
		return world.entities.get(world.entities.size() - 1);
	}

	/** A caster fires the spell at a player three blocks ahead; returns that target. */
	private static LivingEntity shotTarget(String spell, ServerWorld world) {
		ServerPlayerEntity caster = TestGame.player(world, 0.5, 64, 0.5);
		LivingEntity target = TestGame.player(world, 0.5, 64, 3.5);
		// Three ticks cover the three blocks to the target.
		tick(cast(new ItemStack(TestGame.item(spell)), world, caster), 3);
		return target;
	}

	private static void tick(Entity entity, int times) {
		for (int i = 0; i < times; i++)
			entity.func_70071_h_();
	}

	private static Set<Effect> effects(LivingEntity entity) {
		// Collects the kinds of effect only, not their durations or levels.
		return entity.func_70651_bq().stream().map(e -> e.func_188419_a()).collect(Collectors.toSet());
	}

	private static Set<Effect> set(Effect... effects) {
		return new HashSet<>(Arrays.asList(effects));
	}

	private static List<Entity> stars(ServerWorld world) {
		// Some entity types may have no registry name, so the null check comes before the name is
		// compared.
		return world.entities.stream().filter(e -> e.func_200600_R().getRegistryName() != null
				&& e.func_200600_R().getRegistryName().toString().equals("dndmc:falling_star")).collect(Collectors.toList());
	}
}
