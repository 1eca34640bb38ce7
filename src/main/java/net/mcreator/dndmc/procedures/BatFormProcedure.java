/*
 * Plays a particle burst at the given position, gives the entity a short hidden effect when it is
 * a LivingEntity, and summons a bat through a server command. Missing dependencies log and return
 * before any step runs, so either all three steps are attempted or none are.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class BatFormProcedure extends DndmcModElements.ModElement {
	public BatFormProcedure(DndmcModElements instance) {
		super(instance, 1208);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BatForm!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BatForm!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BatForm!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BatForm!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BatForm!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 25, 1, 1, 1, 0.05);
		// 100 ticks is 5 seconds at 20 ticks per second, and the final false turns off the
		// effect's particles. Unlike the command below, this call is not limited to the server.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 100, 0, false, false));
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The ~ coordinates are relative to the entity's command source, so ~1 places the
				// bat one block above the entity's own position rather than at the integer x, y
				// and z.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"summon bat ~ ~1 ~");
			}
		}
	}
}
