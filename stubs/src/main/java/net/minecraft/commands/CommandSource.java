package net.minecraft.commands;

// Stand-in of the host (Minecraft 1.19.2), not the real class: where command feedback goes; f_80164_ drops it.
public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
