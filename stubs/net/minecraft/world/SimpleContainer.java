// Stand-in for Minecraft 1.20.1 (net.minecraft): a plain in-memory container of a given size.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		this.items = NonNullList.withSize(size, ItemStack.f_41583_);
	}

	@Override
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		// No stack-size clamp here, unlike Minecraft.
		items.set(slot, stack);
		setChanged();
	}
}
