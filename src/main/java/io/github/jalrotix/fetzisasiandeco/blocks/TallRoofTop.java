/*
 * Defines a waterloggable roof-top block with a fixed box shape 14/16 high. Its state holds a
 * placement facing and four connection flags. The flags are recomputed on each neighbour update
 * and are true only where the block on that side is a roof top as well. Placement sets the facing
 * and the waterlogged flag from the context. Rotation and mirroring turn only the facing and leave
 * the connection flags as they are.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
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

public class TallRoofTop extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * These four flags are set only in the neighbour update handler and start false in the default
     * state.
     */
    public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
    public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
    public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");
    public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");


    /**
     * Built once when the class loads and shared by every state.
     */
    private static final VoxelShape SHAPE = makeShape();

    public TallRoofTop(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state sets no facing, so FACING keeps the property's own first value until
        // placement.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(NORTH, false).m_61124_(EAST, false).m_61124_(SOUTH, false).m_61124_(WEST, false).m_61124_(WATERLOGGED, false));

    }
    public static VoxelShape makeShape() {
        VoxelShape shape = Shapes.m_83040_();

        // Joins a box onto the empty start shape; the box spans the whole width and depth and
        // 0.875 of the height, which is 14/16.
        shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.0, 0.0, 0.0, 1.0,0.875, 1.0), BooleanOp.f_82695_);
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent runs first and this override then adds all six properties.
        super.m_7926_(builder);
        builder.m_61104_(NORTH).m_61104_(EAST).m_61104_(SOUTH).m_61104_(WEST).m_61104_(FACING).m_61104_(WATERLOGGED);
    }


    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same box is returned for every state, so neither facing nor the connection flags
        // change the outline.
        return SHAPE;
    }



    @Override
    @SuppressWarnings("deprecation")
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING turns here, so the connection flags stay on their old sides until the next
        // neighbour update recomputes them.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    @SuppressWarnings("deprecation")
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is done as a rotation, using the turn the mirror gives for the current facing,
        // which goes through the rotate override above.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    // Connection flags only track horizontal neighbours that are roof tops as well.
    @Override
    @SuppressWarnings("deprecation")
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // A waterlogged block schedules a water tick using water's own tick delay so the water
        // keeps flowing.
        if (state.m_61143_(WATERLOGGED)) level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));

        // All four sides are recomputed on any update, even when the change came from above or
        // below.
        boolean north = isRoofTop(level, pos, Direction.NORTH);
        boolean east = isRoofTop(level, pos, Direction.EAST);
        boolean south = isRoofTop(level, pos, Direction.SOUTH);
        boolean west = isRoofTop(level, pos, Direction.WEST);
        return state.m_61124_(NORTH, north).m_61124_(EAST, east).m_61124_(SOUTH, south).m_61124_(WEST,west);
    }

    private boolean isRoofTop(LevelAccessor level, BlockPos source, Direction direction) {

        BlockState state = level.m_8055_(source.m_121945_(direction));

        boolean connectable = false;

        // Any block whose class is TallRoofTop or a subclass of it counts, whatever its facing or
        // waterlogging.
        if(state.m_60734_() instanceof TallRoofTop) {
            connectable = true;
        }

        return connectable;

    }



    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged block reports a water state, and otherwise the parent decides.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Reads the fluid already at the placement position before the block replaces it.
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // Placing into water makes the block waterlogged, and the facing comes from the placement
        // context.
        return super.m_5573_(context).m_61124_(FACING, context.m_8125_()).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }


}
