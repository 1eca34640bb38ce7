// Stand-in for the host's class net.minecraft.potion.Effect: its tick and the attribute modifiers it holds while active.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final Map<IAttribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	protected Effect(EffectType type, int liquidColor) {
	}

	/** isReady: whether {@link #func_76394_a} runs this tick */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	/** performEffect */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** addAttributesModifier: held on the attribute while the effect is active, the amount times amplifier + 1 */
	public Effect func_220304_a(IAttribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), amount, operation));
		return this;
	}

	/** applyAttributesModifiersToEntity: runs when the effect starts */
	public void func_111185_a(LivingEntity entity, AbstractAttributeMap attributes, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
			IAttributeInstance instance = attributes.func_111151_a(e.getKey());
			if (instance != null)
				instance.func_111121_a(new AttributeModifier(e.getValue().func_111167_a(), e.getValue().func_111164_d() * (amplifier + 1),
						AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}

	/** removeAttributesModifiersFromEntity: runs when the effect ends */
	public void func_111187_a(LivingEntity entity, AbstractAttributeMap attributes, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
			IAttributeInstance instance = attributes.func_111151_a(e.getKey());
			if (instance != null)
				instance.func_188479_b(e.getValue().func_111167_a());
		}
	}
}
