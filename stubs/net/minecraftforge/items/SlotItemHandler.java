// Stand-in for Minecraft Forge 47 (net.minecraftforge.items): a menu slot backed by an item handler slot.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int handlerIndex;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(new SimpleContainer(0), index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.handlerIndex = index;
	}

	@Override
	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(handlerIndex);
	}

	@Override
	public void m_5852_(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(handlerIndex, stack);
		m_6654_();
	}

	@Override
	public boolean mayPlace(ItemStack stack) {
		return !stack.m_41619_() && itemHandler.isItemValid(handlerIndex, stack);
	}

	@Override
	public int getMaxStackSize() {
		return itemHandler.getSlotLimit(handlerIndex);
	}

	@Override
	public int getMaxStackSize(ItemStack stack) {
		// This is just the smaller of slot limit and item maximum, whereas Forge simulates
		// inserting a full stack to count what fits.
		return Math.min(getMaxStackSize(), stack.getMaxStackSize());
	}
}
