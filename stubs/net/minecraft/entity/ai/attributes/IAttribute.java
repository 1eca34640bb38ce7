// Stand-in for the host's interface net.minecraft.entity.ai.attributes.IAttribute: a kind of attribute with its default value.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	/** getDefaultValue */
	double func_111110_b();
}
