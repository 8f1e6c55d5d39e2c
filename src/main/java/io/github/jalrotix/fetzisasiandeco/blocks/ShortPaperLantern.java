/*
 * Defines a small paper lantern that stands on a floor or hangs below a ceiling, adding its own
 * FACING to two LanternBlock flags. m_5573_ chooses standing or hanging by trying the vertical
 * directions from the placement context. m_7417_ rechecks on every update that the state can still
 * stay. m_5940_ returns one of two fixed boxes by f_153459_. LanternBlock.f_153460_ acts as the
 * waterlogged flag in m_5888_, m_7417_ and placement.
 */
package io.github.jalrotix.fetzisasiandeco.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShortPaperLantern extends LanternBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    private static final VoxelShape SHAPE = FloorShape();
    private static final VoxelShape SHAPE_HANGING = HangingShape();

    public ShortPaperLantern(Properties properties) {
        super(properties);
        // Default state faces north with both LanternBlock flags false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LanternBlock.f_153460_, false).m_61124_(LanternBlock.f_153459_, false));
    }

    /**
     * Box 0.375 wide, centred on x and z (0.3125 to 0.6875), from the floor to half height.
     */
    public static VoxelShape FloorShape(){
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.3125,0,0.3125,0.6875,0.5,0.6875), BooleanOp.f_82695_);
        return shape;
    }

    /**
     * Same footprint as the floor box, raised to y 0.3125 through 0.8125.
     */
    public static VoxelShape HangingShape(){
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.3125,0.3125,0.3125,0.6875,0.8125,0.6875), BooleanOp.f_82695_);
        return shape;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // Only vertical directions are tried, in the context's order, and UP yields the f_153459_
        // variant. The first candidate passing m_60710_ here gets the fluid flag and facing; if
        // neither passes, null is returned.
        for (Direction direction : context.m_6232_()) {
            if (direction.m_122434_() == Direction.Axis.Y) {
                BlockState blockstate = this.m_49966_().m_61124_(LanternBlock.f_153459_, direction == Direction.UP);
                if (blockstate.m_60710_(context.m_43725_(), context.m_8083_())) {
                    return blockstate.m_61124_(LanternBlock.f_153460_, fluidState.m_76152_() == Fluids.f_76193_).m_61124_(FACING, context.m_8125_());
                }
            }
        }

        return null;
    }

    /**
     * super is not called, so the definition holds exactly these three properties, and every value
     * set in the constructor or m_5573_ must be one of them.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
        builder.m_61104_(LanternBlock.f_153460_);
        builder.m_61104_(LanternBlock.f_153459_);
    }



    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(LanternBlock.f_153460_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
        if (state.m_61143_(LanternBlock.f_153460_)) {
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        // A state that fails m_7898_ at its position becomes the default state of Blocks.f_50016_;
        // otherwise LanternBlock handles the update.
        return !this.m_7898_(state, level, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        boolean hanging = state.m_61143_(LanternBlock.f_153459_);

        return hanging ? SHAPE_HANGING : SHAPE;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is applied as the rotation the mirror derives from the current facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
