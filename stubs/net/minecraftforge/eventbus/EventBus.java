// Stand-in for the host's event bus: calls each registered object's @SubscribeEvent methods whose parameter takes the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.IGenericEvent;

public class EventBus implements IEventBus {
	private final List<Object> targets = new ArrayList<>();

	@Override
	public void register(Object target) {
		if (!targets.contains(target))
			targets.add(target);
	}

	@Override
	public boolean post(Event event) {
		for (Object target : new ArrayList<>(targets)) {
			boolean isClass = target instanceof Class;
			Class<?> type = isClass ? (Class<?>) target : target.getClass();
			for (Method method : type.getMethods()) {
				// Methods with the wrong parameter count are skipped here, where the host's bus
				// rejects them at registration.
				if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
						|| isClass != java.lang.reflect.Modifier.isStatic(method.getModifiers()))
					continue;
				if (!method.getParameterTypes()[0].isInstance(event) || !genericMatches(method.getGenericParameterTypes()[0], event))
					continue;
				try {
					method.invoke(isClass ? null : target, event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException("Event handler " + method + " failed", e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		// Always false here, as nothing is cancelable; the host's bus returns whether a cancelable
		// event was cancelled.
		return false;
	}

	/** A generic event (a registry event) reaches only the handlers declared for its type argument. */
	private static boolean genericMatches(Type parameter, Event event) {
		if (!(event instanceof IGenericEvent) || !(parameter instanceof ParameterizedType))
			return true;
		Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		Class<?> raw = argument instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) argument).getRawType()
				: argument instanceof Class ? (Class<?>) argument : Object.class;
		return raw == ((IGenericEvent<?>) event).getGenericType();
	}
}
