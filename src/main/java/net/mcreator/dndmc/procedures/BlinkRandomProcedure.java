/*
 * Plays the dndmc:starstrikeuse sound and four particle bursts at the given x, y, z. It then picks
 * one of four horizontal spots ten blocks away and passes that spot to the entity's func_70634_a.
 * executeProcedure reads the entity, x, y, z and world from the dependencies map. If any of them
 * is missing, it prints a message on stderr and returns before anything is played or moved.
 */
package net.mcreator.dndmc.procedures;

import java.util.Collections;
import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class BlinkRandomProcedure extends DndmcModElements.ModElement {
	public BlinkRandomProcedure(DndmcModElements instance) {
		super(instance, 808);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each key is checked in turn. The first null one prints its own name and returns, so
		// later missing keys are not reported.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlinkRandom!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlinkRandom!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlinkRandom!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlinkRandom!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlinkRandom!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Casting an Object with (int) unboxes an Integer, so x, y and z must be stored as
		// Integer; a Double here fails with ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:starstrikeuse")),
				SoundCategory.NEUTRAL, (float) 1, (float) 1);
		// Each particle call is guarded by the ServerWorld check, so in any other World only the
		// sound call above runs.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, 25, 3, 3, 3, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y, z, 25, 3, 3, 3, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197622_o, x, y, z, 25, 3, 3, 3, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x, y, z, 25, 3, 3, 3, 1);
		// Math.random() returns a value in [0, 1), and the > 0.5 / <= 0.5 pair covers every value,
		// so exactly one branch runs. Random2 then splits each branch again into four outcomes of
		// about one quarter each. Example: Random 0.8 and Random2 0.3 lead to x - 10.
		Random = Math.random();
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				{
					Entity _ent = entity;
					// y is passed unchanged in all four outcomes; only x or z shifts, by 10.
					_ent.func_70634_a((x + 10), y, z);
					// For a server player the same target is also passed through
					// field_71135_a.func_175089_a, together with the current field_70177_z,
					// field_70125_A and an empty set.
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 10), y, z, _ent.field_70177_z, _ent.field_70125_A,
								Collections.emptySet());
					}
				}
			} else if (Random2 <= 0.5) {
				{
					Entity _ent = entity;
					_ent.func_70634_a((x - 10), y, z);
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x - 10), y, z, _ent.field_70177_z, _ent.field_70125_A,
								Collections.emptySet());
					}
				}
			}
		} else if (Random <= 0.5) {
			// In the Random <= 0.5 branch a fresh Random2 picks z + 10 when above 0.5 and z - 10
			// otherwise.
			Random2 = Math.random();
			if (Random2 > 0.5) {
				{
					Entity _ent = entity;
					_ent.func_70634_a(x, y, (z + 10));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, (z + 10), _ent.field_70177_z, _ent.field_70125_A,
								Collections.emptySet());
					}
				}
			} else if (Random2 <= 0.5) {
				{
					Entity _ent = entity;
					_ent.func_70634_a(x, y, (z - 10));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, y, (z - 10), _ent.field_70177_z, _ent.field_70125_A,
								Collections.emptySet());
					}
				}
			}
		}
	}
}
