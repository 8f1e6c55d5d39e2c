/*
 * Retextures the framed double block model at render time. getModelData pulls two texture ids from
 * the DoubleFramedBlockEntityForge at the position. getQuads then gives each base quad whose
 * sprite name contains placeholder_frame the first texture's sprite, and each one containing
 * placeholder_solid the second's. Retextured lists go into one static cache shared by every
 * instance, keyed by block state, render type, side and both ids, and clearCache empties it. All
 * other model properties come straight from the wrapped base model.
 */
package io.github.jalrotix.forge.model;

import io.github.jalrotix.forge.entity.custom.DoubleFramedBlockEntityForge;
import io.github.jalrotix.util.FetzisAsianDecoQuadHelper;
import io.github.jalrotix.util.FetzisAsianDecoTextureSpriteCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.IDynamicBakedModel;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.data.ModelProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public class BakedDoubleFramedModelForge implements IDynamicBakedModel {

    private final BakedModel baseModel;
    /**
     * DoubleFramedBlockEntityForge.getModelData fills these, and getQuads reads them back.
     */
    public static final ModelProperty<String> TEXTURE_PROPERTY_1 = new ModelProperty<>();
    public static final ModelProperty<String> TEXTURE_PROPERTY_2 = new ModelProperty<>();

    private static final int CACHE_SIZE = 64;
    /**
     * The LinkedHashMap is access-ordered, so each get moves its entry to the newest end.
     * removeEldestEntry drops the least recently used entry once a put takes the size past
     * CACHE_SIZE, so at most 64 lists stay cached. The synchronized wrapper covers single calls
     * only; getQuads gets and later puts in separate steps, so two callers may build the same list
     * and the later put wins.
     */
    private static final Map<String, List<BakedQuad>> QUAD_CACHE = Collections.synchronizedMap(
            new LinkedHashMap<String, List<BakedQuad>>(CACHE_SIZE + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, List<BakedQuad>> eldest) {
                    return size() > CACHE_SIZE;
                }
            }
    );

    public BakedDoubleFramedModelForge(BakedModel baseModel) {
        this.baseModel = baseModel;
    }

    @Override
    @NotNull
    public List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, @NotNull RandomSource rand) {
        // The overload without ModelData yields no quads; all geometry comes from the ModelData
        // overload below.
        return List.of();
    }

    @Override
    @NotNull
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side,
                                    @NotNull RandomSource rand, @NotNull ModelData extraData,
                                    @Nullable RenderType renderType) {

        String texture1Id = null;
        String texture2Id = null;

        // Any exception from reading the property is swallowed and treated as no texture set.
        try {
            texture1Id = extraData.get(TEXTURE_PROPERTY_1);
        } catch (Exception e) {
        }

        // Without a first texture id, the base quads are returned uncached and unchanged.
        if (texture1Id == null) {
            return baseModel.getQuads(state, side, rand, extraData, renderType);
        }

        try {
            texture2Id = extraData.get(TEXTURE_PROPERTY_2);
        } catch (Exception e) {
        }

        // Example: a null state, null render type, null side and ids a and b give the key
        // null#null#null#a#b. The state part spells out the block id and every property value, so
        // each block and property combination is keyed separately.
        String cacheKey = stateKey(state) + "#" + renderTypeKey(renderType) + "#" +
                (side != null ? side.m_122433_() : "null") + "#" +
                (texture1Id != null ? texture1Id : "null") + "#" +
                (texture2Id != null ? texture2Id : "null");
        List<BakedQuad> cached = QUAD_CACHE.get(cacheKey);
        if (cached != null) return cached;

        // A first id with no cached sprite falls back to the frame placeholder sprite; a missing
        // or unresolved second id falls back to the solid placeholder sprite.
        TextureAtlasSprite newSprite1 = FetzisAsianDecoTextureSpriteCache.getCachedTexture(texture1Id);
        if (newSprite1 == null) {
            newSprite1 = FetzisAsianDecoTextureSpriteCache.getPlaceholderSprite();
        }

        TextureAtlasSprite newSprite2;
        if (texture2Id != null) {
            newSprite2 = FetzisAsianDecoTextureSpriteCache.getCachedTexture(texture2Id);
            if (newSprite2 == null) {
                newSprite2 = FetzisAsianDecoTextureSpriteCache.getPlaceholderSolidSprite();
            }
        } else {
            newSprite2 = FetzisAsianDecoTextureSpriteCache.getPlaceholderSolidSprite();
        }

        List<BakedQuad> originalQuads = baseModel.getQuads(state, side, rand, extraData, renderType);
        List<BakedQuad> quads = new ArrayList<>(originalQuads.size());

        for (BakedQuad quad : originalQuads) {
            // Matching is by substring of the quad sprite's m_245424_() string, and
            // placeholder_frame is tested first. A quad matching neither keeps its sprite, and the
            // null checks leave quads untouched if even the placeholder sprite was not found.
            if (quad.m_173410_().m_245424_().toString().contains("placeholder_frame") && newSprite1 != null) {
                quads.add(transformQuad(quad, newSprite1));
            } else if (quad.m_173410_().m_245424_().toString().contains("placeholder_solid") && newSprite2 != null) {
                quads.add(transformQuad(quad, newSprite2));
            } else {
                quads.add(quad);
            }
        }

        // The stored list is the same object handed to every later caller with this key.
        QUAD_CACHE.put(cacheKey, quads);
        return quads;
    }

    private BakedQuad transformQuad(BakedQuad quad, TextureAtlasSprite newSprite) {
        // Working on a clone keeps the base model's shared quads at their placeholder UVs; the
        // original quad still supplies the old sprite for the conversion.
        BakedQuad clonedQuad = FetzisAsianDecoQuadHelper.clone(quad);
        int[] vertexData = clonedQuad.m_111303_();

        // Each of the quad's four vertices has its atlas UV turned back into a position inside the
        // old sprite, then placed at that position inside the new sprite. This keeps the face's
        // texture mapping while changing the image.
        for (int vertex = 0; vertex < 4; vertex++) {
            float u = FetzisAsianDecoQuadHelper.getU(vertexData, vertex);
            float v = FetzisAsianDecoQuadHelper.getV(vertexData, vertex);

            float unInterpolatedU = FetzisAsianDecoQuadHelper.getUnInterpolatedU(quad.m_173410_(), u);
            float unInterpolatedV = FetzisAsianDecoQuadHelper.getUnInterpolatedV(quad.m_173410_(), v);

            FetzisAsianDecoQuadHelper.setU(vertexData, vertex, newSprite.m_118367_(unInterpolatedU));
            FetzisAsianDecoQuadHelper.setV(vertexData, vertex, newSprite.m_118393_(unInterpolatedV));
        }

        return clonedQuad;
    }

    private static String stateKey(@Nullable BlockState s) {
        if (s == null) return "null";
        // Builds the block's registry id followed by |name=value for each property; a null state
        // becomes the literal null.
        StringBuilder sb = new StringBuilder(BuiltInRegistries.f_256975_.m_7981_(s.m_60734_()).toString());
        s.m_61148_().forEach((p, v) -> sb.append('|').append(p.m_61708_()).append('=').append(String.valueOf(v)));
        return sb.toString();
    }

    private static String renderTypeKey(@Nullable RenderType rt) {
        return rt == null ? "null" : rt.toString();
    }

    /**
     * These overrides pass the wrapped model's flags, particle sprite, transforms and item
     * overrides through unchanged.
     */
    @Override
    public boolean m_7541_() {
        return baseModel.m_7541_();
    }

    @Override
    public boolean m_7539_() {
        return baseModel.m_7539_();
    }

    @Override
    public boolean m_7547_() {
        return baseModel.m_7547_();
    }

    @Override
    public boolean m_7521_() {
        return baseModel.m_7521_();
    }

    @Override
    @NotNull
    public TextureAtlasSprite m_6160_() {
        return baseModel.m_6160_();
    }

    @Override
    @NotNull
    public ItemTransforms m_7442_() {
        return baseModel.m_7442_();
    }

    @Override
    @NotNull
    public ItemOverrides m_7343_() {
        return baseModel.m_7343_();
    }

    @NotNull
    public ModelData getModelData(@NotNull BlockAndTintGetter level, @NotNull BlockPos pos,
                                  @NotNull BlockState state, @NotNull ModelData modelData) {
        // When the position holds a DoubleFramedBlockEntityForge, its own ModelData replaces the
        // incoming data; any other block entity or none keeps the incoming data.
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof DoubleFramedBlockEntityForge framedBlockEntity) {
            return framedBlockEntity.getModelData();
        }
        return modelData;
    }

    /**
     * Drops every cached list for all instances; the client setup handler registers this as a
     * cache clearer.
     */
    public static void clearCache() {
        QUAD_CACHE.clear();
    }
}
