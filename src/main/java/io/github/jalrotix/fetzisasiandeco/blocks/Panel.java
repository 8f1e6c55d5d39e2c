/*
 * Picks one of two 2-pixel-thick sheets from the FACING property and returns that same sheet from
 * both shape methods.
 */
package io.github.jalrotix.fetzisasiandeco.blocks;

import io.github.jalrotix.blocks.RotatableBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Thin upright panel through the middle of its block, across the placing player's view. ShojiWall
 * joins it sideways.
 */
public class Panel extends RotatableBlock {

    /**
     * Full width along X, with Z from 7 to 9 of 16: a sheet centred in the block.
     */
    protected static final VoxelShape ALONG_X = Block.m_49796_(0.0D, 0.0D, 7.0D, 16.0D, 16.0D, 9.0D);
    protected static final VoxelShape ALONG_Z = Block.m_49796_(7.0D, 0.0D, 0.0D, 9.0D, 16.0D, 16.0D);

    public Panel(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(FACING)) {
            // East or west gives the Z-running sheet; every other facing falls through to the X
            // one.
            case EAST, WEST -> ALONG_Z;
            default -> ALONG_X;
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Returning the first method's result keeps both shapes equal for every facing.
        return m_5940_(state, level, pos, context);
    }
}
