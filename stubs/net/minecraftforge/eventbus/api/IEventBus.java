// Stand-in for Minecraft Forge 47 (net.minecraftforge.eventbus): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Stand-in form of Forge's addListener: the event type is given, not guessed from the lambda. */
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

    /** Runs every listener whose event type the event is an instance of, in registration order; true if canceled. */
    boolean post(Event event);
}
