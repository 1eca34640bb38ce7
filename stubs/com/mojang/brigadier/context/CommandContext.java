// Stand-in for Brigadier's class com.mojang.brigadier.context.CommandContext (Brigadier is not served): who runs the command.
package com.mojang.brigadier.context;

public class CommandContext<S> {
	private final S source;

	public CommandContext(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}
}
