// Stand-in for the host's net.minecraft.entity.ai.attributes.IAttributeInstance: a base value and the modifiers on it.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IAttributeInstance {
	private double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public IAttributeInstance(IAttribute attribute) {
		base = attribute.func_111110_b();
	}

	/** setBaseValue */
	public void func_111128_a(double value) {
		base = value;
	}

	/** getValue: the base times each modifier's 1 + amount, not below 0 */
	public double func_111126_e() {
		double value = base;
		for (AttributeModifier modifier : modifiers.values())
			value *= 1 + modifier.func_111164_d();
		return Math.max(0, value);
	}

	/** applyModifier */
	public void func_111121_a(AttributeModifier modifier) {
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	/** removeModifier */
	public void func_188479_b(UUID id) {
		modifiers.remove(id);
	}
}
