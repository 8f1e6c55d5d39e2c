package io.github.jalrotix.fabric.entity.custom;

import io.github.jalrotix.entity.custom.DoubleFramedBlockEntityBase;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Fabric block entity for blocks with two chosen textures; BakedDoubleFramedModelFabric reads them
 * straight from it while the chunk is drawn.
 */
public class DoubleFramedBlockEntityFabric extends DoubleFramedBlockEntityBase {

    public DoubleFramedBlockEntityFabric(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    /**
     * Changes reach the client only through this block update, because the model reads the
     * textures from the entity itself.
     */
    @Override
    public void m_6596_() {
        super.m_6596_();
        // Only the server sends the block update; flag 3 notifies neighbours and clients.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    /**
     * The two sides use different flags: the server sends with 3, and the client asks only for a
     * redraw with 8.
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Data loaded on the client must redraw the chunk, or the old textures keep showing.
        if (f_58857_ != null && f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, this.m_58900_(), this.m_58900_(), 8);
        }
    }
}
