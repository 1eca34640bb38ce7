// Stand-in for the host's class net.minecraftforge.event.world.RegisterDimensionsEvent: posted before the server builds its worlds.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class RegisterDimensionsEvent extends Event {
}
