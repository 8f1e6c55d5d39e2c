package io.github.jalrotix.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one shared String per texture id, so the many block entities naming the same texture hold
 * the same instance.
 */
public class TextureStringCache {

    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    public static String getOrCache(String textureId) {
        // ConcurrentHashMap rejects null keys, so null is passed through without being cached.
        if (textureId == null) return null;
        // Entries are never removed: the map holds one entry per distinct id for as long as the
        // class stays loaded.
        return CACHE.computeIfAbsent(textureId, id -> id);
    }
}
