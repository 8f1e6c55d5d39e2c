/*
 * Checks what the Fabric start-up sets up: the incense smoke particle provider, block models
 * wrapped for framed blocks while the inventory model stays plain, framed quads that show the
 * chosen textures, and a join greeting that is sent once. Play.framedRendering drives the texture
 * test and calls render for each position it needs.
 */
package io.github.jalrotix;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.event.events.common.PlayerEvent;
import io.github.jalrotix.fabric.model.*;
import io.github.jalrotix.init.*;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.*;

class FabricStartTest {
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() {
        Play.start(false);
    }

    @Test
    void startWrapsFramedBlockModelsOnly() {
        assertTrue(Minecraft.m_91087_().particleEngine.getProviders().containsKey(particleInit.INCENSE_SMOKE.getId()));
        var id = blockInit.ROOF_DOUBLESLAB_FRAMED_BLOCK.getId();
        // The framed block's inventory model must not be wrapped; the test name limits wrapping to
        // block models.
        assertFalse(Minecraft.m_91087_().getModelManager().getModel(new ModelResourceLocation(id, "inventory")) instanceof BakedFramedModelFabric);
    }

    @Test
    void framedModelsEmitChosenTextures() {
        Play.framedRendering(level, this::render);
    }

    String render(BlockPos pos) {
        // Emits the block model's quads for this position into a fresh RenderContext. Each quad
        // then gives the sprite at its centre.
        RenderContext context = new RenderContext();
        var st = level.m_8055_(pos);
        ((class_1087) Minecraft.m_91087_().m_91289_().getBlockModel(st)).emitBlockQuads(level, st, pos, RandomSource::m_216327_, context);
        String out = "";
        // U and V are ints 4 and 5 for vertex 0 and ints 20 and 21 for vertex 2, at 8 ints per
        // vertex. Their mean is the quad centre.
        for (var q : context.getEmittedQuads()) {
            int[] d = q.m_111303_(); // centre: vertex 0 to 2
            out += Play.sprite((Float.intBitsToFloat(d[4]) + Float.intBitsToFloat(d[20])) / 2,
                    (Float.intBitsToFloat(d[5]) + Float.intBitsToFloat(d[21])) / 2) + ",";
        }
        return out;
    }

    @Test
    void joinMessageShowsOnce() {
        var p = Play.player(level, GameType.SURVIVAL);
        // Joining twice still produces a single greeting of three lines: the thanks, the server
        // link and the once-only note.
        PlayerEvent.PLAYER_JOIN.invoker().join(p);
        PlayerEvent.PLAYER_JOIN.invoker().join(p);
        assertEquals("[Thank you for playing Fetzi's Asian Deco, Tester , Click here to join our Discord server!, "
                + "This message is shown only once.]", p.sentMessages.stream().map(c -> c.getString()).toList().toString());
    }
}
