/*
 * Checks procedures that run on an entity's tick, each driven by one func_70071_h_ call after the
 * world time is set. Shapechangers whose form does not suit the hour replace themselves with the
 * other form in the same place; other creatures gain or shed effects. The last test calls a tick
 * procedure directly with a dependency map that lacks z. It checks that the gap is reported on
 * System.err and that nothing changes.
 */
package net.mcreator.dndmc.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/** What creatures do on each tick. */
class TickBehavioursTest {
	/**
	 * Times given to func_72877_b; these tests treat 1000 as day and 13000 as night.
	 */
	private static final long DAY = 1000, NIGHT = 13000;

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	@Test
	void werewolfDayFormTurnsIntoItsNightFormAtNight() {
		ServerWorld world = TestGame.overworld();
		world.func_72877_b(NIGHT);
		Entity day = TestGame.spawn("werewolfday", world, 5, 64, 7);
		// field_70177_z is set to 90 so the test can check that the night form copies it along
		// with x, y and z.
		day.field_70177_z = 90;
		day.func_70071_h_();
		assertTrue(day.field_70128_L);
		List<Entity> night = TestGame.alive(world, "werewolfnight");
		assertEquals(1, night.size());
		Entity wolf = night.get(0);
		assertEquals(5, wolf.field_70165_t);
		assertEquals(64, wolf.field_70163_u);
		assertEquals(7, wolf.field_70161_v);
		assertEquals(90, wolf.field_70177_z);
	}

	@Test
	void eachShapechangerTakesTheFormOfTheHour() {
		// Each pair is a day form and its night form: by day the night form must turn into the day
		// form, and at night the reverse.
		String[][] forms = { { "werewolfday", "werewolfnight" }, { "jackalwere_day", "jackalwere" }, { "skin_changer_daytime", "skin_changer" } };
		for (String[] form : forms) {
			ServerWorld world = TestGame.overworld();
			world.func_72877_b(DAY);
			Entity day = TestGame.spawn(form[0], world, 0, 64, 0);
			Entity night = TestGame.spawn(form[1], world, 9, 64, 0);
			// Both forms tick once in the same world; the one that suits the hour stays, and the
			// other dies and adds a second entity of the suited form.
			day.func_70071_h_();
			night.func_70071_h_();
			assertFalse(day.field_70128_L, form[0] + " keeps its form by day");
			assertTrue(night.field_70128_L, form[1] + " turns by day");
			assertEquals(2, TestGame.alive(world, form[0]).size(), form[1] + " became " + form[0]);
			// The converted entity is the second alive day form and keeps the night form's x of 9.
			assertEquals(9, TestGame.alive(world, form[0]).get(1).field_70165_t);

			world = TestGame.overworld();
			// A new world for the night half, so entities from the day half are not counted.
			world.func_72877_b(NIGHT);
			day = TestGame.spawn(form[0], world, 0, 64, 0);
			night = TestGame.spawn(form[1], world, 9, 64, 0);
			day.func_70071_h_();
			night.func_70071_h_();
			assertFalse(night.field_70128_L, form[1] + " keeps its form at night");
			assertTrue(day.field_70128_L, form[0] + " turns at night");
			assertEquals(2, TestGame.alive(world, form[1]).size(), form[0] + " became " + form[1]);
		}
	}

	@Test
	void giantStriderHealsAndResistsFireOnlyWhileBurning() {
		ServerWorld world = TestGame.overworld();
		LivingEntity strider = TestGame.spawn("giant_strider", world, 0, 64, 0);
		// While not burning, a tick adds no effects at all.
		strider.func_70071_h_();
		assertTrue(strider.func_70651_bq().isEmpty());

		// After func_70015_d(5), one tick must give Effects.field_76428_l at amplifier 1 for 140
		// ticks, plus Effects.field_76426_n.
		strider.func_70015_d(5);
		strider.func_70071_h_();
		EffectInstance regeneration = TestGame.effect(strider, Effects.field_76428_l);
		assertNotNull(regeneration);
		assertEquals(1, regeneration.func_76458_c());
		assertEquals(140, regeneration.func_76459_b());
		assertNotNull(TestGame.effect(strider, Effects.field_76426_n));
	}

	@Test
	void lichKeepsResistanceAndGorgonShedsPetrification() {
		ServerWorld world = TestGame.overworld();
		LivingEntity lich = TestGame.spawn("lich", world, 0, 64, 0);
		lich.func_70071_h_();
		// The lich gains Effects.field_76429_m at amplifier 1 on its first tick.
		assertEquals(1, TestGame.effect(lich, Effects.field_76429_m).func_76458_c());

		LivingEntity gorgon = TestGame.spawn("gorgon", world, 4, 64, 0);
		gorgon.func_195064_c(new EffectInstance(PetrificationPotion.potion, 200, 0, false, false));
		// One gorgon tick removes a 200-tick petrification entirely.
		gorgon.func_70071_h_();
		assertNull(TestGame.effect(gorgon, PetrificationPotion.potion));
	}

	@Test
	void aMissingDependencyIsReportedAndNothingChanges() {
		ServerWorld world = TestGame.overworld();
		world.func_72877_b(NIGHT);
		Entity day = TestGame.spawn("werewolfday", world, 5, 64, 7);
		// entity, x, y and world are supplied but z is left out, so the procedure must stop before
		// acting.
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", day);
		dependencies.put("x", 5);
		dependencies.put("y", 64);
		dependencies.put("world", world);
		// System.err is swapped for a buffer to capture the report and put back in finally, so a
		// throwing procedure cannot leave the stream redirected for later tests.
		PrintStream old = System.err;
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setErr(new PrintStream(err, true));
		try {
			WerewolfdayOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(old);
		}
		// The message names the missing key z and the procedure, the werewolf stays alive, and no
		// night form is added, leaving one entity.
		assertTrue(err.toString().contains("Failed to load dependency z for procedure WerewolfdayOnEntityTickUpdate!"), err.toString());
		assertFalse(day.field_70128_L);
		assertEquals(1, world.entities.size());
	}
}
