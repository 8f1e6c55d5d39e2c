// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level): the server side of a level, in memory, with random ticks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    /** Random ticks per 4096 blocks per tick (the randomTickSpeed game rule); 4096 ticks every block every tick. */
    public int randomTickSpeed = 3;

    public ServerLevel() {
        super(false);
    }

    @Override
    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    /** A game tick, then each randomly ticking block gets a random tick with chance randomTickSpeed/4096. */
    @Override
    public void tick() {
        super.tick();
        if (randomTickSpeed <= 0) return;
        for (BlockPos pos : getBlockPositions()) {
            if (f_46441_.m_188503_(4096) < randomTickSpeed) randomTickAt(pos);
        }
    }

    /** Gives the block at pos one random tick, if it takes random ticks. */
    public void randomTickAt(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.isRandomlyTicking()) state.randomTick(this, pos, f_46441_);
    }
}
