/*
 * Resolves block-atlas sprites from "namespace:path" ids, with two caches in front.
 * getCachedTexture checks a map of timestamped entries and, on a miss or an expired entry, calls
 * loadTexture. loadTexture looks up "block/" plus the path. If the atlas returns a sprite whose
 * name contains "missingno", it falls back to getFirstTextureFromBlock, which reads the id as a
 * block and takes the sprite of the first quad on its default state's model. Bad input and
 * exceptions both end in a placeholder sprite, and clearCaches empties both maps.
 */
package io.github.jalrotix.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class FetzisAsianDecoTextureSpriteCache {
    /**
     * 5 minutes is 300,000 ms; isExpired compares an entry's age against this.
     */
    private static final long CACHE_EXPIRY_MS = TimeUnit.MINUTES.toMillis(5);
    private static final int MAX_CACHE_SIZE = 256;
    
    private static final Map<String, CachedSprite> TEXTURE_CACHE = new ConcurrentHashMap<>();
    /**
     * The third constructor argument true gives access order, so a get also reorders entries. That
     * is why reads need the synchronized wrapper too. After each put, removeEldestEntry drops the
     * least recently accessed entry once the map holds 257, keeping it at 256.
     */
    private static final Map<String, TextureAtlasSprite> BLOCK_TEXTURE_CACHE = Collections.synchronizedMap(
        new LinkedHashMap<String, TextureAtlasSprite>(MAX_CACHE_SIZE + 1, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, TextureAtlasSprite> eldest) {
                return size() > MAX_CACHE_SIZE;
            }
        }
    );
    
    /**
     * Shared by every caller; cleanupIfNeeded and clearCaches both move it forward.
     */
    private static long lastCleanup = System.currentTimeMillis();
    
    private static class CachedSprite {
        final TextureAtlasSprite sprite;
        final long timestamp;
        
        CachedSprite(TextureAtlasSprite sprite) {
            this.sprite = sprite;
            this.timestamp = System.currentTimeMillis();
        }
        
        boolean isExpired() {
            // Strictly greater than, so an entry exactly 300,000 ms old still counts as valid.
            return System.currentTimeMillis() - timestamp > CACHE_EXPIRY_MS;
        }
    }
    
    public static TextureAtlasSprite getCachedTexture(String textureId) {
        // A null id returns before any cleanup or lookup takes place.
        if (textureId == null) return null;
        
        cleanupIfNeeded();
        
        CachedSprite cached = TEXTURE_CACHE.get(textureId);
        // An expired entry is not removed here; the put below overwrites it after the reload.
        if (cached != null && !cached.isExpired()) {
            return cached.sprite;
        }
        
        TextureAtlasSprite sprite = loadTexture(textureId);
        // Any non-null result is stored, the placeholder included, so a bad id is not looked up
        // again until its entry expires.
        if (sprite != null) {
            TEXTURE_CACHE.put(textureId, new CachedSprite(sprite));
        }
        
        return sprite;
    }
    
    private static TextureAtlasSprite loadTexture(String textureId) {
        try {
            // "a:b:c" gives three parts and "stone" gives one, so both go to the placeholder.
            // "minecraft:" also gives one part, because split drops the trailing empty string.
            String[] parts = textureId.split(":");
            if (parts.length != 2) {
                return getPlaceholderSprite();
            }
            
            // For example, "minecraft:stone" becomes minecraft:block/stone in the block atlas.
            ResourceLocation textureLoc = new ResourceLocation(parts[0], "block/" + parts[1]);
            TextureAtlasSprite sprite = Minecraft.m_91087_()
                .m_91258_(TextureAtlas.f_118259_)
                .apply(textureLoc);
            
            if (sprite.m_245424_().m_246162_().toString().contains("missingno")) {
                // The same texture id is passed on and read as a block id.
                return getFirstTextureFromBlock(textureId);
            }
            
            return sprite;
            
        } catch (Exception e) {
            System.err.println("[Fetzi's Asian Deco] Error loading texture: " + textureId);
            return getPlaceholderSprite();
        }
    }
    
    public static TextureAtlasSprite getFirstTextureFromBlock(String blockId) {
        // Checked before the id is parsed; entries here never expire, they are only evicted by the
        // size cap.
        TextureAtlasSprite cached = BLOCK_TEXTURE_CACHE.get(blockId);
        if (cached != null) return cached;
        
        try {
            String[] parts = blockId.split(":");
            if (parts.length != 2) return getPlaceholderSprite();
            
            ResourceLocation blockLocation = new ResourceLocation(parts[0], parts[1]);
            Block block = BuiltInRegistries.f_256975_.m_7745_(blockLocation);
            
            if (block == null || block.m_49966_() == null) {
                return getPlaceholderSprite();
            }
            
            BlockState state = block.m_49966_();
            BakedModel model = Minecraft.m_91087_().m_91289_().m_110907_().m_110893_(state);
            
            // Faces are tried in Direction.values() order, and the first face with a non-null
            // first quad and sprite wins.
            for (Direction dir : Direction.values()) {
                List<BakedQuad> quads = model.m_213637_(state, dir, RandomSource.m_216327_());
                if (!quads.isEmpty() && quads.get(0) != null) {
                    TextureAtlasSprite sprite = quads.get(0).m_173410_();
                    if (sprite != null) {
                        BLOCK_TEXTURE_CACHE.put(blockId, sprite);
                        return sprite;
                    }
                }
            }
            
            // The null-direction quads are tried only after all six faces give nothing.
            List<BakedQuad> quads = model.m_213637_(state, null, RandomSource.m_216327_());
            if (!quads.isEmpty() && quads.get(0) != null) {
                TextureAtlasSprite sprite = quads.get(0).m_173410_();
                if (sprite != null) {
                    BLOCK_TEXTURE_CACHE.put(blockId, sprite);
                    return sprite;
                }
            }
            
        } catch (Exception e) {
            System.err.println("[Fetzi's Asian Deco] Error extracting texture from block: " + blockId);
        }
        
        // Reached when no quad yields a sprite or an exception occurred; the placeholder is not
        // stored in BLOCK_TEXTURE_CACHE, so the block is tried again on the next call.
        return getPlaceholderSprite();
    }
    
    public static TextureAtlasSprite getPlaceholderSprite() {
        return Minecraft.m_91087_()
            .m_91258_(TextureAtlas.f_118259_)
            .apply(new ResourceLocation("fetzisasiandeco", "block/placeholder_frame"));
    }
    
    public static TextureAtlasSprite getPlaceholderSolidSprite() {
        return Minecraft.m_91087_()
            .m_91258_(TextureAtlas.f_118259_)
            .apply(new ResourceLocation("fetzisasiandeco", "block/placeholder_solid"));
    }
    
    private static void cleanupIfNeeded() {
        long now = System.currentTimeMillis();
        // Cleanup runs at most once per 30 seconds. Because lastCleanup starts at class load,
        // calls in the first 30 seconds skip it.
        if (now - lastCleanup < 30000) return;
        
        lastCleanup = now;
        
        TEXTURE_CACHE.entrySet().removeIf(entry -> entry.getValue().isExpired());
        
        // Still too large: drop the oldest entries
        if (TEXTURE_CACHE.size() > MAX_CACHE_SIZE) {
            // Oldest timestamps are removed first; with 300 entries left after expiry, 44 are
            // removed to get back to 256.
            TEXTURE_CACHE.entrySet().stream()
                .sorted((e1, e2) -> Long.compare(e1.getValue().timestamp, e2.getValue().timestamp))
                .limit(TEXTURE_CACHE.size() - MAX_CACHE_SIZE)
                .forEach(entry -> TEXTURE_CACHE.remove(entry.getKey()));
        }
    }
    
    public static void clearCaches() {
        TEXTURE_CACHE.clear();
        BLOCK_TEXTURE_CACHE.clear();
        // Resetting the timer keeps cleanup from running again within 30 seconds of a clear.
        lastCleanup = System.currentTimeMillis();
    }
}
