/*
 * A rotatable block whose KatanaStandBlockEntity holds an item in inventory slot 0. Interacting
 * with it opens an extended menu, but only where f_46443_ is false and the player is a
 * ServerPlayer. On the server the menu's KatanaContainer wraps the stand itself, and the block
 * position is sent as the extra data. When the state is replaced by a different block, the item in
 * the slot is dropped as a copy and the slot is emptied before the parent's removal runs.
 */
package io.github.jalrotix.blocks;

import dev.architectury.registry.menu.MenuRegistry;

import io.github.jalrotix.entity.custom.KatanaStandBlockEntity;
import io.github.jalrotix.fetzisasiandeco.entity.inventory.KatanaContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Stand holding one item in its block entity. Using it opens the katana menu on the stand's slot;
 * the held item drops when the stand is removed.
 */
public class KatanaStand extends RotatableBlock implements EntityBlock {

    public KatanaStand(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new KatanaStandBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // If the entity at the position is not a stand, the interaction passes and no menu opens.
        if (!(worldIn.m_7702_(pos) instanceof KatanaStandBlockEntity stand)) {
            return InteractionResult.PASS;
        }
        // The client reads the position back from the buffer to find the stand (KatanaContainer).
        if (!worldIn.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            MenuRegistry.openExtendedMenu(serverPlayer,
                    new SimpleMenuProvider((id, inventory, p) -> new KatanaContainer(id, inventory, stand), this.m_49954_()),
                    buf -> buf.m_130064_(pos));
        }
        return InteractionResult.m_19078_(worldIn.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // This runs only when the new state belongs to another block, so a state change of the
        // same block, such as a new FACING, keeps the item.
        if (!state.m_60713_(newState.m_60734_()) && world.m_7702_(pos) instanceof KatanaStandBlockEntity stand) {
            ItemStack held = stand.getInventory().getStackInSlot(0);
            if (!held.m_41619_()) {
                // A copy is dropped and then the slot is set empty, so the stand no longer holds a
                // stack that is now also in the world.
                m_49840_(world, pos, held.m_41777_());
                stand.getInventory().setStackInSlot(0, ItemStack.f_41583_);
            }
        }
        // The parent runs after the item handling, once the stand's slot has been emptied.
        super.m_6810_(state, world, pos, newState, isMoving);
    }
}
