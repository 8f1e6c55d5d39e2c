/*
 * Block entity for single-framed blocks on Forge: setTexture stores one texture id, and m_6596_
 * requests a model-data refresh and calls m_7260_. getModelData hands the id to
 * BakedFramedModelForge. Loading a tag refreshes model data only when f_46443_ is true.
 */
package io.github.jalrotix.forge.entity.custom;

import io.github.jalrotix.entity.custom.FramedBlockEntityBase;
import io.github.jalrotix.forge.model.BakedFramedModelForge;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

public class FramedBlockEntityForge extends FramedBlockEntityBase {

    public FramedBlockEntityForge(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @NotNull
    public ModelData getModelData() {
        return ModelData.builder()
                .with(BakedFramedModelForge.TEXTURE_PROPERTY, texture)
                .build();
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_) {
            this.requestModelDataUpdate();
            f_58857_.m_7260_(f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    @Override
    public void setTexture(String textureId) {
        // Unlike the double variant, no explicit m_7260_ call follows, because m_6596_ already
        // makes it; an exception from any step resets the id to the frame placeholder.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            try {
                this.texture = textureId;
                this.requestModelDataUpdate();
                this.m_6596_();
            } catch (Exception e) {
                this.texture = "fetzisasiandeco:placeholder_frame";
            }
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (f_58857_ != null && f_58857_.f_46443_) {
            this.requestModelDataUpdate();
        }
    }
}
