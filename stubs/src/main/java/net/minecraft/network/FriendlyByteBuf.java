// Stand-in of the host (Minecraft 1.19.2), not the real class: the bytes of a packet, over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	/**
	 * Writes three ints, unlike Minecraft, which packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeDouble(double value) {
		return source.writeDouble(value);
	}

	public double readDouble() {
		return source.readDouble();
	}

	public ByteBuf writeBoolean(boolean value) {
		return source.writeBoolean(value);
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}
}
