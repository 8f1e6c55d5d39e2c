// Stand-in for Minecraft 1.20.1 (net.minecraft): a fixed number of item slots (inventories, chests...).
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	default ItemStack removeItem(int slot, int count) {
		ItemStack in = getItem(slot);
		if (in.m_41619_() || count <= 0) {
			return ItemStack.f_41583_;
		}
		ItemStack out = in.split(count);
		if (in.m_41619_()) {
			setItem(slot, ItemStack.f_41583_);
		}
		setChanged();
		return out;
	}

	default int getMaxStackSize() {
		return 64;
	}

	/**
	 * Empty default here; Minecraft's Container leaves setChanged abstract.
	 */
	default void setChanged() {
	}
}
