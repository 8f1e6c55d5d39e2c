// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level): the level view block rendering reads.
package net.minecraft.world.level;

import net.minecraft.class_1920;

public interface BlockAndTintGetter extends BlockGetter, class_1920 {
}
