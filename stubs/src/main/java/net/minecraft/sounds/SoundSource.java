package net.minecraft.sounds;

// Stand-in of the host (Minecraft 1.19.2), not the real class: the volume channel of a sound.
public enum SoundSource {
	PLAYERS
}
