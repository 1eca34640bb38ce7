// Stand-in for the host's class net.minecraft.item.BlockItemUseContext: where and how a block item is placed.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final ItemStack stack;
	private final BlockPos pos;
	private final Direction facing;

	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockPos pos, Direction facing) {
		this.world = world;
		this.stack = stack;
		this.pos = pos;
		this.facing = facing;
	}

	/** getWorld */
	public World func_195991_k() {
		return world;
	}

	/** getItem */
	public ItemStack func_195996_i() {
		return stack;
	}

	/** getPos */
	public BlockPos func_195995_a() {
		return pos;
	}

	/** getPlacementHorizontalFacing */
	public Direction func_195992_f() {
		// The facing passed in; Minecraft's reads it from the player, north when there is none.
		return facing;
	}
}
