// Stand-in for the host's class net.minecraft.entity.ai.attributes.AttributeModifier: an amount applied to an attribute, known by its id.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final UUID id;
	private final double amount;

	public AttributeModifier(UUID id, double amount, AttributeModifier.Operation operation) {
		this.id = id;
		this.amount = amount;
	}

	/** getID */
	public UUID func_111167_a() {
		return id;
	}

	/** getAmount */
	public double func_111164_d() {
		return amount;
	}

	public enum Operation {
		/** the value is multiplied by 1 + amount */
		MULTIPLY_TOTAL
	}
}
