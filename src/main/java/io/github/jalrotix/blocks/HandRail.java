/*
 * A rotatable rail block. Its state holds FACING, four side flags and DROPS, which ranges from 0
 * to 3. The shape joins a 2-pixel slab along the FACING edge with a slab along each edge whose
 * flag is set, and the second shape method returns that same shape. Rotation and mirroring map
 * FACING and the flags through one direction function. The drop list passes DROPS to each stack of
 * this block's own item.
 */
package io.github.jalrotix.blocks;

import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Rail standing on the FACING edge of its block. NORTH, EAST, SOUTH and WEST mark extra rails
 * added on those edges, and DROPS counts them, so breaking the block gives back 1 + DROPS rails.
 */
public class HandRail extends RotatableBlock {

    /**
     * The range is 0 to 3, matching the three edges left beside FACING.
     */
    public static final IntegerProperty DROPS = IntegerProperty.m_61631_("drops", 0, 3);
    public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
    public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
    public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
    public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");

    /**
     * The order matches RAILS, so index i pairs a direction with its slab.
     */
    private static final Direction[] SIDES = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    // One 2 pixel thick rail along each edge, in SIDES order.
    private static final VoxelShape[] RAILS = {
            Block.m_49796_(0, 0, 0, 16, 16, 2),
            Block.m_49796_(14, 0, 0, 16, 16, 16),
            Block.m_49796_(0, 0, 14, 16, 16, 16),
            Block.m_49796_(0, 0, 0, 2, 16, 16)};

    public HandRail(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is a single rail facing NORTH with no extra sides and DROPS 0.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(DROPS, 0)
                .m_61124_(NORTH, false).m_61124_(EAST, false).m_61124_(SOUTH, false).m_61124_(WEST, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // These are added after the parent's FACING, and every property set in the constructor's
        // default state must be in this definition.
        builder.m_61104_(DROPS, NORTH, EAST, SOUTH, WEST);
    }

    /**
     * Maps a horizontal direction to its flag. Any other direction, such as UP or DOWN, falls back
     * to NORTH.
     */
    public static BooleanProperty sideProperty(Direction side) {
        return switch (side) {
            case EAST -> EAST;
            case SOUTH -> SOUTH;
            case WEST -> WEST;
            default -> NORTH;
        };
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Starts from Shapes.m_83040_() and merges in each chosen slab with BooleanOp.f_82695_.
        // For example, FACING NORTH with EAST set gives the z 0..2 slab plus the x 14..16 slab.
        VoxelShape shape = Shapes.m_83040_();
        for (int i = 0; i < SIDES.length; i++) {
            // An edge counts when it is the FACING edge or its flag is set, so the facing slab
            // appears even when its own flag is false.
            if (state.m_61143_(FACING) == SIDES[i] || state.m_61143_(sideProperty(SIDES[i]))) {
                shape = Shapes.m_83113_(shape, RAILS[i], BooleanOp.f_82695_);
            }
        }
        return shape;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5940_(state, level, pos, context);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return turn(state, rotation::m_55954_);
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return turn(state, mirror::m_54848_);
    }

    // Moves the facing and every added side through the same direction mapping.
    private BlockState turn(BlockState state, UnaryOperator<Direction> map) {
        // Every flag is read from the original state, not from the state being built. If the
        // mapping sends NORTH to EAST, EAST gets NORTH's old flag, and a flag already moved is
        // never read back as an old value.
        BlockState turned = state.m_61124_(FACING, map.apply(state.m_61143_(FACING)));
        for (Direction side : SIDES) {
            turned = turned.m_61124_(sideProperty(map.apply(side)), state.m_61143_(sideProperty(side)));
        }
        return turned;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Only stacks that match this block's item receive m_41769_ with DROPS; other drops are
        // returned unchanged.
        List<ItemStack> drops = super.m_49635_(state, builder);
        for (ItemStack stack : drops) {
            if (stack.m_150930_(this.m_5456_())) {
                stack.m_41769_(state.m_61143_(DROPS));
            }
        }
        return drops;
    }
}
