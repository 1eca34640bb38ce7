// Stand-in for the host's class net.minecraftforge.fml.client.registry.RenderingRegistry: keeps each entity class's renderer factory.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<?>> RENDERERS = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
		RENDERERS.put(entityClass, factory);
	}

	public static Map<Class<? extends Entity>, IRenderFactory<?>> getRenderers() {
		return Collections.unmodifiableMap(RENDERERS);
	}
}
