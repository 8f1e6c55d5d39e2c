// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level): the server's chunk source; records blocks marked for syncing.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
	public final List<BlockPos> changedBlocks = new ArrayList<>();

	public void m_8450_(BlockPos pos) {
		changedBlocks.add(pos.m_7949_());
	}
}
