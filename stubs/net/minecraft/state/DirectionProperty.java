// Stand-in for the host's class net.minecraft.state.DirectionProperty.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
	private final String name;
	private final List<Direction> values;

	/**
	 * Public here; the game builds these through static create methods.
	 */
	public DirectionProperty(String name, Collection<Direction> values) {
		this.name = name;
		this.values = Collections.unmodifiableList(new ArrayList<>(values));
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<Direction> func_177700_c() {
		return values;
	}
}
