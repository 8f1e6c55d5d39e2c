/*
 * Tracks a gong's ringing. startRinging sets the flag, resets the counter, records the strike
 * direction, marks the entity dirty and pushes a block update. The static tick counts up while
 * ringing, notifies neighbors each tick, and after ANIMATION_DURATION ticks clears the flag and
 * sends a final update. All three fields are saved, and the update tag holds the same data, so
 * clients see the state from the last update.
 */
package io.github.jalrotix.entity.custom;

import io.github.jalrotix.init.blockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GongBlockEntity extends BlockEntity {
    public static final int ANIMATION_DURATION = 100; // 5 seconds at 20 TPS

    private boolean isRinging;
    private int ringingTicks;
    /**
     * This stays null until the first startRinging. It is saved only when it is non-null.
     */
    private Direction ringDirection;

    public GongBlockEntity(BlockPos pos, BlockState state) {
        super(blockEntityInit.GONG_ENTITY_TYPE.get(), pos, state);
    }

    public void startRinging(Direction direction) {
        this.isRinging = true;
        // Striking again while the gong rings resets the counter to zero, so the ring lasts a full
        // duration from the latest strike.
        this.ringingTicks = 0;
        this.ringDirection = direction;
        this.m_6596_(); // Mark dirty

        // Sync to client and notify neighbors
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, GongBlockEntity blockEntity) {
        if (blockEntity.isRinging) {
            // Example: the first tick after a strike makes the counter 1, and the tick that
            // reaches 100 stops the ring. That is 100 tick calls in all.
            blockEntity.ringingTicks++;

            // Notify neighbors every tick while ringing
            level.m_46717_(pos, state.m_60734_());

            // Stop ringing after duration
            if (blockEntity.ringingTicks >= ANIMATION_DURATION) {
                blockEntity.isRinging = false;
                blockEntity.ringingTicks = 0;
                // The state is passed unchanged. This extra update lets clients see that the
                // ringing has stopped.
                level.m_7260_(pos, state, state, 3);
                level.m_46717_(pos, state.m_60734_());
            }
        }
    }

    public boolean isRinging() {
        return isRinging;
    }

    public int getRingingTicks() {
        return ringingTicks;
    }

    public Direction getRingDirection() {
        return ringDirection;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128379_("isRinging", isRinging);
        tag.m_128405_("ringingTicks", ringingTicks);
        if (ringDirection != null) {
            tag.m_128405_("ringDirection", ringDirection.m_122411_());
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Missing keys read as false and 0. A tag without "ringDirection" keeps the previous
        // direction.
        this.isRinging = tag.m_128471_("isRinging");
        this.ringingTicks = tag.m_128451_("ringingTicks");
        if (tag.m_128441_("ringDirection")) {
            // The direction is rebuilt from the integer that m_122411_ wrote during saving.
            this.ringDirection = Direction.m_122376_(tag.m_128451_("ringDirection"));
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag reuses the save method, so clients get exactly the fields written to
        // disk.
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
