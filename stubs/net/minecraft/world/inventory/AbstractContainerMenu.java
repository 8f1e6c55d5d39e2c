// Stand-in for Minecraft 1.20.1 (net.minecraft): a menu of slots with clicking and shift-click moving.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.create();
	public final int containerId;
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (menuType == null) {
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		}
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.index = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return f_38839_.get(index);
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	public void clicked(int slotId, int button, ClickType type, Player player) {
		if (slotId < 0 || slotId >= f_38839_.size()) {
			return;
		}
		Slot slot = f_38839_.get(slotId);
		if (type == ClickType.QUICK_MOVE) {
			if (!slot.mayPickup(player)) {
				return;
			}
			ItemStack moved = m_7648_(player, slotId);
			while (!moved.m_41619_() && ItemStack.isSameItem(slot.m_7993_(), moved)) {
				moved = m_7648_(player, slotId);
			}
			return;
		}
		ItemStack inSlot = slot.m_7993_();
		if (carried.m_41619_()) {
			if (!inSlot.m_41619_() && slot.mayPickup(player)) {
				carried = slot.remove(inSlot.m_41613_());
				slot.m_142406_(player, carried);
			}
		} else if (slot.mayPlace(carried)) {
			if (inSlot.m_41619_()) {
				slot.m_5852_(carried.split(slot.getMaxStackSize(carried)));
			} else if (ItemStack.isSameItemSameTags(inSlot, carried)) {
				int n = Math.min(carried.m_41613_(), slot.getMaxStackSize(carried) - inSlot.m_41613_());
				inSlot.grow(n);
				carried.m_41774_(n);
				slot.m_6654_();
			} else if (carried.m_41613_() <= slot.getMaxStackSize(carried) && slot.mayPickup(player)) {
				slot.m_5852_(carried);
				carried = inSlot;
			}
		}
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.isStackable()) {
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				ItemStack in = slot.m_7993_();
				if (!in.m_41619_() && ItemStack.isSameItemSameTags(stack, in)) {
					int n = Math.min(stack.m_41613_(), slot.getMaxStackSize(in) - in.m_41613_());
					if (n > 0) {
						in.grow(n);
						stack.m_41774_(n);
						slot.m_6654_();
						moved = true;
					}
				}
			}
		}
		if (!stack.m_41619_()) {
			for (int k = 0; k < end - start; k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				if (!slot.m_6657_() && slot.mayPlace(stack)) {
					slot.m_5852_(stack.split(slot.getMaxStackSize(stack)));
					moved = true;
					break;
				}
			}
		}
		return moved;
	}
}
