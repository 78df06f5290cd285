// Stand-in of the host (Minecraft 1.19.2), not the real class: the server, with its commands and functions.
package net.minecraft.server;

import net.minecraft.commands.Commands;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerFunctionManager functions = new ServerFunctionManager(this);

	public Commands m_129892_() {
		return commands;
	}

	public ServerFunctionManager m_129890_() {
		return functions;
	}
}
