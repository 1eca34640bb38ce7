/*
 * Handles a command in two steps. It sends weather clear through the server reached from the
 * calling entity's world, then passes a "Toggled the downfall" text component to func_184103_al of
 * the current server.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@DndmcModElements.ModElement.Tag
public class ToggledownfallCommandExecutedProcedure extends DndmcModElements.ModElement {
	public ToggledownfallCommandExecutedProcedure(DndmcModElements instance) {
		super(instance, 28);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ToggledownfallCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("weather clear"));
			}
		}
		// This step looks the server up independently. It therefore still runs when the guard
		// above skipped the weather command, as long as ServerLifecycleHooks reports a running
		// server.
		MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
		if (mcserv != null)
			mcserv.func_184103_al().func_148539_a(new StringTextComponent("Toggled the downfall"));
	}
}
