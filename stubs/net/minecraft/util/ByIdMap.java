// Stand-in for Minecraft 1.20.1 (net.minecraft.util): lookups of values by their numeric id.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;

public final class ByIdMap {
	private ByIdMap() {
	}

	public static <T> IntFunction<T> m_262845_(ToIntFunction<T> idOf, T[] values, T fallback) {
		Map<Integer, T> byId = new HashMap<>();
		for (T v : values) {
			if (byId.put(idOf.applyAsInt(v), v) != null) throw new IllegalArgumentException("Duplicate id " + idOf.applyAsInt(v));
		}
		return id -> byId.getOrDefault(id, fallback);
	}
}
