package net.mcreator.dndmc;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** What the tests do as the game: load the mod through the launcher, make worlds, spawn and watch the server's output. */
public final class TestGame {
	private TestGame() {
	}

	/** A new, empty world of the given dimension on the launcher's server. */
	public static ServerWorld world(DimensionType type) {
		return new ServerWorld(Launcher.server(), type);
	}

	public static ServerWorld overworld() {
		return world(DimensionType.field_223227_a_);
	}

	/** Creates the registered creature "dndmc:<id>" as the game does and adds it to the world at the position. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(String id, ServerWorld world, double x, double y, double z) {
		Launcher.load();
		Entity entity = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dndmc", id)).func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return (T) entity;
	}

	public static ServerPlayerEntity player(ServerWorld world, double x, double y, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(world, "Steve");
		player.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(player);
		return player;
	}

	/** The creatures "dndmc:<id>" still alive in the world. */
	public static List<Entity> alive(ServerWorld world, String id) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : world.entities)
			if (!e.field_70128_L && e.func_200600_R().getRegistryName() != null && id.equals(e.func_200600_R().getRegistryName().func_110623_a()))
				found.add(e);
		return found;
	}

	/** The entity's active instance of the effect, or null. */
	public static EffectInstance effect(LivingEntity entity, Effect effect) {
		for (EffectInstance instance : entity.func_70651_bq())
			if (instance.func_188419_a() == effect)
				return instance;
		return null;
	}

	/** The registered item "dndmc:<id>". */
	public static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("dndmc", id));
	}

	/** Runs the action and returns what it printed on standard output (chat broadcasts and commands). */
	public static String output(Runnable action) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}
}
