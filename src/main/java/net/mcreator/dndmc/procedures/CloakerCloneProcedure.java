/*
 * Draws up to three random values. In three of four cases it calls func_70066_B() on the given
 * entity; otherwise it spawns three FakeCloakerEntity copies at x, y, z along with particles and
 * the entity.phantom.swoop sound. The entity, x, y, z and world all come from the dependencies
 * map, and any missing key prints to stderr and returns before any draw. Clones spawn only when
 * world.field_72995_K is false, but the sound call is made either way.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.FakeCloakerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class CloakerCloneProcedure extends DndmcModElements.ModElement {
	public CloakerCloneProcedure(DndmcModElements instance) {
		super(instance, 468);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CloakerClone!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CloakerClone!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CloakerClone!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CloakerClone!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CloakerClone!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z must be boxed Integer values, or the (int) cast throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// There are eight leaves, each with a chance of about one in eight. Six of them (Random >
		// 0.5, or Random <= 0.5 with Random2 > 0.5) call func_70066_B(). The two with Random <=
		// 0.5 and Random2 <= 0.5 both spawn clones, so clones appear about one time in four.
		Random = Math.random();
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					// Both sides of Random3 here call the same method, so in this branch the third
					// draw does not change the outcome.
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			}
		} else if (Random <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					entity.func_70066_B();
				} else if (Random3 <= 0.5) {
					entity.func_70066_B();
				}
			} else if (Random2 <= 0.5) {
				// Random3 is drawn here too, but both sides below run identical steps: particles,
				// three spawns and the sound. Example: Random 0.4 and Random2 0.1 give three
				// clones for any Random3.
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 35, 3, 3, 3, 1);
					// Each clone is built for FakeCloakerEntity.entity in this world and placed at
					// x, y, z with both func_70012_b angles 0. It then gets zeros through
					// func_213293_j and is passed to world.func_217376_c, so all three share one
					// position.
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeCloakerEntity.CustomEntity(FakeCloakerEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeCloakerEntity.CustomEntity(FakeCloakerEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeCloakerEntity.CustomEntity(FakeCloakerEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					// The sound call sits outside the field_72995_K check, so it runs even when no
					// clone is spawned.
					world.func_184148_a((PlayerEntity) null, x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.swoop")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else if (Random3 <= 0.5) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 35, 3, 3, 3, 1);
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeCloakerEntity.CustomEntity(FakeCloakerEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeCloakerEntity.CustomEntity(FakeCloakerEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					if (!world.field_72995_K) {
						Entity entityToSpawn = new FakeCloakerEntity.CustomEntity(FakeCloakerEntity.entity, world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_213293_j(0, 0, 0);
						world.func_217376_c(entityToSpawn);
					}
					world.func_184148_a((PlayerEntity) null, x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.swoop")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
			}
		}
	}
}
