/*
 * Defines a roof block built on StairBlock that keeps the stair state properties but always
 * reports a flat half-block shape. FACING, WATERLOGGED and SHAPE refer to the shared
 * BlockStateProperties constants that the constructor sets; SHAPE_SLAB holds the geometry.
 */
package io.github.jalrotix.fetzisasiandeco.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlabRoof extends StairBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.f_61398_;
    private static final VoxelShape SHAPE_SLAB = makeShape();

    public SlabRoof(BlockState state, Properties properties) {
        super(state, properties);
        // This class registers no properties of its own, so these three must already be in
        // StairBlock's definition for the default state to accept them.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(SHAPE, StairsShape.STRAIGHT).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }
    public static VoxelShape makeShape(){
                VoxelShape shape = Shapes.m_83040_();
                // Single full-footprint box from y 0 to 0.5.
                shape = Shapes.m_83113_(shape, Shapes.m_83048_(0, 0, 0, 1, 0.5, 1), BooleanOp.f_82695_); //Base
                return shape;
            }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Returned for every state, so facing, stair shape and waterlogging never change this box.
        return SHAPE_SLAB;
    }
}
