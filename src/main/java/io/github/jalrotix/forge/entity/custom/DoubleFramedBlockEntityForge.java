/*
 * Block entity for double-framed blocks on Forge: it carries two texture ids, exposes them as
 * ModelData for BakedDoubleFramedModelForge, and pushes updates when they change. The setters act
 * only when f_58857_ is set and its f_46443_ flag is false. When that flag is true, m_142466_
 * refreshes model data after loading a tag, so the model re-reads both ids.
 */
package io.github.jalrotix.forge.entity.custom;

import io.github.jalrotix.entity.custom.DoubleFramedBlockEntityBase;
import io.github.jalrotix.forge.model.BakedDoubleFramedModelForge;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;

public class DoubleFramedBlockEntityForge extends DoubleFramedBlockEntityBase {

    public DoubleFramedBlockEntityForge(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @NotNull
    public ModelData getModelData() {
        // These keys must match the properties getQuads reads; a null texture1 makes the model
        // return its untouched base quads.
        return ModelData.builder()
                .with(BakedDoubleFramedModelForge.TEXTURE_PROPERTY_1, texture1)
                .with(BakedDoubleFramedModelForge.TEXTURE_PROPERTY_2, texture2)
                .build();
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    @Override
    public void setTexture1(String textureId) {
        // In any other case the call does nothing and the id is not stored. The steps store the
        // id, ask for a model-data refresh, then run m_6596_, which itself calls m_7260_ before
        // the explicit call below; if any step throws, the id falls back to the frame placeholder.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            try {
                this.texture1 = textureId;
                this.requestModelDataUpdate();
                this.m_6596_();
                f_58857_.m_7260_(f_58858_, this.m_58900_(), this.m_58900_(), 3);
            } catch (Exception e) {
                this.texture1 = "fetzisasiandeco:placeholder_frame";
            }
        }
    }

    @Override
    public void setTexture2(String textureId) {
        if (f_58857_ != null && !f_58857_.f_46443_) {
            try {
                this.texture2 = textureId;
                this.requestModelDataUpdate();
                this.m_6596_();
                f_58857_.m_7260_(f_58858_, this.m_58900_(), this.m_58900_(), 3);
            } catch (Exception e) {
                this.texture2 = "fetzisasiandeco:placeholder_solid";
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
