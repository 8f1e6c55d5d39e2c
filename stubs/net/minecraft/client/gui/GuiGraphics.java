// Stand-in for Minecraft 1.20.1 (net.minecraft.client): GUI drawing, recording every blit, item, text, fill and tooltip.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
	}

	public record ItemDraw(ItemStack stack, int x, int y) {
	}

	public record Text(String text, int x, int y, int color) {
	}

	public record Fill(int x0, int y0, int x1, int y1, int color) {
	}

	public record Tooltip(ItemStack stack, int x, int y) {
	}

	private final PoseStack pose = new PoseStack();
	public final List<Blit> blits = new ArrayList<>();
	public final List<ItemDraw> items = new ArrayList<>();
	public final List<Text> texts = new ArrayList<>();
	public final List<Fill> fills = new ArrayList<>();
	public final List<Tooltip> tooltips = new ArrayList<>();

	public PoseStack pose() {
		return pose;
	}

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		// Records the call and draws nothing, unlike Minecraft, which blits the texture region.
		blits.add(new Blit(texture, x, y, u, v, width, height));
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
		texts.add(new Text(text, x, y, color));
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
		return drawString(font, text.getString(), x, y, color, shadow);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		if (!stack.m_41619_()) items.add(new ItemDraw(stack, x, y));
	}

	public void renderTooltip(Font font, ItemStack stack, int x, int y) {
		tooltips.add(new Tooltip(stack, x, y));
	}

	public void fillGradient(int x0, int y0, int x1, int y1, int colorFrom, int colorTo) {
		// Only colorFrom is recorded and colorTo is dropped, where Minecraft draws a vertical
		// gradient between the two.
		fills.add(new Fill(x0, y0, x1, y1, colorFrom));
	}
}
