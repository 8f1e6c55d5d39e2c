/*
 * Stores one mob effect id and amplifier for an incense block. While the block's LIT property is
 * true, the server gives that effect to nearby players. setEffect records the id and amplifier
 * from a MobEffectInstance, marks the entity dirty and pushes a block update. The static tick
 * checks the side, the lit state, the stored effect and the game-time interval in that order, then
 * looks up the id and applies a fresh instance to each player in range. The effect is saved and
 * included in the update tag.
 */
package io.github.jalrotix.entity.custom;

import io.github.jalrotix.blocks.IncenseSticks;
import io.github.jalrotix.config.FetzisAsianDecoConfig;
import io.github.jalrotix.init.blockEntityInit;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class IncenseSticksBlockEntity extends BlockEntity {
    @Nullable
    private ResourceLocation effectId = null;
    private int effectAmplifier = 0;
    private static final int EFFECT_INTERVAL = 40; // 2 seconds (20 ticks = 1 second)

    public IncenseSticksBlockEntity(BlockPos pos, BlockState state) {
        super(blockEntityInit.INCENSE_STICKS_ENTITY_TYPE.get(), pos, state);
    }

    /**
     * Effects are applied only on ticks where the game time is an exact multiple of
     * EFFECT_INTERVAL.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, IncenseSticksBlockEntity be) {
        if (level.f_46443_) return; // Client-side, don't process

        // Only process if lit
        if (!state.m_61143_(IncenseSticks.LIT)) return;

        // Only process if we have an effect
        if (!be.hasEffect()) return;

        // Only apply effects every EFFECT_INTERVAL ticks
        if (level.m_46467_() % EFFECT_INTERVAL != 0) return;

        // If no effect is registered under the stored id, the lookup returns null and this pulse
        // does nothing.
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(be.effectId);
        if (effect == null) return;

        // Get config values for effect radius and duration
        int radius = FetzisAsianDecoConfig.getIncenseEffectRadius();
        // Radius and duration are read on every pulse, so config changes take effect on the next
        // application.
        int duration = FetzisAsianDecoConfig.getIncenseEffectDuration();

        // Apply effect to all players within configured radius
        List<Player> players = level.m_45976_(Player.class, new AABB(pos).m_82400_(radius));
        // The box is the block's unit cube widened by the radius on every side, so a radius of 5
        // gives an 11-block cube. Each player in the box gets a non-ambient, visible instance with
        // the stored amplifier.
        for (Player player : players) {
            // Add effect with configurable duration
            player.m_7292_(new MobEffectInstance(effect, duration, be.effectAmplifier, false, true));
        }
    }

    public void setEffect(MobEffectInstance instance) {
        // Only the effect's registry id and amplifier are kept. The duration of the given instance
        // is dropped, and the config duration is used instead.
        this.effectId = BuiltInRegistries.f_256974_.m_7981_(instance.m_19544_());
        this.effectAmplifier = instance.m_19564_();
        m_6596_();
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public boolean hasEffect() {
        return effectId != null;
    }

    @Nullable
    public ResourceLocation getEffectId() {
        return effectId;
    }

    public int getEffectAmplifier() {
        return effectAmplifier;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (effectId != null) {
            tag.m_128359_("effect", effectId.toString());
            tag.m_128405_("amplifier", effectAmplifier);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without "effect" clears both fields. The amplifier is read only together with the
        // effect id.
        if (tag.m_128441_("effect")) {
            effectId = new ResourceLocation(tag.m_128461_("effect"));
            effectAmplifier = tag.m_128451_("amplifier");
        } else {
            effectId = null;
            effectAmplifier = 0;
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag is built by the save method, so clients see the same effect id and
        // amplifier.
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
