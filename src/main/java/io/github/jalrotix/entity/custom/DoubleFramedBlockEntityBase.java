package io.github.jalrotix.entity.custom;

import io.github.jalrotix.init.blockEntityInit;
import io.github.jalrotix.util.TextureStringCache;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds two independent, nullable texture ids, where null means that slot has no texture. They are
 * saved under "t1" and "t2", and the older "texture1" and "texture2" keys are still read.
 */
public class DoubleFramedBlockEntityBase extends BlockEntity {
    protected String texture1;
    protected String texture2;

    private ResourceLocation cachedTexture1Location;
    private ResourceLocation cachedTexture2Location;

    public DoubleFramedBlockEntityBase(BlockPos pos, BlockState state) {
        super(blockEntityInit.DOUBLE_FRAMED_BLOCK_ENTITY_TYPE.get(), pos, state);
    }

    public String getTexture1() {
        return texture1;
    }

    public String getTexture2() {
        return texture2;
    }

    public boolean hasTexture1() {
        return texture1 != null;
    }

    public boolean hasTexture2() {
        return texture2 != null;
    }

    public void setTexture1(@Nullable String textureId) {
        // Nothing changes while f_58857_ is null or its f_46443_ flag is true. Setting the current
        // id again, including null over null, also returns before any update is sent.
        if (this.f_58857_ == null || this.f_58857_.f_46443_) return;

        if (Objects.equals(this.texture1, textureId)) return;

        try {
            if (textureId != null) {
                this.texture1 = TextureStringCache.getOrCache(textureId);
            } else {
                this.texture1 = null;
            }
            this.cachedTexture1Location = null; // Clear cache
            m_6596_(); // Mark chunk dirty
            // Only a ServerLevel gets m_8450_ for this position. Other level types skip that step
            // but still redraw.
            if (this.f_58857_ instanceof ServerLevel serverLevel) {
                serverLevel.m_7726_().m_8450_(this.m_58899_());
            }
            redraw();
        } catch (Exception e) {
            // Any exception above leaves slot 1 on placeholder_frame, while slot 2 falls back to
            // placeholder_solid. The dirty mark, the send and the redraw are all skipped.
            this.texture1 = TextureStringCache.getOrCache("fetzisasiandeco:placeholder_frame");
            this.cachedTexture1Location = null;
        }
    }

    public void setTexture2(@Nullable String textureId) {
        if (this.f_58857_ == null || this.f_58857_.f_46443_) return;

        if (Objects.equals(this.texture2, textureId)) return;

        try {
            if (textureId != null) {
                this.texture2 = TextureStringCache.getOrCache(textureId);
            } else {
                this.texture2 = null;
            }
            this.cachedTexture2Location = null; // Clear cache
            m_6596_(); // Mark chunk dirty
            if (this.f_58857_ instanceof ServerLevel serverLevel) {
                serverLevel.m_7726_().m_8450_(this.m_58899_());
            }
            redraw();
        } catch (Exception e) {
            this.texture2 = TextureStringCache.getOrCache("fetzisasiandeco:placeholder_solid");
            this.cachedTexture2Location = null;
        }
    }

    private void redraw() {
        if (this.m_58898_() && this.f_58857_ != null) {
            BlockState state = this.m_58900_();
            // The same state is passed as both old and new, with flag 10, because only this
            // entity's data changed and the block state did not.
            this.f_58857_.m_7260_(this.m_58899_(), state, state, 10);

            // Only states with a positive m_60791_ value trigger the extra m_7174_ call at this
            // position.
            if (state.m_60791_() > 0) {
                this.f_58857_.m_7726_().m_7827_().m_7174_(this.f_58858_);
            }
        }
    }

    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);

        // Use short NBT key names
        if (texture1 != null) {
            // A null texture writes no key at all, and loading a tag that lacks a key keeps the
            // current value. The update tag sends a cleared texture as an empty id instead.
            tag.m_128359_("t1", texture1);
        }
        if (texture2 != null) {
            tag.m_128359_("t2", texture2);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);

        // Try new short keys first, fall back to long keys for compatibility
        if (tag.m_128441_("t1")) {
            // When both the short and long keys exist, the short key wins and the long one is
            // ignored.
            String loadedTexture = tag.m_128461_("t1");
            this.texture1 = loadedTexture.isEmpty() ? null : TextureStringCache.getOrCache(loadedTexture);
            this.cachedTexture1Location = null; // Clear cache when loading new texture
        } else if (tag.m_128441_("texture1")) {
            // Backwards compatibility: try old long key
            String loadedTexture = tag.m_128461_("texture1");
            this.texture1 = TextureStringCache.getOrCache(loadedTexture);
            this.cachedTexture1Location = null;
        }

        if (tag.m_128441_("t2")) {
            String loadedTexture = tag.m_128461_("t2");
            this.texture2 = loadedTexture.isEmpty() ? null : TextureStringCache.getOrCache(loadedTexture);
            this.cachedTexture2Location = null; // Clear cache when loading new texture
        } else if (tag.m_128441_("texture2")) {
            // Backwards compatibility: try old long key
            String loadedTexture = tag.m_128461_("texture2");
            this.texture2 = TextureStringCache.getOrCache(loadedTexture);
            this.cachedTexture2Location = null;
        }
    }

    @NotNull
    @Override
    public CompoundTag m_5995_() {
        // Minimal compound tag holding only the textures
        CompoundTag tag = new CompoundTag();

        // The update tag carries only t1 and t2, with none of the superclass data; a null texture
        // is sent as an empty id, so the client clears that slot.
        tag.m_128359_("t1", texture1 != null ? texture1 : "");
        tag.m_128359_("t2", texture2 != null ? texture2 : "");

        return tag;
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        if (tag == null)
            return;
        // A packet holding neither key is ignored; a texture cleared to null arrives as an empty
        // id.
        if (tag.m_128441_("t1") || tag.m_128441_("t2")) {
            updateBlockAppearance(tag);
        }
    }

    public void updateBlockAppearance(CompoundTag tag) {
        if (tag != null) {
            String oldTexture1 = texture1;
            String oldTexture2 = texture2;

            // Both ids are captured before loading so they can be compared by value afterwards. A
            // redraw happens only when either one differs.
            m_142466_(tag);

            // Only trigger redraw if textures changed
            if (!Objects.equals(oldTexture1, texture1) || !Objects.equals(oldTexture2, texture2)) {
                redraw();
            }
        }
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();

        // Clear cached texture locations
        this.cachedTexture1Location = null;
        this.cachedTexture2Location = null;
    }
}
