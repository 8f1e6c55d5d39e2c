/*
 * Checks what the Forge start-up connects: the client config spec, koi attributes, the katana menu
 * screen, the incense smoke particle provider, and an inventory model for framed blocks that is
 * not wrapped. The framed model test also shows that quads are cached per model data until a
 * resource reload. The join tests show how ClientConfig's two flags decide whether the greeting is
 * sent, and join fires both login events each time.
 */
package io.github.jalrotix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import io.github.jalrotix.forge.config.ClientConfig;
import io.github.jalrotix.forge.model.*;
import io.github.jalrotix.init.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.*;

class ForgeStartTest {
    static final Minecraft MC = Minecraft.m_91087_();
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() {
        Play.start(true);
    }

    @Test
    void startJoinsEveryPart() {
        assertSame(ClientConfig.SPEC, ModLoadingContext.get().getConfigs().get(0).getSpec());
        assertTrue(DefaultAttributes.hasSupplier(entityInit.KOI.get()));
        assertTrue(MenuScreens.getScreens().containsKey(menuInit.KATANA_CONTAINER.get()));
        assertTrue(MC.particleEngine.getProviders().containsKey(particleInit.INCENSE_SMOKE.getId()));
        var id = blockInit.ROOF_DOUBLESLAB_FRAMED_BLOCK.getId();
        // The framed block's inventory model keeps its plain form.
        assertFalse(MC.getModelManager().getModel(new ModelResourceLocation(id, "inventory")) instanceof BakedFramedModelForge);
    }

    @Test
    void framedModelsUseModelData() {
        BlockPos a = Play.framedRendering(level, this::render);
        var st = level.m_8055_(a);
        var m = MC.m_91289_().getBlockModel(st);
        var data = m.getModelData(level, a, st, ModelData.EMPTY);
        var quads = m.getQuads(st, null, null, data, null);
        // The same state and model data give the very same list back, so the quads are cached.
        assertSame(quads, m.getQuads(st, null, null, data, null));
        MC.reloadResourcePacks(); // runs the clearers
        // Reloading clears the cache, so the next call builds a new list.
        assertNotSame(quads, m.getQuads(st, null, null, data, null));
    }

    String render(BlockPos pos) {
        // Renders the block into a BufferBuilder. For every four vertices it names the sprite at
        // the mean UV of the first and third, which is the quad centre.
        BufferBuilder buf = new BufferBuilder();
        MC.m_91289_().renderBatched(level.m_8055_(pos), pos, level, new PoseStack(), buf, true, null, ModelData.EMPTY, null);
        String out = "";
        for (int i = 0; i < buf.vertices().size(); i += 4) {
            var v = buf.vertices();
            out += Play.sprite((v.get(i).u + v.get(i + 2).u) / 2, (v.get(i).v + v.get(i + 2).v) / 2) + ",";
        }
        return out;
    }

    @Test
    void joinMessageFollowsClientConfig() {
        var p = join(new ServerPlayer(level, "Tester"));
        assertEquals("Thank you for playing Fetzi's Asian Deco, Tester ", p.sentMessages.get(0).getString());
        // The first join sent three lines, and the second join adds none.
        assertEquals(3, join(p).sentMessages.size()); // display once
        ClientConfig.CHAT_MESSAGE_DISPLAY_ONCE.set(false);
        assertTrue(join(new ServerPlayer(level, "T")).sentMessages.isEmpty()); // that showing turned show off
        ClientConfig.CHAT_MESSAGE_ON_JOIN.set(true);
        // With join messages turned back on, a new player gets two lines.
        assertEquals(2, join(new ServerPlayer(level, "T")).sentMessages.size());
    }

    // A login fires Forge's event and Architectury's
    ServerPlayer join(ServerPlayer p) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
        dev.architectury.event.events.common.PlayerEvent.PLAYER_JOIN.invoker().join(p);
        return p;
    }
}
