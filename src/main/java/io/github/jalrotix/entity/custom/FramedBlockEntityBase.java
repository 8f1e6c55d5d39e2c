/*
 * Holds one texture id string for a framed block. setTexture changes it only on the server: it
 * interns the id, marks the entity dirty, tells the server chunk source that this position
 * changed, and redraws. Saving writes the id under "t", and loading reads "t" or the older
 * "texture" key. The update tag always carries "t", using an empty string when there is no
 * texture, and on the client onDataPacket passes that tag through updateBlockAppearance, which
 * reloads the id and redraws only if it changed.
 */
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FramedBlockEntityBase extends BlockEntity {
    protected String texture;

    public FramedBlockEntityBase(BlockPos pos, BlockState state) {
        super(blockEntityInit.FRAMED_BLOCK_ENTITY_TYPE.get(), pos, state);
    }

    public String getTexture() {
        return texture;
    }

    public boolean hasTexture() {
        return texture != null;
    }

    public void setTexture(@Nullable String textureId) {
        // The method does nothing when the entity has no level or the level is client-side, so
        // clients change the texture only through synced data.
        if (this.f_58857_ == null || this.f_58857_.f_46443_) return;

        // This comparison runs before interning. Setting the current id again, including null to
        // null, returns early without dirtying, sending or redrawing.
        if (Objects.equals(this.texture, textureId)) return;

        try {
            if (textureId != null) {
                // The id is stored as the string returned by TextureStringCache.getOrCache, not as
                // the argument itself.
                this.texture = TextureStringCache.getOrCache(textureId);
            } else {
                this.texture = null;
            }
            m_6596_(); // Mark chunk dirty
            if (this.f_58857_ instanceof ServerLevel serverLevel) {
                // The server chunk source is told this position changed, so the block is sent
                // again to clients that can see it.
                serverLevel.m_7726_().m_8450_(this.m_58899_());
            }
            redraw();
        } catch (Exception e) {
            // Any exception in the steps above leaves the slot holding the placeholder frame id.
            this.texture = TextureStringCache.getOrCache("fetzisasiandeco:placeholder_frame");
        }
    }

    private void redraw() {
        // Redrawing needs both a level and the m_58898_ check on the entity. Otherwise nothing is
        // sent.
        if (this.m_58898_() && this.f_58857_ != null) {
            BlockState state = this.m_58900_();
            this.f_58857_.m_7260_(this.m_58899_(), state, state, 10);

            // The light engine rechecks this position only when the state's m_60791_ value is
            // above zero.
            if (state.m_60791_() > 0) {
                this.f_58857_.m_7726_().m_7827_().m_7174_(this.f_58858_);
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);

        // Use short NBT key name
        if (texture != null) {
            // A null texture writes no key, so a later load of this tag leaves the current value
            // in place.
            tag.m_128359_("t", texture);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);

        // Try new short key first, fall back to long key for compatibility
        if (tag.m_128441_("t")) {
            String loadedTexture = tag.m_128461_("t");
            // An empty id becomes null. This matches how m_5995_ encodes a missing texture.
            this.texture = loadedTexture.isEmpty() ? null : TextureStringCache.getOrCache(loadedTexture);
        } else if (tag.m_128441_("texture")) {
            // Backwards compatibility: try old long key
            String loadedTexture = tag.m_128461_("texture");
            // Ids under the old key are interned as they are, with no empty-string check.
            this.texture = TextureStringCache.getOrCache(loadedTexture);
        }
    }

    @NotNull
    @Override
    public CompoundTag m_5995_() {
        // Minimal compound tag holding only the texture; a null texture is sent as an empty id
        CompoundTag tag = new CompoundTag();
        // The superclass data is left out, so the client gets only the texture.
        tag.m_128359_("t", texture != null ? texture : "");

        return tag;
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        if (tag == null)
            return;
        // A packet without "t" is ignored; a texture cleared to null arrives as an empty id.
        if (tag.m_128441_("t")) {
            // Only tags that contain "t" reach the reload.
            updateBlockAppearance(tag);
        }
    }

    public void updateBlockAppearance(CompoundTag tag) {
        if (tag != null) {
            String oldTexture = texture;

            m_142466_(tag);

            // Only trigger redraw if texture changed
            if (!Objects.equals(oldTexture, texture)) {
                // The old id is compared with the reloaded one, so identical packets cause no
                // client redraw.
                redraw();
            }
        }
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from this entity. Its payload is the tag from m_5995_.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();

    }
}
