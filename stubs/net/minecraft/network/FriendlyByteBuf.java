// Stand-in for Minecraft 1.20.1 (net.minecraft.network): a packet buffer, here a queue of the written values in memory.
package net.minecraft.network;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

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

	public int readableBytes() {
		return values.size();
	}

	public boolean isReadable() {
		return !values.isEmpty();
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return write(pos.m_7949_());
	}

	public BlockPos m_130135_() {
		return read(BlockPos.class);
	}

	public FriendlyByteBuf writeInt(int v) {
		return write(v);
	}

	public int readInt() {
		return read(Integer.class);
	}

	public FriendlyByteBuf writeVarInt(int v) {
		return write(v);
	}

	public int readVarInt() {
		return read(Integer.class);
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return write(v);
	}

	public boolean readBoolean() {
		return read(Boolean.class);
	}

	public FriendlyByteBuf writeUtf(String v) {
		return write(v);
	}

	public String readUtf() {
		return read(String.class);
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation v) {
		return write(v);
	}

	public ResourceLocation readResourceLocation() {
		return read(ResourceLocation.class);
	}

	public FriendlyByteBuf writeNbt(@Nullable CompoundTag tag) {
		return write(tag == null ? NULL : tag.copy());
	}

	@Nullable
	public CompoundTag readNbt() {
		return read(CompoundTag.class);
	}

	public FriendlyByteBuf writeComponent(Component c) {
		return write(c.copy());
	}

	public Component readComponent() {
		return read(Component.class);
	}
}
