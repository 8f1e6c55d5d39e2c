// Stand-in for Minecraft Forge 47 (net.minecraftforge.items): an inventory of numbered slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * No insertItem, unlike Forge.
 */
public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
