// Stand-in of the host (Minecraft 1.19.2), not the real class: the client's own player. Closing its container
// closes the server's menu too, and the screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_6915_() {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.connection.m_6915_();
		super.m_6915_();
		minecraft.m_91152_(null);
	}
}
