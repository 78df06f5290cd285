// Stand-in of the host (Minecraft 1.19.2), not the real class: the volume channel of a sound.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
