// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): TextureAtlasSprite (client.renderer.texture.TextureAtlasSprite implements it).
package net.minecraft;

import net.minecraft.client.renderer.texture.*;

public interface class_1058 {
	default float method_4580(double u) {
		return ((TextureAtlasSprite) this).m_118367_(u);
	}

	default float method_4570(double v) {
		return ((TextureAtlasSprite) this).m_118393_(v);
	}

	default SpriteContents method_45851() {
		return ((TextureAtlasSprite) this).m_245424_();
	}
}
