/*
 * A one-slot item handler whose change hook marks this entity changed and, on the server, sends a
 * block update. Saving writes the handler under a key and loading reads it back, while the client
 * sync tag is built through that same save step.
 */
package io.github.jalrotix.entity.custom;

import io.github.jalrotix.init.blockEntityInit;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Katana stand's block entity: one slot, saved under "inventory" and sent to clients whenever it
 * changes, so the stand's renderer draws the held item.
 */
public class KatanaStandBlockEntity extends BlockEntity {

    /**
     * The hook runs for every slot change, including changes made through getInventory by other
     * code.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            // The level can be null before the entity is placed, so the null test comes before the
            // side check.
            if (f_58857_ != null && !f_58857_.f_46443_) {
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }
        }
    };
    private final Optional<IItemHandler> optional = Optional.of(inventory);

    public KatanaStandBlockEntity(BlockPos pos, BlockState state) {
        super(blockEntityInit.KATANA_STAND_ENTITY_TYPE.get(), pos, state);
    }

    /**
     * Returns the live handler, not a copy, so writes through it fire the change hook.
     */
    public ItemStackHandler getInventory() {
        return inventory;
    }

    public Optional<IItemHandler> getOptional() {
        return optional;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("inventory", inventory.serializeNBT());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without the key leaves the current slot contents as they are instead of emptying
        // them.
        if (tag.m_128441_("inventory")) {
            inventory.deserializeNBT(tag.m_128469_("inventory"));
        }
    }

    @Override
    public CompoundTag m_5995_() {
        // This tag goes through the save override above, so it carries the "inventory" entry that
        // the load override reads on the client.
        return m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
