// Stand-in for Minecraft 1.20.1 (net.minecraft.network.syncher): the serializers of synced entity values.
package net.minecraft.network.syncher;

/**
 * These serializers can't write or read any bytes here.
 */
public final class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> BYTE = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>() { };

	private EntityDataSerializers() {
	}
}
