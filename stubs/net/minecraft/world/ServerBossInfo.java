// Stand-in for the host's class net.minecraft.world.ServerBossInfo: a boss bar; nothing is shown.
package net.minecraft.world;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ServerBossInfo extends BossInfo {
	public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		super(name, color, overlay);
	}

	/** addPlayer */
	public void func_186760_a(ServerPlayerEntity player) {
	}

	/** removePlayer */
	public void func_186761_b(ServerPlayerEntity player) {
	}
}
