/*
 * Checks the mod's other features: sprite lookup through the texture cache, the layout of both
 * creative tabs, incense smoke, the config file and seat rendering. Before the mod starts, the
 * config folder is pointed at a JUnit temporary directory, where the config test later finds the
 * file with its defaults. A bake modifier added after the start swaps the glass pane model for
 * whatever the static swap field holds, so the sprite test can change that model between reloads.
 * All tests share the one Minecraft instance and the single mod start.
 */
package io.github.jalrotix;

import static io.github.jalrotix.init.creativeBannerInit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import io.github.jalrotix.blocks.IncenseSticks;
import io.github.jalrotix.config.FetzisAsianDecoConfig;
import io.github.jalrotix.entity.custom.*;
import io.github.jalrotix.init.*;
import io.github.jalrotix.util.FetzisAsianDecoTextureSpriteCache;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class OtherJobsTest {
    @TempDir
    static Path dir;
    static Minecraft mc = Minecraft.m_91087_();
    static BakedModel swap;

    @BeforeAll
    static void start() {
        // The property has to be set before Play.start, because the config test reads the file
        // from dir without writing it first.
        System.setProperty("standin.configDir", dir.toString());
        Play.start(true);
        // a resource pack may swap the glass pane's model (test model: block/glass_pane_top)
        ModelManager.BAKE_MODIFIERS.add(m -> m.replaceAll((k, v) -> swap != null && k.m_135815_().equals("glass_pane") ? swap : v));
    }

    static String sprite(String id) {
        return FetzisAsianDecoTextureSpriteCache.getCachedTexture(id).m_245424_().m_246162_().toString();
    }

    @Test
    void spriteLookupFallsBackAndCaches() throws Exception {
        String p = "fetzisasiandeco:block/placeholder_frame", pane = "minecraft:glass_pane";
        // A namespaced id finds its block's sprite, while the bare id "stone" falls back to the
        // placeholder frame.
        assertEquals("minecraft:block/stone", sprite("minecraft:stone"));
        assertEquals(p, sprite("stone"));
        swap = SimpleBakedModel.cube(Map.of(), null, false);
        mc.reloadResourcePacks();
        // With the pane model swapped for an empty cube, this first lookup after the reload finds
        // no sprite and falls back to the placeholder.
        assertEquals(p, sprite(pane));
        swap = null;
        mc.getModelManager().bake();
        // A bake alone, with no resource reload, keeps serving the cached placeholder even though
        // the real model is back.
        assertEquals(p, sprite(pane));
        var f = FetzisAsianDecoTextureSpriteCache.class.getDeclaredField("TEXTURE_CACHE");
        f.setAccessible(true);
        Object e = ((Map<?, ?>) f.get(null)).get(pane);
        var t = e.getClass().getDeclaredField("timestamp");
        t.setAccessible(true);
        // Zeroing the cache entry's timestamp makes the test expect a new lookup, which reads the
        // restored model and gets glass_pane_top.
        t.setLong(e, 0);
        assertEquals("minecraft:block/glass_pane_top", sprite(pane));
        swap = SimpleBakedModel.cube(Map.of(), null, false);
        mc.reloadResourcePacks();
        // The resource reload drops the cached glass_pane_top, so the empty model gives the
        // placeholder again.
        assertEquals(p, sprite(pane));
    }

    static void add(List<Item> w, List<? extends Supplier<? extends ItemLike>> l) {
        // Each supplier is resolved and turned into its Item through m_5456_, in list order.
        l.forEach(s -> w.add(s.get().m_5456_()));
    }

    static List<Item> tab(Supplier<CreativeModeTab> s) {
        s.get().buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        return s.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void creativeTabsRowUpSections() {
        List<Item> w = new ArrayList<>();
        var b = List.of(DECORATION_BANNER, ROOF_BANNER, BUILDING_BLOCKS_BANNER, SEATS_BEDS_BANNER, ITEMS_BANNER);
        List<List<? extends Supplier<? extends ItemLike>>> l = List.of(blockInit.DecorationBlockList,
                blockInit.RoofBlockList, blockInit.BuildingBlocksList, blockInit.SeatsBedsList, itemInit.ItemList);
        for (int i = 0; i < 5; i++) {
            // Each section opens with a full row of nine copies of its banner.
            w.addAll(Collections.nCopies(9, b.get(i).get()));
            add(w, l.get(i));
            while (i < 4 && w.size() % 9 > 0) w.add(CREATIVE_PAD.get());
        }
        // The lily pad and koi egg items follow the item section directly, with no padding.
        add(w, List.of(itemInit.FLOWER_LILY_PAD_ITEM, itemInit.KOI_EGG_ITEM));
        assertEquals(w, tab(creativeTabInit.FETZISASIANDECO_TAB));
        // The framed tab has a single banner row, then its three lists back to back with no
        // padding.
        w = new ArrayList<>(Collections.nCopies(9, FRAMED_BLOCKS_BANNER.get()));
        add(w, blockInit.FramedBlockList);
        add(w, blockInit.DoubleFramedBlockList);
        add(w, itemInit.FrameItemList);
        assertEquals(w, tab(creativeTabInit.FETZISASIANDECO_FRAMED_BLOCK_TAB));
    }

    @Test
    void smokeRisesStraightAndFades() {
        var cl = new ClientLevel();
        mc.setLevel(cl);
        cl.m_7731_(BlockPos.ZERO, blockInit.RED_INCENSE_STICKS.get().m_49966_().m_61124_(IncenseSticks.LIT, true), 3);
        cl.tick(40);
        // After 40 level ticks the engine must hold at least one particle, or get(0) throws.
        Particle s = mc.particleEngine.particles.get(0);
        var at = s.getPos();
        for (int i = 0; i < 50; i++) mc.tick();
        // Across 50 client ticks, the coordinates read through f_82479_ and f_82481_ must stay
        // exactly equal while y rises.
        assertEquals(at.f_82479_, s.getPos().f_82479_);
        assertEquals(at.f_82481_, s.getPos().f_82481_);
        assertTrue(s.getPos().y > at.y);
        // Alpha must be 0.425 within 1e-4 after those 50 ticks, and the particle must be dead
        // after 51 more, 101 in all.
        assertEquals(.425f, s.getAlpha(), 1e-4);
        for (int i = 0; i < 51; i++) mc.tick();
        assertFalse(s.isAlive());
    }

    @Test
    void configWritesDefaultsThenReadsFile() throws Exception {
        Path file = dir.resolve(FetzisAsianDecoConfig.FILE_NAME);
        Properties d = new Properties();
        try (var r = Files.newBufferedReader(file)) {
            d.load(r);
        }
        // Exactly these four keys and values must be present; an extra or missing key fails the
        // equality.
        assertEquals(Map.of("incense_effect_radius", "8", "incense_effect_duration", "200", "koi_egg_max_babies", "3",
                "incense_effect_blacklist", "minecraft:instant_damage,minecraft:instant_health"), d);
        // The new file holds only the blacklist and replaces the default one: speed is now blocked
        // and instant_health is allowed.
        Files.writeString(file, "incense_effect_blacklist=minecraft:speed\n");
        FetzisAsianDecoConfig.loadConfig();
        ServerLevel level = new ServerLevel();
        level.m_7731_(BlockPos.ZERO, Blocks.f_50069_.m_49966_(), 3);
        var pl = Play.player(level, GameType.SURVIVAL);
        BlockPos pos = Play.place(pl, blockInit.WHITE_INCENSE_STICKS.get(), BlockPos.ZERO, Direction.UP);
        Play.use(pl, new ItemStack(Items.FLINT_AND_STEEL), pos, Direction.UP);
        var be = (IncenseSticksBlockEntity) level.m_7702_(pos);
        Play.use(pl, PotionUtils.setPotion(new ItemStack(Items.POTION), Potions.SWIFTNESS), pos, Direction.UP);
        // Swiftness gives the speed effect, now blacklisted, so the sticks take no effect from it.
        assertFalse(be.hasEffect());
        Play.use(pl, PotionUtils.setPotion(new ItemStack(Items.POTION), Potions.HEALING), pos, Direction.UP);
        // Healing's instant_health was blocked by default but is accepted under the loaded file.
        assertEquals("minecraft:instant_health", be.getEffectId().toString());
    }

    @Test
    void seatsExistAndDrawNothing() {
        var level = new ServerLevel();
        for (var s : List.of(entityInit.SEAT.get().m_20615_(level), entityInit.FIXED_SEAT.get().m_20615_(level))) {
            // With a name set, even a name tag would need a buffer, yet the render call must
            // request none.
            s.setCustomName(Component.m_237113_("Seat"));
            var buf = new MultiBufferSource.BufferSource();
            mc.getEntityRenderDispatcher().render(s, 0, 0, 0, 0, 0, new PoseStack(), buf, 0);
            assertTrue(buf.buffers().isEmpty());
        }
    }
}
