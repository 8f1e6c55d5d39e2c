// Stand-in for Minecraft Forge 47 (net.minecraftforge.items): an item handler whose slots can be set outright.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
