/*
 * Makes nine func_195598_a calls on the server world at the block coordinates taken from the
 * dependency map. Each call uses a different ParticleTypes entry, except the last two, which both
 * use field_203217_T. Every call shares the numbers 15, 5, 0.4, 5 and 1, so changing the burst
 * means editing all nine lines.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class WaveWhileBulletFlyingTickProcedure extends DndmcModElements.ModElement {
	public WaveWhileBulletFlyingTickProcedure(DndmcModElements instance) {
		super(instance, 798);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world. The first missing key logs its name and
		// returns before any world call is made.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure WaveWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure WaveWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure WaveWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WaveWhileBulletFlyingTick!");
			return;
		}
		// Each value must be a boxed Integer, because the (int) cast on an Object unboxes through
		// Integer. A Double stored under x, y or z throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A world that is not a ServerWorld, such as a client world, skips every call below.
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197612_e, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_218422_X, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197630_w, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_218425_n, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197618_k, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197600_K, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197605_P, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_203217_T, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_203217_T, x, y, z, (int) 15, 5, 0.4, 5, (double) 1);
		}
	}
}
