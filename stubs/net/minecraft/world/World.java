// Stand-in for the host's class net.minecraft.world.World: the entities added to it, the blocks set in it and its time of day.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.gen.Heightmap;

public abstract class World implements IWorld {
	/** The height returned for a column where no block is set: a plain sea level. */
	private static final int SEA_LEVEL = 63;
	/** isRemote: the stand-in runs the server side only. */
	public final boolean field_72995_K = false;
	/** rand */
	public final Random field_73012_v = new Random();
	protected final Dimension dimension;
	/** Every entity added to this world, in order. */
	public final List<Entity> entities = new ArrayList<>();
	/** Every block set in this world; a position not in the map holds air. */
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/** Every explosion created in this world, in order. */
	public final List<Explosion> explosions = new ArrayList<>();
	private long dayTime;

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

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/** Sets the state at pos; setting air removes the position from the map. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	/** One above the highest block set at x, z (whatever the type), or 63 (sea level) when none is set there. */
	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		int top = SEA_LEVEL - 1;
		boolean any = false;
		for (BlockPos pos : blocks.keySet())
			if (pos.func_177958_n() == x && pos.func_177952_p() == z && (!any || pos.func_177956_o() > top)) {
				top = pos.func_177956_o();
				any = true;
			}
		return top + 1;
	}

	/** canSeeSky: no block is set above pos */
	public boolean func_175678_i(BlockPos pos) {
		for (BlockPos at : blocks.keySet())
			if (at.func_177958_n() == pos.func_177958_n() && at.func_177952_p() == pos.func_177952_p() && at.func_177956_o() > pos.func_177956_o())
				return false;
		return true;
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

	/** setDayTime */
	public void func_72877_b(long time) {
		dayTime = time;
	}

	/** isDaytime: the first 13000 ticks of each 24000-tick day */
	public boolean func_72935_r() {
		return Math.floorMod(dayTime, 24000L) < 13000;
	}

	/** getClosestPlayer: the nearest player within distance of the entity (any distance when it is negative), or null */
	public PlayerEntity func_217362_a(Entity entity, double distance) {
		PlayerEntity closest = null;
		double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (Entity e : entities) {
			double dx = e.field_70165_t - entity.field_70165_t, dy = e.field_70163_u - entity.field_70163_u, dz = e.field_70161_v - entity.field_70161_v;
			if (e instanceof PlayerEntity && dx * dx + dy * dy + dz * dz <= best) {
				best = dx * dx + dy * dy + dz * dz;
				closest = (PlayerEntity) e;
			}
		}
		return closest;
	}

	/** createExplosion: recorded in explosions; it breaks nothing and hurts no one here */
	public Explosion func_217385_a(Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion explosion = new Explosion(exploder, x, y, z, size, mode);
		explosions.add(explosion);
		return explosion;
	}

	/** playSound: nothing is played */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** addParticle: nothing is shown */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}
}
