package io.github.jalrotix.entity.custom;

import io.github.jalrotix.init.blockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stores a futon's dye color, which is white unless the three-argument constructor supplies one.
 * The color is saved as its numeric id under "color". The update tag is the tag from m_187482_,
 * and the update packet is built from this entity, so clients receive the color too.
 */
public class FutonBlockEntity extends BlockEntity {
    private DyeColor color;

    public FutonBlockEntity (BlockPos blockPos, BlockState blockState){
        super(blockEntityInit.FUTON_ENTITY_TYPE.get(), blockPos, blockState);
        this.color = DyeColor.WHITE;
    }

    public FutonBlockEntity(BlockPos blockPos, BlockState blockState, DyeColor color) {
        super(blockEntityInit.FUTON_ENTITY_TYPE.get(), blockPos, blockState);
        this.color = color;
    }

    public DyeColor getColor() {
        return color;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without "color" keeps the current color, which is white for a new entity.
        if(tag.m_128441_("color")) {
            this.color = DyeColor.m_41053_(tag.m_128451_("color"));
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("color", this.color.m_41060_());
    }

    /**
     * This is a plain public method with no override. m_58483_ reaches it by delegating to it.
     */
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
