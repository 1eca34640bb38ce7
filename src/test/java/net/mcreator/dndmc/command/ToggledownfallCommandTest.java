/*
 * Sends toggledownfall through the running server's command dispatcher twice: once from a player's
 * command source, once from a console source that has no entity. Each run's captured output is
 * compared with the exact text expected.
 */
package net.mcreator.dndmc.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.dndmc.TestGame;
import net.minecraft.command.CommandSource;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/** /toggledownfall. */
class ToggledownfallCommandTest {
	/**
	 * Fetches the dispatcher again on each call, so each run uses whatever dispatcher the server
	 * holds at that moment.
	 */
	private static CommandDispatcher<CommandSource> dispatcher() {
		return Launcher.server().func_195571_aL().func_197054_a();
	}

	@Test
	void aPlayerRunningItClearsTheWeatherAndBroadcasts() {
		ServerWorld world = TestGame.overworld();
		CommandSource source = TestGame.player(world, 10, 64, -5).func_195051_bN();
		String out = TestGame.output(() -> dispatcher().execute("toggledownfall", source));
		// Expects exactly two lines, each ended by the platform line separator. The first is the
		// weather command echoed under the player's name and block position (10 64 -5). The second
		// is the server's broadcast.
		assertEquals("[Steve @ 10 64 -5] /weather clear" + System.lineSeparator() + "[Server] Toggled the downfall" + System.lineSeparator(), out);
	}

	@Test
	void runFromTheConsoleWithNoEntityItDoesNothing() {
		ServerWorld world = TestGame.overworld();
		// The console source is built with a null entity and permission level 4. The command must
		// then print nothing, not even an error.
		CommandSource console = new CommandSource("Server", 0, 0, 0, world, null, 4, false);
		assertEquals("", TestGame.output(() -> dispatcher().execute("toggledownfall", console)));
	}
}
