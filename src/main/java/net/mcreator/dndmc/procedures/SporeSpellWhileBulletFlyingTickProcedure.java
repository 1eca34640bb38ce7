/*
 * Sends a burst of 5 particles at the integer x, y, z from the dependency map when the world is a
 * ServerWorld. The call also passes 0.2 for each axis and 0 as its last argument.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class SporeSpellWhileBulletFlyingTickProcedure extends DndmcModElements.ModElement {
	public SporeSpellWhileBulletFlyingTickProcedure(DndmcModElements instance) {
		super(instance, 1428);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each of x, y, z and world is tested before any cast. The first missing key is logged,
		// and the call returns.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SporeSpellWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SporeSpellWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SporeSpellWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SporeSpellWhileBulletFlyingTick!");
			return;
		}
		// The unboxing casts need Integer values, so the burst always lands on whole-number
		// coordinates.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Any World that is not a ServerWorld gets no particles and no error.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197596_G, x, y, z, (int) 5, 0.2, 0.2, 0.2, 0);
	}
}
