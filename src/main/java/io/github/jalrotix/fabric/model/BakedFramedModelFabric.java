/*
 * Wraps a baked block model so that blocks holding a FramedBlockEntityFabric render with one
 * chosen texture in place of the placeholder sprite. emitBlockQuads looks up transformed quads in
 * a shared LRU keyed by block state and texture id; on a miss it resolves the sprite, retargets
 * clones of the placeholder quads, stores the list and emits it. allQuads is shared with the
 * double framed model, and clearCache, registered by the client initializer, empties the cache.
 */
package io.github.jalrotix.fabric.model;

import io.github.jalrotix.fabric.entity.custom.FramedBlockEntityFabric;
import io.github.jalrotix.util.FetzisAsianDecoQuadHelper;
import io.github.jalrotix.util.FetzisAsianDecoTextureSpriteCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_7923;
import net.minecraft.class_806;
import net.minecraft.class_809;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class BakedFramedModelFabric implements FabricBakedModel, class_1087 {

    private final class_1087 baseCubeModel;
    // Simple LRU keyed by blockstate (+texture id). Thread-safe via synchronization.
    // This small cache avoids allocating a new List<class_777> every frame for the same block + texture
    private static final int CACHE_SIZE = 64;
    /**
     * With access order on, each get moves its entry to the newest end, and removeEldestEntry
     * drops the least recently used entry once size passes CACHE_SIZE: adding a 65th key evicts
     * the oldest, leaving 64. get and put are separate locked calls, so two threads missing on one
     * key may both build a list and the later put wins.
     */
    private static final Map<String, List<class_777>> QUAD_CACHE = Collections.synchronizedMap(new LinkedHashMap<>(CACHE_SIZE + 1, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, List<class_777>> eldest) {
            return size() > CACHE_SIZE;
        }
    });

    public BakedFramedModelFabric(class_1087 baseCubeModel) {
        this.baseCubeModel = baseCubeModel;
    }

    /**
     * Reads the block entity at pos; positions without a framed entity render exactly as the base
     * model would.
     */
    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos,
                               Supplier<class_5819> randomSupplier, RenderContext context) {
        class_2586 blockEntity = blockView.method_8321(pos);

        if (blockEntity instanceof FramedBlockEntityFabric framedEntity) {
            String textureId = framedEntity.getTexture();
            // A null texture bypasses the cache and emits the base quads unchanged.
            if (textureId == null) {
                emitDefaultQuads(state, randomSupplier, context);
                return;
            }

            // Try cache first (cheap HashMap lookup)
            String cacheKey = stateKey(state) + "#" + (textureId != null ? textureId : "null");
            List<class_777> cachedQuads = QUAD_CACHE.get(cacheKey);
            // Cached quads are only copied into the emitter, never modified, so the cached list
            // stays valid for later hits.
            if (cachedQuads != null) {
                // Emit cached transformed quads directly
                for (class_777 quad : cachedQuads) {
                    QuadEmitter emitter = context.getEmitter();
                    emitter.fromVanilla(quad, context.getEmitter().material(), null);
                    emitter.emit();
                }
                return;
            }

            // Cache miss - compute and store transformed quads
            class_1058 newSprite = FetzisAsianDecoTextureSpriteCache.getCachedTexture(textureId);
            // An id the sprite cache can't resolve falls back to the placeholder sprite.
            if (newSprite == null) {
                newSprite = FetzisAsianDecoTextureSpriteCache.getPlaceholderSprite();
            }

            // Pull a fresh list from the baseCubeModel,
            // but we'll cache the transformed result below.
            List<class_777> originalQuads = allQuads(baseCubeModel, state, randomSupplier.get());

            // Build transformed quads once and cache them
            List<class_777> transformedQuads = new ArrayList<>(originalQuads.size());
            for (class_777 quad : originalQuads) {
                // Any sprite id containing placeholder gets a transformed copy; other quads are
                // stored as the same instances the base model returned.
                if (quad.method_35788().method_45851().toString().contains("placeholder") && newSprite != null) {
                    transformedQuads.add(transformQuad(quad, newSprite));
                } else {
                    transformedQuads.add(quad);
                }
            }

            // Store in cache
            QUAD_CACHE.put(cacheKey, transformedQuads);

            // Emit transformed quads
            for (class_777 quad : transformedQuads) {
                QuadEmitter emitter = context.getEmitter();
                emitter.fromVanilla(quad, context.getEmitter().material(), null);
                emitter.emit();
            }
        } else {
            // Fallback to base model for non-framed blocks
            baseCubeModel.emitBlockQuads(blockView, state, pos, randomSupplier, context);
        }
    }

    private void emitDefaultQuads(class_2680 state, Supplier<class_5819> randomSupplier, RenderContext context) {
        // Use base model with default vanilla textures
        List<class_777> quads = allQuads(baseCubeModel, state, randomSupplier.get());
        for (class_777 quad : quads) {
            QuadEmitter emitter = context.getEmitter();
            emitter.fromVanilla(quad, context.getEmitter().material(), null);
            emitter.emit();
        }
    }

    // The model's quads without a cull face, then those it files under each cull face; the double
    // framed model uses it as well.
    static List<class_777> allQuads(class_1087 model, class_2680 state, class_5819 random) {
        List<class_777> quads = new ArrayList<>(model.method_4707(state, null, random));
        for (class_2350 side : class_2350.values()) quads.addAll(model.method_4707(state, side, random));
        return quads;
    }

    /**
     * Clones first so the base model's quad and vertex array stay intact, then rewrites the
     * clone's UVs in place. Each UV is made relative to the original quad's sprite and mapped into
     * the new sprite's region, so a vertex halfway across the placeholder ends halfway across the
     * new texture.
     */
    private class_777 transformQuad(class_777 quad, class_1058 newSprite) {
        class_777 clonedQuad = FetzisAsianDecoQuadHelper.clone(quad);
        int[] vertexData = clonedQuad.method_3357();

        for (int vertex = 0; vertex < 4; vertex++) {
            float u = FetzisAsianDecoQuadHelper.getU(vertexData, vertex);
            float v = FetzisAsianDecoQuadHelper.getV(vertexData, vertex);

            float unInterpolatedU = FetzisAsianDecoQuadHelper.getUnInterpolatedU(quad.method_35788(), u);
            float unInterpolatedV = FetzisAsianDecoQuadHelper.getUnInterpolatedV(quad.method_35788(), v);

            FetzisAsianDecoQuadHelper.setU(vertexData, vertex, newSprite.method_4580(unInterpolatedU));
            FetzisAsianDecoQuadHelper.setV(vertexData, vertex, newSprite.method_4570(unInterpolatedV));
        }

        return clonedQuad;
    }

    // Build a key from a block state (block id + properties)
    private static String stateKey(@Nullable class_2680 s) {
        // A null state gets the fixed key null.
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder(class_7923.field_41175.method_10221(s.method_26204()).toString());
        // Properties are appended in the order the state's property map yields them, giving the
        // same key each time for the same state.
        s.method_11656().forEach((prop, val) -> sb.append('|').append(prop.method_11899()).append('=').append(String.valueOf(val)));
        return sb.toString();
    }

    @Override
    public boolean isVanillaAdapter() {
        // Returning false makes Fabric call emitBlockQuads instead of reading vanilla quad lists;
        // method_4707 below returns none.
        return false;
    }

    @Override
    public List<class_777> method_4707(@Nullable class_2680 state, @Nullable class_2350 direction, class_5819 random) {
        return List.of();
    }

    /**
     * This and the remaining property overrides return the wrapped model's values.
     */
    @Override
    public boolean method_4708() {
        return baseCubeModel.method_4708();
    }

    @Override
    public boolean method_4712() {
        return baseCubeModel.method_4712();
    }

    @Override
    public boolean method_24304() { return baseCubeModel.method_24304(); }

    @Override
    public boolean method_4713() { return baseCubeModel.method_4713(); }

    @Override
    @NotNull
    public class_1058 method_4711() {
        return baseCubeModel.method_4711();
    }

    @Override
    @NotNull
    public class_809 method_4709() {
        return baseCubeModel.method_4709();
    }

    @Override
    @NotNull
    public class_806 method_4710() {
        return baseCubeModel.method_4710();
    }

    // Drops all cached quads
    public static void clearCache() {
        QUAD_CACHE.clear();
    }
}
