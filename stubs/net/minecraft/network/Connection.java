// Stand-in for Minecraft 1.20.1 (net.minecraft.network): the network connection a packet came over (in memory, nothing sent).
package net.minecraft.network;

public class Connection {
}
