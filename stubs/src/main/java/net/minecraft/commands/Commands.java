// Stand-in of the host (Minecraft 1.19.2), not the real class: a plain dispatcher. It runs the team commands the
// mod sends (add, modify <team> color, join <team> @s, remove) on its own scoreboard, teams (name to colour) and
// members (name to team); every command is written to log. A command returns 1 when it did something, else 0.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Commands {
	public final Map<String, String> teams = new LinkedHashMap<>();
	public final Map<String, String> members = new LinkedHashMap<>();
	public final List<String> log = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		log.add(command);
		String[] words = command.replaceFirst("^/", "").split(" ");
		if (words.length < 3 || !words[0].equals("team"))
			return 0;
		String team = words[2];
		switch (words[1]) {
			case "add":
				return teams.putIfAbsent(team, "reset") == null ? 1 : 0;
			case "modify":
				return teams.containsKey(team) && words.length == 5 && words[3].equals("color") && teams.put(team, words[4]) != null ? 1 : 0;
			case "join":
				if (!teams.containsKey(team) || words.length != 4 || !words[3].equals("@s") || source.m_81373_() == null)
					return 0;
				members.put(source.m_81373_().m_7755_().getString(), team);
				return 1;
			case "remove":
				members.values().removeIf(team::equals);
				return teams.remove(team) != null ? 1 : 0;
			default:
				return 0;
		}
	}
}
