// Stand-in for Minecraft 1.20.1 (net.minecraft.util): a value with a serialized name, and enum codecs by name.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.class_3542;

public interface StringRepresentable extends class_3542 {
	String m_7912_();

	static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) {
		return new EnumCodec<>(values.get());
	}

	class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
		private final Map<String, E> byName = new HashMap<>();

		public EnumCodec(E[] values) {
			for (E e : values) byName.put(e.m_7912_(), e);
		}

		@Nullable
		public E byName(@Nullable String name) {
			return name == null ? null : byName.get(name);
		}

		public E byName(@Nullable String name, E fallback) {
			E e = byName(name);
			return e != null ? e : fallback;
		}

		/**
		 * Minecraft's codec returns DataResults via DynamicOps; here names map directly, an
		 * unknown name decoding to null.
		 */
		@Override
		public String encode(E value) {
			return value.m_7912_();
		}

		@Override
		public E decode(String name) {
			return byName(name);
		}
	}
}
