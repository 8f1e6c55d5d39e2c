// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat): a piece of chat text (literal or translated) with style and siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
	static MutableComponent m_237113_(String text) {
		return MutableComponent.literal(text);
	}

	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatable(key, new Object[0]);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return MutableComponent.translatable(key, args);
	}

	static MutableComponent m_237119_() {
		return MutableComponent.literal("");
	}

	List<Component> getSiblings();

	String getContentsString();

	default String getString() {
		StringBuilder sb = new StringBuilder(getContentsString());
		for (Component c : getSiblings()) sb.append(c.getString());
		return sb.toString();
	}

	MutableComponent m_6879_();

	MutableComponent copy();
}
