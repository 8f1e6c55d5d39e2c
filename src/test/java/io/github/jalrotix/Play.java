// Test helper: starts the mod through a loader's example and acts in the stand-in game as a player does.
package io.github.jalrotix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.FabricExample;
import example.ForgeExample;

import io.github.jalrotix.init.blockInit;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public final class Play {

    private Play() {
    }

    /** Loads the mod as the loader does: Forge through its @Mod class, Fabric through its entrypoints. */
    public static void start(boolean forge) {
        try {
            if (forge) ForgeExample.start(); else FabricExample.start();
        } catch (Exception e) {
            // Checked failures from either example come out unchecked, so tests need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    public static ServerPlayer player(ServerLevel level, GameType mode) {
        ServerPlayer player = new ServerPlayer(level, "Tester");
        player.setGameMode(mode);
        return player;
    }

    /** A right click with the stack in the main hand on the given face of pos, at that face's centre. */
    public static InteractionResult use(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
        // A face's centre: the block centre plus half a step along the face. E.g. pos (0,0,0) with
        // UP gives (0.5, 1.0, 0.5).
        return use(player, stack, pos, face, Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5));
    }

    public static InteractionResult use(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face, Vec3 at) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.gameMode.useItemOn(player, player.serverLevel(), stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(at, face, pos, false));
    }

    /** Places the item against the face of pos, as a right click does; gives the new block's position. */
    public static BlockPos place(ServerPlayer player, ItemLike item, BlockPos against, Direction face) {
        use(player, new ItemStack(item), against, face);
        // The neighbour is given whether or not the placement took.
        return against.m_121945_(face);
    }

    /** The path of the block atlas sprite whose bounds hold the UV point (a rendered quad's centre). */
    public static String sprite(float u, float v) {
        return Minecraft.m_91087_().getModelManager().getAtlas(TextureAtlas.f_118259_).getSprites().values().stream()
                .filter(s -> s.m_118409_() < u && u < s.m_118410_() && s.m_118411_() < v && v < s.m_118412_())
                .findFirst().orElseThrow().m_245424_().m_246162_().m_135815_().replaceFirst(".*/(placeholder_)?", "");
    }

    /**
     * Framed rendering on either loader: a framed block and a handrail (texture 2 only, then stone
     * as texture 1) drawn through the loader's render path; gives the framed block's position.
     */
    public static BlockPos framedRendering(ServerLevel level, Function<BlockPos, String> render) {
        var p = player(level, GameType.SURVIVAL);
        BlockPos a = new BlockPos(0, 1, 0), b = new BlockPos(2, 1, 0);
        level.m_7731_(a, blockInit.ROOF_DOUBLESLAB_FRAMED_BLOCK.get().m_49966_(), 3);
        level.m_7731_(b, blockInit.HAND_RAIL_FRAMED_DOUBLE_BLOCK.get().m_49966_(), 3);
        var t = new CompoundTag();
        t.m_128359_("t2", "minecraft:oak_planks");
        level.m_7702_(b).m_142466_(t);
        assertEquals("frame,solid,".repeat(3), render.apply(b)); // no texture 1: the plain model
        use(p, new ItemStack(Blocks.f_50069_), a, Direction.UP);
        use(p, new ItemStack(Blocks.f_50069_), b, Direction.UP);
        // The framed block draws 6 stone faces; the handrail pairs stone with oak three times.
        assertEquals("stone,".repeat(6), render.apply(a));
        assertEquals("stone,oak_planks,".repeat(3), render.apply(b));
        return a;
    }
}
