// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level): the server side of a level, in memory, with random ticks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public int randomTickSpeed = 3;

	public ServerLevel() {
		super(false);
	}

	@Override
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	@Override
	public void tick() {
		super.tick();
		if (randomTickSpeed <= 0) return;
		for (BlockPos pos : getBlockPositions()) {
			if (f_46441_.m_188503_(4096) < randomTickSpeed) randomTickAt(pos);
		}
	}

	public void randomTickAt(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.isRandomlyTicking()) state.randomTick(this, pos, f_46441_);
	}
}
