package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

// Stand-in of the host (Minecraft 1.19.2), not the real class: a player on the server side.
public class ServerPlayer extends Player {
	public int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}
}
