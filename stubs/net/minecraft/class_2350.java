// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): Direction (core.Direction implements it).
package net.minecraft;

public interface class_2350 {
}
