// Stand-in for Minecraft 1.20.1 (net.minecraft): small shared helpers.
package net.minecraft;

import java.util.List;
import net.minecraft.util.RandomSource;

public final class Util {
	private Util() {
	}

	public static <T> T m_214621_(List<T> list, RandomSource random) {
		return list.get(random.m_188503_(list.size()));
	}

	public static <T> T m_214670_(T[] array, RandomSource random) {
		return array[random.m_188503_(array.length)];
	}
}
