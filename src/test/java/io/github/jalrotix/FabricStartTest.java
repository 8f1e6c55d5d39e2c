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
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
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
        assertFalse(Minecraft.m_91087_().getModelManager().getModel(new ModelResourceLocation(id, "inventory")) instanceof BakedFramedModelFabric);
    }

    @Test
    void framedModelsEmitChosenTextures() {
        var p = Play.player(level, GameType.SURVIVAL);
        BlockPos a = new BlockPos(0, 1, 0), b = new BlockPos(2, 1, 0);
        level.m_7731_(a, blockInit.ROOF_DOUBLESLAB_FRAMED_BLOCK.get().m_49966_(), 3);
        level.m_7731_(b, blockInit.HAND_RAIL_FRAMED_DOUBLE_BLOCK.get().m_49966_(), 3);
        var t = new CompoundTag();
        t.m_128359_("t2", "minecraft:oak_planks");
        level.m_7702_(b).m_142466_(t);
        assertEquals("frame,solid,".repeat(3), render(b)); // no texture 1: the plain model
        Play.use(p, new ItemStack(Blocks.STONE), a, Direction.UP);
        Play.use(p, new ItemStack(Blocks.STONE), b, Direction.UP);
        assertEquals("stone,".repeat(6), render(a));
        assertEquals("stone,oak_planks,".repeat(3), render(b));
    }

    String render(BlockPos pos) {
        RenderContext context = new RenderContext();
        var st = level.m_8055_(pos);
        ((class_1087) Minecraft.m_91087_().m_91289_().getBlockModel(st)).emitBlockQuads(level, st, pos, RandomSource::m_216327_, context);
        String out = "";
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
        PlayerEvent.PLAYER_JOIN.invoker().join(p);
        PlayerEvent.PLAYER_JOIN.invoker().join(p);
        assertEquals("[Thank you for playing Fetzi's Asian Deco, Tester , Click here to join our Discord server!, "
                + "This message is shown only once.]", p.sentMessages.stream().map(c -> c.getString()).toList().toString());
    }
}
