// Stand-in of the host (Minecraft 1.19.2), not the real class: the client's copy of the level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
