/*
 * Adds a "toggledownfall" command when the server starts. Running it puts the command source's
 * entity into a map under "entity" and passes that map to ToggledownfallCommandExecutedProcedure.
 */
package net.mcreator.dndmc.command;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.ToggledownfallCommandExecutedProcedure;
import net.minecraft.command.Commands;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@DndmcModElements.ModElement.Tag
public class ToggledownfallCommand extends DndmcModElements.ModElement {
	public ToggledownfallCommand(DndmcModElements instance) {
		super(instance, 1030);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		event.getCommandDispatcher().register(Commands.func_197057_a("toggledownfall").executes(context -> {
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", context.getSource().func_197022_f());
			ToggledownfallCommandExecutedProcedure.executeProcedure(dependencies);
			// The command returns 0 whatever the procedure does.
			return 0;
		}));
	}
}
