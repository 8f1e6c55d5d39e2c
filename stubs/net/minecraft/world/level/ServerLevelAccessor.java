// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): a server level as spawning mobs see it.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

/**
 * Lacks getLevel(), which the Minecraft interface declares.
 */
public interface ServerLevelAccessor extends LevelAccessor {
}
