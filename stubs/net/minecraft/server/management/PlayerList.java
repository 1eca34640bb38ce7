// Stand-in for the host's class net.minecraft.server.management.PlayerList: a chat broadcast prints its text.
package net.minecraft.server.management;

import net.minecraft.util.text.ITextComponent;

public class PlayerList {
	/** sendMessage: broadcast to every player. */
	public void func_148539_a(ITextComponent component) {
		System.out.println("[Server] " + component.getString());
	}
}
