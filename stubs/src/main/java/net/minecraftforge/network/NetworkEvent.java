// Stand-in of the host (Forge 43), not the real class: what a message handler is told; getSender is the player
// who sent it to the server, null on the client.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;
		private boolean handled;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public void enqueueWork(Runnable work) {
			work.run();
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void setPacketHandled(boolean handled) {
			this.handled = handled;
		}
	}
}
