// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a screen over a container menu, centred, drawing its slots.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected int f_97726_ = 176;
	protected int f_97727_ = 166;
	protected int titleLabelX;
	protected int titleLabelY;
	protected int inventoryLabelX;
	protected int f_97731_;
	protected final T menu;
	protected final Component playerInventoryTitle;
	protected Slot hoveredSlot;
	protected int leftPos;
	protected int topPos;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
		this.playerInventoryTitle = Component.m_237115_("container.inventory");
		this.titleLabelX = 8;
		this.titleLabelY = 6;
		this.inventoryLabelX = 8;
		this.f_97731_ = f_97727_ - 94;
	}

	@Override
	protected void init() {
		leftPos = (f_96543_ - f_97726_) / 2;
		topPos = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(graphics, partialTick, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		hoveredSlot = null;
		for (Slot slot : menu.f_38839_) {
			// Only the item is drawn; Minecraft's slot rendering also draws the stack count and
			// decorations and highlights the hovered slot.
			graphics.renderItem(slot.m_7993_(), leftPos + slot.x, topPos + slot.y);
			if (isHovering(slot.x, slot.y, 16, 16, mouseX, mouseY)) {
				hoveredSlot = slot;
			}
		}
		renderLabels(graphics, mouseX, mouseY);
	}

	protected boolean isHovering(int x, int y, int width, int height, double mouseX, double mouseY) {
		double mx = mouseX - leftPos;
		double my = mouseY - topPos;
		return mx >= x - 1 && mx < x + width + 1 && my >= y - 1 && my < y + height + 1;
	}

	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		graphics.drawString(font, title, leftPos + titleLabelX, topPos + titleLabelY, 0x404040, false);
		graphics.drawString(font, playerInventoryTitle, leftPos + inventoryLabelX, topPos + f_97731_, 0x404040, false);
	}

	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
		if (menu.getCarried().m_41619_() && hoveredSlot != null && hoveredSlot.m_6657_()) {
			graphics.renderTooltip(font, hoveredSlot.m_7993_(), mouseX, mouseY);
		}
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
}
