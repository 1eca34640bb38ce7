/*
 * Swaps the hurt entity for a DopplegangerEntity in three steps. It shows particles of
 * ParticleTypes.field_197594_E at the given block coordinates, builds and adds a new entity there,
 * then calls func_70106_y on the old one. The map must hold entity, x, y, z and world, and any gap
 * prints to stderr and stops before the first step.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.DopplegangerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class FakeDopplegangerEntityIsHurtProcedure extends DndmcModElements.ModElement {
	public FakeDopplegangerEntityIsHurtProcedure(DndmcModElements instance) {
		super(instance, 1222);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FakeDopplegangerEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FakeDopplegangerEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FakeDopplegangerEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FakeDopplegangerEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FakeDopplegangerEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 15, 0.5, 1, 0.5, 0.05);
		// Spawning happens only when field_72995_K is false. The func_70106_y call below still
		// runs when it is true, so on that path nothing replaces the entity.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new DopplegangerEntity.CustomEntity(DopplegangerEntity.entity, world);
			// field_70177_z and field_70125_A are passed over from the old entity, while the
			// position comes from the integer x, y and z widened to double.
			entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
			entityToSpawn.func_213293_j(0, 0, 0);
			world.func_217376_c(entityToSpawn);
		}
		entity.func_70106_y();
	}
}
