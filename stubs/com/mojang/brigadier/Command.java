// Stand-in for Brigadier's interface com.mojang.brigadier.Command (Brigadier is not served): what a command runs.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

@FunctionalInterface
public interface Command<S> {
	int run(CommandContext<S> context);
}
