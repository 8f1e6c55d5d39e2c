/*
 * Defines a thin wall panel whose state records six connection flags plus waterlogging. m_7417_
 * recomputes all six flags from the surrounding blocks through isWall. m_5573_ runs that same
 * update at placement. m_5940_ and m_5939_ build identical shapes from the four horizontal flags:
 * a centre post when none is set, otherwise one arm per set side. UP and DOWN are stored but
 * change neither shape.
 */
package io.github.jalrotix.fetzisasiandeco.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShojiWall extends Block implements SimpleWaterloggedBlock {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
    public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
    public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");
    public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
    public static final BooleanProperty UP = BooleanProperty.m_61465_("up");
    public static final BooleanProperty DOWN = BooleanProperty.m_61465_("down");

    public ShojiWall(BlockBehaviour.Properties properties){
        super(properties);
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(NORTH, false).m_61124_(EAST, false).m_61124_(SOUTH, false).m_61124_(WEST, false).m_61124_(UP, false).m_61124_(DOWN, false).m_61124_(WATERLOGGED, false));
    }
    @Nullable
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Each set side adds a full-height arm from the centre strip (0.375 to 0.625) out to that
        // edge, unioned with the rest. Example: NORTH and EAST set gives an L made of the box z 0
        // to 0.625 and the box x 0.375 to 1.
        boolean north = state.m_61143_(NORTH);
        boolean east = state.m_61143_(EAST);
        boolean west = state.m_61143_(WEST);
        boolean south = state.m_61143_(SOUTH);

        VoxelShape shape = Shapes.m_83040_();
        // With no horizontal connection only the centre post is built; it is the one box whose top
        // is 1.0000625 instead of 1.
        if (north==false && west==false && east==false && south==false){
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.375,0, 0.375,0.625,1.0000625,0.625), BooleanOp.f_82695_);
        }
        if(north==true){
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.375,0, 0,0.625,1,0.625), BooleanOp.f_82695_);
        }
        if(east==true){
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.375,0, 0.375,1,1,0.625), BooleanOp.f_82695_);
        }
        if(south==true){
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.375,0, 0.375,0.625,1,1), BooleanOp.f_82695_);
        }
        if(west==true){
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0,0, 0.375,0.625,1,0.625), BooleanOp.f_82695_);
        }
        return shape;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {

        // Builds the same union as m_5940_, box for box; a change to one list of boxes has to be
        // repeated in the other to keep collision and shape equal.
        boolean north = state.m_61143_(NORTH);
        boolean east = state.m_61143_(EAST);
        boolean west = state.m_61143_(WEST);
        boolean south = state.m_61143_(SOUTH);
        VoxelShape returnCollision = Shapes.m_83040_();
        if (north==false && west==false && east==false && south==false){
            returnCollision = Shapes.m_83113_(returnCollision, Shapes.m_83048_(0.375,0, 0.375,0.625,1.0000625,0.625), BooleanOp.f_82695_);
        }
        if(north==true){
            returnCollision = Shapes.m_83113_(returnCollision, Shapes.m_83048_(0.375,0, 0,0.625,1,0.625), BooleanOp.f_82695_);
        }
        if(east==true){
            returnCollision = Shapes.m_83113_(returnCollision, Shapes.m_83048_(0.375,0, 0.375,1,1,0.625), BooleanOp.f_82695_);
        }
        if(south==true){
            returnCollision = Shapes.m_83113_(returnCollision, Shapes.m_83048_(0.375,0, 0.375,0.625,1,1), BooleanOp.f_82695_);
        }
        if(west==true){
            returnCollision = Shapes.m_83113_(returnCollision, Shapes.m_83048_(0,0, 0.375,0.625,1,0.625), BooleanOp.f_82695_);
        }
        return returnCollision;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Every flag the constructor and m_7417_ assign must be registered here, or setting it on
        // a state fails.
        builder.m_61104_(NORTH).m_61104_(EAST).m_61104_(SOUTH).m_61104_(WEST).m_61104_(UP).m_61104_(DOWN).m_61104_(WATERLOGGED);
    }

    @Override
    public BlockState m_7417_(BlockState previous, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // A waterlogged wall schedules a water tick at its own position with water's tick delay.
        if (previous.m_61143_(WATERLOGGED)) level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        // All six directions are checked on every update, whichever neighbour changed. The
        // direction, neighbour and neighbourPos arguments are never read, which is what lets
        // m_5573_ pass null for them.
        boolean north = isWall(level, pos, Direction.NORTH);
        boolean east = isWall(level, pos, Direction.EAST);
        boolean south = isWall(level, pos, Direction.SOUTH);
        boolean west = isWall(level, pos, Direction.WEST);
        boolean up = isWall(level, pos, Direction.UP);
        boolean down = isWall(level, pos, Direction.DOWN);


        return previous.m_61124_(NORTH, north).m_61124_(EAST, east).m_61124_(SOUTH, south).m_61124_(WEST, west).m_61124_(UP, up).m_61124_(DOWN, down);
    }

    //bool which checks if the block is accepted for connection
    private boolean isWall(LevelAccessor level, BlockPos blockPos, Direction direction) {
        // Looks at the block adjacent in the given direction.
        BlockState state = level.m_8055_(blockPos.m_121945_(direction));
        boolean connectable = false;
        // Below the wall only another ShojiWall, a SlidingDoors or a SlidingTrapdoors counts, so
        // an ordinary floor leaves DOWN false.
        if(direction == Direction.DOWN){
            if(state.m_60734_() instanceof ShojiWall || state.m_60734_() instanceof SlidingDoors || state.m_60734_() instanceof SlidingTrapdoors){
                connectable = true;
            }
        }else {
            // && binds tighter than ||, so the long chain is one alternative. The instanceof Block
            // test holds for any block, so that alternative reduces to: fails m_60795_, passes
            // m_280296_ and is in none of the four listed tags. ShojiWall, SlidingDoors,
            // SlidingTrapdoors and Panel connect without those checks.
            if (state.m_60734_() instanceof ShojiWall || state.m_60734_() instanceof SlidingDoors || state.m_60734_() instanceof SlidingTrapdoors || state.m_60734_() instanceof Block && !state.m_60795_() && state.m_280296_() && !state.m_204336_(BlockTags.f_13039_) && !state.m_204336_(BlockTags.f_13099_) && !state.m_204336_(BlockTags.f_13036_) && !state.m_204336_(BlockTags.f_13038_) || state.m_60734_() instanceof Panel) {
                connectable = true;
            }
        }
        return connectable;
    }

    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The nulls reach m_7417_ only in parameters it ignores; if the new state is waterlogged,
        // that call also schedules the water tick.
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // FACING is absent here, so placement sets the waterlogged flag and the connections to the
        // neighbours already there.
        return m_7417_(super.m_5573_(context).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_), null, null, context.m_43725_(), context.m_8083_(), null);
    }
}
