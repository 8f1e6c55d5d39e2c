// Stand-in for Minecraft 1.20.1 (Fabric intermediary name): ItemOverrides (client.renderer.block.model.ItemOverrides implements it).
package net.minecraft;

public interface class_806 {
}
