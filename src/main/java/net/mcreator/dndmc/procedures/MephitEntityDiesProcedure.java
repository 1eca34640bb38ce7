/*
 * At the given block coordinates, sends a burst of 35 particles when the world is a ServerWorld,
 * then sets the block there to fire. Both steps use the same integer x, y, z read from the
 * dependency map.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class MephitEntityDiesProcedure extends DndmcModElements.ModElement {
	public MephitEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 1310);
	}

	/** Death burst: the mephit bursts into flame where it died. */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Any missing key among x, y, z and world logs an error and returns before either step
		// runs.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MephitEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MephitEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MephitEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MephitEntityDies!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Particles are sent only through ServerWorld. On any other World this step is skipped,
		// but the block change below still runs.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 35, 1, 1, 1, 0.1);
		// The block change has no field_72995_K test, so it runs for every World passed in. 3 is
		// passed as the final argument and func_176223_P() supplies the state placed.
		world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150480_ab.func_176223_P(), 3);
	}
}
