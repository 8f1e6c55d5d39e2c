// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): read access to a level.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter, SignalGetter {
	boolean m_5776_();

	int getSeaLevel();
}
