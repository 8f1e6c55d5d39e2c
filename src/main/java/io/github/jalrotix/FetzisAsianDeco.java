/*
 * Holds the mod id and a shared logger, and runs the mod's one-time setup as a single fixed
 * sequence. The config is loaded first, then creative tabs and banner tabs, blocks, block
 * entities, entities, menus, items, banners, sounds, particles, world-gen spawns and finally chat.
 * Each step is a static call with no arguments, so the order written in init is the only ordering
 * rule applied here.
 */
package io.github.jalrotix;

import io.github.jalrotix.chat.FetzisAsianDecoChat;
import io.github.jalrotix.config.FetzisAsianDecoConfig;
import io.github.jalrotix.init.bannerInit;
import io.github.jalrotix.init.blockEntityInit;
import io.github.jalrotix.init.blockInit;
import io.github.jalrotix.init.creativeBannerInit;
import io.github.jalrotix.init.creativeTabInit;
import io.github.jalrotix.init.entityInit;
import io.github.jalrotix.init.itemInit;
import io.github.jalrotix.init.menuInit;
import io.github.jalrotix.init.particleInit;
import io.github.jalrotix.init.soundsInit;
import io.github.jalrotix.world.gen.FetzisAsianDecoGen;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class FetzisAsianDeco {
    public static final String MOD_ID = "fetzisasiandeco";
    /**
     * Logger named after MOD_ID and exposed as a public static so other classes can share it.
     */
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public static void init(){
        FetzisAsianDecoConfig.loadConfig();
        creativeTabInit.init();
        creativeBannerInit.init();
        blockInit.init();
        blockEntityInit.init();
        entityInit.init();
        menuInit.init();
        itemInit.init();
        bannerInit.init();
        soundsInit.init();
        particleInit.init();
        FetzisAsianDecoGen.spawnInit();
        FetzisAsianDecoChat.init();
    }
}
