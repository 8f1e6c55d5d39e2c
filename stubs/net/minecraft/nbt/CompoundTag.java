// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt): a compound NBT tag, named values in memory.
package net.minecraft.nbt;

import java.util.*;
import javax.annotation.Nullable;

/**
 * Keys are printed unquoted whatever characters they hold, while the game's text form quotes any
 * key that is not made of plain letters, digits and simple marks.
 */
public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Nullable
	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	@Nullable
	public Tag get(String key) {
		return tags.get(key);
	}

	public void putByte(String key, byte v) { tags.put(key, PrimitiveTag.ofByte(v)); }
	public void m_128405_(String key, int v) { tags.put(key, PrimitiveTag.ofInt(v)); }
	public void m_128350_(String key, float v) { tags.put(key, PrimitiveTag.ofFloat(v)); }
	public void putDouble(String key, double v) { tags.put(key, PrimitiveTag.ofDouble(v)); }
	public void m_128359_(String key, String v) { tags.put(key, PrimitiveTag.ofString(v)); }
	public void m_128379_(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }

	private Number number(String key) {
		return tags.get(key) instanceof PrimitiveTag p ? p.getAsNumber() : 0;
	}

	public byte getByte(String key) { return number(key).byteValue(); }
	public int m_128451_(String key) { return number(key).intValue(); }
	public float m_128457_(String key) { return number(key).floatValue(); }
	public double getDouble(String key) { return number(key).doubleValue(); }
	public boolean m_128471_(String key) { return getByte(key) != 0; }

	public String m_128461_(String key) {
		Tag t = tags.get(key);
		return t instanceof PrimitiveTag p && p.getId() == TAG_STRING ? p.getAsString() : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag getList(String key, int elementType) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == elementType)) return l;
		return new ListTag();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type) {
		Tag t = tags.get(key);
		if (t == null) return false;
		if (t.getId() == type) return true;
		return type == TAG_ANY_NUMERIC && t instanceof PrimitiveTag p && p.isNumeric();
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public int size() {
		return tags.size();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
			if (e.getValue() instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine) {
				mine.merge(c);
			} else {
				tags.put(e.getKey(), e.getValue().copy());
			}
		}
		return this;
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		tags.forEach((k, v) -> c.tags.put(k, v.copy()));
		return c;
	}

	@Override
	public String getAsString() {
		return toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (sb.length() > 1) sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
