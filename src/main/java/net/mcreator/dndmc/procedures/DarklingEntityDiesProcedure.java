/*
 * Handles an entity in two independent steps. First, when the world is a ServerWorld, it shows
 * ParticleTypes.field_197601_L at the given block coordinates. Then it runs a command from the
 * entity itself that blinds every player within three blocks. All five keys must be present before
 * either step runs.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class DarklingEntityDiesProcedure extends DndmcModElements.ModElement {
	public DarklingEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 1214);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DarklingEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DarklingEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DarklingEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DarklingEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DarklingEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The if covers only the particle call, and the braced block below runs whatever the
		// world's type.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 35, 0.5, 1, 0.5, 0.05);
		{
			Entity _ent = entity;
			// The command path needs the object returned by func_73046_m, so it is skipped when
			// that is null or when field_72995_K is true.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// @a[distance=..3] picks all players within 3 blocks of the command source's
				// position, and blindness lasts 3 seconds at amplifier 0.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @a[distance=..3] blindness 3 0");
			}
		}
	}
}
