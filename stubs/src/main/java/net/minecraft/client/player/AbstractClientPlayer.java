// Stand-in of the host (Minecraft 1.19.2), not the real class: a player as the client sees it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, String name) {
		super(level, name);
	}
}
