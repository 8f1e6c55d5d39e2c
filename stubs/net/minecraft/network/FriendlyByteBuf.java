// Stand-in for Minecraft 1.20.1 (net.minecraft.network): a packet buffer, here a queue of the written values in memory.
package net.minecraft.network;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Values queue as objects, not bytes, and each read must match the type of the oldest unread write
 * or it throws.
 */
public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	private FriendlyByteBuf write(Object v) {
		values.addLast(v);
		return this;
	}

	@SuppressWarnings("unchecked")
	private <T> T read(Class<T> type) {
		Object v = values.pollFirst();
		if (v == null) throw new IndexOutOfBoundsException("Nothing left to read in buffer");
		if (v == NULL) return null;
		if (!type.isInstance(v)) throw new IllegalStateException("Expected " + type.getSimpleName() + " but next value is " + v);
		return (T) v;
	}

	private static final Object NULL = new Object();

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return write(pos.m_7949_());
	}

	public BlockPos m_130135_() {
		return read(BlockPos.class);
	}

}
