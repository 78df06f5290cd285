// Stand-in of the host (Minecraft 1.19.2), not the real class: finds a function in data/<ns>/functions/<path>.mcfunction
// on the classpath (none when the file does not ship) and runs its commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ServerFunctionManager {
	private final MinecraftServer server;

	ServerFunctionManager(MinecraftServer server) {
		this.server = server;
	}

	public Optional<CommandFunction> m_136118_(ResourceLocation id) {
		InputStream in = ServerFunctionManager.class.getResourceAsStream("/data/" + id.m_135827_() + "/functions/" + id.m_135815_() + ".mcfunction");
		if (in == null)
			return Optional.empty();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			return Optional.of(new CommandFunction(id, reader.lines().filter(l -> !l.isBlank() && !l.startsWith("#")).toList()));
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	public int m_136112_(CommandFunction function, CommandSourceStack source) {
		int done = 0;
		for (String command : function.lines())
			done += server.m_129892_().m_230957_(source, command);
		return done;
	}
}
