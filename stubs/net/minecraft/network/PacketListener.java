// Stand-in for Minecraft 1.20.1 (net.minecraft.network): something that handles received packets.
package net.minecraft.network;

public interface PacketListener {
}
