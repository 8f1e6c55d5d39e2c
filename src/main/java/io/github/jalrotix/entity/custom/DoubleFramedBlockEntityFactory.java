package io.github.jalrotix.entity.custom;

import dev.architectury.platform.Platform;

import io.github.jalrotix.fabric.entity.custom.DoubleFramedBlockEntityFabric;
import io.github.jalrotix.forge.entity.custom.DoubleFramedBlockEntityForge;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Makes the double framed block entity of the running loader, whose model reads the textures.
 */
public class DoubleFramedBlockEntityFactory {

    /**
     * Every loader other than Forge gets the Fabric entity. Both extend
     * DoubleFramedBlockEntityBase, so callers never depend on the loader.
     */
    public static DoubleFramedBlockEntityBase create(BlockPos pos, BlockState state) {
        return Platform.isForge() ? new DoubleFramedBlockEntityForge(pos, state) : new DoubleFramedBlockEntityFabric(pos, state);
    }
}
