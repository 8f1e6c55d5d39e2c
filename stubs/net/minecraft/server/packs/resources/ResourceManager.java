// Stand-in for Minecraft 1.20.1 (net.minecraft.server.packs): the loaded resources; the stand-in reads them from the classpath.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
