// Stand-in of the host (Minecraft 1.19.2), not the real class: a formatting code, written as the section sign and its code.
package net.minecraft;

public enum ChatFormatting {
	DARK_PURPLE('5');

	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
