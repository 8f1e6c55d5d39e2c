// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): RandomSource (util.RandomSource extends it).
package net.minecraft;

public interface class_5819 {
}
