// Stand-in of the host (Minecraft 1.19.2), not the real class: a player on the server side. When it finishes using
// an item, its client is told to finish too, before anything the finish sends.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.simple.SimpleChannel;

public class ServerPlayer extends Player {
	public int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_21071_() {
		if (this == Minecraft.m_91087_().connection)
			SimpleChannel.IN_FLIGHT.add(() -> Minecraft.m_91087_().f_91074_.m_21071_());
		super.m_21071_();
	}
}
