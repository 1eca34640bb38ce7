// Stand-in for the host's class net.minecraft.world.World: the entities added to it and the blocks set in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;

public abstract class World implements IWorld {
	/** isRemote: the stand-in runs the server side only. */
	public final boolean field_72995_K = false;
	protected final Dimension dimension;
	/** Every entity added to this world, in order. */
	public final List<Entity> entities = new ArrayList<>();
	/** Every block set in this world; a position not in the map holds air. */
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();

	protected World(Dimension dimension) {
		this.dimension = dimension;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	/** addEntity */
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	/** getServer */
	public MinecraftServer func_73046_m() {
		return null;
	}
}
