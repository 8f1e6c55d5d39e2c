// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol): a packet for a kind of listener.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

/**
 * No write or handle methods, unlike the game's Packet.
 */
public interface Packet<T extends PacketListener> {
}
