/*
 * Plays the entity.squid.hurt sound at the given x, y, z. It then places one OilPatchBlock five
 * blocks away in a randomly picked horizontal direction, with particles shown at the origin on a
 * ServerWorld. If x, y, z or world is missing, it prints to stderr and returns before anything
 * happens.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.OilPatchBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class BoggleOilProcedure extends DndmcModElements.ModElement {
	public BoggleOilProcedure(DndmcModElements instance) {
		super(instance, 498);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BoggleOil!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BoggleOil!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BoggleOil!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BoggleOil!");
			return;
		}
		// x, y and z must be boxed Integer values; any other number type fails the cast with
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double Random1 = 0;
		double Random2 = 0;
		double Random3 = 0;
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.hurt")),
				SoundCategory.NEUTRAL, (float) 1, (float) 1);
		Random1 = Math.random();
		// Two draws pick one of four offsets, each with a chance of about one quarter. Above/above
		// gives z - 5, above/not gives z + 5, not/above gives x - 5, and not/not gives x + 5.
		// Example: Random1 0.2 and Random2 0.9 place the block at x - 5.
		if (Random1 > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				// Particles are centred on x, y, z, not on the placed block. They are skipped
				// outside a ServerWorld, while the block is still set.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 12, 2, 2, 2, 1);
				// y never changes, so the block goes at the origin's height, using
				// OilPatchBlock.block.func_176223_P() with flag 3.
				world.func_180501_a(new BlockPos(x, y, (z - 5)), OilPatchBlock.block.func_176223_P(), 3);
			} else if (Random2 <= 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 12, 2, 2, 2, 1);
				world.func_180501_a(new BlockPos(x, y, (z + 5)), OilPatchBlock.block.func_176223_P(), 3);
			}
		} else if (Random1 <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 12, 2, 2, 2, 1);
				world.func_180501_a(new BlockPos((x - 5), y, z), OilPatchBlock.block.func_176223_P(), 3);
			} else if (Random2 <= 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 12, 2, 2, 2, 1);
				world.func_180501_a(new BlockPos((x + 5), y, z), OilPatchBlock.block.func_176223_P(), 3);
			}
		}
	}
}
