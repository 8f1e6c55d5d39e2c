/*
 * Wraps a baked block model so that blocks holding a DoubleFramedBlockEntityFabric render with two
 * chosen textures. On each render emitBlockQuads resolves both texture ids through the shared
 * sprite cache and copies the base quads into Fabric's QuadEmitter, rewriting the UVs of frame and
 * solid placeholder quads. Unlike the single-texture model, nothing is cached, so UVs are
 * recomputed on every call. Other model properties pass through to the wrapped model.
 */
package io.github.jalrotix.fabric.model;

import io.github.jalrotix.fabric.entity.custom.DoubleFramedBlockEntityFabric;
import io.github.jalrotix.util.FetzisAsianDecoQuadHelper;
import io.github.jalrotix.util.FetzisAsianDecoTextureSpriteCache;

import java.util.List;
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
import net.minecraft.class_806;
import net.minecraft.class_809;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class BakedDoubleFramedModelFabric implements FabricBakedModel, class_1087 {

    /**
     * Supplies the geometry, the placeholder sprites that mark which quads to retexture, and every
     * delegated property.
     */
    private final class_1087 baseCubeModel;

    public BakedDoubleFramedModelFabric(class_1087 baseCubeModel) {
        this.baseCubeModel = baseCubeModel;
    }

    /**
     * Reads the block entity at pos on every call; positions without a double framed entity render
     * exactly as the base model would.
     */
    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos,
                               Supplier<class_5819> randomSupplier, RenderContext context) {
        class_2586 blockEntity = blockView.method_8321(pos);

        if (blockEntity instanceof DoubleFramedBlockEntityFabric framedEntity) {
            String texture1Id = framedEntity.getTexture1();
            String texture2Id = framedEntity.getTexture2();
            // Without the first texture both parts keep their placeholder textures, even if a
            // second texture is set.
            if (texture1Id == null) {
                emitDefaultQuads(state, randomSupplier, context);
                return;
            }

            // Use cached texture for rendering performance
            class_1058 newSprite1 = FetzisAsianDecoTextureSpriteCache.getCachedTexture(texture1Id);
            // An id the sprite cache can't resolve falls back to the frame placeholder sprite.
            if (newSprite1 == null) {
                newSprite1 = FetzisAsianDecoTextureSpriteCache.getPlaceholderSprite();
            }

            class_1058 newSprite2;
            // The second texture is optional: a missing id and an unresolved id both fall back to
            // the solid placeholder sprite.
            if (texture2Id != null) {
                newSprite2 = FetzisAsianDecoTextureSpriteCache.getCachedTexture(texture2Id);
                if (newSprite2 == null) {
                    newSprite2 = FetzisAsianDecoTextureSpriteCache.getPlaceholderSolidSprite();
                }
            } else {
                newSprite2 = FetzisAsianDecoTextureSpriteCache.getPlaceholderSolidSprite();
            }

            // Get quads directly from baked model for this context
            List<class_777> quads = BakedFramedModelFabric.allQuads(baseCubeModel, state, randomSupplier.get());

            // Transform quads using Fabric's mutable Mesh API
            for (class_777 quad : quads) {
                // fromVanilla copies the quad into the emitter, so the UV rewrite below changes
                // only the emitted copy, never the base model's quad.
                QuadEmitter emitter = context.getEmitter();
                emitter.fromVanilla(quad, context.getEmitter().material(), null);

                // Apply texture transformation based on which placeholder this quad uses
                if (quad.method_35788().method_45851().toString().contains("placeholder_frame") && newSprite1 != null) {
                    applyTextureToEmitter(quad, emitter, newSprite1);
                } else if (quad.method_35788().method_45851().toString().contains("placeholder_solid") && newSprite2 != null) {
                    applyTextureToEmitter(quad, emitter, newSprite2);
                }

                emitter.emit();
            }
        } else {
            // Fallback to base model for non-framed blocks
            baseCubeModel.emitBlockQuads(blockView, state, pos, randomSupplier, context);
        }
    }

    /**
     * Emits the base model's quads unmodified.
     */
    private void emitDefaultQuads(class_2680 state, Supplier<class_5819> randomSupplier, RenderContext context) {
        // Use base model with default vanilla textures
        List<class_777> quads = BakedFramedModelFabric.allQuads(baseCubeModel, state, randomSupplier.get());
        for (class_777 quad : quads) {
            QuadEmitter emitter = context.getEmitter();
            emitter.fromVanilla(quad, context.getEmitter().material(), null);
            emitter.emit();
        }
    }

    /**
     * Apply texture transformation directly to a QuadEmitter without cloning
     */
    private void applyTextureToEmitter(class_777 quad, QuadEmitter emitter, class_1058 newSprite) {
        // Works in place on the emitter: the original UVs are read from the source quad's vertex
        // data, and only the emitter's UVs are overwritten.
        int[] vertexData = quad.method_3357();

        for (int vertex = 0; vertex < 4; vertex++) {
            float originalU = FetzisAsianDecoQuadHelper.getU(vertexData, vertex);
            float originalV = FetzisAsianDecoQuadHelper.getV(vertexData, vertex);

            // Each UV is turned back into a position relative to the quad's current sprite, then
            // mapped into the new sprite's atlas region, so a vertex halfway across the
            // placeholder lands halfway across the new texture.
            float unInterpolatedU = FetzisAsianDecoQuadHelper.getUnInterpolatedU(quad.method_35788(), originalU);
            float unInterpolatedV = FetzisAsianDecoQuadHelper.getUnInterpolatedV(quad.method_35788(), originalV);

            float newU = newSprite.method_4580(unInterpolatedU);
            float newV = newSprite.method_4570(unInterpolatedV);

            emitter.uv(vertex, newU, newV);
        }
    }

    @Override
    public boolean isVanillaAdapter() {
        // Returning false makes Fabric call emitBlockQuads rather than read the vanilla quad
        // lists.
        return false;
    }

    @Override
    public List<class_777> method_4707(@Nullable class_2680 state, @Nullable class_2350 direction, class_5819 random) {
        // Always empty: this model yields quads only through emitBlockQuads.
        return List.of();
    }

    /**
     * This and the remaining overrides return the wrapped model's values unchanged.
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
}
