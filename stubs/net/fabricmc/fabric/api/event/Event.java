// Stand-in for Fabric API (net.fabricmc.fabric.api.event): a list of callbacks, run in registration order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Stand-in: the callbacks registered so far. */
    public List<T> listeners() {
        return Collections.unmodifiableList(listeners);
    }
}
