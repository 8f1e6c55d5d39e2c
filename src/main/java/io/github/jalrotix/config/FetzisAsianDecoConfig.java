/*
 * Holds the mod's settings in static fields. The fields start at their defaults and are replaced
 * when loadConfig runs. loadConfig reads the properties file in the platform config folder or, if
 * the file is missing, writes one with the defaults. A read or write error is only logged, and the
 * fields are then filled from whatever the Properties object holds, with each missing key falling
 * back to its default. The getters read the fields directly, so they return the defaults until
 * loadConfig has run.
 */
package io.github.jalrotix.config;

import dev.architectury.platform.Platform;

import io.github.jalrotix.FetzisAsianDeco;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * The mod's common settings, kept in config/fetzisasiandeco.properties. loadConfig writes the
 * defaults when the file is missing; a value that is missing or not a number keeps its default.
 */
public class FetzisAsianDecoConfig {
    public static final String FILE_NAME = "fetzisasiandeco.properties";

    private static final int DEFAULT_INCENSE_EFFECT_RADIUS = 8;
    /** Ticks; longer than the 40-tick interval between two incense pulses, so the effect holds. */
    private static final int DEFAULT_INCENSE_EFFECT_DURATION = 200;
    private static final String DEFAULT_INCENSE_EFFECT_BLACKLIST = "minecraft:instant_damage,minecraft:instant_health";
    private static final int DEFAULT_KOI_EGG_MAX_BABIES = 3;

    private static int incenseEffectRadius = DEFAULT_INCENSE_EFFECT_RADIUS;
    private static int incenseEffectDuration = DEFAULT_INCENSE_EFFECT_DURATION;
    /**
     * parseList is declared further down but can run here, because the default string is a
     * compile-time constant.
     */
    private static Set<String> incenseEffectBlacklist = parseList(DEFAULT_INCENSE_EFFECT_BLACKLIST);
    private static int koiEggMaxBabies = DEFAULT_KOI_EGG_MAX_BABIES;

    public static void loadConfig() {
        Path file = Platform.getConfigFolder().resolve(FILE_NAME);
        Properties props = new Properties();
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    props.load(reader);
                }
            } else {
                // The file is written from this same Properties object, so the values read below
                // always match the file just written.
                props.setProperty("incense_effect_radius", String.valueOf(DEFAULT_INCENSE_EFFECT_RADIUS));
                props.setProperty("incense_effect_duration", String.valueOf(DEFAULT_INCENSE_EFFECT_DURATION));
                props.setProperty("incense_effect_blacklist", DEFAULT_INCENSE_EFFECT_BLACKLIST);
                props.setProperty("koi_egg_max_babies", String.valueOf(DEFAULT_KOI_EGG_MAX_BABIES));
                // The config folder is created first, because newBufferedWriter fails if the
                // parent directory is missing.
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
                    props.store(writer, "Fetzi's Asian Deco settings: incense radius (blocks), incense duration (ticks),"
                            + " incense blacklist (effect ids, comma separated), most baby koi per egg");
                }
            }
        } catch (IOException e) {
            FetzisAsianDeco.LOGGER.error("[FETZISASIANDECO] Could not read or write config " + file, e);
        }
        incenseEffectRadius = readInt(props, "incense_effect_radius", DEFAULT_INCENSE_EFFECT_RADIUS);
        incenseEffectDuration = readInt(props, "incense_effect_duration", DEFAULT_INCENSE_EFFECT_DURATION);
        // A key that is present but empty gives an empty blacklist rather than the default.
        incenseEffectBlacklist = parseList(props.getProperty("incense_effect_blacklist", DEFAULT_INCENSE_EFFECT_BLACKLIST));
        // No range is checked: any parsed int is kept, zero and negative values included.
        koiEggMaxBabies = readInt(props, "koi_egg_max_babies", DEFAULT_KOI_EGG_MAX_BABIES);
        FetzisAsianDeco.LOGGER.debug("[FETZISASIANDECO] Loaded config for fetzisasiandeco");
    }

    private static int readInt(Properties props, String key, int fallback) {
        String value = props.getProperty(key);
        if (value == null) return fallback;
        try {
            // Surrounding spaces are trimmed, so " 12 " reads as 12. "12a" logs a warning and
            // returns the fallback.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            FetzisAsianDeco.LOGGER.warn("[FETZISASIANDECO] Config value " + key + "=" + value + " is not a number, using " + fallback);
            return fallback;
        }
    }

    /**
     * Splits on commas, drops blank parts and trims each id, so "a, ,b " gives {a, b}. Duplicates
     * collapse in the set, and the empty string gives an empty set.
     */
    private static Set<String> parseList(String value) {
        Set<String> ids = new HashSet<>();
        for (String id : value.split(",")) {
            if (!id.isBlank()) ids.add(id.trim());
        }
        return ids;
    }

    public static int getIncenseEffectRadius() {
        return incenseEffectRadius;
    }

    public static int getIncenseEffectDuration() {
        return incenseEffectDuration;
    }

    public static boolean isIncenseEffectBlacklisted(String effectId) {
        // This is an exact, case-sensitive match, so entries must be written in the same form as
        // the id passed in, for example minecraft:instant_health.
        return incenseEffectBlacklist.contains(effectId);
    }

    public static int getKoiEggMaxBabies() {
        return koiEggMaxBabies;
    }
}
