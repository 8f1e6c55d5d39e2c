/*
 * Defines a rotatable roof-tile block whose outline and collision are one thin plate near the top
 * of the block. The shape is built once when the class loads and is returned unchanged for every
 * state.
 */
package io.github.jalrotix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HighRoofTileBlock extends RotatableBlock {
    /**
     * Computed once when the class loads and shared by every instance and state.
     */
    private static VoxelShape SHAPE = makeShape();

    public HighRoofTileBlock(Properties properties) {
        super(properties);
    }

    public static VoxelShape makeShape(){
        // Starts from Shapes.m_83040_ and combines in one box covering the full width and depth,
        // from y about 0.73 to about 0.924.
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.0, 0.73006875, 0.0, 1.0, 0.9238187499999999, 1.0), BooleanOp.f_82695_);
        return shape;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
