// Stand-in for Minecraft Forge 47 (net.minecraftforge.client.model.data): a key into ModelData.
package net.minecraftforge.client.model.data;

public class ModelProperty<T> {
}
