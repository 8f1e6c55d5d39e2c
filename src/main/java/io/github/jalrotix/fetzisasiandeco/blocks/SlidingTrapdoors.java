/*
 * Builds sliding trapdoors that use the same upright centre panels as the sliding doors instead of
 * a flat slab. A click toggles the open flag and plays a slide sound. The neighbour-change handler
 * opens the trapdoor on a redstone signal and sets a flag that marks it as opened by power. Only a
 * trapdoor opened by power closes when the signal is gone. The collision shape is empty while the
 * trapdoor is open, and waterlogging is kept in the block state. Unlike the doors, no neighbouring
 * trapdoor is updated.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlidingTrapdoors extends TrapDoorBlock implements SimpleWaterloggedBlock {


    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    protected static final VoxelShape ALONG_X = Block.m_49796_(0.0D, 0.0D, 7.0D, 16.0D, 16.0D, 9.0D);
    protected static final VoxelShape ALONG_Z = Block.m_49796_(7.0D, 0.0D, 0.0D, 9.0D, 16.0D, 16.0D);
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {

        // North and south map to the panel along x, and east and west map to the panel along z.
        // The panel is upright whatever the half is, and other values fall back to the z panel.
        switch (state.m_61143_(f_54117_)) {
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
        // An open trapdoor has no collision, so entities pass through the panel that the first
        // shape method still outlines.
        if (state.m_61143_(f_57514_)) {
            return Shapes.m_83040_();
        } else {
            switch (state.m_61143_(f_54117_)) {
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

    public SlidingTrapdoors(BlockBehaviour.Properties properties, BlockSetType setType) {
        super(properties, setType);
        // The default state is a closed, unpowered, dry bottom half facing north.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(WATERLOGGED, false).m_61124_(f_57514_, false).m_61124_(f_57515_, Half.BOTTOM).m_61124_(f_57516_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Each property the constructor sets must be listed here, WATERLOGGED included, or setting
        // it on a state fails.
        builder.m_61104_(f_57515_, f_54117_, f_57514_, f_57516_, WATERLOGGED);
    }
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76145_() : super.m_5888_(state);
    }

    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // Toggles the open flag on every click, without checking power, and flag 2 updates clients
        // without notifying neighbours.
        state = state.m_61122_(f_57514_);
        level.m_7731_(pos, state, 2);

        // Volume is 0.5 and pitch is a random float scaled into 0.8–1.0, so a roll of 0.25 gives
        // 0.85.
        level.m_5594_(null, pos, soundsInit.SLIDE.get(), SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.2F + 0.8F);
        // A waterlogged trapdoor schedules a water tick after moving, and success is returned
        // either way.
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
        // A bottom half also checks the block above for a signal, and a top half checks the block
        // below.
        if (!level.m_276867_(pos) && !level.m_276867_(pos.m_121945_(state.m_61143_(f_57515_) == Half.BOTTOM ? Direction.UP : Direction.DOWN))) {
            // Only a trapdoor that power opened closes when the power is gone; one opened by hand
            // stays open. Closing is only audible when the trapdoor was open.
            if (state.m_61143_(f_57516_)) {
                if (state.m_61143_(f_57514_)) {
                    level.m_5594_(null, pos, soundsInit.SLIDE.get(), SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.2F + 0.8F);

                }

                // Clearing both flags together returns the trapdoor to hand control.
                state = state.m_61124_(f_57514_, false).m_61124_(f_57516_,false);
                level.m_7731_(pos, state, 2);

            }
        } else {
            // This runs on each neighbour change while a signal is present, so the state is
            // written and the sound replays every time.
            state = state.m_61124_(f_57514_, true).m_61124_(f_57516_,true);
            level.m_7731_(pos, state, 2);

            level.m_5594_(null, pos, soundsInit.SLIDE.get(), SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.2F + 0.8F);

        }
    }

}
