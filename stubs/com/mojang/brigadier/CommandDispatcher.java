// Stand-in for Brigadier's class com.mojang.brigadier.CommandDispatcher (Brigadier is not served): holds the registered commands by name.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> commands = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.getLiteral(), command.getCommand());
	}

	/** Runs the command named by the whole input (no arguments are parsed); an unknown command returns 0. */
	public int execute(String input, S source) {
		Command<S> command = commands.get(input);
		return command == null ? 0 : command.run(new CommandContext<>(source));
	}
}
