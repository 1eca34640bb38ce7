// Stand-in for the host's interface net.minecraftforge.eventbus.api.IGenericEvent (kept beside RegistryEvent here).
package net.minecraftforge.event;

public interface IGenericEvent<T> {
	Class<T> getGenericType();
}
