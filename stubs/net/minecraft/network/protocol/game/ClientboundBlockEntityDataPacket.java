// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game): a block entity's update tag sent to clients.
package net.minecraft.network.protocol.game;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.*;

/**
 * Nothing is written, read or handled here; the packet only holds the position, type and tag in
 * memory.
 */
public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
	private final BlockPos pos;
	private final BlockEntityType<?> type;
	@Nullable
	private final CompoundTag tag;

	private ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type, CompoundTag tag) {
		this.pos = pos;
		this.type = type;
		this.tag = tag.isEmpty() ? null : tag;
	}

	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) {
		return new ClientboundBlockEntityDataPacket(be.m_58899_(), be.getType(), be.m_5995_());
	}

	@Nullable
	public CompoundTag m_131708_() {
		return tag;
	}
}
