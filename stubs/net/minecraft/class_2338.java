// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): BlockPos (core.BlockPos implements it).
package net.minecraft;

public interface class_2338 {
}
