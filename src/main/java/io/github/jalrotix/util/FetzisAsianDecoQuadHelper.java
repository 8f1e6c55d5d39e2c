package io.github.jalrotix.util;

import net.minecraft.class_1058;
import net.minecraft.class_777;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * Quad helpers in the block vertex layout: 8 ints per vertex, U at int 4 and V at int 5, stored as
 * float bits. "Uninterpolated" UVs are a sprite's own 0 to 16 space. The class_ overloads serve the
 * Fabric code; they take and give the very same quad and sprite objects.
 */
public class FetzisAsianDecoQuadHelper {

    /**
     * For example, vertex 2 has its U at 2 * 8 + 4 = 20 and its V at 21.
     */
    private static final int VERTEX_SIZE = 8;
    private static final int U_OFFSET = 4;
    private static final int V_OFFSET = 5;

    // A copy with its own vertex array, so changing its UVs leaves the original quad alone.
    public static BakedQuad clone(BakedQuad quad) {
        // Only the vertex array is cloned. The other constructor arguments are handed to the copy
        // as they are.
        return new BakedQuad(quad.m_111303_().clone(), quad.m_111305_(), quad.m_111306_(), quad.m_173410_(), quad.m_111307_());
    }

    public static class_777 clone(class_777 quad) {
        return clone((BakedQuad) quad);
    }

    public static float getU(int[] vertexData, int vertex) {
        return Float.intBitsToFloat(vertexData[vertex * VERTEX_SIZE + U_OFFSET]);
    }

    public static float getV(int[] vertexData, int vertex) {
        return Float.intBitsToFloat(vertexData[vertex * VERTEX_SIZE + V_OFFSET]);
    }

    public static void setU(int[] vertexData, int vertex, float u) {
        // Raw float bits round-trip exactly, so getU reads back the very value stored.
        vertexData[vertex * VERTEX_SIZE + U_OFFSET] = Float.floatToRawIntBits(u);
    }

    public static void setV(int[] vertexData, int vertex, float v) {
        vertexData[vertex * VERTEX_SIZE + V_OFFSET] = Float.floatToRawIntBits(v);
    }

    // Atlas U back into the sprite's 0 to 16 space; the sprite's getU maps it forward again.
    public static float getUnInterpolatedU(TextureAtlasSprite sprite, float u) {
        // Example: with bounds 0.25 and 0.5 from m_118409_ and m_118410_, atlas U 0.375 gives
        // (0.375 - 0.25) / 0.25 * 16 = 8. Equal bounds give a float division by zero.
        return (u - sprite.m_118409_()) / (sprite.m_118410_() - sprite.m_118409_()) * 16.0F;
    }

    public static float getUnInterpolatedV(TextureAtlasSprite sprite, float v) {
        return (v - sprite.m_118411_()) / (sprite.m_118412_() - sprite.m_118411_()) * 16.0F;
    }

    public static float getUnInterpolatedU(class_1058 sprite, float u) {
        // The cast returns the same object, so this overload always gives the same result as the
        // TextureAtlasSprite one.
        return getUnInterpolatedU((TextureAtlasSprite) sprite, u);
    }

    public static float getUnInterpolatedV(class_1058 sprite, float v) {
        return getUnInterpolatedV((TextureAtlasSprite) sprite, v);
    }
}
