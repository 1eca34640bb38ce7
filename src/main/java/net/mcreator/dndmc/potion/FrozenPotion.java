/*
 * Defines a harmful effect with one attribute modifier and registers it. The constructor puts this
 * element on the mod event bus so that registerEffect runs during the Effect registry event, after
 * which Forge injects the registered effect into potion.
 */
package net.mcreator.dndmc.potion;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class FrozenPotion extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:frozen")
	public static final Effect potion = null;
	public FrozenPotion(DndmcModElements instance) {
		super(instance, 1000);
		// register(this) is needed because registerEffect is an instance method; registering the
		// class itself would pick up only static handlers.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new CustomEffect());
	}
	public static class CustomEffect extends Effect {
		public CustomEffect() {
			// While active, movement speed is multiplied by 1 - (amplifier + 1), which holds it at 0.
			super(EffectType.HARMFUL, -6697729);
			setRegistryName("frozen");
			func_220304_a(SharedMonsterAttributes.field_111263_d, "bfdc7faf-6253-41b2-bf8a-bf44f6c669a0", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
		}
	}
}
