/*
 * Checks creature hooks that fire outside plain damage: finishing a natural spawn, a lightning
 * strike, killing a player and landing from a fall. spawnNaturally places a mob through TestGame
 * and then calls func_213386_a with SpawnReason.NATURAL, so spawn-time procedures run as they
 * would on a natural spawn. The other tests call the entity methods directly and read effects,
 * live entities and world.explosions.
 */
package net.mcreator.dndmc.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/** Initial spawn, lightning, kills and falls. */
class SpawnLightningKillFallTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/**
	 * Always places the mob at 2 64 3 and passes null for the last two arguments; the generic
	 * return lets callers use it as MobEntity or a subtype without a cast.
	 */
	private static <T extends MobEntity> T spawnNaturally(String id, ServerWorld world) {
		T mob = TestGame.spawn(id, world, 2, 64, 3);
		mob.func_213386_a(world, new DifficultyInstance(), SpawnReason.NATURAL, null, null);
		return mob;
	}

	@Test
	void shadowSpawnsInvisible() {
		MobEntity shadow = spawnNaturally("shadow", TestGame.overworld());
		assertTrue(shadow.func_82150_aj());
	}

	@Test
	void fakeCloakerSpawnedByDayVanishesButStaysAtNight() {
		ServerWorld world = TestGame.overworld();
		// Time 6000 is day and 18000 is night; the world is reused, so the day spawn is already
		// dead before the night spawn is made.
		world.func_72877_b(6000);
		assertTrue(spawnNaturally("fake_cloaker", world).field_70128_L);
		world.func_72877_b(18000);
		assertFalse(spawnNaturally("fake_cloaker", world).field_70128_L);
	}

	@Test
	void phantomFungusAnimatedArmorAndWerewolfStartWithTheirEffects() {
		ServerWorld world = TestGame.overworld();
		assertTrue(spawnNaturally("phantom_fungus", world).func_82150_aj());
		assertNotNull(TestGame.effect(spawnNaturally("werewolfnight", world), Effects.field_76424_c));
		// Animated armor is placed without spawnNaturally and is not yet invisible, so the
		// invisibility after one tick comes from its tick procedure.
		LivingEntity armor = TestGame.spawn("animated_armor", world, 0, 64, 0);
		assertFalse(armor.func_82150_aj());
		armor.func_70071_h_();
		assertTrue(armor.func_82150_aj());
	}

	@Test
	void lightningHealsTheShamblingMoundAndStunsTheFroghemoth() {
		ServerWorld world = TestGame.overworld();
		LivingEntity mound = TestGame.spawn("shambling_mound", world, 0, 64, 0);
		// After func_70077_a with a bolt at its position, the mound must have
		// Effects.field_76428_l for 100 ticks at amplifier 1.
		mound.func_70077_a(new LightningBoltEntity(world, 0, 64, 0, false));
		EffectInstance regeneration = TestGame.effect(mound, Effects.field_76428_l);
		assertEquals(100, regeneration.func_76459_b());
		assertEquals(1, regeneration.func_76458_c());

		LivingEntity froghemoth = TestGame.spawn("froghemoth", world, 9, 64, 0);
		// The froghemoth gets two effects, each for 200 ticks.
		froghemoth.func_70077_a(new LightningBoltEntity(world, 9, 64, 0, false));
		assertEquals(200, TestGame.effect(froghemoth, Effects.field_76421_d).func_76459_b());
		assertEquals(200, TestGame.effect(froghemoth, Effects.field_76437_t).func_76459_b());
	}

	@Test
	void gnollAndLichKillsRaiseNewCreaturesButMereHitsDoNot() {
		ServerWorld world = TestGame.overworld();
		MobEntity gnoll = TestGame.spawn("gnoll", world, 4, 64, 5);
		ServerPlayerEntity player = TestGame.player(world, 5, 64, 5);
		// A hit on a player at full health leaves it alive and adds no gnoll; only a killing blow
		// raises one.
		gnoll.func_70652_k(player);
		assertTrue(player.func_70089_S());
		assertEquals(1, TestGame.alive(world, "gnoll").size());
		// Health 1 makes the next hit lethal.
		player.func_70606_j(1);
		gnoll.func_70652_k(player);
		assertFalse(player.func_70089_S());
		List<Entity> gnolls = TestGame.alive(world, "gnoll");
		assertEquals(2, gnolls.size());
		// The raised gnoll is second in the alive list and stands at the attacker's x 4, not the
		// victim's x 5.
		assertEquals(4, gnolls.get(1).field_70165_t);
		assertEquals(5, gnolls.get(1).field_70161_v);

		MobEntity lich = TestGame.spawn("lich", world, 20, 64, 0);
		ServerPlayerEntity victim = TestGame.player(world, 21, 64, 0);
		victim.func_70606_j(1);
		lich.func_70652_k(victim);
		// The lich's kill raises a zombie at x 20, the lich's own x, not the victim's 21.
		assertEquals(1, TestGame.alive(world, "zombie").size());
		assertEquals(20, TestGame.alive(world, "zombie").get(0).field_70165_t);
	}

	@Test
	void elderBrainAndWraithMayRaiseTheirSpawnWhenHurt() {
		ServerWorld world = TestGame.overworld();
		LivingEntity brain = TestGame.spawn("elder_brain", world, 0, 64, 0);
		for (int hit = 0; hit < 300 && TestGame.alive(world, "illithid").isEmpty(); hit++) {
			// Counting entities before and after each 0-damage hit shows what that hit added: 0, 1
			// or 3; the loop stops once an illithid exists, within 300 hits.
			int before = world.entities.size();
			brain.func_70097_a(new DamageSource("generic"), 0);
			int added = world.entities.size() - before;
			assertTrue(added == 0 || added == 1 || added == 3, "nothing, an illithid or three intellect devourers");
		}
		assertEquals(1, TestGame.alive(world, "illithid").size());

		LivingEntity wraith = TestGame.spawn("wraith", world, 9, 64, 0);
		// Same pattern for the wraith, stopping when a specter appears.
		for (int hit = 0; hit < 300 && TestGame.alive(world, "specter").isEmpty(); hit++)
			wraith.func_70097_a(new DamageSource("generic"), 0);
		assertEquals(1, TestGame.alive(world, "specter").size());
	}

	@Test
	void buletteLandingBurstsWhereItLandsWithoutHurtingItself() {
		ServerWorld world = TestGame.overworld();
		LivingEntity bulette = TestGame.spawn("bulette", world, 6, 64, -4);
		float health = bulette.func_110143_aJ();
		// func_180430_e(20, 1) must leave health unchanged and record one burst at the landing
		// block with size 2.0 and Mode.NONE.
		bulette.func_180430_e(20, 1);
		assertEquals(health, bulette.func_110143_aJ());
		assertEquals(1, world.explosions.size());
		Explosion burst = world.explosions.get(0);
		assertEquals("6 64 -4 2.0", (int) burst.x + " " + (int) burst.y + " " + (int) burst.z + " " + burst.size);
		assertEquals(Explosion.Mode.NONE, burst.mode);
	}
}
