/*
 * Defines a futon as a bed block that is only three sixteenths of a block tall. It registers the
 * three bed properties facing, part and occupied, and starts every block in the north-facing,
 * foot, unoccupied state. It draws from a block model rather than relying on the parent's
 * rendering, and it creates a FutonBlockEntity for each placed block. Removal is passed to the
 * parent only when the block at the position actually changes to a different block.
 */
package io.github.jalrotix.blocks;

import io.github.jalrotix.entity.custom.FutonBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Futon extends BedBlock {
    /**
     * The three properties reuse the vanilla block-state properties, so bed logic inherited from
     * BedBlock reads and writes the same keys.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<BedPart> PART = BlockStateProperties.f_61391_;
    public static final BooleanProperty OCCUPIED = BlockStateProperties.f_61445_;

    /**
     * A slab spanning the full 16 by 16 footprint and 3 units high, so 3/16 of a block.
     */
    private static final VoxelShape SHAPE = m_49796_(0, 0, 0, 16, 3, 16);

    public Futon(DyeColor color, Properties props) {
        super(color, props);
        // Every property set here must also be registered in m_7926_, or setting it on the state
        // fails.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(PART, BedPart.FOOT)
                .m_61124_(OCCUPIED, false)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers exactly the three properties used by the default state in the constructor.
        builder.m_61104_(FACING, PART, OCCUPIED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Returns MODEL so the futon is drawn from its block model instead of the parent's render
        // shape.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Passes this block's m_49554_ value into the block entity along with the position and
        // state.
        return new FutonBlockEntity(pos, state, this.m_49554_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // When only the state of the same block changes, such as OCCUPIED flipping, the parent's
        // removal handling is skipped; it runs only when the block is replaced by a different
        // block.
        if (!state.m_60713_(newState.m_60734_())) {

            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }


}
