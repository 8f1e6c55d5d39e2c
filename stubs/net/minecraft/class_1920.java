// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): BlockAndTintGetter (world.level.BlockAndTintGetter extends it).
package net.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public interface class_1920 {
	default class_2586 method_8321(class_2338 pos) {
		return ((BlockGetter) this).m_7702_((BlockPos) pos);
	}
}
