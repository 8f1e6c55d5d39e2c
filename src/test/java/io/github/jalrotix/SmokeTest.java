package io.github.jalrotix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.jalrotix.init.blockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class SmokeTest {
    @Test
    void placesAZenBlock() {
        Play.start(false);
        ServerLevel level = new ServerLevel();
        level.m_7731_(BlockPos.ZERO, Blocks.STONE.m_49966_(), 3);
        var player = Play.player(level, GameType.SURVIVAL);
        BlockPos pos = Play.place(player, blockInit.ZEN_BLOCK.get(), BlockPos.ZERO, Direction.UP);
        assertTrue(level.m_8055_(pos).m_60713_(blockInit.ZEN_BLOCK.get()));
    }
}
