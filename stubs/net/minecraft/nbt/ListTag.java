// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt): a list NBT tag whose elements share one type.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type = TAG_END;

	private void check(Tag t) {
		if (t.getId() == TAG_END) throw new UnsupportedOperationException("End tag in list");
		if (type != TAG_END && t.getId() != type && !list.isEmpty()) {
			throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
		}
		type = t.getId();
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public Tag set(int i, Tag t) {
		check(t);
		return list.set(i, t);
	}

	@Override
	public void add(int i, Tag t) {
		check(t);
		list.add(i, t);
	}

	@Override
	public Tag remove(int i) {
		// The element type is kept after the list empties; the game resets it.
		return list.remove(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	public int getElementType() {
		return type;
	}

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	@Override
	public ListTag copy() {
		ListTag l = new ListTag();
		for (Tag t : list) l.add(t.copy());
		return l;
	}

	@Override
	public String getAsString() {
		return toString();
	}
}
