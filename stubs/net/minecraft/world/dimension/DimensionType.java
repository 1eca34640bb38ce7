// Stand-in for the host's class net.minecraft.world.dimension.DimensionType: a registered kind of dimension.
package net.minecraft.world.dimension;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> TYPES = new LinkedHashMap<>();
	/** OVERWORLD */
	public static final DimensionType field_223227_a_ = register(new ResourceLocation("overworld"), Dimension::new);
	private final ResourceLocation name;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	protected DimensionType(ResourceLocation name, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		this.name = name;
		this.factory = factory;
	}

	public static DimensionType register(ResourceLocation name, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		DimensionType type = new DimensionType(name, factory);
		TYPES.put(name, type);
		return type;
	}

	/** byName */
	public static DimensionType func_193417_a(ResourceLocation name) {
		return TYPES.get(name);
	}

	public static Collection<DimensionType> getAll() {
		return Collections.unmodifiableCollection(TYPES.values());
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	/** A dimension of this type, for a world that sets itself in afterwards. */
	public Dimension create() {
		// Passes a null world; Minecraft's create(World) passes the given world.
		return factory.apply(null, this);
	}
}
