// Stand-in of the host (Minecraft 1.19.2), not the real class: where command feedback goes; f_80164_ drops it.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
