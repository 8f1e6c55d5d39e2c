// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.entity), with Forge 47's additions: a block's extra data.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.class_2586;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeBlockEntity;

public class BlockEntity implements class_2586, IForgeBlockEntity {
	private final BlockEntityType<?> type;
	@Nullable
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	private BlockState blockState;
	private boolean remove;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos.m_7949_();
		this.blockState = state;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	@Nullable
	public Level m_58904_() {
		return f_58857_;
	}

	public void setLevel(Level level) {
		this.f_58857_ = level;
	}

	public boolean m_58898_() {
		return f_58857_ != null;
	}

	public BlockPos m_58899_() {
		return f_58858_;
	}

	public BlockState m_58900_() {
		return blockState;
	}

	public void setBlockState(BlockState state) {
		this.blockState = state;
	}

	public void m_142466_(CompoundTag tag) {
	}

	protected void m_183515_(CompoundTag tag) {
	}

	public final CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	public void m_187476_(ItemStack stack) {
		BlockItem.setBlockEntityData(stack, type, m_187482_());
	}

	public void m_6596_() {
	}

	public boolean isRemoved() {
		return remove;
	}

	public void m_7651_() {
		remove = true;
	}

	public void clearRemoved() {
		remove = false;
	}

	@Nullable
	public Packet<ClientGamePacketListener> m_58483_() {
		return null;
	}

	public CompoundTag m_5995_() {
		return new CompoundTag();
	}

	public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
		CompoundTag tag = packet.m_131708_();
		if (tag != null) m_142466_(tag);
	}

	/**
	 * This stub does nothing here. Forge's default asks the client-side model data manager to
	 * refresh this block entity when the level is on the client.
	 */
	public void requestModelDataUpdate() {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" + f_58858_ + ", " + blockState + "}";
	}
}
