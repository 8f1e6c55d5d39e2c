// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt): one value tag for numbers and strings (the game's StringTag, IntTag...).
package net.minecraft.nbt;

import java.util.Objects;

public final class PrimitiveTag implements Tag {
	private final byte id;
	private final Object value;

	private PrimitiveTag(byte id, Object value) {
		this.id = id;
		this.value = Objects.requireNonNull(value);
	}

	public static PrimitiveTag ofByte(byte v) { return new PrimitiveTag(TAG_BYTE, v); }
	public static PrimitiveTag ofInt(int v) { return new PrimitiveTag(TAG_INT, v); }
	public static PrimitiveTag ofFloat(float v) { return new PrimitiveTag(TAG_FLOAT, v); }
	public static PrimitiveTag ofDouble(double v) { return new PrimitiveTag(TAG_DOUBLE, v); }
	public static PrimitiveTag ofString(String v) { return new PrimitiveTag(TAG_STRING, v); }

	public boolean isNumeric() {
		return value instanceof Number;
	}

	public Number getAsNumber() {
		return value instanceof Number n ? n : 0;
	}

	@Override
	public byte getId() {
		return id;
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public String getAsString() {
		return value.toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PrimitiveTag p && p.id == id && p.value.equals(value);
	}

	@Override
	public int hashCode() {
		return id * 31 + value.hashCode();
	}

	@Override
	public String toString() {
		return switch (id) {
			// Strings are always wrapped in double quotes here, while the game switches to single
			// quotes when the first quote mark inside the string is a double quote.
			case TAG_STRING -> '"' + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + '"';
			case TAG_BYTE -> value + "b";
			case TAG_SHORT -> value + "s";
			case TAG_LONG -> value + "L";
			case TAG_FLOAT -> value + "f";
			case TAG_DOUBLE -> value + "d";
			default -> value.toString();
		};
	}
}
