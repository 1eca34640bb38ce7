/*
 * Plays the "dndmc:starstrikefall" sound at the given position, sends two particle columns, and
 * drops five FallingStarEntity instances from high above. Every coordinate comes from the
 * dependency map, and each of the four is checked before use. Sound and particles run first, so
 * they start before the entities are added.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.FallingStarEntity;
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
public class StarstrikeSpellBulletHitsBlockProcedure extends DndmcModElements.ModElement {
	public StarstrikeSpellBulletHitsBlockProcedure(DndmcModElements instance) {
		super(instance, 790);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The four dependencies are checked in order. The first missing one logs its name and
		// stops the procedure before anything plays or spawns.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure StarstrikeSpellBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure StarstrikeSpellBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure StarstrikeSpellBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure StarstrikeSpellBulletHitsBlock!");
			return;
		}
		// These casts unbox the values, so x, y and z must be stored as Integer. Any other Number
		// type throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The sound is played with a null player, in the NEUTRAL category, at volume 1 and pitch
		// 1. The sound event is looked up in the Forge registry on every call.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:starstrikefall")), SoundCategory.NEUTRAL,
				(float) 1, (float) 1);
		// Both particle types send 45 particles with a spread of 0.5 horizontally and 12
		// vertically, which makes a tall, thin column centred on the hit position.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197590_A, x, y, z, (int) 45, 0.5, 12, 0.5, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, (int) 45, 0.5, 12, 0.5, 1);
		// Each star is created only when field_72995_K is false. The star is placed straight above
		// the hit and given a random yaw from nextFloat() * 360, which lies in [0, 360), and pitch
		// 0.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new FallingStarEntity.CustomEntity(FallingStarEntity.entity, world);
			// Example: a hit at y = 64 places the stars at 174, 164, 184, 144 and 154, in the
			// order they are added. So the heights are spread 80 to 120 blocks up, but they are
			// not added in height order.
			entityToSpawn.func_70012_b(x, (y + 110), z, world.field_73012_v.nextFloat() * 360F, 0.0F);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			// Unlike the clones in RakshasaCloneProcedure, these stars get no motion call before
			// being added to the world.
			Entity entityToSpawn = new FallingStarEntity.CustomEntity(FallingStarEntity.entity, world);
			entityToSpawn.func_70012_b(x, (y + 100), z, world.field_73012_v.nextFloat() * 360F, 0.0F);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new FallingStarEntity.CustomEntity(FallingStarEntity.entity, world);
			entityToSpawn.func_70012_b(x, (y + 120), z, world.field_73012_v.nextFloat() * 360F, 0.0F);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			Entity entityToSpawn = new FallingStarEntity.CustomEntity(FallingStarEntity.entity, world);
			// The lowest star, at y + 80, is added fourth.
			entityToSpawn.func_70012_b(x, (y + 80), z, world.field_73012_v.nextFloat() * 360F, 0.0F);
			world.func_217376_c(entityToSpawn);
		}
		if (!world.field_72995_K) {
			// The last star sits at y + 90. Five separate guarded blocks add five entities per
			// call.
			Entity entityToSpawn = new FallingStarEntity.CustomEntity(FallingStarEntity.entity, world);
			entityToSpawn.func_70012_b(x, (y + 90), z, world.field_73012_v.nextFloat() * 360F, 0.0F);
			world.func_217376_c(entityToSpawn);
		}
	}
}
