// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): ItemTransforms (client.renderer.block.model.ItemTransforms implements it).
package net.minecraft;

public interface class_809 {
}
