package io.github.jalrotix.entity.custom;

import io.github.jalrotix.init.entityInit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Invisible, motionless entity a player sits on; it keeps no data of its own.
 */
public class SeatEntity extends Entity {

    /**
     * Always uses the SEAT type. Subclasses pass their own type through the protected constructor
     * instead.
     */
    public SeatEntity(Level level) {
        this(entityInit.SEAT.get(), level);
    }

    protected SeatEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    @Override
    protected void m_8097_() {
        // No synced data.
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Nothing saved.
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Nothing saved.
    }
}
