// Stand-in for Minecraft 1.20.1 (net.minecraft): a player's inventory (36 main slots, 4 armour, 1 off hand).
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.f_41583_);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
	public final Player f_35978_;

	public int selected;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack getSelected() { return items.get(selected); }

	/**
	 * Fills matching partial stacks from slot 0, then empty main slots; the game first tops up the
	 * selected slot, then the off hand.
	 */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_()) return false;
		int before = stack.m_41613_();
		for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
			ItemStack in = items.get(i);
			if (!in.m_41619_() && ItemStack.isSameItemSameTags(in, stack) && in.m_41613_() < in.getMaxStackSize()) {
				int move = Math.min(stack.m_41613_(), in.getMaxStackSize() - in.m_41613_());
				in.m_41769_(move);
				stack.m_41774_(move);
			}
		}
		for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
			if (items.get(i).m_41619_()) {
				int move = Math.min(stack.m_41613_(), stack.getMaxStackSize());
				ItemStack put = stack.m_41777_();
				put.setCount(move);
				items.set(i, put);
				stack.m_41774_(move);
			}
		}
		if (!stack.m_41619_() && f_35978_.m_150110_().f_35937_) {
			stack.setCount(0);
			return true;
		}
		return stack.m_41613_() < before;
	}

	public int countItem(net.minecraft.world.item.Item item) {
		int n = 0;
		for (NonNullList<ItemStack> c : compartments) for (ItemStack s : c) if (s.m_41720_() == item) n += s.m_41613_();
		return n;
	}

	private NonNullList<ItemStack> compartment(int[] slot) {
		for (NonNullList<ItemStack> c : compartments) {
			if (slot[0] < c.size()) return c;
			slot[0] -= c.size();
		}
		return null;
	}

	@Override
	public ItemStack getItem(int slot) {
		int[] i = {slot};
		NonNullList<ItemStack> c = compartment(i);
		return c == null ? ItemStack.f_41583_ : c.get(i[0]);
	}

	@Override
	public ItemStack removeItem(int slot, int count) {
		int[] i = {slot};
		NonNullList<ItemStack> c = compartment(i);
		if (c == null || c.get(i[0]).m_41619_()) return ItemStack.f_41583_;
		ItemStack in = c.get(i[0]);
		ItemStack out = in.m_41777_();
		out.setCount(Math.min(count, in.m_41613_()));
		in.m_41774_(out.m_41613_());
		if (in.m_41619_()) c.set(i[0], ItemStack.f_41583_);
		return out;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		int[] i = {slot};
		NonNullList<ItemStack> c = compartment(i);
		if (c != null) c.set(i[0], stack);
	}

	/**
	 * Does nothing; the game's inventory counts each change here.
	 */
	@Override
	public void setChanged() {
	}
}
