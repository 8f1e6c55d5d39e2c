package io.github.jalrotix.entity.custom;

import io.github.jalrotix.init.entityInit;

import net.minecraft.world.level.Level;

/**
 * Seat of its own entity type (FIXED_SEAT), drawn by FixedSeatRenderer.
 */
public class SeatEntityFixedRotation extends SeatEntity {

    /**
     * Passes FIXED_SEAT, so only the entity type tells this seat apart from SeatEntity.
     */
    public SeatEntityFixedRotation(Level level) {
        super(entityInit.FIXED_SEAT.get(), level);
    }
}
