// Stand-in for Minecraft 1.20.1 (net.minecraft.client): a sprite's image contents, here its name and size.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class SpriteContents {
	private final ResourceLocation name;
	private final int width;
	private final int height;

	public SpriteContents(ResourceLocation name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public ResourceLocation m_246162_() {
		return name;
	}

	public int width() {
		return width;
	}

	public int height() {
		return height;
	}

	@Override
	public String toString() {
		// frameCount is always 1 here, whereas Minecraft reports the sprite's real frame count.
		return "SpriteContents{name=" + name + ", frameCount=1, height=" + height + ", width=" + width + "}";
	}
}
