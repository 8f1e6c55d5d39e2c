/*
 * Builds sliding doors whose panel runs through the block centre, so they slide rather than swing.
 * Clicking toggles the open flag of the clicked half and then copies it to a mirrored partner door
 * beside it. The neighbour-change handler follows the redstone signal and keeps a second flag that
 * marks a door opened by power. The shape methods read the same facing to choose a panel, and the
 * collision shape empties while the door is open. Waterlogging is stored in the block state and
 * reported as a water fluid.
 */
package io.github.jalrotix.fetzisasiandeco.blocks;

import io.github.jalrotix.init.soundsInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SlidingDoors extends DoorBlock implements SimpleWaterloggedBlock {

    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final EnumProperty<DoorHingeSide> HINGE = BlockStateProperties.f_61394_;
    /**
     * Named by the axis the panel runs along. ALONG_X spans x 0–16 and z 7–9, a panel 2/16 thick
     * through the block centre. ALONG_Z is the same panel turned 90°.
     */
    protected static final VoxelShape ALONG_X = Block.m_49796_(0.0D, 0.0D, 7.0D, 16.0D, 16.0D, 9.0D);
    protected static final VoxelShape ALONG_Z = Block.m_49796_(7.0D, 0.0D, 0.0D, 9.0D, 16.0D, 16.0D);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {

        // A north or south facing gives the panel along x, and east or west gives the panel along
        // z; any other value falls back to the z panel.
        switch (state.m_61143_(f_52726_)) {
            case NORTH:
                return ALONG_X;
            case SOUTH:
                return ALONG_X;
            case EAST:
                return ALONG_Z;
            case WEST:
                return ALONG_Z;
        }
        return ALONG_Z;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        // An open door has an empty collision shape so entities walk through, while its outline
        // keeps the panel from the first shape method.
        if (state.m_61143_(f_52727_)) {
            return Shapes.m_83040_();
        } else {
            switch (state.m_61143_(f_52726_)) {
                case NORTH:
                case SOUTH:
                    return ALONG_X;
                case EAST:
                case WEST:
                    return ALONG_Z;
            }
        }
        return null;
    }

    public SlidingDoors(BlockBehaviour.Properties properties, BlockSetType setType) {
        super(properties, setType);
        // The default state is a closed, unpowered, dry lower half with a left hinge facing north.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52726_, Direction.NORTH).m_61124_(WATERLOGGED, false).m_61124_(f_52727_, false).m_61124_(HINGE, DoorHingeSide.LEFT).m_61124_(f_52729_, false).m_61124_(f_52730_, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Each property set in the constructor's default state must be registered here, or setting
        // it on a state fails.
        builder.m_61104_(f_52730_, f_52726_, f_52727_, HINGE, f_52729_, WATERLOGGED);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76145_() : super.m_5888_(state);
    }

    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // Toggles the open flag with no check of power or player, and flag 2 sends the new state
        // to clients without a neighbour update.
        state = state.m_61122_(f_52727_);
        level.m_7731_(pos, state, 2);
        // It receives the already toggled state so the partner copies the new value.
        openNeighborDoor(level, pos, state);

        // Volume is 0.5 and pitch is a random float scaled into 0.8–1.0; a roll of 0.5 gives 0.5 ×
        // 0.2 + 0.8 = 0.9.
        level.m_5594_(null, pos, soundsInit.SLIDE.get(), SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.2F + 0.8F);
        // A waterlogged door schedules a water tick so the water can spread after the panel moves;
        // both branches report success.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_183324_().m_183582_(pos, Fluids.f_76193_);
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Checks the signal at this half and at the other half, so a lower half at y 64 also
        // checks y 65, and an upper half checks below itself.
        if (!level.m_276867_(pos) && !level.m_276867_(pos.m_121945_(state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN))) {
            // Only a door that power opened closes when the power is gone; one opened by hand stays
            // open. Closing is only audible when the door was open.
            if (state.m_61143_(f_52729_)) {
                if (state.m_61143_(f_52727_)) {
                    level.m_5594_(null, pos, soundsInit.SLIDE.get(), SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.2F + 0.8F);
                }

                // Both flags are cleared together so a later click starts from a closed,
                // hand-controlled state.
                state = state.m_61124_(f_52727_, false).m_61124_(f_52729_,false);
                level.m_7731_(pos, state, 2);

                openNeighborDoor(level, pos, state);
            }
        } else {
            // This branch runs on every neighbour change while a signal is present, so the door is
            // set open and the sound plays again each time.
            state = state.m_61124_(f_52727_, true).m_61124_(f_52729_,true);
            level.m_7731_(pos, state, 2);

            level.m_5594_(null, pos, soundsInit.SLIDE.get(), SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.2F + 0.8F);

            openNeighborDoor(level, pos, state);
        }
    }

    // Copies the open state to a mirrored sliding door standing right next to this one.
    private void openNeighborDoor(LevelAccessor level, BlockPos source, BlockState state) {
        // The partner is searched only in the one direction derived from this door's hinge.
        BlockPos neighborPos = source.m_121945_(getDirectionToNeighborDoor(state));
        BlockState neighborState = level.m_8055_(neighborPos);

        if (neighborState.m_60734_() instanceof SlidingDoors) {
            // The partner counts only with the same facing, the opposite hinge and the same half.
            // A left-hinged lower door facing north pairs with a right-hinged lower door facing
            // north.
            if (state.m_61143_(f_52726_) == neighborState.m_61143_(f_52726_)
                    && state.m_61143_(HINGE) != neighborState.m_61143_(HINGE)
                    && state.m_61143_(f_52730_) == neighborState.m_61143_(f_52730_)) {

                // Only the open flag is copied, not the power flag, and flag 2 fires no neighbour
                // update, so the partner does not call back into this door.
                level.m_7731_(neighborPos, neighborState.m_61124_(f_52727_, state.m_61143_(f_52727_)), 2);
            }
        }
    }

    @NotNull
    private static Direction getDirectionToNeighborDoor(@NotNull BlockState state) {
        Direction facing = state.m_61143_(DoorBlock.f_52726_);
        // The two hinge sides turn the facing in opposite directions, so doors with opposite
        // hinges point toward each other.
        return state.m_61143_(BlockStateProperties.f_61394_) == DoorHingeSide.LEFT ? facing.m_122427_() : facing.m_122428_();
    }
}
