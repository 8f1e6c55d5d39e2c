// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level): the server side of a level, in memory, with random ticks and a biome.
package net.minecraft.server.level;

import dev.architectury.registry.level.biome.BiomeModifications;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final Map<ResourceLocation, Biome> biomes = new HashMap<>();

	public int randomTickSpeed = 3;
	public ResourceLocation biome = new ResourceLocation("plains");

	public ServerLevel() {
		super(false);
	}

	@Override
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	public Biome getBiome(BlockPos pos) {
		return biomes.computeIfAbsent(biome, id -> BiomeModifications.applyTo(id, new Biome()));
	}

	@Override
	public void tick() {
		super.tick();
		if (randomTickSpeed <= 0) return;
		// Each block here gets its own randomTickSpeed-in-4096 roll; the game picks that many
		// random positions in each 16x16x16 section.
		for (BlockPos pos : getBlockPositions()) {
			if (f_46441_.m_188503_(4096) < randomTickSpeed) randomTickAt(pos);
		}
	}

	public void randomTickAt(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.isRandomlyTicking()) state.randomTick(this, pos, f_46441_);
	}
}
