// Stand-in for Architectury API 9 (dev.architectury.event): listeners of one callback type; the invoker calls them all in order.
package dev.architectury.event;

import java.lang.reflect.*;
import java.util.*;

public final class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	@SuppressWarnings("unchecked")
	public Event(Class<T> type) {
		invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
			if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
			for (T listener : List.copyOf(listeners)) {
				try {
					method.invoke(listener, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
			return null;
		});
	}

	public T invoker() {
		return invoker;
	}

	public void register(T listener) {
		listeners.add(listener);
	}
}
