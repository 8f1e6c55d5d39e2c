// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): BlockEntity (world.level.block.entity.BlockEntity implements it).
package net.minecraft;

public interface class_2586 {
}
