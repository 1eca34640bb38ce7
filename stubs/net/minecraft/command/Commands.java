// Stand-in for the host's class net.minecraft.command.Commands: a command handed to it prints itself with its source's name and position.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	/** handleCommand */
	public int func_197059_a(CommandSource source, String command) {
		System.out.println("[" + source.func_197037_c() + " @ " + (int) Math.floor(source.getX()) + " " + (int) Math.floor(source.getY()) + " "
				+ (int) Math.floor(source.getZ()) + "] /" + command);
		return 1;
	}

	/** literal */
	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** getDispatcher */
	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}
}
