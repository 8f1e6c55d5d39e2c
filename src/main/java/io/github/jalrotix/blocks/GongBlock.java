/*
 * A rotatable block that carries a GongBlockEntity. Interacting with it calls startRinging with
 * the hit result's direction, but only where f_46443_ is false. A ticker is returned only on that
 * same side and only for GONG_ENTITY_TYPE, and each tick it runs GongBlockEntity.tick, so the
 * ringing moves forward only where it was started.
 */
package io.github.jalrotix.blocks;

import io.github.jalrotix.entity.custom.GongBlockEntity;
import io.github.jalrotix.init.blockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Gong frame. Using it rings the gong from the side that was hit; the server ticks the ringing.
 */
public class GongBlock extends RotatableBlock implements EntityBlock {

    public GongBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GongBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returning null on the other side, or for any other type, means no ticker is attached
        // there.
        if (!level.f_46443_ && type == blockEntityInit.GONG_ENTITY_TYPE.get()) {
            return (lvl, pos, blockState, be) -> {
                // The ticker is typed by T, so it checks the entity's class again before making
                // the static call.
                if (be instanceof GongBlockEntity gong) {
                    GongBlockEntity.tick(lvl, pos, blockState, gong);
                }
            };
        }
        return null;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // If the entity at the position is not a gong, the interaction passes and nothing rings.
        if (!(worldIn.m_7702_(pos) instanceof GongBlockEntity gong)) {
            return InteractionResult.PASS;
        }
        if (!worldIn.f_46443_) {
            gong.startRinging(hit.m_82434_());
        }
        // Both sides return a result from f_46443_, so the client and the server agree that the
        // interaction happened.
        return InteractionResult.m_19078_(worldIn.f_46443_);
    }
}
