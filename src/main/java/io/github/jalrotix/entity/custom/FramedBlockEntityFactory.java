package io.github.jalrotix.entity.custom;

import dev.architectury.platform.Platform;

import io.github.jalrotix.fabric.entity.custom.FramedBlockEntityFabric;
import io.github.jalrotix.forge.entity.custom.FramedBlockEntityForge;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Makes the single framed block entity of the running loader, whose model reads the texture.
 */
public class FramedBlockEntityFactory {

    /**
     * The choice rests on Platform.isForge() alone, so every loader that is not Forge gets the
     * Fabric entity.
     */
    public static FramedBlockEntityBase create(BlockPos pos, BlockState state) {
        return Platform.isForge() ? new FramedBlockEntityForge(pos, state) : new FramedBlockEntityFabric(pos, state);
    }
}
