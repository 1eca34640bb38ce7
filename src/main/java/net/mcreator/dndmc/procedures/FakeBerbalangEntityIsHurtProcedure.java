/*
 * Shows a burst of ParticleTypes.field_197594_E at the given block coordinates, then calls
 * func_70106_y on the entity. Five keys are required: entity, x, y, z and world. The first missing
 * one is reported to stderr, and nothing happens.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class FakeBerbalangEntityIsHurtProcedure extends DndmcModElements.ModElement {
	public FakeBerbalangEntityIsHurtProcedure(DndmcModElements instance) {
		super(instance, 1219);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FakeBerbalangEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FakeBerbalangEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FakeBerbalangEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FakeBerbalangEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FakeBerbalangEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Particles go out only through a ServerWorld, and in any other world this step is skipped
		// without a message.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 15, 0.5, 1, 0.5, 0.05);
		// This call sits outside the instanceof test, so it runs on every path that passes the
		// dependency checks.
		entity.func_70106_y();
	}
}
