// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a GUI screen; the shift key state is set by the caller.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
	private static boolean shiftDown;

	protected final Component title;
	public int f_96543_;
	public int f_96544_;
	protected Minecraft minecraft;
	protected Font font;
	private final List<Renderable> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.f_96543_ = width;
		this.f_96544_ = height;
		renderables.clear();
		init();
	}

	protected void init() {
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : renderables) {
			renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
		}
	}

	public void m_293900_(GuiGraphics graphics) {
		// Always fills the gradient, while Minecraft does so only with a level loaded and
		// otherwise draws the dirt backdrop.
		graphics.fillGradient(0, 0, f_96543_, f_96544_, 0xC0101010, 0xD0101010);
	}

	public static boolean m_96638_() {
		return shiftDown;
	}

	public static void setShiftDown(boolean down) {
		shiftDown = down;
	}
}
