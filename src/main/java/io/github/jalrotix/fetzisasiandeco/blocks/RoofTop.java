/*
 * Defines a low roof-cap block whose state holds a facing, a waterlogged flag and four flags. Each
 * flag is true when the block to the north, east, south or west is also a RoofTop. Placement sets
 * only facing and waterlogging. m_7417_ recomputes the four flags through isRoofTop whenever a
 * neighbour changes. Every state shares one fixed slab shape.
 */
package io.github.jalrotix.fetzisasiandeco.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RoofTop extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
    public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
    public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");
    public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
    private static final VoxelShape SHAPE = makeShape();

    public RoofTop(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(NORTH, false).m_61124_(EAST, false).m_61124_(SOUTH, false).m_61124_(WEST, false).m_61124_(WATERLOGGED, false));

    }

    /**
     * Unions a single full-footprint box, from y 0 to 0.4375 (7 of 16 pixels), onto the empty
     * shape; built once into SHAPE.
     */
    public static VoxelShape makeShape(){
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0, 0, 0, 1, 0.4375, 1), BooleanOp.f_82695_); //Base
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Every property the constructor or m_5573_ assigns must be registered here, because a
        // state rejects values for properties it does not have.
        builder.m_61104_(NORTH).m_61104_(EAST).m_61104_(SOUTH).m_61104_(WEST).m_61104_(FACING).m_61104_(WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }


    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is applied as the rotation the mirror derives from the current facing, turning
        // the whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_7417_(BlockState previous, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // A waterlogged block schedules a water tick at its own position, delayed by water's tick
        // delay.
        if (previous.m_61143_(WATERLOGGED)) level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        // All four flags are recomputed on every update, whichever neighbour changed; direction,
        // neighbour and neighbourPos are never read. Example: with RoofTops only east and west,
        // EAST and WEST become true and NORTH and SOUTH false.
        boolean north = isRoofTop(level, pos, Direction.NORTH);
        boolean east = isRoofTop(level, pos, Direction.EAST);
        boolean south = isRoofTop(level, pos, Direction.SOUTH);
        boolean west = isRoofTop(level, pos, Direction.WEST);

        return previous.m_61124_(NORTH, north).m_61124_(EAST, east).m_61124_(SOUTH, south).m_61124_(WEST, west);
    }

    private boolean isRoofTop(LevelAccessor level, BlockPos blockPos, Direction direction) {
        BlockState state = level.m_8055_(blockPos.m_121945_(direction));
        boolean connectable = false;
        // The instanceof test also accepts subclasses of RoofTop; any other block leaves the flag
        // false.
        if (state.m_60734_() instanceof RoofTop) {
            connectable = true;
        }
        return connectable;
    }

    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // The connection flags keep their default false until the first neighbour update.
        // WATERLOGGED is true only when the fluid already at the position is water.
        return super.m_5573_(context).m_61124_(FACING, context.m_8125_()).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }
}
