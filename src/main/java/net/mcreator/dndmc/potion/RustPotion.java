/*
 * Registers a harmful effect with no attribute modifiers; its only behaviour comes when it ends,
 * when the override hands the affected entity to RustPotionExpiresProcedure. Registration follows
 * the same mod-bus subscription as the other effects, and Forge injects the result into potion.
 */
package net.mcreator.dndmc.potion;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.RustPotionExpiresProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class RustPotion extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:rust")
	public static final Effect potion = null;
	public RustPotion(DndmcModElements instance) {
		super(instance, 1002);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new CustomEffect());
	}
	public static class CustomEffect extends Effect {
		public CustomEffect() {
			super(EffectType.HARMFUL, -5215188);
			setRegistryName("rust");
		}

		@Override
		public void func_111187_a(LivingEntity entity, AbstractAttributeMap attributeMap, int amplifier) {
			// Runs when the effect ends, whether it ran out or was cleared.
			super.func_111187_a(entity, attributeMap, amplifier);
			{
				// A new map is made for each call and carries only the entity, under the key the
				// procedure checks. The amplifier and attribute map are not passed on, so the
				// procedure acts the same at every level.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RustPotionExpiresProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
